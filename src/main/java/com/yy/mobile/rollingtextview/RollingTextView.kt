/*
 * Draws text as a row of equal-width columns, each holding the characters it rolls through from
 * the old text to the new one. setText has CharOrderManager plan each column's characters and
 * direction, then starts a ValueAnimator whose value is stored in progress. On each frame, onDraw
 * asks the manager to turn progress into a current index and fraction for each column. It then
 * draws that character and the following one, shifted by that fraction of a line. Measuring and
 * drawing share one paint, so the setters for size, typeface and colour request a new layout or a
 * redraw.
 */
package com.yy.mobile.rollingtextview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Direction

/**
 * A text view whose characters roll, column by column, from the old text to the new one along
 * the registered character orders (for example "0123456789").
 */
open class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val charOrderManager = CharOrderManager()
    /**
     * With a single value, ofFloat runs from 0 to 1; each frame writes the value into progress.
     */
    private val animator = ValueAnimator.ofFloat(1f)
    private var columns: List<List<Char>> = emptyList()
    private var directions: List<Direction> = emptyList()
    /**
     * At 1.0 every column rests on its final position; setText sets it to 0 before a roll.
     */
    private var progress = 1.0
    private var targetText: CharSequence = ""

    var animationDuration: Long = 750L
    var animationInterpolator: Interpolator = LinearInterpolator()

    var charStrategy: CharOrderStrategy
        get() = charOrderManager.strategy
        set(value) {
            charOrderManager.strategy = value
        }

    var textSize: Float
        get() = paint.textSize
        set(value) {
            // The value passed in is in sp and is stored in pixels, so the getter returns pixels,
            // not the value given.
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
            requestLayout()
            invalidate()
        }

    var textColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    var typeface: Typeface?
        get() = paint.typeface
        set(value) {
            paint.typeface = value
            requestLayout()
            invalidate()
        }

    val text: CharSequence
        get() = targetText

    init {
        animator.addUpdateListener {
            progress = (it.animatedValue as Float).toDouble()
            invalidate()
        }
    }

    fun addCharOrder(orderList: CharSequence) {
        charOrderManager.addOrder(orderList.asIterable())
    }

    fun addCharOrder(orderList: Iterable<Char>) {
        charOrderManager.addOrder(orderList)
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        animator.removeListener(listener)
    }

    /**
     * The first text, and any text set with animate false, shows at once; later texts roll from
     * the current one.
     */
    @JvmOverloads
    fun setText(text: CharSequence, animate: Boolean = true) {
        val source = targetText
        targetText = text
        // There are as many columns as characters in the longer text, so "99" to "100" gives three
        // columns.
        val width = maxOf(source.length, text.length)
        charOrderManager.reset()
        val planned = (0 until width).map { charOrderManager.planTransition(source, text, it) }
        charOrderManager.applyTransition(source, text)
        columns = planned.map { it.first }
        directions = planned.map { it.second }
        // A running roll is cancelled first, so only one animation writes progress.
        if (animator.isRunning) animator.cancel()
        requestLayout()
        // An empty source has nothing to roll from, so the first text appears at once.
        if (animate && source.isNotEmpty()) {
            progress = 0.0
            animator.duration = animationDuration
            animator.interpolator = animationInterpolator
            animator.start()
        } else {
            progress = 1.0
            invalidate()
        }
    }

    /**
     * Every column is as wide as a "0", so the view's width is the column count times that width,
     * and digits line up.
     */
    private fun columnWidth(): Float = paint.measureText("0")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        val w = (columnWidth() * columns.size).toInt() + paddingLeft + paddingRight
        val h = (fm.bottom - fm.top).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineHeight = fm.bottom - fm.top
        // fm.top is negative, so this baseline puts the top of the tallest glyph at paddingTop.
        val baseline = paddingTop - fm.top
        canvas.save()
        // Clipping cuts off characters that are partly rolled out of the line.
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        var x = paddingLeft.toFloat()
        val cw = columnWidth()
        columns.forEachIndexed { i, column ->
            if (column.isEmpty()) return@forEachIndexed
            // Only progress is passed in, with the previous index and velocity set to 0. The
            // result gives the current index and how far, from 0 to 1, the column has moved toward
            // the next character. With CharOrderStrategy's default computeNextProgress, a column
            // of 5 characters at progress 0.6 gives index 2 and fraction 0.4.
            val next = charOrderManager.computeNextProgress(PreviousProgress(0, 0.0, progress), i, columns, 0)
            val sign = directions.getOrElse(i) { Direction.SCROLL_DOWN }.value
            val offset = (next.offsetPercentage * lineHeight).toFloat()
            // For SCROLL_DOWN (sign 1), the current character moves up by the offset and the next
            // one enters one line below it. SCROLL_UP mirrors this.
            drawChar(canvas, column.getOrElse(next.currentIndex) { 0.toChar() }, x, baseline - sign * offset, cw)
            // At the last index there is no next character, so only the current one is drawn.
            column.getOrNull(next.currentIndex + 1)?.let {
                drawChar(canvas, it, x, baseline - sign * offset + sign * lineHeight, cw)
            }
            x += cw
        }
        canvas.restore()
    }

    private fun drawChar(canvas: Canvas, c: Char, x: Float, y: Float, cw: Float) {
        // The strategies use char 0 for a column past the end of a text, so nothing is drawn for
        // it.
        if (c == 0.toChar()) return
        val s = c.toString()
        // Each character is centred in its column, so narrow glyphs such as "1" do not shift the
        // line.
        canvas.drawText(s, x + (cw - paint.measureText(s)) / 2f, y, paint)
    }
}
