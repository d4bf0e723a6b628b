// Stand-in for the Alibaba Real-ID SDK (com.alibaba.security): display helpers.
package com.alibaba.security.common.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {}

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
