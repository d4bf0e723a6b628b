/*
 * Bound to lib.message.publish, this action shows the call's map, as rendered by toString, in a
 * toast run through executeMain, and returns callData unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class PublishAction : BaseAction {

    override fun getActionName(): String {
        return "lib.message.publish"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        val map = callData.data as LinkedTreeMap<String, String>
        if (map != null) {
            executeMain {
                // The toast text is the map's toString form, for example {title=hi} for a single
                // entry.
                PromptUtils.showToast(map.toString())
            }
        }
        return callData
    }
}
