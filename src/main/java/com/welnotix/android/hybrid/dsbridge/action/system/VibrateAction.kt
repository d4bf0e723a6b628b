/*
 * Triggers a short fixed vibration, passing 5L to the helper, for the "system.vibrate.click"
 * action; the payload is ignored and the call data comes back unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.utils.VibratorHelper
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class VibrateAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        VibratorHelper.vibrate(5L)
        return callData
    }

    override fun getActionName(): String {
        return "system.vibrate.click"
    }
}
