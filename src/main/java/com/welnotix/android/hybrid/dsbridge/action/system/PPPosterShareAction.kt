/*
 * Bound to custom.share.pic, this action raises PP_H5_POSTER_SHARE through notifyDataChanged. The
 * call's data is ignored and callData is returned unmodified.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class PPPosterShareAction : BaseAction {
    override fun getActionName(): String {
        return "custom.share.pic"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_H5_POSTER_SHARE)
        return callData
    }
}
