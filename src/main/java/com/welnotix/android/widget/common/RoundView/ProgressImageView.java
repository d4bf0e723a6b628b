/*
 * Draws the image into an offscreen layer, then paints a rectangle from the progress point to the
 * right edge in SRC_ATOP mode, so the colour lands only where the image has pixels. Progress is
 * clamped to 0–100, and the colour starts fully transparent, so nothing shows until
 * setCProgressColor is called.
 */
package com.welnotix.android.widget.common.RoundView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image with the part past the progress (0–100, from the left) covered by the mask
 * colour. The mask only falls on the image's own pixels.
 */
public class ProgressImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        maskPaint.setColor(0);
    }

    public void setCProgressColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The separate layer gives SRC_ATOP only the image's pixels to blend with, not whatever
        // lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // On a 200 px wide view at progress 30, the mask starts at 60 px.
        float start = getWidth() * progress / 100f;
        canvas.drawRect(start, 0, getWidth(), getHeight(), maskPaint);
        canvas.restoreToCount(layer);
    }
}
