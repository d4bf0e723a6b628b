/*
 * Connects ConversationListResult to ConversationListTask by passing each outcome, with its
 * original flags, to deliverResult.
 */
package com.welnotix.android.activity.im.vm

import io.rong.imlib.model.Conversation

internal class RongConversationListCallback(
    loadMore: Boolean,
    isEventManual: Boolean,
    private val task: ConversationListTask
) : ConversationListResult(loadMore, isEventManual) {
    override fun onConversationsLoaded(conversations: List<Conversation>?) {
        task.deliverResult(getLoadMore(), isEventManual(), conversations)
    }
}
