/*
 * Shows a PPTipMessage in the notification item layout. isMessageViewType picks the type, and bindMessageContentViewHolder
 * casts and delegates. bindTipMessage fills the fixed title and the send time, hides the action
 * button and image, and sets the tip's content directly into textContent.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class TipMessageItemNotificationProvider : BaseNotificationMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Null content passes the cast as null and is then dropped by bindTipMessage. Any other
        // non-null content type would throw here.
        bindTipMessage(holder, contentHolder, content as PPTipMessage?, message, position, list, listener)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPTipMessage
    }

    protected fun bindTipMessage(
            holder: ViewHolder?,
            contentHolder: ViewHolder?,
            message: PPTipMessage?,
            uiMessage: UiMessage?,
            position: Int,
            list: MutableList<UiMessage>?,
            listener: IViewProviderListener<UiMessage>?
    ) {
        // Nothing is bound unless the holder, UI message and tip are all non-null.
        if (holder == null || uiMessage == null || message == null) return
        holder.setText(R.id.textTitle, "温馨提醒")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context))
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        // Unlike the special-tips providers, the content goes straight into the text view rather
        // than through bindSpecialTips.
        holder.setText(R.id.textContent, message.content)
    }
}
