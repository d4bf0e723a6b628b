/*
 * Logs whether sending a command message to targetId succeeded, with the command's toString text
 * and any error code. These log lines carry the label "sendTextMessage", so only the message text
 * tells them apart from SendTextMessageCallback's lines. onAttached does nothing.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

internal class SendCmdMessageCallback(private val targetId: String, private val commandMessage: CommandMessage) :
    IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message?) {
        LogUtils.debug(
            ImHelper.logTag,
            " sendTextMessage targetId = $targetId  message = ${commandMessage.toString()} onSuccess"
        )
    }

    override fun onAttached(message: Message?) {
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.debug(
            ImHelper.logTag,
            " sendTextMessage targetId = $targetId  message = ${commandMessage.toString()} onError errcode=${errorCode}  "
        )
    }
}
