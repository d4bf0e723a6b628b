/*
 * Runs a repeating online heartbeat on a background HandlerThread and, when a request fails with
 * the ban result code, logs the user out and shows a ban dialog on the main thread. startHeartbeat
 * posts message 100 to HeartbeatHandler, which sends an online request while a user is logged in
 * and reschedules itself every 5000 ms. Failed requests are passed to mainHandler as a message
 * whose what is the result code and whose obj is the ErrorObject. stopHeartbeat empties the queue,
 * ending the loop until it is started again.
 */
package com.welnotix.android.service

import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.welnotix.android.Application
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.ErrorObject
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.dialog.PPBanTipsDialog

class HeartbeatService private constructor() {

    /**
     * Runs on the main looper and reacts only to the ban code; messages with any other result code
     * are dropped.
     */
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == ResultCode.ERROR_CODE_BAN.code) {
                // Drops ban messages still queued, so several failed beats reported together cause
                // one logout.
                removeMessages(msg.what)
                logout()
                // obj is null when the failure result was not an OnLineResult; the user is then
                // logged out without a dialog.
                val errorObject = msg.obj as ErrorObject?
                if (null != errorObject) {
                    showBanDialog(errorObject)
                }
            }
        }
    }
    private val heartbeatHandler: Handler

    init {
        // The thread is started once, for the single instance, and is never quit.
        val handlerThread = HandlerThread("heartbeat", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        heartbeatHandler = HeartbeatHandler(handlerThread.looper, mainHandler)
    }

    fun startHeartbeat() {
        // HeartbeatHandler ignores what, so any message starts a beat; calling this while the loop
        // runs is absorbed by the 4000 ms throttle.
        heartbeatHandler.sendEmptyMessage(100)
    }

    fun stopHeartbeat() {
        // Only clears pending messages; a request already in flight can still report a ban
        // afterwards.
        heartbeatHandler.removeCallbacksAndMessages(null)
    }

    private fun showBanDialog(errorObject: ErrorObject) {
        // The top activity is read only after 500 ms, once logout has started the login screen.
        mainHandler.postDelayed({
            val topActivity = ActivityManager.instance().topActivity
            if (topActivity is FragmentActivity) {
                // The tag check keeps a second ban dialog from stacking on one already shown.
                if (topActivity.supportFragmentManager.findFragmentByTag("banDialog") == null) {
                    val dialogFragment = PPBanTipsDialog.newInstance(errorObject)
                    dialogFragment.show(topActivity.supportFragmentManager, "banDialog")
                }
            }
        }, 500)
    }

    /**
     * Clears the memory cache, replaces the task with the login screen, clears the user, then
     * notifies the user module and requests properties.
     */
    private fun logout() {
        Cache.clearMemory()
        val intent = Intent(Application.mContext, EntryLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Application.mContext.startActivity(intent)
        UserUtils.logout()
        CommandCenter.getInstance().sendCommandToModule(Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM)
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_PROPERTIES_ANDROID))
    }

    companion object {

        @JvmStatic
        val instance: HeartbeatService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HeartbeatService() }
    }

    private class HeartbeatHandler(looper: Looper, private val mainHandler: Handler) : Handler(looper) {
        /**
         * Read and written only on the heartbeat thread.
         */
        private var lastHeartbeatTime = 0L

        override fun handleMessage(msg: Message) {
            val now = System.currentTimeMillis()
            // Example: the loop beats at 0, then startHeartbeat at 1000 gives 1000 < 4000 and is
            // dropped without rescheduling, so the loop at 5000 continues alone.
            if (now - lastHeartbeatTime < 4000) {
                // discard new heartbeat
                return
            }
            lastHeartbeatTime = now
            if (UserUtils.isLoggedIn()) {
                requestOnLine()
            }
            // Rescheduled even when logged out, so polling resumes by itself after login.
            sendEmptyMessageDelayed(100, 5000)
        }

        private fun requestOnLine() {
            val onLine = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), ApiHostService::class.java).onLine()
            @Suppress("UNCHECKED_CAST")
            onLine.setClass(OnLineResult::class.java as Class<BaseResult>).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {

                }

                override fun onRequestFailure(result: BaseResult?) {
                    result?.run {
                        val msg = Message.obtain()
                        msg.what = code
                        // The safe cast leaves obj null for other result types.
                        msg.obj = (this as? OnLineResult)?.errorObject
                        mainHandler.sendMessage(msg)
                    }
                }
            })
        }

    }
}

/**
 * The answer of the online heartbeat. On a ban the server adds the ban details (errorObject, under
 * "error"), which the main handler shows after logging out.
 */
class OnLineResult : BaseResult()
