// Stand-in for the Sina Weibo SDK (4.x API): UI helpers.
package com.sina.weibo.sdk.utils;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {}

    public static int dip2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
