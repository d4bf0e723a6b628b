/*
 * Drives a phone-number login screen with a selectable country prefix. The login button is enabled
 * only while the typed number has at least six characters, and one onClick dispatcher routes each
 * tapped view to third-party login activities, a prefix dialog, a help activity or
 * DataChangeNotification broadcasts. Pressing login runs a GeeVerifyUtils check with this fragment
 * as listener. On geeVerifySuccess it passes the typed number and mPrefixCode to
 * ThridLoginActivity in an intent. onDestroy unregisters the observer and releases the verifier,
 * so the registration made in onViewCreated is undone there.
 */
package com.welnotix.android.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.activity.user.account.GetDifficultActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.PhoneCheckUtils
import com.welnotix.android.utils.PhoneInfoUtil
import com.welnotix.android.widget.FastLoginPopWindow
import com.welnotix.android.widget.dialog.PhonePrefixCodeDialog
import com.elvedor.android.R

import kotlinx.android.synthetic.main.fragment_login_foreign_phone.*

class LoginForeignPhoneFragment : BaseFragment(), View.OnClickListener, OnDataChangeObserver, GeeVerifyUtils.JVerifyListener {

    lateinit var mFastLoginPopupWindow: FastLoginPopWindow

    // Shown after "+" in tvCountryPrefix and sent as the nation code extra in goSmsCodeLogin; only
    // onSelectCode replaces it.
    private var mPrefixCode = "86"
    // Set from the stored login-check properties on view creation and from the dialog's "length"
    // entry, but only the dialog path turns it into an input filter.
    private var maxPhoneNumLength = 11

