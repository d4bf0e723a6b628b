/*
 * On each frame, sets the imgAmin image's width to the animator's current value and requests
 * layout so the new width is applied. The value must be an Int, or the cast throws.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.ValueAnimator
import android.view.View
import com.welnotix.android.widget.NiceImageView
import com.elvedor.android.R

internal class SendGiftImageUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.findViewById<NiceImageView>(R.id.imgAmin)
            .layoutParams.width = animation.animatedValue as Int
        view.findViewById<NiceImageView>(R.id.imgAmin).requestLayout()
    }

}
