/*
 * Draws its text once, centered, with a vertical two-color linear gradient across the view's
 * height in place of TextView's own drawing.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 渐变色TextView
 */
public class GradientTextView extends TextView {
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    private Paint paint;
    private LinearGradient gradient;
    private Rect textBounds = new Rect();//文本的宽高范围

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only this drawText appears and TextView's layout and
        // gravity play no part.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Spans y from 0 to the measured height; a null positions array spreads the two fixed
        // colors evenly.
        gradient = new LinearGradient(0, 0, 0,
                measuredHeight,
                new int[]{0xFFFFFDEC, 0xFFCA7015}, null,
                Shader.TileMode.REPEAT);// 线性渐变
        paint.setShader(gradient);
        // Centers by the text bounds: a width of 200 with text 80 wide gives x 60, and a height of
        // 60 with text 20 high puts the baseline at 40.
        canvas.drawText(
                text,
                ((measuredWidth / 2) - textBounds.width() / 2),
                ((measuredHeight / 2) + textBounds.height() / 2), paint);
    }
}
