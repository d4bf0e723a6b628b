/*
 * Runs the recharge screen. It builds the grid of amounts, fetches a banner and a count of usable
 * coupons, and starts a payment through the channel the user taps. Amount changes come back to
 * this activity through DataChangeNotification: ISSUE_SELECTED_PAY_AMOUNT sets mSelectedMoney and
 * mSelectedLemonNum and queries coupons again, and pay-count, close-recharge and WeChat fail or
 * cancel issues arrive the same way. Each network request is added to requestList when it starts
 * and removed in its callback, so releaseRequests cancels only the ones still pending. Payment
 * outcomes, from the Alipay listener, from onActivityResult for UnionPay or from
 * ISSUE_CLOSE_RECHARGE, end in paySuccess or payFail, which both open PayResultActivity.
 */
package com.welnotix.android.pay_platform

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.welnotix.android.adapter.ChooseMoneyAdapter
import com.welnotix.android.cloudapi.PayAPI
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.PayType
import com.welnotix.android.cloudapi.data.PayChooseData
import com.welnotix.android.cloudapi.result.BannerResult
import com.welnotix.android.cloudapi.result.CouponListResult
import com.welnotix.android.cloudapi.result.FirstChargeResult
import com.welnotix.android.cloudapi.result.PayCountResult
import com.welnotix.android.cloudapi.result.QueryCouponCountResult
import com.welnotix.android.cloudapi.result.UnionpayOrderNumberResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.ObserverGroup
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.banner.SimpleImageBanner
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.CouponChooseDialog
import com.welnotix.android.widget.dialog.NotSupportCouPonDialog
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent
import com.unionpay.UPPayAssistEx
import com.youngfeng.snake.annotations.EnableDragToClose

import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the click listener for every channel row and as a DataChangeNotification observer; it
 * registers in bindDataNotification and unregisters in releaseRequests.
 */
@EnableDragToClose
class PayActivity : BaseActivity(), View.OnClickListener, OnDataChangeObserver {
    /**
     * Releases requests and observers only once the activity is really finishing. A plain pause,
     * for example while the UnionPay plugin or PayResultActivity is in front, keeps them alive so
     * that callbacks and notifications still reach this screen.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            releaseRequests()
        }
    }

    /**
     * Cancels every request still in requestList, empties the list, detaches this activity from
     * the PayManager singleton and unregisters it as an observer. Which caller runs it depends on
     * isFinishing: onPause when finishing, onDestroy otherwise.
     */
    private fun releaseRequests() {
        for (request in requestList) {
            request.cancel()
        }
        requestList.clear()
        PayManager.getInstance().detachContext()
        DataChangeNotification.getInstance().unregisterObserver(this@PayActivity)
    }

    val activityName = PayActivity::class.java.simpleName
    /**
     * Requests in flight. Every method that adds one removes it in both its success and its
     * failure callback, so the list only holds what releaseRequests still has to cancel.
     */
    val requestList: MutableList<Request<out BaseResult>> = ArrayList()

