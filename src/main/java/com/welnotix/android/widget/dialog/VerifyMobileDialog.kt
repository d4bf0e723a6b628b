/*
 * Shows a bottom-anchored, draggable dialog that takes a phone number (with an optional country
 * prefix) and starts one of several verification flows chosen by mType. The submit button leads to
 * a GeeVerifyUtils check, a PhoneCheckUtils check that binds the number or sets a password, or an
 * SMS code send. SMS sends go through mUpdateReSendTimeHandler, whose MSG_SEND_SMS_CODE message
 * calls sendSmsCode; that maps mType to the type string and picks the request. Results reach
 * callback classes that are given this dialog and read its internal fields. The shared state is
 * mPhoneNum from the text watcher, mPrefixCode and isChina, type, and mReSendTimeLeft; setType and
 * setPassword must run before the user submits.
 */
package com.welnotix.android.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.elvedor.android.R
import com.welnotix.android.activity.EntryActivity
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.user.account.ChangePasswordActivity
import com.welnotix.android.activity.user.account.SmsCodeActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.result.MmNoResult
import com.welnotix.android.cloudapi.result.SmsCodeResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.VibratorHelper
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.PhoneCheckUtils
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.KeyboardHeightObserver
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.PhoneTextWatcher
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView

class VerifyMobileDialog(internal val mActivity: Context) : BaseDialog(mActivity, R.layout.verify_mobile_dialog, -1, -1, Gravity.BOTTOM),
        View.OnClickListener, GeeVerifyUtils.JVerifyListener {

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity. It returns
     * null once it reaches a context that is not a wrapper without having found one.
     */
    private fun getActivity(context: Context) : Activity?{
        var context1 = context
        while (context1 is ContextWrapper) {
            if (context1 is Activity) {
                return context1
            }
            context1 = context1.baseContext
        }
        return null
    }

    var mKeyboardHeightProvider: KeyboardHeightProvider? = null
    var handler: Handler? = null
    var resetContentRunnable: Runnable? = null
    /**
     * Selects the flow in onClick, goSmsCode and sendSmsCode; while it is null, the show listener
     * leaves the submit label unchanged.
     */
    private var mType: SmsCodeType? = null
    private var mPassword: String? = null
    /**
     * Sent with SMS requests without a leading plus; with the default "86", isChina is true and
     * phone numbers are limited to 11 digits.
     */
    private var mPrefixCode = "86"
    private var maxPhoneNumLength = 11
    /**
     * Decides whether submit runs the mainland branches in onClick and is passed to the bind,
     * verify and password APIs. It is true only when the prefix equals "86", or also "+86" in
     * initSendCodeView.
     */
    internal var isChina: Boolean = true

    fun setType(type: SmsCodeType) {
        mType = type
    }

    fun setPassword(password: String) {
        mPassword = password
    }

    fun setBindHintText(hintText: String) {
        mBindHintView.text = hintText
    }

    fun setVerifyHintText(hintText: String) {
        mVeirfyHintView.text = hintText
    }

    fun setPhoneNumber(phone: String) {
        mPhoneEditText?.setText(phone)
    }

    /**
     * Updates the label and isChina but leaves maxPhoneNumLength and the input filter unchanged,
     * unlike a choice made in the prefix dialog.
     */
    fun setPrefixCode(prefixCode: String) {
        mPrefixCode = prefixCode
        mTextViewPhonePrefixCode?.text = "+$mPrefixCode"
        isChina = StringUtils.isEqual("86",mPrefixCode)
    }



    /**
     * Also runs again when the prefix dialog's onDismiss re-shows this dialog, so every show
     * creates a fresh Handler and a fresh KeyboardHeightProvider.
     */
    override fun show() {
        super.show()
        handler = Handler()
        resetContentRunnable = Runnable {
            findViewById<BottomDragLayout>(R.id.layoutDrag).resetContentPosition()
        }
        handler?.removeCallbacks {
            resetContentRunnable
        }
        // Resets the drag layout's content position 200 ms after showing.
        handler?.postDelayed(resetContentRunnable!!, 200)

        // Captured lazily by the observer on its first keyboard callback and reused by later
        // callbacks.
        var screenHeight = 0
        getActivity(mActivity)?.let {
            mKeyboardHeightProvider = KeyboardHeightProvider(it)
            mKeyboardHeightProvider?.setKeyboardHeightObserver(
                    KeyboardHeightObserver { height, orientation ->
                        if (screenHeight == 0) {
                            screenHeight = DisplayUtils.getRealScreenHeight()
                        }

                        if (height == 0) {
                            isActive = false
                        } else {
                            // Integer division treats the keyboard as up only when the screen is
                            // more than four times its height, i.e. it covers over a quarter of
                            // the screen. For example, 2400/700 = 3 gives active, while 2400/600 =
                            // 4 gives inactive.
                            isActive = screenHeight / height < 4
                        }

                        // When the keyboard is down, the phone field loses focus and the clear
                        // button hides. When it is up, the clear button returns only if there is
                        // text and the SMS code layout is gone.
                        if (!isActive) {
                            mPhoneEditText?.clearFocus()
                            val bt = findViewById<ImageView>(R.id.Atc020b003)
                            bt.visibility = View.GONE
                        } else{
                            mPhoneEditText?.let { editText ->
                                if (editText.length() > 0) {
                                    val l = findViewById<RelativeLayout>(R.id.lay_vertify_code)
                                    if (l.visibility == View.GONE) {
                                        val bt = findViewById<ImageView>(R.id.Atc020b003)
                                        bt.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }

                        LogUtils.debug(TAG, "键盘是否弹起$isActive")
                    })

            // The provider starts 200 ms after show, on its own Handler, so that the dialog window
            // exists first.
            val view = Handler()
            val runnable = Runnable() {
                mKeyboardHeightProvider?.start()
            }
            view.postDelayed(runnable, 200)
        }

    }

    /**
     * Written by the keyboard observer and read by the phone text watcher to decide whether to
     * show the clear button.
     */
    var isActive = false

    /**
     * State 0 shows a loading toast marked setIsLoad with isDismiss false, 1 shows success and 2
     * shows failure, the last two with isDismiss true. Each state first dismisses the previous
     * loadingDialog, so this dialog holds only one at a time. Nothing happens when the top
     * activity is not a FragmentActivity or the state is not 0, 1 or 2.
     */
    internal fun showLoadingDialog(state: Int) {
        val activityManager = ActivityManager.getInstance()
        val currentActivity = activityManager.topActivity
        if (currentActivity is FragmentActivity) {
            when (state) {
                0 -> {
                    loadingDialog?.dismiss()
                    loadingDialog = SmallToastStyleDialog()
                    loadingDialog?.run {
                        setIsLoad()
                        millisInFuture = 3000
                        countDownInterval = 1000
                        isDismiss = false
                        setIconText(R.drawable.pic_dialog_load, "验证中")
                        val fm = currentActivity.supportFragmentManager
                        show(fm, "loadingDialog")
                    }
                }
                2 -> {
                    loadingDialog?.dismiss()
                    loadingDialog = SmallToastStyleDialog()
                    loadingDialog?.run {
                        millisInFuture = 3000
                        countDownInterval = 1000
                        isDismiss = true
                        setIconText(R.drawable.pic_dialog_close, "验证失败")
                        val fm = currentActivity.supportFragmentManager
                        show(fm, "loadingDialog")
                    }
                }
                1 -> {
                    loadingDialog?.dismiss()
                    loadingDialog = SmallToastStyleDialog()
                    loadingDialog?.run {
                        millisInFuture = 3000
                        countDownInterval = 1000
                        isDismiss = true
                        setIconText(R.drawable.pic_dialog_check, "验证成功")
                        val fm = currentActivity.supportFragmentManager
                        show(fm, "loadingDialog")
                    }
                }
            }
        }
    }

    /**
     * Drives two message kinds. A countdown tick lowers mReSendTimeLeft by one, refreshes the view
     * and schedules the next tick one second later while time remains; for example, a tick at 1
     * leaves 0, shows the resend button and schedules nothing. A send message calls sendSmsCode
     * without the GeeVerifyUtils retry.
     */
    internal var mUpdateReSendTimeHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE_RESEND_TIME) {
                --mReSendTimeLeft
                updateCounterDownTextView()
                // Clears any queued tick before re-posting, so two pending ticks can never count
                // down twice per second.
                removeMessages(MSG_UPDATE_RESEND_TIME)
                if (mReSendTimeLeft > 0) {
                    sendEmptyMessageDelayed(MSG_UPDATE_RESEND_TIME, 1000)
                }
            } else if (msg.what == MSG_SEND_SMS_CODE) {
                sendSmsCode(false, null)
            }
        }
    }
    var onMobileBindListener: OnMobileBindListener? = null
    private var counterDownTv: TextView? = null

    private var mPhoneTextWatcher: PhoneTextWatcher? = null
    private var mClearBtShow: Boolean = false
    private var inputContent: String? = null

    /**
     * Receives a country choice from PhonePrefixCodeDialog. If "prefixcode" is missing, the !!
     * throws before either value is read, so mPrefixCode keeps its old value and the length stays
     * empty. If only "length" is missing, the prefix changes and the length limit stays as it was.
     */
    private val prefixCodeCallback = object : PhonePrefixCodeDialog.CallBack {
        override fun onSelectCode(country_map: Map<String, Any>) {
            var lenth = ""
            try {
                mPrefixCode = country_map["prefixcode"]!!.toString()
                lenth = country_map["length"]!!.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!StringUtils.isEmpty(lenth)) {
                maxPhoneNumLength = Integer.parseInt(lenth)
                // A length of 0 allows up to 15 digits, which becomes a 17-character filter after
                // setPhoneEditTextMaxLeng.
                if (maxPhoneNumLength == 0) {
                    setPhoneEditTextMaxLeng(15)
                } else {
                    setPhoneEditTextMaxLeng(maxPhoneNumLength)
                }
            }

            // Clearing the number and calling changePhoneNum returns the dialog to phone entry
            // under the new prefix.
            mPhoneEditText?.setText("")
            mTextViewPhonePrefixCode?.text ="+$mPrefixCode"
            isChina = StringUtils.isEqual("86",mPrefixCode)
            changePhoneNum()
        }

        // onClick dismisses this dialog before opening the prefix dialog, so closing that dialog
        // shows this one again.
        override fun onDismiss() {
            show()
        }
    }

    private var canEditPrefixcode = true

    /**
     * Only greys the label when editing is turned off; onClick reads the flag to block opening the
     * prefix dialog.
     */
    fun setCanEditPrefixcode(canEditPrefixcode: Boolean) {
        this.canEditPrefixcode = canEditPrefixcode
        if (!canEditPrefixcode) {
            mTextViewPhonePrefixCode?.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }

    private val mInputClearBt: View
    private var mTextViewPhonePrefixCode: TextView? = null

    private val mVeirfyHintView: TextView
    private var mPhoneEditText: EditText? = null
    private val finish_btn: RelativeLayout
    private val mVerifyBtTv: TextView

    private val mBindHintView: TextView

    internal var btn_resend: TextView? = null

    internal var error_code_tip: TextView? = null
    internal var mTimeLayout: View? = null

    internal var mSmsEdiTextView: EditText? = null

    internal var mTextViews: Array<RoundTextView?>? = null

    private var ivBack: View? = null

    init {

        // Inside run the receiver is the Window, so this calls Window.setType with a layout type,
        // not this dialog's setType(SmsCodeType).
        window?.run { setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) }

        setCancelable(true)
        val attributes = window?.attributes
        // A dim amount of zero leaves the screen behind the sheet undimmed.
        attributes?.dimAmount = 0f
        window?.attributes = attributes

        setCanceledOnTouchOutside(true)

        findViewById<View>(R.id.Atc020b001).setOnClickListener(this)
        mInputClearBt = findViewById(R.id.Atc020b003)
        mInputClearBt.setOnClickListener(this)
        mTextViewPhonePrefixCode = findViewById<View>(R.id.Atc020b002) as TextView
        mVeirfyHintView = findViewById<View>(R.id.bind_phone_tv) as TextView
        mPhoneEditText = findViewById<View>(R.id.id_verify_mobile_phone_num) as EditText
        finish_btn = findViewById<View>(R.id.Atc020b004) as RelativeLayout
        finish_btn.setOnClickListener(this)
        mVerifyBtTv = findViewById<View>(R.id.verify_mobile_submit_text) as TextView
        mTextViewPhonePrefixCode?.setOnClickListener(this)
        mBindHintView = findViewById<View>(R.id.bind_phone_hint) as TextView
        counterDownTv = findViewById<View>(2131362600) as? TextView

        // Submit stays disabled until the text watcher sees a number that passes
        // StringUtils.isValidPhone.
        finish_btn.isEnabled=false
        initPhoneEditText()

        setOnShowListener {
            if(mType == null)return@setOnShowListener
            mVerifyBtTv?.run {
                mVerifyBtTv.text = "验证"
            }
        }
        // Registers this dialog as the listener, so a successful check arrives at geeVerifySuccess
        // and sends the SMS code.
        GeeVerifyUtils.getInstance().startVerify(mActivity,this@VerifyMobileDialog)
        setOnDismissListener(VerifyMobileDialogDismissListener)
        SensorsUtils.getInstance().trackScreenStart("Atc086")


        initSendCodeView()
        findViewById<RoundRelativeLayout>(R.id.lay_space).setOnClickListener(this)
        findViewById<ImageView>(R.id.space).setOnClickListener(this)

        // Dragging the sheet past the slop and releasing it dismisses the dialog; the other slide
        // events are ignored.
        findViewById<BottomDragLayout>(R.id.layoutDrag).slideListener = object : BottomDragLayout.OnSlideListener{
            override fun onSlideRelease(overSlop: Boolean) {
                if(overSlop){
                    dismiss()
                }
            }

            override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {

            }

            override fun onSlideState(state: Int) {
            }
        }
    }


    /**
     * Seconds remaining before a resend is allowed; the handler's ticks decrement it and
     * updateCounterDownTextView renders it.
     */
    internal var mReSendTimeLeft: Long = 0
    /**
     * Digits taken from PhoneTextWatcher.content on every edit; the submit, bind, verify and SMS
     * requests all read it.
     */
    internal var mPhoneNum: String? = null
    private var intentData: Intent? = null

    var loadingDialog: SmallToastStyleDialog? = null

    /**
     * Holds an SmsCodeActivity key set by goSmsCode or sendSmsCode. sendSmsCode and the resend
     * button compare it with this class's companion KEY_ strings.
     */
    var type = ""

    override fun onClick(v: View) {
        when (v.id) {
            R.id.Atc020b001 -> {//退出

                if (InputMethodUtils.getSoftInputVisible()) {
                    InputMethodUtils.hideKeyboard(currentFocus)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc086b004")
                dismiss()
            }

            // Requires canEditPrefixcode; this dialog is dismissed before the prefix dialog opens
            // and comes back through prefixCodeCallback.onDismiss.
            R.id.Atc020b002 -> if (canEditPrefixcode) {
                dismiss()
                PhonePrefixCodeDialog(mActivity, prefixCodeCallback).show()
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc086b001")
            }

            R.id.Atc020b003 -> changePhoneNum()

            // Shows the loading toast first, then branches. With a mainland prefix, VERIFY_MOBILE
            // goes through GeeVerifyUtils, VERIFY_STAR_MOBILE goes straight to SMS, and any other
            // type is checked by PhoneCheckUtils. Any other prefix always takes the SMS path.
            R.id.Atc020b004 -> {
                showLoadingDialog(0)
                // Other regions join prefix and digits without a plus; for example, "852" and
                // "91234567" give "85291234567".
                val phone:String? = if(isChina){
                    mPhoneNum
                } else{
                    "$mPrefixCode${mPhoneNum!!}"
                }

                if (isChina) {
                    if (mType === SmsCodeType.VERIFY_MOBILE) {
                        verifyMobile()
                    } else {
                        if (mType === SmsCodeType.VERIFY_STAR_MOBILE) {
                            goSmsCode()
                        } else {
                            // Falls back to the submit label's context when the dialog's own
                            // context does not resolve to an activity.
                            var mActivity = ActivityManager.getActivity(mActivity)
                            if (mActivity == null) {
                                mActivity = ActivityManager.getActivity(mVerifyBtTv?.context)
                            }
                            PhoneCheckUtils.instance?.verifyPhone(mActivity, this.mPhoneNum, object : PhoneCheckUtils.CallBack {
                                // On success, only BIND_MOBILE binds without a code and only
                                // FIND_PASSWORD sets the password; other types do nothing here.
                                override fun onSuccess() {
                                    if(mType == SmsCodeType.BIND_MOBILE){
                                        doBindMobile()
                                    }else if(mType == SmsCodeType.FIND_PASSWORD) {
                                        doSetPassword(phone)
                                    }
                                }

                                // When the check fails, the flow falls back to sending an SMS code
                                // and tells the listener through toSms.
                                override fun onFail() {
                                    goSmsCode()
                                    onMobileBindListener?.toSms()
                                }
                            })
                        }
                    }
                } else {
                    goSmsCode()
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc086b003")
            }

            R.id.space -> dismiss()

            R.id.lay_space -> InputMethodUtils.hideKeyboard(currentFocus)
        }
    }

    /**
     * Returns the dialog to phone-entry state. It shows the field and divider, hides the code
     * layout, clears the number (the watcher then disables submit), stops the countdown, hides
     * errors and empties the six code boxes. It then re-enables the prefix label, hides the
     * change-number link and focuses the field with the keyboard.
     */
    private fun changePhoneNum() {
        mPhoneEditText?.visibility = View.VISIBLE
        val tv_phone = findViewById<DinNumTextView>(R.id.send_number_tip)
        tv_phone?.visibility = View.GONE
        val line = findViewById<ImageView>(R.id.line)
        line.visibility = View.VISIBLE
        val l = findViewById<RelativeLayout>(R.id.lay_vertify_code)
        l?.visibility = View.GONE

        mPhoneEditText?.setText("")
        mUpdateReSendTimeHandler?.removeMessages(MSG_UPDATE_RESEND_TIME)
        val bt = findViewById<RelativeLayout>(R.id.Atc020b004)
        bt?.visibility = View.VISIBLE
        bt.isEnabled = false
        val errorTip = findViewById<TextView>(R.id.error_code_phone)
        if (errorTip.visibility != View.GONE) {
            errorTip.visibility = View.GONE
        }
        mTextViews?.let {
            for (tv in it) {
                tv?.text = ""
            }
        }
        mTextViewPhonePrefixCode?.setTextColor(context.resources.getColor(R.color.black))
        mTextViewPhonePrefixCode?.isEnabled = true
        findViewById<TextView>(R.id.change_phone_num).visibility = View.GONE

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.run {
            mPhoneEditText?.requestFocus()
            imm.showSoftInput(mPhoneEditText, 0)
        }
    }

    /**
     * Refuses with a toast when the network is unavailable, of no or unknown type, or 2G.
     * Otherwise it starts the verify check, whose success reaches geeVerifySuccess.
     */
    private fun verifyMobile() {
        if (!EnvironmentUtils.Network.isAvailable() || EnvironmentUtils.Network.getType() == EnvironmentUtils.Network.TYPE_NONE
                || EnvironmentUtils.Network.getType() == EnvironmentUtils.Network.TYPE_UNKNOWN
                || EnvironmentUtils.Network.getType() == EnvironmentUtils.Network.TYPE_2G) {
            PromptUtils.showToast(mActivity.getString(R.string.network_signal_weak_please_check_the_network))
        } else {
            GeeVerifyUtils.getInstance().verify(mActivity)
        }
    }

    /**
     * The filter limits the field's whole text, so extra room is added past the digit count: 8 or
     * more digits gain 2, 4 to 7 gain 1, and 3 or fewer gain none. For example, 11 gives 13, 6
     * gives 7 and 3 gives 3.
     */
    private fun setPhoneEditTextMaxLeng(leng: Int) {
        var leng = leng
        if (leng >= 8) {
            leng = leng + 2
        } else if (leng > 3) {
            leng++
        }
        mPhoneEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(leng))
    }
    /**
     * Sets type from mType, then sends after 500 ms through the handler; sendSmsCode recomputes
     * type from mType in the same way.
     */
    private fun goSmsCode() {
        if (mType === SmsCodeType.BIND_MOBILE) {
            type = SmsCodeActivity.KEY_PERFECT
        } else if (mType === SmsCodeType.FIND_PASSWORD) {
            type = SmsCodeActivity.KEY_RESET_PASSWORD
        } else if (mType === SmsCodeType.VERIFY_MOBILE) {
            type = SmsCodeActivity.KEY_VERIFY
        } else if (mType === SmsCodeType.VERIFY_STAR_MOBILE) {
            type = SmsCodeActivity.KEY_VERIFY_STAR
        }

        mUpdateReSendTimeHandler?.sendEmptyMessageDelayed(MSG_SEND_SMS_CODE, 500)
    }

    /**
     * smsCode defaults to null, so the PhoneCheckUtils success path binds without a code. The
     * change-number link is disabled and recoloured while BindMobileCallback waits for the result.
     */
    internal fun doBindMobile(smsCode: String? = null) {
        showLoadingDialog(0)
        findViewById<TextView>(R.id.change_phone_num).isEnabled = false
        findViewById<TextView>(R.id.change_phone_num).setTextColor(ContextCompat.getColor(context, R.color.color_518AFB))
        UserSystemAPI.bindMobile(UserUtils.getAccessToken(), isChina, mPhoneNum, smsCode).request(BindMobileCallback(this))
    }

    /**
     * Shows the failure toast and, when asked, vibrates for 500 ms.
     */
    fun errorSmsCode(needVibrator: Boolean = false) {
        showLoadingDialog(2)
        if(needVibrator) VibratorHelper.vibrate(500)
    }

    fun success() {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A083b003")
    }

    /**
     * Sends no SMS code, only the phone and mPassword. On success it shows the success state, logs
     * out, sends LOGOUT to the user-system module and opens the login screen.
     */
    internal fun doSetPassword(phoneNumber: String?) {
        showLoadingDialog(0)
        UserSystemAPI.updatePwdBySms(phoneNumber, isChina, null, mPassword)
                .request(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(bean: BaseResult) {
                        PromptUtils.showToast("设置密码成功，请重新登录")
                        showLoadingDialog(1)
                        UserUtils.logout()
                        CommandCenter.getInstance().sendCommand(Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM)
                        mActivity.startActivity(Intent(mActivity, EntryLoginActivity::class.java))
                    }

                    override fun onRequestFailure(errorResult: BaseResult) {
                        // A wrong SMS code and an unhandled generic error both show error_code_tip
                        // and vibrate; a bad password format only shows a toast.
                        if (errorResult.code == ResultCode.ERROR_SMS_AUTH_CODE.code) {
                            error_code_tip?.text = "验证码错误"
                            errorSmsCode(true)
                            error_code_tip?.visibility = View.VISIBLE
                        } else if (errorResult.code == ResultCode.ERROR_PASSWORD_FORMAT.code) {
                            PromptUtils.showToast(mActivity.getString(R.string.password_length_out_range))
                        } else {
                            // Other codes are first handed to AppUtils; only codes it does not
                            // handle get the server message, or a default text when that message
                            // is empty.
                            if (!AppUtils.handleResultCodeWithPrompt(errorResult.code, false)) {
                                if (!TextUtils.isEmpty(errorResult.serverMsg)) {
                                    error_code_tip?.text = errorResult.serverMsg
                                } else {
                                    error_code_tip?.text = context.getText(R.string.failed_to_set_up_password)
                                }
                                errorSmsCode(true)
                                error_code_tip?.visibility = View.VISIBLE
                            }
                        }
                    }
                })
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initPhoneEditText() {
        // Applies the default 11-digit limit, which is a 13-character filter, before any prefix is
        // chosen.
        setPhoneEditTextMaxLeng(maxPhoneNumLength)
        mPhoneTextWatcher = object : PhoneTextWatcher(mPhoneEditText) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Runs after PhoneTextWatcher has processed the edit, so content reflects the
                // updated text.
                mPhoneNum = mPhoneTextWatcher!!.content

                if (StringUtils.isEmpty(mPhoneNum)) {
                    mInputClearBt.visibility = View.GONE
                    mClearBtShow = false
                    val imageView = findViewById<ImageView>(R.id.Atc020b003)
                    imageView.visibility = View.GONE
                } else {
                    // mClearBtShow avoids setting the clear button visible again on every
                    // keystroke while text remains.
                    if (!mClearBtShow) {
                        mInputClearBt.visibility = View.VISIBLE
                        mClearBtShow = true
                    }
                    val errorTip = findViewById<TextView>(R.id.error_code_phone)
                    if (errorTip.visibility != View.GONE) {
                        errorTip.visibility = View.GONE
                    }
                    if (isActive) {
                        val imageView = findViewById<ImageView>(R.id.Atc020b003)
                        imageView.visibility = View.VISIBLE
                    }
                }

                // A valid number enables submit and the prefix label. An invalid one disables both
                // and greys the label, so the prefix cannot be tapped until the number is valid or
                // changePhoneNum runs.
                if (StringUtils.isValidPhone(mPhoneNum, maxPhoneNumLength)) {
                    finish_btn.isEnabled=true
                    mTextViewPhonePrefixCode?.setTextColor(context.resources.getColor(R.color.black))
                    mTextViewPhonePrefixCode?.isEnabled = true
                } else {
                    finish_btn.isEnabled=false
                    mTextViewPhonePrefixCode?.setTextColor(context.resources.getColor(R.color.color_999999))
                    mTextViewPhonePrefixCode?.isEnabled = false

                    val tv_change_phone = findViewById<TextView>(R.id.change_phone_num)
                    tv_change_phone?.visibility = View.GONE
                }
            }
        }

        findViewById<TextView>(R.id.change_phone_num).setOnClickListener {
            changePhoneNum()
        }

        mPhoneEditText?.addTextChangedListener(mPhoneTextWatcher)
        // The phone field uses a custom key listener, touch listener and click listener alongside
        // the watcher.
        mPhoneEditText?.keyListener= KeyListenerImpl()
        mPhoneEditText?.setOnTouchListener(TouchListenerImpl)
        mPhoneEditText?.setOnClickListener(ClickListenerImpl)

    }

    /**
     * Passes the verification parameters through as geeInfo for the SMS request.
     */
    override fun geeVerifySuccess(params: Map<String, Any>) {
        sendSmsCode(false, params)
    }

    private fun initSendCodeView() {
        // With the default prefix, "86" or "+86" forces isChina to true before the code views are
        // wired.
        if (StringUtils.isEqual(mPrefixCode, "86") || StringUtils.isEqual(mPrefixCode, "+86")) {
            isChina = true
        }
        initEditTextView()
        error_code_tip = findViewById<View>(R.id.error_code_tip) as TextView
        mTimeLayout = findViewById(R.id.sms_code_time_layout)
        btn_resend = findViewById<View>(R.id.btn_resend) as TextView
        ivBack = findViewById(R.id.Atc020b001)
        ivBack?.setOnClickListener(this)
        // For KEY_VERIFY, resending repeats the GeeVerifyUtils check rather than sending directly.
        // Either way the typed code is cleared.
        btn_resend?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A083b001")
            if(StringUtils.isEqual(type, KEY_VERIFY)){
                sendSmsCode(true, null)
            }else{
                sendSmsCode(false, null)
            }

            mSmsEdiTextView?.setText("")
        }
    }

    /**
     * When isGeeRetry is set, it only starts a new verify check and returns; the send happens
     * later through geeVerifySuccess. Otherwise it maps mType to type and dispatches, for example
     * FIND_PASSWORD maps to KEY_RESET_PASSWORD, which sends a FIND_PASSWORD code. If no key
     * matches, nothing is sent.
     */
    internal fun sendSmsCode(isGeeRetry: Boolean, geeInfo: Map<String, Any>?) {
        if(isGeeRetry) {
            GeeVerifyUtils.getInstance().verify(context)
            return
        }

        if (mType == SmsCodeType.BIND_MOBILE) {
            type = SmsCodeActivity.KEY_PERFECT
        } else if (mType === SmsCodeType.FIND_PASSWORD) {
            type = SmsCodeActivity.KEY_RESET_PASSWORD
        } else if (mType === SmsCodeType.VERIFY_MOBILE) {
            type = SmsCodeActivity.KEY_VERIFY
        } else if (mType === SmsCodeType.VERIFY_STAR_MOBILE) {
            type = SmsCodeActivity.KEY_VERIFY_STAR
        }

        if (StringUtils.isEqual(type, KEY_PHONE_LOGING)) {
            resendSmsCode(SmsCodeType.LOGIN, mPhoneNum, geeInfo)
        } else if (StringUtils.isEqual(type, KEY_RESET_PASSWORD)) {
            resendSmsCode(SmsCodeType.FIND_PASSWORD, mPhoneNum, geeInfo)
        } else if (StringUtils.isEqual(type, KEY_RESET_PASSWORD_NEW)) {
            resendPwdSmsCode(geeInfo)
        } else if (StringUtils.isEqual(type, KEY_RESET_PASSWORD_GET_KEY)) {
            resendSmsCode(SmsCodeType.FIND_PASSWORD, mPhoneNum, geeInfo)
        } else if (StringUtils.isEqual(type, KEY_PERFECT)) {
            resendSmsCode(SmsCodeType.BIND_MOBILE, mPhoneNum, geeInfo)
        } else if (StringUtils.isEqual(type, KEY_VERIFY)) {
            // The three-argument overload shows loading and uses sendMobileSmsCode with isChina;
            // the one-argument overload below uses getBankSmsCode with the raw prefix.
            resendSmsVerifyCode(SmsCodeType.VERIFY_MOBILE, mPhoneNum,geeInfo)
        } else if (StringUtils.isEqual(type, KEY_VERIFY_BIND)) {
            resendSmsCode(SmsCodeType.BIND_MOBILE, mPhoneNum, geeInfo)
        } else if (StringUtils.isEqual(type, KEY_VERIFY_STAR)) {
            resendSmsVerifyCode(mPhoneNum)
        }
    }

    /**
     * Requests a key and stores it on the host activity's intent under UPDATA_KEY. Success and
     * failure are both passed to a new SmsCodeRequestCallback with a null result.
     */
    private fun resendPwdSmsCode(geeInfo: Map<String, Any>?) {
        showLoadingDialog(0)
        PublicAPI.requestMmNo(null, geeInfo)
                .request(object : RequestCallback<MmNoResult> {
                    override fun onRequestSuccess(result: MmNoResult?) {
                        result?.run {
                            val activity = context as Activity
                            activity.intent.putExtra(ChangePasswordActivity.UPDATA_KEY,result.key)
                        }

                        requestCallback.onRequestSuccess(null)
                    }

                    override fun onRequestFailure(result: MmNoResult?) {
                        requestCallback.onRequestFailure(null)
                    }
                })
    }

    /**
     * Hides the cursor of the code input and gathers the six display boxes. changePhoneNum clears
     * these boxes, and EditTextWatcher receives this dialog to react to typed codes.
     */
    private fun initEditTextView() {
        mSmsEdiTextView = findViewById<View>(R.id.sms_code_edit_text) as EditText
        mSmsEdiTextView?.isCursorVisible = false
        val textViews = arrayOfNulls<RoundTextView>(6)
        textViews[0] = findViewById(R.id.edit_1)
        textViews[1] = findViewById(R.id.edit_2)
        textViews[2] = findViewById(R.id.edit_3)
        textViews[3] = findViewById(R.id.edit_4)
        textViews[4] = findViewById(R.id.edit_5)
        textViews[5] = findViewById(R.id.edit_6)
        mTextViews = textViews
        setEditTextListener()
    }

    private fun setEditTextListener() {
        if (mSmsEdiTextView == null) {
            return
        }
        mSmsEdiTextView?.addTextChangedListener(EditTextWatcher(this))
    }

    /**
     * An empty code gives a toast and sends no request; otherwise ResetPasswordCallback handles
     * the key request.
     */
    internal fun doResetPassword(smsCode: String?) {
        if (StringUtils.isEmpty(smsCode)) {
            PromptUtils.showToast(R.string.verification_code_emtpy)
            return
        }
        showLoadingDialog(0)
        PublicAPI.requestPasswordKey(smsCode, mPhoneNum)
                .setTag(javaClass.simpleName)
                .request(ResetPasswordCallback(this))
    }

    private fun resendSmsCode(type: SmsCodeType, phoneNum: String?, geeInfo: Map<String, Any>?) {
        // The request is tagged with this class's simple name and passes the prefix as stored,
        // without a plus.
        UserSystemAPI.sendSmsCode(type, mPrefixCode, phoneNum, geeInfo)
                .setTag(javaClass.simpleName)
                .request(requestCallback)
    }

    /**
     * The getter builds a new SmsCodeRequestCallback on each access, so no callback state is
     * shared between requests.
     */
    private val requestCallback: RequestCallback<SmsCodeResult>
        get() = SmsCodeRequestCallback(this)

    private fun resendSmsVerifyCode(type: SmsCodeType, phoneNum: String?, geeInfo: Map<String, Any>?) {
        showLoadingDialog(0)
        UserSystemAPI.sendMobileSmsCode(isChina, phoneNum, type, geeInfo)
                .setTag(SmsCodeActivity::class.java.simpleName)
                .request(ResendSmsVerifyCallback(this))
    }

    private fun resendSmsVerifyCode(phoneNum: String?) {
        UserSystemAPI.getBankSmsCode(phoneNum, mPrefixCode)
                .setTag(SmsCodeActivity::class.java.simpleName)
                .request(requestCallback)
    }
    /**
     * At zero or below it re-enables and shows the resend button, hides the timer and clears the
     * error tip. Above zero it shows the remaining seconds and hides the resend button.
     */
    internal fun updateCounterDownTextView() {
        if (mReSendTimeLeft <= 0) {
            btn_resend?.run {
                isEnabled = true
                visibility = View.VISIBLE
            }
            mTimeLayout?.visibility = View.INVISIBLE
            error_code_tip?.visibility = View.GONE
        } else {
            mTimeLayout?.visibility = View.VISIBLE
            val tv = findViewById<TextView>(R.id.counter_down_tip)
            tv?.text = mReSendTimeLeft.toString() + ""
            btn_resend?.visibility = View.GONE
        }
    }

    private fun initSendNumberTip() {
        if (mPhoneNum?.length == 11) {
            val mask = PhoneCheckUtils.maskMobile(mPhoneNum!!)
            val tv_phone = findViewById<DinNumTextView>(R.id.send_number_tip)
            tv_phone?.text = mask
        } else {
            val tv_phone = findViewById<DinNumTextView>(R.id.send_number_tip)
            tv_phone?.text = mPhoneNum
        }

        val tv_phone = findViewById<DinNumTextView>(R.id.send_number_tip)
        tv_phone.visibility = View.GONE
        val line = findViewById<ImageView>(R.id.line)
        line.visibility = View.VISIBLE
        findViewById<EditText>(R.id.id_verify_mobile_phone_num).visibility = View.VISIBLE
    }

    /**
     * Login is sent as a LOGIN_SMS_CODE command with the promoter ids. success() is tracked
     * immediately, without waiting for a login result.
     */
    internal fun doLogin(phoneNumber: String?, isChina: Boolean, smsCode: String?) {
        showLoadingDialog(0)
        CommandCenter.getInstance().sendCommand(Command(CommandID.LOGIN_SMS_CODE, isChina, phoneNumber, smsCode,
                EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID))
        success()
    }

    /**
     * The change-number link is disabled and recoloured before the request. The request is sent
     * only when an access token exists, and VerifyMobileCallback handles the result.
     */
    internal fun doVerifyMobile(smsCode:String?) {
        showLoadingDialog(0)
        findViewById<TextView>(R.id.change_phone_num)?.setTextColor(ContextCompat.getColor(context, R.color.color_518AFB))
        findViewById<TextView>(R.id.change_phone_num).isEnabled = false
        if (UserUtils.hasAccessToken()) {
            UserSystemAPI.completeMobileInfo(UserUtils.getAccessToken(), isChina, mPhoneNum, smsCode).request(VerifyMobileCallback(this))
        }
    }

    override fun geeVerifyState(state: Boolean) {
    }

    /**
     * Besides closing the dialog, it hides the keyboard, releases GeeVerifyUtils, closes any
     * loading toast, stops the keyboard provider and cancels the pending content reset.
     */
    override fun dismiss() {
        super.dismiss()
        InputMethodUtils.hideKeyboard(currentFocus)
        GeeVerifyUtils.getInstance().release()
        loadingDialog?.dismiss()
        mKeyboardHeightProvider?.close()
        resetContentRunnable?.run { handler?.removeCallbacks(this) }
    }

    /**
     * onBind reports the bind outcome; toSms is called when the PhoneCheckUtils check fails and
     * the flow switches to SMS.
     */
    interface OnMobileBindListener {
        fun onBind(isSuccess: Boolean)
        fun toSms()
    }

    override fun userOldVerify() {
        LogUtils.debug(TAG, "userOldVerify")
    }

    override fun geeVerifyFail() {
        LogUtils.debug(TAG, "geeVerifyFail")
    }

    companion object {

        private const val TAG = "VerifyMobileDialog"
        /**
         * The two message ids keep countdown ticks and delayed sends apart in
         * mUpdateReSendTimeHandler, since removeMessages clears only the tick id.
         */
        internal const val MSG_UPDATE_RESEND_TIME = 0
        var PHONE_NUMBER_INTENT = "PHONE_NUMBER_INTENT"
        var NATION_CODE_INTENT = "NATION_CODE_INTENT"
        var GEE_INFO = "GEE_INFO"
        var TYPE = "TYPE"
        var KEY = "KEY"

        var PASSWORD = "PASSWORD"
        var KEY_RESET_PASSWORD = "KEY_RESET_PASSWORD"// 忘记密码
        var KEY_RESET_PASSWORD_NEW = "KEY_RESET_PASSWORD_NEW"
        var KEY_RESET_PASSWORD_GET_KEY = "KEY_RESET_PASSWORD_GET_KEY"
        var KEY_PHONE_LOGING = "KEY_PHONE_LOGIN"// 手机登录
        var KEY_PERFECT = "KEY_PERFECT"
        var KEY_VERIFY = "KEY_VERIFY"
        var KEY_VERIFY_BIND = "KEY_VERIFY_BIND"
        var KEY_VERIFY_STAR = "KEY_VERIFY_STAR"

        var INTENT_RESULT_CODE = 1102

        internal var SEND_SMS_INTERVAL: Long = 60

        private var MSG_SEND_SMS_CODE = 1
        /**
         * Equal to the six code boxes built in initEditTextView.
         */
        internal var MAX = 6
    }
}
