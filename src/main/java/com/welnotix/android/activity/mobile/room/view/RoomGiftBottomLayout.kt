/*
 * Runs the bottom bar of the gift panel: the count field, coin balance, send and top-up buttons,
 * the marquee toggle and the bag expiry row. firstState gives a white input layout with the
 * keyboard, and secondState a transparent gift layout where a tap opens a count popup. Counts,
 * typed or pushed through ISSUE_CHANGE_BOTTOM_EDIT_NUM, pass through the text watcher, which
 * clamps long input and updates the marquee toggle. The toggle shows when count times coin price
 * reaches a configured threshold. Observers are registered in init and removed on
 * ISSUE_ROOM_ONDESTORY.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.pay_platform.PayActivity
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.dialog.RoomChooseGiftCountPop
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_gift_bottom_layout.view.*

val firstState = 1;
/**
 * Mode values for applyMode: firstState is the input layout and secondState the gift layout.
 */
val secondState = 2;

class RoomGiftBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {

    var mSelectedGift: GiftListResult.Gift? = null

    var onCountChangedListener: OnCountChangedListener? = null
    /**
     * Toast content shown when the typed count reaches 9999.
     */
    lateinit var max_gift_count_view: View
    var mActivityH5Windows: H5JsActivityComWindow? = null

    /**
     * Holds the last applyMode argument; init sets secondState.
     */
    var mode = secondState
    var mChooseGiftCountPop: RoomChooseGiftCountPop? = null
    /**
     * Compared with the bag tab name in onClick to choose the popup's mode.
     */
    var tabName = ""
    /**
     * Threshold read from properties; the marquee toggle appears when count times the gift's coin
     * price reaches it.
     */
    var marqueuePrice = PropertiesUtils.getGiftBoardMarqueeVisiblePrice()

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Keeps the caret at the end and warns at 9999 or more. Input of five or more characters
        // is replaced by 9999, so typing 12345 gives 9999, and that setText runs this watcher
        // again with four characters, where it stops. Text that is not a number throws at toInt,
        // and the catch skips the remaining steps.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                tvCountEdit.setSelection(s?.length ?: 0)
                if (s.toString().toInt() >= 9999) {
                    PromptUtils.showToastView(max_gift_count_view, 1, Gravity.CENTER, 0, 0)
                }

