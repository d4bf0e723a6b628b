/*
 * Renders a PPSpecialTipsTextMessage as a notification list item. It follows the same path as the
 * special-tips provider: isMessageViewType selects the type, and bindMessageContentViewHolder casts the content and
 * delegates to bindSpecialTipsTextMessage. That method writes the fixed title and send time, hides
 * the action button and image, and hands message.content to the base class's bindSpecialTips.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.welnotix.android.framework.support.im.message.PPSpecialTipsTextMessage
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class SpecialTipsTextItemNotificationProvider : BaseNotificationMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        contentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Null content casts to null and is rejected in the binder. A non-null message of another
        // class would throw here, so this call depends on isMessageViewType having matched first.
        bindSpecialTipsTextMessage(holder, contentHolder, content as PPSpecialTipsTextMessage?, message, position, list, listener)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPSpecialTipsTextMessage
    }

    protected fun bindSpecialTipsTextMessage(
            holder: ViewHolder?,
            contentHolder: ViewHolder?,
            message: PPSpecialTipsTextMessage?,
            uiMessage: UiMessage?,
            position: Int,
            list: MutableList<UiMessage>?,
            listener: IViewProviderListener<UiMessage>?
    ) {
        // With a null holder, UI message or typed message, nothing is bound.
        if (holder == null || uiMessage == null || message == null) return
        holder.setText(R.id.textTitle, "温馨提醒")
        // The time comes from the UI message's sentTime, not from the content object, and is
        // formatted against the holder's context.
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(uiMessage.sentTime, holder.context))
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        bindSpecialTips(holder, uiMessage, message.content)
    }
}
