/*
 * Ends screen tracking for Aftc001 through SensorsUtils whenever invoked.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.support.sensors.SensorsUtils

object CheckMoneyAftc001Tracker : () -> Unit {
    override fun invoke() {
        SensorsUtils.getInstance().trackScreenEnd("Aftc001")
    }
}
