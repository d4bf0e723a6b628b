/*
 * Shows a full-screen prompt that either confirms the user took a mic seat or invites them to one.
 * bindUser fills it from a seat user's nickname and picture. Both buttons close the dialog and
 * then report through the listener: false for cancel, true for the action button. Callers build
 * the dialog, call bindUser with TAKE_SEAT_TYPE or SEAT_INVITE_TYPE, and show the instance it
 * returns.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.LayoutDialogGroupVoiceChatSeatCBinding

@NBSInstrumented//语聊-上麦、邀请上麦弹窗
class GroupVoiceChatSeatActionDialog(context: Context, private val listener: (Boolean) -> Unit) :
    BaseBindingDialog<LayoutDialogGroupVoiceChatSeatCBinding>(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    ) {

    init {
        // Cancel dismisses first and only then passes false, so the callback always runs with the
        // dialog already closing.
        binding.textCancel.setOnClickListener {
            dismiss()
            listener.invoke(false)
        }
        binding.textAction.setOnClickListener {
            dismiss()
            listener.invoke(true)
        }
    }

    /**
     * 绑定数据
     * @param type Type 上麦还是邀请上麦
     * @param userInfo SeatUserInfo 用户信息
     */
    fun bindUser(
        type: String,
        userInfo: GroupChatHomeResult.SeatUserInfo
    ): GroupVoiceChatSeatActionDialog {
        // A type other than the two constants binds nothing, so the layout keeps its own texts and
        // image. The instance is returned either way, so calls can chain.
        if (type == TAKE_SEAT_TYPE) {
            bindTakeSeat(userInfo)
        } else if (type == SEAT_INVITE_TYPE) {
            bindSeatInvite(userInfo)
        }
        return this
    }

    private fun bindTakeSeat(userInfo: GroupChatHomeResult.SeatUserInfo) {
        binding.textTitle.text = "上麦成功，一起来免费语音聊吧"
        binding.textDesc.text = "打开麦克风，和我聊聊天吧~"
        binding.textAction.text = "打开麦克风"
        // A null nickname becomes an empty string before StringUtils.truncate gets it with a limit
        // of 6. A null pic skips loading, so the image view keeps whatever it showed before.
        binding.textNickname.text = StringUtils.truncate(userInfo.nickname ?: "", 6)
        userInfo.pic?.let {
            ImageUtils.loadImage(binding.imageCenterPic, it)
        }
    }

    private fun bindSeatInvite(userInfo: GroupChatHomeResult.SeatUserInfo) {
        binding.textTitle.text = "现在上麦，免费一起聊"
        binding.textDesc.text = "还等什么，一起来聊天呀"
        binding.textAction.text = "接收邀请"
        binding.textNickname.text = StringUtils.truncate(userInfo.nickname ?: "", 6)
        userInfo.pic?.let {
            ImageUtils.loadImage(binding.imageCenterPic, it)
        }
    }

}
