package com.sensetime.utils;

import android.content.Context;

/**
 * Licence check of the beauty engine.
 */
public final class STLicenseUtils {
    private STLicenseUtils() {}

    /**
     * Whether the engine's licence is valid. The check belongs to the vendor's native engine, which
     * this build does not have, so no licence is ever valid.
     */
    public static boolean a(Context context) {
        return false;
    }
}
