/*
 * Shows a bottom sheet for a single chat message, with delete for any message and copy only for
 * text messages. Each action logs a tracking event with the constructor's targetId, performs its
 * work and then closes the dialog. Delete removes the message remotely through the chat SDK, and
 * copy puts the message text on the system clipboard.
 */
package com.elvedor.android.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import kotlinx.android.synthetic.main.pp_dialog_message_control.*

class PPMessageControlDialog(context: Context?, var message: Message?, var targetId: String?) : BaseDialog(context, R.layout.pp_dialog_message_control, -1, -2, Gravity.BOTTOM) {

    init {

        // Only messages with the text object name get the copy option and its divider line; any
        // other type, or a null message, hides both.
        if (message?.objectName == "RC:TxtMsg") {
            mTVCopy.visibility = View.VISIBLE
            mViewLine.visibility = View.VISIBLE
        } else {
            mTVCopy.visibility = View.GONE
            mViewLine.visibility = View.GONE
        }
        mTVDelete.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b017", targetId)
            // The dialog closes at once without waiting for the delete result; the callback only
            // reports failure, with a toast.
            removeConversation()
            dismiss()
        }
        mTVCopy.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b016", targetId)
            copyToClipboard()
            dismiss()
        }
    }

    /**
     * 复制消息到剪贴板
     */
    fun copyToClipboard() {
        val content = message?.content
        // Non-text content, including a null message, copies nothing and shows no toast.
        if(content is TextMessage) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", content.content.toString())
            clipboard.primaryClip = clip
            PromptUtils.showToast("复制成功")
        }
    }


    private fun removeConversation() {
        // The delete uses the message's own conversation type and target id; the targetId passed
        // to the constructor is used only for tracking.
        RongIM.getInstance().deleteRemoteMessages(message?.conversationType, message?.targetId, arrayOf(message), object: RongIMClient.OperationCallback(){
            override fun onSuccess() {

            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                PromptUtils.showToast("删除失败")
            }

        })
    }
}
