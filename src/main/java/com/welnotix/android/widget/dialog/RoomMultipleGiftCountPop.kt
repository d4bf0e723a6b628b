/*
 * A popup of gift-count choices that is shown centered above an anchor view. bindSelectGift stores
 * the gift and fills the inner adapter through either the bag-tab mode or the normal mode. show
 * must come after that, because the popup height is computed from the adapter's item count. Rows
 * either report a fixed count, compute a count from the user's coin balance, or open
 * RoomMultipleGiftEditDialog for a typed count, and every row click dismisses the popup. userCount
 * splits bag stock and balances among recipients, and maxNum caps each result.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.view.RoomGiftMultipleBottomView
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.data.GiftCountInfo
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.getSendTypeA
import com.welnotix.android.utils.getSendTypeB
import com.welnotix.android.utils.getSendTypeC
import com.welnotix.android.utils.getSendTypeD
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_choose_multiple_giftcount.view.tvDesc
import kotlinx.android.synthetic.main.item_choose_multiple_giftcount.view.tvNum
import kotlinx.android.synthetic.main.pop_room_multiple_choose_giftcount.view.recyclerView

class RoomMultipleGiftCountPop(context: Context) : BasePopupWindow(context) {
    lateinit var mAdapter: ChooseGiftCountAdapter
    var mSelectedGift: GiftListResult.Gift? = null
    var onGiftCountSelectListener: OnGiftCountSelectListener? = null
    /**
     * Divisor for splitting bag stock and coin balance; with 0 the bag split row is skipped, and
     * binding the clear row resets it to 1.
     */
    var userCount = 1
    var modeType = getSendTypeA()
    /**
     * Upper bound applied to every computed count, both the bag split and the clear row.
     */
    val maxNum: Long = 99999L
    var onGiftCountChangedListener: RoomGiftMultipleBottomView.OnGiftCountChangedListener? = null
    set(value) {
        field = value
        // Forwarded so that counts typed into the edit dialog reach the same listener; the dialog
        // is created in init, so any assignment after construction is passed on.
        mRoomMultipleGiftEditDialog?.onGiftCountChangedListener = value
    }
    var mRoomMultipleGiftEditDialog: RoomMultipleGiftEditDialog? = null

    lateinit var bagCountList: MutableList<GiftCountInfo.Data>

    init {
        isOutsideTouchable = true
        isFocusable = true
        mRoomMultipleGiftEditDialog = RoomMultipleGiftEditDialog(context)
        bagCountList = ArrayList()
        // reverseLayout is true, so position 0 is drawn at the bottom of the list, nearest the
        // anchor below the popup.
        mRootView.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        mAdapter = ChooseGiftCountAdapter()
        mRootView.recyclerView.adapter = mAdapter
        // A touch outside the window dismisses it and consumes the event; any other touch is
        // passed on.
        setTouchInterceptor(View.OnTouchListener { v, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    dismiss()
                    return@OnTouchListener true
                }
            }
            return@OnTouchListener false
        })

    }

    /**
     * Builds the bag list in this order: count 1, an optional even-split row, then the custom row.
     * Example: bagNum 10 and userCount 3 give a row of 3.
     */
    fun setBagMode() {
        bagCountList.clear()
        bagCountList.add(GiftCountInfo.Data(1L, "一心一意"))
        //背包礼物
        val gift = mSelectedGift
        // For any gift outside the bag tab the stock is treated as 1, which yields no split row.
        val bag = if (gift != null && gift.tabName == "背包") {
            gift.bagNum
        } else {
            1
        }
        // A stock of 1 would only repeat the first row; the userCount check keeps the division
        // from running with a zero divisor.
        if (bag != 1 && userCount != 0) {
            val averageCount = bag.toLong() / userCount
            // Integer division can reach 0 (bagNum 2 among 5 users), and then no split row is
            // added.
            if (averageCount > 0) {
                bagCountList.add(GiftCountInfo.Data(
                    if (averageCount > maxNum) maxNum else averageCount,
                    "清空它")
                )
            }
        }
        //自定义
        bagCountList.add(GiftCountInfo.Data(GiftCountInfo.EDIT_COUNT, "自定义"))
        mAdapter.setData(bagCountList)
    }

    fun setNormalMode() {
        // A null gift compares null with 0L, so it counts as not free.
        val isFreeGift = mSelectedGift?.coinPrice == 0L
        val info = PropertiesUtils.getGiftCountInfo()

        // For free gifts a CLEAR_COUNT entry is removed from info.list itself before the list is
        // handed to the adapter.
        if (isFreeGift) {
            var clearItem: GiftCountInfo.Data? = null
            for (d in info.list) {
                if (d.count == GiftCountInfo.CLEAR_COUNT) {
                    clearItem = d
                }
            }
            if (clearItem != null) {
                info.list.remove(clearItem)
            }
        }
        val list = info.list
        mAdapter.setData(list)
    }

    /**
     * Call this before show, since the mode decides how many rows exist and show sizes the window
     * from that count.
     */
    fun bindSelectGift(gift: GiftListResult.Gift?) {
        mSelectedGift = gift
        if (mSelectedGift?.tabName == "背包") {
            setBagMode()
        } else {
            setNormalMode()
        }
    }

    interface OnGiftCountSelectListener {
        fun onGiftCountSelect(giftCount: Long)
    }

    fun show(view: View) {
        // Each row takes 38 scaled units plus 5 for padding, so 4 rows give 157 scaled units.
        height = mAdapter.adapterItemCount * DisplayUtils.autoSizeInt(38) + DisplayUtils.autoSizeInt(5)
        if (mRootView != null) {
            mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        // The x offset centers the popup on the anchor; for example, an anchor width of 100 and a
        // popup width of 60 give 20. The y offset lifts it from below the anchor to 7 scaled units
        // above the anchor's top.
        showAsDropDown(view, view.measuredWidth / 2 - mRootView.measuredWidth / 2, -(view.measuredHeight + mRootView.measuredHeight + DisplayUtils.autoSizeInt(7)))
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_room_multiple_choose_giftcount
    }

    inner class ChooseGiftCountAdapter : BaseRecyclerViewAdapter() {

        override fun isFullItem(type: Int): Boolean = true

        var mData = mutableListOf<GiftCountInfo.Data>()

        /**
         * Copies the entries into mData, so later changes to the caller's list don't reach the
         * adapter.
         */
        fun setData(list: List<GiftCountInfo.Data>) {
            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged()
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_choose_multiple_giftcount, parent, false)
            return ChooseGiftCountViewHolder(itemView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as ChooseGiftCountViewHolder
            val data = mData[position]
            val itemView = viewHolder.itemView
            // Position 0 has no divider line; every other row shows one.
            if (position == 0) {
                itemView.findViewById<View>(R.id.line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            }
            itemView.tvNum.visibility = View.VISIBLE
            if (data.count == GiftCountInfo.CLEAR_COUNT) {
                //显示个数
                var count: Long = 0
                UserUtils.getUserInfoResult()?.apply {
                    // Coin balance divided by the gift price, with a null or 0 price treated as 1.
                    // Example: 1000 coins at price 30 gives 33, and with userCount 3 that becomes
                    // 11.
                    count = (this.data.finance?.coinCount ?: 0L) / (mSelectedGift?.coinPrice ?: 1L).let { if (it == 0L) 1L else it }
                    // This writes the outer userCount, so a 0 also stays 1 for later bag splits.
                    if (userCount == 0) {
                        userCount = 1
                    }
                    //平均
                    count /= userCount
                }
                // If the user info is null, count stays 0, so a click only dismisses.
                count = if (count > maxNum) maxNum else count
                setCountText(itemView.tvNum, count)
                itemView.tvDesc.text = data.desc
                // The listener captures the count computed at bind time; a balance change appears
                // only after the row is bound again.
                itemView.setOnClickListener {
                    if (count > 0) {
                        onGiftCountSelectListener?.onGiftCountSelect(count)
                    }
                    dismiss()
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b012")
            } else if (data.count == GiftCountInfo.EDIT_COUNT) {
                // The custom row shows only its description and no number.
                itemView.tvNum.visibility = View.GONE
                itemView.tvDesc.text = "自定义"
                itemView.setOnClickListener {
                    // Counts chosen in the dialog are reported through onGiftCountChangedListener,
                    // not onGiftCountSelectListener.
                    mRoomMultipleGiftEditDialog?.show()
                    dismiss()
                }
            } else {
                setCountText(itemView.tvNum, data.count)
                itemView.tvDesc.text = data.desc
                itemView.setOnClickListener {
                    if (data.count > 0) {
                        onGiftCountSelectListener?.onGiftCountSelect(data.count)
                    }
                    dismiss()
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022t03l+001${data.count}")
                }
            }

        }

        /**
         * Every listed mode type writes the plain number; any other modeType leaves the view's
         * existing text unchanged.
         */
        private fun setCountText(textView: TextView, giftCount: Long) {
            when (modeType) {
                getSendTypeA() -> {
                    textView.text = giftCount.toString()
                }
                getSendTypeB(), getSendTypeC(), getSendTypeD() -> {
                    textView.text = giftCount.toString()
                }
            }
        }

        inner class ChooseGiftCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
