/*
 * Shows a two-column staggered grid of live rooms for one list type, loading 30 rooms a page and
 * merging each page into a single accumulated result. The host must set the type, and where needed
 * the id, page id and name, before the view is created. That is because initView reads them to
 * choose the subtitle, adapter options and video channel, and then starts an automatic refresh.
 * Pull-to-refresh, load-more and visibility changes all pass through requestStarList, which sends
 * the request suited to the type. Every success path ends in updateItem, which gives the merged
 * result to the adapter and starts previews. Scroll listeners track the last visible position and
 * notify observers when it crosses a threshold.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.RoomListNewAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.config.BannerType
import com.welnotix.android.cloudapi.result.BannerResult
import com.welnotix.android.cloudapi.result.CategorieContentResult
import com.welnotix.android.cloudapi.result.LableListResult
import com.welnotix.android.cloudapi.result.RoomItemListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.TrendStarListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.rank.RoomListType
import com.welnotix.android.framework.support.sensors.SensorsConfig.VideoChannelType
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.Updatable
import com.welnotix.android.helper.UpdateHomeIcon
import com.welnotix.android.helper.UpdatePreView
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.HomeActEntryHelper
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.HomeSpacesItemDecoration
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R

class RoomListFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnSlidingUpListener, Updatable, UpdateHomeIcon, UpdatePreView, UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Label, category or trend id sent with label, category, banner and trend requests;
     * setVideoChannel also maps some values of it to a channel.
     */
    private var mId = 0L
    private var mPageId: String? = null
    private var mCustomTitle: RelativeLayout? = null
    private var mBigSubTitle: TextView? = null
    /**
     * Accumulated list handed to the adapter; paging for most types reads the page stored here,
     * and a refresh replaces it instead of appending.
     */
    private var mResult: RoomListResult? = null
    /**
     * Separate accumulator for hot-room pages, whose list is copied into mResult after each merge
     * so the adapter always reads mResult.
     */
    private var mItemResult: RoomItemListResult? = null
    private var rootView: View? = null

    private val columns = 2
    /**
     * Time of the last request in milliseconds; update() compares it with the current time to
     * decide whether the list is stale.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Set from each successful page; when true, updateItem leaves load-more disabled.
     */
    private var mIsAllDataLoaded: Boolean = false
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mRoomListType: RoomListType? = null
    private var mAdapter: RoomListNewAdapter? = null
    private var mLayoutManager: NoScrollStaggeredGridLayoutManager? = null
    private var isViewVisible = false
    /**
     * Becomes true only after a visible updateItem, and updatePreView starts previews only once it
     * is set.
     */
    private var mAdapaterIsLoaded = false
    private var mLableName: String? = null

    /**
     * True while the last visible position is at or beyond the threshold in checkoutHomeButton; it
     * is sent to observers of the home button.
     */
    private var isRefreshState = false
    private var isShowLoadFirst = false
    private var mSpanScrollListener: RecyclerView.OnScrollListener? = null
    private var mPositionScrollListener: RecyclerView.OnScrollListener? = null
    private var mItemDecoration: HomeSpacesItemDecoration? = null

    /**
     * Only the three types that show the big subtitle get their own text; its only use is guarded
     * by needShowBigSubTitle, so the final branch is not displayed there.
     */
    private val subTitle: String
        get() = if (mRoomListType == RoomListType.MOBILE_STAR) {
            "手机开播"
        } else if (mRoomListType == RoomListType.LATEST) {
            "刚刚开播"
        } else if (mRoomListType == RoomListType.NEW_STAR_RECOMMEND) {
            "最新入驻"
        } else {
            "热门开播"
        }

    override fun loadData() {

    }

    /**
     * Must be called before onCreateView, because initView and setVideoChannel branch on the type.
     */
    fun setRoomType(type: RoomListType) {
        mRoomListType = type
    }

    fun setLableId(id: Long) {
        mId = id
        // label 27 is served by label 28
        if (id == 27L) {
            mId = 28L
        }
    }

    fun setPageId(id: String) {
        mPageId = id
    }

    fun setLableName(name: String) {
        mLableName = name
    }

    /**
     * The root view is kept across view recreation, but initView runs on every call and builds a
     * new adapter and listeners; onDestroyView removes the scroll listeners so they do not pile
     * up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.room_list_with_big_sub_title, null)
        }
        saveTagName(container)
        rootView?.let { initView(it, inflater) }
        return rootView
    }

    /**
     * Wires the adapter, header, layout manager, decoration and listeners, then triggers
     * autoRefresh, which reaches onRefresh through the default refresh listener.
     */
    private fun initView(view: View, inflater: LayoutInflater) {
        mAdapter = RoomListNewAdapter(context!!)
        mAdapter?.setHasStableIds(false)

        if (needShowLocation()) {
            mAdapter?.setNeedShowLocation(true)
        }
        // Set before extraItemEnabled, which is switched on further down only for the ALL type.
        mAdapter?.extraItemType = 6

        view.findViewById<View>(R.id.close_btn).setOnClickListener(this)
        mCustomTitle = view.findViewById<View>(R.id.top_layout) as RelativeLayout
        mBigSubTitle = view.findViewById<View>(R.id.big_title) as TextView
        if (needShowBigSubTitle()) {
            mCustomTitle?.visibility = View.VISIBLE
            mBigSubTitle?.visibility = View.VISIBLE
            mBigSubTitle?.text = subTitle
        }

        mUltimateRecyclerView = view.findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        mUltimateRecyclerView?.setNormalHeader(LayoutInflater.from(context).inflate(R.layout.layout_header_room, null))
        mUltimateRecyclerView?.setHasFixedSize(false)
        mUltimateRecyclerView?.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        mUltimateRecyclerView?.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView?.setOnLoadMoreListener(this)
        mUltimateRecyclerView?.enableLoadMore()

        mLayoutManager = NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        // Zero is the StaggeredGridLayoutManager constant for no gap handling, so items are not
        // moved between spans automatically.
        mLayoutManager?.gapStrategy = 0

        // Because gap handling is off, span assignments are cleared on every scroll state change
        // so the columns can be rebalanced.
        mSpanScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mLayoutManager?.invalidateSpanAssignments()
            }
        }
        mUltimateRecyclerView?.mRecyclerView!!.addOnScrollListener(mSpanScrollListener!!)

        // A negative top padding of 8 autosized units pulls the list content upward under the
        // header.
        mUltimateRecyclerView?.recyclerView?.setPadding(0, -DisplayUtils.autoSizeInt(8), 0, 0)

        mUltimateRecyclerView?.setLayoutManager(mLayoutManager)
        // The decoration is kept in a field and added only once, so a reused root view does not
        // gain a second copy of the spacing each time the view is recreated.
        if (mItemDecoration == null) {
            mItemDecoration = HomeSpacesItemDecoration(
                    DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_space)),
                    DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_interval)))
            mUltimateRecyclerView?.addItemDecoration(mItemDecoration!!)
        }
        mUltimateRecyclerView?.addOnScrollListener(HomeActEntryHelper as RecyclerView.OnScrollListener)
        if (mRoomListType == RoomListType.ALL) {
            mAdapter?.extraItemEnabled = true
        }

        if (!StringUtils.isEmpty(mPageId)) {
            mAdapter?.setPageId(mPageId!!)
        }

        // When scrolling stops, it records the largest visible adapter position, whatever the
        // layout manager is, and then updates the home button state.
        mPositionScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var into = recyclerView.layoutManager
                    if (into is GridLayoutManager) {
                        lastPosition = into.findLastVisibleItemPosition()
                    } else if (into is LinearLayoutManager) {
                        lastPosition = into.findLastVisibleItemPosition()
                    } else if (into is StaggeredGridLayoutManager) {
                        val lastPositions = IntArray(into.spanCount)
                        into.findLastVisibleItemPositions(lastPositions)
                        // In a staggered grid each span reports its own last visible item, so the
                        // largest is taken; for example, spans at 41 and 43 give 43.
                        lastPosition = findMax(lastPositions)
                    }
                    checkoutHomeButton()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        mUltimateRecyclerView?.mRecyclerView!!.addOnScrollListener(mPositionScrollListener!!)
        mUltimateRecyclerView?.adapter = mAdapter
        // The empty view is installed after the adapter is set, using the policies defined by
        // UltimateRecyclerView.
        mUltimateRecyclerView?.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mAdapter?.bindPreViewVideo(mUltimateRecyclerView?.mRecyclerView)

        if (mRoomListType == RoomListType.HOME_LABLE || mRoomListType == RoomListType.MOBILE_STAR
                || mRoomListType == RoomListType.LATEST || mRoomListType == RoomListType.NEW_STAR_RECOMMEND
                || mRoomListType == RoomListType.TREND_LABLE) {
            mAdapter?.setShowCorner(true)
        }
        // This seeds visibility from the current hint; onRefresh and loadMore do nothing while it
        // is false.
        isViewVisible = userVisibleHint

        mUltimateRecyclerView?.autoRefresh()
        // Runs after the page id was applied above, so for HOME_CATEGORY the page id it sets
        // replaces any value from setPageId.
        setVideoChannel()
    }

    private fun needShowLocation(): Boolean {
        return (mRoomListType == RoomListType.MOBILE_STAR
                || mRoomListType == RoomListType.LATEST
                || mRoomListType == RoomListType.NEW_STAR_RECOMMEND
                || mRoomListType == RoomListType.HOME_CATEGORY)
    }

    private fun needShowBigSubTitle(): Boolean {
        return (mRoomListType == RoomListType.MOBILE_STAR
                || mRoomListType == RoomListType.LATEST
                || mRoomListType == RoomListType.NEW_STAR_RECOMMEND)
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array, which checkoutHomeButton treats as below the
     * threshold.
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = Integer.MIN_VALUE
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    /**
     * Last visible position from the most recent idle scroll, or -1 before any scroll has settled.
     */
    internal var lastPosition = -1

    /**
     * Notifies only on a crossing, not on every idle. For example, stopping at 45 then at 50 sends
     * true once, and a later stop at 10 sends false once.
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

    /**
     * Re-sends the current state without changing it, so a newly attached observer can sync.
     */
    override fun updateHomeIcon() {
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState)
    }

    override fun slidingUp() {
        onRefresh()
    }

    /**
     * This is skipped while hidden or already refreshing. Otherwise it resets the button state and
     * the all-loaded flag, scrolls to the top, and requests the first page, which replaces the
     * accumulated list.
     */
    override fun onRefresh() {
        if (isViewVisible && mUltimateRecyclerView != null && !mUltimateRecyclerView!!.isRefreshing()) {
            isRefreshState = false
            mIsAllDataLoaded = false
            mUltimateRecyclerView?.scrollToPosition(0)
            mUltimateRecyclerView?.enableLoadMore()
            requestStarList(true)
        }
    }

    /**
     * Another load is started only when visible and neither a load-more nor a refresh is running;
     * otherwise the refresh indicator is stopped.
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        if (isViewVisible && !mUltimateRecyclerView!!.isLoadingMore() && !mUltimateRecyclerView!!.isRefreshing()) {
            requestStarList(false)
        } else {
            mUltimateRecyclerView?.stopRefreshing()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the request for the current type; each type-specific path reads the next page from its
     * own accumulator and, on success, merges and calls updateItem. Passing true makes paging
     * start from no previous result and makes the merge discard the old list.
     */
    private fun requestStarList(isRefresh: Boolean) {
        if (!isShowLoadFirst) {
            isShowLoadFirst = true
        }
        lastUpdateTime = System.currentTimeMillis()
        if (mRoomListType == RoomListType.HOME_LABLE) {
            requestLableStarList(isRefresh)
        } else if (mRoomListType == RoomListType.HOME_CATEGORY) {
            requestCategoriesStarList(isRefresh)
        } else if (mRoomListType == RoomListType.TREND_LABLE) {
            requestTrendStarList(isRefresh)
        } else if (mRoomListType == RoomListType.MOBILE_STAR
                || mRoomListType == RoomListType.LATEST
                || mRoomListType == RoomListType.NEW_STAR_RECOMMEND) {
            requestHotRoomList(isRefresh)
        } else {
            // Covers every type without a dedicated branch; ShowUtils builds the request from the
            // type, and a null type or null request ends the refresh without loading.
            val page = ResultUtils.getNextPage(if (isRefresh) null else mResult, 30)
            var request: Request<*>? = null
            if (mRoomListType != null) {
                request = ShowUtils.buildRoomListRequest(mRoomListType!!, page, 30)
            }

            // The empty result is created before the request check, so mResult is non-null even
            // when no request is sent.
            if (mResult == null) {
                mResult = RoomListResult()
            }
            if (request == null) {
                mUltimateRecyclerView?.stopRefreshing()
                return
            }

            request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(dataResult: BaseResult?) {
                    handleFailure(dataResult as RoomListResult)
                }

                override fun onRequestSuccess(dataResult: BaseResult?) {
                    handleSuccess(dataResult as RoomListResult)
                }

                private fun handleSuccess(dataResult: RoomListResult) {
                    dataResult.setPage(page)
                    dataResult.setSize(30)
                    // The flag comes from the single new page, not from the merged list.
                    mIsAllDataLoaded = dataResult.isAllDataLoaded()
                    mResult = ResultUtils.combineResult(if (isRefresh) null else mResult, dataResult) as RoomListResult
                    updateItem(isRefresh)
                }

                private fun handleFailure(dataResult: RoomListResult) {
                    mUltimateRecyclerView?.stopRefreshing()
                }
            })
        }
    }


    /**
     * Hot, mobile, latest and new-star lists page by offset. For example, a next page of 3 gives
     * start 60 for 30 items. The types differ only in the first two arguments of requestHotRooms.
     */
    private fun requestHotRoomList(isRefresh: Boolean) {
        if (mItemResult == null) {
            mItemResult = RoomItemListResult()
        }
        if (mResult == null) {
            mResult = RoomListResult()
        }

        // Paging reads mItemResult, not mResult, because mResult only mirrors the list copied from
        // it.
        val page = ResultUtils.getNextPage(if (isRefresh) null else mItemResult, 30)
        val start = (page - 1) * 30
        var request = PublicAPI.requestHotRooms(0, 0, start, 30)
        if (mRoomListType == RoomListType.MOBILE_STAR) {
            request = PublicAPI.requestHotRooms(2, 0, start, 30)
        } else if (mRoomListType == RoomListType.LATEST) {
            request = PublicAPI.requestHotRooms(0, 2, start, 30)
        } else if (mRoomListType == RoomListType.NEW_STAR_RECOMMEND) {
            request = PublicAPI.requestHotRooms(0, 3, start, 30)
        }

        request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(dataResult: BaseResult?) {
                handleFailure(dataResult as RoomItemListResult)
            }

            override fun onRequestSuccess(dataResult: BaseResult?) {
                handleSuccess(dataResult as RoomItemListResult)
            }

            private fun handleSuccess(dataResult: RoomItemListResult) {
                dataResult.setPage(page)
                dataResult.setSize(30)
                mIsAllDataLoaded = dataResult.isAllDataLoaded()

                mItemResult = ResultUtils.combineResult(if (isRefresh) null else mItemResult, dataResult) as RoomItemListResult
                // Copies the merged list, page and size into mResult so that updateItem,
                // updatePreView and the adapter read one object for every type.
                mResult?.setDataList(mItemResult?.getDataList())
                mResult?.setPage(mItemResult!!.getPage())
                mResult?.setSize(mItemResult!!.getSize())
                updateItem(isRefresh)
            }

            private fun handleFailure(dataResult: RoomItemListResult) {
                mUltimateRecyclerView?.stopRefreshing()
            }
        })
    }

    /**
     * Category lists page by offset like labels; a refresh also reloads the category banner, which
     * arrives separately.
     */
    private fun requestCategoriesStarList(isRefresh: Boolean) {
        lastUpdateTime = System.currentTimeMillis()
        val page = ResultUtils.getNextPage(if (isRefresh) null else mResult, 30)
        val request = PublicAPI.requestCategoryAllStars(mId, (page - 1) * 30, 30)

        if (mResult == null) {
            mResult = RoomListResult()
        }
        if (isRefresh) {
            requestBanner()
        }
        request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(dataResult: BaseResult?) {
                handleFailure(dataResult as CategorieContentResult)
            }

            override fun onRequestSuccess(dataResult: BaseResult?) {
                handleSuccess(dataResult as CategorieContentResult)
            }

            private fun handleSuccess(dataResult: CategorieContentResult) {
                dataResult.setPage(page)
                dataResult.setSize(30)
                mIsAllDataLoaded = dataResult.isAllDataLoaded()
                // Merged through combineLableResult, so rooms already in the list are not added
                // again.
                mResult = combineLableResult(if (isRefresh) null else mResult, dataResult)
                updateItem(isRefresh)
            }

            private fun handleFailure(dataResult: CategorieContentResult) {
                PromptUtils.dismissLoadingPrompt()
                mUltimateRecyclerView?.stopRefreshing()
            }
        })
    }

    /**
     * On success the banner is tagged with the current id and given to the adapter with a full
     * redraw; a failure leaves any earlier banner in place.
     */
    private fun requestBanner() {
        val request = PublicAPI.requestCategoryBanner(BannerType.HOME_CATEGOR, mId.toString())
        request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(bannerResult: BaseResult?) {
                handleFailure(bannerResult as BannerResult?)
            }

            override fun onRequestSuccess(bannerResult: BaseResult?) {
                handleSuccess(bannerResult as BannerResult?)
            }

            private fun handleSuccess(result: BannerResult?) {
                result?.setCategoryId(mId)
                mAdapter?.bannerResult = result
                mAdapter?.notifyDataSetChanged()
            }

            private fun handleFailure(bannerResult: BannerResult?) {}
        })
    }

    /**
     * Label lists request by offset, where page 2 gives start 30, and rely on combineLableResult
     * to drop repeated rooms.
     */
    private fun requestLableStarList(isRefresh: Boolean) {
        lastUpdateTime = System.currentTimeMillis()
        val page = ResultUtils.getNextPage(if (isRefresh) null else mResult, 30)
        val request = PublicAPI.requestLabelStars(mId, (page - 1) * 30, 30)

        if (mResult == null) {
            mResult = RoomListResult()
        }
        request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(dataResult: BaseResult?) {
                handleFailure(dataResult as LableListResult)
            }

            override fun onRequestSuccess(dataResult: BaseResult?) {
                handleSuccess(dataResult as LableListResult)
            }

            private fun handleSuccess(dataResult: LableListResult) {
                dataResult.setPage(page)
                dataResult.setSize(30)
                mIsAllDataLoaded = dataResult.isAllDataLoaded()
                mResult = combineLableResult(if (isRefresh) null else mResult, dataResult)
                updateItem(isRefresh)
            }

            private fun handleFailure(dataResult: LableListResult) {
                PromptUtils.dismissLoadingPrompt()
                mUltimateRecyclerView?.stopRefreshing()
            }
        })
    }

    /**
     * Unlike the other paths, trend stars are requested with the page number itself rather than an
     * offset.
     */
    private fun requestTrendStarList(isRefresh: Boolean) {
        lastUpdateTime = System.currentTimeMillis()
        val page = ResultUtils.getNextPage(if (isRefresh) null else mResult, 30)
        val request = PublicAPI.requestTrendStars(mId, page, 30)

        if (mResult == null) {
            mResult = RoomListResult()
        }
        request.setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(dataResult: BaseResult?) {
                handleFailure(dataResult as TrendStarListResult)
            }

            override fun onRequestSuccess(dataResult: BaseResult?) {
                handleSuccess(dataResult as TrendStarListResult)
            }

            private fun handleSuccess(dataResult: TrendStarListResult) {
                // Page, size and the all-loaded check are taken from the list nested inside the
                // trend response, and that list is what gets merged.
                val listResult = dataResult.getList()
                listResult.page = page
                listResult.size = 30
                mIsAllDataLoaded = listResult.isAllDataLoaded()
                mResult = combineLableResult(if (isRefresh) null else mResult, listResult)
                updateItem(isRefresh)
            }

            private fun handleFailure(dataResult: TrendStarListResult) {
                PromptUtils.dismissLoadingPrompt()
                mUltimateRecyclerView?.stopRefreshing()
            }
        })
    }

    /**
     * An empty merged list is not passed to the adapter, so the adapter keeps showing its previous
     * data. Load-more is disabled first and turned back on only when more pages remain.
     */
    private fun updateItem(isRefresh: Boolean) {
        if (mResult != null && mResult?.getDataList()!!.isNotEmpty()) {
            mAdapter?.setResult(mResult as RoomListResult)
        }
        mUltimateRecyclerView?.disableLoadMore()
        mUltimateRecyclerView?.stopRefreshing()

        if (isViewVisible) {
            // Notifying the adapter while the list is scrolling or computing layout can make
            // RecyclerView throw, so the redraw is skipped in those states.
            if (mUltimateRecyclerView?.mRecyclerView!!.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mUltimateRecyclerView?.mRecyclerView!!.isComputingLayout) {
                mAdapter?.notifyDataSetChanged()
            }
            if (isRefresh) {
                // On refresh the preview position is reset, because the list now starts from the
                // first page again.
                mAdapter?.resetPreViewItemPosition()
            }
            mAdapaterIsLoaded = true
            updatePreView()
        }

        PromptUtils.dismissLoadingPrompt()

        if (!mIsAllDataLoaded) {
            mUltimateRecyclerView?.enableLoadMore()
        }
    }

    /**
     * Becoming visible may trigger a refresh through update and then resumes previews if data is
     * already loaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isViewVisible = isVisibleToUser
        if (isViewVisible) {
            update()
            updatePreView()
        }
    }

    /**
     * getSize here is the page size stored on the result, which each success path sets to 30, not
     * the number of rooms.
     */
    override fun updatePreView() {
        if (isViewVisible && mResult != null && mResult!!.getSize() > 0) {
            if (mAdapaterIsLoaded) {
                mAdapter?.startPreView()
            }
        }
    }

    /**
     * Refreshes when the visible view has no data yet, or when more than 600000 ms (ten minutes)
     * have passed since the last request; onRefresh still does nothing while hidden.
     */
    override fun update() {
        if ((isViewVisible && mUltimateRecyclerView != null && mResult == null)
                || System.currentTimeMillis() - lastUpdateTime > 600000L) {
            onRefresh()
        }
    }

    /**
     * Appends only new rooms whose id is not already cached and takes page and size from the new
     * page. For example, cached ids 1, 2, 3 plus new ids 3, 4 give 1, 2, 3, 4. With no cache, as
     * on refresh, the new result itself is returned.
     */
    private fun combineLableResult(cacheResult: RoomListResult?, newResult: LableListResult?): RoomListResult {
        lateinit var result: RoomListResult
        if (cacheResult == null && newResult == null) {
            return RoomListResult()
        } else if (newResult != null && cacheResult != null) {
            val dataList = cacheResult.getDataList()
            val newDataList = newResult.getDataList()
            // only append items whose id is not cached yet
            val tempDataList = ArrayList<RoomListResult.Data>()
            for (i in newDataList.indices) {
                var isExist = false
                val data = newDataList[i]
                for (cacheData in dataList) {
                    if (data.getId() == cacheData.getId()) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    tempDataList.add(newDataList[i])
                }
            }
            dataList.addAll(tempDataList)
            cacheResult.setPage(newResult.getPage())
            cacheResult.setSize(newResult.getSize())
            cacheResult.setDataList(dataList)
            result = cacheResult
        } else if (newResult != null) {
            result = newResult as RoomListResult
        } else {
            result = cacheResult as RoomListResult
        }

        return result
    }

    override fun onClick(view: View) {
        if (view.id == R.id.close_btn) {
            try {
                activity?.finish()
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Previews are stopped before the base pause so that playback does not continue while the
     * fragment is in the background.
     */
    override fun onPause() {
        mAdapter?.stopPreview()
        super.onPause()
    }


    /**
     * Chooses the adapter's video channel from the type and id; HOME_LABLE and ids not listed keep
     * the adapter's current channel.
     */
    fun setVideoChannel() {
        if (mAdapter != null && mRoomListType != RoomListType.HOME_LABLE) {
            if (mRoomListType == RoomListType.TREND_LABLE) {
                if (mId == 5L) {
                    mAdapter?.setChannelType(VideoChannelType.SEARCH_RECOMMEND_WORD)
                } else if (mId == 6L) {
                    mAdapter?.setChannelType(VideoChannelType.SEARCH_RECOMMEND_MALA)
                } else if (mId == 1L) {
                    mAdapter?.setChannelType(VideoChannelType.SEARCH_RECOMMEND_GUIBING)
                } else if (mId == 2L) {
                    mAdapter?.setChannelType(VideoChannelType.SEARCH_RECOMMEND_ZHOUXING)
                }
            } else if (mRoomListType == RoomListType.HOME_CATEGORY) {
                // For categories, the page id is built from a fixed prefix plus the id and
                // replaces any page id set earlier in initView.
                mAdapter?.setPageId("A012b" + mId)
                if (mId == 3L) {
                    mAdapter?.setChannelType(VideoChannelType.PICK_HAOSHENGYIN)
                } else if (mId == 4L) {
                    mAdapter?.setChannelType(VideoChannelType.PICK_NVSHEN)
                } else if (mId == 5L) {
                    mAdapter?.setChannelType(VideoChannelType.PICK_REWU)
                } else if (mId == 7L) {
                    mAdapter?.setChannelType(VideoChannelType.CATEGORY_TALKSHOW)
                } else if (mId == 9L) {
                    mAdapter?.setChannelType(VideoChannelType.CATEGORY_NEWPEOPLE)
                }
            }
        }
    }

    /**
     * Removes the three scroll listeners added in initView; the recycler view itself is kept along
     * with rootView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mUltimateRecyclerView?.removeOnScrollListener(HomeActEntryHelper as RecyclerView.OnScrollListener)
        mSpanScrollListener?.let { mUltimateRecyclerView?.mRecyclerView?.removeOnScrollListener(it) }
        mPositionScrollListener?.let { mUltimateRecyclerView?.mRecyclerView?.removeOnScrollListener(it) }
    }

    companion object {

        fun newInstance() = RoomListFragment()
    }
}
