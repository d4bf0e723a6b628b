/*
 * Reports a click on a second-group tab to Sensors tracking, using an event id derived from the
 * position.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils

object TabClickGroup2Tracker : (Int) -> Unit {
    override fun invoke(position: Int) {
        trackTabClickGroup2(position)
    }

    private fun trackTabClickGroup2(position: Int) {
        // The id is the prefix followed by 20 + position, so position 0 gives Af001b020 and
        // position 2 gives Af001b022.
        SensorsAutoTrackUtils.getInstance().track("Af001b0${20 + position}")
    }
}
