/*
 * Shows a full-screen, bottom-anchored recharge sheet for a call whose balance has run low. It
 * loads a price list from the client-params request, lets the user pick an amount and a payment
 * channel, and starts the payment through PayManager. A countdown started by the host shows the
 * seconds left and runs a callback when it ends. Success reaches onPaySuccess from the Alipay
 * listener or from the ISSUE_CLOSE_RECHARGE notification; that reports the payment, refreshes user
 * info and closes the dialog. The host should call setRechargeType and a countdown setter before
 * showing, because mRechargeType picks the countdown text, the recharge source and when the
 * gift-bag callback fires.
 */
package com.elvedor.android.dialog

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.clickDelay
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPUnifyPayAdapter
import com.elvedor.android.bean.H5Type
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.DialogCallPayPpBinding
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.math.BigDecimal

/**
 * Registered as a data-change observer from onViewCreated until onDestroyView, so onDataChanged
 * only arrives while the view exists.
 */
@NBSInstrumented
class PPCallPayDialog : BaseDialogFragment(), OnDataChangeObserver {
    /**
     * Non-null only between onCreateView and onDestroyView; every later UI update goes through ?.
     * so late timer ticks or callbacks touch no view.
     */
    private var binding: DialogCallPayPpBinding? = null
    private var fromFastMate = false
    private var payBuilder: PayBuilder? = null
    private val mAdapter: PPUnifyPayAdapter = PPUnifyPayAdapter()
    private var mPayVia: String? = null
    var timer: CountDownTimer? = null//倒计时
    private var mCountdownText: CharSequence? = null
    /**
     * Starts at 30 and is overwritten on every countdown tick with whole seconds left; the close
     * button hands this value to onCloseListener.
     */
    var countdownRaimainTime: Long = 30//倒计时剩余时间
    /**
     * The default matches the WeChat radio button, so paying without touching the radio group uses
     * the WeChat path.
     */
    private var selectCheckId: Int = R.id.radioPayWx
    var onDismissListener: (() -> Unit)? = null
    var onCloseListener: (Long) -> Unit = {}
    /**
     * Null until the price list loads or an item is tapped; the pay and report paths then fall
     * back to 18.
     */
    private var selectItem: PPPayListInfo? = null
    /**
     * Compared against "RECHARGE_TYPE_LIVE", "RECHARGE_TYPE_CHAT" and "速配"; any other value,
     * including null, takes the default branches.
     */
    private var mRechargeType: String? = null
    /**
     * Nullable, so it is always tested with == true; setCountdownTimeNew is the only setter that
     * makes it true.
     */
    var isNotEnoughKeep: Boolean? = false
    var ppBalanceNotEnoughKeep: PPBalanceNotEnoughKeep? = null
    /**
     * -1 means no balance was recorded before payment; onGetUserInfoSuccessAfterPay compares
     * balances only when this is not -1.
     */
    private var mRemainCoinBeforePay: Long = -1
    /**
     * Counts delayed user-info retries after a payment; polling stops after 10.
     */
    private var mRequestCount = 0
    private var userInfoRequest: Request<UserInfoResult>? = null
    private var mIsLoading = false
    private var mPaySuccess = false
    /**
     * Set to null in onDestroyView so that retries posted later do nothing.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    private var mShowLimitTimeGiftBagCallBack: (() -> Unit)? = null
    /**
     * The complete sorted list; the adapter may hold only its first three items while collapsed.
     */
    private var sourcePayList : List<PPPayListInfo>? = null
    private var collapseType: Boolean = true
    /**
     * Index of the highlighted item in the adapter list; the click handler uses it to clear the
     * old highlight.
     */
    private var selectPosition : Int = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogCallPayPpBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close the sheet, so it closes only through the close
        // button or the payment paths that call dismiss.
        isCancelable = false
        // Nothing is wired if the view was not inflated through onCreateView.
        val viewBind = binding ?: return
        viewBind.run {
            // Three columns, which is also the number of items shown while the list is collapsed.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = mAdapter

            // Moves the single selection: clear the old flag, set the new one, refresh both cells
            // with a payload. Example: with 0 selected, tapping 2 sets item 0 false and item 2
            // true, refreshes both, and sets selectPosition to 2.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val list = adapter.data as ArrayList<PPPayListInfo>
                list[selectPosition].select = false
                list[position].select = true
                mAdapter.notifyItemChanged(selectPosition, "SHOW_SELECT")
                mAdapter.notifyItemChanged(position, "SHOW_SELECT")
                selectPosition = position
                selectItem = list[position]
                SensorsAutoTrackUtils.getInstance()
                    .trackElementClickWithValue(null, "Aftc013t01l+" + StringUtils.formatIndex(position), list[position].money)
            }

