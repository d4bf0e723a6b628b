package com.elvedor.android.bean;

/**
 * One entry of the private chat's bottom bar: a tag telling the entries apart, an icon, its text and
 * whether it is highlighted.
 */
public class PrivateBottomItem {

    private final String tag;
    private final int drawableRes;
    private final String text;
    private final boolean important;

    public PrivateBottomItem(String tag, int drawableRes, String text, boolean important) {
        this.tag = tag;
        this.drawableRes = drawableRes;
        this.text = text;
        this.important = important;
    }

    public String getTag() {
        return tag;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getText() {
        return text;
    }

    public boolean getImportant() {
        return important;
    }
}
