/*
 * Shows a dialog with two ranking pages, one for this side of a match and one for the opposing
 * side, switched by a tab group. Call bindPKId first to set the two ids and the tab labels. show()
 * then requests the rankings and keeps only one MVP across both lists. It pads each list to five
 * entries and hands it to that side's RankAdapter. Each RankAdapter turns its list into one
 * top-three row followed by ordinary rows, and ViewPagerAdapter puts the self adapter on page 0
 * and the other adapter on page 1.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DataMapResult
import com.welnotix.android.cloudapi.result.LianMaiRankResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.Top3Item
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.IndexViewPager
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.elvedor.android.R

import java.util.ArrayList

/**
 * Implements OnTabChangeListener so that tapping a tab switches the pager page.
 */
class RoomPKRankDialog(context: Context) : BaseDialog(context, R.layout.room_pk_rank_dialog), ScrollableTabGroup.OnTabChangeListener {
    val TAG: String = "RoomPKRankDialog"

    /**
     * Used as string keys into the ranking map returned by show(); both stay 0 until bindPKId
     * runs.
     */
    private var selfId: Long = 0
    private var otherId: Long = 0

    /**
     * Both arrays hold the same two labels in opposite order, so the tab at index 0 always names
     * the list on page 0 as seen from the current viewer.
     */
    val leftArray = arrayOf("我方榜单", "对方榜单")

    val rightArray = arrayOf("对方榜单", "我方榜单")

    private lateinit var selfAdapter: RankAdapter

    private lateinit var otherAdapter: RankAdapter

    private lateinit var pageAdapter: ViewPagerAdapter

    /**
     * Both adapters exist before the pager is attached, so instantiateItem can hand them out even
     * before any data arrives.
     */
    init {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        selfAdapter = RankAdapter(true)
        otherAdapter = RankAdapter(false)
        // At this point selfId and otherId are still 0, but ViewPagerAdapter only reads the list's
        // size, which gives two pages.
        pageAdapter = ViewPagerAdapter(arrayListOf(selfId, otherId))
        findViewById<IndexViewPager>(R.id.mViewPager).adapter = pageAdapter
        // Pages are changed in code by onTabChanged and selectPageByType rather than by the user.
        findViewById<IndexViewPager>(R.id.mViewPager).setCanScroll(false)
        findViewById<ScrollableTabGroup>(R.id.ScrollableTabGroup).setTabTitles(leftArray)
        findViewById<ScrollableTabGroup>(R.id.ScrollableTabGroup).setOnTabChangeListener(this)
    }

    /**
     * Must be called before show(), because the request callback reads selfId and otherId when it
     * looks up the two lists. If selfId is the current star id, the labels are in leftArray order;
     * otherwise they are in rightArray order.
     */
    fun bindPKId(selfId: Long, otherId: Long) {
        this.selfId = selfId
        this.otherId = otherId
        if (selfId == LiveCommonData.getStarId()) {
            findViewById<ScrollableTabGroup>(R.id.ScrollableTabGroup).setTabTitles(leftArray)
        } else {
            findViewById<ScrollableTabGroup>(R.id.ScrollableTabGroup).setTabTitles(rightArray)
        }
    }

    /**
     * Selects the tab and moves the pager together so they stay in step: true gives page 0 (self
     * adapter) and false gives page 1.
     */
    fun selectPageByType(isSelf: Boolean) {
        val index: Int = if (isSelf) 0 else 1
        findViewById<ScrollableTabGroup>(R.id.ScrollableTabGroup).selectTab(index)
        findViewById<IndexViewPager>(R.id.mViewPager).currentItem = index
    }

    /**
     * Switches the page without animation, keeping the page index equal to the tab index.
     */
    override fun onTabChanged(tabGroup: ScrollableTabGroup?, selectedTab: View?, index: Int) {
        findViewById<IndexViewPager>(R.id.mViewPager).setCurrentItem(index, false)
    }

