/*
 * Static pass-throughs to the View property setters and getter of the same name; each applies its
 * value directly to the given view. The private constructor keeps the class from being
 * instantiated.
 */
package com.welnotix.android.widget.common.nineoldandroids.view;

import android.view.View;

/**
 * Reads and sets a view's transform properties.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Alpha runs from 0, fully transparent, to 1, fully opaque.
     */
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * Rotation values are in degrees about the view's pivot.
     */
    public static void setRotation(View view, float rotation) {
        view.setRotation(rotation);
    }

    public static void setRotationX(View view, float rotationX) {
        view.setRotationX(rotationX);
    }

    public static void setRotationY(View view, float rotationY) {
        view.setRotationY(rotationY);
    }

    public static void setScaleX(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    public static void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    /**
     * Translation is in pixels, an offset from the view's laid-out position.
     */
    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }

    public static float getTranslationY(View view) {
        return view.getTranslationY();
    }

    /**
     * Like the getter above, this works in pixels relative to the laid-out top.
     */
    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
