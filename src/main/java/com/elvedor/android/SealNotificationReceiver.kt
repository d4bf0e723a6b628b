/*
 * Receives RongCloud push callbacks: arrivals are only logged and passed through, clicks are
 * tracked and routed to PPPushManager, and third-party channel state changes are logged after the
 * base handling.
 */
package com.elvedor.android

import android.content.Context
import android.util.Log
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.manager.PPPushManager
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class SealNotificationReceiver : PushMessageReceiver() {
    private val TAG = "PushMessageReceiver"

    /**
     * 推送消息接收回调
     *
     * @param context 应用上下文
     * @param pushType 推送渠道
     * @param pushNotificationMessage 推送消息
     * @return 是否拦截推送消息，true为拦截，false为不拦截。
     */
    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        Log.e(
            TAG,
            pushNotificationMessage?.getExtra().toString() + "   pushType    " + pushType?.name
        )
        // Returning false leaves display of the notification to the SDK, per the contract above.
        return false
    }

    /**
     * 推送消息点击回调
     *
     * @param context 应用上下文
     * @param pushType 推送渠道
     * @param pushNotificationMessage 推送消息
     * @return 是否拦截推送消息，true为拦截，false为不拦截。
     */
    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        Log.e(
            TAG,
            "notificationMessageClicked -> " + pushType + ", message:" + pushNotificationMessage?.getPushData()
        )
        // A missing message or title becomes an empty string, so the tracking call always gets a
        // non-null value.
        val pushTitle: String = pushNotificationMessage?.getPushTitle() ?: ""
        SensorsAutoTrackUtils.getInstance().trackElementClickWithProperty(
            "Af000b003",
            "display_contents_concretely",
            pushTitle
        )
        // Routing is delegated here; context and pushType may be null and are passed on unchanged.
        PPPushManager.handlePush(context, pushType, pushNotificationMessage)
        // Returning true tells the SDK the click is handled, so its default click action is
        // skipped.
        return true
    }

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        Log.e(TAG, "pushType   " + pushType + "  action   " + action + "    resultCode   " + resultCode + " ")
    }
}
