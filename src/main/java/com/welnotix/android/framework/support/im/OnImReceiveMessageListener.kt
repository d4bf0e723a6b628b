/*
 * Callback contract for incoming Rong IM messages, returning a Boolean result.
 */
package com.welnotix.android.framework.support.im

import io.rong.imlib.model.Message

/**
 * 接收融云IM消息回调。
 */
interface OnImReceiveMessageListener {
    fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean
}
