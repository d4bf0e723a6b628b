/*
 * Drives a login screen whose single account field accepts either a domestic phone number or a
 * MEME_NUMBER account, and picks the login path from what was typed. Text, focus, editor-action
 * and keyboard-height events all lead to checkAccountAndPwdAction, which sets currentStatus and
 * shows or hides the password row and the login button; checkNumVaild then adds a format check or
 * a remote existence check on the same field. A login click, gated by the agreement view, either
 * runs PhoneCheckUtils with SMS code login as the fallback, or hands the username and password to
 * ThridLoginActivity. A GeeVerify challenge started in onResume also leads to SMS code login when
 * it passes. onLoginFinish, bound by name in the command map, turns result codes into the inline
 * error labels.
 */
package com.welnotix.android.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.activity.user.account.GetDifficultActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint
import com.welnotix.android.cloudapi.result.LoginInfo
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.request.ValidUnameResult
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.SecurityUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.PhoneCheckUtils
import com.welnotix.android.widget.FastLoginPopWindow
import com.welnotix.android.widget.KeyboardHeightObserver
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.LoginAgreeView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

import java.io.Serializable
import java.lang.reflect.Method

/**
 * 国内手机号/咪咪号登录+闪验
 */
class LoginMemePhoneFragment : BaseFragment(), View.OnClickListener, GeeVerifyUtils.JVerifyListener, KeyboardHeightObserver {
    /**
     * Toggled by ivPwdEye clicks and passed to setPwdCanSee; it starts false, so the password is
     * masked on first display.
     */
    var PWD_CAN_SEE = false
    /**
     * Read from the fragment arguments in handleArgument; when true, the ivPhoneBack click
     * finishes the host activity instead of requesting the default login fragment.
     */
    var clickToFinish = false // 是否点击返回销毁当前LoginActivity 默认是false

    /**
     * Created in onViewCreated before any click listener is bound, so onClick can use it on
     * ivArrowDown without an initialization check.
     */
    lateinit var mFastLoginPopupWindow: FastLoginPopWindow
    /**
     * Nullable because onWindowFocusChanged may create it lazily; it is closed in onDestroyView.
     */
    private var mKeyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Shown under the account field when a phone-mode entry cannot be parsed as a number.
     */
    val warning_phonenum = "检测不到运营商，请重新输入"
    /**
     * Shown when validUname reports that the name does not exist, or when onLoginFinish receives
     * ERROR_CODE_1000.
     */
    val warning_memenum = "你输入的么么号不存在，请检查后重试"

    var PWD_MIN_LENGTH = 6
    /**
     * The exact length a phone number must have in checkPhoneNumVaild; it is 11 unless the loaded
     * PPLoginCheckFlint says otherwise.
     */
    private var maxPhoneNumLength = 11
    private var memeNumberMinLength = 1

