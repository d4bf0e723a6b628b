/*
 * Shows a toast when the reject-invite request succeeds and does nothing when it fails.
 */
package com.elvedor.android.call.ui.vm

import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class RejectEngagementInviteCallback : RequestCallback<BaseResult> {
    override fun onRequestSuccess(result: BaseResult) {
        PromptUtils.showToast("您已拒绝与对方的视频邀请")
    }

    override fun onRequestFailure(result: BaseResult?) {
    }

}
