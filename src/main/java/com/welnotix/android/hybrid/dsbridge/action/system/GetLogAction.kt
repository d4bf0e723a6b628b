/*
 * Bridge action that looks up JS log records for the "keys" string list in the incoming map via
 * getJsLog and replies with {"items": records} on the same CallData.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.api.JsLog
import com.welnotix.android.hybrid.dsbridge.api.getJsLog
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class GetLogAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val keys = callData.data as LinkedTreeMap<String, ArrayList<String>>
        // Code stays ERROR_UNPROCESSED unless "keys" exists, and a null getJsLog result still
        // counts as SUCCESS; data is replaced either way, so a failure replies with empty items.
        callData.code = CallCode.ERROR_UNPROCESSED
        val records = ArrayList<JsLog>()
        keys["keys"]?.let {
            val logs = getJsLog(it)
            if (logs != null) {
                records.addAll(logs)
            }
            callData.code = CallCode.SUCCESS
        }
        (callData as CallData<Any?>).data = mapOf("items" to records)
        return callData
    }

    override fun getActionName() = "testing.log.getRecords"
}
