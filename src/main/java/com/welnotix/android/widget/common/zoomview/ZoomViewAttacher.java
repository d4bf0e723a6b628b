/*
 * Layers a user zoom matrix (suppMatrix) on a fit-center base matrix and writes their product to
 * the ImageView in matrix mode. onTouch feeds each event to a scale detector and a gesture
 * detector. Pinch, drag and double tap change suppMatrix. apply then rebuilds the base from the
 * current drawable and view size. It shifts both matrices so the image stays centred or flush with
 * the view's edges. While zoomed, the parent is asked not to intercept touches, so a pager does
 * not steal drags.
 */
package com.welnotix.android.widget.common.zoomview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to scale (1x to 3x), drag to move a zoomed image, double tap
 * to switch between 1x and 2x. A single tap reports where on the photo it landed, as fractions of
 * the photo's width and height.
 */
public class ZoomViewAttacher implements View.OnTouchListener {

    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Rebuilt on every apply, so a changed drawable or view size is picked up.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan added by the user. Its x scale is the zoom level, where 1 means fitted.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Base followed by supp: the matrix handed to the ImageView.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by getDisplayRect, so each result must be used before the next call.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;

    public ZoomViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Clamps the zoom to 1x..3x; e.g. at 2.5x a factor of 1.5 becomes 1.2,
                        // since 2.5 × 1.2 = 3.
                        float factor = detector.getScaleFactor();
                        float scale = getScale();
                        if (scale * factor > MAX_SCALE) factor = MAX_SCALE / scale;
                        if (scale * factor < 1f) factor = 1f / scale;
                        // Scaling about the focus point keeps the spot between the fingers fixed.
                        suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        apply();
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At 1x the image does not move, and onTouch does not block the parent, so the
                // parent can take the drag.
                if (getScale() > 1f) {
                    // Scroll distances are old minus new position, so they are negated to move the
                    // image with the finger.
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x goes back to 1x, and 1x goes to 2x. Example: at 3x the factor
                // is 1/3; at 1x it is 2.
                float target = getScale() > 1f ? 1f : 2f;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF bounds = getDisplayRect();
                    if (bounds != null && bounds.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(ZoomViewAttacher.this.imageView,
                                (e.getX() - bounds.left) / bounds.width(), (e.getY() - bounds.top) / bounds.height());
                    } else {
                        photoTapListener.onPhotoTap(ZoomViewAttacher.this.imageView, -1f, -1f);
                    }
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /**
     * Reads only the x scale. suppMatrix is only ever scaled by equal factors, so x stands for
     * both axes.
     */
    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The drawable fitted to the view (fit center), as the base for zooming. */
    private void updateBase() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        // With no drawable, or no intrinsic size, the base stays the identity.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    /**
     * Maps the drawable's bounds through drawMatrix into view coordinates, giving the image's area
     * on screen.
     */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void apply() {
        updateBase();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // Keeps the image from being dragged away from the view's edges.
        RectF bounds = getDisplayRect();
        if (bounds != null) {
            float dx = 0, dy = 0;
            int w = imageView.getWidth(), h = imageView.getHeight();
            // When the image is narrower than the view, it is centred. Example: width 300 in a 500
            // view at left 50 moves by 50 to left 100. When wider, the edge that left a gap is
            // pulled back.
            if (bounds.width() <= w) dx = (w - bounds.width()) / 2 - bounds.left;
            else if (bounds.left > 0) dx = -bounds.left;
            else if (bounds.right < w) dx = w - bounds.right;
            if (bounds.height() <= h) dy = (h - bounds.height()) / 2 - bounds.top;
            else if (bounds.top > 0) dy = -bounds.top;
            else if (bounds.bottom < h) dy = h - bounds.bottom;
            // The shift also goes into suppMatrix, so the next gesture starts from the corrected
            // position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        // The matrix only takes effect in the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first touch switches to matrix mode with the fitted image, so gestures start from
        // the fit-center look.
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            apply();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getScale() > 1f && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always consumes the touch, so the ImageView's own touch handling never receives it.
        return true;
    }
}
