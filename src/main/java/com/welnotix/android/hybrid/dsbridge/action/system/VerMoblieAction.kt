/*
 * Converts the payload to a JSON string and raises the open-verify-dialog issue with it for the
 * "custom.liveEntry.bindMobile" action, returning the call data as received.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils

/**
 * 手机号验证
 */
internal class VerMoblieAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val params = JSONUtils.toJson2(callData.data)
        // If serialization yields null, no issue is sent.
        if (params != null) {
            notifyDataChanged(IssueKey.ISSUE_OPEN_VERTIFY_DIALOG, params)
        }
        return callData
    }

    override fun getActionName(): String {
        return "custom.liveEntry.bindMobile"
    }
}
