/*
 * Bound to meme.room.openGiftPanel, this action serializes the call's data with JSONUtils.toJson2
 * and forwards the resulting string with ISSUE_OPEN_GIFT_DIALOG through notifyDataChanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils

class OpenGiftDialogAction : BaseAction {

    override fun getActionName(): String {
        return "meme.room.openGiftPanel"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        var json = JSONUtils.toJson2(callData.data)
        // When toJson2 returns null, no event is raised, but callData is still returned as it
        // arrived.
        if (null != json) {
            notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG, json)
        }
        return callData
    }
}
