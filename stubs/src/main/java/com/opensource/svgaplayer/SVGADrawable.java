// Stand-in for SVGAPlayer-Android 2.x: the drawable of an animation. Without the library's
// renderer it draws a plain placeholder (a translucent disc that grows over one loop) for the
// current frame, and any dynamic texts centred on it.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(@NonNull SVGAVideoEntity videoItem, @NonNull SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        paint.setColor(Color.argb(96, 255, 160, 200));
    }

    public SVGADrawable(@NonNull SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    @NonNull public SVGAVideoEntity getVideoItem() { return videoItem; }

    @NonNull public SVGADynamicEntity getDynamicItem() { return dynamicItem; }

    public int getCurrentFrame() { return currentFrame; }

    public void setCurrentFrame(int frame) {
        if (currentFrame == frame) return;
        currentFrame = frame;
        invalidateSelf();
    }

    public boolean getCleared() { return cleared; }

    public void setCleared(boolean value) {
        if (cleared == value) return;
        cleared = value;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (cleared) return;
        Rect b = getBounds();
        // With 11 frames, frame 5 gives progress 0.5, so the radius is 0.75 of half the shorter
        // side.
        float progress = videoItem.getFrames() <= 1 ? 1f : currentFrame / (float) (videoItem.getFrames() - 1);
        float radius = Math.min(b.width(), b.height()) / 2f * (0.5f + 0.5f * progress);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, paint);
        float y = b.exactCenterY();
        // Texts are stacked down from the centre, 1.2 text sizes apart, and dynamic images and
        // hidden flags are never drawn, whereas the library draws each of them at its sprite.
        for (Map.Entry<String, String> e : dynamicItem.dynamicText.entrySet()) {
            TextPaint tp = dynamicItem.dynamicTextPaint.get(e.getKey());
            if (tp == null || e.getValue() == null) continue;
            float w = tp.measureText(e.getValue());
            canvas.drawText(e.getValue(), b.exactCenterX() - w / 2f, y, tp);
            y += tp.getTextSize() * 1.2f;
        }
    }

    @Override
    public int getIntrinsicWidth() { return (int) videoItem.getVideoWidth(); }

    @Override
    public int getIntrinsicHeight() { return (int) videoItem.getVideoHeight(); }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha * 96 / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
