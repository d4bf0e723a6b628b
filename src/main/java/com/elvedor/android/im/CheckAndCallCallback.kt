/*
 * Handles the result of a pick-params request and then either starts a video or voice call at once
 * or falls back to the bottom video button's click handler. Free times start the call outright.
 * Otherwise a free-chat status or a balance that covers the price lets the call start.
 */
package com.elvedor.android.im

import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class CheckAndCallCallback(
    private val isVideo: Boolean,
    private val fragment: PPPrivateConversationFragment
) : RequestCallback<PickParamsResult> {
    override fun onRequestFailure(result: PickParamsResult?) { handleFailure(result) }

    override fun onRequestSuccess(result: PickParamsResult?) { handleResult(result) }

    /**
     * A failed request does nothing: no call starts and no message is shown.
     */
    private fun handleFailure(pickParams: PickParamsResult?) {
        // 请求失败时不处理
    }

    private fun handleResult(pickParams: PickParamsResult?) {
        val data = pickParams?.data
        // Missing data counts as a balance of 0.
        val balance: Long = data?.balance ?: 0
        if ((data?.free_times ?: 0) > 0) {
            if (isVideo) {
                fragment.conversationViewModel.checkAndOpenPpLive(false)
            } else {
                fragment.conversationViewModel.checkAndOpenPpLive(true)
            }
        } else {
            val chatFree = data?.chat_free_status ?: 0
            // For video, a status of 2 or 3 counts as free; for voice, only 3 does.
            val isFreeChat = if (isVideo) (chatFree == 2 || chatFree == 3) else (chatFree == 3)
            // A null or zero target id, or a missing price field, falls back to a price of 200. A
            // target id that is not numeric makes toLong throw.
            val consumption = if (fragment.targetId != null && fragment.targetId!!.toLong() != 0L) {
                if (isVideo) data?.audio_price ?: 200 else data?.pick_unit_price ?: 200
            } else {
                200
            }
            // Example: with a balance of 150, a price of 200 and no free chat, the button click
            // runs instead of the call.
            if (!isFreeChat && balance < consumption) {
                // 余额不足且不免费：模拟点击底部视频按钮
                fragment.binding?.viewBottomAction?.imgStartVideo?.performClick()
            } else {
                if (isVideo) {
                    fragment.conversationViewModel.checkAndOpenPpLive(false)
                } else {
                    fragment.conversationViewModel.checkAndOpenPpLive(true)
                }
            }
        }
    }
}
