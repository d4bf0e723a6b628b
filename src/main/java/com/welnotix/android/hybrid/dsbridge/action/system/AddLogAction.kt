/*
 * Reads string values under "key" and "data" from the page's map, passes them to addJsLog and
 * marks the call SUCCESS. An empty map, a missing key or a non-string value sets ERROR_PARAM and
 * returns the same CallData.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.api.addJsLog
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class AddLogAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        @Suppress("UNCHECKED_CAST")
        val data = callData.data as LinkedTreeMap<String, String>
        // Checked first so an empty map fails before any key lookup.
        if (data.isEmpty()) {
            callData.code = CallCode.ERROR_PARAM
            return callData
        }

        if (!data.containsKey("key") || !data.containsKey("data")) {
            callData.code = CallCode.ERROR_PARAM
            return callData
        }

        // Both keys exist here, but a null or non-string value is rejected with code 3 as well.
        val key = (data as Map<*, *>)["key"] as? String
        val dataString = (data as Map<*, *>)["data"] as? String
        if (key == null || dataString == null) {
            callData.code = CallCode.ERROR_PARAM
            return callData
        }
        addJsLog(key, dataString)
        callData.code = CallCode.SUCCESS
        return callData
    }

    override fun getActionName(): String {
        return "testing.log.addRecord"
    }
}
