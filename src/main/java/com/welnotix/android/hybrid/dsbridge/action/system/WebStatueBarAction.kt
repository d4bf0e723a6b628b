/*
 * Forwards the payload, as a JSON string, to observers of the status-bar fix issue for the
 * "system.webView.topBar" action and returns the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils

internal class WebStatueBarAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val params = JSONUtils.toJson2(callData.data)
        // A null serialization result sends no notification.
        if (params != null) {
            notifyDataChanged(IssueKey.ISSUE_WEB_STATUS_BAR_FIX, params)
        }
        return callData
    }

    override fun getActionName(): String {
        return "system.webView.topBar"
    }
}
