/*
 * Shows a bottom recharge dialog. Each time it is shown it fetches the balance and a list of
 * recharge options, and displays the options in a three-column grid with one selected. Tapping
 * WeChat or Alipay records the current coin count, then starts a payment for the selected amount.
 * When a payment completes, through the Alipay callback or an ISSUE_CLOSE_RECHARGE notification,
 * startRecharge reports it to PayManager and refreshes user info. checkRechargeResult then polls
 * once a second until the cached coin count differs from the one recorded before paying,
 * broadcasts the change and dismisses. dismiss detaches PayManager, cancels tagged requests,
 * unregisters the observer and drops the handler.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity

import androidx.recyclerview.widget.GridLayoutManager

import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.cloudapi.data.PersonInfoResult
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
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPUnifyPayAdapter
import com.elvedor.android.widget.PPPayUnifyItemDecoration

import kotlinx.android.synthetic.main.pp_dialog_unify_pay.*

import java.math.BigDecimal

/**
 * 柠檬充值弹窗
 */
/**
 * isNotEnough: opened because the balance ran short (the title says so); noRechargeType: the
 * caller named no recharge type (not a chat recharge).
 */
class PPUnifyPayDialog constructor(context: Context?, private var isNotEnough: Boolean = false,
                                   private var noRechargeType: Boolean = false) :
        BaseDialog(context, R.layout.pp_dialog_unify_pay, -1, -2, Gravity.BOTTOM), OnDataChangeObserver {

    private var userInfoRequest: Request<UserInfoResult>? = null
    /**
     * Built anew on each payment tap; startRecharge reuses it, creating one if none exists, to add
     * the lemon count before reporting success.
     */
    private var payBuilder: PayBuilder? = null

    /**
     * Set only by startRecharge and never cleared in this class; checkRechargeResult compares
     * balances only once it is true.
     */
    private var rechargeInProgress = false

    /** Where the recharge began; passed on to each payment as its recharge source. */
    private var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }
    /**
     * polling is true while the loading prompt is up and retries are being scheduled; pollCount
     * counts scheduled refreshes against the limit of 10; payType is set by the pay method and
     * used only for tracking.
     */
    private var polling = false
    private var pollCount = 0
    private var payType: String? = null
    /** Where the dialog was opened from, e.g. "搭讪". */
    private var scene: String? = null

    fun setScene(scene: String?) {
        this.scene = scene
    }

    val tag = "PPUnifyPayDialog"

    val adapter: PPUnifyPayAdapter = PPUnifyPayAdapter()

    /**
     * Coin count captured by updateCoinCount just before a payment; while it is -1,
     * checkRechargeResult does nothing.
     */
    private var lastCoinCount: Long = -1

    /**
     * Starts at 0, matching the first item that onPickParamsSuccess marks as selected.
     */
    var selectedIndex = 0
    var selectedInfo: PPPayListInfo? = null

    /**
     * Nulled in dismiss so that any later handler?.postDelayed call is a no-op.
     */
    private var handler: Handler? = Handler()

    init {
        // Attaching the context and registering for ISSUE_CLOSE_RECHARGE happens at construction,
        // so a completion notification can reach onDataChanged before any payment starts.
        PayManager.getInstance().attachContext(context)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)

        this.mRVRecharge.layoutManager = GridLayoutManager(context, 3)
        val outRect = PPPayUnifyItemDecoration(DisplayUtils.autoSizeInt(4), 3)
        mRVRecharge.addItemDecoration(outRect)
        mRVRecharge.adapter = adapter

        // Moves the selection: clears the old item's flag, sets the new one, and rebinds both with
        // the "SHOW_SELECT" payload. Example: with 0 selected, tapping 2 deselects 0, selects 2
        // and sets selectedIndex to 2.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as ArrayList<PPPayListInfo>
            val item = data[position]
            data[this@PPUnifyPayDialog.selectedIndex].select = false
            item.select = true
            this@PPUnifyPayDialog.adapter.notifyItemChanged(this@PPUnifyPayDialog.selectedIndex, "SHOW_SELECT")
            this@PPUnifyPayDialog.adapter.notifyItemChanged(position, "SHOW_SELECT")
            this@PPUnifyPayDialog.selectedIndex = position
            this@PPUnifyPayDialog.selectedInfo = item
        }

        // If no item is selected yet, for example before the list loads, the amount falls back to
        // 18.
        mIVWeChat.setOnClickListener { payByWeChat((selectedInfo?.money ?: 18).toString()) }
        mIVALi.setOnClickListener { payByAlipay((selectedInfo?.money ?: 18).toString()) }
        updateState(isNotEnough, noRechargeType)
    }

    fun updateState(isNotEnough: Boolean, noRechargeType: Boolean) {
        this.noRechargeType = noRechargeType
        updateNotEnough(isNotEnough)
    }

    private var dismissListener: (() -> Unit)? = null

    /**
     * The recharge type the dialog is opened for (null: none named) and a callback run when it
     * is dismissed.
     */
    fun setPayType(rechargeType: String?, dismissListener: (() -> Unit)? = null) {
        // A null rechargeType is how callers signal that no recharge type was named.
        this.noRechargeType = rechargeType == null
        this.dismissListener = dismissListener
    }

    fun updateNotEnough(isNotEnough: Boolean) {
        this.isNotEnough = isNotEnough
        mTVTitle.text = if (isNotEnough) context.getString(R.string.balance_insufficient) else "充值"
    }

    private fun loadBalance() {
        // The balance label is written only on success; a failed request leaves the label
        // unchanged.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).enqueue(object : RequestCallback<PersonInfoResult> {
            override fun onRequestSuccess(result: PersonInfoResult?) {
                onBalanceSuccess(result)
            }

            override fun onRequestFailure(result: PersonInfoResult?) {
                onBalanceFailed(result)
            }

            fun onBalanceSuccess(result: PersonInfoResult?) {
                val lemonCount = result?.data?.finance?.coin_count
                mTVBalance.text = "余额 $lemonCount 柠檬"
            }

            fun onBalanceFailed(result: PersonInfoResult?) {
            }

        })
    }


    override fun dismiss() {
        // Cleanup runs before super.dismiss, and dismissListener runs last, after the dialog has
        // closed; RetrofitManager.unregister(tag) affects requests tagged with this dialog's tag,
        // such as the one in getClientParams.
        PayManager.getInstance().detachContext()
        RetrofitManager.unregister(tag)
        DataChangeNotification.getInstance().unregisterObserver(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.dismiss()
        dismissListener?.invoke()
    }

    private fun getClientParams() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString()).setTag(tag)
                .setClass(PickParamsResult::class.java)
                .enqueue(object : RequestCallback<PickParamsResult> {
                    override fun onRequestSuccess(result: PickParamsResult?) {
                        onPickParamsSuccess(result)
                    }

                    override fun onRequestFailure(result: PickParamsResult?) {
                        onPickParamsFailed(result)
                    }


                    fun onPickParamsSuccess(result: PickParamsResult?) {
                        // Sorts pay_list by ascending sort and preselects the first entry. An
                        // empty list clears the adapter without changing selectedInfo, and a null
                        // list leaves the adapter untouched.
                        val list = result?.data?.pay_list
                        list?.let {
                            if (it.size > 1)
                                it.sortBy { it.sort }
                            if (!it.isEmpty()) {
                                it[0].select = true
                                selectedInfo = it[0]
                            }
                            adapter.setList(it)
                        }
                    }

                    fun onPickParamsFailed(result: PickParamsResult?) {

                    }

                })
    }

    private fun payByAlipay(money: String) {
        // The coin count must be captured before paying, or checkRechargeResult has no baseline.
        // The amount string becomes a double and then a BigDecimal, so "18" gives 18.0. A failed
        // payment does nothing, and the dialog stays open.
        updateCoinCount()
        payType = "Zhifubao_App"
        payBuilder = PayBuilder()
        payBuilder?.rechargeSource = source
        SensorsAutoTrackUtils.getInstance().trackButtonClick("Atc046b006", "button:支付宝支付")
        payBuilder?.bigDecimal = BigDecimal.valueOf(money.toDouble())
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                this@PPUnifyPayDialog.startRecharge()
            }

            override fun onFailed() {

            }
        })
    }

    private fun payByWeChat(money: String) {
        // No completion callback is passed here, so in this class a WeChat payment reaches
        // startRecharge only through onDataChanged.
        updateCoinCount()
        payType = "Weixin_App"
        payBuilder = PayBuilder()
        payBuilder?.rechargeSource = source
        payBuilder?.bigDecimal = BigDecimal.valueOf(money.toDouble())
        SensorsAutoTrackUtils.getInstance().trackButtonClick("Atc046b005", "button:微信支付")
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    override fun show() {
        // The balance and the option list are reloaded on every show.
        super.show()
        loadBalance()
        getClientParams()
    }

    private fun startRecharge() {
        // Marks the recharge as in progress before the asynchronous user-info refresh, whose
        // result feeds checkRechargeResult. lemonCount is coin × 100: coin 60 gives 6000, and the
        // fallback of 18 gives 1800. Tracking fires only when a coin value and a payType are both
        // present.
        rechargeInProgress = true
        refreshUserInfo()

        if (payBuilder == null) {
            payBuilder = PayBuilder()
        }
        payBuilder?.let {
            it.lemonCount = BigDecimal.valueOf((selectedInfo?.coin ?: 18).toLong()).multiply(BigDecimal(100)).toLong()
        }
        PayManager.getInstance().onPaySuccess(payBuilder)
        if (selectedInfo?.coin != null && !TextUtils.isEmpty(payType)) {
            SensorsUtils.getInstance().trackPopupRecharge(LiveCommonData.getStarId(), selectedInfo?.coin ?: 18, this.payType)
        }
    }

    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_CLOSE_RECHARGE -> {
                startRecharge()
            }
            else -> {

            }
        }

    }

    private fun refreshUserInfo() {
        // On success the result is cached first, and the recharge check runs only while the dialog
        // is showing. On failure the result code is handled, any polling prompt is closed and the
        // dialog is dismissed.
        userInfoRequest = UserSystemAPI.getUserInfo(UserUtils.getAccessToken())
        userInfoRequest?.execute(UserUtils.getAccessToken(), object : RequestCallback<UserInfoResult> {
            override fun onRequestSuccess(result: UserInfoResult) {
                onUserInfoSuccess(result)
            }

            override fun onRequestFailure(result: UserInfoResult) {
                onUserInfoFailure(result)
            }

            fun onUserInfoSuccess(result: UserInfoResult) {
                Cache.setUserInfo(result)
                if (!this@PPUnifyPayDialog.isShowing) return
                checkRechargeResult()
            }

            fun onUserInfoFailure(result: UserInfoResult) {
                AppUtils.handleResultCode(result.code)
                if (!this@PPUnifyPayDialog.isShowing) return
                if (polling) {
                    PromptUtils.dismissLoadingPrompt()
                    polling = false
                }
                dismiss()
            }

        })
    }

    /**
     * 余额未变化时每秒重新拉取用户信息，最多重试 10 次
     */
    fun checkRechargeResult() {
        // Compares the freshly cached coin count with lastCoinCount. Example: with a baseline of
        // 100 and a refresh still showing 100, a refresh is scheduled in 1 s and pollCount becomes
        // 1; once pollCount reaches 10 with the count still 100, a delay toast appears and the
        // dialog is dismissed. A count of 160 instead broadcasts the user-info command and two
        // notifications, then dismisses. If the user is logged out or no info is cached, nothing
        // happens.
        if (UserUtils.isLoggedIn()) {
            val userInfoResult = UserUtils.getUserInfoResult() ?: return
            val totalLemon = userInfoResult.data.finance.getCoinCount()
            if (rechargeInProgress && lastCoinCount != -1L) {
                if (totalLemon == lastCoinCount) {
                    // The prompt is shown only on the first unchanged result, so repeated polls do
                    // not stack prompts.
                    if (!polling) {
                        PromptUtils.showLoadingPrompt(context, "正在充值中…")
                    }
                    polling = true
                    if (pollCount >= 10) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("柠檬到账延迟，请稍后查看…")
                        polling = false
                        dismiss()
                    } else {
                        handler?.postDelayed(object : Runnable {
                            override fun run() {
                                refreshUserInfo()
                                // pollCount is incremented right after the asynchronous refresh is
                                // issued, before its result arrives.
                                pollCount += 1
                            }
                        }, 1000)
                    }
                } else {
                    CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_INFO_SUCCESS), ModuleID.USER_SYSTEM)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_H5_GAME_RELOAD_URL)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GET_LEMON_SUCCESS)
                    PromptUtils.dismissLoadingPrompt()
                    polling = false
                    dismiss()
                }
            }
        }
    }

    private fun updateCoinCount() {
        // When the user is logged out or no info is cached, lastCoinCount keeps its earlier value,
        // initially -1.
        if (UserUtils.isLoggedIn()) {
            UserUtils.getUserInfoResult()?.let {
                lastCoinCount = it.data.finance.getCoinCount()
            }
        }
    }
}
