package com.welnotix.android.activity.im.adapter

import androidx.recyclerview.widget.DiffUtil

import io.rong.imkit.conversationlist.model.BaseUiConversation

internal class DiffCallback : DiffUtil.ItemCallback<BaseUiConversation>() {
    override fun areItemsTheSame(oldItem: BaseUiConversation, newItem: BaseUiConversation): Boolean {
        return isSameConversation(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: BaseUiConversation, newItem: BaseUiConversation): Boolean {
        return isContentSame(oldItem, newItem)
    }

    fun isSameConversation(oldItem: BaseUiConversation, newItem: BaseUiConversation): Boolean {
        return oldItem.mCore.targetId == newItem.mCore.targetId &&
                oldItem.mCore.conversationType == newItem.mCore.conversationType
    }

    fun isContentSame(oldItem: BaseUiConversation, newItem: BaseUiConversation): Boolean {
        return false
    }
}
