package com.welnotix.android.sdk.lib.util;

import android.os.Build;

/**
 * Checks of the device's Android version for features that need a minimum API level.
 */
public final class SDKVersionUtils {

    private SDKVersionUtils() {
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Bitmap.setHasAlpha exists from API 12. */
    public static boolean canSetHasAlpha() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }



    /** The device runs at least the SDK level the app targets. */
    public static boolean isTargetSdkVersion() {
        return Build.VERSION.SDK_INT >= com.welnotix.android.framework.base.BaseApplication.getApplication()
                .getApplicationInfo().targetSdkVersion;
    }
}
