/*
 * Callback for the gift-limit tips dialog; it acts the same whether or not the dialog was
 * confirmed.
 */
package com.elvedor.android.im

import androidx.core.os.bundleOf
import com.welnotix.android.framework.utils.PromptUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 发送礼物最大提示操作
 */
internal class PPPrivateConversationFragmentSendGiftMaxTipsAction(
    private val csTargetId: Long?,
    private val fragment: PPPrivateConversationFragment,
    private val coin: Long
) : (Boolean) -> Unit {
    override operator fun invoke(isConfirm: Boolean) {
        // With a service target id, opens a group conversation with it and flags the gift-limit
        // question; otherwise a toast states the coin amount still allowed.
        if (csTargetId != null) {
            RongIM.getInstance()
                .startConversation(
                    fragment.context,
                    Conversation.ConversationType.GROUP,
                    csTargetId.toString(),
                    bundleOf("send_gift_limit_question" to true)
                )
        } else {
            PromptUtils.showToast("您还可以赠送${coin}柠檬的礼物")
        }
    }
}
