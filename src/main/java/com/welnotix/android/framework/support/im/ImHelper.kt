package com.welnotix.android.framework.support.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.CommandMessage

/**
 * The app's door to the IM service. Command messages (name + data, not shown in a chat) carry the
 * remote log commands between the support side and a user.
 */
class ImHelper private constructor() {

    companion object {
        const val logTag = "ImHelper"

        @JvmStatic
        val instance: ImHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImHelper() }

        /** Sends the command message name/data to the user targetId, in a private conversation. */
        @JvmStatic
        fun sendCmdMessage(targetId: String, name: String, data: String) {
            val message = CommandMessage.obtain(name, data)
            RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE, targetId, message, null, null,
                SendCmdMessageCallback(targetId, message)
            )
        }

        @JvmStatic
        fun send(targetId: String, name: String, data: String) = sendCmdMessage(targetId, name, data)

        /** Marks every message of the conversation as read. */
        @JvmStatic
        fun clearConversationUnread(targetId: String, type: Conversation.ConversationType) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, ClearMessagesCallback())
        }
    }
}
