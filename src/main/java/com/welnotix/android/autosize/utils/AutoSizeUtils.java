package com.welnotix.android.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 描述：单位换算工具类
 */
public class AutoSizeUtils {

    private AutoSizeUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * dp to px with the context's display metrics, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
