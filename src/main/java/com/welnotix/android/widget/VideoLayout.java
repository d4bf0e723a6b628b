/*
 * Lays out its first child to fill the size this frame had at its first layout pass. Later passes
 * reuse those saved bounds, so the child keeps its original size even if this layout is resized.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoLayout extends FrameLayout {
    private int left, top, right, bottom;
    private boolean firstLayout = true;

    public VideoLayout(Context context) {
        super(context);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are captured once: first bounds of 0, 0, 720, 1280 give a 720 by 1280 child on
        // every later pass.
        if (firstLayout) {
            left = l;
            top = t;
            right = r;
            bottom = b;
            firstLayout = false;
        }
        getChildAt(0).layout(0, 0, right - left, bottom - top);
    }
}
