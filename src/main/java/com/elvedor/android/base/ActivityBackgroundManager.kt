/*
 * Tracks how many activities are resumed, through Application lifecycle callbacks, and broadcasts
 * a heartbeat start or stop intent when that count reaches one or zero. Each broadcast is delayed
 * 700 ms and sent only if the count still matches. A quick switch, where one activity pauses and
 * the next resumes within that delay, therefore sends no stop.
 */
package com.elvedor.android.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import kotlin.LazyThreadSafetyMode

class ActivityBackgroundManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        val instance: ActivityBackgroundManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBackgroundManager() }
    }

    /**
     * Resumes minus pauses; zero means background.
     */
    private var activityCount = 0
    private val handler: Handler = Handler()

    fun isInBackground() = activityCount == 0

    override fun onActivityResumed(activity: Activity) {
        activityCount++
        if (activityCount == 1) {
            // Only the step from zero to one schedules this check.
            handler.postDelayed({
                if (activityCount == 1) {
                    activity.sendBroadcast(Intent("com.elvedor.intent.action.HEARTBEAT_START"))
                }
            }, 700)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        activityCount--
        if (activityCount == 0) {
            handler.postDelayed({
                if (activityCount == 0) activity.sendBroadcast(Intent("com.elvedor.intent.action.HEARTBEAT_STOP"))
            }, 700)

        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
