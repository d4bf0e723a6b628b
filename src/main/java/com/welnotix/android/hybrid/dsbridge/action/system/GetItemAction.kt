/*
 * Looks up a stored item through JsApiHelper under the page's "key" and returns it as the call's
 * data with SUCCESS.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.JsApiHelper
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class GetItemAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        @Suppress("UNCHECKED_CAST")
        val data = callData.data as LinkedTreeMap<String, String>
        // Replaced with SUCCESS once getData returns.
        callData.code = CallCode.ERROR_UNPROCESSED
        // the result is not used; the item is read whether or not the key is present
        data.containsKey("key")
        (callData as CallData<Any?>).data = JsApiHelper.getInstance().getData(data["key"])
        callData.code = CallCode.SUCCESS
        return callData
    }

    override fun getActionName(): String = "lib.storage.getItem"
}
