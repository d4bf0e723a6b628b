/*
 * The three UI skin themes, each carrying a fixed integer code from 0 to 2, exposed through
 * getType.
 */
package com.welnotix.android.theme_manager;

/**
 * Description:界面皮肤主题
 */
public enum ThemeEnum {
    Black(0),
    LightWhite(1),
    FullScreen(2);

    private int mType;

    ThemeEnum(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }
}
