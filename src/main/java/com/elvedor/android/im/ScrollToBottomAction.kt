/*
 * Function object that forwards each call to the fragment's scrollToBottom, usable wherever a ()
 * -> Unit is expected.
 */
package com.elvedor.android.im

internal class ScrollToBottomAction(private val fragment: PPGroupConversationFragment) : () -> Unit {

    override fun invoke() {
        scrollToBottom()
    }

    /**
     * 向下滚动列表
     */
    private fun scrollToBottom() {
        fragment.scrollToBottom()
    }
}
