/*
 * Shows a toast with the payload's content on the main thread for the "ui.toast.open" action,
 * returning the call data without changing its code.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

// 吐司提示
internal class ToastAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        // The payload must be a string-keyed map; a missing content key gives null.
        val data = callData.data as LinkedTreeMap<String, String>
        val type = data["type"]
        val content = data["content"]
        val duration = data["duration"]
        executeMain {
            PromptUtils.showToast(content)
        }
        return callData
    }

    override fun getActionName(): String {
        return "ui.toast.open"
    }
}
