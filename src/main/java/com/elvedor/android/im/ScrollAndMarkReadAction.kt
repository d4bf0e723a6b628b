/*
 * Scrolls the conversation to the bottom, then marks all messages as read through the conversation
 * view model.
 */
package com.elvedor.android.im

class ScrollAndMarkReadAction(
    private val fragment: PPPrivateConversationFragment
) : () -> Unit {
    override fun invoke() { scrollAndMarkRead() }

    private fun scrollAndMarkRead() {
        fragment.scrollToBottom()
        fragment.conversationViewModel.markAllRead(true)
    }
}
