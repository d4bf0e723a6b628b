/*
 * Shows a bottom payment sheet for a limited-time gift bag and runs the purchase through the
 * shared PayManager. Each pay button builds a fresh PayBuilder from the price and the bag type,
 * and stores it in payBuilder. One path waits for PayManager's success callback. The other hands
 * off with payDirect and relies on an ISSUE_CLOSE_RECHARGE notification instead. Both paths end
 * the same way: completePay runs on the stored builder, the success listener receives the bag
 * type, and dismiss unregisters the observer and releases PayManager.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.PpDialogLimitSuperGiftPayBinding
import java.math.BigDecimal
import org.json.JSONObject

/**
 * 限时豪礼：支付
 */
class PPLimitTimeGiftPayDialog(
    context: Context,
    var giftInfo: PPLimitTimeGiftInfoResult.PPLimitTimeGiftInfo?,
    var giftBagPair: Pair<String, String>,
    var buySuccessListener: ((String) -> Unit)? = null
) : BaseBindingDialog<PpDialogLimitSuperGiftPayBinding>(
    context, -1, -2, Gravity.BOTTOM
), OnDataChangeObserver {

    /**
     * Set by whichever pay button was tapped last, and read later by the success callback or by
     * onDataChanged; it stays null until a button is tapped.
     */
    private var payBuilder: PayBuilder? = null

    init {
        // Registered at construction and removed only in dismiss, so a recharge-close notification
        // posted at any point in between completes the purchase.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)

        binding.mTVMoney.setText("${giftInfo?.price}")
        binding.mTVLemon.setText(giftBagPair.second)
        binding.mIVClose.setOnClickListener {
            dismiss()
        }
        binding.mIVWeChat.setOnClickListener {
            //微信支付
            startPayDirect("${giftInfo?.price}")
        }
        binding.mIVALi.setOnClickListener {
            //支付宝
            startPay("${giftInfo?.price}")
        }
        // Outside taps do nothing; the dialog closes only through the close icon or a completed
        // purchase.
        setCanceledOnTouchOutside(false)

        // Assigning flags replaces the whole flag set, which also clears anti-aliasing, so the
        // next line turns it back on.
        binding.tvChargeProtocol.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvChargeProtocol.paint.isAntiAlias = true
        binding.tvChargeProtocol.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(context, "https://h5.example/app/common/notice/1410", H5Type.TITLE)
        }
    }

    override fun show() {
        super.show()
        PayManager.getInstance().attachContext(context)
    }

    override fun dismiss() {
        // The observer is unregistered first, so a later notification cannot rerun the success
        // steps for a closed dialog.
        DataChangeNotification.getInstance().unregisterObserver(this)
        PayManager.getInstance().detachContext()
        super.dismiss()
    }

    private fun startPay(money: String) {
        PayManager.getInstance().attachContext(context)
        val gjson = JSONObject()
        gjson.put("bag_type", giftBagPair.first)
        gjson.put("platform", "Android")
        val ext = gjson.toString()
        payBuilder = PayBuilder()
        payBuilder?.setBigDecimal(BigDecimal.valueOf(money.toDouble()))
        payBuilder?.setPayBusinessType("FLASH_GIFT_BAG")
        payBuilder?.setPayBusinessParams(ext)
        payBuilder?.setTitle("新人大礼包")
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                PayManager.getInstance().onPaySuccess(payBuilder)
                buySuccessListener?.invoke(giftBagPair.first)
                dismiss()
            }

            // A failed payment leaves the dialog open with payBuilder still set, so the user can
            // tap again.
            override fun onFailed() {
            }
        })
    }

    private fun startPayDirect(money: String) {
        PayManager.getInstance().attachContext(context)
        val gjson = JSONObject()
        gjson.put("bag_type", giftBagPair.first)
        gjson.put("platform", "Android")
        val ext = gjson.toString()
        payBuilder = PayBuilder()
        payBuilder?.setBigDecimal(BigDecimal.valueOf(money.toDouble()))
        payBuilder?.setPayBusinessType("FLASH_GIFT_BAG")
        payBuilder?.setPayBusinessParams(ext)
        payBuilder?.setTitle("新人大礼包")
        // No callback is passed, so success reaches this dialog only through ISSUE_CLOSE_RECHARGE
        // in onDataChanged.
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        when (issue) {
            IssueKey.ISSUE_CLOSE_RECHARGE -> {
                PayManager.getInstance().onPaySuccess(payBuilder)
                buySuccessListener?.invoke(giftBagPair.first)
                dismiss()
            }
            else -> {}
        }
    }
}
