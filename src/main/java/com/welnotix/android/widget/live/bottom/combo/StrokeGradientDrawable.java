/*
 * Forwards a fill colour and corner radius to the GradientDrawable it was built with.
 * getGradientDrawable returns that same instance, so these changes show wherever it is set.
 */
package com.welnotix.android.widget.live.bottom.combo;

import android.graphics.drawable.GradientDrawable;

/**
 * Holds a GradientDrawable and sets its fill colour and corners.
 */
public class StrokeGradientDrawable {

    private final GradientDrawable gradientDrawable;

    public StrokeGradientDrawable(GradientDrawable drawable) {
        gradientDrawable = drawable;
    }

    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    public void setColor(int color) {
        gradientDrawable.setColor(color);
    }

    public void setCornerRadius(float radius) {
        gradientDrawable.setCornerRadius(radius);
    }
}
