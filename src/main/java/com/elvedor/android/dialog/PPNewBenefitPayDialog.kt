/*
 * Presents a bottom-anchored, non-cancelable checkout sheet for the call-coupon gift bag described
 * by payInfo. It offers two payment buttons, and each one builds a PayBuilder and hands it to the
 * shared PayManager. Completion arrives either through the listener passed by startPayWithListener
 * or through an ISSUE_CLOSE_RECHARGE notification handled in onDataChanged. Both paths finish the
 * payment, mark the benefit as done in Preferences, broadcast
 * NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED and dismiss. The observer is registered at construction
 * and removed in dismiss, and PayManager is bound to the dialog context on show and before every
 * payment, then released on dismiss.
 */
package com.elvedor.android.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.databinding.PpDialogPayBenefitBinding
import java.math.BigDecimal
import org.json.JSONObject

@SuppressLint("SetTextI18n")
@NBSInstrumented
class PPNewBenefitPayDialog(
    activity: Activity?,
    var payInfo: PPPayListInfo,
    val couponInfo: NewUserCallCouponGiftBagInfo
) : BaseBindingDialog<PpDialogPayBenefitBinding>(activity!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM), OnDataChangeObserver {
    /**
     * Holds the latest order so that finishPay, in either completion path, refers to the builder
     * that was actually paid; it stays null until a payment button is tapped.
     */
    private var payBuilder: PayBuilder? = null

    init {
        // Registered at construction rather than in show, so the subscription lasts from creation
        // until dismiss removes it.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
        binding.mTVMoney.text = "${payInfo.money}元"
        if (TextUtils.isEmpty(payInfo.desc1)) {
            // A blank desc1 falls back to a label chosen by tag1: exactly "V1" picks the first
            // text, and any other value, including null, picks the second.
            binding.mTVLemon.text = if (payInfo.tag1=="V1") "新人福利礼包" else "总价值330元福利礼包"
        } else {
            binding.mTVLemon.text = payInfo.desc1
        }
        binding.mIVClose.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"Aftc014b001")
            dismiss()
            // Closing the sheet does not drop the offer; it reopens the benefit dialog with the
            // same couponInfo.
            PPNewUserBenefitDialog(activity!!, couponInfo).show()
        }

        binding.mIVWeChat.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"Aftc014b002")
            // A null money falls back to 19.90, which reaches the order as the string "19.9" and
            // then as that BigDecimal price.
            startPay((payInfo.money?:19.90).toString())
        }

        binding.mIVALi.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"Aftc014b003")
            // Same price fallback as the other button, but this route registers a status listener
            // and handles success directly.
            startPayWithListener((payInfo.money?:19.90).toString())
        }
        binding.tvChargeProtocol.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvChargeProtocol.paint.isAntiAlias = true // 抗锯齿
        binding.tvChargeProtocol.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(activity, "https://h5.yixingwlkj.com/app/common/notice/1410", H5Type.TITLE)
        }
        // Back press cannot close the sheet, so it leaves only through the close button, payment
        // completion or a recharge-close event.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // Binding here as well as before each pay call keeps PayManager pointed at this dialog's
        // context for every payment attempt.
        PayManager.getInstance().attachContext(context)
        SensorsUtils.getInstance().trackPageStart("Aftc014")
    }

    override fun dismiss() {
        // Unregistering first stops a later ISSUE_CLOSE_RECHARGE from reaching a dismissed dialog;
        // release pairs with bindContext in show.
        DataChangeNotification.getInstance().unregisterObserver(this)
        PayManager.getInstance().detachContext()
        super.dismiss()
        SensorsUtils.getInstance().trackPageEnd("Aftc014")
    }

    /**
     * 发起支付（支付宝支付结果异步处理）
     */
    private fun startPayWithListener(money: String) {
        PayManager.getInstance().attachContext(context)
        val jsonObject = JSONObject()

        // The gift bag type travels inside the product id as JSON, e.g.
        // {"call_coupon_gift_bag_type":"V1"}.
        jsonObject.put("call_coupon_gift_bag_type", payInfo.tag1)
        val extraInfo = jsonObject.toString()
        payBuilder = PayBuilder().apply {
            setBigDecimal(BigDecimal.valueOf(money.toDouble()))
            setPayBusinessType("CALL_COUPON_GIFT_BAG")
            setPayBusinessParams(extraInfo)
            setTitle(if (payInfo.tag1=="V1") "通话卷礼包V1" else "通话卷礼包V2")
        }
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                PayManager.getInstance().onPaySuccess(payBuilder)
                // Writing DONE and clearing the stored end time records the benefit as consumed;
                // the broadcast then closes any PPNewUserBenefitDialog, which observes this key.
                Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", "DONE").apply()
                Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", 0).apply()
                DataChangeNotification.getInstance().notifyObservers(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, null)
                dismiss()
            }
            // Failure leaves the sheet open, so the user can pick a payment method again.
            override fun onFailed() {
            }
        })
    }

    /**
     * 发起支付
     */
    private fun startPay(money: String) {
        PayManager.getInstance().attachContext(context)
        val jsonObject = JSONObject()
        jsonObject.put("call_coupon_gift_bag_type", payInfo.tag1)
        val extraInfo = jsonObject.toString()

        payBuilder = PayBuilder().apply {
            setBigDecimal(BigDecimal.valueOf(money.toDouble()))
            setPayBusinessType("CALL_COUPON_GIFT_BAG")
            setPayBusinessParams(extraInfo)
            setTitle(if (payInfo.tag1=="V1") "通话卷礼包V1" else "通话卷礼包V2")
        }

        // No listener is passed here, so within this class this route completes only through
        // ISSUE_CLOSE_RECHARGE in onDataChanged.
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        when(issue) {
            IssueKey.ISSUE_CLOSE_RECHARGE -> {
                // Mirrors the success branch of startPayWithListener, so both payment routes end
                // in the same stored state and broadcast.
                PayManager.getInstance().onPaySuccess(payBuilder)
                Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", "DONE").apply()
                Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", 0).apply()
                DataChangeNotification.getInstance().notifyObservers(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, null)
                dismiss()
            }
            else -> {}
        }
    }
}
