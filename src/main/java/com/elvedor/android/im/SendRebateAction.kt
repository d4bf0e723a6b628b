/*
 * Sends a memorial-day gift using the message's male gift id and its memorial day id, with
 * isReturnMemorialDay always set to true.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.support.im.message.MemorialGiftMessage

class SendRebateAction(
    private val memorialGiftMessage: MemorialGiftMessage,
    private val fragment: PPPrivateConversationFragment
) : () -> Unit {
    override fun invoke() { sendRebate() }

    private fun sendRebate() {
        fragment.mMessageViewModel.sendMemorialGift(memorialGiftMessage.maleGiftId.toString(), memorialGiftMessage.memorialDayId, isRebate = true)
    }
}
