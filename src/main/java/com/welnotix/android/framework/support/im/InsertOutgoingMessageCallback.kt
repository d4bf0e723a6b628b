/*
 * Logs the result of inserting an outgoing message and forwards it to the optional wrapped
 * callback. With a null callback, the result is only logged.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class InsertOutgoingMessageCallback(private val callback: RongIMClient.ResultCallback<Message?>?) :
        RongIMClient.ResultCallback<Message?>() {

    override fun onSuccess(message: Message?) {
        notifySuccess(message)
    }

    fun notifySuccess(message: Message?) {
        LogUtils.info("insertOutgoingMessage", "success-> $message")
        callback?.onSuccess(message)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        LogUtils.info("insertOutgoingMessage", "error-> $errorCode")
        // The error code is forwarded exactly as received, including null.
        callback?.onError(errorCode)
    }
}
