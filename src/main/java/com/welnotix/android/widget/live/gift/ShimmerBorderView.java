/*
 * Animates a dot running clockwise around the view's edge, leaving a fading trail, while rotating
 * star bitmaps grow, hold and shrink at random spots inside. Each onDraw calls drawFrame, which
 * draws the head, updates and draws the trail and stars, advances the counters and schedules the
 * next frame after FRAME_DELAY_MS. The loop therefore continues only while frames keep being
 * drawn. Losing window focus stops it, and regaining focus restarts it after one second.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ShimmerBorderView extends View {

    private static final int STROKE_WIDTH = DisplayUtils.autoSizeInt(4);
    private static final int MOVE_STEP = DisplayUtils.autoSizeInt(2);
    /**
     * With an interval of 1, pathTick modulo 1 is always 0, so a trail point is added every frame.
     */
    private static final int PATH_SPAWN_INTERVAL = 1;
    /**
     * starTick cycles from 0 to 14, and a star spawns on each tick not above starTickLimit. The
     * default limit of 0 therefore gives one star per 15 frames, roughly every 300 ms at a 20 ms
     * delay.
     */
    private static final int STAR_SPAWN_PERIOD = 15;
    private static final int FRAME_DELAY_MS = 20;

    private int viewWidth, viewHeight;
    private Paint paint;
    private Matrix starMatrix;
    private Bitmap starBitmap;
    /**
     * Distance travelled along the perimeter, kept within 0 to 2*(width+height) by drawFrame.
     */
    private int progress;
    private int starTick;
    private int starTickLimit;
    private int pathTick;

    private List<Path> paths = new ArrayList<Path>();
    private List<Star> stars = new ArrayList<Star>();

    private boolean drawPoints;

    public ShimmerBorderView(Context context) {
        super(context);
        this.initPaint(context);
        this.drawPoints = true;
    }

    public ShimmerBorderView(Context context, AttributeSet attr) {
        super(context, attr);
        this.initPaint(context);
        this.drawPoints = true;
    }

    public void setShimmerBorderStyle(int starTickLimit) {
        // A stroke width of 0 makes the Paint draw hairline one-pixel dots. A limit of 2, for
        // example, spawns stars on ticks 0, 1 and 2, which is three per 15-frame cycle.
        this.paint.setStrokeWidth(0);
        this.starTickLimit = starTickLimit;
    }

    public void setDrawPoint(boolean drawPoints) {
        this.drawPoints = drawPoints;
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        this.starMatrix = new Matrix();
        try {
            // If decoding runs out of memory, the cache is cleared, a garbage collection is
            // requested and starBitmap stays null.
            this.starBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_star);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Cache.clearAll();
            System.gc();
        }
    }

    private class Path {
        /**
         * A trail point that fades by 0.03 per frame, so it lasts about 34 frames before drawTrail
         * removes it.
         */
        float x, y, alpha = 1.0f, fadeStep = 0.03f;

        public Path(float x, float y) {
            this.x = x;
            this.y = y;
        }

        private void fade() {
            alpha -= fadeStep;
        }
    }

    private class Star {
        static final int HOLD_FRAMES = 50;
        float x, y, rotation, scale = 0.01f, scaleStep = 0.03f;
        boolean growing = true;
        int holdFrames = 0, rotationDirection = 1;

        public Star(int maxW, int maxH) {
            Random r = new Random();
            this.x = r.nextFloat() * maxW;
            this.y = r.nextFloat() * maxH;
            this.rotationDirection = r.nextBoolean() ? 1 : -1;
        }

        private void update() {
            // Rotates 0.9 degrees per frame in the chosen direction. Scale rises from 0.01 by 0.03
            // per frame to a clamped 1.0 in roughly 33 frames, holds for HOLD_FRAMES frames, then
            // falls by 0.03 per frame until drawStars removes the star at or below 0.
            rotation += rotationDirection*30 * scaleStep;
            if (scale < 1.0f || !growing) {
                if (growing) {
                    scale += scaleStep;
                } else {
                    scale -= scaleStep;
                }
                scale = Math.min(scale, 1.0f);
            } else {
                holdFrames++;
                if (holdFrames >= HOLD_FRAMES) {
                    growing = false;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cached sizes drive both the perimeter walk and the area where stars spawn.
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Restarts the frame loop, which stops because onDraw returns early without focus and
            // so schedules no next frame.
            postInvalidateDelayed(1000);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.hasWindowFocus()) {
            return;
        }
        drawFrame(canvas);
    }

    private void drawFrame(Canvas canvas) {
        // Maps progress to a point on the edge: the top runs left to right, the right edge
        // downward, the bottom right to left, and the left edge upward. For a 100 by 50 view,
        // progress 120 gives (100, 20), 170 gives (80, 50) and 270 gives (0, 30).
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
            x = 0;
            y = 2 * (maxWidth + maxHeight) - this.progress;
        }
        // Alpha is reset each frame because drawTrail and drawStars leave the shared paint at
        // their last alpha.
        paint.setAlpha(255);
        if (drawPoints) {
            canvas.drawPoint(x, y, paint);
        }

        drawTrail(canvas, x, y);

        drawStars(canvas);

        // The counters advance after drawing, so the first frame always spawns a trail point and,
        // with a starTickLimit of at least 0, a star.
        pathTick++;
        pathTick %= PATH_SPAWN_INTERVAL;
        starTick++;
        starTick %= STAR_SPAWN_PERIOD;
        progress += MOVE_STEP;
        // Wrapping by the perimeter sends the head back to the top-left corner after a full lap.
        progress %= (maxWidth + maxHeight) * 2;
        postInvalidateDelayed(FRAME_DELAY_MS);
    }

    private void drawTrail(Canvas canvas, float x, float y) {
        if (pathTick == 0) {
            paths.add(new Path(x, y));
        }

        Iterator<Path> pathIter = paths.iterator();
        while (pathIter.hasNext()) {
            Path path = pathIter.next();
            // Each point fades before it is drawn, so a new point first appears at alpha 0.97.
            path.fade();
            if (path.alpha <= 0) {
                pathIter.remove();
            } else {
                paint.setAlpha((int) (path.alpha * 255));
                if (drawPoints) {
                    canvas.drawPoint(path.x, path.y, paint);
                }
            }
        }
    }

    private void drawStars(Canvas canvas) {
        if (this.starTick <= this.starTickLimit) {
            // The spawn bounds are reduced by the bitmap size so each star's top-left corner stays
            // inside the view.
            stars.add(new Star(viewWidth - this.starBitmap.getWidth(), viewHeight - this.starBitmap.getHeight()));
        }
        Iterator<Star> starIter = stars.iterator();
        while (starIter.hasNext()) {
            Star star = starIter.next();
            star.update();
            if (star.scale <= 0) {
                starIter.remove();
            } else {
                // Opacity follows scale, so stars fade in and out as they grow and shrink.
                paint.setAlpha((int) (star.scale * 255));
                this.starMatrix.reset();
                // Rotation and scaling happen about the bitmap centre before translating to the
                // star's position, so each star spins and grows in place.
                this.starMatrix.postRotate(star.rotation, this.starBitmap.getWidth() / 2, this.starBitmap.getHeight() / 2);
                this.starMatrix.postScale(star.scale, star.scale, this.starBitmap.getWidth() / 2, this.starBitmap.getHeight() / 2);
                this.starMatrix.postTranslate(star.x, star.y);
                canvas.drawBitmap(this.starBitmap, this.starMatrix, paint);
            }
        }
    }
}
