/*
 * Replaces a text range with a rounded rectangle in bgColor and draws the text centered on it in
 * textColor. getSize reserves a slot that is fixedWidth wide, or the measured text width when
 * fixedWidth is not positive, plus the left and right margins. draw paints the background in that
 * slot at a height of DisplayUtils.autoSizeInt(14), centered between top and bottom.
 */
package com.welnotix.android.widget.live.chat.spannable_event

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.welnotix.android.framework.utils.DisplayUtils

/**
 * 宽可以自定义的带圆角的span
 *
 * 如果使用wrap_content将不能保持圆角效果，因为使用wrap_content模式大小篇幅会被拉大,从而获取不到准确的高
 *
 * 要保持同样的文字大小的话将TextView设置限制高度+居中
 * 使用该样式的TextView一般情况下是单行，如果是两行，文字将会不对中
 */
class RoundBackgroundTextSpan(private val fixedWidth: Int, //需要固定的宽
                              private val margin: Rect, //间隔
                              private val radius: Float, //圆角大小
                              private val textColor: Int, //字体颜色
                              private val bgColor: Int //背景颜色
) : ReplacementSpan() {

    /**
     * fm is never changed, so line height comes from the paint's own metrics. Example: fixedWidth
     * 0, text measuring 40.6 px and margins 4 and 6 give 40 + 10 = 50.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return when {
            fixedWidth > 0 -> {
                fixedWidth + margin.left + margin.right
            }
            text != null -> {
                paint.measureText(text, start, end).toInt() + margin.left + margin.right
            }
            else -> {
                0
            }
        }
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text != null) {
            val textWidth = paint.measureText(text, start, end).toInt()
            //固定的宽度大于0时使用固定宽度，否则使用文字宽度
            val bgWidth: Int = if (fixedWidth > 0) {
                fixedWidth
            } else {
                textWidth
            }
            // Vertical inset that leaves a background exactly autoSizeInt(14) tall. Example: top
            // 0, bottom 60 and autoSizeInt(14) of 40 give 10, so the box spans 10 to 50.
            val margin = ((bottom - top - DisplayUtils.autoSizeInt(14)) * .5f)
            val bg = RectF()
            bg.top = top + margin
            bg.left = x + this.margin.left
            bg.bottom = bottom - margin
            bg.right = bg.left + bgWidth
            // The shared paint's color is overwritten and is left as textColor afterwards.
            paint.color = bgColor
            canvas.drawRoundRect(bg, radius, radius, paint)
            paint.color = textColor
            val fontMetrics = paint.fontMetrics
            // X centers textWidth inside the background, shifted by margin.left. Y moves the
            // baseline so the text's center (y plus half of ascent + descent) lands on the line's
            // center (top + bottom) / 2.
            canvas.drawText(text, start, end, (x + ((bg.right - bg.left) - textWidth) * .5f + this.margin.left), (y - ((fontMetrics.ascent + y + y + fontMetrics.descent) / 2f - (top + bottom) / 2)), paint)
        }
    }
}
