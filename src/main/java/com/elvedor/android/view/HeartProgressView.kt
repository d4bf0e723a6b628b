/*
 * Draws a heart outline and fills the part of it that lies below a fraction of the view's height.
 * setIntimacyProgress stores a fraction clamped to 0..1 and asks for a redraw. onSizeChanged
 * rebuilds the heart path for the new size. onDraw clips the canvas to the bottom band, fills the
 * path, and then strokes the whole outline over it.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The intimacy heart in the conversation title: a heart outline filling up from the bottom.
 */
class HeartProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val heartPath = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF75AE")
        strokeWidth = 2f
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF75AE")
    }
    private var progress = 0f

    /**
     * Fills current/total of the heart from the bottom; a total of 0 or less leaves it empty.
     */
    fun setIntimacyProgress(current: Long, total: Long) {
        // Example: current 30 and total 120 give 0.25, and current 150 with total 100 clamps to 1.
        // Testing total first keeps a zero total from giving an infinite or NaN fraction.
        progress = if (total <= 0) 0f else (current.toFloat() / total).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        heartPath.reset()
        // The heart is two cubic halves, each running from the notch at 30% of the height down to
        // the bottom point. Their outer control points lie outside the view (at -0.25 and 1.25 of
        // the width) to give the lobes their width.
        heartPath.moveTo(width / 2, height * 0.3f)
        heartPath.cubicTo(width * 0.2f, 0f, -width * 0.25f, height * 0.6f, width / 2, height)
        heartPath.moveTo(width / 2, height * 0.3f)
        heartPath.cubicTo(width * 0.8f, 0f, width * 1.25f, height * 0.6f, width / 2, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The clip keeps only the bottom share: with height 40 and progress 0.25, the fill shows
        // from y 30 to 40, and progress 0 leaves an empty band. The restore comes before the
        // stroke so that the outline is drawn in full.
        canvas.clipRect(0f, height * (1 - progress), width.toFloat(), height.toFloat())
        canvas.drawPath(heartPath, fillPaint)
        canvas.restore()
        canvas.drawPath(heartPath, strokePaint)
    }
}
