/*
 * Applies the stored message-bell setting to the notification audio stream. toggleSound reads
 * NotifySettingUtil and calls setNotificationMuted, unmuting when the bell is enabled and muting
 * otherwise.
 */
package com.elvedor.android.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.provider.Settings

object SoundHelper {
    fun toggleSound(context: Context) {
        // From API 23 the stream is only changed once notification policy access is granted.
        // Otherwise the user is sent to that settings screen and the volume is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted) {
                if (NotifySettingUtil.isRecvMessageBellEnabled()) {
                    setNotificationMuted(context, false)
                } else {
                    setNotificationMuted(context, true)
                }
            } else {
                context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
            }
        } else {
            if (NotifySettingUtil.isRecvMessageBellEnabled()) {
                setNotificationMuted(context, false)
            } else {
                setNotificationMuted(context, true)
            }
        }
    }

    fun setNotificationMuted(context: Context, mute: Boolean) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, mute)
            return
        }
        // -100 and 100 are AudioManager.ADJUST_MUTE and ADJUST_UNMUTE; flags 0 requests no volume
        // UI.
        val direction = if (mute) -100 else 100
        audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, direction, 0)
    }
}
