/*
 * Renders plain text chat messages in a themed bubble and stands in for the stock
 * TextMessageItemProvider, as named in MessageReplace. bindTextMessage looks up the sender's
 * decoration info through findZoneUserInfo, then picks a bubble drawable from MessageBgCache and a
 * font color by message direction. It sets the content after running emoticon replacement over it.
 * Clicks and long clicks on the text are forwarded to its parent. Destructing messages are not
 * claimed here, and summaries flatten line breaks to spaces.
 */
package com.welnotix.android.activity.im.provider.message

import com.welnotix.android.framework.utils.UserUtils
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.TextUtilsCompat

import com.welnotix.android.framework.support.im.MessageReplace
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.utils.MessageBgCache
import com.elvedor.android.R

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

import java.util.Locale

/**
 * PP 文本消息渲染器。
 */
@MessageReplace(targetClass = TextMessageItemProvider::class)
class PPTextMessageItemProvider : BasePPMessageItemProvider<TextMessage>() {

    /**
     * Summaries for these rows are shown with the sender's name, and read state is displayed.
     */
    init {
        config.showSummaryWithName = true
        config.showReadState = true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        content: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindTextMessage(holder, secondHolder, content, uiMessage, position, payloads, listener)
    }

    override fun onItemLongClick(
        holder: ViewHolder?,
        content: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return onTextMessageLongClick(holder, content, uiMessage, position, payloads, listener)
    }

    override fun getSummarySpannable(context: Context?, content: TextMessage?): Spannable {
        return buildSummary(context, content)
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val rootView = LayoutInflater.from(group.context)
            .inflate(R.layout.rc_text_message_item_overide, group, false)
        // The ViewHolder receives the parent group's context, not the inflated view's.
        return ViewHolder(group.context, rootView)
    }

    protected fun bindTextMessage(
        holder: ViewHolder?,
        secondHolder: ViewHolder?,
        message: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Any null argument skips binding entirely, leaving the recycled row with its previous
        // content.
        if (holder == null || uiMessage == null || message == null) {
            return
        }
        val rcTextView = holder.getView<TextView>(com.elvedor.android.R.id.rc_text) ?: return
        // End alignment is applied only when the default locale lays out right to left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            rcTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END)
        }

        // When no info is found for the sender, all three values are null. null is then passed to
        // getBubbleDrawable and the default text colors below are used.
        val zoneUserInfo = UserUtils.getZoneUserInfo(uiMessage.senderUserId)
        val sentBg = zoneUserInfo?.let { it.data.chat_bubble }
        val receiveBg = zoneUserInfo?.let { it.data.mirror }
        val fontColor = zoneUserInfo?.let { it.data.font_color }

        // Sent messages take the mirror value with true and default to white text; received ones
        // take chat_bubble with false and default to #ff333333. A non-empty, parseable font_color
        // overrides the default in both directions.
        if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
            rcTextView.background = MessageBgCache.getInstance().getBubbleDrawable(receiveBg, true)
            if (fontColor.isNullOrEmpty()) {
                rcTextView.setTextColor(Color.WHITE)
            } else {
                rcTextView.setTextColor(runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.WHITE))
            }
        } else {
            rcTextView.background = MessageBgCache.getInstance().getBubbleDrawable(sentBg, false)
            if (fontColor.isNullOrEmpty()) {
                rcTextView.setTextColor(Color.parseColor("#ff333333"))
            } else {
                rcTextView.setTextColor(runCatching { Color.parseColor(fontColor) }.getOrDefault(Color.parseColor("#ff333333")))
            }
        }

        // The whole builder, from 0 to its length, is processed against the all_expression array
        // before the text is set on the view.
        val builder = SpannableStringBuilder(message.content)
        EmoticonUtils.loadEmoticons(
            holder.context,
            rcTextView,
            builder,
            0,
            builder.length,
            0,
            R.array.all_expression,
            false
        )
        rcTextView.text = builder
        // Forwarding taps to the parent lets the row's click and long-click handlers run even
        // though the TextView receives the touch. The long click counts as consumed only if the
        // parent reports it handled.
        rcTextView.setOnClickListener {
            (rcTextView.parent as? View)?.performClick()
        }
        rcTextView.setOnLongClickListener {
            ((rcTextView.parent as? View)?.performLongClick() == true)
        }
    }

    /**
     * Destructing text messages return false here, so this provider never renders them.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is TextMessage && !content.isDestruct
    }

    /**
     * "hi\nthere" becomes "hi there"; a null message or null or empty content gives an empty
     * summary.
     */
    fun buildSummary(context: Context?, message: TextMessage?): Spannable {
        return if (message != null && !message.content.isNullOrEmpty()) {
            SpannableString(message.content!!.replace("\n", " "))
        } else {
            SpannableString("")
        }
    }

    /**
     * Always false, so long presses are not consumed by this provider; the text view's own long
     * press is passed to its parent instead.
     */
    protected fun onTextMessageLongClick(
        holder: ViewHolder?,
        message: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean = false
}
