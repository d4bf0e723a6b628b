package com.welnotix.android.activity.im

import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

/**
 * Send listener of the private chat: a high-quality voice message is tagged "mm-pick" like the
 * text messages; the send result is left to the default handling.
 */
class SendMessageListener : RongIM.OnSendMessageListener {
    override fun onSend(message: Message?): Message? {
        (message?.content as? HQVoiceMessage)?.extra = "mm-pick"
        return message
    }

    override fun onSent(message: Message?, code: RongIM.SentMessageErrorCode?): Boolean {
        return false
    }
}
