/*
 * Bound to the action name custom.liveEntry.openFreeBox, this action raises
 * ISSUE_SHOW_FREE_GIFT_DLG through notifyDataChanged without a payload and returns the call data
 * unchanged, code included.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * @desc: 打开免费宝箱
 */
class OpenFreeBoxAction : BaseAction {

    override fun getActionName(): String {
        return "custom.liveEntry.openFreeBox"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.ISSUE_SHOW_FREE_GIFT_DLG)
        return callData
    }
}
