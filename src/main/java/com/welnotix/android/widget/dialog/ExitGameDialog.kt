/*
 * An exit confirmation dialog that handles clicks on all three of its views itself: the close icon
 * and cancel only dismiss, while exit first calls onExitClickListener.exit() and then dismisses.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class ExitGameDialog(context: Context) : BaseDialog(context, R.layout.dialog_exit_game),
        View.OnClickListener {

    init {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<RoundTextView>(R.id.tvCancel).setOnClickListener(this)
        findViewById<RoundTextView>(R.id.tvExit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel,
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvExit -> {
                onExitClickListener?.exit()
                dismiss()
            }
        }
    }

    /**
     * Optional; when it is null, choosing exit just closes the dialog.
     */
    var onExitClickListener: OnExitClickListener? = null


    /**
     * Runs before the dialog is dismissed whenever exit is chosen.
     */
    interface OnExitClickListener {
        fun exit()
    }
}
