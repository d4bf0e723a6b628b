/*
 * Handles "custom.share.gameFestival" by broadcasting PP_H5_GAME_FESTIVAL_SHARE.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 请求分享
 */
class GameFestivalShareAction : BaseAction {
    override fun getActionName(): String {
        return "custom.share.gameFestival"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        // No payload is sent, so observers get none of the call's data.
        notifyDataChanged(IssueKey.PP_H5_GAME_FESTIVAL_SHARE)
        return callData
    }
}
