/*
 * Signals observers of ISSUE_NOTIFY_BOX_MESSAGE with no payload and returns the CallData without
 * setting a code.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class GetFreeBoxAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.ISSUE_NOTIFY_BOX_MESSAGE)
        return callData
    }

    override fun getActionName(): String {
        return "custom.liveEntry.getFreeBoxState"
    }
}
