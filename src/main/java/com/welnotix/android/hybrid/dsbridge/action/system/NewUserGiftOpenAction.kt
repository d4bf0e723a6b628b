/*
 * Bridge action that passes the call's data as is, null included, to observers under
 * IssueKey.ISSUE_REFRESH_NEW_USER_GIFT and returns the call data untouched.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class NewUserGiftOpenAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.ISSUE_REFRESH_NEW_USER_GIFT, callData.data)
        return callData
    }

    override fun getActionName() = "custom.liveEntry.refreshNewUser"
}
