/*
 * Shows a full-screen task-completion overlay when an IM message carrying
 * PPTaskFinishDialogMessage content arrives on the "MM:TaskFinish" event channel, and claims the
 * matching reward when the overlay is clicked. register wires two entry points: the event
 * subscription feeding handleMessage, and the activity lifecycle callbacks whose onActivityResumed
 * flushes a deferred message. Shared state is one pending message, kept while a live or call
 * screen is current, and one pending delayed runnable that debounces bursts. The overlay's click
 * comes back through clickListener, which picks the new-hand or every-day reward request by label.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.PPTaskFinishDialogMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.TaskFinishDialogView
import io.rong.imlib.model.Message
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class TaskFinishDialogManager : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "TaskFinishDialogM"

        /**
         * Process-wide single instance; SYNCHRONIZED lazy means concurrent first calls to
         * getInstance still build exactly one manager, so the pending state below is never split
         * across copies.
         */
        private val instanceLazy: Lazy<TaskFinishDialogManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                TaskFinishDialogManager()
            }

        @JvmStatic
        fun getInstance() = instanceLazy.value
    }

    interface ClickListener {
        fun onDialogClick(message: PPTaskFinishDialogMessage?)
    }

    /**
     * Bound to the main looper, so showDialog always runs on the UI thread when posted through
     * this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one deferred message; a newer one arriving while an excluded screen is current
     * overwrites the older.
     */
    private var pendingMessage: PPTaskFinishDialogMessage? = null
    /**
     * Kept so a later message can cancel the still-queued show of an earlier one.
     */
    private var pendingRunnable: Runnable? = null

    // While one of these activities is on top, the dialog is deferred until the next resume
    private val excludedActivities = listOf(
        PPLiveActivity::class.java.name,
        PPCallActivity::class.java.name
    )

    /**
     * A null message or a label other than the two handled here does nothing.
     */
    private val clickListener = object : ClickListener {
        override fun onDialogClick(message: PPTaskFinishDialogMessage?) {
            if (message == null) {
                return
            }
            if (message.label == "NEW_HAND_TASK") {
                requestNewHandTask(message)
            } else if (message.label == "EVERY_DAY_TASK") {
                requestEveryDayTask(message)
            }
        }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        // The lambda passed to observeForever forwards each received Message to handleMessage; content of any
        // other type is ignored there.
        LiveEventBus.get("MM:TaskFinish", Message::class.java)
            .observeForever({ t ->
                handleMessage(t)
            })
    }

    private fun handleMessage(t: Message) {
        LogUtils.d(TAG, "receive message:$t")
        val message = t.content
        if (message is PPTaskFinishDialogMessage) {
            // With no current activity the message is dropped, not deferred.
            val activity = ActivityManager.getInstance().getCurrentActivity() ?: return
            if (excludedActivities.contains(activity.javaClass.name)) {
                pendingMessage = message
                return
            }
            // Debounce: messages at 0 ms and 500 ms cancel the first post, so only the second
            // shows, at 1500 ms.
            pendingRunnable?.let {
                handler.removeCallbacks(it)
            }
            val runnable = Runnable {
                showDialog(message)
            }
            handler.postDelayed(runnable, 1000)
            pendingRunnable = runnable
        }
    }

    private fun showDialog(message: PPTaskFinishDialogMessage) {
        try {
            LogUtils.d(TAG, "show message:$message")
            // The activity is read again when the delay fires, so the overlay lands on whatever
            // screen is current then.
            val activity = ActivityManager.getInstance().getCurrentActivity() ?: return
            // The fixed view id acts as a one-overlay-per-activity guard; a second message while
            // one is showing is discarded.
            if (activity.findViewById<View>(R.id.task_finish_dialog_view) != null) {
                return
            }
            val view = TaskFinishDialogView(activity)
            view.id = R.id.task_finish_dialog_view
            view.setMessage(message)
            view.setClickListener(clickListener)
            // Added over the existing content with MATCH_PARENT in both directions, covering the
            // whole screen.
            activity.addContentView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        } catch (e: Exception) {
            // Any failure while building or attaching the view is only printed; no retry follows.
            e.printStackTrace()
        }
    }

    /**
     * Sends {"type": task_type} as a JSON body; success shows a fixed toast text.
     */
    private fun requestNewHandTask(message: PPTaskFinishDialogMessage) {
        val json = JSONObject()
        json.put("type", message.task_type)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        RetrofitRepo.PPApiService.receiveNewHandTaskReward(body).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                LogUtils.d(TAG, "getNewHandTask success")
                PromptUtils.showToast("\u9886\u53d6\u6210\u529f")
            }

            override fun onRequestFailure(result: BaseResult?) {
                LogUtils.d(TAG, "getNewHandTask error, ${result?.serverMsg}")
                // Prefers the server's message; a null result or null serverMsg falls back to a
                // fixed text.
                PromptUtils.showToast(result?.serverMsg ?: "\u9886\u53d6\u5931\u8d25")
            }
        })
    }

    /**
     * Same body and toast handling as requestNewHandTask, only the endpoint differs.
     */
    private fun requestEveryDayTask(message: PPTaskFinishDialogMessage) {
        val json = JSONObject()
        json.put("type", message.task_type)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        RetrofitRepo.PPApiService.receiveEveryDayTaskReward(body).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                LogUtils.d(TAG, "getEveryDayTaskReward success")
                PromptUtils.showToast("\u9886\u53d6\u6210\u529f")
            }

            override fun onRequestFailure(result: BaseResult?) {
                LogUtils.d(TAG, "getEveryDayTaskReward error, ${result?.serverMsg}")
                PromptUtils.showToast(result?.serverMsg ?: "\u9886\u53d6\u5931\u8d25")
            }
        })
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Fires for a resume of any activity, so the deferred message shows on the next non-excluded
     * screen to come to the front.
     */
    override fun onActivityResumed(activity: Activity) {
        val message = this.pendingMessage ?: return
        if (excludedActivities.contains(activity.javaClass.name)) {
            return
        }
        showDialog(message)
        // Cleared even when showDialog returned early, so a deferred message is attempted only
        // once.
        this.pendingMessage = null
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
