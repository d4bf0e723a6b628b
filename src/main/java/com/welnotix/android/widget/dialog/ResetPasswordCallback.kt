/*
 * Receives the reply to a password-reset code check and, when a result comes back, forwards its
 * key by rewriting the host activity's own intent and starting it again. KEY_RESET_PASSWORD_NEW
 * leads to ChangePasswordActivity, any other type to SelectAccountActivity, and both get the key
 * plus a false old-password flag. Even with a null result, success is shown and
 * ResetPasswordDismissRunnable closes the dialog after one second.
 */
package com.welnotix.android.widget.dialog

import android.app.Activity
import android.view.View

import com.welnotix.android.activity.user.account.ChangePasswordActivity
import com.welnotix.android.activity.user.account.SelectAccountActivity
import com.welnotix.android.cloudapi.result.KeyResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class ResetPasswordCallback(internal val dialog: VerifyMobileDialog) : RequestCallback<KeyResult> {
    override fun onRequestSuccess(result: KeyResult?) {
        result?.let {
            // The host activity's intent is reused to forward the reset key
            if (dialog.type == VerifyMobileDialog.KEY_RESET_PASSWORD_NEW) {
                (dialog.mActivity as Activity).intent.setClass(dialog.mActivity, ChangePasswordActivity::class.java)
                (dialog.mActivity as Activity).intent.putExtra(ChangePasswordActivity.UPDATA_KEY, it.key)
                (dialog.mActivity as Activity).intent.putExtra(ChangePasswordActivity.IS_INPUT_OLD_PASSWRD, false)
                dialog.context.startActivity((dialog.mActivity as Activity).intent)
                dialog.success()
            } else {
                (dialog.mActivity as Activity).intent.setClass(dialog.mActivity, SelectAccountActivity::class.java)
                (dialog.mActivity as Activity).intent.putExtra(ChangePasswordActivity.UPDATA_KEY, it.key)
                (dialog.mActivity as Activity).intent.putExtra(ChangePasswordActivity.IS_INPUT_OLD_PASSWRD, false)
                dialog.context.startActivity((dialog.mActivity as Activity).intent)
            }
        }
        dialog.success()
        dialog.showLoadingDialog(1)
        dialog.window?.decorView?.postDelayed(ResetPasswordDismissRunnable(this), 1000L)
    }

    /**
     * The toast uses verification_code_wrong when there is no result or no server message.
     */
    override fun onRequestFailure(result: KeyResult?) {
        dialog.error_code_tip?.visibility = View.VISIBLE
        PromptUtils.showToast(
                result?.serverMsg ?: dialog.context.getString(R.string.verification_code_wrong))
    }
}
