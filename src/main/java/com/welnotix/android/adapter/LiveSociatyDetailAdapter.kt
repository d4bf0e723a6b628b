/*
 * Turns a RoomRankResult into the rows of a society ranking list and binds them, in one of two
 * modes chosen by expenseType. Assigning rankResult rebuilds itemViewData, a SparseArray keyed by
 * adapter position, from a champion row, one normal or empty row per item, and a footer. The
 * view-type, header and bind methods then read that array by position. Rows of type 6 and 10 share
 * one sticky header, which shows either a weekly countdown built from currentTime or the date
 * range of the week. Tapping a normal or champion row records a tracking event and opens a
 * full-screen web window for that society's id. Set expenseType and currentTime before assigning
 * rankResult and before binding.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.result.RoomRankResult
import com.welnotix.android.cloudapi.result.RoomRankResult.ItemsBean
import com.welnotix.android.cloudapi.result.RoomRankResult.LastTop1Bean
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.ChampionItem
import com.welnotix.android.utils.EmptyItem
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.rankColor
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.getRankColor
import com.welnotix.android.widget.RankChampionTagView
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class LiveSociatyDetailAdapter : BaseRecyclerViewAdapter() {
    /**
     * The rankResult setter reads this to pick which rows to build, so it must be set first.
     * Changing it later does not rebuild the rows, but headers, champion label colour and click
     * tracking still read it at bind time.
     */
    var expenseType: ExpenseType = ExpenseType.SOCIETY_LAST
    /**
     * Holds TimeUtils.getWeekEnd of the construction time until currentTime is assigned. The
     * countdown header subtracts the adjusted current time from it.
     */
    private var weekStartTime: Long = TimeUtils.getWeekEnd(System.currentTimeMillis())
    /**
     * Reference time for the header. The countdown is measured from it, and in SOCIETY_LAST mode
     * the week range shown is the week that contains it.
     */
    var currentTime: Long = System.currentTimeMillis()
        set(value) {
            field = value
            // Recomputed on every write, so the target always follows currentTime.
            weekStartTime = TimeUtils.getWeekEnd(field)
            currentTimeSetAt = System.currentTimeMillis()
        }
    // Wall-clock moment currentTime was written; the time passed since then is added to it.
    private var currentTimeSetAt: Long = System.currentTimeMillis()
    /**
     * Row model keyed by adapter position. Keys always run from 0 to size minus one with no gaps,
     * because every add uses nextItemIndex++ after a reset, so get(position) finds a row for every
     * position below getAdapterItemCount.
     */
    private val itemViewData : SparseArray<TypeViewData> = SparseArray()
    var rankResult: RoomRankResult = RoomRankResult()
        set(value) {
            // Resetting the counter and clearing the array together drop the previous rows, so
            // keys restart at 0.
            this.nextItemIndex = 0
            this.itemViewData.clear()
            // The size is taken before addChampionItem removes the first item, so the footer gets
            // the full count. For example, 5 items in SOCIETY_LAST build a champion, 4 normal rows
            // and a footer built with 5: six rows at keys 0 to 5.
            val size: Int = value.items.size
            // Any other expense type adds no rows, which leaves the list empty.
            when (expenseType) {
                ExpenseType.SOCIETY_LAST -> {
                    this.addChampionItem(value)
                    this.addNormalItems(value)
                    this.addFooterItem(size)
                }
                ExpenseType.SOCIETY_CURRENT -> {
                    this.addLastChampionItem(value)
                    this.addNormalItems(value)
                    this.addFooterItem(size)
                }
                else -> {
                }
            }
            // The stored value is the same object that addChampionItem changed, so in SOCIETY_LAST
            // mode its items no longer include the first entry.
            field = value
        }
    private var nextItemIndex = 0

    /**
     * Adds the footer only when the original item count is above zero, so an empty result has no
     * footer. The same FooterItem serves as both the type and the data of the row.
     */
    private fun addFooterItem(size: Int) {
        if (size > 0) {
            val footerItem = FooterItem()
            footerItem.text = getFooterText(this.expenseType, size)
            itemViewData.put(nextItemIndex++, TypeViewData(footerItem, footerItem))
        }
    }

    /**
     * Copies the first item's fields into a LastTop1Bean, removes that item from the caller's list
     * and adds the copy as the champion row, so it is not shown again as a normal row. With no
     * items nothing happens.
     */
    fun addChampionItem(rankResult: RoomRankResult) {
        if (rankResult.items.size > 0) {
            val item = rankResult.items[0]
            rankResult.items.remove(item)
            val championBean = RoomRankResult.LastTop1Bean().apply {
                uid = item.uid
                nickname = item.nickname
                avatar = item.avatar
                finance = item.finance
                family = item.family
                lemon = item.lemon
                gonghui_id = item.gonghui_id
                gonghui_name = item.gonghui_name
            }
            itemViewData.put(nextItemIndex++, TypeViewData(ChampionItem(), championBean))
        }
    }

    /**
     * Adds one row per remaining item in list order: an empty-row type when the item reports
     * isEmpty, and a normal row otherwise.
     */
    fun addNormalItems(rankResult: RoomRankResult) {
        for (items in rankResult.items) {
            if (items.isEmpty) {
                itemViewData.put(nextItemIndex++, TypeViewData(EmptyItem(), items))
            } else {
                itemViewData.put(nextItemIndex++, TypeViewData(NormalItem(), items))
            }
        }
    }

    /**
     * In SOCIETY_CURRENT mode the champion is the separate last_top1 entry rather than an item, so
     * the item list stays whole. Nothing is added when that entry is empty.
     */
    fun addLastChampionItem(rankResult: RoomRankResult) {
        if (!rankResult.last_top1.isEmpty) {
            itemViewData.put(nextItemIndex++, TypeViewData(ChampionItem(), rankResult.last_top1))
        }
    }

    override fun getAdapterItemCount(): Int = itemViewData.size()

    override fun getItemViewType(position: Int): Int {
        // The numeric type held by the row's type object is the view type that onExtendCreateView
        // and onExtendBindView switch on.
        return itemViewData[position].type.type
    }

    // Normal and empty items share the countdown header
    override fun getHeaderId(position: Int): Long {
        val typeViewData = itemViewData[position]
        // Returning the fixed id 9 for both types puts them under one header. Champion and footer
        // rows fall back to the base id.
        return if (typeViewData.type.type == 6 || typeViewData.type.type == 10) 9L else super.getHeaderId(
            position
        )
    }


    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Every header uses the countdown layout. Its title and text are filled in
        // onBindHeaderViewHolder according to the mode.
        return LiveSociatyViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.rank_countdown_item, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, headerPosition: Int) {
        super.onBindHeaderViewHolder(holder, headerPosition)

        val itemView = (holder as LiveSociatyViewHolder).itemView
        if (expenseType == ExpenseType.SOCIETY_CURRENT) {
            // currentTime (the server time) plus the wall-clock time passed since it was set, so
            // the countdown follows elapsed real time however often the header is bound.
            val countDownTime: Long = weekStartTime - (currentTime + System.currentTimeMillis() - currentTimeSetAt)
            itemView.findViewById<TextView>(R.id.tvCountDownTitle).text = "本周倒计时："
            // Example: if weekStartTime is 3,600,000 ms after currentTime and 60,000 ms of
            // wall-clock time have passed since currentTime was set, countDownTime is 3,540,000
            // ms, which is then formatted for display.
            itemView.findViewById<TextView>(R.id.tvCountDown)?.text = TimeUtils.formatElapsedDuration(countDownTime).toString()
        } else if (expenseType == ExpenseType.SOCIETY_LAST) {
            // SOCIETY_LAST shows the Monday-to-Sunday range of the week that holds currentTime,
            // formatted as month and day. Other modes leave the header text as inflated.
            val beginTime = TimeUtils.getMondayOfWeek(currentTime)
            val endTime = TimeUtils.getSundayOfWeek(currentTime)
            itemView.findViewById<TextView>(R.id.tvCountDownTitle).text = "抢夺日期："
            itemView.findViewById<TextView>(R.id.tvCountDown)?.apply {
                val formatMonday = TimeUtils.formatDate(beginTime.time, TimeUtils.DateFormat.MD)
                val formatSunday = TimeUtils.formatDate(endTime.time, TimeUtils.DateFormat.MD)
                text = "$formatMonday ---- $formatSunday"
            }
        }
    }


    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // View types 7, 10 and 11 get the champion, empty and footer layouts. Type 6 and any other
        // type get the normal layout.
        val layoutId = when (viewType) {
            7 -> R.layout.rank_sociaty_champion_item
            10 -> R.layout.rank_empty_item
            11 -> R.layout.rank_footer_item
            else -> R.layout.rank_sociaty_normal_item
        }
        return LiveSociatyViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))

    }

    override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        val sociatyHolder = holder as LiveSociatyViewHolder
        // Each branch checks the data's class before reading its fields; the footer branch uses a
        // safe cast instead.
        val data = itemViewData[position].data
        when (itemViewData[position].type.type) {
            6 -> {
                if (data is ItemsBean) {
                    val itemView = sociatyHolder.itemView
                    val rank = data.rank
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).text = StringUtils.formatRank(rank)
                    // Both the rank text and its colour come from the item's rank, through
                    // StringUtils.formatRank and getRankColor.
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).setTextColor(getRankColor(rank))
                    itemView.findViewById<TextView>(R.id.tvSociatyName).text = data.gonghui_name
                    itemView.findViewById<TextView>(R.id.tvMasterName).text = StringUtils.truncate(data.nickname, 8)
                    val finance = data.finance
                    val coinSpendTotal = finance.coinSpendTotal
                    // The master's level comes from the coin spend total in finance and is drawn
                    // as a level span in tvMasterLevel.
                    val levelInfo = LevelUtils.getUserLevelInfo(coinSpendTotal)
                    val level = levelInfo?.level
                    LevelSpanUtils.setDefaultLevelText(itemView.context, itemView.findViewById(R.id.tvMasterLevel), level!!.toInt())
                    itemView.findViewById<DinNumTextView>(R.id.tvLemonNum).text = StringUtils.formatNumber(data.lemon)
                    // The listener captures the position and society id of this bind, and
                    // rebinding the holder replaces it.
                    itemView.setOnClickListener { _: View? ->
                        trackSociatyClick(position)
                        showSociatyDetailDialog(itemView.context, data.gonghui_id)
                    }
                }
            }
            7 -> {
                if (data is LastTop1Bean) {
                    val itemView = sociatyHolder.itemView
                    // The best-society label colour follows the mode through rankColor.
                    itemView.findViewById<RoundTextView>(R.id.tvBestSociaty).setTextColor(rankColor(this.expenseType))
                    itemView.findViewById<TextView>(R.id.tvTopSociatyName).text = data.gonghui_name
                    itemView.findViewById<TextView>(R.id.tvTopMasterName).text = StringUtils.truncate(data.nickname, 8)
                    val finance = data.finance
                    val coinSpendTotal = finance.coinSpendTotal
                    val levelInfo = LevelUtils.getUserLevelInfo(coinSpendTotal)
                    val level = levelInfo?.level
                    LevelSpanUtils.setDefaultLevelText(itemView.context, itemView.findViewById(R.id.tvTopMasterLevel), level!!.toInt())
                    itemView.findViewById<TextView>(R.id.tvChampionLemonNum).text = "贡献值：" + StringUtils.formatNumber(data.lemon) + "柠檬币"
                    // Turns the consecutive-week count into text: 12 becomes 9+, 4 stays 4, and 0
                    // or a negative count becomes 0.
                    val champTimes = if (data.times >= 10) {
                        "9+"
                    } else if (data.times in 1..9) {
                        data.times.toString()
                    } else {
                        "0"
                    }
                    // The tag is hidden for 0 or 1, so it appears only from two consecutive weeks
                    // on. Its text is set even while it is hidden.
                    if (champTimes == "0" || champTimes == "1"){
                        itemView.findViewById<RankChampionTagView>(R.id.sociatyChampionTagView).visibility = View.GONE
                    }else{
                        itemView.findViewById<RankChampionTagView>(R.id.sociatyChampionTagView).visibility = View.VISIBLE
                    }
                    itemView.findViewById<RankChampionTagView>(R.id.sociatyChampionTagView)
                        .setText("蝉联" + champTimes + "周")
                    itemView.setOnClickListener { _: View? ->
                        trackSociatyClick(position)
                        showSociatyDetailDialog(itemView.context, data.gonghui_id)
                    }
                }
            }
            10 -> {
                if (data is ItemsBean) {
                    val itemView = sociatyHolder.itemView
                    // Empty rows never show a head image. Rank 1 shows the top-one drawable
                    // instead of a number, and any other rank shows the number.
                    itemView.findViewById<RoundImageView>(R.id.rivHeadEmpty).visibility = View.GONE
                    if (data.rank == 1) {
                        itemView.findViewById<ImageView>(R.id.ivRankEmpty).visibility = View.VISIBLE
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).visibility = View.GONE
                        ImageUtils.loadCachedResource(itemView.findViewById(R.id.ivRankEmpty), R.drawable.sociaty_rank_top1)
                    } else {
                        itemView.findViewById<ImageView>(R.id.ivRankEmpty).visibility = View.GONE
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).visibility = View.VISIBLE
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).text = data.rank.toString()
                    }
                }
            }
            11 -> {
                val itemView = sociatyHolder.itemView
                // If the data is not a FooterItem, the footer text is left unchanged.
                val footerItem = itemViewData[position].data as? FooterItem
                footerItem?.let { itemView.findViewById<TextView>(R.id.tvRankFoot).text = it.text }
            }
        }
    }

    /**
     * Plain holder: views are looked up with findViewById on every bind rather than cached.
     */
    inner class LiveSociatyViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * Reports every view type as a full item to the base adapter.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    /**
     * Builds the detail URL from the configured template and shows it in a full-screen web window.
     * It does nothing when the template is empty or lacks either the {access_token} or the
     * {gonghui_id} placeholder.
     */
    private fun showSociatyDetailDialog(context: Context, dataId: Long) {
        val h5Config = PropertiesUtils.getH5_2339Config()
        val sociatyDetailUrl = h5Config.sociatyDetailUrl
        if (TextUtils.isEmpty(sociatyDetailUrl)) {
            return
        }
        if (!sociatyDetailUrl.contains("{access_token}") || !sociatyDetailUrl.contains("{gonghui_id}")) {
            return
        }
        val token = UserUtils.getAccessToken()
        // A null token becomes an empty string, and the society id replaces its placeholder as a
        // decimal number.
        val url = sociatyDetailUrl.replace("{access_token}", token ?: "").replace("{gonghui_id}", dataId.toString())
        val popWindow = H5JsActivityComWindow(context, url)
        popWindow.setShowLoading(true)
        popWindow.resetBackground()
        // The transparent background and MATCH_PARENT size let the window cover the activity's
        // content view, anchored at the bottom.
        popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.showAtLocation(
            ActivityManager.getActivity(context).findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        // Observers of ISSUE_DISMISS_LIVE_RANK_DIALOG are notified only after the window is shown.
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
    }

    /**
     * Sends a click event whose id is a fixed prefix for each mode followed by the formatted
     * position. Other modes send nothing.
     */
    private fun trackSociatyClick(position: Int) {
        when (this.expenseType) {
            ExpenseType.SOCIETY_LAST -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A149t061l" + StringUtils.formatPosition(position))
            }
            ExpenseType.SOCIETY_CURRENT -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A149t062l" + StringUtils.formatPosition(position))
            }
            else -> {
            }
        }
    }
}
