/*
 * Runs a started service that does nothing except stay in the foreground with an ongoing
 * notification, which keeps the process alive for messaging. Callers use the companion start and
 * stop helpers. On API 26+ start uses startForegroundService, then onStartCommand promotes the
 * service with a freshly built notification. stop ends the service, and onDestroy removes that
 * notification. Nothing binds to it, and it shares no state beyond the fixed notification ID and
 * channel ID.
 */
package com.elvedor.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R

/**
 * 消息保活前台服务.
 */
@NBSInstrumented
class PPForegroundService : Service() {

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(TAG, "onCreate")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A service launched through startForegroundService on API 26+ must call startForeground
        // promptly, so this runs on every start command. Repeated starts reuse NOTIFICATION_ID and
        // only replace the notification.
        startForeground(NOTIFICATION_ID, buildNotification())
        // If the system kills the process, the service is not recreated until start is called
        // again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification together with the foreground state.
        stopForeground(true)
        LogUtils.d(TAG, "onDestroy")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun buildNotification(): Notification {
        // Channels are required from API 26. Creating a channel whose ID already exists keeps the
        // importance and sound it was first created with, so this silent, high-importance setup
        // only takes effect the first time.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "notification_channel_id_alive"
            val name = "消息服务前台通知"
            val notificationImportance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                channelId,
                name, notificationImportance
            )
            channel.setSound(null, null) //禁用通知声音
            channel.enableLights(false) //关闭指示灯
            channel.enableVibration(false) //关闭震动
            nm.createNotificationChannel(channel)
            Notification.Builder(this, channelId)
                .setLargeIcon(
                    NBSBitmapFactoryInstrumentation.decodeResource(
                        getResources(),
                        R.drawable.app_icon
                    )
                )
                .setContentTitle("消息服务")
                .setSmallIcon(R.drawable.app_icon)
                .build()
        } else {
            Notification.Builder(this)
                .setLargeIcon(
                    NBSBitmapFactoryInstrumentation.decodeResource(
                        getResources(),
                        R.drawable.app_icon
                    )
                )
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle("消息服务")
                .build()
        }
    }

    companion object {
        private const val TAG = "MM_FOREGROUND_SERVICE"

        private const val NOTIFICATION_ID = 1100

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PPForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // startService from the background is refused on API 26+, so this path promises a
                // startForeground call, which onStartCommand makes.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, PPForegroundService::class.java))
        }
    }
}
