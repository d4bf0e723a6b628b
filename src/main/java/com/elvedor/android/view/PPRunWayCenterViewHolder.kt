/*
 * Shows a run-way banner centred in a FrameLayout and slides it in and out. The caller binds a
 * message, then calls addToContainer, then showAnim, and later setDismissListener, which starts
 * the exit animation itself. Both animations move translationX of the shared root view over 600
 * ms.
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
 * 居中显示
 */
class PPRunWayCenterViewHolder(context: Context) : PPRunWayViewHolder(context) {

    override fun addToContainer(parent: FrameLayout) {
        // A view can have only one parent, so it is detached from any earlier container before
        // addView, which would otherwise throw.
        if (getRootView().parent != null) {
            (getRootView().parent as ViewGroup).removeView(getRootView())
        }
        val params = FrameLayout.LayoutParams(
            DisplayUtils.autoSizeInt(266),
            DisplayUtils.autoSizeInt(40)
        )
        params.gravity = Gravity.CENTER
        parent.addView(getRootView(), params)
    }

    override fun showAnim(endListener: () -> Unit) {
        // The banner starts one screen width to the right of its slot and ends at translationX 0.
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
        val rootWidth = DisplayUtils.autoSizeInt(266)
        val startX = 0f
        // When centred, the left edge sits (screen − width)/2 from the left. Moving the view by
        // that amount plus its width puts its right edge at the left edge. For example, with a
        // 1080 px screen and an 800 px width, endX is −(800 + 140) = −940. This assumes the parent
        // spans the screen width.
        val endX = -(rootWidth + (DisplayUtils.getScreenWidth() - rootWidth) * 0.5f)
        ObjectAnimator.ofFloat(getRootView(), "translationX", startX, endX)
            .apply {
                duration = 600
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // The view is removed before endListener runs, so the callback sees it out
                        // of its container.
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
