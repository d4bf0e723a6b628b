/*
 * Shows a full-screen, centered dialog with cancel and continue buttons. Each click first calls
 * the matching method on the optional `OnConfrimListener` and then dismisses. The listener
 * therefore runs while the dialog is still showing. With no listener set, both buttons only close
 * the dialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * 不支持优惠券提示弹窗
 */
class NotSupportCouPonDialog(context: Context?) : BaseDialog(context, R.layout.not_support_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER), View.OnClickListener {
    private var onConfrimListener: OnConfrimListener? = null

    init {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvContinue).setOnClickListener(this)
    }

    fun getOnConfrimListener(): OnConfrimListener? {
        return onConfrimListener
    }

    fun setOnConfrimListener(onConfrimListener: OnConfrimListener?) {
        this.onConfrimListener = onConfrimListener
    }

    override fun onClick(v: View?) {
        // Clicks are matched by view identity, and the buttons are looked up again on each click.
        if (v == findViewById<TextView>(R.id.tvCancel)) {
            onConfrimListener?.onCancel()
            dismiss()
        } else if (v == findViewById<TextView>(R.id.tvContinue)) {
            onConfrimListener?.onContinue()
            dismiss()
        }
    }

    interface OnConfrimListener {
        fun onCancel()
        fun onContinue()
    }
}
