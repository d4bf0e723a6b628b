/*
 * Handles "custom.family.outUsers" by broadcasting the call's data under PP_FILTER_USER_LIST.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * H5请求过滤用户
 */
class FilterUserListAction : BaseAction {
    override fun getActionName(): String {
        return "custom.family.outUsers"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        // The data is passed on as-is, with no JSON conversion as in CallVideoAction.
        notifyDataChanged(IssueKey.PP_FILTER_USER_LIST, callData.data)
        return callData
    }
}
