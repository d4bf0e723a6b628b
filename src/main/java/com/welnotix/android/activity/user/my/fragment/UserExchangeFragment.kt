/*
 * Lets the user exchange their bean balance for 维C. updateUI reads the balance from the cached
 * user info into mBeanCount and vcNum and shows it in two labels. A TextWatcher checks each edit
 * against vcNum to toggle the submit button and the over-limit label. On submit, requestCash
 * validates the input and stores it in mExchangeNum before requestExchange sends it. The success
 * callback reads mExchangeNum, subtracts it from the cached balance, refreshes user info and
 * finishes the host activity.
 */
package com.welnotix.android.activity.user.my.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.RequestUtils

import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_user_exchange.*

/**
 * vc兑换页面
 */
class UserExchangeFragment : BaseFragment() {
    // Formatted balance used in the hint and max labels; it starts as "0" so both labels have text
    // before any balance is read.
    var vcNumString = "0"
    // Cap used by the text watcher and the "all" button; updateUI copies it from mBeanCount.
    var vcNum: Long = 0
    /** 当前用户的豆数 */
    var mBeanCount: Long = 0
    /** 要兑换的数量 */
    var mExchangeNum: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_user_exchange, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateUI runs before the listeners are bound, so vcNum is set before any input can be
        // checked against it.
        updateUI()
        bindClickListener()
    }

    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackScreenStart("A147")
        // Runs again on resume, so the labels show any balance now held in the cached user info.
        updateUI()
    }

    private fun updateUI() {
        try {
            val userInfoResult = UserUtils.getUserInfoResult()
            // With no user info or no finance data, mBeanCount keeps its last value (0 at first).
            // Any exception is swallowed, and the labels then use the previous vcNumString.
            if (userInfoResult != null && userInfoResult.data.finance != null) {
                mBeanCount = userInfoResult.data.finance.beanCount
            }
            // Example: beanCount 1500 gives vcNum 1500, and vcNumString is that value as
            // formatNumber formats it.
            vcNum = mBeanCount
            vcNumString = StringUtils.formatNumber(mBeanCount)
        } catch (e: Exception) {

        }
        tvEdit.hint = "可兑换" + vcNumString + "维C"
        tvMaxVc.text = "最多可兑换" + vcNumString + "维C"
    }

    /**
     * 点击监听
     */
    private fun bindClickListener() {
        ivBack.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A147b001")
            activity?.finish()
        }

        tvDetail.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A147b002")
            val intent = Intent(context, BannerActivity::class.java)
            intent.putExtra("show_action_bar", false)
            // The page URL is the H5 base URL plus the exchange-detail path, opened with the
            // action bar hidden.
            intent.putExtra("click_url", APIConfig.getH5Url() + "app/star/data-detail?tab=exchange")
            startActivity(intent)
        }


        // mTextChangeListener is declared below but set up when the fragment is built, so it is
        // non-null here.
        tvEdit.addTextChangedListener(mTextChangeListener)

        tvCashBut.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A147b003")
            requestCash()
        }

        tvAll.setOnClickListener {
            // Fills the field with the whole balance and puts the cursor at its end: vcNum 1500
            // gives the text "1500" and selection 4. A zero balance leaves the field unchanged.
            if (vcNum != 0L) {
                tvEdit.setText("" + vcNum)
                tvEdit.setSelection(vcNum.toString().length)
            }
        }

        btDelete.setOnClickListener {
            tvEdit.setText("")
        }
    }

    /**
     * 输入监听
     */
    private val mTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // 校验输入的数量
        override fun afterTextChanged(s: Editable?) {
            if (tvEdit.text.toString().isEmpty() && s.toString() == "0") return

            val inputCash = tvEdit.text.toString().trim()

            // An empty or blank input disables the button and hides the delete button.
            if (TextUtils.isEmpty(inputCash)) {
                // 输入为空时按钮不可用
                setCashButEnbale(false)
                btDelete.visibility = View.GONE
            } else {
                btDelete.visibility = View.VISIBLE
                // With vcNum 1500, input "2000" shows the over-limit label, hides the hint and
                // disables the button; input "800" does the reverse and enables it.
                if (inputCash.toLong() > vcNum) {
                    tvMaxVc.visibility = View.VISIBLE
                    tvChangeHint.visibility = View.GONE
                    setCashButEnbale(false)
                } else {
                    tvMaxVc.visibility = View.GONE
                    tvChangeHint.visibility = View.VISIBLE
                    // 最大可兑换金额还得大于0
                    if (vcNum > 0) {
                        setCashButEnbale(true)
                    }
                }
            }
        }
    }

    /**
     * 按钮可用与不可用设置
     *
     * @param enable
     */
    private fun setCashButEnbale(enable: Boolean) {
        // The enabled flag and the background are set together, so the look always matches the
        // button's clickability.
        tvCashBut.isEnabled = enable
        if (enable) {
            tvCashBut.delegate.setBackgroundColor(Color.parseColor("#fffe0034"))
        } else {
            tvCashBut.delegate.setBackgroundColor(Color.parseColor("#66FE0034"))
        }
    }

    private fun requestCash() {
        val inputCash = tvEdit.text.toString().trim()
        var convertCount = 0

        try {
            // A parse failure leaves convertCount at 0, so input like "abc" falls into the first
            // dialog branch below.
            convertCount = inputCash.toInt()
        } catch (e: Exception) {

        }
        if (StringUtils.isEmpty(inputCash) || convertCount <= 0) {
            // 输入为空或输入的不是数字
            val prompt = getString(R.string.exchange_input_null)
            val confirm = getString(R.string.just_know_about_text)
            showDialog(prompt, confirm)
        } else if (convertCount > mBeanCount) {
            // 最大可兑换数量 少于要兑换的数量
            val prompt = getString(R.string.exchange_coin_lack)
            val confirm = getString(R.string.just_know_about_text)
            showDialog(prompt, confirm)
        } else {
            // Kept for the success callback, which subtracts it from the local balance.
            mExchangeNum = convertCount.toLong()
            // 发起兑换
            requestExchange(convertCount)
        }
    }

    private fun requestExchange(exchangeNum: Int) {
        // Without an access token, the request is skipped with no prompt.
        if (!UserUtils.hasAccessToken()) {
            return
        }
        UserSystemAPI.exchange(UserUtils.getAccessToken(), exchangeNum).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // This check stops the callback from touching the input once the view's field is
                // no longer available.
                if (tvEdit == null){
                    return
                }
                PromptUtils.showToastView(LayoutInflater.from(tvEdit.context).inflate(R.layout.toast_submit, null).apply {
                    this.findViewById<TextView>(R.id.tv_submit).text = "兑换成功"
                }, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0)
                tvEdit.setText("")

                // Example: balance 1500, exchange 800 leaves 700. That value is written into the
                // cached user info so the next updateUI reads 700.
                mBeanCount -= mExchangeNum
                val userInfoResult = UserUtils.getUserInfoResult()
                // If the cached user info has no finance object, a new one is created to hold the
                // new balance.
                if (userInfoResult.data.finance != null) {
                    userInfoResult.data.finance.beanCount = mBeanCount
                } else {
                    val finance = Finance()
                    finance.beanCount = mBeanCount
                    userInfoResult.data.finance = finance
                }

                updateUI()

                // Refreshes user info from the server, then finishes the activity that
                // ActivityManager finds for this context.
                RequestUtils.refreshUserInfoWithOptions(activity, false, false, false, false, false, false)
                val activity= ActivityManager.getActivity(context)
                activity?.finish()
            }

            override fun onRequestFailure(result: BaseResult?) {
                // Failure only shows a toast; the input and the balance are left unchanged.
                PromptUtils.showToastLayout(R.layout.toast_submit_fail, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0)
            }

        })
    }

    /**
     * 显示提示弹窗
     *
     * @param content
     * @param clickStr
     */
    private fun showDialog(content: String, clickStr: String) {
        // A new dialog is built on each call, and any exception from building or showing it is
        // dropped, so no dialog appears.
        try {
            val promptDialog = StandardPromptDialog(activity, null)
            promptDialog.setPositiveButtonVisible(true)
            promptDialog.setCanceledOnTouchOutside(true)
            promptDialog.setPromptText(content)
            promptDialog.setPositiveButtonText(clickStr)
            promptDialog.show()
        } catch (e: Exception) {

        }
    }
}
