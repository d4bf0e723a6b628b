/*
 * Bound to custom.toActs.fate, this action raises PP_TO_LOT_MATCHING through notifyDataChanged
 * without a payload and returns the call data unchanged, leaving its code as received.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * @desc 跳转到pp匹配页面
 */
class PPFateAction : BaseAction {
    override fun getActionName(): String {
        return "custom.toActs.fate"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_TO_LOT_MATCHING)
        return callData
    }
}
