/*
 * Image span that draws a tag: a background drawable sized to the covered text plus padding, with
 * a separate label string centered on it. getSize and draw both use measureWidth, so the reserved
 * width and the drawn background match. The drawable's bounds are reset on every draw, and the
 * label uses the span's own color and size.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ImageSpan;

import com.welnotix.android.framework.utils.DisplayUtils;

/**
 * 标签 span
 *
 */
public class TagImageSpan extends ImageSpan {

    private String text;
    private int textColor;
    private int textSize;
    private int height = 0;
    /**
     * Padding on each side. The default is scaled by autoSizeInt, but setHorizontalPadding stores
     * its value unscaled.
     */
    private int horizontalPadding = DisplayUtils.autoSizeInt(2);

    public TagImageSpan(Drawable drawable, String text, int textColor, int textSize, int verticalPadding) {
        super(drawable);
        // The text size is passed in unscaled and converted here.
        this.textSize = DisplayUtils.autoSizeInt(textSize);
        this.textColor = textColor;
        // Background height is verticalPadding plus twice the scaled value of 2; for example,
        // verticalPadding 10 with autoSizeInt(2) = 4 gives 18.
        this.height = verticalPadding + DisplayUtils.autoSizeInt(2) * 2;
        this.text = text;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // The width comes from the covered characters start to end, not from the label held in
        // this.text.
        int measureWidth = measureWidth(text, start, end, paint);
        Drawable drawable = this.getDrawable();
        drawable.setBounds(0, 0, measureWidth, height);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float fontTopY = fontMetrics.top;
        float fontBottomY = fontMetrics.bottom;

        // This baseline centers the font's top-to-bottom box in the line. With top 0, bottom 40, a
        // font top of -30 and a font bottom of 8, textY = 20 - (-11) = 31.
        int textY = (int) ((bottom + top) / 2 - (fontTopY + fontBottomY) / 2);

        // 图片垂直居中显示
        canvas.save();
        // Shifts down by half the spare line height so the background sits vertically centered
        // between top and bottom.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().bottom) / 2);
        drawable.draw(canvas);
        canvas.restore();

        // The label's centre sits half the width to the right of x; a width of 46
        // gives x + 23.
        canvas.drawText(this.text, x + (measureWidth / 2), textY, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Leaves fm unchanged, so the tag does not alter line metrics.
        return measureWidth(text, start, end, paint);
    }

    private int measureWidth(CharSequence text, int start, int end, Paint paint) {
        // Example: text measuring 41.6 px rounds to 42, and adding 2 × 2 padding gives 46.
        return Math.round(paint.measureText(text, start, end)) + (horizontalPadding * 2);
    }

    private static GradientDrawable createBackgroundDrawable() {
        GradientDrawable gdDefaultWall = new GradientDrawable();
        gdDefaultWall.setCornerRadius(10);//设置4个角的弧度
        gdDefaultWall.setColor(Color.parseColor("#d8d8d8"));//颜色
        gdDefaultWall.setStroke(1, Color.parseColor("#b2b2b2"));//设置边缘线的宽度和颜色
        return gdDefaultWall;
    }
}
