/*
 * Fills the shared single-button layout with a fixed message and button label, and shows it
 * centred at wrap-content size (-2 is ViewGroup.LayoutParams.WRAP_CONTENT).
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * Tells the user the anchor application is still under review; the button only dismisses.
 */
class ApplyStarWaitDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_strand_single_but, -2, -2, Gravity.CENTER) {
    init {
        // The texts are set in code, so they replace whatever the layout holds.
        findViewById<TextView>(R.id.tvMessage).text = "你的主播申请正在审核中，请耐心等待"
        findViewById<TextView>(R.id.tvClose).text = "我知道了"
        findViewById<TextView>(R.id.tvClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}
