/*
 * Shows the user's recently viewed stars in a two-column staggered grid with pull-to-refresh and
 * no load-more. A refresh starts from the list already in the adapter, or from the cached copy
 * when the adapter is empty. It then asks the server for the rooms behind those entries, copies
 * fresh fields onto each entry, and puts live entries ahead of offline ones. The result is cached
 * again and shown. When the list is empty, a button on the empty view opens a live room, and the
 * fragment refreshes once the user comes back.
 */
package com.welnotix.android.widget.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.RecentlyStarListNewAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.RecentlyViewStarListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.Utils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

import java.util.Random

/**
 * Acts as its own refresh listener, so every pull or auto-refresh of the recycler view comes into
 * onRefresh.
 */
class MyRecentlyStarsFragmentNew : BaseFragment(),
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of grid columns passed to the staggered layout manager.
     */
    private val columns = 2

    private var mUltimateRecyclerView: UltimateRecyclerView? = null

    private var mAdapter: RecentlyStarListNewAdapter? = null

    private var mLayoutManager: NoScrollStaggeredGridLayoutManager? = null

    /**
     * Keeps the blocking loading prompt to the first refresh only; later refreshes rely on the
     * pull indicator.
     */
    private var isShowLoadedFirst: Boolean = false

    /**
     * Set by the empty-view button before it leaves for a room, so that onResume refreshes the
     * list once the user returns.
     */
    private var isRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.refresh_recycler_view, null)
        mUltimateRecyclerView = view.findViewById(R.id.recycler_view)
        mUltimateRecyclerView!!.setHasFixedSize(false)
        mLayoutManager = NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling, items stay in the column they were laid out in instead of being
        // moved to fill gaps.
        mLayoutManager?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mUltimateRecyclerView!!.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        mUltimateRecyclerView!!.setLayoutManager(mLayoutManager)
        mUltimateRecyclerView!!
                .setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        // Both values come from integer resources and are scaled for the screen before they become
        // item spacing.
        val space = DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_space))
        val interval = DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_interval))

        mUltimateRecyclerView?.addItemDecoration(SpacesItemDecoration(space, interval))
        mUltimateRecyclerView?.setEmptyView(R.layout.empty_view_met, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        val emptyView = mUltimateRecyclerView!!.emptyView
        val emptyTv = emptyView.findViewById<TextView>(R.id.nodata_text)
        emptyTv.text = getString(R.string.history_record_empty)
        // The empty-view button takes the user to some live room, since there is no history to
        // pick from.
        emptyView.findViewById<View>(R.id.nodata_click_tv).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(it, "A075b002")
            isRefresh = true
            // One flag chooses the source: a recommendation request to the server, or the plaza
            // data already in the cache.
            if (AppUtils.isDaguanRecommendEnabled()) {
                PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, 1, 0)
                        .request(object : RequestCallback<RoomListResult> {

                            override fun onRequestSuccess(result: RoomListResult?) {
                                openFirstRoom(result)
                            }

                            override fun onRequestFailure(result: RoomListResult) {
                                showLoadError(result)
                            }

                            private fun openFirstRoom(result: RoomListResult?) {
                                // Opens only the first returned room; an empty or null result does
                                // nothing.
                                if (result != null && result.dataList.size > 0) {
                                    val data = result.dataList[0]
                                    ShowUtils.enterLiveRoomFromData(activity, data, "关注邂逅")
                                }
                            }

                            private fun showLoadError(result: RoomListResult) {
                                // Any failure only shows a long toast; the empty view stays as it
                                // is.
                                PromptUtils.showLongToast("获取数据失败")
                            }
                        })
            } else {
                val plazaData = Cache.getPlazaData()
                if (plazaData != null && plazaData.recommandRoomList.size > 0) {
                    // Picks a uniform index from 0 to size minus 1; with three recommended rooms
                    // the index is 0, 1 or 2.
                    val random = Random().nextInt(plazaData.recommandRoomList.size)
                    val data = plazaData.recommandRoomList[random] as RoomListResult.Data
                    ShowUtils.enterLiveRoomFromData(activity, data, "关注邂逅")
                }
            }
        }

        mAdapter = RecentlyStarListNewAdapter(context!!)
        mAdapter?.setNeedShowLocation(true)
        mUltimateRecyclerView!!.setAdapter(mAdapter)
        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.disableLoadMore()
        // Called last, once the adapter and the refresh listener are in place.
        mUltimateRecyclerView!!.autoRefresh()
        return view
    }

    override fun onRefresh() {
        // Skips the refresh while a load or another refresh is still running, so only one request
        // is in flight.
        if (mUltimateRecyclerView!!.isLoadingMore()) return
        if (mUltimateRecyclerView!!.isRefreshing()) return
        if (!isShowLoadedFirst) {
            PromptUtils.showLoadingPromptNoDim(context, R.string.doing_loading)
            isShowLoadedFirst = true
        }
        // An empty adapter is filled from the cache before syncing. Without a cache there is
        // nothing to look up, so the refresh stops at once.
        if (mAdapter!!.starListResult == null) {
            val cache = Cache.getRecentlyViewStarList()
            if (cache != null) {
                // Posted to the view's queue instead of run inline, so the adapter change happens
                // outside the current refresh call.
                mUltimateRecyclerView!!.postDelayed(Runnable {
                    setListResult(cache, 0)
                    syncStarListInfo()
                }, 0L)
            } else {
                PromptUtils.dismissLoadingPrompt()
                mUltimateRecyclerView!!.stopRefreshing()
                Utils.notifyAdapterSafely(mAdapter)
            }
        } else {
            syncStarListInfo()
        }

    }

    /**
     * Resumes a refresh that was asked for by the empty-view button; the flag is cleared so it
     * happens only once.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            onRefresh()
            isRefresh = false
        }
    }

    /**
     * Requires a non-null list in the adapter. The room ids are joined with underscores, so ids
     * 11, 22 and 33 become "11_22_33"; an empty list gives an empty string.
     */
    private fun syncStarListInfo() {
        var ids = ""
        for (i in 0 until mAdapter!!.starListResult!!.users.size) {
            if (i == 0) {
                ids += mAdapter!!.starListResult!!.users[i].roomId
            } else {
                ids += "_" + mAdapter!!.starListResult!!.users[i].roomId
            }
        }
        PublicAPI.requestRoomsByIds(ids).request(object : RequestCallback<RoomListResult> {

            override fun onRequestSuccess(result: RoomListResult) {
                onStarListLoaded(result)
            }

            override fun onRequestFailure(result: RoomListResult) {
                onStarListLoadFailed(result)
            }

            // Each entry is matched to a returned room by star id and takes that room's display
            // fields and live state. Live matches are kept first and offline matches after, each
            // in their original order. Entries with no match end up in neither list, so they drop
            // out. For users A (live), B (offline) and C (unmatched), the new list is [A, B].
            private fun onStarListLoaded(dataResult: RoomListResult) {
                PromptUtils.dismissLoadingPrompt()
                val onlineList = ArrayList<RecentlyViewStarListResult.User>()
                val offlineList = ArrayList<RecentlyViewStarListResult.User>()
                // The list may have been cleared while the request was pending. In that case the
                // result is dropped, and the loading prompt has already been dismissed.
                if (mAdapter!!.starListResult == null) {
                    return
                }
                mAdapter!!.starListResult!!.users.forEach { item ->
                    dataResult.dataList.forEach {
                        if (it.id == item.starId) {
                            item.nickName = it.nickName
                            item.picUrl = it.picUrl
                            item.coverUrl = it.appCoverUrl
                            item.appPicUrl = it.picUrl
                            item.setVisitorCount(it.realVisitorCount)
                            item.followers = it.followers
                            item.liveType = it.liveType
                            item.title = it.title
                            item.finance = it.finance
                            item.location = it.location
                            item.setHeat(it.heat)
                            if (it.isLive) {
                                item.setIsLive(true)
                                onlineList.add(item)
                            } else {
                                item.setIsLive(false)
                                offlineList.add(item)
                            }
                        }
                    }
                }
                mAdapter!!.roomDataList.clear()
                // The adapter's room list holds only live rooms, in the order the server returned
                // them.
                dataResult.dataList.forEach { if (it.isLive) mAdapter!!.roomDataList.add(it) }
                onlineList.addAll(offlineList)
                mAdapter!!.starListResult!!.users = onlineList
                // The merged list is written back to the cache, so the next cold refresh starts
                // from the updated order and fields.
                Cache.setRecentlyViewStarList(mAdapter!!.starListResult)
                setListResult(mAdapter!!.starListResult, 0)
                mUltimateRecyclerView!!.stopRefreshing()
                MobclickAgent.onEvent(activity, "直播广场各页面加载", UmengConfig.LivePlazaPage.RECENT_ROOM.value)
            }

            // On failure the current list stays on screen; only the prompt and the refresh
            // indicator are cleared.
            private fun onStarListLoadFailed(dataResult: RoomListResult) {
                PromptUtils.dismissLoadingPrompt()
                mUltimateRecyclerView!!.stopRefreshing()
                Utils.notifyAdapterSafely(mAdapter)
            }

        })
    }

    /**
     * Replaces the adapter's whole list and redraws it; positionStart is not used.
     */
    private fun setListResult(roomList: RecentlyViewStarListResult?, positionStart: Int) {
        mAdapter!!.starListResult = roomList
        Utils.notifyAdapterSafely(mAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 清空缓存
     */
    fun clearHistoryData() {
        Cache.removeRecentlyViewStarList()
        setListResult(null, 0)
        mUltimateRecyclerView!!.stopRefreshing()
        Utils.notifyAdapterSafely(mAdapter)
    }

    companion object {

        private val DELAY = 500L

        /**
         * Builds the fragment with no arguments; all of its data comes from the cache and the
         * server.
         */
        fun newInstance(): Fragment {
            return MyRecentlyStarsFragmentNew()
        }
    }


}
