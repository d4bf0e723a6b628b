/*
 * Posts an empty string on the LiveEventBus channel "EGG_GUIDE_ACTION" so that subscribers react
 * to the page's call. The CallData is returned unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class EggGuideAction : BaseAction {
    override fun getActionName(): String {
        return "custom.egg.index"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        LiveEventBus.get("EGG_GUIDE_ACTION", String::class.java).post("")
        return callData
    }
}
