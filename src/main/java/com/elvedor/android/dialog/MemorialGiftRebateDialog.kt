/*
 * Shows a dialog that offers to send a gift back after a memorial gift message, using the male
 * gift's image, name and price, the message's description and the sender's nickname. Both buttons
 * close the dialog, but only confirm then calls confirmListener.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.WindowManager
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogMemorialGiftRebateBinding

@NBSInstrumented
class MemorialGiftRebateDialog(
    context: Context,
    memorialGiftMessage: MemorialGiftMessage,
    targetNickName: String,
    confirmListener: () -> Unit
) : BaseBindingDialog<DialogMemorialGiftRebateBinding>(
    context, DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(80), WindowManager.LayoutParams.WRAP_CONTENT
) {
    init {
        ImageUtils.loadImage(binding.imageGift, memorialGiftMessage.maleGiftImgUrl)
        // The name and the price go on separate lines, and the %d conversion needs maleGiftPrice
        // to be an integral value.
        binding.textGiftName.text = String.format(
            "%s\n%d栀檪", memorialGiftMessage.maleGiftName, memorialGiftMessage.maleGiftPrice
        )
        binding.textContent.text = StringBuilder(memorialGiftMessage.desc)
            .append(",").append(targetNickName).append("已送出纪念日礼物，是否回赠礼物")
        // The dialog is dismissed before the callback runs.
        binding.tevConfirm.setOnClickListener {
            dismiss()
            confirmListener.invoke()
        }
        binding.tevCancel.setOnClickListener {
            dismiss()
        }

    }


}
