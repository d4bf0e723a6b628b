package com.welnotix.android.activity.im.provider

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.widget.AppNotificationView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * Shows each received IM message in an AppNotificationView at the top of the screen in front:
 * group messages, and private ones that carry text (the only private content the view shows).
 * The main screen registers it; the login screen unregisters it and hides the bar.
 */
object ImAppNotificationManager : RongIMClient.OnReceiveMessageListener {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var registered = false
    private var notificationView: AppNotificationView? = null

    @JvmStatic
    fun register() {
        if (registered) return
        registered = true
        RongIMClient.addOnReceiveMessageListener(this)
    }

    @JvmStatic
    fun unregister() {
        if (!registered) return
        registered = false
        RongIMClient.removeOnReceiveMessageListener(this)
        mainHandler.post { removeView() }
    }

    override fun onReceived(message: Message, left: Int): Boolean {
        if (message.conversationType != Conversation.ConversationType.GROUP && message.content !is TextMessage) return false
        mainHandler.post { if (registered) show(message) }
        return false
    }

    private fun show(message: Message) {
        val activity = ActivityManager.getInstance().topActivity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        var view = notificationView
        if (view == null || view.parent !== content) {
            removeView()
            view = AppNotificationView(activity)
            content.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            notificationView = view
        }
        view.showMessage(message)
    }

    private fun removeView() {
        val view = notificationView ?: return
        view.dismiss()
        (view.parent as? ViewGroup)?.removeView(view)
        notificationView = null
    }
}
