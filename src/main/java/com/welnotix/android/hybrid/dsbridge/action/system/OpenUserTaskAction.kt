/*
 * Bound to custom.liveEntry.openUserTask, this action raises ISSUE_OPEN_TASK_MENU through
 * notifyDataChanged with no payload and then reports success to the page.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * @desc: 打开用户任务界面
 */
class OpenUserTaskAction : BaseAction {

    override fun getActionName(): String {
        return "custom.liveEntry.openUserTask"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.ISSUE_OPEN_TASK_MENU)
        // SUCCESS is set unconditionally once the event is raised, and nothing checks what came of
        // it.
        callData.code = CallCode.SUCCESS
        return callData
    }
}
