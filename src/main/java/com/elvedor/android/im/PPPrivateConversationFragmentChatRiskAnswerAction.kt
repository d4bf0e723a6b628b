/*
 * Callback for the chat-risk prompt that opens the answer screen for the conversation's target
 * with code 1003, whatever the Boolean flag.
 */
package com.elvedor.android.im

import androidx.fragment.app.FragmentActivity
import com.elvedor.android.activity.BanAnswerActivity

/**
 * 聊天风险操作
 */
internal class PPPrivateConversationFragmentChatRiskAnswerAction(
    private val fragmentActivity: FragmentActivity,
    private val fragment: PPPrivateConversationFragment
) : (Boolean) -> Unit {
    override operator fun invoke(fromAnswer: Boolean) {
        BanAnswerActivity.startForTarget(fragmentActivity, fragment.targetId, 1003)
    }
}
