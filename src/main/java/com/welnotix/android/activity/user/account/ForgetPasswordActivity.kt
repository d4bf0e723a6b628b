/*
 * Starts password recovery from a single account field. Any entry of two or more characters
 * enables the next button, which runs a Gee verification whose success callback picks the route.
 * An entry of exactly 11 characters goes straight to SmsCodeActivity as a +86 phone number. Any
 * other entry is first looked up with PublicAPI.requestMmNo, and the returned masked mobile, key
 * and uid go to SmsCodeActivity instead. A failed lookup shows an inline hint and disables the
 * button until the field is edited again, and the verifier is released in onDestroy.
 */
package com.welnotix.android.activity.user.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.MmNoResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.io.Serializable

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseTitleBarActivity(), GeeVerifyUtils.JVerifyListener {
    /**
     * Tag attached to the account lookup request in geeVerifySuccess.
     */
    val TAG: String = "ForgetPasswordActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        findViewById<EditText>(R.id.etAccount).addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button only at two or more characters: "a" leaves it disabled at
                // 0x66 alpha (about 40%), while "ab" makes it opaque and clickable.
                if (findViewById<EditText>(R.id.etAccount).text.length > 1) {
                    findViewById<RoundTextView>(R.id.btnNext).delegate.setBackgroundColor(Color.parseColor("#FFFE0034"))
                    findViewById<RoundTextView>(R.id.btnNext).isClickable = true
                } else {
                    findViewById<RoundTextView>(R.id.btnNext).delegate.setBackgroundColor(Color.parseColor("#66FE0034"))
                    findViewById<RoundTextView>(R.id.btnNext).isClickable = false
                }
                // Any edit hides the error hint set by showErrorInfo, so together with the branch
                // above it re-enables the button after a failed lookup.
                findViewById<TextView>(R.id.tvHint).visibility = View.GONE
            }
        })

        GeeVerifyUtils.getInstance().startVerify(this@ForgetPasswordActivity, this)
        findViewById<RoundTextView>(R.id.btnNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each tap registers this activity with the verifier again before verify, and the
                // outcome comes back through geeVerifySuccess and the other listener methods
                // below.
                GeeVerifyUtils.getInstance().startVerify(this@ForgetPasswordActivity, this@ForgetPasswordActivity)
                GeeVerifyUtils.getInstance().verify(this@ForgetPasswordActivity)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A152b001")
            }
        })

        backBtnId = "A152b002"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the verifier obtained through getInstance once this screen is gone.
        GeeVerifyUtils.getInstance().release()
    }

    override fun geeVerifySuccess(resultMap: Map<String, Any?>?) {
        val account = findViewById<EditText>(R.id.etAccount).text.toString()
        // Length alone decides the route: 11 characters are taken as a phone number with the fixed
        // +86 code, and any other length as an account name that needs a server lookup.
        if (account.length == 11) {
            val intent = Intent(this@ForgetPasswordActivity, SmsCodeActivity::class.java)
            intent.putExtra(SmsCodeActivity.PHONE_NUMBER_INTENT, account)
            intent.putExtra(SmsCodeActivity.TYPE, SmsCodeActivity.KEY_RESET_PASSWORD_NEW)
            intent.putExtra(SmsCodeActivity.NATION_CODE_INTENT, "+86")
            // The verification result map travels to SmsCodeActivity as a Serializable extra.
            intent.putExtra(SmsCodeActivity.GEE_INFO, resultMap as Serializable?)
            startActivity(intent)
        } else {
            PublicAPI.requestMmNo(findViewById<EditText>(R.id.etAccount).text.toString(), resultMap)
                    .setTag(TAG).enqueue(object : RequestCallback<MmNoResult> {
                        override fun onRequestSuccess(result: MmNoResult?) {
                            // A null result from a successful request opens nothing.
                            if (result != null) {
                                if (account.length == 11) {
                                } else {
                                    val intent = Intent(this@ForgetPasswordActivity, SmsCodeActivity::class.java)
                                    intent.putExtra(SmsCodeActivity.PHONE_NUMBER_INTENT, result.hidden_mobile)
                                    intent.putExtra(ChangePasswordActivity.UPDATA_KEY, result.key)
                                    intent.putExtra(SmsCodeActivity.TYPE, SmsCodeActivity.KEY_RESET_PASSWORD_GET_KEY)
                                    intent.putExtra(SmsCodeActivity.NATION_CODE_INTENT, "+86")
                                    intent.putExtra(ChangePasswordActivity.MEME_ACOUNT, result.uid)
                                    intent.putExtra(SmsCodeActivity.GEE_INFO, resultMap as Serializable?)
                                    startActivity(intent)
                                }
                            }
                        }

                        // On failure the hint is shown and the button is disabled through
                        // showErrorInfo.
                        override fun onRequestFailure(result: MmNoResult?) {
                            showErrorInfo(if (account.length == 11) {
                                "手机号码错误"
                            } else {
                                "账号错误"
                            })
                        }
                    })
        }
    }

    /**
     * A failed verification changes nothing on screen, so the button stays usable for another try.
     */
    override fun geeVerifyFail() {
    }

    override fun geeVerifyState(isSuccess: Boolean) {
    }

    /**
     * Shows the message and disables the button, and both stay that way until the next edit runs
     * the watcher set up in onCreate.
     */
    private fun showErrorInfo(info: String) {
        findViewById<TextView>(R.id.tvHint).text = info
        findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
        findViewById<RoundTextView>(R.id.btnNext).delegate.setBackgroundColor(Color.parseColor("#66FE0034"))
        findViewById<RoundTextView>(R.id.btnNext).isClickable = false
    }

    override fun userOldVerify() {

    }
}
