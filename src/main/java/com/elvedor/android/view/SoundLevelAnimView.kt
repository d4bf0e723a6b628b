/*
 * Draws two concentric stroked rings that grow from a start radius to half the view's smaller side
 * while fading out, giving a repeating pulse. start() sets the running flag and builds an
 * AnimatorSet in startPulse(). The set's update listeners write the radius and colour fields that
 * onDraw reads. Its end listener clears the rings and restarts the same set while running is still
 * true. stop() only clears the flag, so the current cycle plays out before the loop ends, and
 * detaching from the window cancels and drops the set.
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
import com.elvedor.android.R

class SoundLevelAnimView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()

    /**
     * Both animators interpolate from startRadius (set by setStartSize) to endRadius (set by
     * onSizeChanged); without setStartSize the rings grow from the centre.
     */
    private var startRadius = 0f
    private var endRadius = 0f

    private var outerRadius = 0f
    private var inneredius = 0f

    private val paint = Paint()

    private var pulseSet: AnimatorSet? = null
    private var running: Boolean = false

    /**
     * baseColor supplies the RGB of both rings; outerColor and innerColor are recomputed on every
     * frame, and only their alpha changes.
     */
    private var baseColor = Color.WHITE
    private var outerColor = Color.WHITE
    private var innerColor = Color.WHITE

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SoundLevelAnimView)
        baseColor = ta.getColor(0, Color.WHITE)
        ta.recycle()

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(1.5f).toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val set = pulseSet
        pulseSet = null
        set?.cancel()
    }

    fun setStartSize(size: Int) {
        startRadius = size * 0.5f
    }

    fun start() {
        running = true
        // A new set is built only when none exists or the last one has finished, so repeated
        // start() calls do not stack animations.
        if (pulseSet == null) {
            startPulse()
        } else if (!pulseSet!!.isRunning) {
            startPulse()
        }
    }

    fun stop() {
        running = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w * 0.5f
        centerY = h * 0.5f

        // Example: a 100x120 view gives the centre (50, 60) and endRadius 50, so the rings stop at
        // the narrower side.
        endRadius = 0.5f * Math.min(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        canvas.translate(centerX, centerY)

        paint.color = outerColor
        canvas.drawCircle(0f, 0f, outerRadius, paint)

        paint.color = innerColor
        canvas.drawCircle(0f, 0f, inneredius, paint)

        canvas.restore()
    }

    private fun startPulse() {
        if (pulseSet != null) {
            pulseSet!!.cancel()
        }

        val propertyAnimator1 = ValueAnimator.ofFloat(0f, 1f)
        propertyAnimator1.duration = 850
        propertyAnimator1.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float

            // Example: with startRadius 20, endRadius 50 and progress 0.5, the radius is 35 and
            // the alpha is 255 - 127 = 128.
            outerRadius = startRadius + (endRadius - startRadius) * progress

            val alpha = 255 - (255 * progress).toInt()
            outerColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))

            postInvalidate()
        }

        val propertyAnimator2 = ValueAnimator.ofFloat(0f, 1f)
        propertyAnimator2.duration = 850
        propertyAnimator2.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float

            inneredius = startRadius + (endRadius - startRadius) * progress

            // The inner ring starts at half opacity, so at progress 0.5 its alpha is 128 - 64 =
            // 64.
            val alpha = (128 - (128 * progress).toInt())
            innerColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))

            postInvalidate()
        }

        val pulseSet = AnimatorSet()
        pulseSet.play(propertyAnimator1)
        // after(400) holds the inner ring back 400 ms, so one cycle lasts 1250 ms and the inner
        // ring trails the outer one.
        pulseSet.play(propertyAnimator2).after(400)
        pulseSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Zeroing both radii hides the rings between cycles; restarting the same set
                // object keeps this.pulseSet pointing at the live animation.
                outerRadius = 0f
                inneredius = 0f
                this@SoundLevelAnimView.postInvalidate()
                // loop the pulse until stop() is called
                if (running && animation != null && animation === this@SoundLevelAnimView.pulseSet) {
                    animation.start()
                }
            }
        })

        pulseSet.start()
        this.pulseSet = pulseSet
    }
}
