/*
 * Bound to lib.storage.removeItem, this action passes the value under the map's key entry to
 * JsApiHelper's removeData and reports the outcome through the call code.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.JsApiHelper
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 清除缓存
 */
class RemoveItemAction : BaseAction {

    override fun getActionName(): String {
        return "lib.storage.removeItem"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        val map = callData.data as LinkedTreeMap<String, String>
        // Only a map holding a key entry counts as handled. An empty map, or one without key,
        // yields ERROR_UNPROCESSED, while {key=token} gives SUCCESS.
        if (!map.isEmpty() && map.containsKey("key")) {
            JsApiHelper.getInstance().removeData(map["key"])
            callData.code = CallCode.SUCCESS
        } else {
            callData.code = CallCode.ERROR_UNPROCESSED
        }
        return callData
    }
}
