/*
 * Lets a user set a new password, either by changing it with the old one or, when the launching
 * intent turns the old-password field off, by resetting it with an account, a key and a phone
 * number carried in the intent. initData reads the intent into showOld and the account label, and
 * initView wires one shared text watcher to the three password fields. That watcher keeps old and
 * new in step with the inputs and enables the submit button through showNext. On submit,
 * checkInput re-validates new, then one of two API calls is queued with requestCallback, whose
 * success path logs the user out and opens the login screen.
 */
package com.welnotix.android.activity.user.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.elvedor.android.R
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.youngfeng.snake.annotations.EnableDragToClose

import java.util.regex.Pattern

/**
 * 设置密码
 */
@EnableDragToClose
class ChangePasswordActivity : BaseTitleBarActivity(), View.OnClickListener {
    /**
     * Used as the tag on every request this screen enqueues.
     */
    private val TAG = "ChangePasswordActivity"
    /**
     * old and new hold the values last accepted by the watcher; new is "" whenever the
     * new-password fields are too short or differ, so a tap on submit then fails checkInput
     * without a toast.
     */
    var old = ""
    var new = ""
    /**
     * Decides both whether the old-password field is shown and which API the submit button calls;
     * it is true when the intent has no IS_INPUT_OLD_PASSWRD extra.
     */
    var showOld = true

    /**
     * Intent extra keys, read by initData and again by the submit handler.
     */
    companion object {
        val MEME_ACOUNT = "MEME_ACOUNT"
        val IS_INPUT_OLD_PASSWRD = "IS_INPUT_OLD_PASSWRD"
        val UPDATA_KEY = "updata_Key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_set_password)
        val intent = intent
        initData(intent)
        initView()
    }

