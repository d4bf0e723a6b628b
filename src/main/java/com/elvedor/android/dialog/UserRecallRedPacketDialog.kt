/*
 * Shows a centered dialog for a recall red packet. The constructor fills in the sender text and
 * the amount from redPacket. Both the close button and the get button simply dismiss, and every
 * dismiss then calls closeListener. The DialogController methods let DialogQueueManager show,
 * dismiss and query the dialog, and the level config passed to show is ignored.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.support.im.message.UserRecallGetRedPacket
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutUserRecallRedPacketDialogBinding

class UserRecallRedPacketDialog(
    context: Context,
    val redPacket: UserRecallGetRedPacket?,
    private val closeListener: () -> Unit
) : BaseBindingDialog<LayoutUserRecallRedPacketDialogBinding>(context, -1, -2, Gravity.CENTER),
    DialogQueueManager.DialogController {
    init {
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        binding.getRedPacket.setOnClickListener {
            dismiss()
        }
        val str = Application.getApplication().resources.getString(R.string.application_name)
        binding.redInfo.text = "来自${str}的红包"
        // bean is divided by 100 and shown with one decimal, so 1234 gives "12.3". A null packet
        // or a null bean shows "0.0".
        binding.value.text = String.format("%.1f", (redPacket?.bean ?: 0).toFloat() / 100)
    }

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
