/*
 * Supplies a guide overlay view inflated from component_new_pp_guide_12 whose imgHand image bobs
 * vertically, together with fixed return values for the one-letter Component methods.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import com.binioter.guideview.Component
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.widget.common.nineoldandroids.animation.ObjectAnimator
import com.elvedor.android.R

class NewPPGuide11BottomComponent : Component {
    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.component_new_pp_guide_12, null)
        // translationY keyframes are in pixels, moving from 0 down to 10, up to -10 and back to 0;
        // LinearInterpolator keeps the speed constant between them.
        val animator = ObjectAnimator.ofFloat(
            view.findViewById<View>(R.id.imgHand),
            "translationY",
            *floatArrayOf(0.0f, 10.0f, -10.0f, 0.0f)
        ).apply {
            setDuration(1000)
            setInterpolator(LinearInterpolator())
            setRepeatMode(2)
            setRepeatCount(-1)
            start()
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        return view
    }

    override fun getYOffset() = DisplayUtils.dpToPx(40)

    override fun getAnchor() = 2

    override fun getFitPosition() = Gravity.TOP

    override fun getXOffset() = 0
}
