/*
 * Draws its image clipped to the shape of the render proxy's drawable. Two view-sized ARGB bitmaps
 * are held by soft references. Each frame the image is drawn into the bitmap held by
 * maskBitmapRef, the proxy's drawable paints the shape in black into the bitmap held by
 * contentBitmapRef, the image is composited onto the shape with SRC_IN, and the result is copied
 * to the screen. Both bitmaps are rebuilt when the size changes and whenever their soft references
 * have been cleared.
 */
package com.welnotix.android.widget.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class SharpImageView extends ImageView implements SharpView {
    private SoftReference<Bitmap> maskBitmapRef;
    private SoftReference<Bitmap> contentBitmapRef;
    private SharpViewRenderProxy renderProxy;
    private Canvas maskCanvas;
    private Canvas contentCanvas;
    /**
     * The proxy's drawable shares this paint during onDraw, so the xfermode is set only around the
     * compositing step.
     */
    private Paint paint = new Paint();
    private Rect clipRect = new Rect();
    private PorterDuffXfermode xfermode;

    public SharpImageView(Context context) {
        super(context);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.initRenderProxy(context, (AttributeSet)null, 0);
    }

    public SharpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.initRenderProxy(context, attrs, 0);
    }

    public SharpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.initRenderProxy(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-size view cannot back a bitmap, so nothing is drawn.
        if (this.getWidth() <= 0 || this.getHeight() <= 0) {
            return;
        }
        // The garbage collector may clear soft references under memory pressure, so the bitmaps
        // are recreated here. A null maskBitmapRef short-circuits the check before
        // contentBitmapRef is read.
        if (this.maskBitmapRef == null || this.maskBitmapRef.get() == null || this.contentBitmapRef.get() == null) {
            this.createBitmaps();
            this.clipRect.set(0, 0, this.getWidth(), this.getHeight());
        }

        this.paint.setAntiAlias(true);
        // Both bitmaps are reused across frames, so both are cleared to transparent first.
        this.contentCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        super.onDraw(this.contentCanvas);
        this.paint.setColor(Color.BLACK);
        this.renderProxy.drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        this.renderProxy.drawable.setPaint(this.paint);
        // Only alpha matters for the mask, and opaque black marks where the image may show.
        this.renderProxy.drawable.setFillColor(Color.BLACK);
        this.renderProxy.drawable.draw(this.maskCanvas);
        // SRC_IN keeps image pixels only where the shape bitmap is already opaque, replacing the
        // shape's black with the image.
        this.paint.setXfermode(this.xfermode);
        this.maskCanvas.drawBitmap(this.maskBitmapRef.get(), this.clipRect, this.clipRect, this.paint);
        // Clearing the xfermode makes the final copy to the screen draw normally.
        this.paint.setXfermode(null);
        canvas.drawBitmap(this.contentBitmapRef.get(), this.clipRect, this.clipRect, this.paint);
    }

    private void initRenderProxy(Context context, AttributeSet attrs, int defStyleAttr) {
        this.renderProxy = new SharpViewRenderProxy(this, context, attrs, defStyleAttr);
    }

    @Override
    public SharpViewRenderProxy getRenderProxy() {
        return this.renderProxy;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds only for a positive size that differs from the old one, or when no bitmaps
        // exist yet.
        if (w > 0 && h > 0 && (this.maskBitmapRef == null || w != oldw || h != oldh)) {
            this.createBitmaps();
            this.clipRect.set(0, 0, this.getWidth(), this.getHeight());
        }

    }

    /**
     * Allocates two view-sized ARGB_8888 bitmaps at four bytes per pixel, so a 200 by 100 view
     * needs 80,000 bytes per bitmap.
     */
    private void createBitmaps() {
        Bitmap clipBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap contentBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        clipBitmap.setHasAlpha(true);
        contentBitmap.setHasAlpha(true);
        this.contentCanvas = new Canvas(clipBitmap);
        this.maskCanvas = new Canvas(contentBitmap);
        this.maskBitmapRef = new SoftReference<>(clipBitmap);
        this.contentBitmapRef = new SoftReference<>(contentBitmap);
    }
}
