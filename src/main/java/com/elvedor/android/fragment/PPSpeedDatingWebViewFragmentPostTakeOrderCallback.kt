/*
 * Finishes a take-order toggle. On success it stores the new flag and shows or dismisses the float
 * window to match it. On failure it toasts the server message, or a generic network-failure text
 * when there is none.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.manager.PPFloatManager

class PPSpeedDatingWebViewFragmentPostTakeOrderCallback internal constructor(
    private val takeOrder: Boolean,
    private val fragment: PPSpeedDatingWebViewFragment
) : RequestCallback<BaseResult> {

    override fun onRequestSuccess(result: BaseResult?) {
        // The flag is saved only after the server accepts, so local status follows the server's.
        UserUtils.setReceivingOrders(takeOrder)
        if (takeOrder) {
            PPFloatManager.showFloat(fragment.context)
        } else {
            PPFloatManager.dismissFloat()
        }
    }

    override fun onRequestFailure(result: BaseResult?) {
        PromptUtils.showToast(result?.serverMsg ?: "网络请求失败")
    }
}
