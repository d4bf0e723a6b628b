/*
 * Bound to custom.pick.getEvaluateInfo, this action answers the page by replacing the call's data
 * with PPLiveCommend.evaluateData and returning the same object.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.elvedor.android.bean.PPLiveCommend

/**
 * @desc 获取pp直播间主播评论标签
 */
class PPAnchorTagsAction : BaseAction{

    override fun getActionName(): String {
        return "custom.pick.getEvaluateInfo"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        (callData as CallData<Any?>).data = PPLiveCommend.evaluateData//获取主播评论标签
        return callData
    }
}
