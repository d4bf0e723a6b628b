/*
 * Draws one gift bitmap rising along ten random curves at once, on a canvas that the surface view
 * passes in each frame. start builds the curves once and runs a one-second ValueAnimator whose
 * value, progress, is the shared distance along every curve. drawFrame reads progress and draws
 * the bitmap at that distance on each curve, fading it over the last FADE_FRAMES of DURATION
 * frames. Nothing is drawn until setBitmap supplies a bitmap. stop ends the animator on the UI
 * thread and tells the owning GiftShapeAnimationView to stop drawing.
 */
package com.welnotix.android.widget.live.gift;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.welnotix.android.framework.utils.DisplayUtils;

import java.util.Random;

public class GiftFlyShape {

    private static final int FADE_FRAMES = 20;

    /**
     * Counted in frames passed to drawFrame, not in milliseconds: 40 frames in total.
     */
    private static final int DURATION = FADE_FRAMES * 2;

    private View view;
    private SurfaceHolder surfaceHolder;

    private ValueAnimator animator;
    /**
     * Written by the animator's update listener and read by drawFrame. It is a distance in pixels
     * along the curves.
     */
    private float progress = 0;

    private Paint p = new Paint();

    private Path[] paths;
    private final int pathCount = 10;
    private PathMeasure[] pathMeasures;
    private float[] position;

    private Bitmap bitmap = null;

    private Random random = new Random();
    /**
     * Stays 0 in this class, so the frame number passed to drawFrame is used directly as elapsed
     * frames.
     */
    private int startFrame = 0;

    public GiftFlyShape(SurfaceView view) {
        this.view = view;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        ensureVisible();
    }

    public void start(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        progress = 0;
        initPaths(DisplayUtils.getScreenWidth());
        if (this.surfaceHolder != null) {
            startAnimator();
        }
    }

    public void drawFrame(Canvas canvas, int frame) {
        int pastFrame = frame - startFrame;
        if (bitmap == null || pastFrame >= DURATION) {
            return;
        }
        p.reset();
        // Opacity is full (255) until the last 20 frames, then falls linearly. For example, frame
        // 30 gives min(20, 10) = 10, and 10 × 255 / 20 = 127.
        int opacity = (int) (Math.min(FADE_FRAMES, DURATION - pastFrame) * 255 / (float) FADE_FRAMES);
        p.setAlpha(opacity);
        for (PathMeasure pathMeasure : pathMeasures) {
            // Each point is taken 50 px ahead of progress. PathMeasure pins distances to each
            // curve's own length, so shorter curves hold at their end. The bitmap is centred
            // horizontally on the point, with its top edge at the point.
            pathMeasure.getPosTan(progress + 50, position, null);
            canvas.drawBitmap(bitmap, (position[0] - (bitmap.getWidth() / 2)),
                    position[1], p);
        }
    }

    /**
     * 确保当前绘图的View能显示出来
     */
    private void ensureVisible() {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // 启动沿路径移动的进度动画
    private void startAnimator() {
        // This centre curve only sets the range of progress (0 to its length); it is never drawn.
        Path path = new Path();
        int displayWidth = DisplayUtils.getScreenWidth();
        path.moveTo(displayWidth / 2, view.getBottom());
        path.quadTo((displayWidth / 2) / 2, 200, displayWidth / 2, 0);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
            }
        });

        animator.start();
    }

    private void initPaths(int displayWidth) {
        // The curves are built once per instance, so later starts reuse the same random curves
        // even if the width passed in changes.
        if (paths != null || pathMeasures != null) {
            return;
        }
        paths = new Path[pathCount];
        pathMeasures = new PathMeasure[pathCount];
        int lwidth = DisplayUtils.getScreenWidth();
        for (int j = 0; j < pathCount; j++) {
            Path p = new Path();
            p.moveTo(random.nextFloat() * displayWidth, view.getBottom());
            // Even curves take their control point at a quarter of the screen width and odd curves
            // at three quarters, both at y = 200. Each curve starts at the view's bottom and ends
            // at the top edge.
            if (j % 2 == 0)
                p.quadTo((lwidth / 2) / 2, 200, random.nextFloat() * displayWidth, 0);
            else
                p.quadTo((lwidth / 2) / 2 + lwidth / 2, 200, random.nextFloat() * displayWidth, 0);
            paths[j] = p;
            pathMeasures[j] = new PathMeasure(p, false);
        }
        position = new float[2];
    }

    public void cancelAnimator() {
        if (animator != null) {
            // end() jumps the animator to its final value on the calling thread, so progress ends
            // at the full curve length.
            animator.end();
            animator = null;
        }
    }

    public int getStartFrame() {
        return startFrame;
    }

    /**
     * Requires the view's context to be an Activity and the view to be a GiftShapeAnimationView,
     * or the casts throw. The animator is ended on the UI thread, while stopDrawing is called on
     * the current thread.
     */
    public void stop() {
        ((Activity) view.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (animator != null) {
                    animator.end();
                    animator = null;
                }
            }
        });
        GiftShapeAnimationView mFlyView = (GiftShapeAnimationView) view;
        mFlyView.stopDrawing();
    }

    public int getDuration() {
        return DURATION;
    }
}
