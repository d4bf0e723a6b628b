/*
 * Receives the latest message list from a Rong IM query. If the first message is a text message
 * whose extra JSON has msgType SYSTEM_HELLO, it reports an analytics event for that message's uId.
 * The show flag set at construction picks the event: want-reply when true, message-seen when
 * false. Query errors are ignored.
 */
package com.welnotix.android.activity.im

import com.welnotix.android.cloudapi.data.PPExtraData
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 类描述：最后一条消息回调，系统打招呼消息时上报埋点
 */
class LastMessageCallback(private val show: Boolean) : RongIMClient.ResultCallback<List<Message>>() {

    override fun onSuccess(o: List<Message>?) {
        trackSystemHello(o)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}

    private fun trackSystemHello(list: List<Message>?) {
        if (list == null || list.isEmpty()) return
        // Only the first message in the list is checked.
        val message = list[0]
        val content = message.content
        if (content != null && content is TextMessage) {
            val messageContent = content
            val extra = messageContent.extra
            // The substring check skips JSON parsing for extras that cannot hold a msgType field.
            if (!extra.isNullOrEmpty() && extra.contains("msgType")) {
                try {
                    val ppExtraData = JSONUtils.fromJson3(messageContent.extra, PPExtraData::class.java)
                    if (ppExtraData != null) {
                        if ("SYSTEM_HELLO" == ppExtraData.msgType) {
                            if (show) {
                                SensorsUtils.getInstance().trackPpImpushWantReply(message.uId)
                            } else {
                                SensorsUtils.getInstance().trackPpImpushMessageSeen(message.uId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures are printed and caught here, so a malformed extra does not
                    // propagate out of the callback.
                    e.printStackTrace()
                }
            }
        }
    }
}
