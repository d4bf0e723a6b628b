/*
 * Handles the H5 bridge action "custom.pick.startCall". It serializes the call's data to JSON and
 * broadcasts it under PP_CALL_VIDEO as a JSONObject, then returns the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils
import org.json.JSONObject

/**
 * 拨打视频通话请求
 */
class CallVideoAction : BaseAction {
    override fun getActionName(): String {
        return "custom.pick.startCall"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        // If serialization gives null, nothing is sent. A string that is not a JSON object makes
        // the JSONObject constructor throw.
        JSONUtils.toJson2(callData.data)?.also {
            notifyDataChanged(IssueKey.PP_CALL_VIDEO, JSONObject(it))
        }
        return callData
    }
}
