/*
 * Each edit of the hidden code field first decides whether to submit and then redraws the boxes
 * from the new text. Submission needs at least VerifyMobileDialog.MAX characters and goes to the
 * dialog method picked by comparing the dialog's type with its keys.
 */
package com.welnotix.android.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welnotix.android.sdk.lib.util.StringUtils

/**
 * Mirrors the hidden code field into the six boxes and, once six digits are in, submits them by
 * the dialog's flow: log in, reset password, bind or verify the number.
 */
class EditTextWatcher(private val dialog: VerifyMobileDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * This runs after every edit, so while the text stays at or above MAX each further change
     * submits again; the boxes are filled only after the submit call returns.
     */
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text, so every box is cleared.
        val code = s?.toString() ?: ""
        val max = VerifyMobileDialog.MAX
        if (code.length >= max) {
            dialog.error_code_tip?.visibility = View.GONE
            val type = dialog.type
            // A type that matches none of the keys submits nothing, though the error tip has
            // already been hidden.
            if (StringUtils.isEqual(type, VerifyMobileDialog.KEY_PHONE_LOGING)) {
                dialog.doLogin(dialog.mPhoneNum, dialog.isChina, code)
            } else if (StringUtils.isEqual(type, VerifyMobileDialog.KEY_RESET_PASSWORD)
                || StringUtils.isEqual(type, VerifyMobileDialog.KEY_RESET_PASSWORD_NEW)
                || StringUtils.isEqual(type, VerifyMobileDialog.KEY_RESET_PASSWORD_GET_KEY)) {
                dialog.doResetPassword(code)
            } else if (StringUtils.isEqual(type, VerifyMobileDialog.KEY_PERFECT)
                || StringUtils.isEqual(type, VerifyMobileDialog.KEY_VERIFY_BIND)) {
                dialog.doBindMobile(code)
            } else if (StringUtils.isEqual(type, VerifyMobileDialog.KEY_VERIFY)) {
                dialog.doVerifyMobile(code)
            }
        }
        dialog.mTextViews?.let { boxes ->
            for (i in 0 until max) {
                // With MAX 6 and code "123", boxes 0 to 2 get "1", "2" and "3" and boxes 3 to 5
                // are blanked. Only the first MAX characters of a longer code are shown, and
                // getOrNull skips box indexes the array lacks.
                boxes.getOrNull(i)?.text = if (i < code.length) code[i].toString() else ""
            }
        }
    }
}
