/*
 * Shows the home plaza room list as a two-column staggered grid, first from cached plaza data when
 * it is fresh and then from network requests, and extends it page by page with hot rooms. loadData
 * builds the views through initView and then shows a skeleton placeholder if no usable cache was
 * found. Every refresh path (pull-to-refresh, update, refreshDelayWithoutData, the error view's
 * button) ends in onRefresh and then requestPlazaData. A successful reply goes to
 * notifyDataSetChanged, which stores and caches the model and starts the first hot-room page
 * through loadMoreHotList. mPlazaData is the shared model handed to the adapter, isViewVisible
 * gates refreshes and previews, and pageBean holds the paging state that initView must create
 * before any request. The fragment also reacts to data-change issues, reports scroll depth so a
 * home button can switch state, and for users registered within a day on a configured channel may
 * open a random room once.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.adapter.RoomPlazaAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.config.BannerType
import com.welnotix.android.cloudapi.data.ChannelJumpMap
import com.welnotix.android.cloudapi.data.PlazaData
import com.welnotix.android.cloudapi.result.BannerResult
import com.welnotix.android.cloudapi.result.CategorieResult
import com.welnotix.android.cloudapi.result.HeatRoomData
import com.welnotix.android.cloudapi.result.NewUserEnterInfo
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.component.plaza.RecyclerViewComponent
import com.welnotix.android.fragment.ParentVisibleCallback
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.requestNewUserEnterInfo
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.RefreshDelayWithoutData
import com.welnotix.android.helper.Updatable
import com.welnotix.android.helper.UpdateHomeIcon
import com.welnotix.android.helper.UpdatePreView
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.HomeActEntryHelper
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.ViewShowFindUtils
import com.welnotix.android.widget.HomeRecommendMarqueeView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.HomeSpacesItemDecoration
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.elvedor.android.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

class PlazaListFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ParentVisibleCallback, OnDataChangeObserver,
    OnSlidingUpListener, RefreshDelayWithoutData, Updatable, UpdateHomeIcon, UpdatePreView,
    UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Uses the constructing thread's looper; onDestroyView removes every pending callback and
     * message.
     */
    private val mHandler = Handler()
    /**
     * Span count of the grid; the odd-length trimming in loadMoreHotList relies on this two-column
     * layout.
     */
    private val columns: Int = 2

    /**
     * Set only through setUserVisibleHint; gates refreshes, preview start and image reloads.
     */
    private var isViewVisible = false
    /**
     * Highest last-visible adapter position, measured when scrolling stops; stays -1 until the
     * first measurement, and checkoutHomeButton compares it against 30.
     */
    internal var lastPosition = -1
    /**
     * Whether the home button is in its scrolled-deep state; checkoutHomeButton broadcasts it only
     * when it flips.
     */
    private var isRefreshState = false
    /**
     * Set when a plaza request starts; update and refreshDelayWithoutData treat data older than
     * 600000 ms (10 minutes) as stale.
     */
    private var lastUpdateTime = 0L

    /**
     * Model bound to the adapter; null until the cache or the network supplies it.
     */
    private var mPlazaData: PlazaData? = null
    private var bannerResult: BannerResult? = null
    private var categorieResult: CategorieResult? = null
    /**
     * Created in initView, so loadMoreHotList must not run before loadData.
     */
    private lateinit var pageBean: PageBean<RoomListResult.Data>
    /**
     * Set by initView when the cache is missing or expired, so showSkeleton knows to show the
     * placeholder.
     */
    private var showLoding = false

    /**
     * Inflated once in onCreateView and reused when the view is recreated.
     */
    private var rootView: View? = null

    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mAdapter: RoomPlazaAdapter? = null
    private var mLayoutManager: NoScrollStaggeredGridLayoutManager? = null
    private var mHomeRecommendLayout: RelativeLayout? = null
    private var mHomeRecommendView: HomeRecommendMarqueeView? = null
    private var skeletonScreen: ViewSkeletonScreen? = null
    private var mHomeRecommendInterval: Int = 0

    var coroutineScope: CoroutineScope? = null

    /**
     * Comma-joined ids of the recommended rooms, sent with each hot-room request; for example ids
     * 5, 9 and 12 give "5,9,12". It is an empty string when there is no model or the list is null
     * or empty.
     */
    val filterIds: String
        get() {
            var ids = ""
            if (mPlazaData != null) {
                val list: List<RoomListResult.Data>? = mPlazaData?.getRecommandRoomList()
                if (list != null && !list.isEmpty()) {
                    val stringBuilder = StringBuilder()

                    for (i in list.indices) {
                        stringBuilder.append(list.get(i).id)
                        if (i != list.size - 1) {
                            stringBuilder.append(",")
                        }
                    }

                    ids = stringBuilder.toString()
                }
            }

            return ids
        }

    var start: Long = System.currentTimeMillis()

    /**
     * Because && binds tighter than ||, staleness alone (over 10 minutes) triggers a refresh even
     * while the tab is hidden, while missing data triggers one only when the tab is visible.
     */
    override fun update() {
        if (mUltimateRecyclerView != null && mUltimateRecyclerView?.adapter != null) {
            if (isViewVisible && mPlazaData == null || System.currentTimeMillis() - this.lastUpdateTime > 600000L) {
                onRefresh()
            }
        }
    }

    /**
     * Same rule as update, but it only needs the list view to exist, not its adapter.
     */
    override fun refreshDelayWithoutData() {
        if (mUltimateRecyclerView == null) return
        if (isViewVisible && mPlazaData == null || System.currentTimeMillis() - lastUpdateTime > 600000L) {
            onRefresh()
        }
    }

    /**
     * rootView comes from onCreateView, so this must run after it or the !! throws; the skeleton
     * is shown afterwards because initView sets showLoding.
     */
    override fun loadData() {
        super.loadData()
        initView(rootView!!, LayoutInflater.from(context))
        showSkeleton()
    }

    private fun initView(view: View, inflater: LayoutInflater) {
        // All three registrations are undone together by unregisterObserver in onDestroyView.
        DataChangeNotification.getInstance().registerObserver(IssueKey.CLEAR_IMAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.LOAD_IMAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NEWUSER_ROLE_REFRESHMAIN, this)
        pageBean = PageBean<RoomListResult.Data>()
        mHomeRecommendLayout = view.findViewById<View>(R.id.home_recommend_layout) as RelativeLayout
        mHomeRecommendView = view.findViewById<View>(R.id.home_recommend_marquee_view) as HomeRecommendMarqueeView
        mUltimateRecyclerView = view.findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        mUltimateRecyclerView?.setHasFixedSize(true)
        mUltimateRecyclerView?.setRecylerViewBackgroundColor(resources.getColor(R.color.white))
        // A lockable layout manager: requestPlazaData locks scrolling during a refresh, and both
        // the success and the failure paths unlock it.
        mLayoutManager = NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        mLayoutManager?.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        mUltimateRecyclerView?.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The last position is only measured once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        lastPosition = layoutManager.findLastVisibleItemPosition()
                    } else if (layoutManager is LinearLayoutManager) {
                        lastPosition = layoutManager.findLastVisibleItemPosition()
                    } else if (layoutManager is StaggeredGridLayoutManager) {
                        // A staggered grid reports one last position per span, so the largest is
                        // kept; spans reporting [11, 12] give 12.
                        val lastVisibleItemPositions = IntArray(layoutManager.getSpanCount())
                        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                        lastPosition = findMax(lastVisibleItemPositions)
                    }

                    checkoutHomeButton()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        mUltimateRecyclerView?.setLayoutManager(mLayoutManager)
        // Spacing comes from integer resources scaled by DisplayUtils.autoSizeInt.
        val horizontalSpacing: Int = DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_space))
        val verticalSpacing: Int = DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_interval))
        val space = HomeSpacesItemDecoration(horizontalSpacing, verticalSpacing)
        mUltimateRecyclerView?.addItemDecoration(space)
        mAdapter = RecyclerViewComponent.getInstance().createPlazaAdapter(context)
        mAdapter?.bindPreViewVideo(mUltimateRecyclerView?.mRecyclerView)
        mAdapter?.setNeedShowLocation(true)
        mUltimateRecyclerView?.setAdapter(mAdapter)
        mUltimateRecyclerView?.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView?.setOnLoadMoreListener(this)
        mUltimateRecyclerView?.autoRefresh()
        // Categories are read from the cache so they are ready before any network reply.
        categorieResult = Cache.getCategorieResult()
        mPlazaData = RecyclerViewComponent.getInstance().getCachedPlazaData()
        // Three cases: no cache shows the refreshing state and skeleton; a cache older than 900000
        // ms does the same but keeps the stale model in mPlazaData; a fresh cache is rendered at
        // once with the cached banner.
        if (mPlazaData == null) {
            mUltimateRecyclerView?.setRefreshing(true)
            showLoding = true
        } else if (System.currentTimeMillis() - Cache.getExpireTime(ObjectCacheID.PLAZA_DATA) > 900000L) {
            // 缓存超过 15 分钟则重新加载
            mUltimateRecyclerView?.setRefreshing(true)
            showLoding = true
        } else {
            bannerResult = Cache.getBanner()
            mPlazaData?.setBannerResult(bannerResult)
            notifyPlazzData()
        }

        // The empty view is the network error layout; its tvRefreshNow button is routed to
        // onClick.
        mUltimateRecyclerView?.setEmptyView(R.layout.network_error_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mUltimateRecyclerView?.findViewById<View>(R.id.tvRefreshNow)?.setOnClickListener(this)
        mHomeRecommendInterval = PropertiesUtils.getHomeRecommendInterval()
        trackViewScreen()
        mUltimateRecyclerView?.addOnScrollListener(HomeActEntryHelper)
        // Attached here without the flag, and again with true after every successful data load.
        ViewShowFindUtils.attach(mUltimateRecyclerView!!.getRecyclerView())
        checkChannelJump()
    }

    /**
     * Needs the fragment view to exist because of view!!; the skeleton is a static grey layout
     * with no shimmer or animation.
     */
    private fun showSkeleton() {
        if (showLoding) {
            val skeletonView = view!!.findViewById<RelativeLayout>(R.id.skeletonView)
            skeletonView.visibility = View.VISIBLE
            skeletonScreen = Skeleton.bind(view!!.findViewById<RelativeLayout>(R.id.skeletonView))
                .load(R.layout.activity_main_skeleton)
                .shimmer(false)
                .duration(0)
                .color(R.color.color_FFEBEBEB)
                .angle(0)
                .show()
        }
    }

    /**
     * Clears the recommendation marquee whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        mHomeRecommendView?.clear()
    }

    /**
     * Returns Int.MIN_VALUE for an empty array.
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = Int.MIN_VALUE
        lastPositions.forEach { value ->
            if (value > max) max = value
        }
        return max
    }

    /**
     * Broadcasts only on transitions: at position 35 the flag turns true and is sent, scrolling
     * back to 10 turns it false and sends again, and a second stop at 40 sends nothing.
     */
    private fun checkoutHomeButton() {
        if (this.lastPosition < 30) {
            if (this.isRefreshState) {
                this.isRefreshState = false
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, this.isRefreshState)
            }
        } else if (!this.isRefreshState) {
            this.isRefreshState = true
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, this.isRefreshState)
        }
    }

    /**
     * Resends the current state without checking for a change, for observers that need it now.
     */
    override fun updateHomeIcon() {
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, this.isRefreshState)
    }

    /**
     * Banner and category requests start on every call, but their results are only read when plaza
     * data arrives, so a banner that replies later is attached on the next load. The plaza request
     * runs only when the tab is visible and no refresh is in progress; otherwise only the skeleton
     * is hidden.
     */
    private fun requestPlazaData() {
        start = System.currentTimeMillis()
        requestBanner()
        requestCategoriesData()
        // isRefreshing()!! throws if the list view has not been created.
        if (isViewVisible && !mUltimateRecyclerView?.isRefreshing()!!) {
            lastUpdateTime = System.currentTimeMillis()
            mUltimateRecyclerView?.setRefreshing(true)
            mLayoutManager?.setScrollEnabled(false)
            pageBean.refreshOrLoadMore(true)
            mUltimateRecyclerView?.autoRefresh()
            // Logged-out users are requested with uid 0.
            val uid = if (UserUtils.isLoggedIn()) UserUtils.getUserId() else 0L
            RecyclerViewComponent.getInstance().requestPlazaData(uid, object : RequestCallback<PlazaData> {
                override fun onRequestSuccess(dataResult: PlazaData) {
                    onPlazaDataReceived(dataResult)
                }

                override fun onRequestFailure(dataResult: PlazaData) {
                    onPlazaDataError(dataResult)
                }

                fun onPlazaDataReceived(dataResult: PlazaData) {
                    notifyDataSetChanged(dataResult)
                    hide()
                }

                // On failure the previous mPlazaData stays; only the spinners, the scroll lock and
                // the skeleton are cleared.
                fun onPlazaDataError(dataResult: PlazaData) {
                    PromptUtils.dismissLoadingPrompt()
                    mUltimateRecyclerView?.stopRefreshing()
                    mLayoutManager?.setScrollEnabled(true)
                    hide()
                }
            })
            return
        }
        hide()
    }

    /**
     * Looks the skeleton up through rootView, so nothing happens while rootView is null.
     */
    private fun hide() {
        skeletonScreen?.hide()
        val skeletonView = rootView?.findViewById<RelativeLayout>(R.id.skeletonView)
        skeletonView?.visibility = View.GONE
    }

    /**
     * A successful reply only replaces bannerResult; failures are ignored and the previous banner
     * is kept.
     */
    private fun requestBanner() {
        val api = PublicAPI.requestBanner(BannerType.STAR)
        api.execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                onBannerReceived(result as BannerResult?)
            }

            override fun onRequestFailure(result: BaseResult) {
                onBannerError(result as BannerResult?)
            }

            fun onBannerReceived(dataResult: BannerResult?) {
                bannerResult = dataResult
            }

            fun onBannerError(dataResult: BannerResult?) {
            }
        })
    }

    /**
     * A successful reply is stored and also written to Cache, where initView reads it next time;
     * failures are ignored.
     */
    private fun requestCategoriesData() {
        val api = PublicAPI.requestCategories()
        api.execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                onCategoriesReceived(result as CategorieResult)
            }

            override fun onRequestFailure(result: BaseResult) {
                onCategoriesError(result as CategorieResult)
            }

            fun onCategoriesReceived(dataResult: CategorieResult) {
                categorieResult = dataResult
                Cache.setCategorieResult(dataResult)
            }

            fun onCategoriesError(dataResult: CategorieResult) {
            }
        })
    }

    /**
     * mPlazaData must be set before loadMoreHotList, because the hot-room callback drops replies
     * while it is null and filterIds reads the recommended list from it.
     */
    private fun notifyDataSetChanged(dataResult: PlazaData) {
        dataResult.setCategorieResult(categorieResult)
        dataResult.setBannerResult(bannerResult)
        mPlazaData = dataResult
        if (isViewVisible) {
            // The preview item position is reset only while the tab is visible.
            mAdapter?.resetPreViewItemPosition()
        }

        mUltimateRecyclerView?.stopRefreshing()
        notifyPlazzData()
        mLayoutManager?.setScrollEnabled(true)
        loadMoreHotList()
        Cache.setPlazaData(dataResult)
        PromptUtils.dismissLoadingPrompt()
        ViewShowFindUtils.attach(mUltimateRecyclerView!!.getRecyclerView(), true)
    }

    /**
     * Requests the page that pageBean currently points to; the same method serves both the first
     * page after a refresh and later load-more pages.
     */
    private fun loadMoreHotList() {
        RecyclerViewComponent.getInstance().getHeatRoomRequest(pageBean.getPage(), pageBean.getPageSize(), this.filterIds)
            .execute(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    onHotRoomsReceived(result as HeatRoomData)
                }

                override fun onRequestFailure(result: BaseResult) {
                    onHotRoomsError(result as HeatRoomData)
                }

                fun onHotRoomsReceived(dataResult: HeatRoomData) {
                    if (this@PlazaListFragment.mPlazaData != null) {
                        // Duplicate removal is switched on before merging, so rooms that show up
                        // on two pages are not listed twice.
                        pageBean.setRemoveDuplicate(true)
                        val items: HeatRoomData.ItemsBeanX = dataResult.getItems()
                        pageBean.onPageLoaded(false, items.items)
                        // Load-more is switched on only while pageBean reports further pages.
                        if (pageBean.hasMore()) {
                            mUltimateRecyclerView?.enableLoadMore()
                        }

                        // The hot list is replaced with every item accumulated so far, not just
                        // this page.
                        this@PlazaListFragment.mPlazaData?.setHotRoomList(pageBean.getItems())
                        // A null list counts as size 0, which passes the even-length check without
                        // removing anything.
                        val size = this@PlazaListFragment.mPlazaData?.getHotRoomList()?.size ?: 0

                        // 保持热门列表为偶数个，适配两列布局
                        if (size % 2 != 0) {
                            this@PlazaListFragment.mPlazaData?.getHotRoomList()?.removeAt(size - 1)
                        }

                        mUltimateRecyclerView?.stopRefreshing()
                        mAdapter?.setPlazaData(this@PlazaListFragment.mPlazaData)
                        mAdapter?.notifyDataSetChanged()
                    }
                }

                fun onHotRoomsError(result: HeatRoomData) {
                    mUltimateRecyclerView?.stopRefreshing()
                }
            })
    }

    /**
     * The first call inflates rootView without a parent; later calls reuse it, install a fresh
     * layout manager, which the scroll-lock calls then target, and restore the refresh state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setAutoTrack()
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.plaza_list_view, null)
        } else {
            mLayoutManager = NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
            mLayoutManager?.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
            mUltimateRecyclerView?.setLayoutManager(mLayoutManager)
            mUltimateRecyclerView?.refreshState()
        }

        return rootView
    }

    /**
     * Views, adapter and rootView are kept for reuse; only the scroll helper, pending handler work
     * and data-change observers are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mUltimateRecyclerView?.removeOnScrollListener(HomeActEntryHelper)
        mHandler.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Ignored while a refresh is already running; otherwise it scrolls to the top and broadcasts
     * PLAZA_TAB_REFRESH before requesting.
     */
    override fun onRefresh() {
        if (mUltimateRecyclerView != null && !mUltimateRecyclerView?.isRefreshing()!!) {
            mUltimateRecyclerView?.scrollToPosition(0)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLAZA_TAB_REFRESH)
            requestPlazaData()
        }
    }

    /**
     * Skipped while a load-more or a refresh is in progress, so page requests do not overlap.
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        if (mUltimateRecyclerView != null && !mUltimateRecyclerView?.isLoadingMore()!! && !mUltimateRecyclerView?.isRefreshing()!!) {
            loadMoreHotList()
        }
    }

    /**
     * Does not request data directly; performRefresh scrolls to the top, clears the home-button
     * flag without broadcasting it, and switches on the refreshing state.
     */
    override fun slidingUp() {
        if (mUltimateRecyclerView != null && isViewVisible) {
            performRefresh()
        }
    }

    private fun performRefresh() {
        if (isViewVisible && mUltimateRecyclerView != null) {
            mUltimateRecyclerView?.scrollToPosition(0)
            this.isRefreshState = false
            mUltimateRecyclerView?.setRefreshing(true)
        }
    }

    /**
     * Stops the spinner and any running video preview before pausing.
     */
    override fun onPause() {
        mUltimateRecyclerView?.stopRefreshing()
        mAdapter?.stopPreview()
        super.onPause()
    }

    /**
     * Scrolling is re-enabled on resume unless a refresh is still running.
     */
    override fun onResume() {
        if (mUltimateRecyclerView != null && mLayoutManager != null) {
            mLayoutManager!!.setScrollEnabled(!mUltimateRecyclerView?.isRefreshing()!!)
        }

        super.onResume()
    }

    /**
     * LOAD_IMAGE rebinds the list only while it is visible; ISSUE_NEWUSER_ROLE_REFRESHMAIN
     * re-renders through notifyPlazzData; CLEAR_IMAGE and other keys are ignored.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (IssueKey.LOAD_IMAGE === issue) {
            if (mAdapter != null && isViewVisible) {
                mAdapter?.notifyDataSetChanged()
            }
        } else if (IssueKey.ISSUE_NEWUSER_ROLE_REFRESHMAIN === issue) {
            notifyPlazzData()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tvRefreshNow) {
            mUltimateRecyclerView?.autoRefresh()
        }
    }

    /**
     * The flag is updated first, so updatePreView and the refresh checks see the new visibility;
     * previews start only when data is present.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isViewVisible = isVisibleToUser
        if (isViewVisible && mPlazaData != null) {
            mAdapter?.startPreView()
        }
    }

    override fun updatePreView() {
        if (isViewVisible && mPlazaData != null) {
            mAdapter?.startPreView()
        }
    }

    /**
     * Forwards only a parent becoming visible; a parent hiding does not clear isViewVisible.
     */
    override fun onParentVisible(isVisibile: Boolean) {
        if (isVisibile) {
            setUserVisibleHint(isVisibile)
        }
    }

    /**
     * Runs only for users registered within a day who have no per-user jump flag and whose channel
     * has a config. It fetches plaza data plus the first 30 unfiltered hot rooms, then combines
     * stage, recommended and hot rooms in that order.
     */
    fun checkChannelJump() {
        if (!Preferences.getBoolean("HAS_CHANNEL_TOROOM" + UserUtils.getUserId(), false) && UserUtils.isRegisteredWithinDay()) {
            val channelJumpMap = PropertiesUtils.getChannelJumpMap()
            val channel = EnvironmentUtils.Config.getChannel()
            var channelConfig: ChannelJumpMap.ChannelConfig? = null
            val config = channelJumpMap.getMap().get(channel) as ChannelJumpMap.ChannelConfig?
            if (config != null) {
                channelConfig = config
                RecyclerViewComponent.getInstance().requestPlazaData(UserUtils.getUserId(), object : RequestCallback<PlazaData> {
                    override fun onRequestSuccess(result: PlazaData) {
                        onChannelPlazaReceived(result)
                    }

                    override fun onRequestFailure(result: PlazaData) {
                        onChannelPlazaError(result)
                    }

                    fun onChannelPlazaReceived(dataResult: PlazaData) {
                        RecyclerViewComponent.getInstance().getHeatRoomRequest(1, 30, "").execute(object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult) {
                                onChannelHotRoomsReceived(result as HeatRoomData?)
                            }

                            override fun onRequestFailure(result: BaseResult) {
                                onChannelHotRoomsError(result as HeatRoomData?)
                            }

                            fun onChannelHotRoomsReceived(data: HeatRoomData?) {
                                dataResult.setHotRoomList(data?.getItems()?.items)
                                dataResult.let {
                                    val roomList = ArrayList<RoomListResult.Data>()
                                    roomList.addAll(it.roomStageList)
                                    roomList.addAll(it.recommandRoomList)
                                    roomList.addAll(it.hotRoomList)
                                    // Config 1 opens a random landscape room, or else a random
                                    // room among the first 20 combined; config 2 opens a landscape
                                    // room or nothing; other values do nothing. The flag is set
                                    // only in toRoom, so when no room is opened the check runs
                                    // again next time.
                                    if (channelConfig!!.getConfig() == 1) {
                                        val stageRoomList = findStageRoom(roomList)
                                        if (stageRoomList.size > 0) {
                                            val entity = stageRoomList.get(Random.Default.nextInt(stageRoomList.size))
                                            toRoom(entity)
                                        } else if (roomList.size > 0) {
                                            toTop20(roomList)
                                        }
                                    } else if (channelConfig.getConfig() == 2) {
                                        val stageRoomList = findStageRoom(roomList)
                                        if (stageRoomList.size > 0) {
                                            val entity = stageRoomList.get(Random.Default.nextInt(stageRoomList.size))
                                            toRoom(entity)
                                        }
                                    }
                                }
                            }

                            fun onChannelHotRoomsError(data: HeatRoomData?) {
                            }
                        })
                    }

                    fun onChannelPlazaError(dataResult: PlazaData) {
                    }
                })
            }
        }
    }

    /**
     * Keeps, in order, the rooms whose extension_type equals LiveCommonData.landscapeRoomType.
     */
    private fun findStageRoom(roomList: List<RoomListResult.Data>): List<RoomListResult.Data> {
        val lds = ArrayList<RoomListResult.Data>()
        for (x in roomList.indices) {
            val data: RoomListResult.Data = roomList.get(x)
            if (data.extension_type == LiveCommonData.landscapeRoomType) {
                lds.add(data)
            }
        }

        return lds
    }

    /**
     * Picks uniformly among the first min(size, 20) rooms, because nextInt excludes its upper
     * bound: 35 rooms give an index from 0 to 19, and 5 rooms give 0 to 4. The caller passes only
     * non-empty lists, since nextInt(0, 0) throws.
     */
    private fun toTop20(roomlist: List<RoomListResult.Data>) {
        var roomSize = roomlist.size
        if (roomSize > 20) {
            roomSize = 20
        }

        val value = Random.Default.nextInt(0, roomSize)
        LogUtils.d("channel", "随机：" + value)
        toRoom(roomlist[value])
    }

    /**
     * Builds a StarRoomInfo from the room's id, cover and extension type with default values
     * elsewhere, opens BroadCastRoomActivity, and then writes the per-user flag with commit so
     * checkChannelJump will not jump again.
     */
    private fun toRoom(roomData: RoomListResult.Data) {
        val starRoomInfo = StarRoomInfo(true, roomData.id, roomData.id, null, roomData.coverUrl, null, 0, 0, "", 0, 0, 0L, 0, 0, null, roomData.extension_type)
        ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
        Preferences.getEditor().putBoolean("HAS_CHANNEL_TOROOM" + UserUtils.getUserId(), true).commit()
    }

    /**
     * When no new-user enter info is cached, it is requested before rendering; success and failure
     * render the same way, so rendering only waits for the reply. With cached info the model is
     * rendered at once.
     */
    private fun notifyPlazzData() {
        if (Cache.getNewUserEnterInfo() == null) {
            requestNewUserEnterInfo("", 0, object : RequestCallback<NewUserEnterInfo?> {
                override fun onRequestSuccess(result: NewUserEnterInfo?) {
                    onNewUserInfoReceived(result)
                }

                override fun onRequestFailure(result: NewUserEnterInfo?) {
                    onNewUserInfoError(result)
                }

                fun onNewUserInfoReceived(info: NewUserEnterInfo?) {
                    mAdapter?.setPlazaData(mPlazaData)
                    mAdapter?.notifyDataSetChanged()
                    hide()
                }

                fun onNewUserInfoError(info: NewUserEnterInfo?) {
                    mAdapter?.setPlazaData(mPlazaData)
                    mAdapter?.notifyDataSetChanged()
                    hide()
                }
            })
        } else {
            mAdapter?.setPlazaData(mPlazaData)
            mAdapter?.notifyDataSetChanged()
            hide()
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun newInstance(): PlazaListFragment {
            return PlazaListFragment()
        }
    }
}
