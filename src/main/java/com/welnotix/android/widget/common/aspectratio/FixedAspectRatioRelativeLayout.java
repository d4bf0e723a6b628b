package com.welnotix.android.widget.common.aspectratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width at the set aspect ratio (width / height); with no ratio set
 * (0) it measures as usual.
 */
public class FixedAspectRatioRelativeLayout extends RelativeLayout {
    private float aspectRatio;

    public FixedAspectRatioRelativeLayout(Context context) {
        this(context, null);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /** Measures again with the current ratio, e.g. after the width changed. */
    public void refreshAspectRatio() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width / aspectRatio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
