/*
 * Runs an SMS verification screen for one phone number passed in the launching intent, with the
 * TYPE extra choosing a single flow: SMS login, password set or reset, binding, verifying, or
 * handing the code to another screen. Shortly after creation the handler either sends the code or,
 * for the new reset flow, goes straight to the sent state. A successful send starts a one-second
 * countdown in the same handler, and a failure clears it and shows the resend button. Typed digits
 * go into a hidden EditText, which is mirrored into six boxes, and reaching six characters submits
 * the flow's request. Server code 4011 starts a GeeVerify challenge whose success resends with the
 * challenge parameters, and SMS login finishes later through the command map's onLoginFinish.
 */
package com.welnotix.android.activity.user.account

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.activity.EntryActivity
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.mobile.show.ApplyStarWhoActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.BindNumberGiftResult
import com.welnotix.android.cloudapi.result.KeyResult
import com.welnotix.android.cloudapi.result.MmNoResult
import com.welnotix.android.cloudapi.result.MobileBindStatusResult
import com.welnotix.android.cloudapi.result.SmsCodeResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.PhoneCheckUtils
import com.welnotix.android.widget.SrcScrollFrameLayout
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.ToLoginDialog
import com.elvedor.android.R

import java.lang.reflect.Method

class SmsCodeActivity : BaseTitleBarActivity(), View.OnClickListener,
    GeeVerifyUtils.JVerifyListener {
    /**
     * Seconds left before resend is offered again. It is set to SEND_SMS_INTERVAL on a successful
     * send, lowered by one per handler tick, and forced to 0 on a failed send. Any value at or
     * below 0 makes updateCounterDownTextView show the resend button.
     */
    private var mReSendTimeLeft: Long = 0

    private var error_code_tip: TextView? = null
    private var btn_resend: TextView? = null
    private var mSmsEdiTextView: EditText? = null
    /**
     * Latest full text of the hidden input, copied on every change in afterTextChanged before it
     * is submitted or mirrored into the boxes.
     */
    private var inputContent: String? = null
    /**
     * The six display boxes, in order. Box i shows character i of inputContent or stays blank.
     * This field is filled by initEditTextView, and initLayoutStyle dereferences it with !!.
     */
    private var mTextViews: Array<RoundTextView>? = null
    /**
     * True only when the prefix extra is exactly "86" or "+86". It is sent to the login, password,
     * bind and verify requests. In doSetPassword it also decides whether the prefix is glued onto
     * the number.
     */
    private var isChina: Boolean = false
    private var mPassword: String? = null
    /**
     * Flow selector from the TYPE extra, compared against the KEY_* constants when sending and
     * when submitting. A null or unknown value sends nothing and submits nothing.
     */
    private var mType: String? = null
    private var mTimeLayout: View? = null
    private var mPhoneNumber: String? = null
    private var mPrefixCode: String? = null

    /**
     * Only the phone-login flow sets result code 1008 before finishing. Every other flow finishes
     * with the default result.
     */
    override fun onBackPressed() {
        if (StringUtils.isEqual(mType, KEY_PHONE_LOGING)) {
            setResult(1008)
        }

        finish()
        SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A083b002")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_verify_mobile)
        mPhoneNumber = intent.getStringExtra(PHONE_NUMBER_INTENT)
        mPrefixCode = intent.getStringExtra(NATION_CODE_INTENT)
        if (StringUtils.isEqual(mPrefixCode, "86")|| StringUtils.isEqual(mPrefixCode, "+86")) {
            isChina = true
        }
        mType = intent.getStringExtra(TYPE)
        // This must run before initLayoutStyle, which iterates mTextViews with !! and would throw
        // if the boxes were not yet collected.
        initEditTextView()
        if (KEY_VERIFY_BIND == mType || KEY_RESET_PASSWORD_NEW == mType || KEY_RESET_PASSWORD_GET_KEY == mType) {
            initLayoutStyle()
        } else {
            setTitleVisibility(View.GONE)
        }
        mPassword = intent.getStringExtra(PASSWORD)
        // With no phone number there is nothing to send to. The screen leaves before the views are
        // wired or a send is scheduled.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            PromptUtils.showToast(R.string.cell_phone_number_emtpy)
            onBackPressed()
            return
        }
        error_code_tip = findViewById<View>(R.id.error_code_tip) as TextView
        mTimeLayout = findViewById<View>(R.id.sms_code_time_layout)
        btn_resend = findViewById<View>(R.id.btn_resend) as TextView
        btn_resend!!.setOnClickListener(this)
        initSendNumberTip()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)

        // The new password-reset flow makes no send request here. It calls the shared success path
        // after 500 ms, so the countdown and keyboard appear directly. Every other flow posts
        // MSG_SEND_SMS_CODE, and the handler then sends with the GEE_INFO extra.
        if (mType.equals(KEY_RESET_PASSWORD_NEW, ignoreCase = false)) {
            mUpdateReSendTimeHandler?.postDelayed(Runnable { requestCallback.onRequestSuccess(null) }, 500)
        } else {
            mUpdateReSendTimeHandler?.sendEmptyMessageDelayed(MSG_SEND_SMS_CODE, 500)
        }
    }

    /**
     * Restyles the screen for the bind and reset-password flows. It shows the title bar with a
     * matching title, hides the scrolling root and the back icon, darkens the texts and box
     * borders, and preloads the counter.
     */
    private fun initLayoutStyle() {
        setTitleVisibility(View.VISIBLE)
        if (KEY_RESET_PASSWORD_NEW == mType || KEY_RESET_PASSWORD_GET_KEY == mType) {
            setTitle("忘记密码")
        } else {
            setTitle("更换手机号")
        }

        // The hide is posted, so it runs after the current layout pass: the frame's scroll is
        // stopped before it is made GONE.
        findViewById<SrcScrollFrameLayout>(R.id.layoutRoot).post {
            findViewById<SrcScrollFrameLayout>(R.id.layoutRoot).stopScroll()
            findViewById<SrcScrollFrameLayout>(R.id.layoutRoot).visibility = View.GONE

        }
        findViewById<ImageView>(R.id.ivBack).visibility = View.GONE
        val title = findViewById<TextView>(R.id.sms_code_title)
        val txtLp = title.getLayoutParams()
        if (txtLp is RelativeLayout.LayoutParams) {
            txtLp.topMargin = DisplayUtils.autoSizeFloat(42f).toInt()
        }
        val color = Color.parseColor("#FF292929")
        val colorBg = Color.parseColor("#FFA3A3A3")
        findViewById<RoundTextView>(R.id.A083b001).setTextColor(color)
        findViewById<TextView>(R.id.sms_code_title).setTextColor(color)
        findViewById<DinNumTextView>(R.id.send_number_tip).setTextColor(color)
        findViewById<TextView>(R.id.tvReceive).setTextColor(color)
        findViewById<DinNumTextView>(R.id.counter_down_tip).setTextColor(color)
        // The preset "60" matches SEND_SMS_INTERVAL. The first handler tick overwrites it with 59.
        findViewById<DinNumTextView>(R.id.counter_down_tip).setText("60")
        findViewById<TextView>(R.id.counter_down_hint).setTextColor(color)
        findViewById<TextView>(R.id.counter_down_hint).setText("秒")
        findViewById<DinNumTextView>(R.id.send_number_tip).setPadding(0, DisplayUtils.autoSizeFloat(8f).toInt(), 0, 0)

        // Needs mTextViews from initEditTextView, which onCreate calls first.
        mTextViews!!.forEach {
            it.delegate.setStrokeWidth(0.5f)
            it.delegate.setStrokeColor(colorBg)
            it.setTextColor(color)
        }

    }

    /**
     * Binds the LOGIN_FINISHED command to onLoginFinish by its method name, so renaming that
     * method breaks the lookup with NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>) {
        CommandMapBuilder
            .newBuilder(this, commandMap)
            .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    /**
     * With isGeeTest true, this only starts the challenge, and geeVerifySuccess later calls back
     * here with false and the challenge map. Otherwise mType picks the request. Login uses LOGIN;
     * both password-reset keys use FIND_PASSWORD; perfect and verify-bind use BIND_MOBILE; verify
     * uses sendMobileSmsCode; star uses the bank code without mapInfo; the new reset flow uses
     * requestMmNo.
     */
    private fun sendSmsCode(isGeeTest: Boolean, mapInfo : Map<String, Any>?) {

        if (isGeeTest) {
            GeeVerifyUtils.getInstance().verify(this)
            return
        }
        if (StringUtils.isEqual(mType, KEY_PHONE_LOGING)) {
            resendSmsCode(SmsCodeType.LOGIN, mPhoneNumber, mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD)) {
            resendSmsCode(SmsCodeType.FIND_PASSWORD, mPhoneNumber, mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD_NEW)) {
            resendPwdSmsCode(mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD_GET_KEY)) {
            resendSmsCode(SmsCodeType.FIND_PASSWORD, mPhoneNumber, mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_PERFECT)) {
            resendSmsCode(SmsCodeType.BIND_MOBILE, mPhoneNumber, mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_VERIFY)) {
            resendSmsVerifyCode(SmsCodeType.VERIFY_MOBILE, mPhoneNumber,mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_VERIFY_BIND)) {
            resendSmsCode(SmsCodeType.BIND_MOBILE, mPhoneNumber, mapInfo)
        } else if (StringUtils.isEqual(mType, KEY_VERIFY_STAR)) {
            resendSmsVerifyCode(mPhoneNumber)
        }

    }

    /**
     * Requests a key for the account in the MEME_ACOUNT extra and stores it in this activity's own
     * intent under UPDATA_KEY. That intent is later reused to start the next screen. Both outcomes
     * hand null to requestCallback, so a failure ends in the generic failed-to-get-code toast and
     * a cleared countdown.
     */
    private fun resendPwdSmsCode(mapInfo : Map<String, Any>?) {
        val account = intent.getStringExtra(ChangePasswordActivity.MEME_ACOUNT)
        PublicAPI.requestMmNo(account, mapInfo).enqueue(object : RequestCallback<MmNoResult> {
            override fun onRequestSuccess(result: MmNoResult?) {
                if (null != result) {
                    intent.putExtra(ChangePasswordActivity.UPDATA_KEY, result.key)
                }
                requestCallback.onRequestSuccess(null)
            }

            override fun onRequestFailure(result: MmNoResult?) {

                requestCallback.onRequestFailure(null)
            }
        })
    }

    /**
     * The EditText receives the keystrokes with its cursor hidden, and the six RoundTextViews only
     * display what it holds.
     */
    private fun initEditTextView() {
        mSmsEdiTextView = findViewById<View>(R.id.sms_code_edit_text) as EditText
        mSmsEdiTextView!!.isCursorVisible = false// 将光标隐藏起来
        val verifyEdit1 = findViewById<View>(R.id.edit_1) as RoundTextView
        val verifyEdit2 = findViewById<View>(R.id.edit_2) as RoundTextView
        val verifyEdit3 = findViewById<View>(R.id.edit_3) as RoundTextView
        val verifyEdit4 = findViewById<View>(R.id.edit_4) as RoundTextView
        val verifyEdit5 = findViewById<View>(R.id.edit_5) as RoundTextView
        val verifyEdit6 = findViewById<View>(R.id.edit_6) as RoundTextView
        mTextViews = arrayOf(verifyEdit1, verifyEdit2, verifyEdit3, verifyEdit4, verifyEdit5, verifyEdit6)
        setEditTextListener()
    }

    private fun setEditTextListener() {

        mSmsEdiTextView?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Submission runs on every change that leaves at least MAX characters, and only after
            // that are the boxes refreshed.
            override fun afterTextChanged(s: Editable) {
                inputContent = mSmsEdiTextView?.text.toString()
                if (inputContent!!.length >= MAX) {
                    error_code_tip?.visibility = View.GONE
                    if (StringUtils.isEqual(mType, KEY_PHONE_LOGING)) {
                        doLogin(mPhoneNumber, isChina, inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD)) {
                        doSetPassword(inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD_NEW)) {
                        doResetPassword(inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_RESET_PASSWORD_GET_KEY)) {
                        doResetPassword(inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_PERFECT)) {
                        doBindMobile(inputContent)
                    }else if (StringUtils.isEqual(mType, KEY_VERIFY_BIND)) {
                        doBindMobile(inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_VERIFY)) {
                        doVerifyMobile(inputContent)
                    } else if (StringUtils.isEqual(mType, KEY_VERIFY_STAR)) {
                        // Star flow: the incoming intent is reused, so all its extras go with the
                        // code and phone number to ApplyStarWhoActivity.
                        intent?.putExtra("INTENT_SMS_CODE",inputContent)
                        intent?.putExtra("INTENT_KEY_PHONE_NUM",mPhoneNumber)
                        intent.setClass(this@SmsCodeActivity, ApplyStarWhoActivity::class.java)
                        startActivity(intent)
                        success()
                        finish()
                    }
                }
                // Mirrors the text into the boxes. For example, "1234" fills boxes 1 to 4 and
                // clears 5 and 6. Characters past the sixth are not shown.
                if (mTextViews != null) {
                    for (i in 0 until MAX) {
                        if (i < inputContent!!.length) {
                            mTextViews!![i].text = inputContent!![i].toString()
                        } else {
                            mTextViews!![i].text = ""
                        }
                    }
                }
            }
        })
    }

    /**
     * Exchanges the code for a reset key. An empty code is rejected before any request is made.
     */
    private fun doResetPassword(smsCode: String?) {

        if (StringUtils.isEmpty(smsCode)) {
            PromptUtils.showToast(R.string.verification_code_emtpy)
            return
        }
        PublicAPI.requestPasswordKey(smsCode, mPhoneNumber).setTag(javaClass.simpleName)
            .enqueue(object : RequestCallback<KeyResult> {
                override fun onRequestSuccess(result: KeyResult?) {
                    // A non-null result carries result.key on the reused intent. The new reset
                    // flow goes to ChangePasswordActivity and returns early; the get-key flow goes
                    // to SelectAccountActivity. Both skip asking for the old password. A null
                    // result navigates nowhere and only finishes.
                    if (result != null) {
                        if ((mType?.equals(KEY_RESET_PASSWORD_NEW, ignoreCase = false)?:false)) {
                            intent.setClass(this@SmsCodeActivity, ChangePasswordActivity::class.java)
                            intent.putExtra(ChangePasswordActivity.UPDATA_KEY, result.key)
                            intent.putExtra(ChangePasswordActivity.IS_INPUT_OLD_PASSWRD, false)
                            startActivity(intent)
                            success()
                            finish()
                            return
                        } else {
                            intent.setClass(this@SmsCodeActivity, SelectAccountActivity::class.java)
                            intent.putExtra(ChangePasswordActivity.UPDATA_KEY, result.key)
                            intent.putExtra(ChangePasswordActivity.IS_INPUT_OLD_PASSWRD, false)
                            startActivity(intent)
                        }

                    }
                    success()
                    finish()
                }

                // A failure keeps the screen open, shows the red error tip and uses the server
                // message, falling back to the wrong-code text.
                override fun onRequestFailure(result: KeyResult?) {
                    error_code_tip?.visibility = View.VISIBLE
                    val strError = result?.serverMsg ?: getString(R.string.verification_code_wrong)
                    PromptUtils.showToast(strError)
                }
            })
    }

    /**
     * Sends with the stored prefix. Every outcome goes to the shared requestCallback.
     */
    private fun resendSmsCode(type: SmsCodeType, phoneNum: String?, mapInfo: Map<String, Any>?) {
        UserSystemAPI.sendSmsCode(type, mPrefixCode, phoneNum, mapInfo).setTag(javaClass.simpleName).enqueue(requestCallback)
    }

    /**
     * Bank-code request, which takes the phone first and then the prefix. It reports through
     * requestCallback.
     */
    private fun resendSmsVerifyCode(phoneNum: String?) {
        UserSystemAPI.getBankSmsCode(phoneNum,mPrefixCode).setTag(SmsCodeActivity::class.java.simpleName)
            .enqueue(requestCallback)
    }

    /**
     * A getter, so each access builds a fresh callback. The callbacks hold no state of their own
     * and only act on activity fields. A finishing activity ignores both outcomes.
     */
    private val requestCallback: RequestCallback<SmsCodeResult>
        get() = object : RequestCallback<SmsCodeResult> {
            override fun onRequestSuccess(result: SmsCodeResult?) {
                if (isFinishing) {
                    return
                }
                // Restarts the countdown. Existing tick messages are removed first so only one
                // chain runs. The immediate tick drops 60 to 59 and shows it, then the next tick
                // is scheduled in one second.
                mReSendTimeLeft = SEND_SMS_INTERVAL
                mUpdateReSendTimeHandler?.removeMessages(MSG_UPDATE_RESEND_TIME)
                mUpdateReSendTimeHandler?.sendEmptyMessage(MSG_UPDATE_RESEND_TIME)
                btn_resend?.visibility = View.GONE
                mTimeLayout?.visibility = View.VISIBLE
                // Focuses the hidden input and opens the keyboard so the code can be typed right
                // away.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm != null) {
                    mSmsEdiTextView?.requestFocus()
                    imm.showSoftInput(mSmsEdiTextView, 0)
                }
            }

            override fun onRequestFailure(result: SmsCodeResult?) {
                if (isFinishing) {
                    return
                }

                if (result != null) {
                    // 4011 starts the GeeVerify challenge, and 4012 shows the to-login dialog,
                    // which finishes this screen on close. For other codes the toast is shown only
                    // when AppUtils.handleResultCode returns false.
                    if (result.code == 4011) {
                       sendSmsCode(true, null)
                    } else if (result.code == 4012) {
                        val toLoginDialog = ToLoginDialog(this@SmsCodeActivity, object : ToLoginDialog.CallBack {
                            override fun onClose() {
                                finish()
                            }
                        })
                        toLoginDialog.show()
                    } else if (!AppUtils.handleResultCode(result.code)) {
                        if (!TextUtils.isEmpty(result.serverMsg)) {
                            PromptUtils.showToast(
                                    result.serverMsg ?: "获取验证码失败"
                            )
                        } else {
                            PromptUtils.showToast(R.string.failed_to_get_verification_code)
                        }
                    }
                } else {
                    PromptUtils.showToast(R.string.failed_to_get_verification_code)
                }
                // Every failure, including 4011 and 4012, stops the ticks and zeroes the timer, so
                // the resend button reappears.
                mUpdateReSendTimeHandler?.removeMessages(MSG_UPDATE_RESEND_TIME)
                mReSendTimeLeft = 0
                updateCounterDownTextView()
            }

        }


    /**
     * Verify-mobile send. It passes isChina rather than the prefix, together with the optional
     * challenge map. Its success and failure handling mirror requestCallback, but the callbacks
     * take a non-null result.
     */
    private fun resendSmsVerifyCode(type: SmsCodeType, phoneNum: String?, mapInfo: Map<String, Any>?) {
        UserSystemAPI.sendMobileSmsCode(isChina, phoneNum, type,mapInfo)
            .setTag(SmsCodeActivity::class.java.simpleName)
            .enqueue(object : RequestCallback<SmsCodeResult> {
                override fun onRequestSuccess(result: SmsCodeResult) {
                    if (isFinishing) {
                        return
                    }

                    mReSendTimeLeft = SEND_SMS_INTERVAL
                    mUpdateReSendTimeHandler?.removeMessages(MSG_UPDATE_RESEND_TIME)
                    mUpdateReSendTimeHandler?.sendEmptyMessage(MSG_UPDATE_RESEND_TIME)

                    btn_resend?.visibility = View.GONE
                    mTimeLayout?.visibility = View.VISIBLE
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm != null) {
                        mSmsEdiTextView?.requestFocus()
                        imm.showSoftInput(mSmsEdiTextView, 0)
                    }
                }

                override fun onRequestFailure(result: SmsCodeResult) {
                    if (isFinishing) {
                        return
                    }

                    if (result.code == 4011) {
                       sendSmsCode(true, null)
                    } else if (result.code == 4012) {
                        val toLoginDialog = ToLoginDialog(this@SmsCodeActivity, object : ToLoginDialog.CallBack {
                            override fun onClose() {
                                finish()
                            }
                        })
                        toLoginDialog.show()
                    } else if (!AppUtils.handleResultCode(result.code)) {
                        if (!TextUtils.isEmpty(result.serverMsg)) {
                            PromptUtils.showToast(result.serverMsg)
                        } else {
                            PromptUtils.showToast(R.string.failed_to_get_verification_code)
                        }
                    }
                    // As in requestCallback, any failure ends the countdown and shows the resend
                    // button.
                    mUpdateReSendTimeHandler?.removeMessages(MSG_UPDATE_RESEND_TIME)
                    mReSendTimeLeft = 0
                    updateCounterDownTextView()
                }
            })
    }

    /**
     * At 0 or below, resend is enabled and shown, and the timer row is made INVISIBLE, not GONE,
     * so it keeps its space. Otherwise the timer shows the remaining seconds and resend stays
     * hidden.
     */
    private fun updateCounterDownTextView() {
        if (mReSendTimeLeft <= 0) {
            btn_resend?.isEnabled = true
            btn_resend?.visibility = View.VISIBLE
            mTimeLayout?.visibility = View.INVISIBLE
        } else {
            findViewById<DinNumTextView>(R.id.counter_down_tip)?.text = mReSendTimeLeft.toString()
            btn_resend?.visibility = View.GONE
            mTimeLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * A number of exactly 11 characters is masked with PhoneCheckUtils.maskMobile, and any other
     * length is shown as given. doBindMobile later reads this text, so the masked form is the one
     * passed on.
     */
    private fun initSendNumberTip() {
        if(mPhoneNumber != null && mPhoneNumber?.length == 11){
            val toTuple = PhoneCheckUtils.maskMobile(mPhoneNumber!!)
            findViewById<DinNumTextView>(R.id.send_number_tip)?.text = toTuple
        }else{
            findViewById<DinNumTextView>(R.id.send_number_tip)?.text = mPhoneNumber
        }
    }

    /**
     * Any click first hides the wrong-code tip. Resend in the verify flow goes through the
     * challenge first; other flows resend directly without challenge parameters. The back icon is
     * matched by view identity rather than id.
     */
    override fun onClick(v: View) {
        error_code_tip?.visibility = View.GONE
        if (v.id == R.id.btn_resend) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A083b001")
            if (StringUtils.isEqual(mType, KEY_VERIFY)) {
                sendSmsCode(true, null)
            } else {
                sendSmsCode(false, null)
            }

        } else if (v == findViewById<ImageView>(R.id.ivBack)) {
            onBackPressed()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A083b002")
        }
    }

    /**
     * Runs SMS login as a command with the promoter ids from EntryActivity. The result comes back
     * through LOGIN_FINISHED to onLoginFinish, which also dismisses the loading prompt shown here.
     * The success() tracking call here runs as soon as the command is issued.
     */
    private fun doLogin(phoneNumber: String?, isChina: Boolean, smsCode: String?) {
        PromptUtils.showLoadingPrompt(
            this,
            getString(R.string.doing_login)
        )
        CommandCenter.getInstance().execute(
            Command(
                CommandID.LOGIN_SMS_CODE,
                isChina,
                phoneNumber,
                smsCode,
                EntryActivity.PROMOTER_ID,
                EntryActivity.PROMOTER_USER_ID
            )
        )
        success()
    }

    /**
     * Phone, password and code must all be non-empty, checked in that order, each with its own
     * toast.
     */
    private fun doSetPassword(smsCode: String?) {
        if (StringUtils.isEmpty(mPhoneNumber)) {
            PromptUtils.showToast(R.string.cell_phone_number_emtpy)
            return
        }
        if (StringUtils.isEmpty(mPassword)) {
            PromptUtils.showToast(R.string.password_emtpy)
            return
        }
        if (StringUtils.isEmpty(smsCode)) {
            PromptUtils.showToast(R.string.verification_code_emtpy)
            return
        }

        // 国内手机号码判断
        val phoneNumber = (if (isChina) mPhoneNumber.toString() else mPrefixCode!!.plus(mPhoneNumber!!))
        // The number sent is plain for the domestic prefix and prefix plus number otherwise. For
        // example, "+1" and "5551234" give "+15551234". On success the user is logged out, LOGOUT
        // is sent to the user module and the login screen is opened before this screen finishes.
        UserSystemAPI.updatePwdBySms(phoneNumber, isChina, smsCode, mPassword)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult) {
                        PromptUtils.showToast(R.string.password_set_up_please_re_login)

                        UserUtils.logout()
                        CommandCenter.getInstance().execute(Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM)
                        startActivity(Intent(this@SmsCodeActivity, EntryLoginActivity::class.java))
                        success()
                        finish()
                    }

                    // The wrong-code and bad-password-format codes get their own messages. Other
                    // codes fall back to the server message or a generic one.
                    override fun onRequestFailure(result: BaseResult) {
                        if (result.code == ResultCode.ERROR_SMS_AUTH_CODE.code) {
                            PromptUtils.showToast(R.string.verification_code_wrong)
                        } else if (result.code == ResultCode.ERROR_PASSWORD_FORMAT.code) {
                            PromptUtils.showToast(getString(R.string.password_length_out_range))
                        } else if (!AppUtils.handleResultCode(result.code)) {
                            if (!TextUtils.isEmpty(result.serverMsg)) {
                                PromptUtils.showToast(result.serverMsg)
                            } else {
                                PromptUtils.showToast(R.string.failed_to_set_up_password)
                            }
                        }
                    }

                })
    }

    /**
     * Binds the number to the current access token. On success the cached bind status and the
     * cached user detail are both updated, and an empty detail is created if missing. Then
     * MOBILE_BIND_SUCCESS is sent to the user module.
     */
    private fun doBindMobile(smsCode: String?) {
        PromptUtils.showLoadingPrompt(this, R.string.requesting)
        UserSystemAPI.bindMobile(UserUtils.getAccessToken(), isChina, mPhoneNumber, smsCode)
                .enqueue(object : RequestCallback<BindNumberGiftResult> {
                    override fun onRequestSuccess(result: BindNumberGiftResult) {
                        PromptUtils.dismissLoadingPrompt()

                        val mobileBindStatusResult = MobileBindStatusResult()
                        mobileBindStatusResult.setBind(true)
                        Cache.setMobileBindStatus(mobileBindStatusResult)

                        val userInfoResult = UserUtils.getUserInfoResult()
                        val detailInfo = userInfoResult.data.detailInfo ?: UserInfo.DetailInfo()
                        detailInfo.setMobile_bind(true)
                        detailInfo.mobile = mPhoneNumber
                        userInfoResult.data.detailInfo = detailInfo
                        Cache.setUserInfo(userInfoResult)
                        UserUtils.refreshMobileBindState()
                        CommandCenter.getInstance().execute(Command(CommandID.MOBILE_BIND_SUCCESS), ModuleID.USER_SYSTEM)
                        // Only the verify-bind flow opens BindSuccessActivity. It passes the
                        // number as shown on screen, which may be masked.
                        if (KEY_VERIFY_BIND == mType) {
                            val i = Intent(this@SmsCodeActivity, BindSuccessActivity::class.java)
                            i.putExtra(PHONE_NUMBER_INTENT, findViewById<DinNumTextView>(R.id.send_number_tip).text.toString())
                            startActivity(i)
                        }
                        success()
                        finish()
                    }

                    override fun onRequestFailure(result: BindNumberGiftResult) {
                        PromptUtils.dismissLoadingPrompt()
                        if (!AppUtils.handleResultCode(result.code)) {
                            if (!TextUtils.isEmpty(result.serverMsg)) {
                                PromptUtils.showToast(result.serverMsg)
                            } else {
                                PromptUtils.showToast(R.string.failed_to_verify_cell_phone_number)
                            }
                        }
                    }
                })
    }

    /**
     * Completes mobile info for a logged-in user only; without an access token no request is made.
     */
    private fun doVerifyMobile(smsCode: String?) {
        PromptUtils.showLoadingPrompt(this, R.string.requesting)
        if (UserUtils.hasAccessToken()) {
            UserSystemAPI.completeMobileInfo(UserUtils.getAccessToken(), isChina, mPhoneNumber, smsCode)
                .enqueue(object : RequestCallback<BindNumberGiftResult> {
                    // On success this refreshes bag gifts, user info and account info, notifies
                    // ISSUE_VERIFY_PHONE_SUCCESS observers, and marks the number as bound in the
                    // cache before finishing.
                    override fun onRequestSuccess(result: BindNumberGiftResult) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(getString(R.string.verify_mobile_success))
                        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_BAG_GIFTS))
                        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
                        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_ACCOUNT_INFO))
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_VERIFY_PHONE_SUCCESS)

                        val mobileBindStatusResult = MobileBindStatusResult()
                        mobileBindStatusResult.setBind(true)
                        Cache.setMobileBindStatus(mobileBindStatusResult)

                        UserUtils.refreshMobileBindState()
                        CommandCenter.getInstance().execute(Command(CommandID.MOBILE_BIND_SUCCESS), ModuleID.USER_SYSTEM)
                        success()
                        finish()
                    }

                    override fun onRequestFailure(result: BindNumberGiftResult) {
                        PromptUtils.dismissLoadingPrompt()
                        if (!AppUtils.handleResultCode(result.code)) {
                            if (!TextUtils.isEmpty(result.serverMsg)) {
                                PromptUtils.showToast(result.serverMsg)
                            } else {
                                PromptUtils.showToast(R.string.failed_to_verify_cell_phone_number)
                            }
                        }
                    }

                })
        }

    }

    /**
     * The GeeVerify helper is started with this activity as listener on every resume, and it is
     * released in onPause and again in onDestroy.
     */
    override fun onResume() {
        super.onResume()

        GeeVerifyUtils.getInstance().startVerify(this , this)

    }

    override fun onPause() {
        super.onPause()

        GeeVerifyUtils.getInstance().release()
    }

    override fun onDestroy() {
        super.onDestroy()

        GeeVerifyUtils.getInstance().release()

        // Removes pending ticks and the delayed first send, then drops the handler. Every use goes
        // through ?., so nothing runs after destroy.
        mUpdateReSendTimeHandler?.removeCallbacksAndMessages(null)
        mUpdateReSendTimeHandler = null

    }

    /**
     * Challenge passed: the send is repeated with the challenge map. The other listener callbacks
     * do nothing.
     */
    override fun geeVerifySuccess(params: Map<String, Any>) {
        sendSmsCode(false, params)
    }

    override fun geeVerifyFail() {

    }

    override fun geeVerifyState(isClick: Boolean) {

    }

    override fun userOldVerify() {

    }

    /**
     * Reached through the LOGIN_FINISHED command map entry. Success finishes the screen.
     * ERROR_CODE_4002 shows the wrong-code tip and toast. Otherwise a non-empty server message
     * from a BaseResult payload is shown, or else the generic retry text.
     */
    fun onLoginFinish(commonResult: CommonResult<*, *>) {
        PromptUtils.dismissLoadingPrompt()
        if (commonResult.code == ResultCode.SUCCESS) {
            success()
            finish()
        } else {
            if (commonResult.code === ResultCode.ERROR_CODE_4002) {
                error_code_tip?.visibility = View.VISIBLE
                PromptUtils.showToast(R.string.sms_code_wrong)
            } else {
                val data = commonResult.data
                if (data != null && data is BaseResult) {
                    if (!TextUtils.isEmpty(data.serverMsg)) {
                        PromptUtils.showToast(data.serverMsg)
                        return
                    }
                }
                PromptUtils.showToast(R.string.login_failed_please_retry)
            }
        }
    }

    /**
     * Created during activity construction, so it uses the main thread's looper. Update ticks
     * lower the timer, redraw it and reschedule in 1000 ms while time remains; starting from 60
     * the ticks show 59 down to 0, then stop. The send message resends with the GEE_INFO extra,
     * which is null when absent.
     */
    private var mUpdateReSendTimeHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE_RESEND_TIME) {
                mReSendTimeLeft--
                updateCounterDownTextView()
                removeMessages(MSG_UPDATE_RESEND_TIME)
                if (mReSendTimeLeft > 0) {
                    sendEmptyMessageDelayed(MSG_UPDATE_RESEND_TIME, 1000)
                }
            } else if (msg.what == MSG_SEND_SMS_CODE) {
                val obj = intent.getSerializableExtra(GEE_INFO)
                sendSmsCode(false, obj as Map<String, Any>?)
            }
        }
    }
    /**
     * Records the completion event. It is called on each flow's success path.
     */
    fun success() {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A083b003")
    }

    /**
     * Intent extra names, the TYPE values that select a flow, and the timer settings.
     */
    companion object {
        var PHONE_NUMBER_INTENT = "PHONE_NUMBER_INTENT"
        var NATION_CODE_INTENT = "NATION_CODE_INTENT"
        var GEE_INFO = "GEE_INFO"
        var TYPE = "TYPE"
        var KEY = "KEY"
        var PASSWORD = "PASSWORD"
        var KEY_RESET_PASSWORD = "KEY_RESET_PASSWORD"
        var KEY_RESET_PASSWORD_NEW = "KEY_RESET_PASSWORD_NEW"
        var KEY_RESET_PASSWORD_GET_KEY = "KEY_RESET_PASSWORD_GET_KEY"

        var KEY_PHONE_LOGING = "KEY_PHONE_LOGIN"
        var KEY_PERFECT = "KEY_PERFECT"
        var KEY_VERIFY = "KEY_VERIFY"
        var KEY_VERIFY_BIND = "KEY_VERIFY_BIND"
        var KEY_VERIFY_STAR = "KEY_VERIFY_STAR"
        var INTENT_RESULT_CODE = 1102
        /**
         * Countdown length in seconds, paired with the handler's one-second tick.
         */
        private var SEND_SMS_INTERVAL: Long = 60
        /**
         * Message ids used by mUpdateReSendTimeHandler: timer tick and delayed first send.
         */
        private val MSG_UPDATE_RESEND_TIME = 0
        private var MSG_SEND_SMS_CODE = 1
        /**
         * Code length: both the submit threshold and the number of display boxes.
         */
        private var MAX = 6
    }
}
