package com.welnotix.android.activity.im.adapter

import io.rong.imlib.model.Conversation

interface ConversationListRecentAdapterListener {

    fun onConversationClick(conversation: Conversation)

    fun onCloseClick()

}
