/*
 * Handles "custom.user.reload" by publishing the user-info refresh issue to observers; it reads no
 * payload and returns the call data untouched, leaving the refresh itself to listeners.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class UpdateUserInfoAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
        return callData
    }

    override fun getActionName(): String {
        return "custom.user.reload"
    }


}
