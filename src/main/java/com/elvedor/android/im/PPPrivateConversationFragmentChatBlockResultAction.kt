/*
 * Dialog result callback for chat blocking that takes no action.
 */
package com.elvedor.android.im

internal object PPPrivateConversationFragmentChatBlockResultAction : (Boolean) -> Unit {
    // 对话框结果无需处理
    override operator fun invoke(success: Boolean) {
    }
}
