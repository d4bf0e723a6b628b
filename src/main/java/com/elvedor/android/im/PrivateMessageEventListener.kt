/*
 * Listens to message send events and reports failed sends to MemeReporter as IM events. Each
 * report includes the message's object name and the error code.
 */
package com.elvedor.android.im

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import io.rong.imkit.event.actionevent.BaseMessageEvent
import io.rong.imkit.event.actionevent.SendEvent

/**
 * 私聊页消息事件监听：消息发送失败时上报。
 */
class PrivateMessageEventListener : BaseMessageEvent() {

    override fun onSendMessage(sendEvent: SendEvent?) {
        if (sendEvent == null) return
        // 事件类型 2：发送失败
        if (sendEvent.event == 2) {
            MemeReporter.instance.reportEvent(EventParam().apply {
                event_type = "IM"
                event = "sendMessageError"
                // A null message or code shows up as the text null in the report.
                content = "messageName:${sendEvent.message?.objectName}, error:${sendEvent.code}"
            })
        }
    }

}
