/*
 * Bottom-anchored sheet that shows a recharge price and coin amount and starts an Alipay or WeChat
 * payment for that price. Construction registers the dialog for ISSUE_CLOSE_RECHARGE and attaches
 * a context to the PayManager singleton, and the overridden dismiss undoes both, so every close
 * path runs that cleanup. Each pay click builds a new PayBuilder stored in payBuilder. Alipay
 * reports completion through a listener, while the WeChat path passes none and reaches
 * onPaySuccess here only through onDataChanged.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.elvedor.android.R
import java.math.BigDecimal

/**
 * A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet spans the screen and sits at
 * Gravity.BOTTOM.
 */
class PPPayDialog(context: Context?, data: PPPayListInfo) : BaseDialog(context, R.layout.pp_dialog_pay, -1, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM), OnDataChangeObserver {

    var payInfo = data
    /**
     * Null until the first pay click, so an ISSUE_CLOSE_RECHARGE notification before any click
     * passes null to onPaySuccess.
     */
    private var payBuilder: PayBuilder? = null

    init {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
        PayManager.getInstance().attachContext(context)
        // A null money displays as 18. The pay buttons use the same fallback but pass money's own
        // toString instead of the toInt value.
        findViewById<TextView>(R.id.mTVMoney).text = (payInfo.money?.toInt() ?: 18).toString()
        findViewById<TextView>(R.id.mTVLemon).text = "${payInfo.coin}柠檬"
        // TextUtils.isEmpty is true for both null and "", and either case hides the description
        // row.
        if (TextUtils.isEmpty(payInfo.desc1)) {
            findViewById<TextView>(R.id.mTVContent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mTVContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTVContent).text = payInfo.desc1
        }

        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.mIVWeChat).setOnClickListener {
            payByWeChat((payInfo.money ?: 18).toString())
        }
        findViewById<ImageView>(R.id.mIVALi).setOnClickListener {
            payByAli((payInfo.money ?: 18).toString())
        }
    }

    private fun payByAli(amount: String?){
        payBuilder = PayBuilder()
        // The amount string goes through Double, so "18" becomes 18.0 and BigDecimal.valueOf gives
        // 18.0.
        payBuilder?.bigDecimal =  BigDecimal.valueOf(amount!!.toDouble())
        PayManager.getInstance().startAlipayPay(payBuilder,
            object : PayManager.onPayStatusListener {
                override fun onSuccess() {
                    PayManager.getInstance().onPaySuccess(payBuilder)
                    dismiss()
                }
                override fun onFailed(){

                }
            })
    }

    /**
     * Unregisters the observer and detaches the context before the real dismiss, whether the
     * dialog closes by the close button, Alipay success or the notification.
     */
    override fun dismiss() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        PayManager.getInstance().detachContext()
        super.dismiss()
    }

    private fun payByWeChat(amount: String?){
        payBuilder = PayBuilder()
        payBuilder?.bigDecimal =  BigDecimal.valueOf(amount!!.toDouble())
        // No status listener is passed on this path.
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    /**
     * A null key or any key other than ISSUE_CLOSE_RECHARGE is ignored.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        key?.let { it ->
            when (it) {
                IssueKey.ISSUE_CLOSE_RECHARGE -> {
                    PayManager.getInstance().onPaySuccess(payBuilder)
                    dismiss()
                }
                else -> {}
            }
        }
    }
}
