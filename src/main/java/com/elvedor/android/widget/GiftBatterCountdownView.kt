/*
 * Draws a single ring that shrinks to nothing over four seconds, then calls a listener.
 * startCountdown resets the ring to full and animates sweepAngle from 360 to 0 at a linear rate,
 * redrawing on every update. onDraw paints the arc from the top, using the current sweep, inside
 * bounds that onSizeChanged recalculates.
 */
package com.elvedor.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.welnotix.android.framework.utils.DisplayUtils

class GiftBatterCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = Color.parseColor("#FFF396")
        it.style = Paint.Style.STROKE
        it.strokeWidth = DisplayUtils.dpToPxF(2.5f)
    }
    private val arcBounds = RectF()
    private var animator: Animator? = null
    /**
     * Invoked once each time a countdown runs to completion.
     */
    private var countdownListener: (() -> Unit)? = null

    /**
     * Starts at 360 so that a full ring shows before any countdown runs.
     */
    private var sweepAngle = 360f

    override fun onSizeChanged(
        w: Int, h: Int, oldW: Int,
        oldH: Int
    ) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The bounds are inset on each side by DisplayUtils.dpToPx(1.25f), half the argument used for
        // the stroke width. A stroke is centred on its path, so the inset keeps the ring's outer
        // edge inside the view.
        arcBounds.let {
            it.top = DisplayUtils.dpToPxF(1.25f)
            it.left = DisplayUtils.dpToPxF(1.25f)
            it.right = w.toFloat() - DisplayUtils.dpToPx(1.25f)
            it.bottom = h.toFloat() - DisplayUtils.dpToPx(1.25f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Angle 270 is the top of the circle in Android's clockwise-from-three-o'clock convention,
        // and the arc runs clockwise from there for sweepAngle degrees.
        canvas.drawArc(arcBounds, 270f, sweepAngle, false, arcPaint)
        canvas.restore()
    }

    fun setCountdownListener(listener: () -> Unit){
        countdownListener = listener
    }

    fun startCountdown(){
        // Listeners are removed before cancel because cancelling ends the old animation, which
        // would otherwise fire onAnimationEnd and call the countdown listener early.
        animator?.removeAllListeners()
        animator?.cancel()
        sweepAngle = 360f
        postInvalidate()
        // The value falls at a constant rate over 4000 ms. For example, after 1000 ms sweepAngle
        // is 270 and three quarters of the ring remain.
        animator = ObjectAnimator.ofFloat(360f, 0f).apply {
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    countdownListener?.invoke()
                }
            })
            duration = 4000
            interpolator = LinearInterpolator()
            start()
        }
    }
}
