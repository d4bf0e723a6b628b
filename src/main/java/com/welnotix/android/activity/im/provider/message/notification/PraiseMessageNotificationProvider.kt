/*
 * Renders praise messages as notification rows. Binding clears the title, sets the send time,
 * hides the action button and image, and builds the body. The body is the praise text followed by
 * an underlined, coloured action span. The message's extra JSON is parsed into CallHelperInfo,
 * which supplies the body colour and the user for the click span. When the user is logged in,
 * tapping the action either finishes the top activity and opens a private chat with that user, or
 * sends a say-hello request that SayHelloCallback handles.
 */
package com.welnotix.android.activity.im.provider.message.notification

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.PPPraiseMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

class PraiseMessageNotificationProvider : BaseNotificationMessageItemProvider<PPPraiseMessage>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        viewHolder: ViewHolder?,
        content: PPPraiseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If any argument is null, nothing is bound and the row keeps what it showed before.
        if (holder == null || message == null || content == null) return
        holder.setText(R.id.textTitle, "")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(message.sentTime, holder.context))
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        // The parsed info may be null; buildPraiseText accepts a nullable value and falls back
        // where it is used.
        val callHelperInfo = JSONUtils.fromJson(content.extra, CallHelperInfo::class.java)
        buildPraiseText(holder, content, callHelperInfo)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPPraiseMessage
    }

    /**
     * The action string is built first, with the click, underline and colour spans over its full
     * length. It is then appended after the praise text.
     */
    private fun buildPraiseText(holder: ViewHolder, content: PPPraiseMessage, info: CallHelperInfo?) {
        val textContent = holder.getView<View>(R.id.textContent) as TextView
        val praiseMessage = content.content
        val praiseAction = ""
        val actionSpannableString = SpannableStringBuilder(praiseAction)
        val actionStart = 0
        val actionEnd = actionSpannableString.length
        actionSpannableString.setSpan(CustomClickableSpan(info, true), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        actionSpannableString.setSpan(UnderlineSpan(), actionStart, actionEnd, 0)
        val actionTextColor = Color.parseColor("")
        actionSpannableString.setSpan(ForegroundColorSpan(actionTextColor), actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val praiseSpannableString = SpannableStringBuilder(praiseMessage)
        praiseSpannableString.append(actionSpannableString)
        // info.color is used without a leading '#', and "333333" applies when info or its colour
        // is null. For example, "ff6600" becomes "#ff6600".
        val praiseTextColor = Color.parseColor("#" + (info?.color ?: "333333"))
        // The praise colour covers the text from 0 to the total length minus the action length,
        // which is exactly the praise text. For example, a 10-character praise text followed by a
        // 4-character action gives a 14-character string, coloured over 0..10.
        praiseSpannableString.setSpan(ForegroundColorSpan(praiseTextColor), 0, praiseSpannableString.length - actionSpannableString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textContent.text = praiseSpannableString
        textContent.movementMethod = LinkMovementClickMethod.getInstance()
    }

    /**
     * buildPraiseText always passes chat as true, so taps from this provider open a chat rather
     * than sending a say-hello request.
     */
    class CustomClickableSpan(var data: CallHelperInfo?, var chat: Boolean) : ClickableSpan() {

        override fun onClick(widget: View) {
            // A null user id shows a toast and returns before the login check. A user who is not
            // logged in gets no feedback.
            val userId = data?.user_id

            if (userId == null) {
                PromptUtils.showToast("")
                return
            }

            if (!UserUtils.isLoggedIn()) return

            if (chat) {
                // The top activity is finished only if it exists and is not already finishing. The
                // conversation is then started with the tapped view's context.
                val currentActivity = ActivityManager.getInstance().getTopActivity()
                if (currentActivity != null && !currentActivity.isFinishing) {
                    currentActivity.finish()
                }

                RongIM.getInstance().startConversation(
                    widget.context ,
                    Conversation.ConversationType.PRIVATE,
                    data?.user_id?.toString()
                    , data?.nickname
                )
                return
            }

            // On the non-chat path, the request is queued asynchronously and SayHelloCallback
            // keeps the user id for the result.
            RetrofitRepo.PPApiService.sayHello(userId.toString())
                .enqueue(SayHelloCallback(userId))

        }
    }
}
