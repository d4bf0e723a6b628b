/*
 * Tracks whether any activity is started by counting start and stop callbacks. It tells one
 * registered listener when that count leaves zero or returns to it. It counts only the lifecycle
 * callbacks it receives. getInstance creates the single instance lazily with double-checked
 * locking.
 */
package com.welnotix.android.framework.base

import android.app.Activity
import com.welnotix.android.sdk.lib.util.BaseActivityLifecycleCallbacks

class AppForeOrBackGroundChangeManager : BaseActivityLifecycleCallbacks() {

    companion object {
        private var instance: AppForeOrBackGroundChangeManager? = null


        @JvmStatic
        fun getInstance(): AppForeOrBackGroundChangeManager {
            if(instance == null) {
                synchronized(this) {
                    if(instance == null) {
                        instance = AppForeOrBackGroundChangeManager()
                    }
                }
            }

            return instance!!
        }
    }

    /**
     * Activities started but not yet stopped. Switching screens starts the new activity before
     * stopping the old one, so the count goes 1→2→1 and no background event fires.
     */
    private var activityCount = 0
    private var listener: AppBackOrForegroundListener? = null
    private var inBackground = true
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // Checked before the increment, so only the 0→1 step reports foreground.
        if (activityCount == 0) {
            inBackground = false
            listener?.onAppForeground()
        }
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        activityCount--
        if (activityCount == 0) {
            inBackground = true
            listener?.onAppBackground()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: AppBackOrForegroundListener) {
        this.listener = listener
    }

    interface AppBackOrForegroundListener {
        fun onAppForeground()
        fun onAppBackground()
    }
}
