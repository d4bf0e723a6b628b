/*
 * Renders praise-type chat messages as a colored text bubble and builds their plain summary text.
 * The adapter first inflates the layout, then calls the bind method, which casts the content to
 * PPPraiseMessage and hands off to bindPraiseMessage. bindPraiseMessage styles the bubble from the
 * sender's zone user info, then setupClickableText builds the spanned text from the message
 * content and a CallHelperInfo parsed from the message's extra JSON. When a CustomClickableSpan is
 * tapped, it either opens a private conversation or sends a sayHello request, depending on its
 * chat flag.
 */
package com.welnotix.android.activity.im.provider.message

import com.welnotix.android.framework.utils.UserUtils
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.PPPraiseMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.MessageBgCache
import com.welnotix.android.utils.isNotFastClick
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.R
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.fragment.handleSayHelloResult
import com.elvedor.android.helper.PPCallHelperToast
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * The overrides below cast content without checking, so they rely on isMessageViewType returning
 * true only for PPPraiseMessage.
 */
class PPPraiseItemProvider : BasePPMessageItemProvider<MessageContent>() {
    /**
     * Shared cache that returns bubble drawables for a color string and a sent/received flag.
     */
    private val messageBgCache = MessageBgCache.getInstance()

    /**
     * bindPraiseMessage and setupClickableText both use the rc_text view from this layout.
     */
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rc_item_call_text_message, parent, false)
        return ViewHolder(contentView.context, contentView)
    }

    /**
     * The cast throws ClassCastException if any content other than PPPraiseMessage reaches this
     * method.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ) = bindPraiseMessage(viewHolder, parentViewHolder, content as PPPraiseMessage, message, position, list, onItemListener)

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable =
        buildSummary(context, content as PPPraiseMessage)

    /**
     * onBindFallback always returns false, so a click on this item is reported as not consumed.
     */
    override fun onItemClick(
        viewHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ): Boolean = onBindFallback(viewHolder, content as PPPraiseMessage, message, position, list, onItemListener)

    override fun isMessageViewType(content: MessageContent?): Boolean = content is PPPraiseMessage

    protected fun bindPraiseMessage(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        praiseMessage: PPPraiseMessage,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ) {
        // If any step of this chain is null, the three color strings become null, and the default
        // branches below are used.
        val userInfoResult = UserUtils.getZoneUserInfo(message.senderUserId)
        val myMiRGB: String? = userInfoResult?.data?.chat_bubble
        val customColor: String? = userInfoResult?.data?.mirror
        val fontColor: String? = userInfoResult?.data?.font_color

        // Sent messages take their bubble from mirror and default to white text. Received messages
        // take their bubble from chat_bubble and default to #ff333333. font_color overrides the
        // text color in both cases.
        if (message.messageDirection == Message.MessageDirection.SEND) {
            viewHolder.setBackgroundDrawable(R.id.rc_text, messageBgCache.getBubbleDrawable(customColor, true))
            if (TextUtils.isEmpty(fontColor)) {
                viewHolder.setTextColor(R.id.rc_text, Color.WHITE)
            } else {
                // Color.parseColor throws IllegalArgumentException on a malformed value, so
                // runCatching falls back to the default color instead of failing the bind.
                viewHolder.setTextColor(R.id.rc_text, runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.WHITE))
            }
        } else {
            viewHolder.setBackgroundDrawable(R.id.rc_text, messageBgCache.getBubbleDrawable(myMiRGB, false))
            if (TextUtils.isEmpty(fontColor)) {
                viewHolder.setTextColor(R.id.rc_text, Color.parseColor("#ff333333"))
            } else {
                viewHolder.setTextColor(R.id.rc_text, runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.parseColor("#ff333333")))
            }
        }

        // setupClickableText treats a null result here as "use color 333333".
        val callHelperInfo = JSONUtils.fromJson(praiseMessage.extra, CallHelperInfo::class.java)
        setupClickableText(viewHolder, praiseMessage, callHelperInfo)
    }

    /**
     * Returns empty text for null content. Destruct-type messages return the
     * rc_message_content_burn string instead of their content.
     */
    fun buildSummary(context: Context, content: PPPraiseMessage?): Spannable {
        if (content == null) return SpannableString("")
        if (content.isDestruct) return SpannableString(context.getString(R.string.rc_message_content_burn))

        // If the content text is null, the summary is empty.
        val textString = content.content ?: return SpannableString("")
        val callHelperInfo = JSONUtils.fromJson(content.extra, CallHelperInfo::class.java)

        val spannableString = SpannableStringBuilder("")
        val spannableLength = spannableString.length
        spannableString.setSpan(UnderlineSpan(), 0, spannableLength, 0)

        val spannableStringBuilder = SpannableStringBuilder(textString)
        spannableStringBuilder.append(spannableString)

        // info.color is read as bare hex digits, because "#" is prepended to it. For example,
        // "FF5500" becomes #FF5500, and a missing info or color gives #333333. A value that cannot
        // be parsed throws here, since no runCatching guards this call.
        val color = Color.parseColor("#${callHelperInfo?.color ?: "333333"}")
        // Because the span is SPAN_EXCLUSIVE_INCLUSIVE, text appended at the end later also takes
        // this color.
        spannableStringBuilder.setSpan(ForegroundColorSpan(color), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    /**
     * Builds the bubble text as the message content followed by a trailing segment. The trailing
     * segment carries a CustomClickableSpan with chat=true, an underline and its own foreground
     * color. The content part is then colored from info.
     */
    private fun setupClickableText(viewHolder: ViewHolder, message: PPPraiseMessage, info: CallHelperInfo?) {
        val textView = viewHolder.getView<TextView>(R.id.rc_text)
        val textString = message.content

        val spannableString = SpannableStringBuilder("")
        val spannableLength = spannableString.length
        spannableString.setSpan(CustomClickableSpan(info, true), 0, spannableLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 0, spannableLength, 0)

        val color = Color.parseColor("")
        spannableString.setSpan(ForegroundColorSpan(color), 0, spannableLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val spannableStringBuilder = SpannableStringBuilder(textString)
        spannableStringBuilder.append(spannableString)

        // The span ends at the total length minus the trailing segment's length, so it covers only
        // the original content. For example, 12 characters of content plus a 4-character segment
        // gives the range 0..12.
        val color1 = Color.parseColor("#${info?.color ?: "333333"}")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color1),
            0,
            spannableStringBuilder.length - spannableLength,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        textView.setText(spannableStringBuilder)
        // Without a movement method, the TextView does not deliver taps to the ClickableSpan.
        textView.movementMethod = LinkMovementClickMethod.getInstance()
    }

    protected fun onBindFallback(
        viewHolder: ViewHolder,
        praiseMessage: PPPraiseMessage,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ): Boolean = false

    /**
     * data supplies the target user_id and nickname. chat chooses between opening a conversation
     * (true) and sending a hello request (false).
     */
    class CustomClickableSpan(
        var data: CallHelperInfo?,
        var chat: Boolean
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A missing data or user_id shows a toast and stops, before the fast-click check is
            // reached.
            val userId = if (data == null) null else data!!.user_id
            if (userId == null) {
                PromptUtils.showToast("")
                return
            }
            // Repeated taps are dropped whenever isNotFastClick returns false.
            if (!isNotFastClick()) return

            if (chat) {
                // Finishes the current activity unless it is already finishing. Then it opens a
                // private conversation, with user_id as the target id and nickname as the title.
                val activity = ActivityManager.getInstance().currentActivity
                activity?.let { if (!activity.isFinishing) it.finish() }
                RongIM.getInstance().startConversation(
                    widget.context,
                    Conversation.ConversationType.PRIVATE,
                    data?.user_id?.toString(),
                    data?.nickname
                )
                return
            }

            // Sends the request asynchronously. Both callbacks show a toast and add it to the
            // queue only when showToast returns non-null. Success also passes the result and
            // userId to handleSayHelloResult. Failure shows the server message, or an empty
            // string.
            val call = RetrofitRepo.PPApiService.sayHello(userId.toString())
            call.enqueue(object : RequestCallback<PPSayHelloResult> {
                override fun onRequestSuccess(baseResult: PPSayHelloResult?) = onHelloSuccess(baseResult)
                override fun onRequestFailure(baseResult: PPSayHelloResult?) = onHelloFailure(baseResult)

                private fun onHelloSuccess(baseResult: PPSayHelloResult?) {
                    val toast = PPCallHelperToast.showToast("")
                    toast?.let { PPCallHelperToast.getToastQueue().add(it) }
                    handleSayHelloResult(baseResult, userId.toString())
                }

                private fun onHelloFailure(baseResult: PPSayHelloResult?) {
                    val toast = PPCallHelperToast.showToast(baseResult?.serverMsg ?: "")
                    toast?.let { PPCallHelperToast.getToastQueue().add(it) }
                }
            })
        }
    }
}
