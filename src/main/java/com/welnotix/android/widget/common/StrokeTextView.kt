/*
 * A text view that paints an outline under its text. Each onDraw copies the view's paint settings
 * into a separate stroke paint and draws the text with it in the outline color. The superclass
 * then draws the filled text on top. The outline color starts at a fixed default and can be
 * changed with setStrokeColor.
 */
package com.welnotix.android.widget.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.welnotix.android.framework.utils.TypefaceUtils

import java.util.HashMap

/**
 * 描边的TextView
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context!!, attrs, defStyle) {

    private var strokeColor = 0
    private val strokePaint = TextPaint()
    private var viewCache: HashMap<Int, View?>? = null

    init {
        this.typeface = TypefaceUtils.getDinCondensed()
        strokeColor = Color.parseColor("#FFDF9F38")
    }

    /**
     * The stroke is drawn before super.onDraw, so the fill covers the inner half of the 3 px
     * stroke and only the outer edge stays visible.
     */
    override fun onDraw(canvas: Canvas) {
        val text = buildStrokeText()
        val textWidth = strokePaint.measureText(text)
        val textHeight = baseline.toFloat()

        // The outline starts where the layout places the first line of the filled text, and is
        // drawn on the same baseline as the filled text.
        val textLeft = layout?.let { compoundPaddingLeft + it.getLineLeft(0) } ?: ((width - textWidth) / 2)
        // Without a layout the outline is centered: in a 200 px view, 80 px of text starts at (200
        // - 80) / 2 = 60.
        canvas.drawText(text, textLeft, textHeight, strokePaint)

        super.onDraw(canvas)
    }

    /**
     * Settings are copied on every draw, so later changes to text size, typeface or alpha also
     * reach the outline.
     */
    private fun buildStrokeText(): String {
        val textPaint = paint
        strokePaint.textSize = textPaint.textSize
        strokePaint.typeface = textPaint.typeface
        strokePaint.flags = textPaint.flags
        strokePaint.alpha = textPaint.alpha
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = 3f

        return text.toString()
    }

    /**
     * This only stores the color; nothing here asks for a redraw, so the new color appears at the
     * next draw.
     */
    fun setStrokeColor(color: Int) {
        this.strokeColor = color
    }

    /**
     * Cached View
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
