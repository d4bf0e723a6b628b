package com.welnotix.android.activity.im.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData

import io.rong.imlib.model.Conversation

class ConversationRecentItemAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.layout_conversation_list_recent_item) {
    override fun convert(holder: BaseViewHolder, conversation: Conversation) {
        var avatarUrl: String? = conversation.portraitUrl
        var username: String? = conversation.conversationTitle
        if (avatarUrl.isNullOrEmpty() || username.isNullOrEmpty()) {
            val result = PPUserGroupData.instance.getCachedUserInfo(conversation.targetId)
            val data = result?.data
            if (data != null) {
                avatarUrl = data.pic
                username = data.nick_name
            }
        }
        holder.getViewOrNull<ImageView>(R.id.imageAvatar)?.let {
            ImageUtils.loadImage(it, avatarUrl)
        }
        holder.setText(R.id.textName, username)
        holder.getViewOrNull<TextView>(R.id.textUnread)?.let {
            ImProviderManager.showUnreadCount(it, conversation)
        }
    }
}
