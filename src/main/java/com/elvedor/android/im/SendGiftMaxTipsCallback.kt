/*
 * Callback for the gift-limit tips dialog, invoked with a Boolean.
 */
package com.elvedor.android.im

import androidx.core.os.bundleOf
import com.welnotix.android.framework.utils.PromptUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

internal class SendGiftMaxTipsCallback(
        private val csTargetId: Long?,
        private val fragment: PPGroupConversationFragment,
        private val coin: Long
) : (Boolean) -> Unit {

    override fun invoke(confirm: Boolean) {
        onConfirmResult(confirm)
    }

    /**
     * 送礼物建议上限弹窗确认回调
     */
    private fun onConfirmResult(confirm: Boolean) {
        // The confirm value is not read; the branch depends only on csTargetId. With an id, the
        // callback opens that GROUP conversation with SEND_GIFT_LIMIT_QUESTION set to true.
        // Without one, it shows a toast naming the remaining coin amount.
        if (csTargetId != null) {
            RongIM.getInstance()
                    .startConversation(
                            fragment.context,
                            Conversation.ConversationType.GROUP,
                            csTargetId.toString(),
                            bundleOf(Pair(SEND_GIFT_LIMIT_QUESTION, true)))
        } else {
            PromptUtils.showToast("您还可以赠送${coin}柠檬的礼物")
        }
    }
}
