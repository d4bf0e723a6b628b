/*
 * Reports a click on a first-group tab to Sensors tracking, using an event id derived from the
 * position.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils

object TabClickGroup1Tracker : (Int) -> Unit {
    override fun invoke(position: Int) {
        trackTabClickGroup1(position)
    }

    private fun trackTabClickGroup1(position: Int) {
        // The id is the prefix followed by 10 + position, so position 0 gives Af001b010 and
        // position 3 gives Af001b013.
        SensorsAutoTrackUtils.getInstance().track("Af001b0${10 + position}")
    }
}
