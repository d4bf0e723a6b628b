/*
 * Function object that, given a page-change callback, registers a dragging hook. Each time the
 * hook fires, it logs a tracking view event with the fragment's pickUserId as read at that moment.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.listener.CustomOnPageChangeCallback

/**
 * 页签配置
 */
internal class TabPageChangeConfigurer(private val fragment: PPPersonalInfoFragment) :
    (CustomOnPageChangeCallback) -> Unit {
    override fun invoke(callback: CustomOnPageChangeCallback) {
        callback.setDraggingCallback2 {
            SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af004b019", fragment.pickUserId)
        }
    }
}
