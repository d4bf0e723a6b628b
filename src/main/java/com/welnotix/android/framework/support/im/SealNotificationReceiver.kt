/*
 * Subclasses RongCloud's PushMessageReceiver and overrides the notification arrival and click
 * callbacks, without reading the context, push type or message.
 */
package com.welnotix.android.framework.support.im

import android.content.Context
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class SealNotificationReceiver : PushMessageReceiver() {

    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        // Returning false leaves showing the arrived notification to the SDK's default handling.
        return false
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        pushNotificationMessage: PushNotificationMessage?
    ): Boolean {
        // Returning false leaves the click to the SDK's default handling.
        return false
    }
}