    /**
     * Re-runs only initData, so the listeners set up by initView in onCreate stay attached; a null
     * intent throws.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) {
            throw NullPointerException()
        } else {
            initData(intent)
        }
    }

    private fun initData(intent: Intent) {
        // The submit handler reads its extras from intent later, so storing the new intent here
        // makes a re-delivered account, key or phone number take effect.
        setIntent(intent)
        val account = intent.getStringExtra(MEME_ACOUNT)
        showOld = intent.getBooleanExtra(IS_INPUT_OLD_PASSWRD, true)
        findViewById<View>(R.id.oldPassword).visibility = if (showOld) View.VISIBLE else View.GONE
        val tvAccount = findViewById<DinNumTextView>(R.id.tvAccount)
        // A missing or empty account extra falls back to the logged-in user's id.
        tvAccount.text = "么么号  " + (if (TextUtils.isEmpty(account)) UserUtils.getUserId() else account)
    }

    private fun initView() {
        val watcher = object : BaseTextWatcher() {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                // The watcher is shared by all three fields. Until both new-password fields hold
                // at least 8 characters, the stored new password is cleared and the button is disabled.
                if (findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword).text.length >= 8 &&
                    findViewById<View>(R.id.newPassword).findViewById<EditText>(R.id.etPassword).text.length >= 8
                ) {
                    if (!TextUtils.equals(
                            findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword).text.toString(),
                            findViewById<View>(R.id.newPassword).findViewById<EditText>(R.id.etPassword).text.toString()
                        )
                    ) {
                        // A mismatch clears the stored new password and disables the button.
                        new = ""
                        showNext(false)
                        return
                    }
                    // At this point both new-password fields hold the same text, so reading either
                    // gives the same value.
                    new = findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword).text.toString()
                    if (showOld) {
                        old = findViewById<View>(R.id.oldPassword).findViewById<EditText>(R.id.etPassword).text.toString()
                        // old is refreshed only once both new fields pass, but typing in the old
                        // field fires the same watcher, so the check is re-run on every edit to
                        // any field. Example: new fields both "Abcdefg1" enables the button only
                        // if LoginUtils.validatePasswordChange accepts the old and new pair.
                        showNext(LoginUtils.validatePasswordChange(old, new))
                    } else {
                        showNext(true)
                    }
                } else {
                    new = ""
                    showNext(false)
                }
            }
        }

        //    初始化旧密码输入框
        findViewById<View>(R.id.oldPassword).findViewById<EditText>(R.id.etPassword).addTextChangedListener(watcher)
        // Each eye icon carries its EditText as the plain tag and a Boolean under the
        // R.string.show key, starting false; onClick reads both, so an icon must get both tags
        // before it can be tapped.
        findViewById<View>(R.id.oldPassword).findViewById<ImageView>(R.id.imgShow).tag =
            findViewById<View>(R.id.oldPassword).findViewById<EditText>(R.id.etPassword)
        findViewById<View>(R.id.oldPassword).findViewById<ImageView>(R.id.imgShow).setTag(R.string.show, false)
        findViewById<View>(R.id.oldPassword).findViewById<ImageView>(R.id.imgShow).setOnClickListener(this)

        //            再次输入新密码输入框
        findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword).addTextChangedListener(watcher)
        // Only the two new-password fields get a hint here; the old-password field keeps whatever
        // its layout defines.
        findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword).hint =
            "请再次输入新密码"
        findViewById<View>(R.id.newAgainPassword).findViewById<ImageView>(R.id.imgShow).tag =
            findViewById<View>(R.id.newAgainPassword).findViewById<EditText>(R.id.etPassword)
        findViewById<View>(R.id.newAgainPassword).findViewById<ImageView>(R.id.imgShow).setTag(R.string.show, false)
        findViewById<View>(R.id.newAgainPassword).findViewById<ImageView>(R.id.imgShow).setOnClickListener(this)

        //        新密码输入框
        findViewById<View>(R.id.newPassword).findViewById<EditText>(R.id.etPassword).addTextChangedListener(watcher)
        findViewById<View>(R.id.newPassword).findViewById<ImageView>(R.id.imgShow).tag =
            findViewById<View>(R.id.newPassword).findViewById<EditText>(R.id.etPassword)
        findViewById<View>(R.id.newPassword).findViewById<EditText>(R.id.etPassword).hint = "请输入新密码"
        findViewById<View>(R.id.newPassword).findViewById<ImageView>(R.id.imgShow).setTag(R.string.show, false)
        findViewById<View>(R.id.newPassword).findViewById<ImageView>(R.id.imgShow).setOnClickListener(this)

        //    忘记密码
        findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The click is tracked before the forgot-password screen opens.
                SensorsAutoTrackUtils.getInstance().trackElementClick(
                    "A069b002"
                )
                startActivity(
                    Intent(
                        this@ChangePasswordActivity,
                        ForgetPasswordActivity::class.java
                    )
                )
            }
        })

        //    下一步
        findViewById<RoundTextView>(R.id.A069b001).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick(
                    "A069b001"
                )
                // new may be "" when the fields are incomplete or differ; checkInput then returns
                // false and nothing is sent.
                if (!checkInput(new)) {
                    return
                }
                // The loading prompt is closed in both callback branches.
                PromptUtils.showLoadingPrompt(
                    this@ChangePasswordActivity,
                    R.string.requesting
                )
                if (showOld) {
                    UserSystemAPI.changePassword(
                        UserUtils.getAccessToken(),
                        old,
                        new
                    ).setTag(TAG).enqueue(requestCallback)
                } else {
                    // The reset call takes everything except the new password from the intent: the
                    // account, the UPDATA_KEY value and the phone number stored under
                    // SmsCodeActivity.PHONE_NUMBER_INTENT.
                    PublicAPI.requestResetPassword(
                        intent.getStringExtra(MEME_ACOUNT),
                        new,
                        intent.getStringExtra(UPDATA_KEY),
                        intent.getStringExtra(SmsCodeActivity.PHONE_NUMBER_INTENT)
                    ).setTag(TAG).enqueue(requestCallback)
                }

            }
        })
        // Sets the tracking id on the backBtnId field inherited from BaseTitleBarActivity.
        backBtnId = "A069b003"
    }

    /**
     * The getter builds a fresh callback object on each read, so each enqueued request gets its
     * own instance bound to this activity.
     */
    private val requestCallback: RequestCallback<BaseResult>
        get() = object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast("设置密码成功，请重新登录")
                // The session is cleared locally, then a LOGOUT command goes to the user-system
                // module, and only then is the login screen started and this one finished.
                UserUtils.logout()
                CommandCenter.getInstance().execute(Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM)
                startActivity(
                    Intent(
                        this@ChangePasswordActivity,
                        EntryLoginActivity::class.java
                    )
                )
                finish()
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                // The failure result's code is handed to AppUtils.handleResultCode.
                AppUtils.handleResultCode(result!!.code)
            }
        }

    /**
     * Handles taps on the eye icons only; views without a plain tag are ignored. A true flag shows
     * the text in clear with the show icon, a false flag masks it with the hide icon, and the flag
     * is flipped either way. The selection is then moved to the end of the text so the cursor
     * stays after the last character.
     */
    override fun onClick(v: View?) {
        if (v == null || v?.tag == null) {
            return
        }
        val editText = v.tag as EditText
        val show = v.getTag(R.string.show) as Boolean
        val imgShow = v as ImageView
        if (show) {
            editText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()

            imgShow.setImageResource(R.drawable.icon_password_show)
        } else {
            editText.transformationMethod =
            PasswordTransformationMethod.getInstance()
            imgShow.setImageResource(R.drawable.icon_password_hide)
        }
        v.setTag(R.string.show, !show)
        editText.setSelection(editText.text.length)
    }

    /**
     * Checks three rules and shows a separate toast for each one that fails, so one input can
     * raise several toasts. Example: "abcdefgh" lacks a digit and an uppercase letter, giving two
     * toasts and false. "Abcdefg1" passes all three. Only ASCII letters count toward the case
     * rule, and the length must be 8 to 20 inclusive.
     */
    private fun checkInput(password: String): Boolean {
        if (!StringUtils.isEmpty(password)) {
            var isHasDigit = isContainsDigit(password)
            if (!isHasDigit) {
                PromptUtils.showToast("密码需包含数字")
            }
            var upperCount = 0
            var lowerCount = 0
            for (c in password.toCharArray()) {
                if (c >= 'A' && c <= 'Z') {
                    upperCount++
                } else if (c >= 'a' && c <= 'z') {
                    lowerCount++
                }
            }
            var isHasCharset = lowerCount > 0 && upperCount > 0
            if (!isHasCharset) {
                PromptUtils.showToast("密码需同时包含大小写字母")
            }
            var isBetween8And20 =
                password.length >= 8 && password.length <= 20
            if (!isBetween8And20) {
                PromptUtils.showToast("密码位数为8-20位")
            }
            if (!isHasDigit || !isHasCharset || !isBetween8And20) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The pattern must match the whole string and does so when it holds at least one ASCII digit;
     * it is compiled again on every call.
     */
    private fun isContainsDigit(password: String): Boolean {
        var p = Pattern.compile(".*[0-9]+.*")
        var m = p.matcher(password)
        return m.matches()
    }

    /**
     * Both states use the same colour, opaque when enabled and with a lower alpha when disabled,
     * and clickability is switched with it so the disabled button ignores taps.
     */
    fun showNext(show: Boolean) {
        if (show) {
            findViewById<RoundTextView>(R.id.A069b001).getDelegate().setBackgroundColor(Color.parseColor("#FFFE0034"))
            findViewById<RoundTextView>(R.id.A069b001).setClickable(true)

        } else {
            findViewById<RoundTextView>(R.id.A069b001).getDelegate().setBackgroundColor(Color.parseColor("#66FE0034"))
            findViewById<RoundTextView>(R.id.A069b001).setClickable(false)
        }
    }
}
