/*
 * Bridge action that serializes the call data to JSON and sends that string to observers under
 * ISSUE_OPEN_PUBLIC_CHAT, returning the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils

/**
 * 直播间输入框获取焦点
 */
class OpenChatDialogAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val data = JSONUtils.toJson2(callData.data)
        // A null serialization result sends no notification.
        if (null != data) {
            notifyDataChanged(IssueKey.ISSUE_OPEN_PUBLIC_CHAT, data)
        }
        return callData
    }

    override fun getActionName() = "meme.room.focusChatInput"
}
