// Stand-in for the FaceUnity beauty demo UI module: dp to pixel conversion.
package com.faceunity.utils;

import android.content.Context;
import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {}

    /** dp to pixels with the system display density. */
    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
