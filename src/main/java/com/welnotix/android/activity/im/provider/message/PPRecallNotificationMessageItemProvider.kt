/*
 * Draws recall notices as centered text without a portrait, and produces their summary text. The
 * class carries a MessageReplace annotation that names the kit's
 * RecallNotificationMessageItemProvider as the target class. buildRecallText picks the wording
 * from the operator, the admin flag and the current user. Both the bubble and the summary use this
 * same wording. During binding, the text's background and color depend on whether the conversation
 * is private, and the parent row's rc_warning view is hidden.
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
import com.welnotix.android.framework.support.im.MessageReplace
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import io.rong.imkit.conversation.messgelist.provider.RecallNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.RecallNotificationMessage

@MessageReplace(targetClass = RecallNotificationMessageItemProvider::class)
class PPRecallNotificationMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * These config flags center the item horizontally and suppress the sender portrait.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_real_call_message, parent, false)
        return ViewHolder(contentView.context, contentView)
    }

    /**
     * The cast relies on isMessageViewType accepting only RecallNotificationMessage.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentViewHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ) = bindRecallMessage(
        viewHolder,
        parentViewHolder,
        content as RecallNotificationMessage,
        message,
        position,
        list,
        onItemListener
    )

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as RecallNotificationMessage)
    }

    /**
     * onBindHandled always returns true, so every click on a recall notice is reported as
     * consumed.
     */
    override fun onItemClick(
        viewHolder: ViewHolder,
        content: MessageContent,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ): Boolean = onBindHandled(
        viewHolder,
        content as RecallNotificationMessage,
        message,
        position,
        list,
        onItemListener
    )

    override fun isMessageViewType(content: MessageContent?): Boolean = content is RecallNotificationMessage

    protected fun onBindHandled(
        viewHolder: ViewHolder,
        content: RecallNotificationMessage,
        message: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ): Boolean = true

    /**
     * Null content gives an empty summary. Otherwise the summary matches the wording used in the
     * bubble.
     */
    fun buildSummary(context: Context, content: RecallNotificationMessage?): Spannable {
        if (content == null) return SpannableString("")
        return SpannableString(buildRecallText(content))
    }

    /**
     * The order of the checks decides the wording. An empty or null operator comes first. isAdmin
     * comes next, so it wins even when the operator is the current user. Then the operator is
     * compared with the current user id, and any other operator gets the other-party text. For
     * example, operatorId equal to the current user with isAdmin true gives the administrator
     * text.
     */
    private fun buildRecallText(content: RecallNotificationMessage): String {
        val operatorId = content.operatorId
        return when {
            operatorId.isNullOrEmpty() -> "撤回了一条消息"
            content.isAdmin -> "管理员撤回了一条消息"
            operatorId == RongIMClient.getInstance().currentUserId -> "您撤回了一条消息"
            else -> "对方撤回了一条消息"
        }
    }

    /**
     * Every parameter is nullable. Binding silently does nothing if the content, message or either
     * view holder is null.
     */
    protected fun bindRecallMessage(
        viewHolder: ViewHolder?,
        parentViewholder: ViewHolder?,
        content: RecallNotificationMessage?,
        message: UiMessage?,
        position: Int,
        payload: MutableList<UiMessage>?,
        onItemListener: IViewProviderListener<UiMessage>?
    ) {
        if (content == null || message == null || viewHolder == null || parentViewholder == null) {
            return
        }

        // Returns without styling if the layout has no rc_text view.
        val tv = viewHolder.getView<TextView>(R.id.rc_text) ?: return
        tv.setText(buildRecallText(content))

        // Both branches set a background with 8dp rounded corners. Private conversations get white
        // text. All other conversation types get their own background and text colors.
        if (message.conversationType === Conversation.ConversationType.PRIVATE) {
            val drawable = PaintDrawable(Color.parseColor(""))
            drawable.setCornerRadius(DisplayUtils.dpToPxF(8f))
            tv.background = drawable
            tv.setTextColor(Color.WHITE)

        } else {
            val drawable = PaintDrawable(Color.parseColor(""))
            drawable.setCornerRadius(DisplayUtils.dpToPxF(8f))
            tv.background = drawable

            tv.setTextColor(Color.parseColor(""))
        }


        //隐藏叹号
        parentViewholder.setVisible(R.id.rc_warning, false)
    }
}
