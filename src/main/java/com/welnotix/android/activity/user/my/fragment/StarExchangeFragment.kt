/*
 * Lets the user exchange a stored bean balance for a cash withdrawal to the bank card passed in
 * the fragment arguments. When the view is created, the fragment reads the card, shows the balance
 * and the card's last digits, and wires up the listeners. It then asks the server for the time,
 * and enables the form only on the 10th, the 20th or the last day of the month. Typing an amount
 * updates an estimate and enables the button. Tapping the button re-checks the day against server
 * time, checks the amount against the balance and the 300/multiple-of-100 rule, and then calls the
 * withdraw API. After a successful withdrawal, the cached user balance is reduced locally.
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
import android.widget.Toast

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.PayType
import com.welnotix.android.cloudapi.result.BankCardResult
import com.welnotix.android.cloudapi.result.CashRecordResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R

import java.util.Calendar

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_star_exchange.*

class StarExchangeFragment : BaseFragment() {

    // Set in onViewCreated from the "bankinfo" argument. Reading it before then throws, because it
    // is lateinit.
    lateinit var mBankCardInfo: BankCardResult.ItemsBean
    // The bean balance last read from the cached user info. It keeps its old value when that cache
    // has no finance data.
    var mBeanCount: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_star_exchange, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments built by createInstance always carry this key. Without it the cast to a
        // non-null type throws.
        mBankCardInfo = arguments?.get("bankinfo") as BankCardResult.ItemsBean
        // The button starts disabled and is enabled only by typing text into tvEdit.
        setCashButEnbale(false)
        updateUI()
        bindBankInfo(mBankCardInfo)
        bindClickListener()
        // This is asynchronous, so the form may be enabled or disabled after the user has already
        // started typing.
        checkDayEnableToCash()
    }

    // Refreshes the balance on return, for example after leaving the detail or agreement pages.
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    // Any failure while reading the cache or setting the text falls back to showing 0 for both
    // numbers.
    private fun updateUI() {
        try {
            val result = UserUtils.getUserInfoResult()
            if (result != null && result.data.finance != null) {
                mBeanCount = result.data.finance.beanCount
            }

            tvVcNum.text = StringUtils.formatNumber(mBeanCount)

            // Integer division gives the largest multiple of 100 that the balance covers at 100
            // beans per unit. For example, 56789 beans becomes 567, then 5, then 500.
            val hint = mBeanCount / 100 / 100 * 100
            tvVcNumHint.text = StringUtils.formatNumber(hint)
        } catch (e: Exception) {
            tvVcNum.text = "0"
            tvVcNumHint.text = "0"
        }
    }

    private fun bindClickListener() {
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.finish()
            }
        })

        tvDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, BannerActivity::class.java)
                intent.putExtra("show_action_bar", false)
                intent.putExtra("click_url", "${APIConfig.getH5Url()}app/star/data-detail?tab=withdrawal")
                startActivity(intent)
            }
        })

        // The hint view covers the input field. Tapping it hides the hint, makes the field
        // focusable and opens the keyboard.
        tvHint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvHint.visibility = View.GONE
                tvEdit.isFocusable = true
                tvEdit.isFocusableInTouchMode = true
                tvEdit.requestFocus()
                InputMethodUtils.forceShowKeyboard(tvEdit)
            }
        })

        tvEdit.addTextChangedListener(mTextChangeListener)

        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, BannerActivity::class.java)
                intent.putExtra("title", getString(R.string.agreement_exchange_title))
                intent.putExtra("click_url", getString(R.string.agreement_exchange_url))
                startActivity(intent)
            }
        })

        tvCashBut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keyboard is hidden before the asynchronous checks so that any dialog that
                // follows is not covered by it.
                InputMethodUtils.hideKeyboard(activity?.currentFocus)
                requestCash()
            }
        })
    }

    private fun bindBankInfo(bankInfo: BankCardResult.ItemsBean) {
        val cardNo = bankInfo.bank_card_no
        val bankName = bankInfo.bank_name
        // Shows only the last four characters of the card number. Numbers of four characters or
        // fewer are shown whole, so "6222001234" becomes "1234".
        val lastNum = if (cardNo.length > 4) cardNo.substring(cardNo.length - 4) else cardNo
        tvBankInfo.text = "尾号" + lastNum + "(" + bankName + ")"
    }

    // The disabled state uses a more transparent shade of the same background colour.
    private fun setCashButEnbale(enable: Boolean) {
        tvCashBut?.setEnabled(enable)
        if (enable) {
            tvCashBut?.delegate?.setBackgroundColor(Color.parseColor("#fffe0034"))
        } else {
            tvCashBut?.delegate?.setBackgroundColor(Color.parseColor("#66FE0034"))
        }
    }

    // Enables or disables the hint, the cash button and the text colours together, depending on
    // whether today is a withdrawal day.
    private fun setLayoutEnbale(enable: Boolean) {
        tvHint?.setEnabled(enable)
        setCashButEnbale(enable)
        if (enable) {
            tvHint?.delegate?.setStrokeColor(Color.parseColor("#ffebebeb"))
            tvHint?.setTextColor(Color.parseColor("#ffa3a3a3"))
            tvTixian?.setTextColor(Color.parseColor("#ff292929"))
        } else {
            tvHint?.delegate?.setStrokeColor(Color.parseColor("#ffebebeb"))
            tvHint?.setTextColor(Color.parseColor("#ffe0e0e0"))
            tvTixian?.setTextColor(Color.parseColor("#ffe0e0e0"))
        }
    }

    private val mTextChangeListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reads the field directly rather than the given Editable. An empty or all-blank field
        // disables the button and clears the estimate.
        override fun afterTextChanged(s: Editable?) {
            val sequence = tvEdit.text.toString().trim()
            if (TextUtils.isEmpty(sequence)) {
                setCashButEnbale(false)
                tvVcNumCheckOut.text = ""
            } else {
                setCashButEnbale(true)
                // Multiplies the entered amount by the WeChat pay rate and truncates the result to
                // a whole number for display.
                tvVcNumCheckOut.text = StringUtils.formatNumber((sequence.toLong() * PayType.WCHATPAY.getRate()).toLong())
            }
        }
    }

    // The day is checked again against fresh server time at submit, so a page left open past
    // midnight cannot submit on a day that is not allowed.
    private fun requestCash() {
        PublicAPI.requestTimestamp().enqueue(object : RequestCallback<TimeStampResult> {
            override fun onRequestSuccess(result: TimeStampResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: TimeStampResult?) {
                handleFailure(result)
            }

            fun handleSuccess(result: TimeStampResult?) {
                if (result == null) return
                // The server gives seconds as a hex string. These are converted to milliseconds
                // and one second is added; for example, "10" gives 16 × 1000 + 1000 = 17000.
                val mCurMillis = result.hexTimeStamp.toLong(16) * 1000 + 1 * 1000
                if (isInDaysValid(mCurMillis)) {
                    try {
                        // A parse failure, such as empty or oversized input, is caught below, and
                        // nothing is shown to the user.
                        val money = Integer.parseInt(tvEdit.text.toString().trim())
                        // The check uses Long arithmetic because each unit costs 100 beans. For
                        // example, 500 needs 50000 beans.
                        if (money * 100L > mBeanCount) {
                            showDialog(getString(R.string.exchange_coin_lack), getString(R.string.just_know_about_text))
                        } else {
                            requestCash(money)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    showTimeLimtDlg()
                }
            }

            fun handleFailure(result: TimeStampResult?) {
                // A null failure result is ignored silently. Otherwise AppUtils gets the first
                // chance to handle the code, and a toast is shown only if it declines.
                if (result == null) return
                if (!AppUtils.handleResultCode(result.code)) {
                    if (!TextUtils.isEmpty(result.message)) {
                        PromptUtils.showToast(result.message)
                    } else {
                        PromptUtils.showToast("当前网络不佳！")
                    }
                }
            }
        })
    }

    // Tags the timestamp request with activityName and passes the outcome to the given callback.
    private fun requestTimeStamp(callback: RequestCallback<TimeStampResult>) {
        PublicAPI.requestTimestamp().setTag(activityName).enqueue(callback)
    }

    // Withdrawals are allowed on day 10, on day 20, or on any day that DateUtils.isLastDayOfMonth
    // accepts. The check uses the date truncated to the start of the day.
    fun isInDaysValid(mCurMillis: Long): Boolean {
        val date = DateUtils.truncateToDay(mCurMillis)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return DateUtils.isLastDayOfMonth(date) || calendar.get(Calendar.DAY_OF_MONTH) == 10 || calendar.get(Calendar.DAY_OF_MONTH) == 20
    }

    // Builds the next-allowed-date message from the day of the month. Days 11 to 19 point to the
    // 20th, days after 20 point to the month's last day, and days 1 to 9 point to the 10th. Days
    // 10 and 20 fall through to the final message.
    fun nearDayString(mCurMillis: Long): String {
        val date = DateUtils.truncateToDay(mCurMillis)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return when {
            // Calendar.MONTH is zero-based, hence the +1. For example, day 15 of the month with
            // index 2 yields the 20th of month 3.
            11 <= day && 19 >= day -> {
                "距今最近的提现申请日期为" + (calendar.get(Calendar.MONTH) + 1) + "月20日"
            }
            calendar.get(Calendar.DAY_OF_MONTH) > 20 -> {
                "距今最近的提现申请日期为" + (calendar.get(Calendar.MONTH) + 1) + "月" + DateUtils.daysInMonth(date) + "日"
            }
            1 <= day && 9 >= day -> {
                "距今最近的提现申请日期为" + (calendar.get(Calendar.MONTH) + 1) + "月10日"
            }
            else -> {
                "未到最近的提现日期"
            }
        }
    }

    fun checkDayEnableToCash() {
        // Unlike requestCash, this check falls back to the device clock when the request fails, so
        // the form state still gets set.
        PublicAPI.requestTimestamp().setTag(activityName).enqueue(object : RequestCallback<TimeStampResult> {
            override fun onRequestSuccess(result: TimeStampResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: TimeStampResult?) {
                handleFailure(result)
            }

            fun handleSuccess(result: TimeStampResult?) {
                if (result == null) return
                val mCurMillis = result.hexTimeStamp.toLong(16) * 1000 + 1 * 1000
                checkEnableWithTime(mCurMillis)
            }

            fun handleFailure(result: TimeStampResult?) {
                checkEnableWithTime(System.currentTimeMillis())
            }
        })
    }

    // The views are accessed through safe calls, so this method does nothing to them when they
    // cannot be found.
    fun checkEnableWithTime(currentTime: Long) {
        if (isInDaysValid(currentTime)) {
            setLayoutEnbale(true)
            tvDataHint?.text = "今日可提现，单次提现金额最低300元"
        } else {
            setLayoutEnbale(false)
            tvDataHint?.text = nearDayString(currentTime)
        }
    }

    private fun showDialog(content: String, clickStr: String) {
        try {
            // The prompt is skipped when there is no host activity or the activity is finishing.
            // Any exception while building the dialog is swallowed.
            if ((activity != null) && (activity!!.isFinishing == false)) {
                val callbackSafeDialog = StandardPromptDialog(activity, null)
                callbackSafeDialog.setPositiveButtonVisible(true)
                callbackSafeDialog.setCanceledOnTouchOutside(true)
                callbackSafeDialog.setPromptText(content)
                callbackSafeDialog.setPositiveButtonText(clickStr)
                callbackSafeDialog.show()
            }
        } catch (e: Exception) {
        }

    }

    private fun requestCash(cashNum: Int) {
        // Amounts must be at least 300 and a multiple of 100. For example, 350 is rejected with a
        // dialog, while 400 is sent.
        if (cashNum >= 300 && cashNum % 100 == 0) {
            PromptUtils.showLoadingPrompt(activity, R.string.committing)
            val accessToken = UserUtils.getAccessToken()
            // The withdrawal amount is sent in units, not beans, together with the selected card's
            // data_id.
            UserSystemAPI.withdraw(accessToken, cashNum.toLong(), mBankCardInfo.data_id).executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<CashRecordResult> {
                override fun onRequestSuccess(result: CashRecordResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: CashRecordResult?) {
                    handleFailure(result)
                }

                fun handleSuccess(result: CashRecordResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // This shadows the response parameter with the cached user info. The cached
                    // balance is reduced by 100 beans per unit and clamped at 0, so updateUI shows
                    // the new balance without a refetch.
                    val result = UserUtils.getUserInfoResult()
                    if (result.data.finance != null) {
                        val realBeanNum = result.data.finance.beanCount - cashNum * 100
                        result.data.finance.beanCount = if (realBeanNum < 0) 0 else realBeanNum
                    }

                    PromptUtils.showToastLayout(R.layout.toast_submit, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0)
                    showDialogWithinTitle(getString(R.string.draw_cash_title_success), getString(R.string.draw_cash_success_hint), getString(R.string.just_know_about_text))
                    updateUI()
                }

                fun handleFailure(result: CashRecordResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // Because && binds tighter than ||, this matches a non-null result with code
                    // 30519 or 30520. Those codes show the over-flow dialog, and every other
                    // failure shows the failure toast.
                    if (result != null && result.code == 30519 || result != null && result.code == 30520) {
                        showDialogWithinTitle(getString(R.string.draw_cash_title_fail), getString(R.string.draw_cash_over_flow), getString(R.string.just_know_about_text))
                    } else {
                        PromptUtils.showToastLayout(R.layout.toast_submit_fail, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0)
                    }
                }
            })
        } else {
            showDialogWithinTitle(getString(R.string.draw_cash_title_fail), getString(R.string.input_draw_cash_wrong_message), getString(R.string.just_know_about_text))
        }
    }

    // Shows a dialog with a title, a message and a single confirm button. Any exception while
    // showing it is swallowed.
    private fun showDialogWithinTitle(title: String, content: String, clickStr: String) {
        try {
            val callbackSafeDialog = StandardDialog(activity)
            callbackSafeDialog.setMainContentText(title)
            callbackSafeDialog.setViceContentText(content)
            callbackSafeDialog.setConfirmText(clickStr)
            callbackSafeDialog.setCancelVisible(false)
            callbackSafeDialog.show()
        } catch (e: Exception) {
        }

    }

    // Unlike the other dialogs, this one cannot be dismissed by touching outside it, so the user
    // has to press the confirm button.
    private fun showTimeLimtDlg() {
        val callbackSafeDialog = StandardDialog(activity)
        callbackSafeDialog.setConfirmText("知道了")
        callbackSafeDialog.setCancelVisible(false)
        callbackSafeDialog.setMainContentText("主播提现时间变更为每月10号，20号，月底最后一天，当前时间无法提现")
        callbackSafeDialog.setCanceledOnTouchOutside(false)
        callbackSafeDialog.show()
    }

    companion object {

        @JvmStatic
        fun newInstance(mBankCardInfo: BankCardResult.ItemsBean): StarExchangeFragment {
            // Delegates to createInstance, so both factory methods build the same arguments.
            return createInstance(mBankCardInfo)
        }

        @JvmStatic
        fun createInstance(mBankCardInfo: BankCardResult.ItemsBean): StarExchangeFragment {
            val fragment = StarExchangeFragment()
            val bundle = Bundle().apply {
                // The key must match the one read in onViewCreated. putSerializable requires
                // ItemsBean to be Serializable.
                putSerializable("bankinfo", mBankCardInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
