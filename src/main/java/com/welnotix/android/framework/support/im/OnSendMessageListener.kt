/*
 * Hooks for outgoing and incoming IM messages. Returning true from either method signals that the
 * message should be intercepted.
 */
package com.welnotix.android.framework.support.im

import io.rong.imlib.model.Message

interface OnSendMessageListener {

    /**
     * 发送消息时拦截器
     *
     * @param message 需要发送的消息 [Message]
     */
    fun shouldInterceptSend(message: Message): Boolean

    /**
     * 收到消息时拦截
     *
     * @param message 收到的消息 [Message]
     */
    fun shouldInterceptReceive(message: Message): Boolean
}