    /**
     * 当前选中金额对应的柠檬数
     */
    private var mSelectedLemonNum: Long = 0
    /**
     * 当前选的金额
     */
    private var mSelectedMoney = 0.0
    /**
     * Set in bindDataAndView before the first amount notification is posted. onDataChanged reads
     * its payType to compute the lemon count.
     */
    lateinit var mChooseMoneyAdapter: ChooseMoneyAdapter
    /**
     * Coupon picked in the dialog, or null for none. checkCouponCanShow clears it whenever coupons
     * are queried again, and choosing bank-card pay clears it too.
     */
    var mCouponData: CouponListResult.Data? = null
    lateinit var mCouponChooseDialog: CouponChooseDialog
    /**
     * UnionPay order id that arrived while this screen was not resumed. onResume consumes it once
     * and then launches the plugin.
     */
    private var pendingUnionOrderId: String? = null
    /**
     * The order matters. PayManager must be attached and observers registered before
     * bindDataAndView posts the default ISSUE_SELECTED_PAY_AMOUNT, because this activity's own
     * onDataChanged handles that post. The pay-count command is sent first, and its answer arrives
     * later as ISSUE_GET_USER_PAYCOUNT_SUCCESS.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_for_default)
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_PAYCOUNT, PayActivity::class.java.simpleName))
        PayManager.getInstance().attachContext(this@PayActivity)
        bindClickListener()
        bindDataNotification()
        bindDataAndView()
    }

    /**
     * Amount-selection and close-recharge issues are registered in the main-activity observer
     * group; the pay-count and WeChat fail and cancel issues are registered without a group.
     */
    private fun bindDataNotification() {
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, this,
                ObserverGroup.getMainActivityGroup())
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.ISSUE_CLOSE_RECHARGE, this,
                ObserverGroup.getMainActivityGroup())
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_PAYFAIL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_WECHAT_PAYCANCEL, this)
    }

    /**
     * Carries the extentions extra, the amount and the coupon id into PayManager. It is created
     * once in bindDataAndView and reused, so each channel tap overwrites the amount and coupon
     * before paying.
     */
    private lateinit var payBuilder: PayBuilder
    private fun bindDataAndView() {
        initBannerView()
        initCouponDialog()
        // May be null. It is passed unchanged to payBuilder and later to the UnionPay order
        // request.
        val extentions = intent.getStringExtra("extentions")
        payBuilder = PayBuilder()
        payBuilder.extentions = extentions

        val moneyDatas = ArrayList<PayChooseData>()
        val supportMoney = PayType.WCHATPAY.supportMoney//微信所支持的充值金额
        var showCustomMoney = true
        // When PayManager holds a stored pay detail, its money replaces the first amount, and its
        // flag decides whether the custom-amount cell is appended.
        if (PayManager.getInstance().loadPayDetail() != null) {
            supportMoney.set(0,PayManager.getInstance().loadPayDetail().money.toString())
            showCustomMoney = PayManager.getInstance().loadPayDetail().isShowCustomMoney
        }
        for (i in supportMoney.indices) {
            val payChooseData = PayChooseData()
            // Only an entry whose string is exactly "50" starts highlighted, which matches the
            // 50.0f posted at the end of this method. An entry such as "50.0" would not match, and
            // then no cell is highlighted although 50 is still the selected amount.
            payChooseData.isSelected = supportMoney[i] == "50"
            payChooseData.price = supportMoney[i]
            // Fixed-amount entries get type 1; the optional trailing entry added below gets type 2
            // with price "0".
            payChooseData.type = 1
            moneyDatas.add(payChooseData)
        }

        if (showCustomMoney){
            val payChooseData = PayChooseData()
            payChooseData.isSelected = false
            payChooseData.price = "0"
            payChooseData.type = 2
            moneyDatas.add(payChooseData)
        }

        // Lays the cells out in three columns, filled vertically.
        val layoutManager = NoScrollStaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.moneyRecyclerView).layoutManager = layoutManager
        // Falls back to WCHATPAY when no channel has been cached yet. paySuccess updates the
        // cache, so the next visit starts on the last successful channel.
        val lastPayBank = Cache.getLastPayBank() ?: PayType.WCHATPAY
        mChooseMoneyAdapter = ChooseMoneyAdapter(this, lastPayBank)
        findViewById<RecyclerView>(R.id.moneyRecyclerView).adapter = mChooseMoneyAdapter
        mChooseMoneyAdapter.setDataList(moneyDatas)

        // Posts the default amount through the notification center instead of setting fields
        // directly. onDataChanged then runs the same path as a user's pick: with 50.0 it sets
        // mSelectedMoney, computes the lemon count and requests the coupon count.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SELECTED_PAY_AMOUNT, 50.0f)
    }

    /**
     * Picking a coupon in the dialog stores it and switches the coupon row to its in-use state
     * through showCouponNum.
     */
    private fun initCouponDialog() {
        mCouponChooseDialog = CouponChooseDialog(this)
        mCouponChooseDialog.onSelectedListener = object : CouponChooseDialog.OnCouponSelectedListener {
            override fun onCouponSelected(data: CouponListResult.Data) {
                mCouponData = data
                showCouponNum()
            }
        }
    }

    /**
     * Asks the server how many coupons are usable for the amount string, for example "50.0" from
     * onDataChanged. A success that carries a result and any failure both end in
     * checkCouponCanShow, which also drops the coupon chosen earlier. A failure is shown as zero
     * coupons.
     */
    private fun requestCoupon(money: String) {
        val request = PayAPI.getUsableCouponCount(money, UserUtils.getAccessToken())
        requestList.add(request)
        request.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult) {
                handleFailure(baseResult as QueryCouponCountResult)
            }

            override fun onRequestSuccess(baseResult: BaseResult) {
                handleSuccess(baseResult as QueryCouponCountResult)
            }

            private fun handleSuccess(result: QueryCouponCountResult?) {
                requestList.remove(request)
                if (result != null) {
                    checkCouponCanShow(result.count)
                }
            }

            private fun handleFailure(result: QueryCouponCountResult) {
                requestList.remove(request)
                checkCouponCanShow(0)
                // The server message is toasted only when AppUtils.handleResultCode does not take
                // care of the code and the message is not empty.
                if (!AppUtils.handleResultCode(result.code)) {
                    if (!TextUtils.isEmpty(result.message)) {
                        PromptUtils.showToast(result.message)
                    }
                }
            }
        })

    }

    /**
     * Resets the coupon area. It clears the chosen coupon, hides all three coupon rows, then shows
     * exactly one of them: the empty row for 0, or the count row otherwise. For example, 3 gives
     * the label "3个可用", and any non-zero value, even a negative one, takes the count branch.
     */
    private fun checkCouponCanShow(couponNum: Int) {

        mCouponData = null
        findViewById<LinearLayout>(R.id.layout_discount_use).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_discount_wu).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_discount_hasone).visibility = View.GONE

        if (couponNum == 0) {
            // 用户优惠券数量为0
            findViewById<LinearLayout>(R.id.layout_discount_wu).visibility = View.VISIBLE
        } else {
            findViewById<RoundTextView>(R.id.tvCouponNumCanUse).text = couponNum.toString() + "个可用"
            findViewById<LinearLayout>(R.id.layout_discount_hasone).visibility = View.VISIBLE
        }
    }

    /**
     * With a chosen coupon, it shows only the in-use row, labelled with '-' before coupon_cny; a
     * value of 5 becomes "-5". With no coupon it falls back to the zero-count state, which hides
     * the count row even when coupons are available.
     */
    private fun showCouponNum() {
        if (mCouponData == null) {
            checkCouponCanShow(0)
        } else {
            findViewById<LinearLayout>(R.id.layout_discount_use).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_discount_wu).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_discount_hasone).visibility = View.GONE
            findViewById<RoundTextView>(R.id.tvUseCouponNum).text = '-'.toString() + mCouponData?.coupon_cny
        }
    }


    /**
     * Refreshes the balance every time the screen returns; the answer reaches onUpdateUserInfo
     * through the command map. A saved UnionPay order id is cleared before startPay, so the plugin
     * launches for it only once.
     */
    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackScreenStart("A063")
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
        val orderId = pendingUnionOrderId
        if (orderId != null) {
            pendingUnionOrderId = null
            startPay(orderId)
        }
    }

    /**
     * 收到更新用户余额之后的通知
     */
    fun onUpdateUserInfo() {
        // Reads the balance from Cache, not from the command. Because both the success and failure
        // commands route here, a failed refresh still shows coinCount if Cache holds user info
        // with finance data.
        val userInfoResult = Cache.getUserInfo()
        if (userInfoResult != null && userInfoResult.data != null && userInfoResult.data.getFinance() != null) {
            findViewById<DinNumTextView>(R.id.tvRemain).text = StringUtils.formatNumber(
                    userInfoResult.data.getFinance().coinCount)
        } else {
            // 若因网络或者其他原因获取不到用户信息，则显示请求失败
            findViewById<DinNumTextView>(R.id.tvRemain).text = getString(R.string.request_coin_failed)
        }
    }


    /**
     * Registers onUpdateUserInfo by its name for both user-info commands, so the string must match
     * the method name. A mismatch surfaces as the declared NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: Map<CommandID, Method>) {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onUpdateUserInfo")
                .register(CommandID.REQUEST_USER_INFO_FAIL, "onUpdateUserInfo")
    }

    /**
     * Fetches the charge banner. A failure, a null result or an empty list hides it. With one
     * item, auto-scroll is turned off and setScrollState gets (true, false); with more items it
     * gets (true, true). Then the source is set and scrolling starts.
     */
    private fun initBannerView() {
        val request = PublicAPI.requestChargeBanner()
        requestList.add(request)
        request.execute(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult) {
                handleFailure(baseResult as BannerResult)
            }

            override fun onRequestSuccess(baseResult: BaseResult) {
                handleSuccess(baseResult as BannerResult)
            }

            private fun handleSuccess(result: BannerResult?) {
                requestList.remove(request)
                if (result == null) {
                    findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).visibility = View.GONE
                    return
                }
                if (result.dataList.size > 0) {
                    findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).setButtonId("A063t01l00")
                    findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).visibility = View.VISIBLE
                    if (result.dataList.size <= 1) {
                        findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).setAutoScrollEnable(false)
                        findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).setScrollState(true, false)
                    } else {
                        findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).setScrollState(true, true)
                    }
                    findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).setSource(result).startScroll()
                } else {
                    findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).visibility = View.GONE
                }
            }

            private fun handleFailure(result: BannerResult?) {
                requestList.remove(request)
                findViewById<SimpleImageBanner>(R.id.mSimpleImageBanner).visibility = View.GONE
            }
        })
    }

    /**
     * Routes every channel row, the back button, the coupon row and the root layout to onClick.
     */
    private fun bindClickListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<RoundRelativeLayout>(R.id.layoutWechat).setOnClickListener(this)
        findViewById<RoundRelativeLayout>(R.id.layoutAliPay).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutBankCard).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutPayPal).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutSimCard).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutCoupon).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rootLayout).setOnClickListener(this)
    }

    /**
     * 点击事件
     *
     * @param v 点击的控件
     */
    override fun onClick(v: View?) {
        // Dispatches by comparing the tapped view, by identity, with each findViewById result in
        // turn.
        if (v === findViewById<ImageView>(R.id.ivBack)) {// 点击返回
            SensorsAutoTrackUtils.getInstance().trackElementClick("A063b014")
            finish()
        } else if (v === findViewById<RoundRelativeLayout>(R.id.layoutWechat)) {
            // Records the balance before paying in the companion field, which all instances share.
            // Every channel tap writes it; the back, coupon and root taps do not.
            CoinBeforePay=PayManager.getCoinBalance()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A063b011")
            mChooseMoneyAdapter.selectPayType(PayType.WCHATPAY)
            // BigDecimal(Double) keeps the double's exact binary value; whole amounts such as 50.0
            // convert exactly.
            this.payBuilder.bigDecimal = BigDecimal(mSelectedMoney)
            this.payBuilder.couponId = if (mCouponData == null) null else mCouponData!!.id


            // No listener is passed here. This screen learns the WeChat outcome only through the
            // notifications handled in onDataChanged.
            PayManager.getInstance().startWechatPay(payBuilder)

        } else if (v === findViewById<RoundRelativeLayout>(R.id.layoutAliPay)) {
            CoinBeforePay=PayManager.getCoinBalance()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A063b012")
            mChooseMoneyAdapter.selectPayType(PayType.ALIPAY)
            this.payBuilder.bigDecimal = BigDecimal(mSelectedMoney)

            this.payBuilder.couponId = if (mCouponData == null) null else mCouponData!!.id
            // The Alipay outcome comes back through this listener and leads straight to paySuccess
            // or payFail.
            PayManager.getInstance().startAlipayPay(payBuilder,object:PayManager.onPayStatusListener{
              override  fun onSuccess(){
                paySuccess()
              }
              override fun onFailed(){
                payFail()
              }
            })

        } else if (v === findViewById<RelativeLayout>(R.id.layoutBankCard)) {
            CoinBeforePay=PayManager.getCoinBalance()
            // With a coupon chosen, the user must first confirm in NotSupportCouPonDialog. On
            // continue, the coupon is cleared and the UnionPay order is created without one.
            checkSupportCoupon(object : OnPaySupportListener {
                override fun onPaySupported() {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A063b013")
                    mChooseMoneyAdapter.selectPayType(PayType.BANK)
                    mCouponData = null
                    showCouponNum()
                    payByUnion()
                }
            })

        } else if (v === findViewById<RelativeLayout>(R.id.layoutPayPal)) {
            CoinBeforePay=PayManager.getCoinBalance()
            // Only marks PayPal as the selected type; no payment is started from this branch.
            mChooseMoneyAdapter.selectPayType(PayType.PAYPAL)
        } else if (v === findViewById<RelativeLayout>(R.id.layoutSimCard)) {
            CoinBeforePay=PayManager.getCoinBalance()
            // Goes through the same coupon confirmation as bank-card pay, then opens
            // CardPayActivity. The chosen coupon is not cleared on this path.
            checkSupportCoupon(object : OnPaySupportListener {
                override fun onPaySupported() {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A063b009")
                    val intent = Intent(this@PayActivity, CardPayActivity::class.java)
                    startActivity(intent)
                }
            })

        } else if (v === findViewById<RelativeLayout>(R.id.layoutCoupon)) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A063b010")
            mCouponChooseDialog.show()
        } else if (v === findViewById<RelativeLayout>(R.id.rootLayout)) {
            // A tap on empty space hides the soft keyboard, for example after typing a custom
            // amount.
            InputMethodUtils.hideKeyboardFromActivity(this)
        }
    }

    /**
     * Runs the listener at once when no coupon is chosen. Otherwise it shows the dialog and runs
     * the listener only on continue; cancel does nothing. A null listener is tolerated on both
     * paths.
     */
    private fun checkSupportCoupon(listener: OnPaySupportListener?) {
        if (mCouponData != null) {
            val notSupportCouPonDialog = NotSupportCouPonDialog(this)
            notSupportCouPonDialog.setOnConfrimListener(object :NotSupportCouPonDialog.OnConfrimListener{
                override fun onContinue() {
                    listener?.onPaySupported()
                }

                override fun onCancel() {
                }
            })
            notSupportCouPonDialog.show()
        } else {
            listener?.onPaySupported()
        }
    }

    /**
     * Creates a UnionPay order for mSelectedMoney with a null coupon and the extentions extra. The
     * loading prompt is shown after the request is started, and both callbacks dismiss it. On
     * success the plugin is launched now or deferred to onResume; on failure a toast and the
     * failure result page follow.
     */
    private fun payByUnion() {
        val request = PayAPI.createUnionpayOrder(UserUtils.getAccessToken(),
                BigDecimal(mSelectedMoney), null,
                this.payBuilder.extentions)
        requestList.add(request)
        request.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult) {
                handleFailure(baseResult as UnionpayOrderNumberResult)
            }

            override fun onRequestSuccess(baseResult: BaseResult) {
                handleSuccess(baseResult as UnionpayOrderNumberResult)
            }

            private fun handleSuccess(result: UnionpayOrderNumberResult) {
                requestList.remove(request)
                // The UnionPay plugin is launched only while this screen is resumed; otherwise it
                // is launched from onResume.
                PromptUtils.dismissLoadingPrompt()
                if (ActivityManager.getInstance().isResumedActivity(this@PayActivity)) {
                    startPay(result.orderId)
                } else {
                    pendingUnionOrderId = result.orderId
                }
            }

            private fun handleFailure(result: UnionpayOrderNumberResult) {
                requestList.remove(request)
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(R.string.request_order_number_fail)
                payFail()
            }
        })
        PromptUtils.showLoadingPrompt(this, getString(R.string.requesting_order_number))

    }

    /**
     * 开始调用银联支付
     *
     * @param orderInfo
     */
    private fun startPay(orderInfo: String) {
        // Launches the UnionPay plugin with the order id. Its outcome returns to onActivityResult
        // as the pay_result extra.
        UPPayAssistEx.startPay(this, null, null, orderInfo, "00")
    }

    /**
     * Stores the lemon count in payBuilder before handing it to PayManager, and caches the
     * adapter's channel as the last pay bank for bindDataAndView to preselect next time. It then
     * opens the success page, posts the game-window refresh 500 ms later on this thread's looper,
     * and tracks amount, lemons and channel name.
     */
    fun paySuccess() {
        payBuilder.lemonCount = mSelectedLemonNum
        PayManager.getInstance().onPaySuccess(payBuilder)
        Cache.setLastPayBank(mChooseMoneyAdapter.payType)
        PayResultActivity.start(this, true, mSelectedLemonNum)
        Handler().postDelayed({
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFRESH_GAME_WINDOW)
        }, 500)
        SensorsUtils.getInstance().trackRecharge(mSelectedMoney, mSelectedLemonNum, 0, mChooseMoneyAdapter.payType.getName())
    }

    /**
     * Opens the failure result page with zero lemons; no state on this screen is changed.
     */
    fun payFail() {
        PayResultActivity.start(this@PayActivity, false, 0L)
    }


    /**
     * 收到选择充值金额的通知
     *
     * @param issueKey
     * @param data
     */
    override fun onDataChanged(issueKey: IssueKey, data: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_SELECTED_PAY_AMOUNT -> {
                if(data != null){
                    try {
                        // The amount can arrive as any object and is parsed through toString, so
                        // both 50.0f and "50" work. A value that cannot be parsed resets the
                        // amount and lemons to 0 and leaves the coupon state unchanged.
                        mSelectedMoney = data.toString().toDouble()
                        mCouponChooseDialog.mPayMoney = mSelectedMoney
                        // Lemons are the amount times the rate of the adapter's current pay type,
                        // computed from decimal strings and then truncated by toLong. With a rate
                        // of 10, 50.0 gives 500 and 6.55 gives 65. Building the BigDecimal from
                        // Double.toString avoids the binary expansion that BigDecimal(Double)
                        // would bring in.
                        mSelectedLemonNum = java.lang.Long.valueOf(BigDecimal(java.lang.Double.toString(mSelectedMoney)).multiply(BigDecimal(mChooseMoneyAdapter.payType.rate.toString())).toLong())
                        requestCoupon(java.lang.Double.toString(mSelectedMoney))
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        mSelectedMoney = 0.0
                        mSelectedLemonNum = 0
                    }

                }


            }
            // A close-recharge notification is treated as a successful payment and runs the full
            // success path.
            IssueKey.ISSUE_CLOSE_RECHARGE -> paySuccess()
            IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS -> {
                // The pay count defaults to 1 when the notification carries no data or a null
                // result.
                var count = 1
                if (data != null) {
                   var result = data as PayCountResult?

                    if (result != null) {
                        count = result.count
                    }
                }
                mChooseMoneyAdapter.setPayCount(count)
            }
            // A WeChat failure or cancel closes the screen without opening a result page.
            IssueKey.ISSUE_WECHAT_PAYFAIL, IssueKey.ISSUE_WECHAT_PAYCANCEL -> finish()

            else -> {
            }
        }
    }

    /**
     * Handles the UnionPay plugin result, whatever the request code. Null data is ignored, and
     * pay_result is compared without regard to case. Success logs two Umeng events and runs
     * paySuccess. Fail logs one event and runs payFail. Cancel runs payFail with no event. Any
     * other or missing value does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (data == null) {
            return
        }
        val bundle = data.extras
        val result = bundle?.getString("pay_result")

        if (result.equals("success", ignoreCase = true)) {
            val map = HashMap<String, String>()
            map.put("充值类型", UmengConfig.PayModeType.BankCard.value)
            map.put("充值状态", "操作成功")
            MobclickAgent.onEvent(this, "充值", map)
            MobclickAgent.onEvent(this, "充值页面_充值成功")
            // 设置通知，刷新用户金额
            paySuccess()
        } else if (result.equals("fail", ignoreCase = true)) {
            val map = HashMap<String, String>()
            map.put("充值类型", UmengConfig.PayModeType.BankCard.value)
            map.put("充值状态", "操作失败")
            MobclickAgent.onEvent(this, "充值", map)
            payFail()
        } else if (result.equals("cancel", ignoreCase = true)) {
            payFail()
        }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Releases resources here only when the activity is not finishing, for example when it is
     * destroyed by a configuration change; the finishing case was already handled in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.error("pay", "onDestory")
        if (!isFinishing) {
            releaseRequests()
        }
    }

    /**
     * Callback that checkSupportCoupon runs once the user may go ahead with a channel that does
     * not take coupons.
     */
    interface OnPaySupportListener {
        fun onPaySupported()
    }

    /**
     * Holds state shared by every instance and kept across recreations, such as CoinBeforePay and
     * isFirstCharge.
     */
    companion object {
        /** The first-charge flag the server last reported for this user; false until fetched. */
        private var isFirstCharge: Boolean = false


        private val TAG = "PayActivity"
        private val LOG_TAG = "PayDemo"
        private val SDK_PAY_FLAG = 1

        private val PLUGIN_NOT_INSTALLED = -1
        private val PLUGIN_NEED_UPGRADE = 2

        private var CONFIG_ENVIRONMENT = ""
        private var CONFIG_CLIENT_ID = ""
        /**
         * Public and mutable; each channel tap overwrites it with PayManager.getCoinBalance.
         */
        var CoinBeforePay: Long = 0
        private val REQUEST_CODE_PAYMENT = 1
        private val REQUEST_CODE_FUTURE_PAYMENT = 2
        private val REQUEST_CODE_PROFILE_SHARING = 3
        private val REQUEST_CODE_USE_COUPON = 4

        /**
         * 充值统计：首次充值的判断
         *
         * @param payLemonCount 此次充值柠檬数
         * @param payMoneyCount 此次充值金额
         */
        fun payStatistics(payLemonCount: Long, payMoneyCount: Float, payChannelName: String) {
            val request: Request<FirstChargeResult>

            var accessToken: String? = null

            accessToken = UserUtils.getAccessToken()
            // Without an access token nothing is requested, and isFirstCharge keeps its previous
            // value.
            if (!StringUtils.isEmpty(accessToken)) {
                request = UserSystemAPI.getFirstCharge(accessToken)
                request.executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(baseResult: BaseResult) {
                        handleFirstChargeSuccess(baseResult as FirstChargeResult)
                    }

                    override fun onRequestFailure(baseResult: BaseResult) {
                        handleFirstChargeFailure(baseResult as FirstChargeResult)
                    }

                    private fun handleFirstChargeSuccess(result: FirstChargeResult) {
                        // Any exception while reading the data, for example when data is null,
                        // leaves isFirstCharge unchanged.
                        try {
                            isFirstCharge = result.data.isFirstCharge
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // A failed request leaves isFirstCharge unchanged.
                    private fun handleFirstChargeFailure(result: FirstChargeResult) {
                    }
                })
            }
        }
    }

}
