/*
 * Sets the hybrid window's level for "system.webView.setProps": the payload's "layer" must be
 * "top" or "bottom" and is then broadcast to observers with a success code, while any other value
 * returns a parameter error.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

internal class WebViewLevelAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val data = callData.data as LinkedTreeMap<String, String>
        // A missing layer key falls back to "bottom", so an empty map succeeds as bottom.
        val layer = data["layer"] ?: "bottom"

        if (layer == "top" || layer == "bottom") {
            callData.code = CallCode.SUCCESS
            notifyDataChanged(IssueKey.ISSUE_ADJUST_HIBRID_WINDOW_LEVEL, layer)
        } else {
            callData.code = CallCode.ERROR_PARAM
        }
        return callData
    }

    override fun getActionName(): String {
        return "system.webView.setProps"
    }
}
