package com.elvedor.android.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.elvedor.android.bean.NotificationData

/**
 * Registers the notification channel a NotificationData describes. Channels exist from Android 8;
 * below that no channel is made and null is returned.
 */
object NotificationUtil {

    @JvmStatic
    fun createNotificationChannel(context: Context, data: NotificationData): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        val channel = NotificationChannel(data.channelId, data.channelName, data.channelImportance)
        channel.description = data.channelDescription
        channel.enableVibration(data.isChannelEnableVibrate)
        channel.lockscreenVisibility = data.channelLockscreenVisibility
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return data.channelId
    }
}
