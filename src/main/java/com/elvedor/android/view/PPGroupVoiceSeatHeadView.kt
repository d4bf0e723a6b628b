/*
 * Shows a row of up to nine voice-seat avatars with a select-all toggle, and tracks which occupied
 * seats are selected. setData clears the row and rebuilds it from seat items sorted by index,
 * reusing frame, avatar and label views cached in arrays indexed by seat number. selectedStates is
 * the shared state: null marks a seat that is hidden or empty, and true or false is its selection.
 * Clicks on a seat or on the select-all text flip that state and recolor the seat. Seat size is
 * known only after the first layout pass, so data set earlier is kept and replayed from a posted
 * runnable.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class PPGroupVoiceSeatHeadView : RelativeLayout, View.OnClickListener {
    private var rootView: View?
    private var seatContainer: LinearLayout?
    private var selectAllView: TextView?
    private var seatWidth = 0
    /**
     * Views are cached per seat index 0..8, so a rebuild reuses them instead of creating new ones.
     */
    private var seatLayouts: Array<FrameLayout?>? = null
    private var avatarViews: Array<RoundedImageView?>? = null
    private var labelViews: Array<TextView?>? = null
    /**
     * Per-seat selection, where null means the seat is not shown or has no user and is skipped by
     * select-all and by selectUserIds.
     */
    private var selectedStates: Array<Boolean?> = arrayOfNulls<Boolean>(9)
    private var seatItems: List<GroupChatHomeResult.SeatItem> = emptyList()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pp_layout_group_voice_seat_head, this, true)
        seatContainer = rootView?.findViewById(R.id.ll_seat)
        selectAllView = rootView?.findViewById(R.id.text_select_all)
        seatLayouts = arrayOfNulls<FrameLayout>(9)
        avatarViews = arrayOfNulls<RoundedImageView>(9)
        labelViews = arrayOfNulls<TextView>(9)
        this.setPadding(DisplayUtils.dpToPx(20), 0, DisplayUtils.dpToPx(20), 0)
        // Runs after layout, when the container has a width. For example, a 900 px container gives
        // 900 / 9 = 100 less DisplayUtils.dpToPx(4) per seat, and then the items stored before that
        // point are drawn.
        this.post(Runnable {
            val containerWidth = seatContainer?.getWidth() ?: 0
            seatWidth = containerWidth / 9 - DisplayUtils.dpToPx(4)
            setData(seatItems)
        })

        // 添加全选点击事件
        selectAllView?.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            // Inverts the current select-all state and applies it only to seats with a non-null
            // state, so hidden or empty seats stay out of the selection.
            val target = !selectAllView!!.isSelected
            for (i in selectedStates!!.indices) {
                if (selectedStates!![i] != null) {
                    selectedStates!![i] = target
                    updateSeatColor(i, target)
                }
            }
            selectAllView!!.setSelected(target)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    constructor(context: Context) : this(context, null)

    fun setData(list: List<GroupChatHomeResult.SeatItem>?) {
        // Cleared first on every call, including the early return below, so the row is always
        // rebuilt from scratch.
        seatContainer?.removeAllViews()
        // A null or empty list forgets all selections and unchecks select-all.
        if (list == null || list.isEmpty()) {
            selectedStates = arrayOfNulls<Boolean>(9)
            selectAllView?.setSelected(false)
        }
        else {
            seatItems = list
            // Before the first layout the width is unknown, so the items are only kept here and
            // drawn later by the posted runnable.
            if (seatWidth <= 0) {
                return
            }
            val sortedItems = mutableListOf(*list.toTypedArray())
            // Sorted by seat index so views are added left to right in seat order.
            sortedItems.sortWith(Comparator { o1: GroupChatHomeResult.SeatItem, o2: GroupChatHomeResult.SeatItem -> o1.index - o2.index })
            seatItems = sortedItems
            for (item in seatItems) {
                setSeatViewData(item)
            }
            refreshSelectAllState()
        }
    }

    /**
     * 获取选中座位所属的 user_id 列表
     */
    val selectUserIds: List<String>
        get() {
            val userIds: MutableList<String> = mutableListOf<String>()
            // Walks the nine seat slots and returns the user_id of each seat marked true, skipping
            // blank ids; seats marked null or false add nothing.
            for (i in selectedStates!!.indices) {
                if (selectedStates!![i] == true) {
                    val userId: String? = seatItems.firstOrNull { it.index == i }?.user_id
                    if (!userId.isNullOrEmpty()) {
                        userIds.add(userId)
                    }
                }
            }
            return userIds
        }

    private fun setSeatViewData(seat: GroupChatHomeResult.SeatItem) {
        val index = seat.index
        // Indexes outside 0..8 have no slot in the cached arrays and are ignored.
        if (index < 0 || index >= seatLayouts?.size!!) {
            return
        }
        val userInfo: GroupChatHomeResult.SeatUserInfo? = seat.user_info
        // A seat with status PENDING or FORBIDDEN, or without user info, is not added to the row
        // and its state becomes null.
        val isShowSeat = seat.seat_status != "PENDING" && seat.seat_status != "FORBIDDEN"
        if (!isShowSeat || userInfo == null) {
            selectedStates!![index] = null
            return
        }

        // 未设置过的座位默认只选中主持位
        if (selectedStates!![index] == null) {
            // The first time a seat appears, only the host seat at index 0 starts selected. Later
            // rebuilds keep the earlier choice, so a seat the user toggled keeps that state.
            selectedStates!![index] = (index == 0)
        }

        val isSelect = selectedStates!![index] as Boolean
        val parseColor = Color.parseColor(if (isSelect) "#FF6A49" else "#C0C0C0")

        // 1. 初始化或获取布局
        var seatLayout = seatLayouts!![index]
        if (seatLayout == null) {
            seatLayout = FrameLayout(context)
            seatLayout.setOnClickListener(this)
            // The tag carries the seat index back to onClick.
            seatLayout.tag = index
            seatLayouts!![index] = seatLayout
        }
        val layoutParams = LinearLayout.LayoutParams(seatWidth, seatWidth)
        layoutParams.setMargins(DisplayUtils.dpToPx(2), 0, DisplayUtils.dpToPx(2), 0)
        // Cached layouts were detached by removeAllViews in setData, so re-adding them here does
        // not meet a view that already has a parent.
        seatContainer?.addView(seatLayout, layoutParams)

        // 2. 头像处理
        var avatarView = avatarViews!![index]
        if (avatarView == null) {
            avatarView = RoundedImageView(context)
            avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
            avatarView.cornerRadius = DisplayUtils.dpToPx(15f).toFloat()
            avatarView.setBorderWidth(DisplayUtils.dpToPx(1f).toFloat())
            avatarViews!![index] = avatarView
            // Added to the cached layout only once, so later calls just update the border and
            // picture.
            seatLayout.addView(avatarView, FrameLayout.LayoutParams(-1, -1))
        }
        // 更新头像边框颜色
        avatarView.setBorderColor(parseColor)
        ImageUtils.displayImage(avatarView, userInfo.pic)

        // 3. 标签处理
        var labelView = labelViews!![index]
        if (labelView == null) {
            labelView = TextView(context)
            labelView.gravity = Gravity.CENTER
            // Text and box size are fixed when the label is first built, and the host seat gets
            // the wider box for its two-character label.
            labelView.text = (if (index == 0) "主持" else index.toString())
            labelView.setTextSize(8f)
            labelView.setTextColor(Color.WHITE)

            val labelWidth = if (index == 0) DisplayUtils.dpToPx(24) else DisplayUtils.dpToPx(12)
            val labelHeight = DisplayUtils.dpToPx(12)
            val lp = FrameLayout.LayoutParams(labelWidth, labelHeight)
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            seatLayout.addView(labelView, lp)
            labelViews!![index] = labelView
        }

        // 更新标签背景颜色和圆角
        val labelDrawable = PaintDrawable(parseColor)
        labelDrawable.setCornerRadius(DisplayUtils.dpToPx(10f).toFloat())
        labelView.background = labelDrawable
    }

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // Only seat layouts carry an Int tag; any other view returns early with the tracking calls
        // still paired.
        val index = v.tag as? Int
        if (index == null) {
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val currentState = selectedStates!![index]
        // Hidden or empty seats cannot be toggled.
        if (currentState == null) {
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        selectedStates!![index] = !currentState
        updateSeatColor(index, !currentState)
        // Toggling one seat may complete or break the full selection, so select-all is recomputed.
        refreshSelectAllState()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun updateSeatColor(index: Int, isSelect: Boolean) {
        val avatar = avatarViews!![index]
        val label = labelViews!![index]
        // Seats never shown have no views yet, so there is nothing to recolor.
        if (avatar == null || label == null) {
            return
        }

        val color = Color.parseColor(if (isSelect) "#FF6A49" else "#C0C0C0")

        val labelDrawable = PaintDrawable(color)
        labelDrawable.setCornerRadius(DisplayUtils.dpToPx(10f).toFloat())
        label.background = labelDrawable

        avatar.setBorderColor(color)
    }

    private fun refreshSelectAllState() {
        var allSelected = true
        for (state in selectedStates!!) {
            // Null seats are ignored, so the states true, null, true give true, and a row with no
            // shown seats also reads as all selected.
            if (state != null && state == false) {
                allSelected = false
            }
        }
        selectAllView!!.setSelected(allSelected)
    }
}
