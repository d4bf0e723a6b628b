/*
 * Closes the verification dialog when the one-second delayed post fires.
 */
package com.welnotix.android.widget.dialog

internal class VerifyMobileDismissRunnable(private val callback: VerifyMobileCallback) : Runnable {
    override fun run() {
        callback.dialog.dismiss()
    }
}
