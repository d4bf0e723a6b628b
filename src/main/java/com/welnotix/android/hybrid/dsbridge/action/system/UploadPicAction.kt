/*
 * Handles "custom.user.uploadPic" by raising the picture-upload issue for observers, with no
 * payload attached; the call data is returned as received.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class UploadPicAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_UPLOAD_PIC)
        return callData
    }

    override fun getActionName(): String {
        return "custom.user.uploadPic"
    }
}
