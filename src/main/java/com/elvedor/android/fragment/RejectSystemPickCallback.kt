/*
 * Logs how a system pick rejection ended. Success and failure each send a rejectSystemPick live
 * event, with the result prefixed by "success:" or "error:". No retry or other handling follows.
 */
package com.elvedor.android.fragment

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

/**
 * 系统拒单的回调
 */
class RejectSystemPickCallback : RequestCallback<BaseResult> {
    override fun onRequestSuccess(t: BaseResult?) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("rejectSystemPick", "success:" + t))
    }

    override fun onRequestFailure(t: BaseResult?) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("rejectSystemPick", "error:" + t))
    }
}
