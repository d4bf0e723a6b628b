/*
 * Lays text out in vertical columns. onMeasure walks the characters from top to bottom and starts
 * a new column when the next character would pass the available height. It records each column's
 * width in lineWidths and the index where each column ends in lineEnds. onDraw reads those arrays,
 * so it depends on onMeasure having run on the same text; it starts at the right edge and moves
 * left one column at a time. CJK characters are drawn upright, while others are rotated 90 degrees
 * so their advance runs down the column.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 竖排文字组件
 */
class VerticalTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Sized in onMeasure to the character count plus one, since every character could start its
     * own column; only the first lineCount entries are meaningful.
     */
    private var lineWidths: Array<Float> = arrayOf()
    private var lineEnds: Array<Int> = arrayOf()
    /**
     * onDraw returns at once while this is 0, which is the case until non-empty text has been
     * measured.
     */
    private var lineCount = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = (this.paddingLeft + this.paddingRight).toFloat()
        // Vertical room for one column; with an UNSPECIFIED height the limit is Int.MAX_VALUE, so
        // all text stays in one column.
        val maxHeight = (if (heightMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else heightSize) - this.paddingBottom
        var height = (this.paddingTop + this.paddingBottom).toFloat()
        // realHeight is the bottom of the column being filled; maxLineHeight keeps the tallest
        // column seen, which becomes the content height.
        var realHeight = this.paddingTop.toFloat()
        var maxLineHeight = realHeight
        val contentChars = text.toString().toCharArray()
        val paint = paint
        val fontMetricsInt = paint.fontMetricsInt
        lineWidths = Array(contentChars.size + 1) { 0f }
        lineEnds = Array(contentChars.size + 1) { 0 }
        var codePoint: Int
        var charWidth = 1
        var charHeight: Float
        var charWidthF: Float
        var charHeightF: Float
        var i = 0
        var index = 0
        while (i < contentChars.size) {
            codePoint = Character.codePointAt(contentChars, i)
            charWidth = Character.charCount(codePoint)
            // 非 CJK 字符旋转 90 度绘制，宽高互换
            if (isCjkCodePoint(codePoint)) {
                // An upright glyph is as wide as its advance and as tall as the font's
                // ascent-to-descent span.
                charWidthF = paint.measureText(contentChars, i, charWidth)
                charHeightF = (fontMetricsInt.descent - fontMetricsInt.ascent).toFloat()
            } else {
                charWidthF = (fontMetricsInt.descent - fontMetricsInt.ascent).toFloat()
                charHeightF = paint.measureText(contentChars, i, charWidth)
            }
            charHeight = realHeight + charHeightF
            // A character that would overflow starts a new column, but the first character always
            // stays in column 0. For example, with maxHeight 100, realHeight 90 and a character
            // height of 20, the total of 110 exceeds 100, so the column breaks.
            if (charHeight > maxHeight && i > 0) {
                if (maxLineHeight < realHeight) {
                    maxLineHeight = realHeight
                }
                // The new column's height starts with the overflowing character itself.
                realHeight = (this.paddingTop + charHeightF)
                lineEnds[index] = i - 1
                // The finished column's width is added to the total before index moves on to the
                // new column.
                width += lineWidths[index++]
            } else {
                realHeight = charHeight
                if (maxLineHeight < charHeight) {
                    maxLineHeight = realHeight
                }
            }
            // A column is as wide as its widest character.
            if (lineWidths[index] < charWidthF) {
                lineWidths[index] = charWidthF
            }
            // At the last character, the open column's width and the tallest column's height
            // complete the content size.
            if (i + charWidth >= contentChars.size) {
                width += lineWidths[index]
                height = maxLineHeight + this.paddingBottom
            }
            i += charWidth
        }

        if (contentChars.isNotEmpty()) {
            lineCount = index + 1
            lineEnds[index] = contentChars.size - charWidth
        }

        if (lineCount > 1) {
            index = 0
            while (index < lineCount - 1) {
                // Each gap after a column adds that column's width times (multiplier − 1), plus
                // the extra spacing. For example, width 40, multiplier 1.5 and extra 4 add 24. The
                // last column gets no gap.
                width += lineWidths[index] * (lineSpacingMultiplier - 1) + lineSpacingExtra
                index++
            }
        }

        // AT_MOST caps the content size, EXACTLY replaces it, and UNSPECIFIED keeps it.
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                height = height.coerceAtMost(heightSize.toFloat())
            }
            MeasureSpec.EXACTLY -> {
                height = heightSize.toFloat()
            }
            else -> {
            }
        }

        when (widthMode) {
            MeasureSpec.AT_MOST -> {
                width = width.coerceAtMost(widthSize.toFloat())
            }
            MeasureSpec.EXACTLY -> {
                width = widthSize.toFloat()
            }
            else -> {
            }
        }

        // Fractional sizes are truncated toward zero.
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        if (lineCount == 0) {
            return
        }
        val paint = paint
        paint.color = currentTextColor
        // The color and drawable state are copied onto the shared paint so drawText uses the
        // view's current text color.
        paint.drawableState = drawableState
        val fontMetricsInt = paint.fontMetricsInt
        // The full top-to-bottom line box, used to place rotated glyphs across their column.
        val offsetHeight = fontMetricsInt.bottom - fontMetricsInt.top
        val contentChars = text.toString().toCharArray()
        canvas.save()
        // The first column sits flush against the right padding, and x is its left edge.
        var x = (width - this.paddingRight - lineWidths.first()).toFloat()
        var y = this.paddingTop.toFloat()
        var line = 0
        for (i in contentChars.indices) {
            if (i > 0 && Character.isLowSurrogate(contentChars[i]) && Character.isHighSurrogate(contentChars[i - 1])) continue
            val codePoint = Character.codePointAt(contentChars, i)
            val charWidth = Character.charCount(codePoint)
            val isCjk = isCjkCodePoint(codePoint)
            // For rotated glyphs, transY offsets the baseline by half the gap between the column
            // width and the line box, so that after rotation the glyph sits across the column.
            // Upright glyphs put the baseline at y minus ascent, so their top lands at y.
            val transY = if (!isCjk) { y - (lineWidths[line] - offsetHeight) / 2 - fontMetricsInt.descent }
            else { y - fontMetricsInt.ascent }
            // Each glyph is saved and restored separately, so a rotation never carries over to the
            // next character.
            val count = canvas.save()
            if (!isCjk) { canvas.rotate(90f, x, y) }
            canvas.drawText(contentChars, i, charWidth, x, transY, paint)
            canvas.restoreToCount(count)
            if (i + charWidth < contentChars.size) {
                // Past the recorded end of a column, x moves left by the extra spacing, the
                // finished column's width times (multiplier − 1) and the next column's width, and
                // y returns to the top padding.
                if (i + charWidth > lineEnds[line] && line + 1 < lineWidths.size) {
                    x -= lineSpacingExtra + lineWidths[line] * (lineSpacingMultiplier - 1) + lineWidths[++line]
                    y = this.paddingTop.toFloat()
                } else {
                    // Otherwise y advances by the same per-character height that onMeasure used,
                    // keeping drawing in step with the measured columns.
                    y += if (!isCjk) { paint.measureText(contentChars, i, charWidth) }
                    else { (fontMetricsInt.descent - fontMetricsInt.ascent).toFloat() }
                }
            }
            if (i == contentChars.size - 1) {
                break
            }
        }
        canvas.restore()
    }

    private fun isCjkCodePoint(codePoint: Int): Boolean {
        val block = Character.UnicodeBlock.of(codePoint)
        return block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block === Character.UnicodeBlock.HANGUL_SYLLABLES
                || block === Character.UnicodeBlock.HANGUL_JAMO
                || block === Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                || block === Character.UnicodeBlock.HIRAGANA
                || block === Character.UnicodeBlock.KATAKANA
                || block === Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS
    }
}
