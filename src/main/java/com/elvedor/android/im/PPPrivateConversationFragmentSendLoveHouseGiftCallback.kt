/*
 * Handles the result of a gift-sending request. Success is ignored. A max-gift failure posts the
 * coin amount that can still be spent on the event bus. Any other failure is shown as a toast.
 */
package com.elvedor.android.im

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

/**
 * 送礼回调
 */
class PPPrivateConversationFragmentSendLoveHouseGiftCallback internal constructor() : RequestCallback<BaseResult> {
    override fun onRequestSuccess(result: BaseResult?) {}

    override fun onRequestFailure(result: BaseResult?) {
        // A null result skips this branch and falls through to the default toast text.
        if (result != null && ResultCode.ERROR_CODE_MAX_GIFT.code == result.code) {
            LiveEventBus
                .get(ResultCode.ERROR_CODE_MAX_GIFT.name, Long::class.java)
                .post(result.errorObject.can_spend_coin ?: 0L)
        } else {
            PromptUtils.showToast(result?.serverMsg ?: "赠送失败")
        }
    }
}
