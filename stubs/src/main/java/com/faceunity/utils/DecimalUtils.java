// Stand-in for the FaceUnity beauty demo UI module: float comparison.
package com.faceunity.utils;

public final class DecimalUtils {
    private static final float EPSILON = 0.01f;

    private DecimalUtils() {}

    /** Equal within 0.01; two nulls are equal, one null is not. */
    public static boolean isEqual(Float a, Float b) {
        if (a == null || b == null) return a == b;
        return Math.abs(a - b) < EPSILON;
    }
}
