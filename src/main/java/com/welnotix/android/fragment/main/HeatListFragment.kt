/*
 * Shows a two-column staggered grid of rooms, loaded page by page through
 * PublicAPI.requestHeatRooms, with pull-to-refresh and load-more. Both gestures pass the same
 * guard in onRefresh and loadMore, then go through loadHotList. loadHotList tells the shared
 * PageBean which kind of load it is, and its success callback copies pageBean.items into the inner
 * HeatAdapter. A scroll listener records the last visible position and notifies
 * ISSUE_UPDATE_HOME_BUTTON when the list crosses the 30-item mark. Room previews start when the
 * page becomes visible and stop in onPause.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRoomAdapter
import com.welnotix.android.adapter.multiple_view.RoomViewAction
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.HeatRoomData
import com.welnotix.android.cloudapi.result.RoomListResult.Data
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.Updatable
import com.welnotix.android.helper.UpdateHomeIcon
import com.welnotix.android.helper.UpdatePreView
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration
import com.elvedor.android.R

import java.util.ArrayList

class HeatListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnSlidingUpListener, Updatable, UpdateHomeIcon,
    UpdatePreView, UltimateRecyclerView.OnLoadMoreListener {
    /**
     * Created in onViewCreated, so code that can run before that uses safe calls on it.
     */
    private var mAdapter: HeatAdapter? = null
    /**
     * Set in onViewCreated before autoRefresh; calling loadHotList before that throws because this
     * is still uninitialized.
     */
    private lateinit var pageBean: PageBean<Data>
    /**
     * Stays -1 until the first time scrolling comes to rest.
     */
    internal var lastPosition = -1
    /**
     * True once the last visible item is at position 30 or later; checkoutHomeButton notifies
     * observers only when this flips.
     */
    private var isRefreshState: Boolean = false

    companion object {

        fun newInstance(): HeatListFragment {
            return HeatListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_heat_list, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAutoTrack()

        // Must come before autoRefresh below, because a refresh reads pageBean.
        pageBean = PageBean()
        //adapter
        mAdapter = HeatAdapter()
        mAdapter?.setNeedShowLocation(true)
        val mUltimateRecyclerView = requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)
        mUltimateRecyclerView?.apply {
            // Two columns, scrolling vertically.
            setLayoutManager(NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            setDefaultOnRefreshListener(this@HeatListFragment)
            setOnLoadMoreListener(this@HeatListFragment)
            enableLoadMore()
            // The error layout's tvRefreshNow button retries by starting a refresh again.
            setEmptyView(R.layout.network_error_view,//设置错误界面
              UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
            findViewById<View>(R.id.tvRefreshNow)?.apply {
                setOnClickListener {
                    autoRefresh()
                }
            }
            addItemDecoration(SpacesItemDecoration(DisplayUtils.autoSizeInt(mUltimateRecyclerView.resources.getInteger(R.integer.recycle_view_margin_space)), DisplayUtils.autoSizeInt(mUltimateRecyclerView.resources.getInteger(R.integer.recycle_view_margin_interval))))//设置RecycleView之间的间隙
            setAdapter(mAdapter)//设置adapter
            autoRefresh()//出现自动刷新
        }
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Positions are measured only when scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        lastPosition = layoutManager.findLastVisibleItemPosition()
                    } else if (layoutManager is LinearLayoutManager) {
                        lastPosition = layoutManager.findLastVisibleItemPosition()
                    } else if (layoutManager is StaggeredGridLayoutManager) {
                        // A staggered grid reports one last-visible position per column, for
                        // example [17, 18] with two columns; findMax reduces that to 18.
                        val into = IntArray(layoutManager.spanCount)
                        layoutManager.findLastVisibleItemPositions(into)
                        lastPosition = findMax(into)
                    }
                    checkoutHomeButton()
                }
            }
        })
    }

    /**
     * Example: a lastPosition of 29 sets the flag to false and 30 sets it to true, but a
     * notification goes out only on the step where the value changes, not on every idle scroll.
     */
    private fun checkoutHomeButton() {
        if (lastPosition < 30) {
            if (isRefreshState) {
                isRefreshState = false
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState)
            }
        } else {
            if (!isRefreshState) {
                isRefreshState = true
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState)
            }
        }
    }

    private fun findMax(lastPositions: IntArray): Int {
        // An empty array returns Integer.MIN_VALUE, which checkoutHomeButton treats as below 30.
        var max = Integer.MIN_VALUE
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    /**
     * Declared inner so the click handler can use the fragment's context.
     */
    inner class HeatAdapter : BaseRoomAdapter() {
        private var dataList: MutableList<Data> = ArrayList()
        override fun getAdapterItemCount(): Int {
            return dataList.size
        }

        override fun onGetItemType(position: Int): Int {
            // Every row uses type 6, and isFullItem returns false, so no item spans both columns.
            return 6
        }

        override fun isFullItem(type: Int): Boolean {
            return false
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, viewType: Int, position: Int) {
            // The cast throws if the holder is not a RoomViewHolderStyle1.
            holder as RoomViewHolderStyle1
            // The adapter position is mapped through getDataPosition before dataList is indexed.
            val dataPosition = getDataPosition(position)
            val subView: RoomViewAction = holder.getRoomAction()
            bindSubView(subView, dataPosition)
        }

        protected fun bindSubView(subView: RoomViewAction, position: Int) {
            val roomData: Data? = dataList?.get(position)
            // The listener captures the data index and that room at bind time.
            subView.rootLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.STAR_LIST.value
                    // The index is formatted with the pattern "000" and appended to the tracked
                    // event id.
                    val evenId = StringUtils.formatNumber("000", position.toLong())
                    SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A013t01l+" + evenId)
                    if (roomData != null) {
                        // The room list is updated from this room's live flag and id before the
                        // room is entered.
                        LiveUtils.updateRoomList(roomData.getIsLive(), roomData.getId(), dataList)
                    }
                    ShowUtils.enterLiveRoomFromData(context, dataList.get(position), "\u6b63\u5728\u70ed\u64ad")
                }
            })
        }

        override fun onGetRoomData(position: Int): Data? {
            val dataPosition = getDataPosition(position)
            // Positions outside dataList return null instead of throwing.
            if (dataPosition >= 0 && dataPosition < dataList.size) {
                val o: Any = dataList[dataPosition]
                if (o is Data) {
                    return o
                }
            }
            return null
        }

        fun getDataList(): MutableList<Data> {
            return dataList
        }

        /**
         * This swaps in the caller's list, whereas replaceData keeps this adapter's own list
         * instance and refills it.
         */
        fun setDataList(dataList: MutableList<Data>) {
            this.dataList = dataList
        }

        fun replaceData(list: List<Data>) {
            // Clearing first means the adapter ends up holding exactly the given list.
            dataList.clear()
            dataList.addAll(list)
        }
    }

    /**
     * 绑定数据
     *
     * @param isPullDownReresh 是否为下拉刷新
     */
    private fun loadHotList(isPullDownReresh: Boolean) {
        // The spinner shows for both refresh and load-more, and is stopped in both callbacks.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setRefreshing(true)
        // pageBean is told whether this is a refresh before its page and pageSize are read for the
        // request.
        pageBean.refreshOrLoadMore(isPullDownReresh)
        //刷新时删除数据
        if (isPullDownReresh) {
            // A pull-down refresh starts from the first page again, so load-more is turned back on
            // after a previous last page had turned it off.
            requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.enableLoadMore()
        }
        val call = PublicAPI.requestHeatRooms(pageBean.page, pageBean.pageSize, "")
        call.enqueue(object : RequestCallback<HeatRoomData> {
            override fun onRequestSuccess(result: HeatRoomData) {
                handleSuccess(result)
            }

            fun handleSuccess(dataResult: HeatRoomData) {
                // pageBean takes the nested item list, and the adapter then copies pageBean.items.
                pageBean.onPageLoaded(isPullDownReresh, dataResult.getItems().getItems())
                //判断是否在加载更多
                if (!pageBean.hasMore()) {
                    // view may be null if the fragment's view is gone when the response arrives;
                    // in that case the UI calls are skipped, but pageBean and the adapter are
                    // still updated.
                    view?.findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.disableLoadMore()
                }
                //更新数据
                if (mAdapter != null) {
                    mAdapter?.replaceData(pageBean.items)
                }
                val dataSize = mAdapter?.getDataList()?.size ?: 0
                // The grid is kept to whole rows of two; for example, 21 items become 20 by
                // removing index 20. Only the adapter's copy is trimmed, so the item stays in
                // pageBean.items and returns on the next replaceData.
                if (dataSize % 2 != 0) {
                    mAdapter?.run {
                        getDataList().removeAt(dataSize - 1)
                    }
                }
                view?.findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
                mAdapter?.notifyDataSetChanged()//刷新adapter
            }

            override fun onRequestFailure(result: HeatRoomData) {
                handleFailure(result)
            }

            fun handleFailure(result: HeatRoomData) {
                // On failure only the spinner stops; the adapter keeps its current items.
                view?.findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
            }
        })
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Refresh runs only when neither a load-more nor a refresh is already running, so the two
        // never overlap.
        if (requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView) != null && requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.isLoadingMore() == false && requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.isRefreshing() == false) {
            // The list jumps to the top so the newly loaded first page is what shows.
            requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.scrollToPosition(0)//使recycleview显示最上面
            loadHotList(true)
        }
    }

    /**
     * 上拉加载
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        // Same guard as onRefresh, then loads the next page.
        if (requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView) != null && requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.isLoadingMore() == false && requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.isRefreshing() == false) {
            loadHotList(false)
        }
    }

    override fun slidingUp() {
        // Resets the flag without notifying; the next idle scroll or updateHomeIcon reports it.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.autoRefresh()
        isRefreshState = false
    }

    override fun updateHomeIcon() {
        // Republishes the current flag even when it has not changed.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState)
    }

    override fun updatePreView() {
        // Previews start only when this page is visible to the user and the adapter has items.
        if (userVisibleHint && (mAdapter?.getItemCount() ?: 0) > 0) {
            mAdapter?.startPreView()
        }
    }

    override fun update() {
        // Same check as updatePreView.
        if (userVisibleHint && (mAdapter?.getItemCount() ?: 0) > 0) {
            mAdapter?.startPreView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible starts previews; becoming hidden does nothing here, and previews are
        // stopped in onPause.
        if (isVisibleToUser) {
            updatePreView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Previews stop whenever the fragment pauses, whether or not it was visible.
        mAdapter?.stopPreview()
    }

}
