/*
 * Shows one society ranking list, this week's or last week's, picked by rankType, in a refreshable
 * recycler view. A refresh goes from onRefresh to updateList to requestWeekList, which fetches
 * ranks for the current user from PlayGameAPI. On success, handleRankResult renumbers the items
 * and places the user's own society, and the adapter's data is replaced. Success and failure both
 * stop the refresh indicator, except that a null success result leaves it running. rankType must
 * be set before the view is created, because onViewCreated ends by asking for an automatic
 * refresh.
 */
package com.welnotix.android.fragment.live.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.SocietyRankRecyclerAdapter
import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.cloudapi.result.SocietyRoomRankResult
import com.welnotix.android.cloudapi.result.UserProfileResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R

/**
 * Is created through create() and refreshes itself through its own OnRefreshListener.
 */
class LiveSocietyRankDetailFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun create(): LiveSocietyRankDetailFragment = LiveSocietyRankDetailFragment()
    }

    /**
     * first-week - 本周排行
     * last-week - 上周排行
     */
    var rankType = "first-week"

    /**
     * Used as the request tag. It is the host activity's simple class name, or "LiveRankActivity"
     * when no activity is attached.
     */
    lateinit var mActivityName: String

    /**
     * Created in onViewCreated. The request callback writes into it later, so any refresh must
     * come after onViewCreated.
     */
    lateinit var mAdapter: SocietyRankRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_society_rank_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivityName = (activity?.javaClass?.simpleName) ?: "LiveRankActivity"
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).apply {
            setRecylerViewBackgroundColor(this@LiveSocietyRankDetailFragment.resources.getColor(R.color.transparent))
            setHasFixedSize(false)
            setRefreshBackground(R.color.transparent)
            layoutManager = LinearLayoutManager(this@LiveSocietyRankDetailFragment.context, RecyclerView.VERTICAL, false)
            // The empty view is shown while the adapter has no rows, and its no_data_view is
            // forced visible.
            setEmptyView(R.layout.live_rank_empty_view,
                    UltimateRecyclerView.EMPTY_VIEW_POLICY,
                    UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
            emptyView.findViewById<RelativeLayout>(R.id.no_data_view).visibility = View.VISIBLE
        }
        mAdapter = SocietyRankRecyclerAdapter(view.context)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setAdapter(mAdapter)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setDefaultOnRefreshListener(this)
        // The refresh listener must be registered before this call, so that a refresh started here
        // can reach onRefresh.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).autoRefresh()
    }

    override fun onRefresh() {
        // A refresh is ignored while the list is already loading more or refreshing, so two
        // requests do not overlap.
        if (requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView) == null ||
                requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isLoadingMore ||
                requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).isRefreshing) {
            return
        }
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).scrollToPosition(0)
        updateList()
    }

    /**
     * Both known types issue the same request and differ only in the rankType sent. Any other
     * value sends nothing.
     */
    fun updateList() {
        when (rankType) {
            "first-week" -> requestWeekList()
            "last-week" -> requestWeekList()
        }
    }

    private fun requestWeekList() {
        // The request is tagged with mActivityName.
        PlayGameAPI.getRoomRanks(LiveCommonData.getCurrentUserId(), rankType)
                .setTag(mActivityName)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                        // The failure result is cast to the same type, but only the refresh
                        // indicator is reset.
                        showRankError(result as SocietyRoomRankResult?)
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        showRankList(result as SocietyRoomRankResult?)
                    }

                    private fun showRankList(result: SocietyRoomRankResult?) {
                        // When result is null the adapter is left unchanged and the indicator is
                        // not stopped.
                        result?.let { rankResult ->
                            val items = handleRankResult(rankResult)
                            mAdapter.replaceData(items)
                            // The view is looked up with safe calls, so a response that arrives
                            // after the view is gone skips the call.
                            this@LiveSocietyRankDetailFragment.view?.findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
                        }
                    }

                    private fun showRankError(result: SocietyRoomRankResult?) {
                        this@LiveSocietyRankDetailFragment.view?.findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
                    }
                })
    }

    // Own society goes to the top when it is in the top ten, otherwise it is appended with its own rank.
    private fun handleRankResult(result: SocietyRoomRankResult): MutableList<SocietyRoomRankResult.ItemsBean> {
        // The user's society comes from the cached profile, and its id is compared with
        // gonghui_id.
        val cacheData: UserProfileResult.SocietyData = Cache.getUserProfile().getmSocietyData()
        val items = result.items
        var mine = result.my
        var rank = mine.rank
        // The own society is pulled to the top only when the server rank is between 1 and 10. For
        // example, with rank 15 it is never picked, even if it appears in items.
        var goodTuHao = if (rank in 1..10) {
            true
        } else {
            false
        }
        var tuHao: SocietyRoomRankResult.ItemsBean? = null
        for ((index, item) in items.withIndex()) {
            // Ranks are overwritten with list position plus one. For example, the item at index 2
            // gets rank 3 and keeps it after being moved to the front.
            item.rank = index + 1
            if (goodTuHao) {
                if (cacheData.id == item.gonghui_id) {
                    tuHao = item
                }
            }
        }
        // A match is taken out of its place and put first, so it is not listed twice.
        if (tuHao != null) {
            items.remove(tuHao)
            items.add(0, tuHao)
        } else {
            // If there is no match, a new row is added at the end using the server's own rank,
            // score and master. For example, society 7 ranked 15 becomes the last row with rank
            // 15. This happens only when both the cached id and the rank are positive.
            if (cacheData.id > 0 && mine.rank > 0) {
                tuHao = SocietyRoomRankResult.ItemsBean()
                tuHao.gonghui_id = cacheData.id
                tuHao.gonghui_name = cacheData.name
                tuHao.score = mine.score
                tuHao.rank = mine.rank
                tuHao.master = mine.master
                items.add(tuHao)
            }
        }
        // The list returned is result.items itself, changed in place.
        return items
    }
}
