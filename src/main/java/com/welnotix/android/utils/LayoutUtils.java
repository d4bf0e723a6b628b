/*
 * Sets a view's width or height to a value converted by DisplayUtils.autoSizeFloat, truncated to
 * int.
 */
package com.welnotix.android.utils;

import android.view.View;
import android.view.ViewGroup;

import com.welnotix.android.framework.utils.DisplayUtils;

public class LayoutUtils {

    /**
     * 设置控件的宽
     */
    public static void setWidthDp(final View view, float width) {

        // getLayoutParams is null for a view that has not been given layout params yet, so call
        // this after the view is in a layout.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) DisplayUtils.autoSizeFloat(width);
        // Setting the params back makes the view request a new layout with the changed size.
        view.setLayoutParams(lp);
    }

    /**
     * 设置控件的高
     */
    public static void setHeightDp(final View view, float height) {

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) DisplayUtils.autoSizeFloat(height);
        view.setLayoutParams(lp);
    }
}
