package com.welnotix.android.activity.im.adapter

import android.content.Context
import android.view.View
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.MessageUtils
import com.elvedor.android.helper.ConversationNewHelper
import io.rong.imkit.model.UIConversation
import io.rong.imkit.widget.adapter.ConversationListAdapter

class MemeConversationListAdapter(context: Context, private val filter: Boolean, fullScreen: Int) :
    ConversationListAdapter(context) {


    private val helper: ConversationNewHelper = ConversationNewHelper(context, this, fullScreen)


    fun refreshConversations() {
        helper.updateConversations(mList, true)
    }

    fun replaceConversations(list: List<UIConversation>) {
        this.mList.clear()
        this.mList.addAll(list)
        super.notifyDataSetChanged()
    }

    /**
     * Summing stops once the total passes 99, so totals above 99 are not exact. Unread counts 60,
     * 50, 30 return 110.
     */
    val unreadTotal: Int
        get() {
            var count = 0
            for (conversation in mList) {
                count += conversation.unReadMessageCount
                if (count > 99) {
                    return count
                }
            }
            return count
        }

    override fun bindView(v: View?, position: Int, data: UIConversation?) {
        // Rows without a holder or content view are left unbound.
        val mHolder = v?.tag as ViewHolder?
        if (mHolder == null) return
        if (mHolder.contentView == null) {
            return
        }
        super.bindView(v, position, data)
    }

    override fun add(conversation: UIConversation?, i: Int) {
        // A null conversation, or one with no message content, goes straight to super.add and is
        // listed.
        if (conversation != null) {
            val messageContent = conversation.messageContent
            // such conversations are not listed; their unread state is cleared instead
            if (messageContent != null
                && (MessageUtils.shouldDisplayContent(messageContent)
                        || MessageUtils.isSystemHelloMessage(messageContent))
            ) {
                ImHelper.clearConversationUnread(conversation.conversationTargetId, conversation.conversationType)
                return
            }
        }
        super.add(conversation, i)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

}
