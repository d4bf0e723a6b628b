/*
 * Renders special-tips count messages as notification rows. Binding clears the title, shows the
 * send time, hides the action and image, and hands the message's tip items to bindSpecialTips to
 * build the body.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.welnotix.android.framework.support.im.message.PPSpecialTipsCountMessage
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class SpecialTipsCountItemNotificationProvider : BaseNotificationMessageItemProvider<PPSpecialTipsCountMessage>() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        viewHolder: ViewHolder?,
        content: PPSpecialTipsCountMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // If any argument is null, the method returns before touching the row.
        if (holder == null || message == null || content == null)return
        holder.setText(R.id.textTitle, "")
        holder.setText(R.id.textTime, RongDateUtils.getConversationFormatDate(message.sentTime, holder.context))
        holder.setVisible(R.id.textWatchAction, false)
        holder.setVisible(R.id.imageContent, false)
        // A null or empty tip list makes bindSpecialTips return early, so textContent then keeps
        // the text from any earlier binding of this holder.
        bindSpecialTips(holder, message,content.content)
    }

    /**
     * Matches only PPSpecialTipsCountMessage; null content gives false.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPSpecialTipsCountMessage
    }


}
