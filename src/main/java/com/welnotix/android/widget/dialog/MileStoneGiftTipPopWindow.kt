/*
 * A popup shows a tip text horizontally centred above a target view, lifted by marginBottom. A
 * call is ignored while the popup is already showing.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.welnotix.android.widget.shape.SharpTextView
import com.elvedor.android.R

class MileStoneGiftTipPopWindow(context: Context?) : BasePopupWindow(context) {
    override fun getLayoutId() = R.layout.mile_stone_gift_tip_pop

    fun showUpView(targetView: View, textTip: String, marginBottom: Int) {
        if (isShowing) return
        mRootView.findViewById<SharpTextView>(R.id.tvMileTip).setText(textTip)
        val location = intArrayOf(0, 0)
        targetView.getLocationInWindow(location)
        // This relies on mRootView already being measured. For example, target x=100 and width 40
        // with a popup width of 120 gives 100−60+20=60.
        val x = (location[0] - mRootView.measuredWidth * .5f + targetView.measuredWidth / 2).toInt()
        val y = location[1] - mRootView.measuredHeight - marginBottom
        showAtLocation(targetView, Gravity.NO_GRAVITY, x, y)
    }
}
