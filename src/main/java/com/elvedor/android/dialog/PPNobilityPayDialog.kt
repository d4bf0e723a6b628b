/*
 * Shows a bottom payment sheet for buying or renewing a nobility tier, with a choice of two
 * payment buttons. Init registers for ISSUE_CLOSE_RECHARGE, attaches the context to PayManager,
 * wires the buttons and fills the price and label. The dismiss override undoes both registrations.
 * Each payment path builds a PayBuilder and stores it. The Alipay listener's onSuccess and the
 * ISSUE_CLOSE_RECHARGE handler run the same steps: set sessionFlag, report the stored builder,
 * notify PP_H5_RELOAD_I with "1" and dismiss.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.data.PPNobilityPayInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.elvedor.android.R
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Width -1 and height -2 match ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the sheet
 * spans the screen width at the bottom.
 */
class PPNobilityPayDialog(context: Context,info:PPNobilityPayInfo) : BaseDialog(context, R.layout.pp_dialog_pay_select, -1, -2, Gravity.BOTTOM), OnDataChangeObserver {

    private val payInfo: PPNobilityPayInfo = info
    /**
     * Holds the most recently built builder and is read by both success paths; it is still null if
     * ISSUE_CLOSE_RECHARGE arrives before any payment tap.
     */
    private var payBuilder: PayBuilder? = null

    init {
        // Registered at construction, so this dialog keeps receiving notifications until dismiss
        // unregisters it.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this);
        PayManager.getInstance().attachContext(context)

        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.mIVWeChat).setOnClickListener {
            startPayWithoutCallback(payInfo.money)
        }
        findViewById<ImageView>(R.id.mIVALi).setOnClickListener {
            startPayWithCallback(payInfo.money)
        }
        findViewById<TextView>(R.id.mTVMoney).text = payInfo.money
        findViewById<TextView>(R.id.mTVLemon).text = buildLevelLabel()
    }

    /**
     * Every close path goes through here (the close button, Alipay success and the recharge
     * event), so unregistering and detaching always come before the base dismiss.
     */
    override fun dismiss() {
        DataChangeNotification.getInstance().unregisterObserver(this);
        PayManager.getInstance().detachContext();
        super.dismiss()
    }

    /**
     * 支付宝支付
     */
    private fun startPayWithCallback(price: String) {
        val payBusParams = JSONObject().apply {
            put("no_bility_buy_type", payInfo.nobilityBuyType)
            put("no_bility_level", payInfo.nobilityLevel)
            put("platform", "Android")
        }.toString()
        val payBuilder = PayBuilder()
        payBuilder.bigDecimal = BigDecimal.valueOf(price.toDouble())
        payBuilder.payBusinessType = "MMJY_NOBILITY"
        payBuilder.payBusinessParams = payBusParams
        this.payBuilder = payBuilder
        PayManager.getInstance().startAlipayPay(
            payBuilder,
            object :
                com.welnotix.android.helper.PayManager.onPayStatusListener {
                override fun onSuccess() {
                    UserUtils.sessionFlag = true
                    // The qualified this reaches the dialog's field, which holds the builder just
                    // created above.
                    PayManager.getInstance().onPaySuccess(this@PPNobilityPayDialog.payBuilder)
                    DataChangeNotification.getInstance()
                        .notifyObservers(
                            IssueKey.PP_H5_RELOAD_I,
                            "1"
                        )
                    dismiss()
                }

                // A failed payment leaves the dialog open so another method can be chosen.
                override fun onFailed() {}
            })
    }

    /**
     * 微信支付
     */
    private fun startPayWithoutCallback(price: String) {
        val payBusParams = JSONObject().apply {
            put("no_bility_buy_type", payInfo.nobilityBuyType)
            put("no_bility_level", payInfo.nobilityLevel)
            put("platform", "Android")
        }.toString()
        val payBuilder = PayBuilder()
        payBuilder.bigDecimal = BigDecimal.valueOf(price.toDouble())
        payBuilder.payBusinessType = "MMJY_NOBILITY"
        payBuilder.payBusinessParams = payBusParams
        this.payBuilder = payBuilder
        // No listener is passed; success for this path is handled in onDataChanged on
        // ISSUE_CLOSE_RECHARGE.
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        // A null key is ignored, as is any key other than ISSUE_CLOSE_RECHARGE.
        key?.let {
            when (it) {
                IssueKey.ISSUE_CLOSE_RECHARGE -> {
                    UserUtils.sessionFlag = true
                    PayManager.getInstance().onPaySuccess(payBuilder)
                    DataChangeNotification.getInstance()
                        .notifyObservers(
                            IssueKey.PP_H5_RELOAD_I,
                            "1"
                        )
                    this.dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * Joins action, rank and duration; for example open = true, LEVEL_2 and TIME_1 give "开通伯爵30天".
     * An unknown level or buy-type code adds an empty string.
     */
    private fun buildLevelLabel(): String {
        val open = if(payInfo.open) "开通" else "续费"
        val nobleLevel = when(payInfo.nobilityLevel){
            "LEVEL_1" -> "子爵"
            "LEVEL_2" -> "伯爵"
            "LEVEL_3" -> "公爵"
            else -> ""
        }
        val nobleBuyType = when(payInfo.nobilityBuyType) {
            "TIME_1" -> "30天"
            "TIME_2" -> "60天"
            "TIME_3" -> "90天"
            else -> ""
        }
        return "$open$nobleLevel$nobleBuyType"
    }

}
