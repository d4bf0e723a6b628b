/*
 * Draws two concentric stroked rings that grow from a start radius to the edge of the view while
 * fading out, forming a repeating sound pulse. start() launches one pulse; if a pulse is already
 * running, it instead flags a single repeat to begin when that pulse ends. Each pulse is an
 * AnimatorSet whose two value animators write the radius and colour fields, and onDraw reads those
 * fields. Each ring takes its RGB from the public color property on every frame.
 */
package com.elvedor.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welnotix.android.framework.utils.DisplayUtils

class GroupVoiceChatSoundAnimView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributes, defStyleAttr) {
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = DisplayUtils.dpToPx(1.5f).toFloat()
    }
    private var centerX = 0f
    private var centerY = 0f
    private var startRadius = 0f
    private var maxRadius = 0f
    private var outerRadius = 0f
    private var outerColor = Color.WHITE
    private var innerRadius = 0f
    private var innerColor = Color.WHITE
    private var animatorSet: AnimatorSet? = null
    /**
     * Set by start() and cleared by the end listener, so several start() calls during one pulse
     * collapse into a single extra pulse rather than queueing one each.
     */
    private var pendingRestart = false

    // 起始值
    fun setStartSize(value: Int) {
        // The value is treated as a diameter: 20 gives a start radius of 10. If it is larger than
        // the view's smaller side, the rings shrink instead of growing.
        startRadius = 0.5f * value
    }

    fun start() {
        pendingRestart = true
        // A running set is left alone so the current pulse is not cut short. The flag set above
        // makes it repeat once when it ends.
        if (animatorSet == null || animatorSet?.isRunning == false) {
            runPulse()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = 0.5f * w
        centerY = 0.5f * h
        // Half the smaller side keeps the rings inside the view. For example, a 100x80 view gives
        // a centre of (50, 40) and a maximum radius of 40.
        maxRadius = 0.5f * Math.min(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Translating to the centre lets both circles be drawn at the origin. Save and restore
        // keep this shift from affecting later drawing on the same canvas.
        canvas.translate(centerX, centerY)
        paint.color = outerColor
        canvas.drawCircle(0f, 0f, outerRadius, paint)
        paint.color = innerColor
        canvas.drawCircle(0f, 0f, innerRadius, paint)
        canvas.restore()
    }

    private fun runPulse() {
        animatorSet?.cancel()
        pendingRestart = false

        val outerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 850
            addUpdateListener { animator: ValueAnimator -> updateOuterCircle(animator) }
        }
        val innerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 850
            addUpdateListener { animator: ValueAnimator -> updateInnerCircle(animator) }
        }
        animatorSet = AnimatorSet().apply {
            play(outerAnimator)
            // The inner animator begins 400 ms after the set starts, so it trails the outer ring
            // and the whole pulse lasts 1250 ms.
            play(innerAnimator).after(400)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Zeroing both radii at the end hides the rings between pulses. The restart
                    // reuses this same set and the animators already built for it.
                    outerRadius = 0f
                    innerRadius = 0f
                    postInvalidate()
                    if (pendingRestart) {
                        pendingRestart = false
                        animation?.start()
                    }
                }
            })
            start()
        }
    }

    private fun updateOuterCircle(animator: ValueAnimator) {
        val raw = (animator.animatedValue as Float)
        outerRadius = (startRadius + (maxRadius - startRadius) * raw)
        // Alpha falls linearly from 255 to 0. With startRadius 10, maxRadius 40 and raw 0.5, the
        // radius is 25 and the alpha is 255 - 127 = 128.
        outerColor = Color.argb(
            255 - (255 * raw).toInt(),
            Color.red(this.color),
            Color.green(this.color),
            Color.blue(this.color)
        )
        postInvalidate()
    }

    private fun updateInnerCircle(animator: ValueAnimator) {
        val raw = (animator.animatedValue as Float)
        innerRadius = (startRadius + (maxRadius - startRadius) * raw)
        // The inner ring starts at half opacity (128) and fades to 0, so at raw 0.5 its alpha is
        // 64.
        innerColor = Color.argb(
            128 - (128 * raw).toInt(),
            Color.red(this.color),
            Color.green(this.color),
            Color.blue(this.color)
        )
        postInvalidate()
    }

    /**
     * Read on every animation frame, so a change takes effect at the next update without
     * restarting the pulse.
     */
    var color = Color.WHITE
}
