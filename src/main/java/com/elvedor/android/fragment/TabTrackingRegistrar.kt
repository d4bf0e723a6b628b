/*
 * Wires the two tab-click trackers into a page-change callback, so that clicks in each tab group
 * send that group's tracking event.
 */
package com.elvedor.android.fragment

import com.elvedor.android.listener.CustomOnPageChangeCallback

object TabTrackingRegistrar : (CustomOnPageChangeCallback) -> Unit {
    override fun invoke(callback: CustomOnPageChangeCallback) {
        registerTabTracking(callback)
    }

    private fun registerTabTracking(callback: CustomOnPageChangeCallback) {
        // Both trackers are singletons, so registering them with several callbacks reuses the same
        // instances.
        callback.setIdleCallback(TabClickGroup1Tracker)
        callback.setDraggingCallback(TabClickGroup2Tracker)
    }
}
