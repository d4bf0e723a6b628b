/*
 * Forwards the chosen action-sheet item text to the conversation view model for handling.
 */
package com.elvedor.android.im

/**
 * 更多操作表操作
 */
internal class PPPrivateConversationFragmentMoreActionSheetAction(private val fragment: PPPrivateConversationFragment) :
    (String) -> Unit {
    override operator fun invoke(content: String) {
        fragment.conversationViewModel.handleMoreAction(content)
    }
}
