/*
 * Bound to testing.log.clear, this action passes the list stored under keys in the call's map to
 * clearJSLog and then reports SUCCESS.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.api.clearJSLog
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 清除Log
 */
class RemoveLogAction : BaseAction {

    override fun getActionName(): String {
        return "testing.log.clear"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        val map = callData.data as LinkedTreeMap<String, ArrayList<String>>
        // If clearJSLog throws, callData is left holding ERROR_UNPROCESSED. Otherwise SUCCESS
        // overwrites it on the next step.
        callData.code = CallCode.ERROR_UNPROCESSED
        clearJSLog(map["keys"])
        callData.code = CallCode.SUCCESS
        return callData
    }
}
