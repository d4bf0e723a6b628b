/*
 * Lets the user see or bind an invite code. On start it asks the server for the bind status.
 * Status 0 leaves the input and check button usable, while status 1 hides the button, locks the
 * input and fills in the bound code. Tapping the button posts the trimmed code with the access
 * token. Success shows a toast and closes the screen, and failure shows a message in the error
 * label. Every request is tagged with TAG so onDestroy can unregister them together.
 */
package com.welnotix.android.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.InviteCodeResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

//邀请码Activity
class InviteCodeActivity : ActionBarActivity() {
    /**
     * Shared tag for both requests, used again in onDestroy.
     */
    val TAG: String = InviteCodeActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_code)
        setTitle("邀请码")
        //监听输入框输入字符串变化
        val editText = findViewById<EditText>(R.id.tvEdit)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the field has at least one character; a null
                // sequence counts as length 0.
                findViewById<TextView?>(R.id.tvCheckBut)?.isEnabled = (s?.length ?: 0 > 0 )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<TextView>(R.id.tvCheckBut).setOnClickListener{
            bindInviteCode()
        }
        // Runs after the listeners are attached, so the status reply can hide the button and lock
        // the field.
        checkBindStatus()
    }

    /**
     * 是否绑定过
     */
    fun checkBindStatus() {
        val apiService = RetrofitManager.getApiService(APIConfig.getAmberApiV1Url(), ApiV5Service::class.java)
        apiService.partnerBindStatus().setTag(TAG).setClass(InviteCodeResult::class.java).enqueue(object : RequestCallback<InviteCodeResult> {
            override fun onRequestSuccess(result: InviteCodeResult?) {
                handleBindStatusResult(result)
            }

            override fun onRequestFailure(result: InviteCodeResult?) {
                handleBindStatusFailure(result)
            }

            fun handleBindStatusFailure(result: InviteCodeResult?) {

            }

            // A null result or any status other than 0 or 1 leaves the views as laid out.
            fun handleBindStatusResult(result: InviteCodeResult?) {
                if (result != null) {
                    if (result.status == 0) {
                        findViewById<TextView?>(R.id.tvCheckBut)?.visibility = View.VISIBLE
                        findViewById<EditText?>(R.id.tvEdit)?.isEnabled = true
                    } else if (result.status == 1) {
                        findViewById<TextView?>(R.id.tvCheckBut)?.visibility = View.GONE
                        findViewById<EditText?>(R.id.tvEdit)?.isEnabled = false
                        findViewById<EditText?>(R.id.tvEdit)?.setText(result.inviteCode)
                    }
                }
            }

        })
    }

    /**
     *绑定邀请码
     */
    fun bindInviteCode() {
        // Leading and trailing spaces are dropped before sending.
        var code = findViewById<EditText>(R.id.tvEdit).text.toString().trim()

        val apiService = RetrofitManager.getApiService(APIConfig.getAmberApiV1Url(),ApiV5Service::class.java)
        val postJsonHelper = PostJsonHelper()
        // The body is JSON with the single key invite_code.
        apiService.partnerBind(UserUtils.getAccessToken(),postJsonHelper.put("invite_code",code).create()).setTag(TAG).setClass(InviteCodeResult::class.java).enqueue(object : RequestCallback<InviteCodeResult> {
            override fun onRequestSuccess(result: InviteCodeResult?) {
                handleBindResult(result)
            }
            override fun onRequestFailure(result: InviteCodeResult?) {
                handleBindFailure(result)
            }

            fun handleBindFailure(result :InviteCodeResult?) {
                bindFail(result)
            }

            // A non-empty serverMsg on a reply counts as failure and is shown. An empty serverMsg,
            // or a null result, counts as a successful bind.
            fun handleBindResult(result: InviteCodeResult?) {
                if (result != null) {
                    if (TextUtils.isEmpty(result.serverMsg)) {
                        bindSuccess("绑定成功")
                    } else {
                        bindFail(result)
                    }
                } else {
                    bindSuccess("绑定成功")
                }
            }
        })

    }

    /**
     * Hides any earlier error, shows the toast and closes the screen.
     */
    private fun bindSuccess(toastMsg: String) {
        findViewById<TextView?>(R.id.tvError)?.visibility = View.GONE
        PromptUtils.showToast(toastMsg)
        finish()
    }

    private fun bindFail(result: InviteCodeResult?) {
        // This default is shown unless the result carries text; serverMsg wins over message, so an
        // empty serverMsg with message "x" shows "x".
        var content = "邀请码无效，请确认邀请码是否正确"
        if (null != result) {
            if (!TextUtils.isEmpty(result.serverMsg)) {
                content = result.serverMsg
            } else if (!TextUtils.isEmpty(result.message)) {
                content = result.message
            }
        }

        // The label stays on screen, so the user can edit the code and try again.
        findViewById<TextView?>(R.id.tvError)?.visibility = View.VISIBLE
        findViewById<TextView?>(R.id.tvError)?.text = content

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters requests tagged with TAG when the screen is destroyed.
        RetrofitManager.unregister(TAG)
    }
}
