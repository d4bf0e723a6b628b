/*
 * Shows keyword search results in a two-column staggered grid, fetched from the PP API host 30
 * items per page. onInitFastData sets up the list and then requests page 1. onLoadMore and
 * updateKey advance or reset currentPager before calling loadSearchData, whose callbacks route to
 * setData or setErrorView. A request counter lets only the newest request's reply touch the list.
 * Tapping an item either opens a live room after fetching its details or opens profiles for all
 * loaded items.
 */
package com.elvedor.android.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPSearchResultAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPSearchResultInfo
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import kotlinx.android.synthetic.main.fragment_search_result.*

class PPSearchResultFragment : LocalFragment(), OnLoadMoreListener {
    // Search keyword, set by newInstance before the fragment starts or by updateKey later.
    var key: String = ""

    companion object {
        fun newInstance(key: String): PPSearchResultFragment {
            val fragment = PPSearchResultFragment()
            fragment.key = key
            return fragment
        }
    }

    val mAdapter: PPSearchResultAdapter = PPSearchResultAdapter()

    // One-based page index: page 1 replaces the list, any higher page appends to it.
    var currentPager = 1

    // Bumped by every loadSearchData call; each callback compares its captured value, so a reply
    // from a superseded request is dropped. Example: page 2 is in flight with seq 2, updateKey
    // starts seq 3, and the late page-2 reply is ignored.
    private var requestSeq = 0

    val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }

    override fun onInitFastData() {
        onInitRv()
        loadSearchData()
    }

    private fun onInitRv() {
        // Gap handling is off so items keep their column instead of being shuffled to fill gaps.
        val layoutManager = NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recyclerView?.layoutManager = layoutManager
        val space = SpacesItemDecoration(
            DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_space)),
            DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_interval)))
        recyclerView?.addItemDecoration(space)
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.enableLoadMoreEndClick = true
        // With auto load-more off, the load-more view has to be triggered before onLoadMore runs.
        loadMoreModule.isAutoLoadMore = false
        val loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        loadMoreModule.loadMoreView = loadMoreView
        recyclerView.adapter = mAdapter
        // Items with role 1 go straight to their live room; any other role opens profile browsing
        // over every loaded item, starting at the tapped position.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val listDatas = adapter.data as MutableList<PickStarInfo>
            val bean = listDatas[position]
            if (bean.role == 1) {
                starLiveRoom(bean.id)
            } else {
                // Ids are mapped in adapter order so that position still points at the tapped item
                // in this list.
                val starIds: java.util.ArrayList<String> = arrayListOf()
                starIds.addAll(listDatas.map {
                    it.id.toString()
                })
                PPUIManager
                    .openPersonInfo(starIds, requireContext(), position = position)
            }
        }
    }

    // Fetches user and room details for the star id and launches the broadcast room; only ids,
    // pictures, nickname and extension type come from the reply, the rest are zero, empty or null.
    private fun starLiveRoom(mStarId: Long) {
        LiveAPI.fetchRoomStars(mStarId).enqueue(object : RequestCallback<RoomStarResult> {
            override fun onRequestFailure(result: RoomStarResult?) {
                showRoomError(result)
            }

            override fun onRequestSuccess(result: RoomStarResult?) {
                openStarRoom(result)
            }

            private fun openStarRoom(result: RoomStarResult?) {
                // A success callback can still carry a null body, which gets the same failure
                // toast path.
                if (result != null) {
                    val userInfo = result.data.user
                    val roomInfo = result.data.room
                    val starRoomInfo = StarRoomInfo(
                        true,
                        mStarId,
                        userInfo.id,
                        userInfo.picUrl,
                        roomInfo.appPicUrl,
                        userInfo.nickName,
                        0,
                        0,
                        "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        null,
                        roomInfo.extension_type
                    )
                    // The room is opened with the current user's id as previewId.
                    starRoomInfo.previewId = LiveCommonData.getCurrentUserId()
                    ShowUtils.startRoomActivity(
                        this@PPSearchResultFragment.context,
                        starRoomInfo,
                        BroadCastRoomActivity::class.java
                    )
                } else {
                    PromptUtils.showToast("获取房间信息失败")
                }
            }

            private fun showRoomError(result: RoomStarResult?) {
                // The failure result is not inspected; every failure shows this one toast.
                PromptUtils.showToast("获取信息异常，跳转失败")
            }
        })
    }

    private fun loadSearchData() {
        val apiUrl = APIConfig.getPPAPIHost()
        val api = RetrofitManager.getApiService(apiUrl, PPAPIService::class.java)
        // Captured before enqueueing so the callbacks can tell whether a newer request has started
        // since.
        val seq = ++requestSeq
        api.searchPickStar(key, currentPager, 30)
            .setTag("PPSearchResultFragment")
            .setClass(PPSearchResultInfo::class.java)
            .enqueue(object : RequestCallback<PPSearchResultInfo> {
                override fun onRequestSuccess(result: PPSearchResultInfo?) {
                    if (seq != requestSeq) return
                    setData(result)
                }

                override fun onRequestFailure(result: PPSearchResultInfo?) {
                    if (seq != requestSeq) return
                    setErrorView(result)
                }
            })
    }

    private fun setData(result: PPSearchResultInfo?) {
        // Reset to the list view first; an empty first page flips it back below.
        recyclerView?.visibility = View.VISIBLE
        imgEmpty?.visibility = View.GONE
        val data: List<PickStarInfo>? = result?.data
        if (currentPager == 1) {
            // Replaces the whole list, so a null or empty first page clears earlier results.
            mAdapter.setList(data)
            if (data.isNullOrEmpty()) {
                imgEmpty?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            } else {
                // a short first page means there is nothing more to load
                if (data.size < 30) {
                    loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty later page ends paging without touching the list.
            if (data.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(data)
                // Example: a page of 12 items ends paging, while a full page of 30 leaves
                // load-more open for the next one.
                if (data.size < 30) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun setErrorView(result: PPSearchResultInfo?) {
        // A first-page failure is shown like an empty result.
        if (currentPager == 1) {
            imgEmpty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            // On later pages, a reply with code 1 is treated as "no more data" rather than an
            // error.
            if (result != null
                && result.code == 1
            ) {
                loadMoreModule.loadMoreEnd()
            } else {
                if (currentPager > 1) {
                    // Undoes the increment from onLoadMore so a retry asks for the same page: page
                    // 3 fails, the pager returns to 2, and the next onLoadMore requests 3 again.
                    currentPager--
                }
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops calls still registered under this fragment's tag once it is destroyed.
        RetrofitManager.unregister("PPSearchResultFragment")
    }

    // Restarts at page 1 with the new keyword; the new sequence number makes any in-flight reply
    // for the old key be ignored.
    fun updateKey(newKey: String) {
        key = newKey
        currentPager = 1
        loadSearchData()
    }

    override fun onLoadMore() {
        // Incremented before the request; setErrorView rolls it back if the page fails.
        currentPager++
        loadSearchData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    // Left empty because all loading happens in onInitFastData.
    override fun onInitLazyData() {}
}
