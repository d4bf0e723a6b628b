/*
 * Bottom bar of the multi-recipient gift panel. It holds the chosen gift, its recipients and the
 * per-recipient count, enables or hides the send controls, shows the coin balance, and routes taps
 * to a pay-dialog event, a count popup or the host listener. The host calls bindGift whenever the
 * gift or the recipient list changes; this resets the count to 1, pushes the recipient count and
 * gift into RoomMultipleGiftCountPop, and recomputes the send state from modeType. Count changes
 * come from the popup's select listener or an ISSUE_CHANGE_BOTTOM_EDIT_NUM event, and both pass
 * through updateGiftCount. Observers are registered at construction and dropped on
 * ISSUE_ROOM_ONDESTORY or by unregisterObserver.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.cloudapi.data.GiftUserInterface
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.createColorSpan
import com.welnotix.android.utils.createSizeSpan
import com.welnotix.android.utils.getSendTypeA
import com.welnotix.android.utils.getSendTypeB
import com.welnotix.android.utils.getSendTypeC
import com.welnotix.android.utils.getSendTypeD
import com.welnotix.android.widget.dialog.RoomMultipleGiftCountPop
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_git_multiple_bottom_view.view.*

class RoomGiftMultipleBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {

    var mSelectGift: GiftListResult.Gift?=null
    private var users = mutableListOf<GiftUserInterface>()
    // The popup is created with the view and kept for its whole lifetime. The userCount, modeType
    // and listener setters copy their values into it so both stay in step.
    private val giftCountPop = RoomMultipleGiftCountPop(context)
    // Read once when the view is constructed, so later changes to the property source are not
    // picked up.
    var marqueuePrice = PropertiesUtils.getGiftBoardMarqueeVisiblePrice()
    //当前礼物数量
    var giftCount = 1L

    // bindGift sets this to the recipient list size, which can be 0.
    var userCount = 1
        set(value) {
            field = value
            giftCountPop.userCount = value
        }
    //当前礼物数量监听器
    var onGiftCountChangedListener: OnGiftCountChangedListener? = null
        set(value) {
            field = value
            giftCountPop.onGiftCountChangedListener = value
        }

    // Decides how the count label is drawn and how the send state is chosen. Only the four
    // getSendType values are handled; any other value leaves the label and send state untouched.
    var modeType: Int = getSendTypeA()
        set(value){
            field = value
            giftCountPop.modeType = value
        }
    init {
        LayoutInflater.from(context).inflate(R.layout.room_git_multiple_bottom_view, this)
        // Registration happens in the constructor, so every instance listens until
        // ISSUE_ROOM_ONDESTORY arrives or unregisterObserver is called.
        registerObservers()
        ivShouchong.setOnClickListener(this)
        layoutPay.setOnClickListener(this)
        tvSend.setOnClickListener(this)
        layoutGiftNum.setOnClickListener(this)
        // A count picked in the popup goes through the same path as an event-driven count change,
        // so the label and listener react the same way.
        giftCountPop.onGiftCountSelectListener = (object : RoomMultipleGiftCountPop.OnGiftCountSelectListener{
            override fun onGiftCountSelect(giftCount: Long) {
                updateGiftCount(giftCount)
            }

        })
    }

    // Stores the count, redraws tvGiftNum and then notifies the listener. In modes B, C and D with
    // more than one recipient, the number is drawn in white followed by a smaller 个/人 suffix at
    // 0.7 size; for example, count 5 with 3 users shows "5个/人". Otherwise only the plain number is
    // shown.
    private fun updateGiftCount(count: Long){
        tvGiftNum?.requestLayout()
        giftCount = count
        when(modeType){
            getSendTypeA()->{
                tvGiftNum.text = giftCount.toString()
            }
            getSendTypeB(), getSendTypeC(), getSendTypeD() -> {
                if (userCount > 1) {
                    val builder = SpannableStringBuilder()
                        .append(createColorSpan(giftCount.toString(), "#FFFFFF"))
                        .append(createSizeSpan("个/人", 0.7f))
                    tvGiftNum.text = builder
                }else{
                    tvGiftNum.text = giftCount.toString()
                }
            }
        }
        // The listener is told even when modeType matches none of the branches above.
        onGiftCountChangedListener?.onGiftCountChanged(giftCount)
    }

    interface OnGiftCountChangedListener {
        fun onGiftCountChanged(giftCount: Long)

        fun onSendGiftClick()
    }

    override fun onClick(v: View?) {
        when (v) {
            ivShouchong -> {
                // The first-charge icon and the pay layout post the same pay-dialog event; only
                // the pay layout tap is tracked.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(1))
            }
            layoutPay -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b005")
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(1))
            }
            tvSend -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b007")
                // Sending is left to the host through the listener; nothing happens if no listener
                // is set.
                onGiftCountChangedListener?.onSendGiftClick()
            }
            layoutGiftNum -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b008")
                giftCountPop.show(layoutGiftNum)
            }
        }
    }

    // Resets the count to 1 on every call, even for the same gift, so reselecting a gift discards
    // a previously chosen count.
    fun bindGift(gift: GiftListResult.Gift?,users:MutableList<GiftUserInterface>){
        val oldGiftID = gift?.id ?: 0
        if (mSelectGift?.id !is Long || oldGiftID != mSelectGift?.id) {
            onSelectionChanged(false)
        }
        this.mSelectGift = gift
        // The list is stored by reference, so later changes the caller makes to it are visible
        // here.
        this.users = users
        if (this.users.size > 0){
            userCount = this.users.size
        } else{
            userCount = 0
        }
        giftCountPop.userCount = userCount
        giftCountPop.bindSelectGift(gift)
        if (this.mSelectGift == null){
            giftCount = 1L
            setSendButtonState(false)
        }else{
            giftCount = 1L
            updateGiftCount(giftCount)
            // A locked gift disables sending and returns before the mode check; the label has
            // already been reset to 1 above.
            if (mSelectGift!!.isLocked) {
                setSendButtonState(false)
                return
            }
            when(modeType){
                getSendTypeA() -> {
                    // In mode A, sending is blocked if any recipient is the current user and the
                    // gift is not marked isSelf. For example, users [me, other] with isSelf false
                    // disables the button, while isSelf true enables it.
                    if (this.users.size > 0) {
                        var hasMask = false
                        for (user in this.users) {
                            if (user.giftUserId == UserUtils.getUserId() && mSelectGift?.isSelf == false) {
                                hasMask = true
                            }
                        }
                        setSendButtonState(!hasMask)
                    } else {
                        setSendButtonState(false)
                    }
                }
                // These modes only require at least one recipient.
                getSendTypeB(),getSendTypeC(),getSendTypeD() -> {
                    if (this.users.size > 0) {
                        setSendButtonState(true)
                    } else {
                        setSendButtonState(false)
                    }
                }
            }
        }
    }

    // Disabling hides the count selector with INVISIBLE rather than GONE, so the bar keeps its
    // layout width.
    private fun setSendButtonState(isEnabled:Boolean){
        if (isEnabled) {
            tvSend.isEnabled = true
            layoutGiftNum.visibility = View.VISIBLE
            layoutGiftNum.isEnabled = true
        } else {
            tvSend.isEnabled = false
            layoutGiftNum.visibility = View.INVISIBLE
            layoutGiftNum.isEnabled = false
        }
    }

    private fun onSelectionChanged(isSelected: Boolean) {

    }

    // Balances above 9999999999 are capped in the label; for example, 12000000000 shows
    // "9999999999+". A missing finance block shows 0, and nothing changes when no user info is
    // cached.
    fun refreshCoinCount() {
        val userInfoResult = UserUtils.getUserInfoResult()
        if (userInfoResult != null) {
            val finance = userInfoResult.data.finance
            val coinCount = finance?.coinCount ?: 0
            val money = StringBuilder()
            if (coinCount > 9999999999L) {
                money.append(9999999999L).append("+")
            } else {
                money.append(coinCount)
            }
            tvMoney.text = money.toString()
        }
    }

    /**
     * 刷新充值入口
     */
    fun refreshPayEntry() {
        // When a pay count is cached, the first-charge icon is hidden and the regular pay entry
        // with the balance is shown. With nothing cached, the current visibility is left as it is.
        val countResult = Cache.getPayCount()
        if (countResult != null) {
            countResult.count
            ivShouchong.visibility = View.GONE
            layoutPay.visibility = View.VISIBLE
            tvMoney.visibility = View.VISIBLE
        }
    }

    /**
     * 注册观察者模式
     */
    fun registerObservers() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFRESH_BAG_POP_NUM, this)
    }

    /**
     * 反注册观察者模式
     */
    fun unregisterObserver() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        if (issueKey == null) return
        when (issueKey) {
            IssueKey.ISSUE_ROOM_ONDESTORY -> {
                DataChangeNotification.getInstance().unregisterObserver(this)
            }
            IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM -> {
                // A non-numeric string makes toLong throw; the exception is swallowed, so the
                // count and label stay as they were.
                if (data is String) {
                    try {
                        updateGiftCount(data.toLong())
                    } catch (e: Exception) {
                    }
                }
            }
            IssueKey.ISSUE_REFRESH_BAG_POP_NUM -> {
                (data as? GiftListResult.Gift)?.apply {
                    // Only the popup's gift is refreshed; mSelectGift and the count held here are
                    // left unchanged.
                    giftCountPop?.bindSelectGift(this)
                }
            }
            else -> {}
        }
    }
}
