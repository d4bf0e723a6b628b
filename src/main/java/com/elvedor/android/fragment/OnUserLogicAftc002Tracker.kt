/*
 * Ends screen tracking for Aftc002 through SensorsUtils whenever invoked.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsUtils

object OnUserLogicAftc002Tracker : () -> Unit {
    override fun invoke() = SensorsUtils.getInstance().trackScreenEnd("Aftc002")
}
