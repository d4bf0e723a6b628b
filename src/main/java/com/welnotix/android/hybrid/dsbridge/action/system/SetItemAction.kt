/*
 * Stores one key/value pair sent from the page through JsApiHelper and reports SUCCESS, or
 * ERROR_PARAM when an entry is missing.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.JsApiHelper
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class SetItemAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val param: LinkedTreeMap<String, String> = callData.data as LinkedTreeMap<String, String>
        // Both entries must be present: {"key":"a"} alone yields ERROR_PARAM and stores nothing,
        // while a present key mapped to null still passes.
        if(!param.isEmpty() && param.containsKey("key") && param.containsKey("value")){
            JsApiHelper.getInstance().putData(param["key"],param["value"])
            callData.code = CallCode.SUCCESS
        } else {
            callData.code = CallCode.ERROR_PARAM
        }
        return callData
    }

    override fun getActionName(): String = "lib.storage.setItem"
}
