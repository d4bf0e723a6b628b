package com.welnotix.android.framework.widget.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws copies of a gift bitmap laid out on a heart, one copy per gift up to MAX_COPIES, across
 * the given width. The copies fade in, stay, then fade out; the caller supplies the frames through
 * drawFrame, counted from the start frame given to prepare.
 */
public class GiftShapeEffect {

    private static final int FADE_FRAMES = 10;
    /** 60 frames in all: a fade in over 10, full opacity for 40, a fade out over the last 10. */
    private static final int DURATION = 60;
    private static final int MAX_COPIES = 50;

    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private float[] xs = new float[0];
    private float[] ys = new float[0];
    private int startFrame;
    private int width;

    public void setWidth(int width) {
        this.width = width;
    }

    /** Lays out min(giftCount, MAX_COPIES) copies (at least one) on the heart, starting at startFrame. */
    public void prepare(Context context, int startFrame, int giftCount, Bitmap bitmap) {
        this.startFrame = startFrame;
        this.bitmap = bitmap;
        int copies = Math.max(1, Math.min(giftCount, MAX_COPIES));
        xs = new float[copies];
        ys = new float[copies];
        // The heart curve spans x in [-16, 16] and y in about [-17, 12]; it is scaled to 80% of the width.
        float scale = width * 0.8f / 32f;
        float centerX = width / 2f;
        float centerY = 17 * scale + bitmap.getHeight();
        for (int i = 0; i < copies; i++) {
            double t = 2 * Math.PI * i / copies;
            double x = 16 * Math.pow(Math.sin(t), 3);
            double y = 13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t);
            xs[i] = (float) (centerX + x * scale - bitmap.getWidth() / 2f);
            ys[i] = (float) (centerY - y * scale - bitmap.getHeight() / 2f);
        }
    }

    public void drawFrame(Canvas canvas, int frame) {
        int pastFrame = frame - startFrame;
        if (bitmap == null || bitmap.isRecycled() || pastFrame < 0 || pastFrame >= DURATION) {
            return;
        }
        int fade = Math.min(FADE_FRAMES, Math.min(pastFrame + 1, DURATION - pastFrame));
        paint.reset();
        paint.setAlpha(fade * 255 / FADE_FRAMES);
        for (int i = 0; i < xs.length; i++) {
            canvas.drawBitmap(bitmap, xs[i], ys[i], paint);
        }
    }

    public int getStartFrame() {
        return startFrame;
    }

    public int getDuration() {
        return DURATION;
    }
}
