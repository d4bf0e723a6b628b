/*
 * Shows a centered dialog announcing a recall red packet that can still be claimed, with its
 * amount, a countdown and the maximum it can grow to. All of these come from msg, with 0 for any
 * missing value. Both buttons only dismiss. The overridden dismiss then opens the recall page
 * unless a CommonWebActivity is in front, and finally calls closeListener. DialogQueueManager
 * drives the dialog through the DialogController methods.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.UserRecallCanGetRedPacket
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.widget.window.UserRecallRedpacketFloatWinManager
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.databinding.LayoutUserRecallRedPacketTipsDialogBinding

class UserRecallRedPacketTipsDialog(
    context: Context,
    msg: UserRecallCanGetRedPacket?,
    private val closeListener: () -> Unit
) : BaseBindingDialog<LayoutUserRecallRedPacketTipsDialogBinding>(context, -1, -2, Gravity.CENTER),
    DialogQueueManager.DialogController {
    init {
        binding.expansionLayoutBtn.setOnClickListener {
            dismiss()
        }
        binding.receiveBtn.setOnClickListener {
            dismiss()
        }
        val str = Application.getApplication().resources.getString(R.string.application_name)
        binding.redInfo.text = "来自${str}的红包"
        // The amount is shown with one decimal, so bean 250 gives "2.5".
        binding.value.text = String.format("%.1f", (msg?.bean ?: 0).toFloat() / 100)
        // surplus_time is multiplied by 1000 before the countdown starts, so 30 becomes 30000. The
        // finish callback is empty.
        binding.downTimer.startCountDown((msg?.surplus_time ?: 0) * 1000L, 257) {
        }
        // Integer division drops the remainder, so max_bean 1999 shows 19.
        binding.maxValue.text = "领最高${(msg?.max_bean ?: 0) / 100}元"
        binding.maxValueInfo.text = "完成任务可膨胀到${(msg?.max_bean ?: 0) / 100}元"
    }

    override fun dismiss() {
        super.dismiss()
        val currentActivity = ActivityManager.getInstance().currentActivity
        if (currentActivity !is CommonWebActivity) {
            UserRecallRedpacketFloatWinManager.openRecallPage()
        }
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
