/*
 * Shows three limited-time gift bags from a PPLimitTimeGiftModel as radio tabs, each with a row of
 * award tiles, plus the selected bag's price, struck-through original price and discount text.
 * Construction binds listeners first, then builds every award row up front and checks the chat
 * tab, whose change callback shows that row and sets selectedInfo. Tapping buy on a bag whose
 * state is 0 opens PPLimitTimeGiftPayDialog with that bag's key and name. Its callback marks the
 * bag as state 1, sets isPurchased and dismisses. While shown, the dialog observes a
 * FragmentActivity host so that the host's destruction dismisses it.
 */
package com.elvedor.android.dialog

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult.PPLimitTimeGiftInfo
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult.PPLimitTimeGiftModel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogLimitTimeGiftBinding

/**
 * 限时礼包弹窗
 */
class PPLimitTimeGiftDialog constructor(
    val activity: Activity,
    val isLive: Boolean? = false,  // 是否直播间
    val model: PPLimitTimeGiftModel,
) : BaseBindingDialog<PpDialogLimitTimeGiftBinding>(activity, DisplayUtils.dpToPx(350), ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener, DefaultLifecycleObserver {

    /**
     * Falls back to an empty PPLimitTimeGiftInfo when bags is null or lacks the key, so the three
     * bag fields are never null. Each is first read in populateAwards.
     */
    private val mBestDiscountGiftBagInfo by lazy { model.bags?.get(KEY_BAG_1) ?: PPLimitTimeGiftInfo() }
    private val mChatGiftBagInfo by lazy { model.bags?.get(KEY_BAG_2) ?: PPLimitTimeGiftInfo() }
    private val mSupremeGiftBagInfo by lazy { model.bags?.get(KEY_BAG_3) ?: PPLimitTimeGiftInfo() }
    /**
     * Written by populateAwards and selectTab, and read by the buy click and the pay dialog.
     */
    private var selectedInfo: PPLimitTimeGiftInfo? = null
    /**
     * Set true only by finishPurchase, just before the dialog dismisses itself.
     */
    var isPurchased: Boolean = false  // 是否有购买过礼包

    init {
        // Must run before initViews: selectChatTab relies on the checked-change listener to show
        // the chat row and set selectedInfo.
        bindListeners()
        initViews()
    }

    private fun initViews() {
        setCanceledOnTouchOutside(false)
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Scales end_time_diff by 1000 before passing it, so 90 becomes 90000.
        binding.tvCountdownTime.startCountDownTimer(model.end_time_diff * 1000)
        binding.tvOriginalPrice.paint.isAntiAlias = true
        populateAwards()
        // Overrides the best-discount default that populateAwards just bound.
        selectChatTab()
    }

    override fun show() {
        super.show()
        if (activity is FragmentActivity) {
            // The observer is added only on show and only for FragmentActivity hosts; any other
            // Activity gets no automatic dismissal.
            activity.lifecycle.addObserver(this)
        }
    }

    private fun selectChatTab() {
        model.bags?.get(KEY_BAG_2)
        binding.rgTitle.check(R.id.rb_chat)
    }

    private fun bindInfo(info: PPLimitTimeGiftInfo?) {
        // Only state 1, the value the purchase callback writes, selects
        // pp_bt_super_gift_buy_enable; a null info or any other state uses pp_bt_super_gift_buy.
        binding.ivImmediatelyBuy.setImageResource(if (info == null || info.state != 1) R.drawable.pp_bt_super_gift_buy else R.drawable.pp_bt_super_gift_buy_enable)
        // String concatenation of a null info prints the text "null", giving 限时null元.
        binding.tvLimitPrice.text = "限时" + info?.price + "元"
        binding.tvOriginalPrice.text = "原价" + info?.origin_price + "元"
        binding.tvDiscountInfo.text = "${info?.discounts_ratio}特惠"
    }

    private fun populateAwards() {
        // 填充特惠礼包
        mBestDiscountGiftBagInfo.awards?.size?.let {
            // A null awards list adds no tiles. The full size is passed to each tile so
            // createAwardView can choose spacing.
            for (index in 0 until it) {
                binding.llBestDiscountGift.addView(
                    createAwardView(
                        it, index,
                        mBestDiscountGiftBagInfo.awards?.get(index)?.icon,
                        mBestDiscountGiftBagInfo.awards?.get(index)?.desc
                    )
                )
            }
        }
        // 填充畅聊礼包
        mChatGiftBagInfo.awards?.size?.let {
            for (index in 0 until it) {
                binding.llChatGift.addView(
                    createAwardView(
                        it, index,
                        mChatGiftBagInfo.awards?.get(index)?.icon,
                        mChatGiftBagInfo.awards?.get(index)?.desc
                    )
                )
            }
        }
        // 填充至尊礼包
        mSupremeGiftBagInfo.awards?.size?.let {
            for (index in 0 until it) {
                binding.llSupremeGift.addView(
                    createAwardView(
                        it, index,
                        mSupremeGiftBagInfo.awards?.get(index)?.icon,
                        mSupremeGiftBagInfo.awards?.get(index)?.desc
                    )
                )
            }
        }
        // Makes best-discount the default selection until a tab change replaces it.
        selectedInfo = mBestDiscountGiftBagInfo
        bindInfo(mBestDiscountGiftBagInfo)
    }

    private fun createAwardView(
        size: Int,
        index: Int,
        icon: String?,
        desc: String?
    ): View {
        // Inflated without a parent, so the layout params must be set explicitly before the view
        // is added to a LinearLayout.
        val view = View.inflate(context, R.layout.item_pp_super_gift, null)
        val layoutParams = LinearLayout.LayoutParams(
            DisplayUtils.dpToPx(88),
            DisplayUtils.dpToPx(100)
        )
        // The first tile gets no left margin. Later tiles get 8 when the row holds exactly three
        // tiles, otherwise 24. For example, three tiles get 0, 8, 8, and two tiles get 0, 24.
        layoutParams.setMargins(DisplayUtils.dpToPx(if (index == 0) 0 else if (size == 3) 8 else 24), 0, 0, 0)
        view.layoutParams = layoutParams
        val ivBestDiscount = view.findViewById<ImageView>(R.id.iv_best_discount)
        val tvBestDiscount = view.findViewById<TextView>(R.id.tv_best_discount)
        ImageUtils.displayImage(ivBestDiscount, icon)
        tvBestDiscount.text = desc
        return view
    }

    fun bindListeners() {
        binding.ivImmediatelyBuy.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.rgTitle.setOnCheckedChangeListener(this)
    }

    /**
     * Destruction of the observed host dismisses the dialog, which also unregisters this observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.iv_immediately_buy -> {
                // Only state 0 opens payment, so a bag already marked 1 ignores taps.
                if (selectedInfo != null && selectedInfo?.state == 0) {
                    buyGiftBag()
                }
            }
        }
    }

    /**
     * 拉起支付弹窗
     */
    private fun buyGiftBag() {
        // The callback receives the purchased bag key. Keys other than the three bag keys are
        // ignored and leave the dialog open.
        val dialog = PPLimitTimeGiftPayDialog(context, selectedInfo, getSelectedBagPair()) { it ->
            when (it) {
                KEY_BAG_1 -> {
                    mBestDiscountGiftBagInfo.state = 1
                    bindInfo(mBestDiscountGiftBagInfo)
                    finishPurchase()
                }

                KEY_BAG_2 -> {
                    mChatGiftBagInfo.state = 1
                    bindInfo(mChatGiftBagInfo)
                    finishPurchase()
                }

                KEY_BAG_3 -> {
                    mSupremeGiftBagInfo.state = 1
                    bindInfo(mSupremeGiftBagInfo)
                    finishPurchase()
                }
            }
        }
        dialog.show()
    }

    private fun finishPurchase() {
        isPurchased = true
        dismiss()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        selectTab(checkedId)
    }

    /**
     * The index parameter is a radio button id, not a position. Each known id shows one row, hides
     * the other two, and rebinds the price texts. An unknown id changes nothing.
     */
    private fun selectTab(index: Int) {
        when (index) {
            R.id.rb_best_discount -> {
                binding.llBestDiscountGift.visibility = View.VISIBLE
                binding.llChatGift.visibility = View.GONE
                binding.llSupremeGift.visibility = View.GONE

                selectedInfo = mBestDiscountGiftBagInfo
                bindInfo(mBestDiscountGiftBagInfo)
            }

            R.id.rb_chat -> {
                binding.llBestDiscountGift.visibility = View.GONE
                binding.llChatGift.visibility = View.VISIBLE
                binding.llSupremeGift.visibility = View.GONE

                selectedInfo = mChatGiftBagInfo
                bindInfo(mChatGiftBagInfo)
            }

            R.id.rb_supreme -> {
                binding.llBestDiscountGift.visibility = View.GONE
                binding.llChatGift.visibility = View.GONE
                binding.llSupremeGift.visibility = View.VISIBLE

                selectedInfo = mSupremeGiftBagInfo
                bindInfo(mSupremeGiftBagInfo)
            }
        }
    }

    /**
     * 获取当前选择的礼包key，和名字
     *
     */
    private fun getSelectedBagPair(): Pair<String, String> {
        // The defaults apply when no button is checked (checkedRadioButtonId is -1), so the pay
        // dialog then gets bag 1.
        var key = KEY_BAG_1
        var name = "特惠礼包"
        when (binding.rgTitle.checkedRadioButtonId) {
            R.id.rb_best_discount -> {
                key = KEY_BAG_1
                name = "特惠礼包"
            }

            R.id.rb_chat -> {
                key = KEY_BAG_2
                name = "畅聊礼包"
            }

            R.id.rb_supreme -> {
                key = KEY_BAG_3
                name = "至尊礼包"
            }
        }
        return Pair(key, name)
    }

    override fun dismiss() {
        // Close, purchase completion and host destruction all reach this override, so every path
        // runs tvCountdownTime.cancelCountDown() and drops the lifecycle observer before the base dismissal.
        binding.tvCountdownTime.cancelCountDown()
        if (activity is FragmentActivity) {
            activity.lifecycle.removeObserver(this)
        }
        super.dismiss()
    }

    companion object {
        /**
         * These keys index model.bags and are the values the pay dialog callback returns.
         */
        const val KEY_BAG_1 = "GIFT_BAG_1"  // 礼包1
        const val KEY_BAG_2 = "GIFT_BAG_2"  // 礼包2
        const val KEY_BAG_3 = "GIFT_BAG_3"  // 礼包3
        const val KEY_BAG_4 = "GIFT_BAG_4"  // 礼包4

    }
}
