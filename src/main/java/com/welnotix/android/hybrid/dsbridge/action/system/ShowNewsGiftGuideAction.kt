/*
 * Responds to the page by broadcasting ISSUE_NATIVE_CLOSE_WEBVIEW to observers and then starting
 * the send-gift guide, both inside one executeMain block. The call object is returned with its
 * code untouched.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.utils.guide.SendGiftGuideManager

class ShowNewsGiftGuideAction : BaseAction{

    override fun call(callData: CallData<*>): CallData<*> {
        executeMain {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW)
            SendGiftGuideManager.startGuide(true)
        }
        return callData
    }

    override fun getActionName(): String = "custom.userTasks.showNewsGiftGuide"
}
