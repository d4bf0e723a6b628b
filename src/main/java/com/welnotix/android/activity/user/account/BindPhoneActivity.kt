/*
 * Lets the user enter a phone number, optionally after picking a country prefix, and gates moving
 * on behind a GeeVerifyUtils check. Tapping the bind button runs verification, and on success the
 * number, prefix and verification data go to SmsCodeActivity while this screen closes. The prefix
 * dialog reports back through onSelectCode, which resets the input and its length limit. When
 * launched with REPLACE_PHONE_NUMBER true, the screen switches to replace mode: new title and
 * button text, and no country picker. The verification helper is started in onCreate and again on
 * every click, and released in onDestroy.
 */
package com.welnotix.android.activity.user.account

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.widget.dialog.PhonePrefixCodeDialog
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

import java.io.Serializable

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_bind_phone.*

@EnableDragToClose
class BindPhoneActivity : BaseTitleBarActivity(), GeeVerifyUtils.JVerifyListener, PhonePrefixCodeDialog.CallBack {
    // Called by GeeVerifyUtils after a passed check. The params map travels as a Serializable
    // extra so SmsCodeActivity gets the verification data with the number, and finishing keeps
    // Back from returning here.
    override fun geeVerifySuccess(params: MutableMap<String, Any>?) {
        Intent(this, SmsCodeActivity::class.java).run {
            putExtra(SmsCodeActivity.PHONE_NUMBER_INTENT, inputPhone.text.toString())
            putExtra(SmsCodeActivity.NATION_CODE_INTENT, mPrefixCode)
            putExtra(SmsCodeActivity.TYPE, SmsCodeActivity.KEY_VERIFY_BIND)
            putExtra(SmsCodeActivity.GEE_INFO,params as Serializable?)
            startActivity(this)
            finish()
        }
    }

    override fun geeVerifyFail() {

    }

    override fun geeVerifyState(state: Boolean) {

    }

    override fun userOldVerify() {

    }

    // Kept so onDismiss can clear the callback of the dialog opened by selectCountry.
    var dialog: PhonePrefixCodeDialog? = null

    // Clearing the callback drops the dialog's reference to this activity.
    override fun onDismiss() {
        dialog?.setCallBack(null)
    }

    // Example: prefixcode "1" and length "10" set the label to "+1", clear the input and cap it at
    // 10 chars. If the shown prefix already matches, it returns early and keeps the typed number.
    override fun onSelectCode(countryMap: MutableMap<String, Any?>?) {
        countryMap?.apply {
            mPrefixCode = get("prefixcode").toString()
            if ("+" + mPrefixCode == tvCountryCode.text.toString()) return
            inputPhone.setText("")
            tvCountryCode?.text = "+" + mPrefixCode
            tvCountry.text = get("country").toString()
            get("length").toString().run {
                // An empty length exits only this run block, so the previous filter stays.
                if (StringUtils.isEmpty(this)) return@run
                // a length of 0 falls back to 15 digits
                maxLength = if (toInt() == 0) {
                    15
                } else {
                    toInt()
                }
                inputPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
        }
    }

    // Sent to SmsCodeActivity as the nation code, and replaced by the raw prefixcode value on
    // selection.
    var mPrefixCode = "+86"

    // The limit only reaches inputPhone through the filter set after a country pick.
    var maxLength = 11

    companion object {
        /**
         * JvmField exposes the key as a plain static field to Java callers.
         */
        @JvmField
        var REPLACE_PHONE_NUMBER = "REPLACE_PHONE_NUMBER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        backBtnId = "A068b002"
        // BindSuccessActivity sets this flag to true when the user asks to change the number.
        val isReplace = intent.getBooleanExtra(REPLACE_PHONE_NUMBER, false)
        if (isReplace) {
            title = "更换手机号"
            selectCountry.visibility = View.GONE
            img.setImageResource(R.drawable.icon_replace_phone)
            btnBind.text = "获取验证码"
        }
        selectCountry.setOnClickListener {
            dialog = PhonePrefixCodeDialog(this,this)
            dialog?.show()
        }
        GeeVerifyUtils.getInstance().startVerify(this,this)
        btnBind.setOnClickListener {
            GeeVerifyUtils.getInstance().startVerify(this,this)
            GeeVerifyUtils.getInstance().verify(this)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A068b001")
        }
        inputPhone.addTextChangedListener(object:BaseTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Seven or more characters enable the button (alpha FF), six or fewer disable it
                // (alpha 66 on the same red).
                if (inputPhone.length() > 6) {
                    btnBind.delegate.setBackgroundColor(Color.parseColor("#FFFE0034"))
                    btnBind.isClickable = true
                } else {
                    btnBind.delegate.setBackgroundColor(Color.parseColor("#66FE0034"))
                    btnBind.isClickable = false
                }
            }
        })
        // This replaces the earlier A068b002 as the id in effect after onCreate.
        backBtnId = "A068b004"
    }

    // Pairs with the startVerify calls so the helper is released with the screen.
    override fun onDestroy() {
        super.onDestroy()
        GeeVerifyUtils.getInstance().release()
    }
}