            radioPayType.setOnCheckedChangeListener { radioGroup, checkId ->
                selectCheckId = checkId
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId)
            }

            // Clicks within 1500 ms of each other are throttled, which keeps one tap from
            // launching two payments.
            textPayAction.clickDelay(1500) {
                mRemainCoinBeforePay = UserUtils.getUserInfo()?.data?.finance?.coinCount ?: -1L
                if (selectCheckId == R.id.radioPayWx) {
                    // Takes the selected item's money, or 18 if nothing is selected yet.
                    val amnout = selectItem?.money ?: 18
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithValue(null, "Aftc013b001", amnout.toString())
                    weChatPay(amnout.toString())
                } else if (selectCheckId == R.id.radioPayAli) {
                    val amnout = selectItem?.money ?: 18
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithValue(null, "Aftc013b002", amnout.toString())
                    aliPay(amnout.toString())
                }
                // In keep mode the pick id is reported as soon as payment starts, before any
                // payment result is known.
                if (isNotEnoughKeep == true && ppBalanceNotEnoughKeep != null) {
                    requestData(ppBalanceNotEnoughKeep!!.pick_id)
                }
            }

            // Underlines the agreement link by overwriting the paint flags, then turns
            // anti-aliasing back on.
            textRechargeAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            textRechargeAgreement.paint.isAntiAlias = true
            textRechargeAgreement.clickDelay {
                CommonWebActivity.startCommonWebActivity(
                    context,
                    "https://h5.app.example/app/common/notice/1410",
                    H5Type.TITLE
                )
            }

            // Closing in keep mode also hangs up the call. The host gets the seconds left on the
            // countdown.
            imageClose.clickDelay {
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc013b003")
                dismissAllowingStateLoss()
                if (isNotEnoughKeep == true) {
                    PPCallManager.instance.endCall(PPEndCall.CallHangUp(true))
                }
                onCloseListener(countdownRaimainTime)
            }

            // Expands the list once. The indices stay valid because the collapsed list is a prefix
            // of sourcePayList, so selectPosition still points at the same item.
            textMore.setOnClickListener {
                if (collapseType) {
                    collapseType = false
                    textMore.visibility = View.GONE
                    mAdapter.setList(sourcePayList ?: emptyList())
                }
            }
        }
        // Turns tvNotice into a small pill: white 12sp text on a translucent black rounded
        // background.
        viewBind.tvNotice.run {
            setTextSize(12f)
            setTextColor(Color.WHITE)
            setPadding(DisplayUtils.dp2px(10), DisplayUtils.dp2px(4), DisplayUtils.dp2px(10), DisplayUtils.dp2px(4))
            val drawable = PaintDrawable(Color.parseColor("#33000000"))
            drawable.setCornerRadius(DisplayUtils.dpToPx(20f).toFloat())
            background = drawable
        }
        mCountdownText?.let { viewBind.textCallCountdownTime.text = it }
        // The recharge and WeChat cancel/fail issues are registered here; the observer is removed in onDestroyView.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_PAYCANCEL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_PAYFAIL, this)
        // Paired with PayManager.release in onDestroyView.
        PayManager.getInstance().attachContext(this.context)
        SensorsUtils.getInstance().trackPageStart("Aftc013")
        // Fills the grid asynchronously; until the response arrives, selectItem stays null.
        getClientParams()
    }


    /**
     * Writes a fixed countdown line once, without starting a timer; a null surplus_time shows as 0
     * seconds.
     */
    fun setCountdownTime(data: PPBalanceNotEnough) {
        val remainingTime = data.surplus_time ?: 0
        val message = SpannableStringBuilder()
        message.append("通话倒计时 ")
        val time = remainingTime.toString() + "秒"
        val spannable = SpannableString(time)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF347F")),
            0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(spannable)
        mCountdownText = message
        binding?.textCallCountdownTime?.text = message
    }

    /**
     * Cancels any running timer first, so only one countdown updates the label. It ticks each
     * second; countdownRaimainTime is millisUntilFinished / 1000, so 29,400 ms shows 29. The 速配
     * type gets its own wording and an upper-case S. When the countdown ends it calls b, which may
     * be null.
     */
    fun startCountdown(timeInSeconds: Long, b: (() -> Unit)? = {}) {
        timer?.cancel()
        timer = object : CountDownTimer(timeInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (mRechargeType == "速配") {
                    val messageBuilder = SpannableStringBuilder()
                    messageBuilder.append("余额不足，")
                    countdownRaimainTime = millisUntilFinished / 1000
                    val spannable =
                        SpannableString("$countdownRaimainTime" + "S")
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF347F")),
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    messageBuilder.append(spannable)
                    messageBuilder.append("内充值成功可直接接通")
                    binding?.textCallCountdownTime?.text = messageBuilder

                    binding?.tvNotice?.visibility = View.VISIBLE
                } else {
                    val messageBuilder = SpannableStringBuilder()
                    messageBuilder.append("余额已耗尽")
                    countdownRaimainTime = millisUntilFinished / 1000
                    val spannable =
                        SpannableString("$countdownRaimainTime" + "s")
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF347F")),
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    messageBuilder.append(spannable)
                    messageBuilder.append("内充值可继续进行通话")
                    binding?.textCallCountdownTime?.text = messageBuilder

                    binding?.tvNotice?.visibility = View.VISIBLE
                }
                LogUtils.info("倒计时", "执行倒计时")
            }

            override fun onFinish() {
                b?.invoke()
            }
        }
        timer?.start()
    }

    /**
     * Starts the countdown and switches the dialog into keep mode, which changes both the pay
     * button (it reports pick_id) and the close button (it hangs up).
     */
    fun setCountdownTimeNew(data: PPBalanceNotEnoughKeep, onFinish: (() -> Unit)? = {}) {
        startCountdown(data.surplus_time.toLong(), onFinish)
        isNotEnoughKeep = true
        ppBalanceNotEnoughKeep = data
    }

    /**
     * The reply is only logged. Reading viewLifecycleOwner throws if the view does not exist, so
     * call this only while the dialog's view is alive.
     */
    fun requestData(pick_id: String?) {
        val request = RetrofitRepo.PPApiService.getBalanceNotEnoughPaying(pick_id)
        request.enqueue(viewLifecycleOwner, object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                LogUtils.info("BaseResult", "requestDataBaseResult getBalanceNotEnoughPaying onRequestSuccess")
            }

            override fun onRequestFailure(result: BaseResult?) {
                LogUtils.info("BaseResult", "requestDataBaseResult getBalanceNotEnoughPaying onRequestFailure")
            }
        })
    }

    /**
     * Window attributes are applied on resume, when the dialog's window is available.
     */
    override fun onResume() {
        super.onResume()
        setWindowAttr()
    }

    /**
     * Tears down what onViewCreated set up: pay manager, observer, pending handler posts, binding
     * and the analytics page. For chat and live types it then fires the gift-bag callback, and it
     * always calls onDismissListener last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PayManager.getInstance().detachContext()
        DataChangeNotification.getInstance().unregisterObserver(this)
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        timer?.cancel()
        timer = null
        binding = null
        SensorsUtils.getInstance().trackPageEnd("Aftc013")
        if ("RECHARGE_TYPE_CHAT" == mRechargeType ||
            "RECHARGE_TYPE_LIVE" == mRechargeType
        ) {
            mShowLimitTimeGiftBagCallBack?.invoke()
        }
        onDismissListener?.invoke()
    }

    /**
     * WeChat cancel and failure share the gift-bag handling used by the Alipay failure path.
     */
    override fun onDataChanged(key: IssueKey?, o: Any?) {
        when (key) {
            IssueKey.ISSUE_CLOSE_RECHARGE -> {
                onPaySuccess()
            }
            IssueKey.ISSUE_WECHAT_PAYCANCEL, IssueKey.ISSUE_WECHAT_PAYFAIL -> {
                if ("RECHARGE_TYPE_CHAT" == mRechargeType ||
                    "RECHARGE_TYPE_LIVE" == mRechargeType
                ) {
                    mShowLimitTimeGiftBagCallBack?.invoke()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Bottom gravity, no dimming, transparent background and a full-screen layout; the sheet's own
     * layout draws the visible panel.
     */
    private fun setWindowAttr() {
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.AnimationDialog)
                window.setDimAmount(0f)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Reports the paid amount as coin × 100 through BigDecimal. For example, coin 60 gives 6000,
     * and a missing selection gives 18 × 100 = 1800. It then refreshes the balance through
     * getUserInfo. The recharge event is tracked only when both the coin and the payment channel
     * are known.
     */
    private fun onPaySuccess() {
        mPaySuccess = true
        getUserInfo()
        if (payBuilder == null) {
            payBuilder = PayBuilder()
        }
        payBuilder?.setLemonCount(
            java.math.BigDecimal.valueOf((selectItem?.coin ?: 18).toLong()).multiply(
                java.math.BigDecimal(100)
            ).toLong()
        )
        PayManager.getInstance().onPaySuccess(payBuilder)
        if (selectItem?.coin != null && !TextUtils.isEmpty(mPayVia)) {
            SensorsUtils.getInstance().trackRecharge(LiveCommonData.getRoomId(), selectItem?.coin ?: 18, mPayVia)
        }
    }

    /**
     * On success the result is cached before onGetUserInfoSuccessAfterPay reads it back through
     * UserUtils. On failure the error code is handled (5 when there is no result) and the dialog
     * closes.
     */
    private fun getUserInfo() {
        userInfoRequest = UserSystemAPI.getUserInfo(UserUtils.getAccessToken())
        userInfoRequest?.execute(UserUtils.getAccessToken(), object : RequestCallback<UserInfoResult> {
            override fun onRequestSuccess(result: UserInfoResult?) {
                cacheUserInfo(result)
            }

            override fun onRequestFailure(result: UserInfoResult?) {
                handleUserInfoFailure(result)
            }

            private fun cacheUserInfo(result: UserInfoResult?) {
                Cache.setUserInfo(result)
                onGetUserInfoSuccessAfterPay()
            }

            private fun handleUserInfoFailure(result: UserInfoResult?) {
                AppUtils.handleResultCode(result?.code ?: 5)
                dismiss()
            }
        })
    }

    /**
     * Cancels and clears the countdown whenever this dismiss path runs.
     */
    override fun dismiss() {
        super.dismiss()
        timer?.cancel()
        timer = null
    }

    /**
     * Runs only for a logged-in user whose cached info exists, and it acts only after a payment
     * when a pre-payment balance was recorded. Example: the balance was 100 before paying and is
     * still 100, so it shows progress and re-requests one second later. After 10 unchanged retries
     * it shows a delay toast and closes. Once the balance changes it broadcasts the user-info
     * command and the H5-reload and lemon notifications, then closes.
     */
    fun onGetUserInfoSuccessAfterPay() {
        if (UserUtils.isLoggedIn()) {
            val userInfoResult: UserInfoResult? = UserUtils.getUserInfo()
            if (userInfoResult != null) {
                val remainCoinAfterPay = userInfoResult.data.finance.coinCount
                if (mPaySuccess && mRemainCoinBeforePay != -1L) {
                    // balance not credited yet: poll again, up to 10 times
                    if (remainCoinAfterPay == mRemainCoinBeforePay) {
                        // Keeps the progress dialog from being shown again on each retry.
                        if (!mIsLoading) {
                            PromptUtils.showLoadingPrompt(context, "正在充值中…")
                        }
                        mIsLoading = true
                        if (mRequestCount < 10) {
                            mHandler?.postDelayed({
                                getUserInfo()
                                mRequestCount++
                            }, 1000L)
                        } else {
                            PromptUtils.dismissLoadingPrompt()
                            PromptUtils.showToast("柠檬到账延迟，请稍后查看…")
                            mIsLoading = false
                            dismiss()
                        }
                    } else {
                        CommandCenter.getInstance()
                            .execute(
                                Command(CommandID.REQUEST_USER_INFO_SUCCESS),
                                ModuleID.USER_SYSTEM
                            )
                        DataChangeNotification.getInstance()
                            .notifyDataChanged(IssueKey.ISSUE_NOTIFY_H5_GAME_RELOAD_URL)
                        DataChangeNotification.getInstance()
                            .notifyDataChanged(IssueKey.ISSUE_GET_LEMON_SUCCESS)
                        PromptUtils.dismissLoadingPrompt()
                        mIsLoading = false
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists, as it does from
     * onViewCreated.
     */
    private fun getClientParams() {
        val query = RetrofitRepo.PPApiService.getClientParams(
            UserUtils.getAccessToken(),
            UserUtils.getUserId().toString()
        )
        query.enqueue(viewLifecycleOwner, object : RequestCallback<PickParamsResult> {
            override fun onRequestSuccess(result: PickParamsResult?) = applyPayList(result)

            override fun onRequestFailure(result: PickParamsResult?) = handleRequestFailure(result)

            private fun applyPayList(result: PickParamsResult?) {
                val initList = result?.data?.pay_list
                if (initList != null) {
                    // The response list is copied, so sorting and subList work on a local
                    // ArrayList.
                    val sortList = ArrayList(initList)
                    if (sortList.size > 1) {
                        sortList.sortBy { it.sort }
                    }
                    if (sortList.isNotEmpty()) {
                        // Only the first item is marked as selected, which matches selectPosition
                        // 0 and selectItem set below.
                        sortList[0].select = true
                    }
                    // collapsed: show only the first three options until "more" is tapped
                    val showList: List<PPPayListInfo> = if (collapseType && sortList.size > 3) {
                        binding?.textMore?.visibility = View.VISIBLE
                        sortList.subList(0, 3)
                    } else {
                        binding?.textMore?.visibility = View.GONE
                        sortList
                    }
                    // The adapter gets the visible slice; sourcePayList keeps all items for the
                    // "more" expansion.
                    mAdapter.setList(showList)
                    sourcePayList = sortList
                    // An empty list leaves selectItem null, so paying falls back to 18.
                    selectItem = sortList.getOrNull(0)
                    selectPosition = 0
                }
            }

            private fun handleRequestFailure(result: PickParamsResult?) {

            }
        })
    }

    /**
     * Each attempt builds a new PayBuilder. The money string is parsed as
     * a double, so "18" becomes 18.0. mPayVia is kept for the recharge tracking in onPaySuccess.
     */
    private fun aliPay(money: String) {
        PayManager.getInstance().attachContext(this.context)
        mPayVia = "Zhifubao_App"
        payBuilder = PayBuilder()
        SensorsAutoTrackUtils.getInstance().trackButtonClick("Atc046b006", "button:支付宝支付")
        payBuilder?.setBigDecimal(BigDecimal.valueOf(money.toDouble()))
        // Maps mRechargeType to the recharge source label; unknown types become 其他.
        when (mRechargeType) {
            "RECHARGE_TYPE_LIVE" -> {
                payBuilder?.setRechargeSource("通话中")
            }
            "RECHARGE_TYPE_CHAT" -> {
                payBuilder?.setRechargeSource("私聊")
            }
            "速配" -> {
                payBuilder?.setRechargeSource("速配")
            }
            else -> {
                payBuilder?.setRechargeSource("其他")
            }
        }
        // Alipay reports its result through this listener: success runs onPaySuccess, and failure
        // fires the gift-bag callback for chat and live types.
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                this@PPCallPayDialog.onPaySuccess()
            }

            override fun onFailed() {
                if ("RECHARGE_TYPE_CHAT" == mRechargeType || "RECHARGE_TYPE_LIVE" == mRechargeType) {
                    mShowLimitTimeGiftBagCallBack?.invoke()
                }
            }
        })
    }

    /**
     * Builds the same request as aliPay but passes no status listener, so here onPaySuccess can
     * only run through the ISSUE_CLOSE_RECHARGE notification.
     */
    private fun weChatPay(money: String) {
        PayManager.getInstance().attachContext(this.context)
        mPayVia = "Weixin_App"
        payBuilder = PayBuilder()
        payBuilder?.setBigDecimal(BigDecimal.valueOf(money.toDouble()))

        when (mRechargeType) {
            "RECHARGE_TYPE_LIVE" -> {
                payBuilder?.setRechargeSource("通话中")
            }
            "RECHARGE_TYPE_CHAT" -> {
                payBuilder?.setRechargeSource("私聊")
            }
            "速配" -> {
                payBuilder?.setRechargeSource("速配")
            }
            else -> {
                payBuilder?.setRechargeSource("其他")
            }
        }

        SensorsAutoTrackUtils.getInstance().trackButtonClick("Atc046b005", "button:微信支付")
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    /**
     * The stored callback runs on dismissal and on payment cancel or failure, and only for the
     * chat and live recharge types.
     */
    fun setRechargeType(rechargeType: String?, dismissListener: (() -> Unit)? = null) {
        mRechargeType = rechargeType
        mShowLimitTimeGiftBagCallBack = dismissListener
    }

    fun setFromFastMate(fromFastMate: Boolean) {
        this.fromFastMate = fromFastMate
    }

}
