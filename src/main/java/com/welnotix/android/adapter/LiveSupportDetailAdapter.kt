/*
 * Turns a RoomRankResult into a flat list of typed rows (champion, normal, empty, footer) and
 * binds each row to its own layout in a RecyclerView, with sticky headers that show a week or
 * month countdown or a history title. The rankResult setter builds the rows into mItems, keyed by
 * adapter position. getItemViewType, onExtendCreateView and onExtendBindView all branch on the
 * same numeric type read from those entries. expenseType must be set before rankResult, because
 * the setter uses it to choose which rows to build, and header layouts, titles and tracking ids
 * depend on it too.
 */
package com.welnotix.android.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.RoomRankResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.ChampionItem
import com.welnotix.android.utils.DoubleClickCheckListener
import com.welnotix.android.utils.EmptyItem
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.Top3Item
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.crownIcon
import com.welnotix.android.utils.getRankColor
import com.welnotix.android.utils.rankBackground
import com.welnotix.android.utils.rankColor
import com.welnotix.android.widget.LiveRankTop3View
import com.welnotix.android.widget.RankChampionTagView
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class LiveSupportDetailAdapter : BaseRecyclerViewAdapter() {

    /**
     * Every layout uses this plain holder; child views are looked up with findViewById on each
     * bind rather than cached.
     */
    inner class LiveSupportDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Read by the rankResult setter, both header methods, the top-3 and champion bindings and
     * trackItemClick, so changing it alone does not rebuild mItems.
     */
    var expenseType = ExpenseType.LIVE
    /**
     * The setter keeps weekEndTime and monthEndTime in step with every new value, including the
     * 1000 ms steps added in onBindHeaderViewHolder.
     */
    var currentTime: Long = System.currentTimeMillis()
        set(value) {
            field = value
            weekEndTime = TimeUtils.getWeekEnd(field)
            monthEndTime = TimeUtils.getMonthEnd(field)
        }
    /**
     * Until currentTime is first assigned, these come from their own System.currentTimeMillis()
     * calls rather than from currentTime's initial value.
     */
    private var weekEndTime = TimeUtils.getWeekEnd(System.currentTimeMillis())
    private var monthEndTime = TimeUtils.getMonthEnd(System.currentTimeMillis())

    /**
     * Keys are assigned from 0 upward with no gaps, so every position from 0 to size()-1 resolves;
     * a gap would make mItems[position] return null and the type lookups would throw.
     */
    private var mItems = SparseArray<TypeViewData>()
    /**
     * The next free key in mItems; it is reset to 0 before each rebuild and post-incremented by
     * every add helper.
     */
    private var nextItemPosition = 0

    /**
     * Assigning a result discards all previous rows and builds the list in this order: an optional
     * champion row, then one row per item, then an optional footer.
     */
    var rankResult: RoomRankResult = RoomRankResult()
        set(value) {
            mItems.clear()
            nextItemPosition = 0
            // size is taken before extractLastTop1 removes an item, so the footer sees the full
            // count: with 10 items in a history mode, the list holds a champion row, 9 normal rows
            // and a footer built from size 10.
            val size = value.getItems().size
            when (expenseType) {
                ExpenseType.WEEK, ExpenseType.MONTH -> {
                    addChampion(value) // set champion
                    addNormalItems(value) // set item
                }
                ExpenseType.HISTORY_LASTWEEK, ExpenseType.HISTORY_LASTMONTH -> {
                    extractLastTop1(value) //set top1
                    addNormalItems(value) // set item
                }
                else -> {
                    addNormalItems(value)// set item
                }
            }
            addFooter(size)
            // The backing field is stored only after the rows are built, and it holds the same
            // object whose item list extractLastTop1 may have shortened.
            field = value
        }

    /**
     * Removes the first item from value's own list and copies its user fields into a LastTop1Bean,
     * which becomes the champion row; an empty list adds no champion row.
     */
    fun extractLastTop1(value: RoomRankResult) {
        if (value.getItems().size > 0) {
            val itemsBean = value.getItems()[0]
            value.getItems().remove(itemsBean)
            val champion = RoomRankResult.LastTop1Bean()
            champion.uid = itemsBean.getUid()
            champion.nickname = itemsBean.getNickname()
            champion.avatar = itemsBean.getAvatar()
            champion.finance = itemsBean.getFinance()
            champion.family = itemsBean.getFamily()
            champion.lemon = itemsBean.getLemon()
            champion.gonghui_id = itemsBean.getGonghui_id()
            champion.gonghui_name = itemsBean.getGonghui_name()
            mItems.put(nextItemPosition++, TypeViewData(ChampionItem(), champion))
        }
    }

    /**
     * A footer row is added only when the original item count is above zero and expenseType yields
     * non-empty text for that count.
     */
    private fun addFooter(size: Int) {
        if (size>0){
            val footerText = expenseType.getFooterText(size)
            if (footerText.isNotEmpty()) {
                val footer = FooterItem()
                footer.text = footerText
                mItems.put(nextItemPosition++, TypeViewData(footer, footer))
            }
        }
    }

    /**
     * Takes the first three items off value's list in order; with fewer than three items,
     * removeAt(0) throws IndexOutOfBoundsException.
     */
    private fun addTop3(value: RoomRankResult) {
        val top3 = ArrayList<RoomRankResult.ItemsBean>()
        top3.add(value.getItems().removeAt(0))
        top3.add(value.getItems().removeAt(0))
        top3.add(value.getItems().removeAt(0))
        mItems.put(nextItemPosition++, TypeViewData(Top3Item(), top3))
    }

    /**
     * Each item becomes one row, an EmptyItem row when isEmpty is true and a NormalItem row
     * otherwise, so list order is kept.
     */
    private fun addNormalItems(value: RoomRankResult) {
        for (item in value.getItems()) {
            if (item.isEmpty) { // 空的item
                mItems.put(nextItemPosition++, TypeViewData(EmptyItem(), item))
            } else {
                mItems.put(nextItemPosition++, TypeViewData(NormalItem(), item))
            }
        }
    }

    /**
     * Uses value.last_top1 unchanged as the row data; the champion binding only fills the row when
     * that data is a LastTop1Bean.
     */
    private fun addChampion(value: RoomRankResult) {
        mItems.put(nextItemPosition++, TypeViewData(ChampionItem(), value.last_top1))
    }


    /**
     * Consecutive rows with the same header id share one sticky header, so normal and empty rows
     * group under id 9 while every other row gets the parent's id.
     */
    override fun getHeaderId(position: Int): Long {
        val data = mItems[position]
        // normal (6) and empty (10) rows share one header
        if (data.type.type == 6 || data.type.type == 10) {
            return 9
        }
        return super.getHeaderId(position)
    }

    /**
     * Week and month ranks get the countdown layout; every other type gets the title layout, which
     * onBindHeaderViewHolder fills only for the two history types.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        if (expenseType == ExpenseType.WEEK || expenseType == ExpenseType.MONTH) {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.rank_countdown_item, parent, false)
            return LiveSupportDetailViewHolder(view)
        }
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.rank_title_item, parent, false)
        return LiveSupportDetailViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        super.onBindHeaderViewHolder(holder, position)

        holder as LiveSupportDetailViewHolder
        val itemView = holder.itemView

        // Each header bind moves currentTime forward 1000 ms through its setter, so the countdown
        // drops by one second per bind rather than by measured elapsed time.
        currentTime += 1000

        when {
            expenseType == ExpenseType.WEEK -> {
                // For example, a week end 90,000 ms after currentTime gives leftTime 90000, which
                // formatElapsedDuration turns into the countdown text.
                val leftTime = weekEndTime - currentTime
                itemView.findViewById<TextView?>(R.id.tvCountDownTitle)?.text = "本周倒计时"
                val sb = TimeUtils.formatElapsedDuration(leftTime)
                itemView.findViewById<TextView?>(R.id.tvCountDown)?.text = sb.toString()
            }
            expenseType == ExpenseType.MONTH -> {
                val leftTime = monthEndTime - currentTime
                itemView.findViewById<TextView?>(R.id.tvCountDownTitle)?.text = "本月倒计时"
                val sb = TimeUtils.formatElapsedDuration(leftTime)
                itemView.findViewById<TextView?>(R.id.tvCountDown)?.text = sb.toString()
            }
            // History headers only get a title; LIVE and TOTAL keep the title layout as it was
            // inflated.
            expenseType == ExpenseType.HISTORY_LASTWEEK -> itemView.findViewById<TextView?>(R.id.tvStart)?.text = "上周TOP10"
            expenseType == ExpenseType.HISTORY_LASTMONTH -> itemView.findViewById<TextView?>(R.id.tvStart)?.text = "上月TOP10"
        }
    }

    override fun getAdapterItemCount(): Int {
        return mItems.size()
    }

    override fun getItemViewType(position: Int): Int {
        return mItems[position].type.type
    }

    /**
     * Any type not listed here, including 6 for normal rows, falls back to the normal row layout.
     */
    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId: Int = when (viewType) {

            7 -> R.layout.rank_champion_item
            8 -> R.layout.rank_top3_item
            10 -> R.layout.rank_empty_item
            11 -> R.layout.rank_footer_item
            else -> R.layout.rank_normal_item
        }

        val view = LayoutInflater.from(parent?.context).inflate(layoutResId, parent, false)
        return LiveSupportDetailViewHolder(view)
    }

    override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        holder as LiveSupportDetailViewHolder
        // The cases must match the numbers used in onExtendCreateView, or a row is bound against a
        // layout that lacks the views it looks up.
        when (mItems[position].type.type) {
            6 -> {
                val itemView = holder.itemView
                val data = mItems[position].data
                if (data is RoomRankResult.ItemsBean) {
                    val item = data
                    val rankNum = item.getRank()

                    // The rank number picks both the text colour and the crown icon, while the
                    // text itself comes from formatRank.
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).setTextColor(getRankColor(rankNum))
                    ImageUtils.loadCachedResource(itemView.findViewById<ImageView>(R.id.ivCrown), rankNum.crownIcon())
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).text = StringUtils.formatRank(item.getRank())
                    itemView.findViewById<TextView>(R.id.tvNickName).text = StringUtils.truncate(item.getNickname(), 8)
                    val financeBean = item.getFinance()

                    val coinSpendTotal = financeBean.getCoinSpendTotal()
                    // Both the star badge and the digital badge come from the same level info,
                    // which is derived from the user's total coin spend.
                    val levelInfo = LevelUtils.getLevelInfo(coinSpendTotal)

                    val itemViewContext = itemView.context
                    LevelSpanUtils.setLevelText(itemViewContext, itemView.findViewById(R.id.tvLevelIcon), levelInfo.getStarLevel().toInt(), DisplayUtils.autoSizeInt(14), 10)
                    LevelSpanUtils.setDefaultLevelText(itemView.context, itemView.findViewById(R.id.tvDigitalIcon), levelInfo.digitalLevel.toInt())
                    itemView.findViewById<DinNumTextView>(R.id.tvLemonNum).text = StringUtils.formatNumber(item.getLemon())

                    ImageUtils.loadImage(itemView.findViewById(R.id.rivHead), item.getAvatar(), R.drawable.default_user_bg)

                    // The click handler keeps the position from this bind for tracking, and casts
                    // the row data to ChatUserInfo for the user panel.
                    itemView.setOnClickListener {
                        trackItemClick(position)
                        UserInfoDialogNew(itemView.context).showOperatePanel(data as ChatUserInfo)
                    }
                }
            }
            8 -> {
                // Top-3 rows carry a list of up to three items, as built by addTop3.
                val top3 = mItems[position].data as ArrayList<RoomRankResult.ItemsBean>
                val itemView = holder.itemView
                for ((index, item) in top3.withIndex()) {
                    // Item index 0 to 2 maps to the three slot views; an index past 2 would reuse
                    // the first slot.
                    val view = when (index) {
                        0 -> itemView.findViewById<LiveRankTop3View>(R.id.rankTop1)
                        1 -> itemView.findViewById<LiveRankTop3View>(R.id.rankTop2)
                        2 -> itemView.findViewById<LiveRankTop3View>(R.id.rankTop3)
                        else -> itemView.findViewById<LiveRankTop3View>(R.id.rankTop1)
                    }

                    // An empty item shows a placeholder in its slot and gets no head click
                    // listener.
                    if (item.isEmpty) {
                        view.showEmptyRank(index, "虚位以待")
                    } else {
                        view.showRankedUser(item.getAvatar(), index, item.getNickname(), item.getLemon(), item.getFinance().getCoinSpendTotal())
                        view.setHeadClickListener {
                            trackItemClick(position)
                            UserInfoDialogNew(itemView.context).showOperatePanel(item as ChatUserInfo)
                        }
                    }
                }
                // The history entry is shown and wired only for week and month ranks; for other
                // types it keeps its layout visibility.
                if (expenseType == ExpenseType.WEEK || expenseType == ExpenseType.MONTH) {
                    itemView.findViewById<LinearLayout>(R.id.layoutHistory).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutHistory).setOnClickListener(object : DoubleClickCheckListener() {
                        // Runs only for clicks that DoubleClickCheckListener accepts, sending a
                        // type-specific tracking event and then notifying observers with
                        // expenseType so they can open the history dialog.
                        override fun onValidClick() {
                            if (expenseType == ExpenseType.WEEK) {
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A149t02b002")
                            } else if (expenseType == ExpenseType.MONTH) {
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A149t03b002")
                            }
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_HISTORY_RANK_DIALOG, expenseType)
                        }
                    })
                }
            }

            10 -> {
                val itemView = holder.itemView
                val data = mItems[position].data
                // Empty rows hide the image and show the rank number as text.
                if (data is RoomRankResult.ItemsBean) {
                    val item = data
                    itemView.findViewById<ImageView>(R.id.ivRankEmpty).visibility = View.GONE
                    itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).visibility = View.VISIBLE
                    itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).text = item.getRank().toString()
                }
            }
            11 -> {
                val itemView = holder.itemView
                val data = mItems[position].data
                if (data is FooterItem) {
                    itemView.findViewById<TextView>(R.id.tvRankFoot).text = data.text
                }
            }
            7 -> {
                val itemView = holder.itemView
                val data = mItems[position].data
                if (data is RoomRankResult.LastTop1Bean) {
                    val championTimes = data
                    // Counts are capped for display: 12 becomes "9+", 3 stays "3", and zero or
                    // negative becomes "0".
                    val times = when {
                        championTimes.times >= 10 -> "9+"
                        championTimes.times in 1..9 -> championTimes.times.toString()
                        else -> "0"
                    }

                    // 冠军次数大于9次就显示9+；没得奖就不显示；只得奖一次就不显示；其他情况显示次数
                    if (times == "0" || times == "1") {
                        itemView.findViewById<RankChampionTagView>(R.id.rankChampionTagView).visibility = View.GONE
                    } else {
                        itemView.findViewById<RankChampionTagView>(R.id.rankChampionTagView).visibility = View.VISIBLE
                    }

                    when {
                        expenseType == ExpenseType.WEEK -> {
                            itemView.findViewById<RoundTextView>(R.id.tvChampionTitle).text = "上周冠军"
                            itemView.findViewById<RankChampionTagView>(R.id.rankChampionTagView).setText("蝉联" + times + "周")
                        }
                        expenseType == ExpenseType.MONTH -> {
                            itemView.findViewById<RoundTextView>(R.id.tvChampionTitle).text = "上月冠军"
                            itemView.findViewById<RankChampionTagView>(R.id.rankChampionTagView).setText("蝉联" + times + "月")
                        }
                    }
                    // Background and title colour come from expenseType for every champion row,
                    // whatever branch set the title.
                    itemView.findViewById<ConstraintLayout>(R.id.layoutChampion).setBackgroundResource(rankBackground(expenseType))
                    itemView.findViewById<RoundTextView>(R.id.tvChampionTitle).setTextColor(rankColor(expenseType))

                    itemView.findViewById<TextView>(R.id.tvChampionNickName).text = StringUtils.truncate(data.nickname, 8)
                    itemView.findViewById<TextView>(R.id.tvChampionLemonNum).text = "贡献值： ${StringUtils.formatNumber(data.lemon)}柠檬币"

                    ImageUtils.loadImage(itemView.findViewById(R.id.rivChampionHead), data.avatar, R.drawable.default_user_bg)

                    // As with normal rows, the click uses the position from this bind and casts
                    // the champion data to ChatUserInfo.
                    itemView.setOnClickListener {
                        trackItemClick(position)
                        UserInfoDialogNew(itemView.context).showOperatePanel(data as ChatUserInfo)
                    }
                }
            }
        }
    }

    /**
     * Builds an element id from a per-type prefix plus the formatted adapter position; types not
     * listed send no event.
     */
    private fun trackItemClick(position: Int) {
        when (expenseType) {
            ExpenseType.LIVE -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t01l" + StringUtils.formatPosition(position))
            ExpenseType.WEEK -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t02l" + StringUtils.formatPosition(position))
            ExpenseType.MONTH -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t03l" + StringUtils.formatPosition(position))
            ExpenseType.TOTAL -> SensorsAutoTrackUtils.getInstance().trackElementClick("A149t04l" + StringUtils.formatPosition(position))
            ExpenseType.HISTORY_LASTWEEK -> SensorsAutoTrackUtils.getInstance().trackElementClick("A150t01l" + StringUtils.formatPosition(position))
            ExpenseType.HISTORY_LASTMONTH -> SensorsAutoTrackUtils.getInstance().trackElementClick("A150t02l" + StringUtils.formatPosition(position))
            else -> {
            }
        }
    }

    /**
     * Every view type is reported as full-width.
     */
    override fun isFullItem(viewType: Int): Boolean {
        return true
    }

}
