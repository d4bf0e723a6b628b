/*
 * Decides how the gift dialog is shown after a token check. Only a changed token first refreshes
 * the gift list, and it reaches showAction through TokenDifferentCallback. The other outcomes call
 * showAction at once.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.utils.OnCheckGiftRefreshListener

class TokenCheckListener(val dialog: RoomMultipleGiftDialog) :
    OnCheckGiftRefreshListener {
    override fun onOldTokenNull() {
        dialog.showAction()
    }

    override fun onTokenDifferent(different: Boolean) {
        if (different) {
            dialog.requestGiftInfo(false, TokenDifferentCallback(this@TokenCheckListener))
        } else {
            dialog.showAction()
        }
    }

    override fun onGetTokenFailed() {
        dialog.showAction()
    }
}
