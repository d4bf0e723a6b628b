/*
 * Runs a real-name verification screen: the user enters a name and an 18-digit ID number, which is
 * checked locally for age and sex and then sent encrypted to the user-center service for a verify
 * token. That token starts RPVerifyManager, whose result callback triggers a second request for
 * the verification status; on success the cached user info is updated, a refresh is broadcast and
 * the screen closes. Intent extras choose an error mode with prefilled, locked fields, whether
 * back is allowed or instead logs out to the login screen, the sex the ID must match, and which
 * agreement is linked. Both requests carry TAG so onDestroy can cancel them, and the static
 * RPVerifyManager listener is cleared there as well.
 */
package com.welnotix.android.activity.verified

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.VerifyTokenResult
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.Des
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.UserCenterV1Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.KefuUtil
import com.welnotix.android.utils.RPVerifyManager
import com.welnotix.android.widget.AgreementPopHelper
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.util.Arrays
import java.util.Calendar
import kotlin.jvm.JvmField

class VerifiedActivity : BaseTitleBarActivity() {
     /**
      * Used as the tag on both Retrofit requests so that onDestroy can cancel any still in flight
      * with a single cancelWithTag call.
      */
     val TAG = "VerifiedActivity"
     val KEY_NAME = "KEY_NAME"
     val KEY_ID = "KEY_ID"
     val KEY_ERROR = "KEY_ERROR"
     /**
      * Public so the back listener can read it; true puts the screen in error mode, where the main
      * button only closes the screen instead of submitting.
      */
     var showError = false
    /**
     * When false, both the system back key and the title-bar back button log the user out and
     * return to the login screen instead of just closing.
     */
    private var canBack = true
    /**
     * Sex the ID number must match in checkAgeAndSex: 0 pairs with an even sex digit and 1 with an
     * odd one; any other value makes every ID fail that check.
     */
    private var userSexState = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verified)
        backBtnId = "A161b005"
        // The fields are filled before initInput attaches its text watcher, so the enableClick
        // call at the end of initInput is what sets the button state for this prefilled text.
        showError = intent.getBooleanExtra(KEY_ERROR, false)
        canBack = intent.getBooleanExtra(CAN_BACK_TAG, true)
        // FEMALE_PRE_SELECT forces the expected sex to 0; otherwise it comes from the cached user
        // info.
        userSexState = if (intent.getBooleanExtra(FEMALE_PRE_SELECT, false)) {
            0
        } else {
            UserUtils.getUserInfo().data.sex
        }
        if (showError) {
            showError(true)
            findViewById<EditText>(R.id.etIdCard).setText(intent.getStringExtra(KEY_ID))
            findViewById<EditText>(R.id.etName).setText(intent.getStringExtra(KEY_NAME))
            // The agreement link is hidden in error mode because the button no longer submits
            // anything there.
            findViewById<TextView>(R.id.tvAgreement).visibility = View.INVISIBLE
        }
        setTitle(R.string.verified)
        RPVerifyManager.init()
        initInput()
        showAgreement()
        addOnBackListener()
    }

    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        } else {
            backToLogin()
        }
    }

    private fun addOnBackListener() {
        // With canBack set, leaving from error mode also finishes every other VerifiedActivity in
        // the stack; this one is already finishing after finish(), so the isFinishing check skips
        // it.
        setOnBackListener { v ->
            if (canBack) {
                SensorsAutoTrackUtils.getInstance().trackElementClick(backBtnId)
                finish()
                if (showError) {
                    val activities = ActivityManager.getInstance().activities
                    if (activities != null) {
                        for (activity in activities) {
                            if (activity is VerifiedActivity && !activity.isFinishing()) {
                                activity.finish()
                            }
                        }
                    }
                }
            } else {
                backToLogin()
            }
        }
    }

    private fun initInput() {
        // The hint image is visible only after showError(true), so in error mode this button just
        // closes the screen and never submits.
        findViewById<RoundTextView>(R.id.tvAgree).setOnClickListener {
            val imgHint = findViewById<ImageView>(R.id.imgHint)
            if (imgHint.visibility == View.VISIBLE) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A161b004")
                finish()
                return@setOnClickListener
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("A161b003")
            val idCard = findViewById<EditText>(R.id.etIdCard).text
            // A length check on the trimmed text; checkAgeAndSex repeats it as an exact 18, so
            // longer input is rejected there.
            if (idCard.trim().length < 18) {
                showErrorHint(resources.getString(R.string.verified_id_hint))
            } else {
                if (!checkAgeAndSex()) {
                    return@setOnClickListener
                }
                PromptUtils.showLoadingPrompt(this@VerifiedActivity, "实名认证中...")
                // Name and ID number are DES-encrypted before sending, and the request carries TAG
                // so onDestroy cancels it if the screen closes first.
                RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter(), UserCenterV1Service::class.java)
                    .getVerifyToken(
                        Des.encrypt(findViewById<EditText>(R.id.etName).text.toString(), "YOUR_DES_KEY"),
                        Des.encrypt(findViewById<EditText>(R.id.etIdCard).text.toString(), "YOUR_DES_KEY")
                    )
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<BaseResult>() {
                        override fun onRequestFailure(result: BaseResult) {
                            onVerifyTokenFailed(result as VerifyTokenResult)
                        }

                        override fun onRequestSuccess(result: BaseResult) {
                            onVerifyTokenReceived(result as VerifyTokenResult)
                        }

                        // The loading prompt is dismissed here directly; when the token is missing
                        // nothing else happens and the user can tap again.
                        fun onVerifyTokenReceived(result: VerifyTokenResult?) {
                            PromptUtils.dismissLoadingPrompt()
                            result?.verifyToken?.let { token ->
                                findViewById<TextView>(R.id.tvErrorHint).visibility = View.GONE
                                startVerify(token)
                            }
                        }

                        // A server message takes priority; only without one is the generic ID hint
                        // shown. showErrorHint also dismisses the loading prompt.
                        fun onVerifyTokenFailed(result: VerifyTokenResult?) {
                            result?.serverMsg?.let {
                                showErrorHint(it)
                                return
                            }
                            showErrorHint(resources.getString(R.string.verified_id_hint))
                        }

                        override fun onError(error: String) {
                            // The error body is parsed as a VerifyTokenResult so that a server
                            // message inside it can still be shown; if parsing or the message
                            // yields null, the generic hint is used.
                            JSONUtils.fromJson<VerifyTokenResult?>(error, VerifyTokenResult::class.java)?.serverMsg?.let {
                                showErrorHint(it)
                            } ?: showErrorHint(resources.getString(R.string.verified_id_hint))
                        }
                    })
            }
        }
        // One watcher is shared by both fields, so any edit re-evaluates whether the button is
        // enabled.
        val textWatcher = object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableClick()
            }
        }
        findViewById<EditText>(R.id.etIdCard).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etName).addTextChangedListener(textWatcher)
        // Sets the initial button state, including for text prefilled in onCreate before the
        // watcher existed.
        enableClick()
    }

    // Birth date is read from digits 6..13 of the ID number, the sex from the parity of digit 16
    private fun checkAgeAndSex(): Boolean {
        val id = findViewById<EditText>(R.id.etIdCard).text.toString().trim()
        if (id.length != 18) {
            showErrorHint(resources.getString(R.string.verified_id_hint))
            return false
        }
        val birth = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one when the month digits are applied
        // below.
        birth.set(Calendar.YEAR, id.substring(6, 10).toInt())
        birth.set(Calendar.MONTH, id.substring(10, 12).toInt() - 1)
        birth.set(Calendar.DAY_OF_MONTH, id.substring(12, 14).toInt())
        val now = Calendar.getInstance()
        // Age is compared field by field: a difference above 18 years passes, below fails, and
        // exactly 18 passes only once the birthday is past. For example, birth month 5 day 10
        // against today month 5 day 10 gives diffMonth 0 and diffDay 0, so it is rejected; the
        // next day diffDay is 1 and it passes.
        val diffYear = now[Calendar.YEAR] - birth[Calendar.YEAR]
        val diffMonth = now[Calendar.MONTH] - birth[Calendar.MONTH]
        val diffDay = now[Calendar.DAY_OF_MONTH] - birth[Calendar.DAY_OF_MONTH]
        var ageValid = true
        if (diffYear < 18) {
            ageValid = false
        } else if (diffYear == 18) {
            ageValid = diffMonth > 0 || (diffMonth == 0 && diffDay > 0)
        }
        if (!ageValid) {
            PromptUtils.showToast("么么交友暂不支持未满十八周岁的用户使用")
            return false
        }
        val genderCode = id.substring(16, 17).toInt()
        // Passes only for an even digit with userSexState 0 or an odd digit with userSexState 1.
        // For example, digit 3 with state 1 passes, digit 4 with state 1 shows the mismatch toast.
        if ((genderCode % 2 != 0 || userSexState != 0) && (genderCode % 2 != 1 || userSexState != 1)) {
            PromptUtils.showToast("您的性别不符，请重新填写")
            return false
        }
        return true
    }

    private fun showAgreement() {
        // The same extra picks both which agreement the link opens and which name the link text
        // shows.
        val isStarApply = intent.getBooleanExtra(IS_STAR_APPLY, false)
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            if (isStarApply) {
                AgreementPopHelper.showPrivacyPolicy(this)
            } else {
                AgreementPopHelper.showUserAgreement(this)
            }
        }
        val agreementName = if (isStarApply) {
            "么么视频直播管理规则"
        } else {
            "么么交友用户协议"
        }
        val spannableStringBuilder = SpannableStringBuilder("已阅读并同意《$agreementName》")
        // Colouring starts at index 6, so the six leading characters before the opening bracket
        // keep the default colour and the bracketed agreement name through the end is highlighted.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF006CF9")),
            6,
            spannableStringBuilder.length,
            33
        )
        findViewById<TextView>(R.id.tvAgreement).text = spannableStringBuilder
        val contactKefuSpan = SpannableString("联系客服")
        findViewById<TextView>(R.id.text_contact_kefu).text = contactKefuSpan
        findViewById<TextView>(R.id.text_contact_kefu).setOnClickListener {
            contactKefu()
        }
    }

    private fun contactKefu() {
        if (UserUtils.isLoggedIn()) {
            // Chat opens only after the storage permission result arrives in
            // onRequestPermissionsResult under this request code.
            PermissionUtils.requestPermissions(this, PermissionUtils.STORAGE_PERMISSIONS, REQUEST_CODE_KEFU_PERMISSIONS)
        } else {
            PromptUtils.showToast("请先登录...")
        }
    }

    /**
     * Every error path funnels through here, which is why it also dismisses the loading prompt.
     */
    private fun showErrorHint(errMsg: String) {
        findViewById<TextView>(R.id.tvErrorHint).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvErrorHint).text = errMsg
        PromptUtils.dismissLoadingPrompt()
    }

    private fun startVerify(token: String) {
        // RPVerifyManager holds one static listener; it is cleared on the first result so a later
        // call cannot reach this instance again, and onDestroy clears it in case no result ever
        // comes.
        RPVerifyManager.listener = object : RPVerifyManager.OnResultListener {
            override fun onResult(success: Boolean, message: String?) {
                RPVerifyManager.listener = null
                if (success) {
                    requestVerifyResult(token)
                } else {
                    toError()
                }
            }
        }
        RPVerifyManager.start(this@VerifiedActivity, token)
    }

    private fun toError() {
        PromptUtils.showToast("实名认证失败")
    }

    /**
     * The button only becomes clickable, with the stronger colour, when both fields contain at
     * least one character; deeper validation happens on tap.
     */
    private fun enableClick() {
        if (findViewById<EditText>(R.id.etName).text.length > 0 &&
            findViewById<EditText>(R.id.etIdCard).text.length > 0
        ) {
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setBackgroundColor(Color.parseColor("#FFFE0034"))
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setBackgroundPressColor(Color.parseColor("#FFFE0034"))
            findViewById<RoundTextView>(R.id.tvAgree).isClickable = true
        } else {
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setBackgroundColor(Color.parseColor("#FFFC96AB"))
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setBackgroundPressColor(Color.parseColor("#FFFC96AB"))
            findViewById<RoundTextView>(R.id.tvAgree).isClickable = false
        }
    }

    /**
     * True locks the fields, swaps the hint texts for the error image and result, and relabels the
     * button; false restores the editable layout.
     */
    private fun showError(status: Boolean) {
        if (status) {
            findViewById<TextView>(R.id.tvHintTitle).visibility = View.GONE
            findViewById<TextView>(R.id.tvHintContent).visibility = View.GONE
            findViewById<ImageView>(R.id.imgHint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvErrorResult).visibility = View.VISIBLE
            findViewById<RoundTextView>(R.id.tvAgree).setText(R.string.verified_agin)
            findViewById<EditText>(R.id.etName).isEnabled = false
            findViewById<EditText>(R.id.etIdCard).isEnabled = false
            return
        }
        findViewById<EditText>(R.id.etName).isEnabled = true
        findViewById<EditText>(R.id.etIdCard).isEnabled = true
        findViewById<TextView>(R.id.tvHintTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvHintContent).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imgHint).visibility = View.GONE
        findViewById<TextView>(R.id.tvErrorResult).visibility = View.GONE
        findViewById<RoundTextView>(R.id.tvAgree).text = "同意协议并认证"
    }

    private fun requestVerifyResult(token: String) {
        PromptUtils.showLoadingPrompt(this@VerifiedActivity, "核验结果中...")
        // Sends the current user id with the token from startVerify, tagged like the first request
        // so onDestroy can cancel it.
        RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter(), UserCenterV1Service::class.java)
            .getverifyResult(UserUtils.getUserId(), token)
            .setTag(TAG)
            .enqueue(object : NetCallBack<BaseResult>() {
                override fun onRequestFailure(result: BaseResult) {
                    onVerifyResultFailed(result as VerifyTokenResult)
                }

                override fun onRequestSuccess(result: BaseResult) {
                    onVerifyResultReceived(result as VerifyTokenResult)
                }

                fun onVerifyResultReceived(result: VerifyTokenResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // Only verifyStatus 1 counts as verified; a null result or any other status
                    // shows the failure toast.
                    if (result != null && result.verifyStatus == 1) {
                        val userInfoResult = UserUtils.getUserInfo()
                        // The cached user info is updated in place with the entered name and
                        // identity flag and written back, so other screens see it without
                        // refetching, and the ISSUE_INFO_REFRESH notification tells observers to
                        // reload.
                        userInfoResult?.data?.let {
                            it.realName = findViewById<EditText>(R.id.etName).text.toString()
                            it.identityAuth = true
                            Cache.setUserInfo(userInfoResult)
                        }
                        PromptUtils.showToast("验证成功，正在跳转...")
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_INFO_REFRESH)
                        finish()
                    } else {
                        toError()
                    }
                }

                fun onVerifyResultFailed(result: VerifyTokenResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    toError()
                }

                override fun onError(error: String) {
                    PromptUtils.dismissLoadingPrompt()
                    toError()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so their callbacks do not touch the views of a destroyed
        // activity.
        RetrofitManager.cancelWithTag(TAG)
        RPVerifyManager.listener = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_KEFU_PERMISSIONS -> {
                // Granted and rationale both open the support chat; only a denial stops and offers
                // the settings dialog instead.
                PermissionUtils.checkPermissionsResult(this, PermissionUtils.STORAGE_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onGranted() {
                        KefuUtil.startChat2(this@VerifiedActivity, KeyConfig.KEFU_ACCOUNT)
                    }

                    override fun onShowRationale(vararg permission: String) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "权限")
                        KefuUtil.startChat2(this@VerifiedActivity, KeyConfig.KEFU_ACCOUNT)
                    }

                    override fun onDenied(vararg permission: String) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(Arrays.toString(permission)) + "权限")
                        PermissionUtils.showOpenSettingsDialog(this@VerifiedActivity)
                    }
                })
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun backToLogin() {
        // CLEAR_TOP with SINGLE_TOP brings an existing login screen forward and removes the
        // screens above it rather than stacking a new one.
        val intent = Intent(this, EntryLoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
        // Observers are told to switch the login screen to its default fragment before the user is
        // logged out.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT, "LoginDefaultFragment")
        UserUtils.logout()
    }

    companion object {
        const val CAN_BACK_TAG = "CAN_BACK_TAG"
        const val FEMALE_PRE_SELECT = "FEMALE_PRE_SELECT"
        @JvmField
        var IS_STAR_APPLY = "IS_STAR_APPLY"
        private const val REQUEST_CODE_KEFU_PERMISSIONS = 5
    }
}
