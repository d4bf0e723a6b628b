/*
 * Replaces the height spec with an exact one computed from the width, then lets AppCompatImageView
 * measure with it, so the image's own size no longer decides the view's height. setAspectRatio
 * stores the ratio and requests a new layout only when the value differs. The new value takes
 * effect in onMeasure on the next pass.
 */
package com.welnotix.android.widget.common.aspectratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompatImageView whose height follows its width at the set aspect ratio (width / height); with no ratio set
 * (0) it measures as usual.
 */
public class FixedAspectRatioImageView extends AppCompatImageView {
    private float aspectRatio;

    public FixedAspectRatioImageView(Context context) {
        this(context, null);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        // An unchanged value returns without requestLayout, so repeated calls with the same ratio
        // don't trigger extra layout passes.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0 or below keeps the incoming specs, which also avoids dividing by zero.
        if (aspectRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 with ratio 2 gives height 540; the width spec's mode is not
            // consulted.
            int height = Math.round(width / aspectRatio);
            // The image then scales within this fixed height rather than setting the height
            // itself.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
