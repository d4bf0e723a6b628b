/*
 * A LinearLayout that, when its width spec is AT_MOST, caps its measured size to a share of the
 * screen and measures again with exact sizes. In portrait the caps are 90% of the width and 85% of
 * the height, and in landscape the two ratios swap.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

public class WeightedLinearLayout extends LinearLayout {
    private static final float portraitWidthRatio = 0.90f;
    private static final float portraitHeightRatio = 0.85f;

    public WeightedLinearLayout(Context context) {
        super(context);
    }

    public WeightedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Orientation is taken from the display size, not from the configuration.
        boolean isPortrait = screenWidth < screenHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        boolean changed = false;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A dimension that is not capped is fed back as its first measured size, exactly.
        int widthSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSize = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        float widthRatio = isPortrait ? portraitWidthRatio : 0.85F;
        float heightRatio = isPortrait ? 0.85F : portraitWidthRatio;

        // Only an AT_MOST width triggers the caps, on both axes. For example, on a portrait
        // 1080x1920 screen, a width of 1000 exceeds 972 and a height of 1700 exceeds 1632, so both
        // are capped.
        if (widthMode == MeasureSpec.AT_MOST) {
            if (widthRatio > 0.0F) {
                int maxWidth = (int)((float)screenWidth * widthRatio);
                if (width > maxWidth) {
                    widthSize = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
                    changed = true;
                }
            }

            if (heightRatio > 0.0F) {
                int maxHeight = (int)((float)screenHeight * heightRatio);
                if (height > maxHeight) {
                    heightSize = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
                    changed = true;
                }
            }
        }

        if (changed) {
            super.onMeasure(widthSize, heightSize);
        }
    }
}
