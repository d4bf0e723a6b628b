/*
 * Rong send-message callback that logs each message when it is attached. On a send error with a
 * non-null code, it reports an im_rongyun/im_send_error event through MemeReporter. The event
 * content carries the error code value, its message and the message's string form. Success takes
 * no action.
 */
package com.welnotix.android.activity.im

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.im_rongyun
import com.welnotix.android.framework.utils.report.im_send_error
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class RongSendCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {
        LogUtils.error("RongLog", message?.toString())
    }

    override fun onSuccess(message: Message?) {
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        // A null error code produces no report.
        if (errorCode != null) {
            val param = EventParam()
            param.event = im_rongyun
            param.event_type = im_send_error
            // trimIndent removes the literal's shared indentation and its blank first and last
            // lines, which leaves one line such as code:X msg:Y sendMessage:Z.
            val rongErrorMsg = """
                code:${errorCode.value}  msg:${errorCode.message}    sendMessage:${message?.toString()}
                """.trimIndent()
            param.content = rongErrorMsg
            MemeReporter.instance.reportError(param)
        }
    }
}