    /**
     * Each call sends a fresh request; the adapters keep their previous contents until the
     * callback replaces them.
     */
    override fun show() {
        super.show()
        // With no cached status, no request is sent and both pages keep whatever the adapters
        // already hold.
        val status = Cache.getLianMaiStatus()
        if (status != null) {
            // Requests up to five users per side for the cached status id, retries up to three
            // times, and tags the call with TAG so dismiss() can cancel it.
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV2Url(), ApiHostService::class.java)
                    .getLianMaiRank(status.id, 5)
                    .setTag(TAG).retry(3).enqueue(object : NetCallBack<DataMapResult<String, ArrayList<LianMaiRankResult.User>>>() {

                        override fun onRequestSuccess(result: DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
                            if (result != null) {
                                // A side missing from the map falls back to an empty list below,
                                // so it shows five placeholders.
                                var selfRank = result.map[selfId.toString()]
                                var otherRank = result.map[otherId.toString()]

                                val dataSzie = 5

                                if (selfRank == null) {
                                    selfRank = ArrayList()
                                }

                                if (otherRank == null) {
                                    otherRank = ArrayList()
                                }

                                var selfMvp: LianMaiRankResult.User? = null
                                var otherMvp: LianMaiRankResult.User? = null

                                // Each side's first user is provisionally marked MVP, which
                                // decides the top-three row's icon for a side whose other list is
                                // empty.
                                if (selfRank.size > 0) {
                                    selfMvp = selfRank[0]
                                    selfMvp.setMvp(true)
                                }

                                if (otherRank.size > 0) {
                                    otherMvp = otherRank[0]
                                    otherMvp.setMvp(true)
                                }

                                // only the higher-scoring top user of the two sides stays MVP
                                if (selfMvp != null && otherMvp != null) {
                                    // On a tie the self side wins, so two top scores of 100 leave
                                    // only selfMvp marked.
                                    if (selfMvp.score >= otherMvp.score) {
                                        selfMvp.setMvp(true)
                                        otherMvp.setMvp(false)
                                    } else {
                                        otherMvp.setMvp(true)
                                        selfMvp.setMvp(false)
                                    }
                                }

                                // For example, a side with 2 users gets 3 placeholders, giving 5
                                // entries. With more than 5 users, n is negative, nothing is added
                                // and every user is kept.
                                addPlaceHolderData(selfRank, dataSzie - selfRank.size)
                                addPlaceHolderData(otherRank, dataSzie - otherRank.size)

                                // setData removes the first three entries from these lists, so
                                // they must not be reused afterwards.
                                selfAdapter.setData(selfRank)
                                otherAdapter.setData(otherRank)
                            }
                        }

                        // On failure, both sides show five placeholders instead of keeping older
                        // rows.
                        override fun onRequestFailure(result: DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
                            val dataSzie = 5
                            val selfRank = ArrayList<LianMaiRankResult.User>()
                            val otherRank = ArrayList<LianMaiRankResult.User>()
                            addPlaceHolderData(selfRank, dataSzie)
                            addPlaceHolderData(otherRank, dataSzie)
                            selfAdapter.setData(selfRank)
                            otherAdapter.setData(otherRank)
                        }
                    })
        }
    }

    /**
     * Does nothing when data is null or n is zero or negative.
     */
    private fun addPlaceHolderData(data: ArrayList<LianMaiRankResult.User>?, n: Int) {
        for (index in 0 until n) {
            val holder = LianMaiRankResult.User()
            holder.setPlaceHolder(true)
            data?.add(holder)
        }
    }

    /**
     * Cancels any pending ranking request by its tag, so a late callback does not update the
     * closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        RetrofitManager.unregister(TAG)
    }

    /**
     * isSelf only picks the rank-badge color for the top-three row.
     */
    inner class RankAdapter(isSelf: Boolean = false) : BaseRecyclerViewAdapter() {

        /**
         * Next key to use in typeViewList; setData resets it to 0, so keys are consecutive
         * positions starting at 0.
         */
        private var index = 0
        var isSelf = false
        /**
         * Maps each adapter position to its row type and data. Position 0 holds the three-user
         * list and later positions hold single users.
         */
        private var typeViewList: SparseArray<TypeViewData> = SparseArray()

        init {
            this.isSelf = isSelf
        }

        override fun getAdapterItemCount(): Int {
            return typeViewList.size()
        }

        /**
         * Reads the row type stored for the position in typeViewList, so the positions must run 0
         * until the item count with no gaps.
         */
        override fun getItemViewType(position: Int): Int {
            return typeViewList[position].type.type
        }

        /**
         * View type 8 inflates the top-three layout; every other type uses the normal row layout.
         */
        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val layoutId = when (viewType) {
                8 -> {
                    R.layout.pk_dialog_top3_item
                }
                else -> {
                    R.layout.pk_dialog_normal_item
                }
            }
            val itemView = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
            return RankViewHolder(itemView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val itemType = getItemViewType(position)
            val itemView = (viewHolder as RankViewHolder).itemView

            // Any type other than 8 is treated as holding one user, while type 8 holds a list of
            // users.
            if (itemType != 8) {
                val obj = typeViewList[position].getData()
                val data = obj as LianMaiRankResult.User
                bindCommData(data, itemView.findViewById(R.id.rivHead),
                        itemView.findViewById(R.id.tvNickname),
                        itemView.findViewById(R.id.tvLemon))
                // the top-three row sits at position 0, so normal rows start at rank 4
                itemView.findViewById<DinNumTextView>(R.id.tvRank).setText((position + 3).toString())
            } else {
                // The row holds exactly three users, filled by addTop3 in rank order.
                val obj = typeViewList[position].getData()
                val dataList = obj as ArrayList<LianMaiRankResult.User>

                for ((index, data) in dataList.withIndex()) {
                    when (index) {
                        0 -> {
                            // The first-place slot shows either the MVP icon or its rank badge,
                            // never both.
                            if (data.isMvp()) {
                                itemView.findViewById<ImageView>(R.id.ivMvp).visibility = View.VISIBLE
                                itemView.findViewById<RoundTextView>(R.id.tvTop1Rank).visibility = View.GONE
                            } else {
                                itemView.findViewById<ImageView>(R.id.ivMvp).visibility = View.GONE
                                itemView.findViewById<RoundTextView>(R.id.tvTop1Rank).visibility = View.VISIBLE
                            }

                            bindCommData(data, itemView.findViewById(R.id.rivTop1),
                                    itemView.findViewById(R.id.tvTop1Name),
                                    itemView.findViewById(R.id.tvTop1Num))

                            changeColorByType(isSelf, itemView.findViewById(R.id.tvTop1Rank))

                        }
                        1 -> {
                            bindCommData(data, itemView.findViewById(R.id.rivTop2),
                                    itemView.findViewById(R.id.tvTop2Name),
                                    itemView.findViewById(R.id.tvTop2Num))

                            changeColorByType(isSelf, itemView.findViewById(R.id.tvTop2Rank))

                        }
                        2 -> {
                            bindCommData(data, itemView.findViewById(R.id.rivTop3),
                                    itemView.findViewById(R.id.tvTop3Name),
                                    itemView.findViewById(R.id.tvTop3Num))
                            changeColorByType(isSelf, itemView.findViewById(R.id.tvTop3Rank))
                        }
                    }
                }

            }
        }

        /**
         * Picks one fixed color for the self side and another for the opposing side, and uses it
         * for both the badge fill and its stroke.
         */
        fun changeColorByType(isSelf: Boolean, tvRank: RoundTextView) {
            val colorStr = if (isSelf) "#FFFF3184" else "#FF3A65FF"
            tvRank.delegate.setBackgroundColor(Color.parseColor(colorStr))
            tvRank.delegate.setStrokeColor(Color.parseColor(colorStr))
        }

        /**
         * The avatar falls back to the default drawable. Placeholders show a fixed label instead
         * of a nickname, and a score of zero or less shows "-".
         */
        fun bindCommData(data: LianMaiRankResult.User, rivHead: ImageView, tvName: TextView, tvLemon: TextView) {
            ImageUtils.loadImage(rivHead, data.avatar, R.drawable.default_room_user)
            tvName.text = if (data.isPlaceHolder) "虚位以待" else data.nickname
            tvLemon.text = if (data.score > 0) StringUtils.formatNumber(data.score) else "-"
        }


        /**
         * Rebuilds all rows from scratch, so calling it again replaces rather than appends.
         */
        fun setData(list: ArrayList<LianMaiRankResult.User>) {
            index = 0
            typeViewList.clear()
            addTop3(list)
            addNormal(list)
            notifyDataSetChanged()
        }

        // moves the first three users into a single top-three row
        private fun addTop3(value: ArrayList<LianMaiRankResult.User>) {
            // Requires at least three entries, or removeAt throws; the padding in show() provides
            // five. The three users are removed from the caller's list, so addNormal sees only the
            // rest.
            val data = ArrayList<LianMaiRankResult.User>()
            data.add(value.removeAt(0))
            data.add(value.removeAt(0))
            data.add(value.removeAt(0))
            typeViewList.put(index++, TypeViewData(Top3Item(), data))
        }

        /**
         * Adds one row per remaining user, starting at key 1 after the top-three row.
         */
        private fun addNormal(value: ArrayList<LianMaiRankResult.User>) {
            for (data in value) {
                typeViewList.put(index++, TypeViewData(NormalItem(), data))
            }
        }

        /**
         * Every row type is reported as full, whatever the type.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        inner class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }


    /**
     * Only the size of pages is read, so the ids inside it do not affect which adapter a page
     * gets.
     */
    inner class ViewPagerAdapter(val pages: ArrayList<Long>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent and then added to the container by hand, and destroyItem
            // removes the same view.
            val itemView = LayoutInflater.from(container.context).inflate(R.layout.room_pk_dialog_recyclerview, null)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            if (position == 0) {
                itemView.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(selfAdapter)
            } else {
                itemView.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(otherAdapter)
            }
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view == o
        }

        /**
         * Always two pages here, because the list is built with two ids in init.
         */
        override fun getCount(): Int {
            return pages.size
        }

    }

}
