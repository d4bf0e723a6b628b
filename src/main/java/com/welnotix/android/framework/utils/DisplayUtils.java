/*
 * Reads screen metrics from the application's resources, or from the system's when there is no
 * application, and converts lengths with them. autoSize lengths scale by screen width over 375 and
 * dp lengths by density, and the int forms of both round to the nearest pixel. The many dp names
 * all route to dpToPx, except the Context overload, which reads that context's own density.
 */
package com.welnotix.android.framework.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.welnotix.android.framework.base.BaseApplication;

/**
 * Screen sizes and unit conversions. autoSize* scales a length of the 375-wide design to this
 * screen's width; dpToPx and its kin convert dp with the screen density.
 */
public final class DisplayUtils {

    /** Width of the design the autoSize lengths are taken from. */
    private static final float DESIGN_WIDTH = 375f;

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics() {
        Context context = BaseApplication.getApplication();
        // When getApplication returns null the system metrics are used, so these methods still
        // answer.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** The height of the whole display, system bars included. */
    public static int getRealScreenHeight() {
        Context context = BaseApplication.getApplication();
        // Without an application or window manager, the plain screen height is returned instead.
        WindowManager manager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return getScreenHeight();
        }
        DisplayMetrics real = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Uses the platform's status_bar_height dimension and falls back to 24dp when it is not
        // found.
        return id > 0 ? resources.getDimensionPixelSize(id) : dpToPx(24);
    }

    public static int getDimenPixelSize(int resId) {
        // Needs the application to be set; unlike metrics() there is no fallback here.
        return BaseApplication.getApplication().getResources().getDimensionPixelSize(resId);
    }

    public static int autoSizeInt(float designLength) {
        return Math.round(autoSizeFloat(designLength));
    }

    public static int autoSizeInt(int designLength) {
        return autoSizeInt((float) designLength);
    }

    public static float autoSizeFloat(float designLength) {
        // On a 1080-pixel-wide screen, a design length of 10 gives 10 * 1080 / 375 = 28.8, which
        // autoSizeInt rounds to 29.
        return designLength * getScreenWidth() / DESIGN_WIDTH;
    }

    public static int dpToPx(float dp) {
        return Math.round(dpToPxF(dp));
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static float dpToPxF(float dp) {
        // With density 2.75, 16dp gives 44.0 pixels.
        return dp * getDensity();
    }


    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp2px(int dp) {
        return dpToPx((float) dp);
    }


    public static int dip2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


}
