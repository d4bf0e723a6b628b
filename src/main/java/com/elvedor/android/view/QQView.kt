package com.elvedor.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The social credit gauge: an arc filled in proportion to the current value out of the max,
 * with the value written in its middle.
 */
class QQView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var max = 100
    private var current = 0
    private val arcRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E6E6E6")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#44B0FF")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    /** Sets the value shown, kept within 0..max. */
    fun setmin_new(value: Int) {
        current = value.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = Math.min(width, height).toFloat()
        if (size <= 0f) return
        val stroke = size / 12
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        val left = (width - size) / 2 + stroke
        val top = (height - size) / 2 + stroke
        arcRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke)
        // A 270° gauge opening at the bottom, filled clockwise from its lower-left end.
        canvas.drawArc(arcRect, 135f, 270f, false, trackPaint)
        val sweep = if (max > 0) 270f * current / max else 0f
        canvas.drawArc(arcRect, 135f, sweep, false, progressPaint)
        textPaint.textSize = size / 4
        canvas.drawText(current.toString(), width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
