package com.welnotix.android.autosize.utils;

import android.content.res.Resources;

/**
 * 描述：屏幕相关工具类
 */
public class ScreenUtils {

    private ScreenUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Height of the status bar from the system dimension "status_bar_height"; 0 when the system
     * has none.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
