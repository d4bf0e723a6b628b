package com.elvedor.android.notification

import androidx.core.app.NotificationCompat

/**
 * Keeps the builder of the app's ongoing notification, so it can be rebuilt with changed text
 * without setting it up again. Only the last builder given is kept.
 */
object GlobalNotificationBuilder {

    private var builder: NotificationCompat.Builder? = null

    @JvmStatic
    fun setBuilder(builder: NotificationCompat.Builder?) {
        this.builder = builder
    }
}
