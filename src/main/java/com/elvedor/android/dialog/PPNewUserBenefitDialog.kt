/*
 * Shows a full-screen, non-cancelable new-user offer built from NewUserCallCouponGiftBagInfo. It
 * closes itself at once when the activity is finishing, the info or its type is missing, or the
 * offer has already expired. Binding stores the offer type in Preferences and fills the images,
 * the description, the coin and free-pick award rows, and a countdown whose length comes from the
 * stored NEWUSER_BENEFIT_END_TIME. The buy button hands off to PPNewBenefitPayDialog, which can
 * reopen this dialog on close. Every path that ends the offer broadcasts
 * NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, which this dialog observes in order to dismiss itself,
 * and the DialogQueueManager controller methods let a queue show it and ask whether it is showing.
 */
package com.elvedor.android.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.DialogQueueManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.databinding.PpDialogNewUserBenefitBinding
import com.elvedor.android.utils.hideView
import com.elvedor.android.utils.showView

@NBSInstrumented
class PPNewUserBenefitDialog(private val activity: Activity, private val couponInfo: NewUserCallCouponGiftBagInfo? = null) :
    BaseBindingDialog<PpDialogNewUserBenefitBinding>(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
    OnDataChangeObserver,
    DialogQueueManager.DialogController {
    /**
     * Only one timer runs per dialog, because bindBenefitInfo cancels any previous timer before
     * creating a new one.
     */
    private var countDownTimer: CountDownTimer?=null

    init {
        // Registered before showBenefit, so any countdown-ended broadcast, including one sent
        // during binding, dismisses this dialog.
        DataChangeNotification.getInstance().registerObserver(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, this)
        showBenefit()
    }

    fun showBenefit() {
        // A finishing activity gets no binding and no stored state; the dialog simply dismisses.
        if (activity.isFinishing) {
            dismiss()
        } else {
            couponInfo?.let {
                if (it.type != null) {
                    // The stored show type starts as the offer type, e.g. "V1", and is overwritten
                    // with DONE when the offer ends; the show-dialog flag is cleared as soon as
                    // the offer is bound.
                    Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", it.type).apply()
                    Preferences.getDefaultPreferences().edit().putBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", false).apply()
                    bindBenefitInfo(it)
                } else {
                    dismiss()
                }
            } ?: let {
                dismiss()
            }
        }
    }


    private fun bindBenefitInfo(couponInfo: NewUserCallCouponGiftBagInfo?) {
        // Re-checks the argument because the method accepts a nullable value.
        if (null == couponInfo || null == couponInfo.type) {
            dismiss()
            return
        }

        //已经失效则通知倒计时结束并关闭
        if (couponInfo.remaining_time <= 0) {
            // Broadcasting here lets every observer of the key react to the expired offer, not
            // only this dialog.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
            dismiss()
            return
        }
        //顶部新人礼包图片
        ImageUtils.loadImage(binding.ivNew, couponInfo.title_icon, R.drawable.app_icon)
        ImageUtils.loadImage(binding.ivActionBuy, couponInfo.button_icon, R.drawable.app_icon)
        Log.i("PPNewUserBenefitDialog",couponInfo.desc ?: "")

        // Turns literal backslash-n sequences in desc into real line breaks, so "a\\nb" becomes
        // two lines.
        binding.tvContent.text = couponInfo.desc?.replace("\\n","\n")
        Log.i("PPNewUserBenefitDialog",binding.tvContent.text.toString())

        // The coin row starts hidden and appears only when award_list holds a COIN entry; the
        // free-pick row has no such toggle and is filled only when such an entry is present.
        binding.llCoupons1.hideView()
        //优惠卷list
        couponInfo.award_list?.let {
            couponInfo.award_list?.iterator()?.forEach { it ->
                if (it.award_type == "COIN") {
                    binding.llCoupons1.showView()
                    ImageUtils.loadImage(binding.ivNingmeng, it.img, R.drawable.app_icon)
                    binding.tvNingmeng.text = it.desc
                    // A null or empty icon hides the value label instead of showing blank text.
                    if ((it.icon?:"").isEmpty()) {
                        binding.tvNingmengValue.hideView()
                    } else {
                        binding.tvNingmengValue.showView()
                        binding.tvNingmengValue.text = it.icon
                    }
                } else if (it.award_type == "FREE_PICK_TIMES") {
                    ImageUtils.loadImage(binding.ivCallCoupons, it.img, R.drawable.app_icon)
                    binding.tvCallCoupons.text = it.desc
                    if ((it.icon?:"").isEmpty()) {
                        binding.tvCallCouponsValue.hideView()
                    } else {
                        binding.tvCallCouponsValue.showView()
                        binding.tvCallCouponsValue.text = it.icon
                    }
                }
            }
        }
        countDownTimer?.cancel()
        // The duration is the stored end time minus now, so an end time 90 000 ms ahead ticks
        // about once a second from roughly 90 000 ms downward.
        countDownTimer = object : CountDownTimer((Preferences.getDefaultPreferences().getLong("NEWUSER_BENEFIT_END_TIME", 0) - System.currentTimeMillis()), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvNewBenefitTime.text = "" + TimeUtils.formatElapsedDuration(millisUntilFinished) + " 后失效"
            }

            // Expiry dismisses first, then records the offer as done with a zero end time and
            // broadcasts the end so other observers update.
            override fun onFinish() {
                dismiss()
                Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", "DONE").apply()
                Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", 0).apply()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
            }
        }.start()

        binding.ivActionBuy.setOnClickListener {
            // Builds the payment info from the offer: price becomes money, type becomes tag1, and
            // V1 or V2 select a desc1 label; any other type leaves desc1 at its default.
            val money = PPPayListInfo().apply {
                this.money = couponInfo.price
                this.tag1 = couponInfo.type
                if (couponInfo.type == "V1") {
                    this.desc1 = "新人福利礼包"
                } else if (couponInfo.type == "V2") {
                    this.desc1 = "总价值330元福利礼包"
                }
            }
            PPNewBenefitPayDialog(activity, money, couponInfo).apply {
                setCanceledOnTouchOutside(false)
                show()
            }
            // This dialog is dismissed after the pay dialog is shown; closing the pay dialog
            // creates a new instance of this one rather than restoring this one.
            dismiss()
        }
        binding.ivActionClose.setOnClickListener {
            // Closing goes through doDismissAction so that NEW_USER_BENEFIT_GIFT_DISMISS is
            // broadcast with couponInfo.
            doDismissAction()
        }
        setCancelable(false)
    }

    override fun doShowAction(config: DialogLevelConfig) {
        // The queue's level config is not consulted; being dequeued only triggers show.
        show()
    }

    override fun doDismissAction() {
        dismiss()
        // Sent after dismiss, carrying the original couponInfo as its value.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS, couponInfo)
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }

    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        // Any countdown end, whether from this timer, an expired offer or a completed payment,
        // closes the dialog.
        when(issue) {
            IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED -> dismiss()
            else -> {}
        }
    }
}
