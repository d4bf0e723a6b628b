/*
 * Draws an image span centered vertically on its line, and can also paint the span's own text on a
 * rounded background with the image to its left. getSize sets the line metrics from the drawable
 * height. In background mode, getSize also records the text and icon widths that
 * drawTextBackground later uses, so drawing relies on getSize having run first. draw paints the
 * background first, then moves the canvas to place the drawable.
 */
package com.welnotix.android.widget.common.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.welnotix.android.framework.utils.DisplayUtils;

public class CenterVerticalImageSpan extends ImageSpan {

    /**
     * Extra downward shift that draw adds when top is positive and the line is taller than the
     * drawable.
     */
    private int topOffset = DisplayUtils.autoSizeInt(2);
    private boolean withTextBackground = false;//是否包含文字背景

    public CenterVerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterVerticalImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenterVerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public boolean isWithTextBackground() {
        return withTextBackground;
    }

    public void setWithTextBackground(boolean withTextBackground) {
        this.withTextBackground = withTextBackground;
    }

    //设置背景样式
    int horizontalPadding = DisplayUtils.autoSizeInt(13);
    /**
     * Written by getSize in background mode and read by drawTextBackground, so they hold the
     * values from the most recent measurement.
     */
    int textWidth = 0;
    int iconWidth = 0;
    /**
     * The background is moved up by this much, and the text is then moved back down by the same
     * amount.
     */
    int backgroundOffsetY = DisplayUtils.autoSizeInt(4);

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontHeight / 2;

            // For example, font top -32 and bottom 8 give fontHeight 40 and centerY 20; with a
            // 30px drawable, top = 5 and bottom = 25, so ascent and top become -25 and descent and
            // bottom become 5.
            int top = (drHeight - centerY) / 2;
            int bottom = (drHeight + centerY) / 2;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // In background mode the span's width is the measured text width alone; the icon is drawn
        // inside that width rather than being given extra room.
        if (this.withTextBackground) {
            iconWidth = rect.right;
            textWidth = (int) paint.measureText(text, start, end);
            return textWidth;
        } else {
            return rect.right;
        }

    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        if (this.withTextBackground) {
            drawTextBackground(canvas, text, start, end, x, top, y, bottom, paint);
        }

        Drawable b = getDrawable();
        canvas.save();

        int transY = top;
        int totalHeight = bottom - top;
        int imgCenterHeight = totalHeight - b.getBounds().bottom;
        // For example, with top 0, bottom 40 and a drawable bottom of 30, imgCenterHeight is 10
        // and transY is 5; topOffset is not added because top is 0.
        transY += (imgCenterHeight / 2);
        if (top > 0 && totalHeight > b.getBounds().bottom) {
            transY += topOffset;
        }

        // Integer division halves the padding, so with a padding of 13px the drawable shifts by
        // 6px.
        if (this.withTextBackground) {
            //绘制文字背景时x起点要加上文字背景的内边距
            canvas.translate(x + horizontalPadding / 2, transY);
        } else {
            canvas.translate(x, transY);
        }

        b.draw(canvas);
        canvas.restore();
    }

    /**
     * Saves the paint's color and puts it back before returning, so the caller's paint keeps its
     * color.
     */
    private void drawTextBackground(Canvas canvas, CharSequence text,
                                    int start, int end, float x,
                                    int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();

        int oolor = paint.getColor();
        paint.setColor(Color.parseColor("#80000000"));//添加背景
        paint.setAntiAlias(true);//边界抗锯齿

        canvas.translate(0, -backgroundOffsetY);//背景向上移动
        // The rectangle runs textWidth wide from x and spans the baseline's ascent to descent,
        // with corners rounded by horizontalPadding.
        RectF tempRectF = new RectF(x, y + paint.ascent(), textWidth + x, y + paint.descent());
        canvas.drawRoundRect(tempRectF, horizontalPadding, horizontalPadding, paint);
        paint.setColor(Color.parseColor("#FFFFFF33"));
        // The vertical moves cancel out, leaving a net shift of half the icon width to the right.
        canvas.translate(iconWidth / 2, backgroundOffsetY);//背景向下移动,居中于背景，并且避开左侧图片空出来的位置
        int markerIndex = text.toString().indexOf("icon", start);
        // Drawing starts after the first "icon" marker at or after start, provided the marker ends
        // inside the span; otherwise it starts at start. For example, span text "iconGift" from 0
        // to 8 has its marker at 0, so drawing starts at 4.
        int textStart = markerIndex >= 0 && markerIndex + 4 <= end ? markerIndex + 4 : start;
        canvas.drawText(text, textStart, end, x + horizontalPadding, y, paint);///起始位置往右偏移一些内间距

        paint.setColor(oolor);

        canvas.restore();
    }
}
