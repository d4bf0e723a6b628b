/*
 * Passes the page's data as is to observers of ISSUE_DRAW_NEW_USER_GIFT and returns the CallData
 * without changing its code.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class DrawNewUserGiftAction : BaseAction{
    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.ISSUE_DRAW_NEW_USER_GIFT, callData.data)
        return callData
    }

    override fun getActionName(): String {
        return "custom.liveEntry.drawNewUserGift"
    }
}
