/*
 * Logs whether sending messageText to targetId succeeded or failed, adding the error code on
 * failure. The message passed back by the SDK is not read, and onAttached does nothing, so nothing
 * is logged when the message is attached.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class SendTextMessageCallback(private val targetId: String, private val messageText: String) :
    IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message?) {
        LogUtils.debug(
            ImHelper.logTag,
            " sendTextMessage targetId = $targetId  message = $messageText onSuccess"
        )
    }

    override fun onAttached(message: Message?) {
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.debug(
            ImHelper.logTag,
            " sendTextMessage targetId = $targetId  message = $messageText onError errcode=${errorCode}  "
        )
    }
}
