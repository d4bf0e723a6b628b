/*
 * Draws a centered, portrait-less card for a PPGetWechatMessage, showing its text and, when it
 * names a target user, agree and refuse buttons. newView puts a ViewHolder in the view's tag,
 * which bindMessage reads back. A button tap posts the reply to the server. On success, or on a
 * failure whose code is 1000, the message is then deleted from the remote conversation history
 * through RongIM. The conversation summary is a fixed string.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.support.im.message.PPGetWechatMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import io.rong.imkit.RongIM
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

@ProviderTag(
    messageContent = PPGetWechatMessage::class,
    showPortrait = false,
    centerInHorizontal = true
)
class PPGetWechatMessageItemProvider : IContainerItemProvider.MessageProvider<MessageContent>() {
    private val logTag = "PPGetWechatMessageItemProvider"

    override fun bindView(p0: View?, p1: Int, p2: MessageContent?, p3: UIMessage?) {
        // The non-null assertions and cast mean a null view or message, or content of another
        // type, throws here.
        bindMessage(p0!!,p1,p2 as PPGetWechatMessage,p3!!)
    }

    override fun getContentSummary(p0: MessageContent?): Spannable? {
        return buildSummary(p0 as PPGetWechatMessage?)
    }

    override fun onItemClick(p0: View?, p1: Int, p2: MessageContent?, p3: UIMessage?) {
        onMessageClick(p0!!,p1,p2 as PPGetWechatMessage,p3!!)
    }

    override fun newView(p0: Context?, p1: ViewGroup?): View {
        val view = LayoutInflater.from(p0).inflate(R.layout.pp_im_get_wechat_message, null)
        view.tag = ViewHolder(view, p0)
        return view
    }

    fun bindMessage(view: View, position: Int, content: PPGetWechatMessage, message: UIMessage) {
        val holder = view.tag as ViewHolder
        holder.contentText.text = content.content
        // Clearing the listeners, not just hiding the buttons, stops a recycled view from keeping
        // handlers bound to an earlier message.
        if (TextUtils.isEmpty(content.targetUserId)) {
            holder.agreeText.visibility = View.GONE
            holder.refuseText.visibility = View.GONE
            holder.agreeText.setOnClickListener(null)
            holder.refuseText.setOnClickListener(null)
        } else {
            holder.agreeText.visibility = View.VISIBLE
            holder.refuseText.visibility = View.VISIBLE
            // Each listener captures this bind's target user and message, so the reply and the
            // deletion apply to the message currently shown.
            holder.agreeText.setOnClickListener {
                sendFriendResponse(content.targetUserId, true, message)
            }
            holder.refuseText.setOnClickListener {
                sendFriendResponse(content.targetUserId, false, message)
            }
        }
    }

    fun buildSummary(content: PPGetWechatMessage?): Spannable {
        return SpannableString("索要微信")
    }

    private fun sendFriendResponse(fromUserId: String, isAgree: Boolean, message: UIMessage) {
        // The choice is sent as the string "true" or "false" alongside the asking user's id.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .replyWxAskFor(fromUserId, isAgree.toString())
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                // The toast differs by choice. Either way the request message is then removed
                // remotely.
                override fun onRequestSuccess(result: BaseResult) {
                    if (isAgree) {
                        PromptUtils.showToast("通过成功，已获得收益80.00元，平台禁止诈骗行为，请确保通过对方的用户好友申请")
                    } else {
                        PromptUtils.showGameToast("已成功拒绝")
                    }
                    deleteRemoteMessage(message)
                }

                override fun onRequestFailure(result: BaseResult) {
                    PromptUtils.showToast(result.getServerMsg())
                    // Code 1000 also removes the message. Any other failure code only shows the
                    // server message and keeps the card.
                    if (result.code == 1000) {
                        deleteRemoteMessage(message)
                    }
                }
            })
    }

    /**
     * Deletes just this one message from its conversation on the server. Success is silent, while
     * an error shows a toast.
     */
    private fun deleteRemoteMessage(message: UIMessage) {
        RongIM.getInstance()
            .deleteRemoteMessages(
                message.conversationType,
                message.targetId,
                arrayOf<Message>(message.getMessage()),
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {
                        PromptUtils.showToast("删除失败")
                    }
                })
    }

    fun onMessageClick(view: View, position: Int, content: PPGetWechatMessage, message: UIMessage) {
    }

    /**
     * Holds the text view and the two reply buttons that bindMessage fills and wires.
     */
    class ViewHolder(view: View, var context: Context?) {
        val contentText: TextView = view.findViewById(R.id.text_content)
        val refuseText: TextView = view.findViewById(R.id.text_refuse)
        val agreeText: TextView = view.findViewById(R.id.text_agree)
    }
}
