/*
 * Dismisses the dialog held by the given GetRequestCallback when the login prompt closes.
 */
package com.welnotix.android.widget.dialog

class ToLoginCloseCallback(private val callback: GetRequestCallback) : ToLoginDialog.CallBack {
    override fun onClose() {
        callback.dialog.dismiss()
    }
}
