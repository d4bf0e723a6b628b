/*
 * Draws a span's text on top of a filled rounded background, padding it by the radius on both
 * sides.
 */
package com.welnotix.android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * @ClassName: RadiusBackgroundSpan
 * @Description: 文字背景色设置
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int radius;
    /**
     * Set in getSize and read in draw, so the span must be measured before it is drawn.
     */
    private int textWidth;

    public RadiusBackgroundSpan(int backgroundColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        //返回值即为文本所占的长度
        float textLength = paint.measureText(charSequence, start, end);
        // Text 40 px wide with radius 8 takes 56 px, leaving 8 px of background on each side.
        textWidth = (int) (textLength + 2 * radius);
        return textWidth;
    }


    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        int originalColor = paint.getColor();
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        // The background covers the font's ascent to descent around baseline y, not the line's
        // full top to bottom.
        RectF rectF = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The color is restored before the text is drawn, so the text keeps the paint's own color.
        paint.setColor(originalColor);
        // Text is drawn from start to end of the span.
        canvas.drawText(charSequence, start, end, x + radius, y, paint);
        canvas.restore();
    }

}
