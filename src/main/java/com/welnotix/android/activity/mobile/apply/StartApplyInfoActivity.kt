/*
 * Collects a phone number, a category and an agent, and submits them together as an application.
 * Category and agent come back from CategorySelectActivity and AgentSelectActivity through
 * onActivityResult. checkStatus runs at start, after each phone edit and after each returned
 * result to switch the submit button between its enabled and disabled styling. Submitting checks
 * the phone length, shows a loading prompt and sends a request tagged with TAG; every callback
 * dismisses the prompt and shows a toast. Status 2 also sends REQUEST_USER_INFO and closes the
 * screen. onDestroy cancels by the same tag.
 */
package com.welnotix.android.activity.mobile.apply

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.StarApplyResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class StartApplyInfoActivity : BaseTitleBarActivity() {

    /**
     * Tag attached to the submit request and used in onDestroy to cancel it.
     */
    var TAG = "StartApplyInfoActivity"

    /**
     * -1 means not chosen yet; checkStatus needs both ids to differ from -1.
     */
    var mCategoryId = -1L
    var mAgentId: Long = -1L
    /**
     * Only the category name, not its id, is sent in the request; the id serves to enable the
     * button and preselect in the picker.
     */
    var mCategoryName: String = ""
    var mAgentName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_apply_info)

        setTitle(R.string.settlement_information)
        backBtnId = "A162b005"

        initView()

        // Nothing is chosen yet, so this first call puts the button in its disabled styling.
        checkStatus()
    }

    private fun initView() {

        findViewById<TextView>(R.id.tvCategory).setOnClickListener {
            val intent = Intent(this, CategorySelectActivity::class.java)
            // Passing the current id lets the picker mark the previous choice; it is -1 when none.
            intent.putExtra(AgentSelectActivity.KEY_CATEGORY_ID, mCategoryId)
            startActivityForResult(intent, AgentSelectActivity.REQUEST_CATEGORY_CODE)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A162b002")
        }

        findViewById<TextView>(R.id.tvBroker).setOnClickListener {
            val intent = Intent(this, AgentSelectActivity::class.java)
            intent.putExtra(AgentSelectActivity.KEY_AGENT_ID, mAgentId)
            startActivityForResult(intent, AgentSelectActivity.REQUEST_AGENT_CODE)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A162b003")
        }

        findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change re-evaluates whether all three fields are filled.
                s?.let {
                    checkStatus()
                }
            }
        })

        findViewById<RoundTextView>(R.id.tvAgree).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A162b004")
            // Clears any earlier error so only the result of this attempt is shown.
            findViewById<TextView>(R.id.tvError).visibility = View.GONE
            // Only the length is checked: 10 characters shows the error and stops, 11 proceeds to
            // the request.
            if (findViewById<EditText>(R.id.etPhone).text.length != 11) {
                showErrorHint("手机号码无效，请检查后重新填写")
                return@setOnClickListener
            }
            PromptUtils.showLoadingPrompt(this, "请求中...")
            RetrofitManager
                    .getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                    .starApply(UserUtils.getAccessToken(), findViewById<EditText>(R.id.etPhone).text.toString(), mCategoryName, mAgentId)
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<BaseResult>() {
                        override fun onRequestSuccess(result: BaseResult?) {
                            handleSuccess(result as StarApplyResult?)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            handleFailure(result as StarApplyResult?)
                        }

                        override fun onError(error: String) {
                            PromptUtils.dismissLoadingPrompt()
                            // The raw error text is parsed as a BaseResult; a toast appears only
                            // when parsing succeeds and serverMsg is present.
                            val baseResult = JSONUtils.fromJson3(error, BaseResult::class.java)
                            baseResult?.let { baseResult ->
                                baseResult.serverMsg?.let {
                                    PromptUtils.showToast(baseResult.serverMsg)
                                }
                            }
                        }

                        fun handleSuccess(result: StarApplyResult?) {
                            PromptUtils.dismissLoadingPrompt()
                            result?.let {
                                // Any status other than 2 is passed to handleFailure, so the
                                // server's message is shown instead of the success toast.
                                if (it.status == 2) {
                                    // Asks for the user info to be fetched again after the
                                    // application completes.
                                    CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_INFO))
                                    PromptUtils.showToast("开播认证已完成，可以开启直播啦")
                                    finish()
                                } else {
                                    handleFailure(it)
                                }
                            }
                        }

                        fun handleFailure(result: StarApplyResult?) {
                            PromptUtils.dismissLoadingPrompt()
                            result?.let {
                                // A server message is shown and the method returns; only when the
                                // result or its message is null does the generic retry toast
                                // appear.
                                it.message?.let {
                                    PromptUtils.showToast(it)
                                    return
                                }
                            }
                            PromptUtils.showToast("请求失败，请稍后重试")
                        }

                    })
        }

    }

    private fun showErrorHint(errText: String) {
        findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvError).text = errText
    }

    private fun checkStatus() {

        // A non-empty phone is enough here, so a short number enables the button and is rejected
        // only on click.
        if (findViewById<EditText>(R.id.etPhone).text.isNotEmpty() && mAgentId != -1L && mCategoryId != -1L) {
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setStrokeColor(Color.parseColor("#FFFE0034"))
            findViewById<RoundTextView>(R.id.tvAgree).delegate.backgroundColor = Color.parseColor("#FFFE0034")
            findViewById<RoundTextView>(R.id.tvAgree).isClickable = true
        } else {
            findViewById<RoundTextView>(R.id.tvAgree).delegate.setStrokeColor(Color.parseColor("#FFFC96AB"))
            findViewById<RoundTextView>(R.id.tvAgree).delegate.backgroundColor = Color.parseColor("#FFFC96AB")
            findViewById<RoundTextView>(R.id.tvAgree).isClickable = false
        }
    }


    /**
     * resultCode is not checked; the request code alone picks the branch. A null intent leaves
     * everything unchanged, but an intent without an id resets that id to -1, disabling submit
     * while the earlier label text stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (AgentSelectActivity.REQUEST_AGENT_CODE == requestCode) {
            data?.let {
                mAgentId = it.getLongExtra(AgentSelectActivity.KEY_AGENT_ID, -1)
                if (mAgentId != -1L) {
                    mAgentName = it.getStringExtra(AgentSelectActivity.KEY_AGENT_NAME) ?: ""
                    mAgentName?.let { name ->
                        findViewById<TextView>(R.id.tvBroker).setTextColor(Color.parseColor("#FF292929"))
                        findViewById<TextView>(R.id.tvBroker).text = name
                    }
                }
            }
        } else if (AgentSelectActivity.REQUEST_CATEGORY_CODE == requestCode) {
            data?.let {
                mCategoryId = it.getLongExtra(AgentSelectActivity.KEY_CATEGORY_ID, -1)
                if (mCategoryId != -1L) {
                    mCategoryName = it.getStringExtra(AgentSelectActivity.KEY_CATEGORY_NAME) ?: ""
                    mCategoryName?.let { name ->
                        findViewById<TextView>(R.id.tvCategory).text = mCategoryName
                        findViewById<TextView>(R.id.tvCategory).setTextColor(Color.parseColor("#FF292929"))
                    }
                }
            }
        }
        // Runs after either branch so the button reflects the newly returned choice.
        checkStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels anything tagged with TAG, which the submit request uses.
        RetrofitManager.cancelWithTag(TAG)
    }
}
