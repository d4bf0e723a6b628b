/*
 * Adds a click listener to a View that drops clicks arriving within the given number of
 * milliseconds after the last accepted one.
 */
package com.welnotix.android.framework.utils

import android.os.SystemClock
import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 避免快速点击
 */
fun View.setThrottledClickListener(interval: Int = 300, listener: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at creation time, so clicks made within the interval right after the listener is
        // set are ignored too.
        private var lastClickTime = SystemClock.elapsedRealtime()

        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            val now = SystemClock.elapsedRealtime()
            // Strictly greater: with 300, a click exactly 300 ms later is still dropped.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                listener.onClick(v)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}
