/*
 * Ends a gift list refresh started by TokenCheckListener by calling the dialog's showAction on
 * both success and failure, so the dialog is shown either way.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class TokenDifferentCallback(private val listener: TokenCheckListener) :
    RequestCallback<RoomGiftListResult> {
    override fun onRequestSuccess(result: RoomGiftListResult?) {
        listener.dialog.showAction()
    }

    override fun onRequestFailure(result: RoomGiftListResult?) {
        listener.dialog.showAction()
    }
}
