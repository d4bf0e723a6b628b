/*
 * Bridge action that forwards the "money" value from the incoming map to observers under
 * IssueKey.PP_H5_ALI_WHECHAT and returns the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class H5WeChatPayAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val map = callData.data as LinkedTreeMap<String, Any>?
        if (null != map) {
            // Null data skips the notification; a present map must hold "money" as a String or the
            // cast throws.
            val money = map["money"] as String
            notifyDataChanged(IssueKey.PP_H5_ALI_WHECHAT, money)
        }

        return callData
    }

    override fun getActionName() = "custom.pay.wei"
}
