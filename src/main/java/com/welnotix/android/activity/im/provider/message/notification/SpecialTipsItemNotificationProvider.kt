/*
 * Renders a PPSpecialTipsMessage as a notification list item. isMessageViewType claims the type, and
 * bindMessageContentViewHolder casts the content and forwards it to bindSpecialTipsMessage. That method sets a fixed
 * title and the formatted send time, hides the action button and image, and passes the message's
 * content string to the base class's bindSpecialTips.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class SpecialTipsItemNotificationProvider : BaseNotificationMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The cast is nullable, so null content arrives as null and is dropped by the binder.
        // Non-null content of another type would throw ClassCastException, so only content that
        // passes isMessageViewType should reach here.
        bindSpecialTipsMessage(holder, contentHolder, content as PPSpecialTipsMessage?, message, position, list, listener)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPSpecialTipsMessage
    }

    protected fun bindSpecialTipsMessage(
            holder: ViewHolder?,
            contentHolder: ViewHolder?,
            message: PPSpecialTipsMessage?,
            uiMessage: UiMessage?,
            position: Int,
            list: MutableList<UiMessage>?,
            listener: IViewProviderListener<UiMessage>?
    ) {
        // If any of these arguments is null, the method returns without writing to the holder.
        if (holder == null || uiMessage == null || message == null) return
        holder.setText(R.id.textTitle, "温馨提醒")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context))
        // The action button and image are hidden on every bind, because this item type never shows
        // either.
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        bindSpecialTips(holder, uiMessage, message.content)
    }
}
