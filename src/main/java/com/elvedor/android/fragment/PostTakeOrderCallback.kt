/*
 * Request callback for switching take-order mode. On success it stores the new state for the user
 * and shows or hides the floating window to match; on failure it shows a toast.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.manager.PPFloatManager

class PostTakeOrderCallback(
    private val enabled: Boolean,
    private val fragment: PPPeiPeiHomeFragment
) : RequestCallback<BaseResult> {
    override fun onRequestSuccess(result: BaseResult?) {
        UserUtils.setReceivingOrders(enabled)
        if (enabled) {
            // The float is shown only if the fragment still has a context when the response
            // arrives.
            fragment.context?.let { PPFloatManager.showFloat(it) }
        } else {
            PPFloatManager.hideFloat()
        }
    }

    override fun onRequestFailure(result: BaseResult?) {
        // This shows the server's message when there is one, and otherwise a generic
        // network-failure text.
        PromptUtils.showToast(result?.serverMsg ?: "网络请求失败")
    }
}
