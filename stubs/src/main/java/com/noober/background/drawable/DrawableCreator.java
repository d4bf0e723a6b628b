// Stand-in for BackgroundLibrary (com.noober.background): builds a GradientDrawable from settings.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Covers only corners, a solid or two-colour gradient fill and a stroke, without the library's
 * pressed states and ripples.
 */
public final class DrawableCreator {
    private DrawableCreator() {}

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int[] gradientColors;
        private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        private int strokeWidth;
        private int strokeColor;

        public Builder setCornersRadius(float radius) { cornersRadius = radius; return this; }

        public Builder setSolidColor(int color) { solidColor = color; return this; }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientAngle(int angle) {
            // Only 90, 180 and 270 get their own orientation, and any other angle, 45 included,
            // gives LEFT_RIGHT; the library also maps diagonal multiples of 45.
            switch (((angle % 360) + 360) % 360) {
                case 90: orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
                case 180: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
                case 270: orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
                default: orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
            }
            return this;
        }

        public Builder setStrokeWidth(float width) { strokeWidth = (int) width; return this; }

        public Builder setStrokeColor(int color) { strokeColor = color; return this; }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(cornersRadius);
            if (gradientColors != null) {
                d.setOrientation(orientation);
                d.setColors(gradientColors);
            } else if (solidColor != null) {
                d.setColor(solidColor);
            }
            if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
            return d;
        }
    }
}
