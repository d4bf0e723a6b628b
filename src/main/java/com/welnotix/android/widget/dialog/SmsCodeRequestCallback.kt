package com.welnotix.android.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welnotix.android.cloudapi.result.SmsCodeResult
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

/**
 * The answer to a code request: success restarts the resend countdown and opens the keyboard on
 * the code boxes. Code 4011 runs the captcha and sends again, 4012 asks to log in (closing that
 * prompt closes the dialog); other failures show the server's message and bring the resend
 * button back.
 */
open class SmsCodeRequestCallback(internal val dialog: VerifyMobileDialog) : RequestCallback<SmsCodeResult> {

    override fun onRequestSuccess(result: SmsCodeResult?) {
        dialog.loadingDialog?.dismiss()
        dialog.mReSendTimeLeft = VerifyMobileDialog.SEND_SMS_INTERVAL
        dialog.mUpdateReSendTimeHandler?.removeMessages(VerifyMobileDialog.MSG_UPDATE_RESEND_TIME)
        dialog.mUpdateReSendTimeHandler?.sendEmptyMessage(VerifyMobileDialog.MSG_UPDATE_RESEND_TIME)
        dialog.btn_resend?.visibility = View.GONE
        dialog.mTimeLayout?.visibility = View.VISIBLE
        val imm = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            dialog.mSmsEdiTextView?.requestFocus()
            imm.showSoftInput(dialog.mSmsEdiTextView, 0)
        }
    }

    override fun onRequestFailure(result: SmsCodeResult?) {
        dialog.loadingDialog?.dismiss()
        if (result != null) {
            if (result.code == 4011) {
                dialog.sendSmsCode(true, null)
            } else if (result.code == 4012) {
                ToLoginDialog(dialog.context, ToLoginCloseCallback(GetRequestCallback(dialog))).show()
            } else if (!AppUtils.handleResultCode(result.code)) {
                if (!TextUtils.isEmpty(result.serverMsg)) {
                    PromptUtils.showToast(result.serverMsg)
                } else {
                    PromptUtils.showToast(R.string.failed_to_get_verification_code)
                }
            }
        } else {
            PromptUtils.showToast(R.string.failed_to_get_verification_code)
        }
        dialog.mUpdateReSendTimeHandler?.removeMessages(VerifyMobileDialog.MSG_UPDATE_RESEND_TIME)
        dialog.mReSendTimeLeft = 0
        dialog.updateCounterDownTextView()
    }
}
