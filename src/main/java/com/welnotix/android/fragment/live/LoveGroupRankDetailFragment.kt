/*
 * Shows a fan-group intimacy ranking for the current live room's user as a single-column list,
 * topped at 20 rows with an optional footer row. onViewCreated wires the list, its empty view and
 * the join bar, then starts the first load. onRefresh calls requestList, which replaces the
 * adapter's items with the fetched entries and redraws. The adapter mixes two item kinds in one
 * list, RankGroupResult.Data rows and a FooterItem, and picks layout and binding by type. The
 * bottom join bar can trigger a reload through onGetLoveGroupSuccess, so the list may be rebuilt
 * more than once per view.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.LoveGroupApi
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.result.RankGroupResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.crownIcon
import com.welnotix.android.utils.hint
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.getRankColor
import com.welnotix.android.widget.JoinLoveGroupBottomView
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_love_group_rank_detail.*

/**
 * 粉丝团亲密度排行榜
 *
 */
class LoveGroupRankDetailFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun newInstance(): LoveGroupRankDetailFragment {
            return LoveGroupRankDetailFragment()
        }
    }

    // Assigned in onViewCreated; requestList's success callback reads it, so it must not run
    // before the view exists or the lateinit access throws.
    lateinit var adapter: LoveGroupRankAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_love_group_rank_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One span, vertical: every row takes the full width, giving a plain list inside a
        // staggered-grid manager.
        mUltimateRecyclerView.setLayoutManager(NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        // The registered listener is this fragment, so any refresh it triggers ends in
        // requestList.
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)
        // Pull-to-refresh by the user is turned off; loads come from autoRefresh below and from
        // the join bar's callback.
        mUltimateRecyclerView.setEnableRefresh(false)
        mUltimateRecyclerView.setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        val emptyView = mUltimateRecyclerView.emptyView
        val mEmptyText = emptyView.findViewById<TextView>(R.id.tvEmptyText)
        // The empty text is set once from the LOVE_RANK hint; the empty view is then hidden right
        // away.
        mEmptyText.text = hint(ExpenseType.LOVE_RANK)
        mUltimateRecyclerView.hideEmptyView()
        adapter = LoveGroupRankAdapter()
        mUltimateRecyclerView.setAdapter(adapter)
        // Top padding with clipToPadding off lets rows scroll under the padded area instead of
        // being cut at it.
        mUltimateRecyclerView.recyclerView.setPadding(0, DisplayUtils.autoSizeInt(16), 0, 0)
        mUltimateRecyclerView.recyclerView.clipToPadding = false
        mUltimateRecyclerView.autoRefresh()
        checkLoveGroupBottom()
        layoutBottom.joinId = "A148t01b002"
        layoutBottom.helpId = "A148t01b001"
        layoutBottom.joinListener = object : JoinLoveGroupBottomView.OnJoinListener {
            override fun onJoinSuccess() {
                // Safe call because the synthetic view reference can be null if the callback
                // arrives after the view is gone.
                layoutBottom?.run {
                    visibility = View.GONE
                    release()
                }
            }

            override fun onGetLoveGroupSuccess() {
                // Reloads the ranking so the list reflects the newly fetched group state.
                onRefresh()
            }
        }
    }

    /**
     * 加入底部bar
     */
    private fun checkLoveGroupBottom() {
        // The join bar shows only when the room has a group name and the user has not joined yet;
        // otherwise it stays hidden.
        if (LiveCommonData.hasGroupName() && !LiveCommonData.hasAddGroup()) {
            layoutBottom.visibility = View.VISIBLE
            // Ties the bar to the inner RecyclerView so it can follow the list's scrolling.
            layoutBottom.setUpWithRecyclerView(mUltimateRecyclerView.mRecyclerView)
        } else {
            layoutBottom.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        requestList()
    }

    fun requestList() {
        // The request is kept in requestList while in flight and removed again on both success and
        // failure.
        val request = LoveGroupApi.fetchFansRank(LiveCommonData.getCurrentUserId())
        requestList.add(request)
        request.enqueue(object : RequestCallback<RankGroupResult> {
            override fun onRequestSuccess(result: RankGroupResult?) {
                requestList.remove(request)
                // A null result leaves the current items as they are.
                result?.let {
                    adapter.items.clear()
                    // Caps the list at 20 entries: 35 entries give 20 rows, 7 give 7; clear()
                    // above means each load replaces rather than appends.
                    if (it.dataList.size >= 20) {
                        adapter.items.addAll(it.dataList.subList(0, 20))
                    } else {
                        adapter.items.addAll(it.dataList)
                    }
                    // Footer text is derived from the row count after capping; an empty result
                    // adds no footer row.
                    val txt = ExpenseType.LOVE_RANK.getFooterText(adapter.items.size)
                    if (!TextUtils.isEmpty(txt)) {
                        val item = FooterItem()
                        item.text = txt
                        adapter.items.add(item)
                    }
                    adapter.notifyDataSetChanged()
                    mUltimateRecyclerView?.stopRefreshing()
                }
            }

            override fun onRequestFailure(result: RankGroupResult?) {
                requestList.remove(request)
                mUltimateRecyclerView?.stopRefreshing()
            }

        })
    }

    /**
     * 粉丝团排行列表
     *
     */
    inner class LoveGroupRankAdapter : BaseRecyclerViewAdapter() {

        /**
         * Holds both Data rows and at most one FooterItem, which is why the element type is Any.
         */
        var items: MutableList<Any> = ArrayList()

        override fun getAdapterItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // View type 11 marks the footer; every other item falls back to the base adapter's
            // type.
            if (items[position] is FooterItem) {
                return 11
            }
            return super.getItemViewType(position)
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            // Type 11 inflates the footer layout, anything else the ranking row layout; both share
            // the same bare holder.
            val itemView = LayoutInflater.from(parent?.context).inflate(if (viewType != 11) R.layout.lovegroup_normal_item else R.layout.bottom_footer_item, parent, false)
            return LoveGroupViewHolder(itemView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            (viewHolder as LoveGroupViewHolder).let {
                val container = items.get(position)
                when (container) {
                    is FooterItem -> {
                        val tvBottomTxt = it.itemView.findViewById<TextView>(R.id.tvBottomTxt)
                        // The footer row shows this fixed text; the text stored in the FooterItem
                        // is not read here.
                        tvBottomTxt.text = "榜单只展示 TOP20 用户"
                    }
                    is RankGroupResult.Data -> {
                        it.itemView.run {
                            // Rank is 1-based: position 0 is rank 1, which drives rank text, color
                            // and crown icon.
                            val rank = position + 1
                            // The value goes through Double and is cut to a whole number before
                            // formatting, so 12.7 shows as 12.
                            findViewById<DinNumTextView>(R.id.tvLemonNum).text = StringUtils.formatNumber((container).loveGroupIntimate.toDouble().toLong())
                            LevelSpanUtils.setLabeledLevelText(context, findViewById(R.id.tvLoveGroupIcon), (container).loveGrouplevel, DisplayUtils.autoSizeInt(14), 8, LiveCommonData.getRoomNoticeText())
                            val tvRank = findViewById<DinNumTextView>(R.id.tvRank)
                            tvRank.text = StringUtils.formatRank(rank)
                            tvRank.setTextColor(rank.getRankColor())
                            // Nickname is passed through StringUtils.truncate with a limit of 8.
                            findViewById<TextView>(R.id.tvNickName).text = StringUtils.truncate((container).nickName, 8)
                            ImageUtils.loadImage(findViewById<RoundImageView>(R.id.rivHead), (container).picUrl, R.drawable.default_user_bg)
                            ImageUtils.loadCachedResource(findViewById<ImageView>(R.id.ivCrown), rank.crownIcon())
                            //财富等级
                            val richLevelInfo = LevelUtils.getUserLevelInfo((container).finance.coinSpendTotal)
                            LevelSpanUtils.setDefaultLevelText(context, findViewById(R.id.tvDigitalIcon), richLevelInfo.digitalLevel.toInt())
                            LevelSpanUtils.setLevelText(context, findViewById(R.id.tvLevelIcon), richLevelInfo.iconLevel.toInt(), DisplayUtils.autoSizeInt(14), 10)
                            setOnClickListener {
                                // The click opens the user panel for the Data item bound to this
                                // row at bind time.
                                UserInfoDialogNew(context).showOperatePanel(container)
                                // The tracking id joins a fixed prefix with the formatted row
                                // position.
                                val buryPiont = "A148t01l${StringUtils.formatIndex(position)}"
                                SensorsAutoTrackUtils.getInstance().trackElementClick(buryPiont)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns true for every view type, rows and footer alike.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        inner class LoveGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }

}
