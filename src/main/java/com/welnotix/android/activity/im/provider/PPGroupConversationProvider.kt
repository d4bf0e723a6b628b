package com.welnotix.android.activity.im.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.PPRedPacketMessage
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import io.rong.imkit.model.ConversationProviderTag
import io.rong.imkit.model.UIConversation
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.provider.GroupConversationProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * Registers this provider for "group" conversations, replacing the default group row rendering.
 */
@ConversationProviderTag(
    conversationType = "group",
    portraitPosition = 3,
)
class PPGroupConversationProvider : GroupConversationProvider() {
    private val mLogTag = "PPGroupConversationProvider"

    override fun newView(context: Context?, viewGroup: ViewGroup?): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.meme_item_conversation, viewGroup, false)
        view.tag = ViewHolder(view)
        return view
    }

    override fun bindView(view: View?, position: Int, data: UIConversation?) {
        try {
            // The tag is the ViewHolder set in newView; any other view is left untouched.
            val mViewHolder = view?.tag as? ViewHolder ?: return
            if (data == null) return

            // The row's selected state follows whether the conversation is pinned.
            mViewHolder.itemView.isSelected = data.isTop
            // Conversation title
            mViewHolder.nickNameView.text =
                StringUtils.truncate(data.uiConversationTitle, 8)

            // Relative message time
            val receivedTime = data.uiConversationTime
            val date = RongDateUtils.getConversationListFormatDate(receivedTime, view.context)
            mViewHolder.dateView.text = date

            // Unread count
            ImProviderManager.updateUnreadCount(mViewHolder.unreadCountView, data, view.context)

            // Group avatar
            ImageUtils.loadImage(
                mViewHolder.avatarView,
                data.iconUrl.toString(),
                R.drawable.default_room_user
            )

            // Family chat badge/label (家族)
            mViewHolder.officialAccountView.visibility = View.VISIBLE
            // Every group row gets the same family badge; nothing here ever hides it.
            mViewHolder.officialAccountView.setBackgroundResource(R.drawable.bg_pp_group_account)
            mViewHolder.officialAccountView.text = "家族"

            // Bind last message summary
            bindLastMessage(mViewHolder, data)
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, so a row may be left partly
            // filled.
            e.printStackTrace()
        }
    }

    // ==================================================================
    // Last message summary with @{mention} and [红包] detection
    // ==================================================================

    private fun bindLastMessage(holder: ViewHolder, data: UIConversation) {
        // Only unread conversations need the fetch, since the hints come from unread messages
        // alone.
        if (data.unReadMessageCount > 0) {
            // Fetch recent messages to detect @mention / red packet
            loadLatestMessages(holder, data)
        } else {
            // No unread — show last message content directly
            holder.contentView.text = getConversationSummary(data)
        }
    }

    private fun loadLatestMessages(holder: ViewHolder, data: UIConversation) {
        // Fetches the newest N messages, with N the unread count, so exactly the unread ones are
        // scanned. For example, 3 unread fetches the 3 most recent.
        RongIMClient.getInstance().getLatestMessages(
            data.conversationType,
            data.conversationTargetId,
            data.unReadMessageCount,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(s: List<Message>?) {
                    onMessagesLoaded(s)
                }

                private fun onMessagesLoaded(unreadMessages: List<Message>?) {
                    // A null or empty result falls back to the plain summary with no hint.
                    if (unreadMessages.isNullOrEmpty()) {
                        holder.contentView.text = getConversationSummary(data)
                        return
                    }

                    // Build combined summary with @mention/red packet prefix
                    val builder = SpannableStringBuilder()

                    // Check for mention / red packet in unread messages
                    val hint = getMentionSummary(unreadMessages)
                    // The hint is prepended, giving for example "[红包]Alice: hi".
                    if (hint != null) {
                        builder.append(hint)
                    }

                    // Append the actual last message summary
                    builder.append(getConversationSummary(data))
                    holder.contentView.text = builder
                }

                // On failure the row still gets the plain summary, just without a hint.
                override fun onError(e: RongIMClient.ErrorCode?) {
                    holder.contentView.text = getConversationSummary(data)
                }
            }
        )
    }

    // ==================================================================
    // @mention / 红包 hint from unread messages
    // ==================================================================

    /**
     * Scan unread messages to parse @mention and red packet type.
     * Returns a styled hint like "[有人@你]" or "[红包]" or null if nothing found.
     */
    private fun getMentionSummary(unreadMessages: List<Message>): SpannableString? {
        // String form, because the mention list holds user ids as strings.
        val friendId = UserUtils.getUserId().toString()
        var type = 0 // 1 = mention, 2 = red packet

        // The first matching message decides the hint. Within one message, the red packet check
        // runs before the mention check.
        for (message in unreadMessages) {
            // Red packets are recognised by the message object name, not by the content class.
            if (message.objectName == "PP:FamilyRedPacketMsgXxl") {
                type = 2
                break
            }

            val messageContent = message.content
            // mentionedInfo is null on messages that mention nobody.
            val mentionedInfo = messageContent.mentionedInfo
            if (mentionedInfo != null &&
                mentionedInfo.mentionedUserIdList.contains(friendId)
            ) {
                type = 1
                break
            }
        }

        // Both hints share the same red colour across their full length.
        return when (type) {
            1 -> SpannableString("[有人@你]").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF5454")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 -> SpannableString("[红包]").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF5454")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> null
        }
    }

    // ==================================================================
    // Message summary for display
    // ==================================================================

    /**
     * Build summary text for the last conversation message.
     */
    private fun getConversationSummary(uiConversation: UIConversation): SpannableString {
        val messageContent: MessageContent? = uiConversation.messageContent

        // Text messages show "sender: text". The sender is the cached user name, or the raw sender
        // id when no name is cached.
        if (messageContent is TextMessage) {
            // Show sender name if available
            val userInfo = RongUserInfoManager.getInstance()
                .getUserInfo(uiConversation.conversationSenderId)
            val senderName = userInfo?.name ?: uiConversation.conversationSenderId
            val content = String.format(
                "%s: %s",
                StringUtils.truncate(senderName, 5),
                messageContent.content
            )
            return SpannableString(content)
        }

        if (messageContent is GiftMessage) {
            val curNickName = StringUtils.truncate(messageContent.nickname, 5)
            val acceptNickName = StringUtils.truncate(messageContent.toNickname, 5)
            // Full-width colon. With giver Alice, receiver Bob, gift Rose and count 3, this gives
            // "Alice@Bob：送出Rosex3".
            val giftUseString = String.format(
                "%s@%s：送出%sx%s",
                curNickName,
                acceptNickName,
                messageContent.giftName,
                messageContent.giftCount.toString()
            )
            return SpannableString(giftUseString)
        }

        if (messageContent is PPSpecialTipsMessage) {
            val contentBuilder = StringBuilder()
            // The parts are joined with no separator between them.
            for (part in messageContent.content) {
                contentBuilder.append(part.text)
            }
            return SpannableString(contentBuilder.toString())
        }

        // Red packets show the sender, named the same way as for text messages.
        if (messageContent is PPRedPacketMessage) {
            val userInfo = RongUserInfoManager.getInstance()
                .getUserInfo(uiConversation.conversationSenderId)
            val senderName = userInfo?.name ?: uiConversation.conversationSenderId
            val content = String.format(
                "%s发出红包，速抢！",
                StringUtils.truncate(senderName, 5)
            )
            return SpannableString(content)
        }

        // Default: use framework's conversation summary
        return SpannableString(uiConversation.conversationContent)
    }

    /**
     * Lookups run once per inflated row and are reused on every bind.
     */
    inner class ViewHolder(var itemView: View) {
        val nickNameView: TextView = itemView.findViewById(R.id.tvNickName)
        val dateView: TextView = itemView.findViewById(R.id.tvDate)
        val unreadCountView: TextView = itemView.findViewById(R.id.unReadMsgCount)
        val avatarView: ImageView = itemView.findViewById(R.id.rivHead)
        val officialAccountView: TextView = itemView.findViewById(R.id.text_official_account)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
    }
}
