/*
 * Draws a dot walking clockwise around the view's edge every SHIMMER_DELAY_MS and keeps every
 * position it has visited, so the border fills in gradually at full opacity. The frame loop runs
 * only while the window has focus and running is true. setRunning starts the loop, or stops it and
 * clears the trail.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welnotix.android.framework.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShimmerBorderViewT extends View {

    private static final int STROKE_WIDTH = DisplayUtils.autoSizeInt(2);
    private static final int STEP = DisplayUtils.autoSizeInt(2);
    private int viewWidth, viewHeight;
    private Paint paint;
    private int progress;

    /**
     * Trail points are removed only by setRunning(false); each frame adds one more.
     */
    private List<Path> paths = new ArrayList<Path>();

    private static final int SHIMMER_DELAY_MS = 136;
    private boolean running = true;

    public ShimmerBorderViewT(Context context) {
        super(context);
        this.initPaint(context);
    }

    public ShimmerBorderViewT(Context context, AttributeSet attr) {
        super(context, attr);
        this.initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#FF5067"));
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private class Path {
        float x, y;

        public Path(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Draws immediately on regaining focus, restarting the loop that onDraw stops when
            // focus is lost.
            postInvalidateDelayed(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.hasWindowFocus()) {
            return;
        }
        if (running) {
            drawFrame(canvas);
        }
    }

    public void setRunning(boolean running) {
        // Starting only when not already running avoids posting a second redraw chain. Stopping
        // resets progress and the trail, so a restart begins at the top-left corner.
        if (!this.running && running) {
            this.running = running;
            postInvalidateDelayed(0);
        } else if (!running) {
            this.running = running;
            progress = 0;
            if (paths != null) {
                paths.clear();
            }
        }
    }

    private void drawFrame(Canvas canvas) {
        int x = 0, y = 0, maxWidth = viewWidth, maxHeight = viewHeight;
        if (progress < maxWidth) {
            x = progress;
        } else if (this.progress < maxWidth + maxHeight) {
            x = maxWidth;
            y = progress - maxWidth;
        } else if (this.progress < 2 * maxWidth + maxHeight) {
            x = 2 * maxWidth + maxHeight - this.progress;
            y = maxHeight;
        } else {
            // On the left edge, x keeps its initial value of 0.
            y = 2 * (maxWidth + maxHeight) - this.progress;
        }
        // Alpha is set to 255 each frame and never lowered, so the head and all trail points draw
        // fully opaque.
        paint.setAlpha(255);
        canvas.drawPoint(x, y, paint);

        drawTrail(canvas, x, y);

        progress += STEP;
        progress %= (maxWidth + maxHeight) * 2;
        postInvalidateDelayed(SHIMMER_DELAY_MS);
    }

    private void drawTrail(Canvas canvas, float x, float y) {
        // The current head is added, then every stored point is redrawn, which keeps all earlier
        // positions visible on each frame.
        paths.add(new Path(x, y));
        Iterator<Path> pathIter = paths.iterator();
        while (pathIter.hasNext()) {
            Path path = pathIter.next();
            canvas.drawPoint(path.x, path.y, paint);
        }
    }
}
