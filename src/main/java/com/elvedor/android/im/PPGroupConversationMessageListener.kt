/*
 * Send and receive hook that never blocks a message, since both methods return false.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.support.im.OnSendMessageListener
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage

class PPGroupConversationMessageListener : OnSendMessageListener {

    override fun shouldInterceptSend(message: Message): Boolean {
        val messageContent = message.content
        // Only HQVoiceMessage content is changed before sending; it gets a fixed extra tag, and
        // other content types pass through untouched.
        if (messageContent is HQVoiceMessage) {
            messageContent.setExtra("mm-pick")
        }
        return false
    }

    override fun shouldInterceptReceive(message: Message): Boolean {
        return false
    }

}
