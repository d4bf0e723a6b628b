/*
 * Shows the same run-way banner as the centred variant, but pinned to the vertical centre of the
 * container's left side. The call order is addToContainer, then showAnim, then setDismissListener,
 * which runs the 600 ms exit animation, removes the view and then calls back.
 */
package com.elvedor.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.welnotix.android.framework.utils.DisplayUtils

/**
 * 左侧显示
 */
class PPRunWayLeftViewHolder(context: Context) : PPRunWayViewHolder(context) {

    override fun addToContainer(parent: FrameLayout) {
        if (getRootView().parent != null) {
            (getRootView().parent as ViewGroup).removeView(getRootView())
        }
        val params = FrameLayout.LayoutParams(
            DisplayUtils.autoSizeInt(266),
            DisplayUtils.autoSizeInt(40)
        )
        // The banner is 266×40 autosized units, hugging the left edge and centred vertically.
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        parent.addView(getRootView(), params)
    }

    override fun showAnim(endListener: () -> Unit) {
        // The banner enters from one screen width to the right and stops at translationX 0, flush
        // with the left side.
        val startX = DisplayUtils.getScreenWidth().toFloat()
        val endX = 0f
        ObjectAnimator.ofFloat(getRootView(), "translationX", startX, endX)
            .apply {
                duration = 600
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        endListener()
                    }
                })
            }
            .start()
    }

    override fun setDismissListener(endListener: () -> Unit) {
        val startX = 0f
        // Because the view starts at the left edge, shifting it left by its own 266 units plus 12
        // more leaves it past the container's left edge before removal.
        val endX = -DisplayUtils.autoSizeInt(266 + 12).toFloat()
        ObjectAnimator.ofFloat(getRootView(), "translationX", startX, endX)
            .apply {
                duration = 600
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // Removal comes before endListener, so the callback sees the holder out of
                        // its container.
                        if (getRootView().parent != null) {
                            (getRootView().parent as ViewGroup).removeView(getRootView())
                        }
                        endListener()
                    }
                })
            }
            .start()
    }

}
