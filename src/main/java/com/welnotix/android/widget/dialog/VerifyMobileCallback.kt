/*
 * Handles the reply to a mobile verification request. On success it shows a toast, asks the
 * command center to reload gifts, user info and account info, posts ISSUE_VERIFY_PHONE_SUCCESS and
 * ISSUE_BIND_PHONE_SUCCESS, caches the bound state, then shows success and posts
 * VerifyMobileDismissRunnable to close the dialog after one second. Unlike the bind path, it
 * leaves the cached user detail untouched. On failure it fills the tip with a server or default
 * message and marks the code as wrong. Both paths re-enable and recolour the change-number
 * control.
 */
package com.welnotix.android.widget.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnotix.android.cloudapi.result.BindNumberGiftResult
import com.welnotix.android.cloudapi.result.MobileBindStatusResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class VerifyMobileCallback(internal val dialog: VerifyMobileDialog) : RequestCallback<BindNumberGiftResult> {
    override fun onRequestSuccess(result: BindNumberGiftResult) {
        dialog.loadingDialog?.dismiss()
        PromptUtils.showToast(dialog.context.getString(R.string.verify_mobile_success))
        // These three requests go through execute with no module, while MOBILE_BIND_SUCCESS below
        // goes to USER_SYSTEM through executeInModule.
        CommandCenter.getInstance()
                .execute(Command(CommandID.REQUEST_BAG_GIFTS))
        CommandCenter.getInstance()
                .execute(Command(CommandID.REQUEST_USER_INFO))
        CommandCenter.getInstance()
                .execute(Command(CommandID.REQUEST_ACCOUNT_INFO))
        DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_VERIFY_PHONE_SUCCESS)
        val bindResult = MobileBindStatusResult()
        bindResult.bind = true
        // Only the bind-status cache is set, and it is set before refreshMobileBindState is
        // called.
        Cache.setMobileBindStatus(bindResult)
        UserUtils.refreshMobileBindState()
        CommandCenter.getInstance().executeInModule(Command(CommandID.MOBILE_BIND_SUCCESS), ModuleID.USER_SYSTEM)
        dialog.success()
        dialog.showLoadingDialog(1)
        dialog.window?.decorView?.postDelayed(VerifyMobileDismissRunnable(this), 1000L)
        // This is posted after the close is scheduled, so observers run while the dialog is still
        // showing.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIND_PHONE_SUCCESS)
        val changePhoneNum = dialog.findViewById<TextView>(R.id.change_phone_num)
        changePhoneNum.isEnabled = true
        dialog.findViewById<TextView>(R.id.change_phone_num).setTextColor(
                ContextCompat.getColor(dialog.context, R.color.color_FF518AEB))
    }

    override fun onRequestFailure(result: BindNumberGiftResult) {
        // The failure path closes the loading dialog before showing the tip.
        dialog.loadingDialog?.dismiss()
        dialog.error_code_tip?.visibility = View.VISIBLE
        AppUtils.handleResultCodeWithPrompt(result.code, false)
        // An empty server message falls back to the failed_to_set_up_password text, so the tip
        // always gets new text.
        if (!TextUtils.isEmpty(result.serverMsg)) {
            dialog.error_code_tip?.text = result.serverMsg
        } else {
            dialog.error_code_tip?.text = dialog.context.getText(R.string.failed_to_set_up_password)
        }
        dialog.errorSmsCode(true)
        dialog.error_code_tip?.visibility = View.VISIBLE
        val changePhoneNum = dialog.findViewById<TextView>(R.id.change_phone_num)
        changePhoneNum.isEnabled = true
        dialog.findViewById<TextView>(R.id.change_phone_num).setTextColor(
                ContextCompat.getColor(dialog.context, R.color.color_FF518AEB))
    }
}