    /**
     * These are the two values currentStatus can take, and checkAccountAndPwdAction switches
     * between them on every recheck.
     */
    val CHINA_PHONE_NUMBER = 1
    val MEME_NUMBER = 2
    /**
     * Decides which branch NumberLogin and checkNumVaild take; clearing the field does not reset
     * it, so it keeps the last mode until text is entered again.
     */
    var currentStatus = CHINA_PHONE_NUMBER // CHINA_PHONE_NUMBER 或 MEME_NUMBER
    /**
     * Sent by goSmsCodeLogin as the nation code extra.
     */
    var mPrefixCode = "86"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login_meme_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFastLoginPopupWindow = FastLoginPopWindow(
            getCurrentActivity(), mOnItemSelectedListener,
            mOnWindowDismissListener
        )
        // Login starts disabled; only checkAccountAndPwdAction enables it, once the account field
        // holds a usable entry.
        requireView().findViewById<RelativeLayout>(R.id.itemLogin)?.setEnabled(false)
        setPwdCanSee(PWD_CAN_SEE)
        bindClickListener()
        // Limits from PropertiesUtils replace the field defaults before any text can be checked.
        val flint: PPLoginCheckFlint = PropertiesUtils.getPpLoginCheck()
        PWD_MIN_LENGTH = flint.memePasswordMinLength
        maxPhoneNumLength = flint.phoneNumberLength
        memeNumberMinLength = flint.memeNumberMinLength
        // Created here but started only in onResume, after its observer is registered.
        mKeyboardHeightProvider = KeyboardHeightProvider(getCurrentActivity())
        handleArgument()
    }

    /**
     * Missing arguments and a missing key both leave clickToFinish false.
     */
    private fun handleArgument() {
        val args = this.arguments
        clickToFinish =
            args?.getBoolean(EntryLoginActivity.CLICKBACK_DO_FINISH, false) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops keyboard height callbacks once the view is gone, because onKeyboardHeightChanged
        // reaches views through requireView.
        mKeyboardHeightProvider?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both helpers are reached through getInstance-style singletons, so they are cancelled and
        // released here when the fragment is destroyed.
        PhoneCheckUtils.instance?.cancel2()
        GeeVerifyUtils.getInstance().release()
    }

    /**
     * 密码是否可见
     * @param canSee
     */
    private fun setPwdCanSee(canSee: Boolean) {
        // Visible mode uses TYPE_TEXT_VARIATION_VISIBLE_PASSWORD and masked mode uses
        // TYPE_TEXT_VARIATION_PASSWORD; both keep TYPE_CLASS_TEXT, and the eye icon mirrors the
        // state.
        if (canSee) {
            requireView().findViewById<ImageView>(R.id.ivPwdEye)
                ?.setImageResource(R.drawable.login_eye_open)
            requireView().findViewById<EditText>(R.id.etPwd)
                ?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        } else {
            requireView().findViewById<ImageView>(R.id.ivPwdEye)
                ?.setImageResource(R.drawable.login_eye_close)
            requireView().findViewById<EditText>(R.id.etPwd)
                ?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
    }

    /**
     * One OnClickListener (this) serves every clickable view, so onClick must tell them apart by
     * identity. The account field also gets text, focus and editor-action listeners, and the
     * password field gets text and focus listeners.
     */
    private fun bindClickListener() {
        requireView().findViewById<LinearLayout>(R.id.itemQQ)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWeiBo)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemMi)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWechat)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemOneLogin)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivArrowDown)?.setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.etAccount)?.addTextChangedListener(mAccountEditListener)
        requireView().findViewById<EditText>(R.id.etAccount)
            ?.setOnFocusChangeListener(mAccountFocusChangeListener)
        requireView().findViewById<EditText>(R.id.etAccount)
            ?.setOnEditorActionListener(mOnEditorActionListener)
        requireView().findViewById<EditText>(R.id.etPwd)?.addTextChangedListener(mPwdEditListener)
        requireView().findViewById<EditText>(R.id.etPwd)
            ?.setOnFocusChangeListener(mPwdFocusChangeListener)
        requireView().findViewById<ImageView>(R.id.ivPwdEye)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAccountDelete)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.itemLogin)?.setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.rootLayout)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvNotLocalPhone)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvTrouble)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivPhoneBack)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each branch compares v with a fresh findViewById lookup, so a view id absent from the
        // layout simply never matches.
        if (v == requireView().findViewById<ConstraintLayout>(R.id.rootLayout)) {
            // 点击空白区域隐藏键盘
            InputMethodUtils.hideKeyboard(activity?.currentFocus)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemQQ)) {
            // Each third-party entry first requires the agreement to be accepted; checkAgreement
            // records the clicked view and returns false, which stops the login here.
            if (!checkAgreement(requireView().findViewById<LinearLayout>(R.id.itemQQ))) {
                return
            }
            // The integer passed selects the login flow inside ThridLoginActivity, and each entry
            // uses its own value.
            ThridLoginActivity.IntentToLogin(getCurrentActivity(), 1000)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemWeiBo)) {
            if (!checkAgreement(requireView().findViewById<LinearLayout>(R.id.itemWeiBo))) {
                return
            }
            ThridLoginActivity.IntentToLogin(getCurrentActivity(), 1001)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemMi)) {
            if (!checkAgreement(requireView().findViewById<LinearLayout>(R.id.itemMi))) {
                return
            }
            ThridLoginActivity.IntentToLogin(getCurrentActivity(), 1004)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemWechat)) {
            if (!checkAgreement(requireView().findViewById<LinearLayout>(R.id.itemWechat))) {
                return
            }
            ThridLoginActivity.IntentToLogin(getCurrentActivity(), 1005)
        } else if (v == requireView().findViewById<LinearLayout>(R.id.itemOneLogin)) {
            if (!checkAgreement(requireView().findViewById<LinearLayout>(R.id.itemOneLogin))) {
                return
            }
            // The one-tap entry starts no activity itself; it posts ISSUE_LOGIN_ONELOGIN_PRETOKEN
            // for whichever observer handles it.
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141b009")
            // 一键登录
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN)
        } else if (v == requireView().findViewById<ImageView>(R.id.ivArrowDown)) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b001")
            // Acts as a toggle; update refreshes the popup before it is shown anchored to
            // itemUserNumber.
            if (mFastLoginPopupWindow.isShowing) {
                mFastLoginPopupWindow.dismiss()
            } else {
                mFastLoginPopupWindow.update()
                mFastLoginPopupWindow.show(requireView().findViewById<RoundRelativeLayout>(R.id.itemUserNumber))
            }
        } else if (v == requireView().findViewById<ImageView>(R.id.ivClose)) {
            // Requests a fragment swap by posting the target's simple class name as the payload.
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                LoginDefaultFragment::class.java.simpleName
            )
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.itemLogin)) {
            if (!checkAgreement(requireView().findViewById<RelativeLayout>(R.id.itemLogin))) {
                return
            }
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b005")
            // The mode was already settled by checkAccountAndPwdAction, which also decides whether
            // this button is enabled.
            NumberLogin()
        } else if (v == requireView().findViewById<ImageView>(R.id.ivAccountDelete)) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b004")
            // Clearing the field fires mAccountEditListener, which also clears the password and
            // rechecks the form.
            requireView().findViewById<EditText>(R.id.etAccount)?.setText("")
        } else if (v == requireView().findViewById<ImageView>(R.id.ivPwdEye)) {
            PWD_CAN_SEE = !PWD_CAN_SEE
            setPwdCanSee(PWD_CAN_SEE)
        } else if (v == requireView().findViewById<TextView>(R.id.tvNotLocalPhone)) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b007")
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                LoginForeignPhoneFragment::class.java.simpleName
            )
        } else if (v == requireView().findViewById<TextView>(R.id.tvTrouble)) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b006")
            startActivity(Intent(getCurrentActivity(), GetDifficultActivity::class.java))
        } else if (v == requireView().findViewById<ImageView>(R.id.ivPhoneBack)) {
            if (clickToFinish) {
                activity?.finish()
            } else {
                DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,
                    LoginDefaultFragment::class.java.simpleName
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //注册监听键盘，这样才有效果
        mKeyboardHeightProvider?.setKeyboardHeightObserver(this)
        // The observer is registered before start, so the first height callback already reaches
        // onKeyboardHeightChanged.
        mKeyboardHeightProvider?.start()
        /**
         * 启动极验校验，成功后走手机验证码登录
         */
        GeeVerifyUtils.getInstance()
            .startVerify(getCurrentActivity(), this)
    }
    /**
     * A public hook for the host activity: it builds the provider with the given activity if none
     * exists and restarts it, but only while the fragment is attached.
     */
    fun onWindowFocusChanged(hasFocus: Boolean, activity: Activity) {
        if (isAdded) {
            if (mKeyboardHeightProvider == null) {
                mKeyboardHeightProvider = KeyboardHeightProvider(activity)
            }
            mKeyboardHeightProvider?.setKeyboardHeightObserver(this)
            mKeyboardHeightProvider?.start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reads both fields at click time; number is the raw account text, and password is used only
     * in the MEME_NUMBER branch.
     */
    private fun NumberLogin() {
        val number = requireView().findViewById<EditText>(R.id.etAccount)?.getText().toString()
        val password = requireView().findViewById<EditText>(R.id.etPwd)?.getText().toString()
        when (currentStatus) {
            CHINA_PHONE_NUMBER -> {
                try {
                    // toLong throws NumberFormatException for text such as "1380013800a", which
                    // lands in the catch and shows warning_phonenum instead of starting the check.
                    val phoneNumber = number.toLong()
                    // instance is nullable; when it is null, no check runs and nothing else
                    // happens.
                    PhoneCheckUtils.instance?.verifyPhone(
                        getCurrentActivity(),
                        phoneNumber.toString(),
                        object : PhoneCheckUtils.CallBack {
                            // A successful phone check hands off to ThridLoginActivity with id
                            // 10021 and the number as typed.
                            override fun onSuccess() {
                                /**
                                 * 内嵌授权成功
                                 */
                                val intent = Intent(
                                    getCurrentActivity(),
                                    ThridLoginActivity::class.java
                                )
                                intent.putExtra("id", 10021)
                                intent.putExtra("phone_number", number)
                                ThridLoginActivity.IntentToLogin(getCurrentActivity(), intent)
                            }

                            // A failed check falls back to SMS code login with the same number.
                            override fun onFail() {
                                /**
                                 * 准备走手机验证码登录的情况
                                 */
                                goSmsCodeLogin()
                            }
                        }
                    )
                } catch (e: Exception) {
                    setAccountError(warning_phonenum)
                    //解析异常
                }
            }
            MEME_NUMBER -> {
                // The username and password travel to ThridLoginActivity as intent extras with id
                // 10031.
                val intent_ = Intent(getCurrentActivity(), ThridLoginActivity::class.java)
                intent_.putExtra("username", number)
                intent_.putExtra("password", password)
                intent_.putExtra("id", 10031)
                ThridLoginActivity.IntentToLogin(getCurrentActivity(), intent_)
            }
        }
    }

    private val mOnEditorActionListener: TextView.OnEditorActionListener =
        object : TextView.OnEditorActionListener {
            // The listed ids run the same checks as losing focus and consume the event; any other
            // id returns false, so the default editor handling still runs.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_GO, EditorInfo.IME_FLAG_NO_ENTER_ACTION, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                        checkAccountAndPwdAction()
                        checkNumVaild()
                        return true
                    }
                    else -> return false
                }
            }
        }

    /**
     * Leaving the field runs the mode recheck and then checkNumVaild; gaining focus only records a
     * tracking event.
     */
    private val mAccountFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkAccountAndPwdAction()
                checkNumVaild()
            } else {
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b002")
            }
        }

    /**
     * Sets both visibility and text, so one label serves the phone and the MEME_NUMBER warnings.
     */
    private fun setAccountError(error: String) {
        requireView().findViewById<TextView>(R.id.mAccountError)?.setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.mAccountError)?.setText(error)
    }

    /**
     * Reads the account field again rather than taking a parameter, so the PhoneCheckUtils failure
     * path and geeVerifySuccess both send the current text.
     */
    private fun goSmsCodeLogin() {
        val intent_ = Intent(getCurrentActivity(), ThridLoginActivity::class.java)
        intent_.putExtra(
            SmsCodeActivity.PHONE_NUMBER_INTENT,
            requireView().findViewById<EditText>(R.id.etAccount).text.toString()
        )
        // The extras carry the phone number, nation code, the KEY_PHONE_LOGING type and id 1008.
        intent_.putExtra(SmsCodeActivity.NATION_CODE_INTENT, mPrefixCode)
        intent_.putExtra(SmsCodeActivity.TYPE, SmsCodeActivity.KEY_PHONE_LOGING)
        intent_.putExtra("id", 1008)
        ThridLoginActivity.IntentToLogin(getCurrentActivity(), intent_)
    }

    private val mAccountEditListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An empty account hides the delete icon and clears the password, so an old password
            // is not kept for a new account; that clear also fires mPwdEditListener.
            if ((s?.length ?: 0) > 0) {
                requireView().findViewById<ImageView>(R.id.ivAccountDelete)?.setVisibility(View.VISIBLE)
            } else {
                requireView().findViewById<ImageView>(R.id.ivAccountDelete)?.setVisibility(View.GONE)
                requireView().findViewById<EditText>(R.id.etPwd)?.setText("")
            }
        }

        // afterTextChanged runs after onTextChanged, so the mode recheck sees the final text; the
        // account error is hidden only when the field becomes empty.
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                if (s.length == 0) {
                    requireView().findViewById<TextView>(R.id.mAccountError)
                        ?.setVisibility(View.GONE)
                }
            }
            checkAccountAndPwdAction()
        }
    }

    /**
     * Records tracking only; focus changes here trigger no validation.
     */
    private val mPwdFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A141t01b003")
        }

    private val mPwdEditListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Every password change rechecks whether login can be enabled, which only has an effect in
        // MEME_NUMBER mode.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkAccountAndPwdAction()
        }

        override fun afterTextChanged(s: Editable?) {
            // An emptied password hides any password error left by onLoginFinish.
            if ((s?.length ?: 0) <= 0) {
                requireView().findViewById<TextView>(R.id.mPassError)
                    ?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Text that passes checkPhoneNumVaild means phone mode; any other non-empty text means
     * MEME_NUMBER mode. With the default length of 11, "13800138000" hides the password row and
     * enables login at once. "1380013800" (10 digits) shows the password row and enables login
     * only once a password is typed.
     */
    private fun checkAccountAndPwdAction() {
        val number = requireView().findViewById<EditText>(R.id.etAccount)?.getText().toString()
        if (!TextUtils.isEmpty(number)) {
            //根据数字长度判断当前状态
            if (checkPhoneNumVaild()) {
                requireView().findViewById<TextView>(R.id.mAccountError)
                    ?.setVisibility(View.GONE)
                requireView().findViewById<RoundRelativeLayout>(R.id.itemPwdNumber)
                    ?.setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.mPassError)
                    ?.setVisibility(View.GONE)
                requireView().findViewById<RelativeLayout>(R.id.itemLogin)
                    ?.setEnabled(true)
                currentStatus = CHINA_PHONE_NUMBER
            } else {
                requireView().findViewById<RoundRelativeLayout>(R.id.itemPwdNumber)
                    ?.setVisibility(View.VISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.itemLogin)
                    ?.setEnabled(
                        requireView().findViewById<EditText>(R.id.etPwd)?.getText()
                            .toString().length > 0
                    )
                currentStatus = MEME_NUMBER
            }
        } else {
            // An empty account disables login and hides the password row and error, while
            // currentStatus is left as it was.
            requireView().findViewById<RelativeLayout>(R.id.itemLogin)?.setEnabled(false)
            requireView().findViewById<RoundRelativeLayout>(R.id.itemPwdNumber)?.setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.mPassError)?.setVisibility(View.GONE)
        }
    }

    /**
     *  验证手机号是否有效
     * @return
     */
    fun checkPhoneNumVaild(): Boolean {
        // Valid only if the length equals maxPhoneNumLength exactly, the text parses as a Long,
        // and it starts with "1". For example, "23800138000" has 11 digits but returns false. A
        // parse failure is swallowed and also returns false.
        var number = requireView().findViewById<EditText>(R.id.etAccount)?.getText().toString()
        if (!TextUtils.isEmpty(number)) {
            if (number.length == maxPhoneNumLength) {
                try {
                    number.toLong()
                    return number.startsWith("1")
                } catch (e: Exception) {
                }
            }
        }
        return false
    }

    private fun checkNumVaild() {
        // Returns quietly if the account field or its text is missing.
        if (requireView().findViewById<EditText>(R.id.etAccount) == null) return
        if (requireView().findViewById<EditText>(R.id.etAccount).getText() == null) return
        val number = requireView().findViewById<EditText>(R.id.etAccount).getText().toString()
        if (!TextUtils.isEmpty(number)) {
            // 按当前状态验证咪咪号或手机号
            when (currentStatus) {
                MEME_NUMBER -> {
                    // Remote existence check for the name; the request is tagged with
                    // activityName.
                    UserSystemAPI.validUname(number).setTag(activityName)
                        .enqueue(object : RequestCallback<BaseResult> {
                            override fun onRequestFailure(result: BaseResult?) {
                                // Both callbacks cast the BaseResult to ValidUnameResult, and a
                                // null success result changes nothing.
                                handleFailure(result as ValidUnameResult?)
                            }

                            override fun onRequestSuccess(result: BaseResult?) {
                                handleSuccess(result as ValidUnameResult?)
                            }

                            fun handleSuccess(result: ValidUnameResult?) {
                                if (result != null) {
                                    // isResult true means the name exists and clears the error;
                                    // false shows warning_memenum.
                                    if (result.isResult) { //存在
                                        requireView().findViewById<TextView>(R.id.mAccountError)
                                            ?.setVisibility(View.GONE)
                                    } else {
                                        setAccountError(warning_memenum)
                                    }
                                }
                            }

                            // A failed request hides the error instead of showing one, so a lookup
                            // that could not complete leaves no warning on screen.
                            fun handleFailure(result: ValidUnameResult?) {
                                requireView().findViewById<TextView>(R.id.mAccountError)
                                    ?.setVisibility(View.GONE)
                            }
                        })
                }
                CHINA_PHONE_NUMBER -> {
                    try {
                        // Phone mode only checks that the text is numeric; the length and leading
                        // digit were already judged by checkPhoneNumVaild.
                        number.toLong()
                        requireView().findViewById<TextView>(R.id.mAccountError)?.setVisibility(View.GONE)
                    } catch (e: Exception) {
                        setAccountError(warning_phonenum)
                        //解析异常
                    }
                }
            }
        }
    }

    override fun geeVerifyState(state: Boolean) {
        println(state)
    }

    /**
     * The verify started in onResume ends here when it passes, and leads straight to SMS code
     * login with the current account text.
     */
    override fun geeVerifySuccess(params: Map<String, Any>?) {
        goSmsCodeLogin()
    }

    override fun userOldVerify() {
        println("here");
    }

    override fun geeVerifyFail() {
        println("file");
    }

    private val mOnItemSelectedListener: FastLoginPopWindow.OnItemSelectListener =
        object : FastLoginPopWindow.OnItemSelectListener {
            // Picking the account that is already logged in only shows a toast. Any other cached
            // account goes to ThridLoginActivity as a Serializable LoginInfo with id 1007, behind
            // a loading prompt.
            override fun onItemSelected(info: LoginInfo) {
                if (info.userInfoResult.data.id
                    == UserUtils.getUserId()
                ) {
                    PromptUtils.showLoginToast(resources.getString(R.string.you_have_logged_in_this_account))
                } else {
                    PromptUtils.showLoadingPrompt(
                        getCurrentActivity(),
                        R.string.doing_login
                    )
                    val intent =
                        Intent(getCurrentActivity(), ThridLoginActivity::class.java)
                    intent.putExtra("cache_login", info as Serializable)
                    intent.putExtra("id", 1007)
                    ThridLoginActivity.IntentToLogin(getCurrentActivity(), intent)
                }
                // When the cached entry has both a name and an encrypted password, they are
                // written back into the fields, with the password decrypted by SecurityUtils.RC4;
                // the text watchers then rerun the mode check.
                if (!StringUtils.isEmpty(info.userName) && !StringUtils.isEmpty(
                        info.encreptPassword
                    )
                ) {
                    requireView().findViewById<EditText>(R.id.etAccount)?.setText(info.userName)
                    requireView().findViewById<EditText>(R.id.etPwd)?.setText(
                        SecurityUtils.RC4.decrypt(
                            info.encreptPassword
                        )
                    )
                    val animation: Animation = TranslateAnimation(
                        0F, 0F, 0F, -60F
                    )
                    animation.duration = 4
                    animation.fillAfter = true
                    animation.startNow()
                }
            }
        }
    private val mOnWindowDismissListener: FastLoginPopWindow.OnWindowDismissListener =
        object : FastLoginPopWindow.OnWindowDismissListener {
            // Every dismissal, whether the user caused it or not, calls updateFastLoginArrow.
            override fun onDismiss(fromUser: Boolean) {
                updateFastLoginArrow()
            }
        }

    private fun updateFastLoginArrow() {}

    private fun initPhoneNumber() {}

    /**
     * Declared to throw NoSuchMethodException because the command is bound to a method looked up
     * by its name.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: Map<CommandID, Method>?) {
        super.onLoadCommandMap(commandMap)
        // LOGIN_FINISHED is bound to the string "onLoginFinish", so that method must keep its name
        // and a single CommonResult parameter.
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    /**
     * Clears both error labels first, so only the latest result's error shows. ERROR_CODE_1000
     * shows warning_memenum under the account, ERROR_CODE_1005 shows the password error, and every
     * other code leaves both labels hidden.
     */
    fun onLoginFinish(commonResult: CommonResult<*, *>) {
        requireView().findViewById<TextView>(R.id.mPassError).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.mAccountError).setVisibility(View.GONE)
        commonResult.code
        if (commonResult.code === ResultCode.ERROR_CODE_1000) { //么么号不存在
            setAccountError(warning_memenum)
        } else if (commonResult.code === ResultCode.ERROR_CODE_1101) {
        } else if (commonResult.code === ResultCode.ERROR_CODE_1005) { //密码错误
            requireView().findViewById<TextView>(R.id.mPassError).setVisibility(View.VISIBLE)
        } else if (commonResult.code === ResultCode.FREEZE_USER) { //冻结账户
        }
    }

    //键盘收起后重新校验输入
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Heights above 300 count as an open keyboard; anything else counts as closed and reruns
        // the mode check. The isAdded guard matters because requireView throws when the fragment
        // has no view.
        if (height > 300) { //键盘弹出
        } else { //键盘关闭
            if (isAdded) {
                checkAccountAndPwdAction()
            }
        }
    }

    /**
     * Gives the clicked view to LoginAgreeView as clickView and returns true only when the
     * agreement is accepted; a layout without mLoginAgreeView always returns false, which blocks
     * every gated login.
     */
    private fun checkAgreement(view: View): Boolean {
        val mLoginAgreeView =
            requireView().findViewById<LoginAgreeView>(R.id.mLoginAgreeView)
        if (mLoginAgreeView != null) {
            mLoginAgreeView.clickView = view
            if (mLoginAgreeView.isAgreementAccepted()) {
                return true
            }
        }
        return false
    }

}
