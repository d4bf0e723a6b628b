/*
 * Shows a full-screen guide overlay with no background dimming. A hand image on it bobs up and
 * down. A tap anywhere on the guide layout dismisses it. Each `show()` builds and starts a new
 * endless animator, and `dismiss()` cancels the current one.
 */
package com.welnotix.android.widget.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.nineoldandroids.animation.ObjectAnimator
import com.elvedor.android.R

class OpenTitleSofaMobileGuideDialog(activity: Activity?) : BaseDialog(activity, R.layout.open_title_sofa_mobile_guide, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT), View.OnClickListener {
    private var state: Int = 0

    private val mGuideLayout: RelativeLayout
    var handAnim: ObjectAnimator? = null

    init {
        val lp = window?.attributes
        // A dim amount of 0 leaves the screen behind undimmed; the attributes must be assigned
        // back to the window for the change to apply.
        lp?.dimAmount = 0f
        window?.attributes = lp
        state = 0
        mGuideLayout = findViewById<View>(R.id.mobile_guide_layout) as RelativeLayout
        mGuideLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun show() {
        super.show()
        // The bob distance is 50 units scaled by `DisplayUtils`.
        val space = DisplayUtils.autoSizeFloat(50F)
        // The keyframes run from up, through rest, to down, back to rest and up again; with the
        // linear interpolator each of the four legs takes 500 ms of the 2000 ms cycle.
        handAnim = ObjectAnimator.ofFloat(findViewById(R.id.imgHand) as ImageView?, "translationY",
                -space, 0F, space, 0F, -space)
        // 2000ms per cycle, restart mode, repeat forever
        handAnim?.setDuration(2000)
        handAnim?.setRepeatMode(ValueAnimator.RESTART)
        handAnim?.setRepeatCount(ValueAnimator.INFINITE)
        handAnim?.setInterpolator(LinearInterpolator())
        handAnim?.start()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The animator is cancelled after the window is dismissed; a later `show()` replaces the
     * reference with a new animator.
     */
    override fun dismiss() {
        super.dismiss()
        if (handAnim != null) {
            handAnim?.cancel()
        }
    }

}
