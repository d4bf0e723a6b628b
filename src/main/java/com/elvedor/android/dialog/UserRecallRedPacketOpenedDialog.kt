/*
 * Shows a centered dialog confirming an opened recall red packet. It prints msg.bean as it is,
 * followed by a fixed suffix, while the sibling dialogs divide it by 100. The confirm button
 * dismisses. Every dismiss, whether from the button or from DialogQueueManager through
 * doDismissAction, calls closeListener afterwards.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.support.im.message.UserRecallGetRedPacket
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.databinding.LayoutUserRecallRedPacketOpenedInfoDialogBinding

class UserRecallRedPacketOpenedDialog(
    context: Context,
    msg: UserRecallGetRedPacket,
    private val closeListener: () -> Unit
) : BaseBindingDialog<LayoutUserRecallRedPacketOpenedInfoDialogBinding>(
    context,
    -1,
    -2,
    Gravity.CENTER
),
    DialogQueueManager.DialogController {
    init {
        binding.configureBtn.setOnClickListener {
            dismiss()
        }
        binding.weiciValue.text = "${msg.bean}维C"
    }

    /**
     * super.dismiss() runs first, so the dialog is already gone when closeListener reacts.
     */
    override fun dismiss() {
        super.dismiss()
        closeListener()
    }

    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
