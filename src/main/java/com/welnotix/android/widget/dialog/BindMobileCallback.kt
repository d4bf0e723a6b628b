/*
 * Handles the server reply to a mobile-binding request made from a VerifyMobileDialog. On success
 * it writes the bound state to the cache and to the cached user detail, announces the change
 * through the command center or a data-change notification, then shows success and posts
 * BindMobileDismissRunnable to close the dialog one second later. On failure it shows the server
 * message, marks and clears the code field, and reports false to the bind listener. Both paths
 * re-enable and recolour the change-number control.
 */
package com.welnotix.android.widget.dialog

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnotix.android.activity.user.account.BindSuccessActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.cloudapi.data.UserInfo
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
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R

/**
 * dialog is internal so BindMobileDismissRunnable can reach it when the delayed close runs.
 */
class BindMobileCallback(internal val dialog: VerifyMobileDialog) : RequestCallback<BindNumberGiftResult> {
    override fun onRequestSuccess(result: BindNumberGiftResult) {
        dialog.loadingDialog?.dismiss()
        val bindResult = MobileBindStatusResult()
        bindResult.bind = true
        Cache.setMobileBindStatus(bindResult)
        // Mark the cached user as bound to the new mobile number
        val userInfo = UserUtils.getUserInfoResult()
        // If the cached user has no detail object, a new empty one is made, so the flag and number
        // are still stored and then attached back to the user data.
        val info = userInfo.data.detailInfo ?: UserInfo.DetailInfo()
        info.isMobile_bind = true
        // The number the dialog collected becomes the cached user's mobile.
        info.mobile = dialog.mPhoneNum
        userInfo.data.detailInfo = info
        Cache.setUserInfo(userInfo)
        UserUtils.refreshMobileBindState()
        CommandCenter.getInstance().executeInModule(Command(CommandID.MOBILE_BIND_SUCCESS), ModuleID.USER_SYSTEM)
        // Only the KEY_VERIFY_BIND type opens BindSuccessActivity; every other type posts
        // ISSUE_BIND_PHONE_SUCCESS to observers instead.
        if (VerifyMobileDialog.KEY_VERIFY_BIND == dialog.type) {
            val intent = Intent(dialog.mActivity, BindSuccessActivity::class.java)
            intent.putExtra(SmsCodeActivity.PHONE_NUMBER_INTENT,
                    dialog.findViewById<DinNumTextView>(R.id.send_number_tip)!!.text.toString())
            dialog.context.startActivity(intent)
        } else {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIND_PHONE_SUCCESS)
        }
        dialog.success()
        dialog.showLoadingDialog(1)
        // The close is posted on the decor view with a 1000 ms delay so the success state stays
        // visible; with no window, nothing is posted and the dialog stays open.
        dialog.window?.decorView?.postDelayed(BindMobileDismissRunnable(this), 1000L)
        // The listener hears true only after the close has been scheduled.
        dialog.onMobileBindListener?.onBind(true)
        val changePhoneNum = dialog.findViewById<TextView>(R.id.change_phone_num)
        changePhoneNum.isEnabled = true
        dialog.findViewById<TextView>(R.id.change_phone_num).setTextColor(
                ContextCompat.getColor(dialog.context, R.color.color_FF518AEB))
    }

    override fun onRequestFailure(result: BindNumberGiftResult) {
        // The result code goes to the shared handler first; the tip is replaced only by a
        // non-empty server message and otherwise keeps its earlier text.
        AppUtils.handleResultCodeWithPrompt(result.code, false)
        if (!TextUtils.isEmpty(result.serverMsg)) {
            dialog.error_code_tip?.text = result.serverMsg
        }
        dialog.error_code_tip?.visibility = View.VISIBLE
        dialog.errorSmsCode(true)
        // Emptying the code field makes the user enter a new code.
        dialog.mSmsEdiTextView?.setText("")
        dialog.onMobileBindListener?.onBind(false)
        val changePhoneNum = dialog.findViewById<TextView>(R.id.change_phone_num)
        changePhoneNum.isEnabled = true
        dialog.findViewById<TextView>(R.id.change_phone_num).setTextColor(
                ContextCompat.getColor(dialog.context, R.color.color_FF518AEB))
    }
}