                if ((s?.length ?: 0) >= 5) {
                    tvCountEdit.setText(9999.toString())
                    tvCountEdit.setSelection(s?.length ?: 0)
                }
                updateTrackVisibility()
                onCountChangedListener?.onCountChange()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Inflates the layout, wires the clicks, resets the marquee preference, registers the
     * observers and starts in gift mode.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.room_gift_bottom_layout, this)
        max_gift_count_view = LayoutInflater.from(context).inflate(R.layout.max_gift_count, null)

        tvGiftSend.setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_GIFT_SEND_CLICK)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b007")

        }

        tvPay.setOnClickListener {
            context.startActivity(Intent(context, PayActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b005")
        }
        resetTrackCheck()
        // 点击显示横幅
        LayoutTrack.setOnClickListener {
            // Selected means marquee off: the stored preference is always the inverse of the check
            // state.
            checkTrack.isSelected = !checkTrack.isSelected
            Preferences.getEditor().putBoolean("send_gift_marquee", !checkTrack.isSelected).apply()

            SensorsAutoTrackUtils.getInstance().trackElementClick(
                if (checkTrack.isSelected) "Atc022b009" else "Atc022b006"
            )
        }

        clickView.setOnClickListener(this)
        tvCountEdit.addTextChangedListener(textWatcher)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        applyMode(secondState)
    }

    /**
     * Values other than the two states only store the mode.
     */
    fun applyMode(mode: Int) {
        this.mode = mode
        when (mode) {
            secondState -> {
                showGiftMode()
            }
            firstState -> {
                showInputMode()
            }
        }
    }

    private fun showInputMode() {
        // Posted to the view's message queue, so the changes run after pending work such as
        // inflation; input mode focuses the field and opens the keyboard.
        post {
            clickView.visibility = View.GONE
            ivCountEdit.visibility = View.GONE
            tvCountEdit.visibility = View.VISIBLE
            tvCountEdit.isFocusable = true
            tvCountEdit.isFocusableInTouchMode = true
            tvCountEdit.requestFocus()
            InputMethodUtils.showKeyboard(tvCountEdit)
            tvLemonNum.setTextColor(Color.parseColor("#ff292929"))
            tvCountEdit.setTextColor(Color.parseColor("#ff292929"))
            tvBagDate.setTextColor(Color.parseColor("#ff292929"))
            tvNoTrack.setTextColor(Color.parseColor("#ffa3a3a3"))
            checkTrack.setImageResource(R.drawable.sel_grey_gift_circle_but)
            ivDateArrow.setImageResource(R.drawable.black_arrow_right)
            setBackgroundColor(context.resources.getColor(R.color.colorWhite))
            refreshCoinCount()
        }
    }

    /**
     * Gift mode shows clickView and the arrow and makes the count field non-focusable, so it
     * cannot be typed into.
     */
    private fun showGiftMode() {
        post {
            clickView.visibility = View.VISIBLE
            ivCountEdit.visibility = View.VISIBLE
            tvCountEdit.isFocusable = false
            tvCountEdit.isFocusableInTouchMode = false
            tvCountEdit.visibility = View.VISIBLE

            tvLemonNum.setTextColor(context.resources.getColor(R.color.colorWhite))
            tvCountEdit.setTextColor(context.resources.getColor(R.color.colorWhite))
            tvBagDate.setTextColor(context.resources.getColor(R.color.colorWhite))
            tvNoTrack.setTextColor(context.resources.getColor(R.color.colorWhite))
            checkTrack.setImageResource(R.drawable.sel_gift_circle_but)
            ivDateArrow.setImageResource(R.drawable.gift_arrow_right)
            setBackgroundColor(context.resources.getColor(com.elvedor.android.R.color.transparent))
        }
    }

    /**
     * 绑定选中礼物
     * @param gift  选中的礼物
     */
    fun bindSelectedGift(gift: GiftListResult.Gift?) {
        // Each selection resets the count to 1, which also runs the text watcher, and then
        // recomputes the marquee toggle.
        this.mSelectedGift = gift
        tvCountEdit.setText("1")
        updateTrackVisibility()

        if (gift != null) {
            LayoutGiftBut.visibility = View.VISIBLE
            LayoutGiftBut.isEnabled = true
            tvUnableSendBut.visibility = View.GONE
            // Only bag gifts with a positive clean_time show the expiry row; every other case
            // shows the token row.
            if (gift.tabName == "背包") {
                if (gift.clean_time > 0) {
                    layoutToken.visibility = View.GONE
                    layoutDate.visibility = View.VISIBLE
                    val date =
                            TimeUtils.formatDate(gift.clean_time, TimeUtils.DateFormat.MMDD) + "过期"
                    tvBagDate.setText(date)
                    ivDateArrow.setOnClickListener {
                        if (!TextUtils.isEmpty(mSelectedGift?.desc_link)) {
                            // The H5 window is built on the first tap and reused afterwards,
                            // keeping the link it was built with.
                            if (mActivityH5Windows == null) {
                                mActivityH5Windows = H5JsActivityComWindow(context, mSelectedGift!!.desc_link)
                                mActivityH5Windows?.resetBackground()
                                mActivityH5Windows?.let {
                                    it.width = WindowManager.LayoutParams.MATCH_PARENT
                                    it.height = WindowManager.LayoutParams.MATCH_PARENT
                                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    it.setShowLoading(true)
                                }
                            }
                            mActivityH5Windows?.showAtLocation(
                                ActivityManager.getActivity(context).window.decorView, Gravity.BOTTOM,
                                0, 0
                            )
                            mActivityH5Windows?.doNothing()
                            // The gift dialog is dismissed once the page opens.
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.ISSUE_DISMISS_ROOM_GIFT_DIALOG)
                        }
                    }
                } else {
                    layoutToken.visibility = View.VISIBLE
                    layoutDate.visibility = View.GONE
                }
            } else {
                layoutToken.visibility = View.VISIBLE
                layoutDate.visibility = View.GONE
            }
        } else {
            layoutToken.visibility = View.VISIBLE
            layoutDate.visibility = View.GONE
            LayoutGiftBut.visibility = View.INVISIBLE
            LayoutGiftBut.isEnabled = false
            tvUnableSendBut.visibility = View.VISIBLE
        }
    }

    /**
     * 更新跑道的显示与隐藏
     */
    private fun updateTrackVisibility() {
        // Example: 10 gifts at 100 coins reach a threshold of 1000 and show the toggle. With no
        // gift it is hidden, and a count that does not parse leaves it as it was.
        try {
            val count = tvCountEdit.text.toString().toInt()
            mSelectedGift?.let {
                if (count * it.coinPrice >= marqueuePrice) {
                    LayoutTrack.visibility = View.VISIBLE
                } else {
                    LayoutTrack.visibility = View.GONE
                }
            } ?: kotlin.run {
                LayoutTrack.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        InputMethodUtils.hideKeyboard(tvCountEdit)
    }

    /**
     * 获取礼物数量
     * @return 礼物数量
     */
    fun getGiftCount(): Long {
        // Returns 0 when the field does not hold a number.
        return try {
            tvCountEdit.text.toString().toLong()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 刷新柠檬币数量
     */
    fun refreshCoinCount() {
        // Does nothing when no user info is cached; a missing finance record counts as 0 coins.
        UserUtils.getUserInfoResult()?.let { userInfoResult ->
            val coinCount = userInfoResult.data.finance?.coinCount ?: 0L
            val builder = StringBuilder()
            // Balances above 9999999 are capped and shown with a plus sign, so 12000000 shows as
            // the formatted 9999999 followed by +.
            if (coinCount > 9999999) {
                builder.append(StringUtils.formatNumber(9999999L))
                builder.append("+")
            } else {
                builder.append(StringUtils.formatNumber(coinCount))
            }
            tvLemonNum.text = builder.toString()
        }

    }


    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM -> {
                // Only positive integers replace the count; zero, negatives and data that does not
                // parse are ignored.
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    var num = 0
                    try {
                        num = data.toString().toInt()
                    } catch (e: Exception) {

                    }
                    if (num > 0) {
                        tvCountEdit.setText(num.toString())
                    }
                }
            }

            IssueKey.ISSUE_ROOM_ONDESTORY -> {
                // Unregisters this view from every key at once when the room is destroyed.
                DataChangeNotification.getInstance().unregisterObserver(this)
            }
            else -> {

            }
        }
    }

    interface OnCountChangedListener {
        fun onCountChange()
    }

    override fun onClick(v: View?) {
        // Dismisses a popup that is showing, creates one on first use, binds the current gift,
        // picks bag or normal mode from tabName and shows it anchored to the count area.
        if (v == clickView) {
            if (mChooseGiftCountPop?.isShowing == true) {
                mChooseGiftCountPop?.dismiss()
            }
            if (mChooseGiftCountPop == null) {
                mChooseGiftCountPop = RoomChooseGiftCountPop(ActivityManager.getActivity(context))
            }
            mChooseGiftCountPop?.bindSelectGift(mSelectedGift)
            if (tabName=="背包"){
                mChooseGiftCountPop?.setBagMode()
            }else{
                mChooseGiftCountPop?.setNormalMode()
            }

            mChooseGiftCountPop?.show(layoutSendGiftNum)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b008")
        }
    }

    fun closeActivityH5Window() {
        // Only the web view is destroyed; the window object stays in mActivityH5Windows and is
        // reused on the next expiry tap.
        mActivityH5Windows?.destroyWebView()
    }

    fun resetTrackCheck() {
        // Turns the stored marquee preference on, which matches the unselected check set below.
        Preferences.getEditor().putBoolean("send_gift_marquee", true).apply()
        checkTrack.isSelected = false
    }
}
