// Stand-in for the ByteDance labcv effect SDK: short messages to the user (kept to the log: this helper has no context).
package com.bytedance.labcv.common.utils;

import android.util.Log;

public final class ToastUtils {
    private ToastUtils() {}

    public static void show(String message) {
        Log.w("ToastUtils", message);
    }
}