    private val prefixCodeCallback = object : PhonePrefixCodeDialog.CallBack {
        // Only the two map reads are inside the try, so parsing of length happens outside it.
        // Example: length "10" gives a filter of 12, while "0" is treated as 15 and gives 17.
        override fun onSelectCode(country_map: Map<String, Any>) {
            var length = ""
            try {
                mPrefixCode = country_map["prefixcode"].toString()
                length = country_map["length"].toString()
            } catch (ignore: Exception) {
            }

            // An empty length leaves the previous filter on the field.
            if (!StringUtils.isEmpty(length)) {
                maxPhoneNumLength = Integer.parseInt(length)
                if (maxPhoneNumLength == 0) {
                    setPhoneEditTextMaxLeng(15)
                } else {
                    setPhoneEditTextMaxLeng(maxPhoneNumLength)
                }
            }
            // Clearing the field fires mAccountEditListener, which disables the login button until
            // six characters are typed again.
            etAccount?.setText("")
            tvCountryPrefix?.text = "+" + mPrefixCode
        }

        override fun onDismiss() {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_foreign_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because the TextWatcher has not run yet.
        itemLogin?.isEnabled = false

        bindDataNotification()
        bindClickListener()

        val flint: PPLoginCheckFlint = PropertiesUtils.getPpLoginCheck()
        // The verifier is started here with this fragment as listener, and again in NumberLogin
        // before each verify call.
        GeeVerifyUtils.getInstance().startVerify(context,this)

        maxPhoneNumLength = flint.phoneNumberLength
    }

    private fun bindClickListener() {
        itemQQ?.setOnClickListener(this)
        itemWeiBo?.setOnClickListener(this)
        itemMi?.setOnClickListener(this)
        itemWechat?.setOnClickListener(this)
        itemOneLogin?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
        etAccount?.addTextChangedListener(mAccountEditListener)
        etAccount?.onFocusChangeListener = mOnFocusChangeListener
        itemLogin?.setOnClickListener(this)
        rootLayout?.setOnClickListener(this)
        layoutCountryPrefix?.setOnClickListener(this)
        ivPhoneBack?.setOnClickListener(this)
        tvTrouble?.setOnClickListener(this)
    }

    // Lengths of 8 or more get two extra characters, 4 to 7 get one, and 3 or less get none.
    // Examples: 11 becomes 13, 5 becomes 6, 3 stays 3. The new array replaces any filters already
    // on the field.
    private fun setPhoneEditTextMaxLeng(maxLengArg: Int) {
        var maxLeng = maxLengArg
        if (maxLeng >= 8) {
            maxLeng += 2
        } else if (maxLeng > 3) {
            maxLeng += 1
        }
        etAccount?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLeng))
    }

    private val mOnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            // A tracking event is sent only when the field gains focus, not when it loses it.
            if (hasFocus) {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClick(v, "A141t03b001")
            }
        }
    }

    private val mAccountEditListener = object : TextWatcher {
        // Re-evaluated after every edit, including programmatic setText calls.
        override fun afterTextChanged(s: Editable?) {
            checkAccountAndPwdAction()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val mPwdEditListener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkAccountAndPwdAction()
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

    }

    // Views are matched by reference in order, and a view not listed does nothing.
    override fun onClick(v: View?) {
        if (v == rootLayout) {
            etAccount?.clearFocus()
            // The root is made focusable so focus taken from etAccount has somewhere to go before
            // the keyboard is hidden.
            rootLayout?.isFocusable = true
            rootLayout?.isFocusableInTouchMode = true
            InputMethodUtils.hideKeyboard(rootLayout)

        } else if (v == itemQQ) {
            ThridLoginActivity.IntentToLogin(currentActivity, 1000)//qq登陆
        } else if (v == itemWeiBo) {
            ThridLoginActivity.IntentToLogin(
                currentActivity,
                1001
            )//微博登陆
        } else if (v == itemMi) {
            ThridLoginActivity.IntentToLogin(
                currentActivity,
                1004
            )//小米登陆
        } else if (v == itemWechat) {
            ThridLoginActivity.IntentToLogin(
                currentActivity,
                1005
            )//微信登陆
        } else if (v == itemOneLogin) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b009")
            // The one-login flow itself runs in whichever observer handles this key.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN)
        } else if (v == ivClose) {
            //跳转到模式选择界面
            DataChangeNotification.getInstance()
                .notifyDataChanged(
                    IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                    LoginDefaultFragment::class.java.simpleName
                )
        } else if (v == itemLogin) {
            //跳转到输入验证码的界面
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t03b002")
            NumberLogin()
        } else if (v == ivPhoneBack) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_BACK_FRAGMENT)
        } else if (v == layoutCountryPrefix) {
            // A new dialog is built on each tap, and the choice comes back through
            // prefixCodeCallback.
            PhonePrefixCodeDialog(currentActivity, prefixCodeCallback).show()
        } else if (v == tvTrouble) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t03b003")
            startActivity(
                Intent(
                    currentActivity,
                    GetDifficultActivity::class.java
                )
            )
        }
    }


    //用本机号码信息填充国家码和手机号
    private fun initPhoneNumber() {
        var phoneInfo: MutableMap<String, String>? =
            PhoneInfoUtil(currentActivity).getPhoneCountryInfo()
        // If no info or no phone number is returned, nothing changes. A number is filled in only
        // for code "86"; any other code updates just the prefix label.
        if (phoneInfo != null) {
            val phoneNumber = phoneInfo["phone_number"]
            val countryCode = phoneInfo["country_code"]
            if (phoneNumber != null) {
                if (countryCode != null && countryCode.contentEquals("86")) {
                    tvCountryPrefix?.text = "+" + countryCode
                    etAccount?.setText(phoneNumber)
                } else if (countryCode != null) {
                    tvCountryPrefix?.text = "+" + countryCode
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //号码长度满足要求时发起验证
    private fun NumberLogin() {
        var rawlocalPhone = etAccount?.text.toString()
        // Same six-character threshold as checkAccountAndPwdAction. The result arrives later
        // through geeVerifySuccess or geeVerifyFail, not as a return value.
        if (rawlocalPhone.length >= 6) {
            GeeVerifyUtils.getInstance().startVerify(currentActivity, this)
            GeeVerifyUtils.getInstance().verify(currentActivity)
        }
    }

    //触发跳转到验证码登陆的界面
    private fun goSmsCodeLogin() {
        // Extra keys come from SmsCodeActivity, but the intent is handed to ThridLoginActivity
        // together with id 1008.
        val intent = Intent(currentActivity, ThridLoginActivity::class.java)
        intent.putExtra(SmsCodeActivity.PHONE_NUMBER_INTENT, etAccount.text.toString())
        intent.putExtra(SmsCodeActivity.NATION_CODE_INTENT, mPrefixCode)
        intent.putExtra(
            SmsCodeActivity.TYPE,
            SmsCodeActivity.KEY_PHONE_LOGING
        )
        intent.putExtra("id", 1008)
        ThridLoginActivity.IntentToLogin(currentActivity, intent)
    }

    //检查账号长度，决定登录按钮是否可用
    private fun checkAccountAndPwdAction() {
        // If etAccount is null, the text becomes "null", whose length of 4 keeps the button
        // disabled.
        var account = etAccount?.text.toString()
        // Example: "12345" disables the button and "123456" enables it.
        itemLogin?.setEnabled(account.length >= 6)
    }

    //监听整个模块中传递的数据，
    private fun bindDataNotification() {
        //接收登录后返回Main的通知
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_FINISH_TO_MAIN, this@LoginForeignPhoneFragment)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops notifications from reaching a destroyed fragment before the
        // helpers are cancelled and released.
        DataChangeNotification.getInstance().unregisterObserver(this@LoginForeignPhoneFragment)
        PhoneCheckUtils.instance?.cancel2()
        GeeVerifyUtils.getInstance().release()
    }

    override fun onDataChanged(key: IssueKey?, data: Any?) {
        // Both branches are empty, so the finish notification is received but causes no action
        // here.
        when (key) {
            IssueKey.ISSUE_LOGIN_FINISH_TO_MAIN -> {
            }
            else -> {
            }
        }
    }

    override fun geeVerifyState(state: Boolean) {
        // The state is only printed; no UI reacts to it.
        println(state)
    }

    override fun geeVerifySuccess(success: Map<String, Any>?) {
        // The success map is ignored, and the number sent is whatever the field holds at this
        // moment.
        goSmsCodeLogin()
    }

    override fun userOldVerify() {
        println("here")
    }

    override fun geeVerifyFail() {
        // Failure is only printed, so the user stays on this screen with the button still enabled.
        println("file")
    }


}
