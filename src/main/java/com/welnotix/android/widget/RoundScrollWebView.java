/*
 * Clips everything the web view draws to a rounded rectangle the size of the view. setRadius fills
 * the eight-value radii array, two equal entries per corner, and asks for a redraw. dispatchDraw
 * rebuilds the clip path from the current size and radii on every frame before the content is
 * drawn.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * An X5 WebView whose corners are cut round; setRadius gives the radius of each corner, clockwise
 * from the top left.
 */
public class RoundScrollWebView extends WebView {

    /**
     * Pairs of x and y radii in the order Path.addRoundRect expects; all zero until setRadius,
     * which gives square corners.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundScrollWebView(Context context) {
        super(context);
    }

    public RoundScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rebuilt on each draw, so the clip follows size changes without any layout hook.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing that follows on this canvas is
        // not cut.
        canvas.restoreToCount(save);
    }
}
