/*
 * Immutable holder for a list of RongCloud IM conversations; data class equality compares the
 * lists.
 */
package com.elvedor.android.bean

import io.rong.imlib.model.Conversation

data class ConversationListRecentData(
    val conversationList: List<Conversation>
)
