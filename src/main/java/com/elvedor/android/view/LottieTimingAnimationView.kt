package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie view that plays for a set time: playDelayed starts the animation and cancels it once
 * the time is up, so listeners see onAnimationCancel even for an endlessly repeating animation.
 */
class LottieTimingAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    private val stopRunnable = Runnable { cancelAnimation() }

    /** Plays now and cancels after [durationMillis]; a new call restarts the time. */
    fun playDelayed(durationMillis: Long) {
        removeCallbacks(stopRunnable)
        playAnimation()
        postDelayed(stopRunnable, durationMillis)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(stopRunnable)
        super.onDetachedFromWindow()
    }
}
