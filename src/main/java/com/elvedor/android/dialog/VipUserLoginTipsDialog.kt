/*
 * Shows a VIP daily-login gift dialog built from an optional gift-bag message. It fills in a
 * highlighted reward text, the nickname and a signed date line. It then shows either a single OK
 * button or, when isShowExpire is true, a renewal prompt with cancel and buy buttons. Pay-success
 * notifications are observed only between show and dismiss. A payment closes the dialog only after
 * the user has tapped the buy button, which opens the purchase web page.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.message.VipDayLoginGiftBagMessage
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.VipUserLoginTipsDialogBinding
import com.elvedor.android.utils.HCTimeFormatUtil

/**
 * vip 用户登录弹窗
 */
class VipUserLoginTipsDialog(context: Context, val giftBagMessage: VipDayLoginGiftBagMessage?) :
    BaseBindingDialog<VipUserLoginTipsDialogBinding>(context),
    OnDataChangeObserver {

    /**
     * Set only by the goBuyVip tap, so a pay-success notice closes the dialog only after the
     * purchase page was opened from it.
     */
    private var isConfirmed: Boolean = false

    init {
        setContentView(binding.root)
        setupWindow()
        setCanceledOnTouchOutside(true)
        bindContent()
    }

    private fun setupWindow() {
        // A transparent window background leaves only the layout's own drawing visible, and the
        // attributes make it full width, content height and centered.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.apply {
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
    }

    override fun show() {
        super.show()
        // The observer is added on each show and removed in dismiss, so it is registered only
        // while the dialog may be visible.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
    }

    /**
     * Only ISSUE_PAY_SUCCESS_NOTIFY is acted on, and every other key is ignored.
     */
    override fun onDataChanged(issue: IssueKey, value: Any?) {
        when (issue) {
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                // 关闭弹窗
                if(isConfirmed) {
                    dismiss()
                }
            }
            else -> {}
        }
    }

    fun bindContent() {
        // A null message counts as false here, so the shorter privilege sentence is used.
        fillContent(giftBagMessage?.isClose_call_discount ?: false)
        binding.nickName.text = giftBagMessage?.nickName
        binding.date.text =
            "星河交友平台 敬上 \n${HCTimeFormatUtil.formatChineseDate(giftBagMessage?.date, "yyyy-MM-dd")}"

        // A null message or a false isShowExpire takes the else branch, which shows only the OK
        // button.
        if (giftBagMessage?.isShowExpire == true) {
            binding.btnOkLayout.visibility = View.GONE
            binding.expireLayout.visibility = View.VISIBLE
            binding.expireTipsLayout.visibility = View.VISIBLE
            binding.expireInfo.text = "检测到您的VIP会员将在${giftBagMessage?.expireDay}天后自动过期，届时将失去当前每天价值18.8元/天的福利。是否立即续费？"
        } else {
            binding.btnOkLayout.visibility = View.VISIBLE
            binding.expireLayout.visibility = View.GONE
            binding.expireTipsLayout.visibility = View.GONE
        }

        binding.btnOk.setOnClickListener {
            dismiss()
        }
        binding.cancelButVip.setOnClickListener {
            dismiss()
        }
        // This tap does not dismiss, so the dialog stays open until the pay-success notification
        // arrives.
        binding.goBuyVip.setOnClickListener {
            isConfirmed = true
            CommonWebActivity.start(
                context,
                PPConstant.getLoveHouseUrl(),
                H5Type.PP_LOVE_HOUSE
            )
        }
    }

    private fun fillContent(isCloseCallDiscount: Boolean) {
        val spannable = SpannableStringBuilder()
        spannable.append("        您今日登录的")
        val star1 = SpannableString("20张聊天卡")
        star1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")),
            0,
            star1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(star1)
        // When true, the sentence lists one more privilege item ahead of the other three.
        if (isCloseCallDiscount) {
            spannable.append("特权奖励已自动下方到您的账户。\n        您正享有“限时送10%的柠檬”、“私聊5折”、“搭讪免费”、“优先推荐”等7项vip专属特权")
        } else {
            spannable.append("特权奖励已自动下方到您的账户。\n        您正享有““私聊5折”、“搭讪免费”、“优先推荐”等7项vip专属特权")
        }
        val star2 = SpannableString("（总价值18.8元/天）")
        star2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")),
            0,
            star2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(star2)

        spannable.append("\n        祝您今日玩得愉快！")
        binding.content.text = spannable
    }

    override fun dismiss() {
        super.dismiss()
        // This runs on every close path, including button taps and outside touches, so the
        // observer registered in show is always released.
        DataChangeNotification.getInstance().unregisterObserver(this as OnDataChangeObserver)
    }
}
