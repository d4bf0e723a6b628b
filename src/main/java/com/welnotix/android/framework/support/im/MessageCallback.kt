/*
 * Single-method listener that receives a list of Message.ReceiveModel at a time.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.cloudapi.data.Message

interface MessageCallback {

    fun onMessagesReceived(models: List<Message.ReceiveModel>)
}
