/*
 * Closes the reset dialog when the delayed post fires.
 */
package com.welnotix.android.widget.dialog

internal class ResetPasswordDismissRunnable(private val callback: ResetPasswordCallback) : Runnable {
    override fun run() {
        callback.dialog.dismiss()
    }
}
