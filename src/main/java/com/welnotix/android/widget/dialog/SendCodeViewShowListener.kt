package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager

/**
 * When the code step shows, the hidden code field takes the focus and the keyboard opens.
 */
class SendCodeViewShowListener(private val dialog: VerifyMobileDialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val field = dialog.mSmsEdiTextView ?: return
        field.requestFocus()
        (dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(field, 0)
    }
}
