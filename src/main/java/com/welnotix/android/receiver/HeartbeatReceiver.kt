/*
 * Routes two broadcast actions to the shared HeartbeatService instance: the stop action stops the
 * heartbeat and the start action starts it, while any other action is only logged.
 */
package com.welnotix.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.service.HeartbeatService

class HeartbeatReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.getAction()
        LogUtils.d("HeartbeatReceiver", "action->" + action)
        // The action is compared with ==, so a null action matches neither constant and nothing
        // happens.
        if (action == HEARTBEAT_STOP_ACTION) {
            HeartbeatService.instance.stopHeartbeat()
        } else if (action == HEARTBEAT_START_ACTION) {
            HeartbeatService.instance.startHeartbeat()
        }
    }

    companion object {
        const val HEARTBEAT_START_ACTION: String = "com.elvedor.intent.action.HEARTBEAT_START"
        const val HEARTBEAT_STOP_ACTION: String = "com.elvedor.intent.action.HEARTBEAT_STOP"
    }
}
