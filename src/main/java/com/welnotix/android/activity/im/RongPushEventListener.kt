/*
 * Rong push callback that mostly logs: third-party push state, notification pre-arrival, arrival
 * and clicks are written to the error log under the "PushEventListener" tag. Only a click carrying
 * a non-null message does real work, passing the context, push type and message to PPPushManager.
 * Token callbacks are empty. The companion exposes one lazily created instance, built under
 * synchronization.
 */
package com.welnotix.android.activity.im

import android.content.Context
import android.util.Log
import com.elvedor.android.manager.PPPushManager
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage

class RongPushEventListener : PushEventListener {

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        Log.e(RongPushEventListener.TAG, "rongPushType   $pushType  action   $action    resultCode   $resultCode ")

    }

    override fun onTokenReceived(pushType: PushType?, token: String?) {
    }

    override fun onTokenReportResult(reportType: PushType?, code: Int, finalType: PushType?, finalToken: String?) {

    }

    override fun preNotificationMessageArrived(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?): Boolean {
        Log.e(RongPushEventListener.TAG, "event-pushMsgPre -> $pushType, messageAll:$notificationMessage")
        // Returns false for every message, so this listener never claims a notification before it
        // is shown.
        return false
    }

    override fun afterNotificationMessageArrived(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?) {
        Log.e(RongPushEventListener.TAG, "event-pushArrived -> $pushType, message:$notificationMessage")

    }

    override fun onNotificationMessageClicked(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?): Boolean {
        Log.e(RongPushEventListener.TAG, "event-pushMsgClicked -> $pushType, messageAll:$notificationMessage")
        if (notificationMessage != null) {
            PPPushManager.handlePush(context, pushType, notificationMessage)
        }

        // Reports the click as handled even when the message was null and nothing was forwarded.
        return true
    }

    companion object {

        private const val TAG = "PushEventListener"

        /**
         * JvmStatic lets Java callers reach the shared listener as
         * RongPushEventListener.getInstance().
         */
        @JvmStatic
        val instance: RongPushEventListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RongPushEventListener() }
    }
}
