/*
 * Rong result callback for a resent message. Success forwards the message to onMessageResent,
 * which has an empty body, and errors are ignored.
 */
package com.welnotix.android.activity.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 类描述：重发消息回调
 */
class ResendMessageCallback : RongIMClient.ResultCallback<Message>() {
    fun onMessageResent(message: Message?) {}
    override fun onSuccess(message: Message?) {
        onMessageResent(message)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
