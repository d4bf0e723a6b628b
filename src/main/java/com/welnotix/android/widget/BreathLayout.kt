/*
 * Scales this frame layout up and back down in an endless pulse, by 10% around its centre over one
 * second each way.
 */
package com.welnotix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

class BreathLayout(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    private var scaleAnimation: ScaleAnimation

    init {
        scaleAnimation =
            ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.apply {
            duration = 1000
            repeatCount = ScaleAnimation.INFINITE
            repeatMode = ScaleAnimation.REVERSE
        }
        // Starting the animation is posted so that it runs after the view is attached and
        // measured.
        post { this.startAnimation(scaleAnimation) }
    }
}
