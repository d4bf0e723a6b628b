/*
 * Shows the user's call records as a paged, pull-to-refresh list, fetching 20 records per page
 * from the PP API. onInitFastData wires the RecyclerView, the load-more footer and the click
 * handlers, and onInitLazyData sends the first request. onRefresh resets currentPage to 1 and
 * onLoadMore advances it; both then call loadNewData, whose callback goes to setData or
 * setErrorView. Those two methods read currentPage to choose between replacing the list, appending
 * to it, or showing an empty state. Requests are tagged with TAG so onDestroyView can unregister
 * them.
 */
package com.elvedor.android.fragment

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.adapter.PPCallRecordsAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PickStarInfo1
import com.elvedor.android.dialog.PPCallRecordsControlDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

import java.io.Serializable

class PPCallRecordsFragment : LocalFragment(), OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Owned by the fragment; its load-more module is read lazily below, on first use in
     * onInitAdapter.
     */
    private val mAdapter: PPCallRecordsAdapter = PPCallRecordsAdapter()
    private val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }
    /**
     * 1-based page index. onLoadMore raises it before the request is sent, and setErrorView lowers
     * it again when a later page fails.
     */
    private var currentPage: Int = 1
    private val TAG = "PPCallRecordsFragment"

    companion object {
        fun newInstance(): PPCallRecordsFragment {
            return PPCallRecordsFragment()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with setTag(TAG) in loadNewData. Both result handlers call requireView(), so
        // requests tagged by this fragment are released together with its view.
        RetrofitManager.unregister(TAG)
    }


    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_call_records
    }

    override fun onInitFastData() {
        onInitAdapter()
    }

    /**
     * 初始化RecyclerView
     */
    private fun onInitAdapter() {
        val mSmartLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)
        mSmartLayout?.setOnRefreshListener(this)
        val mRVAnchor = requireView().findViewById<RecyclerView>(R.id.mRVAnchor)
        mRVAnchor.layoutManager = LinearLayoutManager(requireContext())
        val h_space = DisplayUtil.dip2px(requireContext(), 10f)
        val v_space = DisplayUtil.dip2px(requireContext(), 10f)
        mRVAnchor.addItemDecoration(PPFindItemDecoration(h_space, v_space))
        // With auto-load on, reaching the footer calls onLoadMore. Load-more is not offered while
        // the first page does not fill the screen.
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Footer text shown once loadMoreEnd has been called.
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        mRVAnchor.adapter = this.mAdapter
        // The child view id must be registered here, or the child-click listener below never fires
        // for it.
        this.mAdapter.addChildClickViewIds(R.id.mIVCallReturn)
        this.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mIVCallReturn -> {
                    val dataTabUserInfo: PickStarInfo1 =
                        adapter.data[position] as PickStarInfo1
                    toPPLive(dataTabUserInfo)
                    // The position is formatted with the pattern "000" and appended to the event
                    // id, so each list slot reports under its own key.
                    val positionStr = StringUtils.formatNumber("000", position.toLong())
                    // This tracking still runs when toPPLive returns early because chat is
                    // blocked.
                    SensorsAutoTrackUtils.getInstance().trackScreenView(
                        null,
                        "Af002t07l+$positionStr",
                        dataTabUserInfo.user_id
                    )
                }
            }
        }
        this.mAdapter.setOnItemClickListener { adapter, view, position ->
            // user ids of all listed records, null where a record has no id
            val anchors: List<String?> =
                (adapter.data as MutableList<PickStarInfo1>).map { it.user_id?.toString() }
            val positionStr = StringUtils.formatNumber("000", position.toLong())
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                null,
                "Af002t06l+$positionStr",
                anchors[position]
            )
            // Passes every record's id plus the tapped index, so the opened profile view knows
            // where it sits in the list.
            PPUIManager.openPersonInfo(
                anchors as ArrayList<String>,
                requireContext(),
                position = position
            )
        }
        this.mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val dataTabUserInfo: PickStarInfo1 = adapter.data[position] as PickStarInfo1
            // The dialog's callback hands back the record to drop, and it is removed from the
            // adapter in place without a reload.
            val dialog =PPCallRecordsControlDialog(context, dataTabUserInfo) {
                mAdapter.remove(it)
            }
            dialog.show()
            // Returning true consumes the long press, so no normal item click follows.
            true
        }
    }

    private fun toPPLive(item: PickStarInfo1) {
        if (UserTaskManager.isChatBlockedInLiveRoom()) {
            return
        }
        LogUtils.d("PPLive", "PPCallRecordFragment start")
        val intent = Intent(context, PPLiveActivity::class.java)
        // The invite id is put as a nullable Serializable, so a record without a user_id still
        // starts the activity, with a null extra.
        intent.putExtra("EXTRA_INVITE_ID", item.user_id as Serializable?)
        intent.putExtra("EXTRA_USER_ACTIVE", true)
        intent.putExtra("EXTRA_SYSTEM_PROXY", false)
        startActivity(intent)
    }


    override fun onInitLazyData() {
        loadNewData()
    }


    private fun loadNewData() {
        // The page size of 20 must match the `< 20` checks in setData, which treat a short page as
        // the last one.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickRecord(currentPage, 20)
            .setClass(PPDataTabListUserInfo::class.java)
            .setTag(TAG).enqueue(object : RequestCallback<PPDataTabListUserInfo> {
                override fun onRequestSuccess(result: PPDataTabListUserInfo?) {
                    setData(result)
                }

                override fun onRequestFailure(result: PPDataTabListUserInfo?) {
                    setErrorView(result)
                }
            })
    }

    /**
     * On page 1 with 12 items, the list is replaced and loadMoreEnd is called. On page 1 with
     * exactly 20 items, the load-more module is left as it is. On page 3 with 20 items, the items
     * are appended and loadMoreComplete allows another page.
     */
    private fun setData(result: PPDataTabListUserInfo?) {
        val mSmartLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)
        mSmartLayout?.finishRefresh()
        val list = result?.data?.list
        if (currentPage == 1) {
            // setList replaces the current items even when the list is null or empty, so a refresh
            // that returns nothing clears the old records.
            mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                val emptyView =
                    createEmptyView(
                        R.drawable.pp_icon_call_records,
                        "还没有通话记录，快去找人视频聊天吧~",
                        requireContext()
                    )
                mAdapter.setEmptyView(emptyView)
            } else if (list.size < 20) {
                loadMoreModule.loadMoreEnd()
            }
        } else {
            // An empty later page only ends paging, and the items already shown are kept.
            if (list.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(list)
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * A non-null result with code 1 is handled like an empty result, not like a failure. On page 1
     * it shows the same empty view as setData.
     */
    private fun setErrorView(result: PPDataTabListUserInfo?) {
        val mSmartLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartAnchor)
        mSmartLayout?.finishRefresh()
        if (currentPage == 1) {
            // Network state is checked first, so the offline view wins over any code in the
            // result.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                val emptyView =
                    createEmptyView(
                        R.drawable.pp_icon_friends_no_network,
                        "网络开小差啦",
                        requireContext()
                    )
                mAdapter.setEmptyView(emptyView)
            } else if (result != null && result.code == 1) {
                val emptyView =
                    createEmptyView(
                        R.drawable.pp_icon_call_records,
                        "还没有通话记录，快去找人视频聊天吧~",
                        requireContext()
                    )
                mAdapter.setEmptyView(emptyView)
            } else {
                val emptyView =
                    createEmptyView(
                        R.drawable.pp_icon_call_records,
                        "加载出错，请稍后重试",
                        requireContext()
                    )
                mAdapter.setEmptyView(emptyView)
            }
        } else {
            if (result != null && result.code == 1) {
                loadMoreModule.loadMoreEnd()
            } else {
                // The page is rolled back so a retry asks for the same page. For example,
                // onLoadMore moves from 2 to 3, the request fails, the page returns to 2, and the
                // next onLoadMore requests 3 again.
                if (currentPage > 1) currentPage--
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1, and setData then replaces the whole list.
        currentPage = 1
        loadNewData()
    }

    override fun onLoadMore() {
        currentPage += 1
        loadNewData()
    }


}
