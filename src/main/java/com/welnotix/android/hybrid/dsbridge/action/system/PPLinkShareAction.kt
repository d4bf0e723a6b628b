/*
 * Bound to custom.share.link, this action raises PP_H5_LINK_SHARE through notifyDataChanged.
 * Nothing from the call's data is forwarded, and callData comes back unmodified.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * @desc 跳转到pp h5分享页面
 */
class PPLinkShareAction : BaseAction {
    override fun getActionName(): String {
        return "custom.share.link"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_H5_LINK_SHARE)
        return callData
    }
}
