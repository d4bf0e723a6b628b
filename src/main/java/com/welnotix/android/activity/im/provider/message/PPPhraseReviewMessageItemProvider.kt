/*
 * Shows a phrase review message as a centred text bubble without a portrait and gives it a
 * one-line summary of at most 25 characters. bindMessageContentViewHolder and onItemClick force-unwrap their arguments
 * and cast the content before delegating, so they need a non-null holder, parent holder, ui
 * message and PhraseReviewMessage content. bindMessage styles the bubble by conversation type each
 * time it binds.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PhraseReviewMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

/**
 * 短语审核消息
 */
class PPPhraseReviewMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {

    init {
        //配置
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, content: MessageContent?,
                          uiMessage: UiMessage?,
                          position: Int, payloads: MutableList<UiMessage>?,
                          listener: IViewProviderListener<UiMessage>?) {
        // Each !! unwrap and the non-null cast throws if its value is null, before bindMessage
        // runs.
        bindMessage(holder!!, parentHolder!!, content as PhraseReviewMessage, uiMessage!!, position, payloads, listener)
    }

    override fun onItemClick(holder: ViewHolder?, content: MessageContent?, uiMessage: UiMessage?,
                             position: Int, payloads: MutableList<UiMessage>?,
                             listener: IViewProviderListener<UiMessage>?): Boolean {
        return isBindable(holder!!, content as PhraseReviewMessage?, uiMessage!!, position, payloads, listener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        return buildSummary(context, content as PhraseReviewMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false returns the item view itself rather than the parent,
        // and the ViewHolder wraps that view.
        var v = LayoutInflater.from(parent.context).inflate(R.layout.item_real_call_message, parent, false)
        return ViewHolder(v.context, v)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PhraseReviewMessage
    }

    protected open fun isBindable(holder: ViewHolder, message: PhraseReviewMessage?, uiMessage: UiMessage,
                                  position: Int,
                                  payloads: List<UiMessage>?,
                                  listener: IViewProviderListener<UiMessage>?): Boolean {
        return true
    }

    fun buildSummary(context: Context?, message: PhraseReviewMessage?): Spannable {
        // Newlines are removed before truncating, so the summary stays on one line and the limit
        // counts only the remaining characters. A 30-character message yields its first 25, an
        // 18-character one is kept whole, and a null message or a null or empty msg yields an
        // empty span.
        return if(message != null && !message.msg.isNullOrEmpty()) {
            val msg = message.msg.replace("\n", "" )
            SpannableString(if(msg.length > 25) {
               msg.substring(0, 25)
            } else msg)
        } else {
            SpannableString("")
        }
    }

    protected fun bindMessage(holder: ViewHolder, parentHolder: ViewHolder, message: PhraseReviewMessage,
                             uiMessage: UiMessage,
                             position: Int, payloads: List<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        // The message's uId is stored as the view's tag on every bind, so a recycled view always
        // carries the id of the message it currently shows.
        holder.convertView.setTag(uiMessage.uId)
        val textView = holder.getView(R.id.rc_text) as TextView
        val drawable : PaintDrawable
        // Both branches create a new PaintDrawable with the same corner radius on every bind.
        // Private conversations get one fill and white text, and all other conversation types get
        // a different fill and grey text.
        if (uiMessage.conversationType == Conversation.ConversationType.PRIVATE){
            drawable = PaintDrawable(Color.parseColor("#33FFFFFF"))
            drawable.setCornerRadius(DisplayUtils.dpToPx(8f).toFloat())
            textView.background = drawable
            textView.setTextColor(Color.WHITE)
        } else {
            drawable = PaintDrawable(Color.parseColor("#F0F0F5"))
            drawable.setCornerRadius(DisplayUtils.dpToPx(8f).toFloat())
            textView.background = drawable
            textView.setTextColor(Color.parseColor("#949499"))
        }
        textView.text = message.msg
    }
}
