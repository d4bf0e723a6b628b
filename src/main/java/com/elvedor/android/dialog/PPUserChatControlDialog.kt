/*
 * Shows a bottom dialog for one chat conversation with delete, pin or unpin, and cancel, all
 * acting through RongIM. The pin label and the requested pin state follow uiConversation.isTop.
 * The dialog closes right after requesting a pin change, so a failure appears only as a toast.
 * Deletion waits for its result, then closes the dialog.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity

import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.RongIMClient

import kotlinx.android.synthetic.main.pp_dialog_user_chat_control.*

class PPUserChatControlDialog(context: Context?, var uiConversation: UIConversation) : BaseDialog(context, R.layout.pp_dialog_user_chat_control, -1, -2, Gravity.BOTTOM) {

    init {
        mTVDelete.setOnClickListener { removeConversation3() }
        mTVCancel.setOnClickListener { dismiss() }
        if (uiConversation.isTop) {
            mTVTop.text = "取消置顶"
        } else {
            mTVTop.text = "置顶"
        }
        mTVTop.setOnClickListener {
            // Requests the opposite of the current isTop; a successful result needs no further
            // action here.
            RongIM.getInstance().setConversationToTop(uiConversation.conversationType, uiConversation.conversationTargetId, !uiConversation.isTop, object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(success: Boolean?) {
                    if (success == true) {

                    } else {
                        showTopFailure()
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    showTopFailure()
                }
            })
            dismiss()
        }
    }

    // uiConversation is not updated here, so isTop still describes the state before the attempt;
    // when it is true, the failed action was unpinning.
    private fun showTopFailure() {
        if (uiConversation.isTop) {
            PromptUtils.showToast("取消置顶失败")
        } else {
            PromptUtils.showToast("置顶失败")
        }
    }


    private fun removeConversation3() {
        // A successful removal refreshes the unread count through ImHelper; the dialog closes
        // after every outcome.
        RongIM.getInstance().removeConversation(uiConversation.conversationType, uiConversation.conversationTargetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(success: Boolean?) {
                if (success == true) {
                    PromptUtils.showToast("删除会话成功")
                    ImHelper.instance.refreshUnreadCount()
                } else {
                    PromptUtils.showToast("删除会话失败")
                }
                dismiss()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                PromptUtils.showToast("删除会话失败")
                dismiss()
            }

        })
    }
}
