/*
 * Draws maskBitmap stretched over the bounds, then clips to a wave-topped shape rising from the
 * bottom and draws the image inside it, so the image appears filled up to progress. Progress comes
 * from direct assignment or from an outside animator, whose updates reach it through a shared
 * update listener. When that animator ends without being cancelled and isAutoReset is on, a 300 ms
 * animator brings progress back to 0. The wave motion is a separate one-second animator that
 * shifts waveOffset by one wave length, and recycle stops every animator and frees both bitmaps.
 */
package com.welnotix.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes

/**
 * Fills an image from the bottom up to `progress` (0 to 1) behind a moving wave edge; the part
 * above the edge shows `maskBitmap`. `animator` drives the progress; with `isAutoReset` the level
 * falls back to 0 after each run and `resetEndListener` hears when it got there. start/stop run
 * the wave motion, `isLoop` keeps it running.
 */
class WaveDrawable(context: Context, @DrawableRes imageRes: Int) : Drawable() {

    fun interface ResetEndListener {
        fun onResetEnd()
    }

    /**
     * Nullable so that recycle can drop it; draw and the intrinsic sizes treat null as having no
     * image.
     */
    private var image: Bitmap? = BitmapFactory.decodeResource(context.resources, imageRes)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val wavePath = Path()
    private val bounds = Rect()
    /**
     * Phase shift of the wave in pixels; startOffset sets it, and the wave animator advances it.
     */
    private var waveOffset = 0f
    private var waveAnimator: ValueAnimator? = null
    private var resetAnimator: ValueAnimator? = null

    /** Where the wave starts, in pixels along the edge. */
    var startOffset: Int = 0
        set(value) {
            field = value
            // Also moves the current offset, so the new start shows before the wave animator next
            // runs.
            waveOffset = value.toFloat()
        }

    /** The length of one wave, in pixels. */
    var waveSpacing: Int = 100

    var isAutoReset: Boolean = false
    var isLoop: Boolean = false
    var resetEndListener: ResetEndListener? = null
    var maskBitmap: Bitmap? = null

    var progress: Float = 0f
        set(value) {
            // Clamped so that draw never puts the level above the top or below the bottom: 1.4
            // becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidateSelf()
        }

    /**
     * Shared by the outside animator and the reset animator, so both write through the clamping
     * setter; their animated values must be Float for the cast to succeed.
     */
    private val progressUpdater = ValueAnimator.AnimatorUpdateListener { progress = it.animatedValue as Float }
    private val resetter = object : AnimatorListenerAdapter() {
        // Needed because onAnimationEnd is also called after a cancel.
        private var cancelled = false
        override fun onAnimationStart(animation: Animator) {
            cancelled = false
            // A new run stops any reset still in progress, so the two do not fight over progress.
            resetAnimator?.cancel()
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            // Cancelled runs end without a reset, so cancelling the animator keeps the level where
            // it stopped.
            if (isAutoReset && !cancelled) reset()
        }
    }

    var animator: ValueAnimator? = null
        set(value) {
            // Takes the shared listeners off the old animator so that it no longer drives this
            // drawable.
            field?.removeUpdateListener(progressUpdater)
            field?.removeListener(resetter)
            field = value
            value?.addUpdateListener(progressUpdater)
            value?.addListener(resetter)
        }

    private fun reset() {
        // Starts from the current level, so the fall to 0 takes 300 ms whatever the level is.
        resetAnimator = ValueAnimator.ofFloat(progress, 0f).apply {
            duration = 300
            addUpdateListener(progressUpdater)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener hears only when the level really reached 0; a reset cancelled
                    // midway leaves progress above 0 and stays silent.
                    if (progress <= 0f) resetEndListener?.onResetEnd()
                }
            })
            start()
        }
    }

    fun start() {
        // A running wave is left alone, so a change to isLoop takes effect only after stop.
        if (waveAnimator?.isRunning == true) return
        waveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = if (isLoop) ValueAnimator.INFINITE else 0
            addUpdateListener {
                // With startOffset 0 and waveSpacing 100, the offset runs from 0 to 100 each
                // second, exactly one wave, so each repeat joins the last one without a jump.
                waveOffset = startOffset + waveSpacing * (it.animatedValue as Float)
                invalidateSelf()
            }
            start()
        }
    }

    fun stop() {
        waveAnimator?.cancel()
        // Cleared so the next start builds a fresh animator that reads the current isLoop.
        waveAnimator = null
    }

    fun recycle() {
        stop()
        animator?.cancel()
        resetAnimator?.cancel()
        // Going through the setter removes the shared listeners from the old animator.
        animator = null
        image?.recycle()
        image = null
        maskBitmap?.recycle()
        maskBitmap = null
    }

    override fun draw(canvas: Canvas) {
        val b = getBounds()
        bounds.set(b)
        // The mask covers the whole bounds first; the image drawn later hides it below the wave.
        maskBitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, null, bounds, paint) }
        val img = image?.takeIf { !it.isRecycled } ?: return
        // With no progress, only the mask shows.
        if (progress <= 0f) return
        val height = bounds.height().toFloat()
        // With bounds 200 px high, a bottom at 200 and progress 0.25, the level sits at 150.
        val level = bounds.bottom - height * progress
        // The amplitude is 5% of the height, 10 px for a 200 px drawable; at full progress the
        // edge is flat, so the image covers everything.
        val amplitude = if (progress >= 1f) 0f else height * 0.05f
        // Kept at 1 or more so that the phase division never divides by zero.
        val spacing = waveSpacing.coerceAtLeast(1).toFloat()
        wavePath.reset()
        wavePath.moveTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        var x = bounds.left.toFloat()
        // Samples the edge every 2 px from left to right; the path then drops to the bottom-right
        // corner and closes along the bottom.
        while (x <= bounds.right) {
            // One full sine period per waveSpacing pixels, shifted by waveOffset.
            val phase = ((x - bounds.left + waveOffset) / spacing) * 2 * Math.PI
            wavePath.lineTo(x, level + amplitude * Math.sin(phase).toFloat())
            x += 2f
        }
        wavePath.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        wavePath.close()
        val save = canvas.save()
        canvas.clipPath(wavePath)
        canvas.drawBitmap(img, null, bounds, paint)
        canvas.restoreToCount(save)
    }

    /**
     * -1 tells the framework there is no intrinsic size once the image is gone.
     */
    override fun getIntrinsicWidth(): Int = image?.width ?: -1

    override fun getIntrinsicHeight(): Int = image?.height ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
