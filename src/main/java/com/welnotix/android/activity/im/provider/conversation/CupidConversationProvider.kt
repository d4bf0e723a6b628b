/*
 * Row provider of the cupid conversation list (CupidConversationListAdapter's default provider).
 * Every conversation of that list takes it; each row shows the title, the last message, its time
 * and the unread count as the IM kit's conversation row does.
 */
package com.welnotix.android.activity.im.provider.conversation

import io.rong.imkit.conversationlist.provider.BaseConversationProvider

class CupidConversationProvider : BaseConversationProvider()
