/*
 * Shows a popup list for picking a gift count from six fixed presets, placed above an anchor view.
 * The inner adapter draws `countSelectList` and highlights the row whose count equals
 * `selectCount`. `show` sizes the popup from the row count, positions it centered over the anchor,
 * and then marks the current selection. Tapping a row passes that row's count to the listener,
 * dismisses the popup, and then tracks the click with the count appended to the event id.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.GiftCountInfo
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class PPGiftPacketCountSelectPop(context: Context) : BasePopupWindow(context) {


    /**
     * The order matters: click positions index straight into this list, and the reversed layout
     * draws the first entry (1) at the bottom.
     */
    private val countSelectList = mutableListOf(
            GiftCountInfo.Data(1, "一心一意"),
            GiftCountInfo.Data(10, "十全十美"),
            GiftCountInfo.Data(66, "六六大顺"),
            GiftCountInfo.Data(99, "天长地久"),
            GiftCountInfo.Data(520, "我爱你"),
            GiftCountInfo.Data(1314, "一生一世"))

    private val countSelectAdapter = GiftCountSelectAdapter()

    private var onGiftCountSelectListener: RoomMultipleGiftCountPop.OnGiftCountSelectListener? = null

    init {
        isOutsideTouchable = true
        isFocusable = true
        // With reverseLayout set to true, position 0 (count 1) sits at the bottom, nearest the
        // anchor below the popup, and 1314 sits at the top.
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = countSelectAdapter
        countSelectAdapter.setOnItemClickListener { _, _, position ->
            val countSelect = countSelectList[position]
            onGiftCountSelectListener?.onGiftCountSelect(countSelect.count)
            dismiss()
            // The event id carries the count directly; picking 66 gives "Atc022t03l+00166".
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022t03l+001${countSelect.count}")
        }
    }

    fun getOnGiftCountSelectListener(): RoomMultipleGiftCountPop.OnGiftCountSelectListener? {
        return onGiftCountSelectListener
    }

    fun setOnGiftCountSelectListener(listener: RoomMultipleGiftCountPop.OnGiftCountSelectListener?) {
        onGiftCountSelectListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_room_multiple_choose_giftcount
    }

    fun show(view: View, select: Int) {
        // The height is rows times a scaled 32 plus a scaled 5; with six rows that is 6 × 32 + 5 =
        // 197 before scaling.
        height = countSelectAdapter.itemCount * DisplayUtils.autoSizeInt(32) + DisplayUtils.autoSizeInt(5)
        // Measuring with no limit gives the popup a measured size before its first layout, which
        // the offsets below need.
        mRootView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // This centers the popup over the anchor: an anchor 100 wide and a popup 60 wide give an
        // offsetX of 20.
        val offsetX = view.measuredWidth / 2 - mRootView.measuredWidth / 2
        // Drop-down places the popup below the anchor, so subtracting both heights and a 7-unit
        // gap lifts it above: anchor 40 and popup 197 give −244 before the gap is scaled.
        val offsetY = -(view.measuredHeight + mRootView.measuredHeight + DisplayUtils.autoSizeInt(7))
        showAsDropDown(view, offsetX, offsetY)
        // The selection is applied after showing, and it rebinds every row.
        countSelectAdapter.updateSelect(select)
    }

    inner class GiftCountSelectAdapter : BaseQuickAdapter<GiftCountInfo.Data, BaseViewHolder>(R.layout.item_choose_pp_gift_count, countSelectList) {

        /**
         * This defaults to 1, so the first preset is highlighted until `updateSelect` runs.
         */
        private var selectCount = 1

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The divider is hidden only on position 0, which the reversed layout draws at the
            // bottom.
            holder.setVisible(R.id.view_divider, position != 0)
        }

        override fun convert(holder: BaseViewHolder, item: GiftCountInfo.Data) {
            val tvCount = holder.getView<TextView>(R.id.text_count_gift)
            val tvDesc = holder.getView<TextView>(R.id.text_desc_gift)
            tvCount.text = "${item.count}"
            tvDesc.text = item.desc
            // Counts are compared as Long; a `select` value that matches no preset leaves every
            // row in the plain style.
            if (selectCount.toLong() == item.count) {
                tvCount.setTextColor(Color.parseColor("#B3A2FF"))
                tvDesc.setTextColor(Color.parseColor("#B3A2FF"))
                tvCount.textSize = 14F
                tvDesc.textSize = 14F
            } else {
                tvCount.setTextColor(Color.parseColor("#FFFFFF"))
                tvDesc.setTextColor(Color.parseColor("#80FFFFFF"))
                tvCount.textSize = 12F
                tvDesc.textSize = 12F
            }
        }

        fun updateSelect(real: Int) {
            selectCount = real
            notifyDataSetChanged()
        }
    }

}
