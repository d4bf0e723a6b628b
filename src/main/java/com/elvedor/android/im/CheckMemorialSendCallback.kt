/*
 * Checks message history before sending a memorial-day gift. It scans the returned messages for a
 * gift with the same memorial day id, then sends the gift through the message view model. The gift
 * is flagged as a return gift when such a match exists. Which gift id is sent depends on isPeiPei.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.bean.isPeiPei
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class CheckMemorialSendCallback(
    private val memorialContent: MessageContent,
    private val fragment: PPPrivateConversationFragment
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(list: List<Message>?) { handleMessages(list) }

    /**
     * On a lookup error, a toast is shown and no gift is sent.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        PromptUtils.showToast("3:赠送失败")
    }

    private fun handleMessages(list: List<Message>?) {
        var isReturnMemorialDay = false
        list?.forEach {
            val msgContent = it.content
            if (msgContent is GiftMessage) {
                if ((memorialContent as MemorialGiftMessage).memorialDayId == msgContent.memorialDayId) {
                    isReturnMemorialDay = true
                    // return@forEach only moves on to the next element, so the scan goes on, but
                    // the flag stays true once it is set.
                    return@forEach
                }
            }
        }
        // memorialContent must be a MemorialGiftMessage, or these casts throw.
        val giftId = if (isPeiPei()) (memorialContent as MemorialGiftMessage).femaleGiftId else (memorialContent as MemorialGiftMessage).maleGiftId
        fragment.mMessageViewModel.sendMemorialGift(giftId.toString(), (memorialContent as MemorialGiftMessage).memorialDayId, isReturnMemorialDay)
    }
}
