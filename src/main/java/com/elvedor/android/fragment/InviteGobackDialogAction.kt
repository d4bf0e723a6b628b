/*
 * Callback that is handed a PPRecallInviteCodeDialog when it is ready and takes no action on it.
 */
package com.elvedor.android.fragment

import com.elvedor.android.dialog.PPRecallInviteCodeDialog

object InviteGobackDialogAction : (PPRecallInviteCodeDialog) -> Unit {
    override fun invoke(dialog: PPRecallInviteCodeDialog) {
        onInviteDialogReady(dialog)
    }

    private fun onInviteDialogReady(dialog: PPRecallInviteCodeDialog) {
        // 空实现
    }
}
