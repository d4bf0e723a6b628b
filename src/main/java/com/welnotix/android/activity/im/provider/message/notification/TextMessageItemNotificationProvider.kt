/*
 * Shows a plain Rong TextMessage in the notification item layout. It uses the fixed title and the
 * send time, hides the action button and image, and writes the message's content straight into the
 * text view, without going through the base class's special-tips binding.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class TextMessageItemNotificationProvider : BaseNotificationMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A nullable cast: null content yields null, which the binder ignores. Non-null content
        // must already be a TextMessage, as isMessageViewType ensures.
        bindTextMessage(holder, contentHolder, content as TextMessage?, message, position, list, listener)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is TextMessage
    }

    protected fun bindTextMessage(
            holder: ViewHolder?,
            contentHolder: ViewHolder?,
            message: TextMessage?,
            uiMessage: UiMessage?,
            position: Int,
            list: MutableList<UiMessage>?,
            listener: IViewProviderListener<UiMessage>?
    ) {
        // Returns early on any null, leaving the holder unchanged.
        if (holder == null || uiMessage == null || message == null) return
        holder.setText(R.id.textTitle, "温馨提醒")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context))
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        // The raw content string is set as-is, so no spans or link handling are added here.
        holder.setText(R.id.textContent, message.content)
    }
}
