/*
 * Hosts a vertical pager of live rooms in which swiping changes the room being watched. The page
 * list starts from the cached hot-room list, or from the launching intent's single room, and
 * reaching the first or last page asks the hot-room API for more rooms to insert at the head, the
 * tail or both ends. When a room becomes current, onRoomChangedAction writes that room into the
 * activity intent and reloads the shared live info. It then waits until the pager's inner
 * RecyclerView and page view exist before placing a RoomRouter controller view in that page. The
 * fragment also reacts to DataChangeNotification keys for scroll locking, the free-gift dialog and
 * multi-PK entry, and runs a fake-drag scroll hint for new users.
 */
package com.welnotix.android.activity.mobile.room

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.RoomPager2Adapter
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.RoomItemListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.LiveIntentBuilder
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.GiftPreasureTest
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV3Service
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.showLeaveRoomMicDlg
import com.welnotix.android.viewmodel.FreeGiftViewModel
import com.welnotix.android.widget.dialog.FreeGiftDialog
import com.welnotix.android.widget.dialog.GameListDialog
import com.elvedor.android.R
import java.lang.reflect.Method

class BroadCastRoomFragment : BaseFragment(), OnDataChangeObserver {
    /**
     * Index into page2Adapter.data of the current room, set only by initData and
     * onRoomChangedAction; onRoomChanged compares against it so repeated idle callbacks for the
     * same page do nothing.
     */
    var currentRoomPosition = 0
    val TAG = javaClass.simpleName
    /**
     * Paging state for hot-room requests: its loading flag blocks overlapping requests, and its
     * offset and page size feed getHotRoomList.
     */
    lateinit var pageBean: PageBean<RoomItemListResult>
    lateinit var page2Adapter: RoomPager2Adapter
    /**
     * Insert modes passed from selectRoomPositionAction to requestHotRoomList and on to addData:
     * footer appends, head prepends, both splits one response between the two ends.
     */
    val MODE_ADDFOOTER = 1
    val MODE_ADDHEAD = 0
    val MODE_ADDBOTH = 2
    /**
     * Main-thread handler that holds attach retries and scroll-hint posts; each room switch and
     * onDestroyView clear all of its callbacks, so a post left from an earlier position cannot
     * attach a controller later.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * The pager's internal RecyclerView, taken from its first child; used to find page item views
     * and to jump to a position without the pager's own animation.
     */
    var recyclerView: RecyclerView? = null
    /**
     * True until the first room switch after setup, a successful login or a new intent; while it
     * is true, a switch is not recorded as the user having scrolled.
     */
    var isFirstScrollRoom = true
    var isAudio = true
    /**
     * Scroll-hint animators, created lazily and reused: enter drags the pager away from rest, exit
     * drags it back by the same total.
     */
    var enterAnim: ValueAnimator? = null
    var exitAnim: ValueAnimator? = null
    /**
     * Controller view and room data from the previous switch; addControlView detaches mPreView
     * before adding the new view and compares extension_type with mPreRoomData.
     */
    var mPreView: View? = null
    var mPreRoomData: RoomListResult.Data? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).init()
    }

    /**
     * Rebuilds the shared live state from the launching intent before any view exists, so initData
     * can read the starting room; watchCount is raised on each attach, and startScrollTip skips
     * the hint when it is odd.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        LiveWatchTimeRecoder.watchCount++
        LiveCommonData.clearInfo()
        LiveCommonData.setLiveInfo(activity?.intent)
        LiveCommonData.setIsRecording(false)
        // Falls back to false when there is no activity or no "new_user" extra.
        LiveCommonData.setIsTastRunning(activity?.intent?.getBooleanExtra("new_user", false) ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_broad_cast_room, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindDataNotification()

        // The adapter and paging state must exist before initData, which fills the adapter and may
        // start the first request.
        pageBean = PageBean()
        page2Adapter = RoomPager2Adapter(this)

        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.apply {
            adapter = page2Adapter
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                ?.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                ?.registerOnPageChangeCallback(pageChangeCallBack)
        // With saving off, the pager does not restore an old page on recreation; initData sets the
        // position instead.
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setSaveEnabled(false)
        //关闭条目变化动画
        (requireView().findViewById<ViewPager2>(R.id.viewPager2)?.getChildAt(0) as? RecyclerView)?.let {
            // The adapter replaces, prepends and inserts at both ends, which would otherwise
            // animate; zeroing the durations and turning off change animations makes new pages
            // appear in place around the current one.
            recyclerView = it
            recyclerView?.itemAnimator?.addDuration
            recyclerView?.itemAnimator?.changeDuration = 0L
            recyclerView?.itemAnimator?.moveDuration = 0L
            recyclerView?.itemAnimator?.removeDuration = 0L
            if (recyclerView?.itemAnimator is SimpleItemAnimator) {
                (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        //初始化房间数据
        initData()

        //礼物
        viewModel = ViewModelProvider(requireActivity()).get(FreeGiftViewModel::class.java)
        // The view model comes from the activity's provider, so it outlives this view; each
        // countdown tick is saved in mCounterTime, and it is pushed to the dialog only while the
        // dialog is showing.
        viewModel?.loadFreeGifts()
        viewModel?.countdown?.observe(viewLifecycleOwner, {
            mCounterTime = it
            if (mFreeGiftDialog?.isShowing == true) {
                mFreeGiftDialog?.setTime(mCounterTime)
            }
        })
        // Query results only update a dialog that is already showing; onDataChanged applies the
        // latest value when it opens the dialog.
        viewModel?.queryResult?.observe(viewLifecycleOwner, { result ->
            if (mFreeGiftDialog?.isShowing == true) {
                mFreeGiftDialog?.setResult(result)
            }
        })

        // With the test flag on, a fixed sample message is sent through GiftPreasureTest once per
        // view creation.
        if (GiftPreasureTest.logEnabled) {
            GiftPreasureTest.testMessage(
                    "{\"model\":0,\"icon\":\"gift\",\"type\":1,\"style\":1,\"source\":3,\"href\":\"#room#20967415\",\"v\":\"1611815889447_0\",\"action\":\"template.message\",\"items\":[{\"text\":\"恭喜\"},{\"img\":\"#user_avatar#https:\\/\\/images.example\\/23\\/7\\/1516764526295.jpg\"},{\"img\":\"#star_level#0\"},{\"color\":\"#FFE128\",\"user_id\":\"20893684\",\"color_type\":1,\"text\":\"测试用户\",\"priv\":\"2\"},{\"text\":\"在舞台房[2525]赠送射日弓，获得柠檬币80000。你也快来试试吧~\",\"color_type\":6}]}\n",
                    true)
        }
    }

    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        super.onLoadCommandMap(commandMap)
        // Binds LOGIN_FINISHED to onLoginFinish through the Method map by name, so the string must
        // match the method name.
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGIN_FINISHED,
                "onLoginFinish")
    }

    @Suppress("UNUSED", "UNUSED_PARAMETER")
    fun onLoginFinish(result: CommonResult<*, *>) {
        // After a successful login, the current room is entered again so the intent and controller
        // pick up the logged-in state; resetting isFirstScrollRoom keeps this re-entry from
        // counting as a user scroll.
        if (result.code == ResultCode.SUCCESS && UserUtils.isLoggedIn()) {
            isFirstScrollRoom = true
            onRoomChangedAction(currentRoomPosition)
        }
    }

    /**
     * Fills the pager from the hot-room cache, or with one room read from the intent; for example,
     * an empty cache gives one page at index 0, so selectRoomPositionAction sees lastRoomPosition
     * 0 and requests MODE_ADDBOTH.
     */
    private fun initData() {
        var roomList: List<RoomListResult.Data>? = LiveUtils.getHotRoomList()
        if (roomList == null || roomList.isEmpty()) {
            roomList = ArrayList()
            val roomInfo = LiveCommonData.getRoomData(activity?.intent)
            LogUtils.info(playLiveTag, "roomList == null:" + LiveCommonData.getStarId())
            roomList.add(roomInfo)
        }

        page2Adapter.replaceData(roomList)

        //设置当前房间的Item
        currentRoomPosition = initItemIndex()
        LogUtils.info(playLiveTag, "currentRoomPosition:" + currentRoomPosition)
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                ?.setCurrentItem(currentRoomPosition, false)
        // Goes through selectRoomPositionAction rather than onRoomChangedAction, so starting on
        // the first or last page also fetches more rooms.
        selectRoomPositionAction(currentRoomPosition)

        LiveUtils.resetHotRoomState(true)
    }

    /**
     * These five keys are handled in onDataChanged; onDestroyView removes this observer from all
     * of them at once.
     */
    private fun onBindDataNotification() {
        DataChangeNotification.getInstance().registerObserver(
                IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL, this)
        DataChangeNotification.getInstance().registerObserver(
                IssueKey.ISSUE_LIVE_ROOM_STOP_SCROLL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_FREE_GIFT_DLG,
                this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_VIEWMODEL_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_ENTER_ROOM, this)
    }

    /**
     * Reuses the fragment for a new room: pending attach and hint posts are dropped and any fake
     * drag is ended before the list is rebuilt from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        val isDataInitiated = isDataInitiated
        mHandler.removeCallbacksAndMessages(null)
        cancelScrollTipAnim()
        isFirstScrollRoom = true

        LiveCommonData.updateLiveInfo(intent)
        initData()

        // The intent must be non-null here; "pre_room_id" defaults to 0 when absent, and that
        // value is still broadcast to the back-button observers.
        val preStarId = intent!!.getLongExtra("pre_room_id", 0L)
        DataChangeNotification.getInstance()
                .notifyObservers(IssueKey.ISSUE_SHOW_BACK_PREV_LIVE_ROOM_BTN, preStarId)
    }

    /**
     * Announces the teardown, then removes the page callback and the observers, destroys the room
     * controllers and clears pending posts; the hint is cancelled without endFakeDrag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_ONDESTORY)
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                ?.unregisterOnPageChangeCallback(pageChangeCallBack)
        DataChangeNotification.getInstance().unregisterObserver(this)
        RoomRouter.destroyAll()
        mHandler.removeCallbacksAndMessages(null)
        // Hot-room requests were enqueued with TAG as their tag, and they are unregistered here by
        // that tag.
        RetrofitManager.unregister(TAG)
        recyclerView?.let { page2Adapter.onDetachedFromRecyclerView(it) }
        cancelScrollTipAnim(false)
    }

    /**
     * add data
     */
    @Suppress("UNUSED")
    private fun addData(addMode: Int, data: List<RoomListResult.Data>) {
        // Appends any cached rooms to the tail and clears the cache, then inserts the response and
        // returns to the page that was current before the insert.
        val realData: List<RoomListResult.Data> = data

        val cachedRoomList: List<RoomListResult.Data>? = LiveUtils.getCachedRoomList()
        if (cachedRoomList != null && cachedRoomList.isNotEmpty()) {
            page2Adapter.appendData(cachedRoomList)
        }
        LiveUtils.setCachedRoomList(null)

        // Examples without cached rooms: footer with 5 pages keeps index 4; head adding 3 rooms
        // moves old index 0 to 3; both with 1 page and 6 rooms puts 3 in front, so the old page
        // sits at index 3.
        val nextItemIndex: Int = when (addMode) {
            MODE_ADDFOOTER -> {
                // Measured after any cached rooms were appended, so it points at the last page at
                // that moment.
                val nextIndex = page2Adapter.itemCount - 1
                page2Adapter.appendData(realData)
                nextIndex
            }
            MODE_ADDHEAD -> {
                val nextIndex = realData.size
                page2Adapter.prependData(realData)
                nextIndex
            }
            MODE_ADDBOTH -> {
                val nextIndex = realData.size / 2
                // For an odd count the extra room goes to the tail: 5 rooms give 2 at the head and
                // 3 at the tail.
                val headData = realData.subList(0, nextIndex)
                val footData = realData.subList(nextIndex, realData.size)
                page2Adapter.insertHeadAndFoot(headData, footData)
                nextIndex
            }
            else -> 0
        }
        LogUtils.info(playLiveTag,
                "addData:currentItem=" + nextItemIndex + "   addMode=" + addMode)
        (recyclerView?.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(nextItemIndex, 0)

        onRoomChangedAction(nextItemIndex)

    }

    /**
     * request hot room list
     */
    fun requestHotRoomList(addMode: Int) {
        // Only one request runs at a time: onStart sets the loading flag and onComplete clears it,
        // and calls made in between return here.
        if (pageBean.isLoading) {
            return
        }
        // Once no more pages remain, paging starts again from the first offset instead of
        // stopping.
        if (!pageBean.hasMore()) {
            pageBean.reset()
        }

        RetrofitManager.getApiService(APIConfig.getCryoliteApiV3Url(),
                ApiV3Service::class.java).getHotRoomList(
                0, pageBean.getOffset(),
                pageBean.getPageSize(),
                0, UserUtils.getUserId(), true).setTag(
                TAG).enqueue(object : NetCallBack<RoomItemListResult>() {
            override fun onRequestSuccess(result: RoomItemListResult?) {
                // A null result reaches neither addData nor onRoomChangedAction, so the current
                // page gets no controller from this response.
                result?.let {
                    LogUtils.info(playLiveTag,
                            "getHotRoomList:onRequestSuccess:addMode=$addMode")
                    pageBean.nextPage()
                    // The total count is taken from this response's size alone, not added to
                    // earlier pages.
                    pageBean.setTotalCount(result.getDataList().size)

                    val data: List<RoomListResult.Data> = result.getDataList()
                    addData(addMode, data)
                }
            }

            override fun onStart() {
                super.onStart()
                pageBean.setLoading(true)
            }

            override fun onRequestFailure(result: RoomItemListResult?) {
                LogUtils.info(playLiveTag, "getHotRoomList:onRequestFailure")
                // On failure no rooms are added, but the current page is still entered so it gets
                // a controller.
                onRoomChangedAction(currentRoomPosition)
            }

            override fun onComplete() {
                super.onComplete()
                pageBean.setLoading(false)
            }
        })
    }

    /**
     * Scans every page; if several match, the last one wins, and with no match the result is 0.
     */
    fun initItemIndex(): Int {
        var position = 0
        page2Adapter.data.forEachIndexed { index, data ->
            if (data.id == LiveCommonData.getCurrentUserId()) {
                position = index
            }
        }
        return position
    }

    /**
     * Called whenever the pager comes to rest at offset 0; an unchanged index is ignored, so
     * repeated rest callbacks for one page do not reload the room.
     */
    private fun onRoomChanged(index: Int) {
        LogUtils.info(playLiveTag,
                "onRoomChanged: currentRoomPosition=" + currentRoomPosition + "   position=" + index)
        if (currentRoomPosition != index) {
            selectRoomPositionAction(index)
        }
    }

    /**
     * With at most one page, or on the first or last page, the room is entered only after the
     * fetch ends (in addData or on failure); for example, with 5 pages, 0 fetches head, 4 fetches
     * footer, and 1 to 3 switch at once.
     */
    private fun selectRoomPositionAction(position: Int) {
        val lastRoomPosition = page2Adapter.itemCount - 1
        LogUtils.info(playLiveTag, "selectRoomPositionAction:最后一条数据position：" + lastRoomPosition)
        // Zero or one page: the first room's thumbnail is requested and rooms are fetched for both
        // ends.
        if (lastRoomPosition <= 0) {
            //最多只有一条数据时，请求头尾数据
            //通知加载第一个广播房间的封面
            if (page2Adapter.data.size > 0) {
                DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_LOAD_BROADCAST_THUMB, page2Adapter.data[0])
            }
            requestHotRoomList(MODE_ADDBOTH)
            return
        }
        if (position == 0) {
            //滑到头部的时候请求头部数据
            //通知加载第一个广播房间的封面
            if (page2Adapter.data.size > 0) {
                DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_LOAD_BROADCAST_THUMB, page2Adapter.data.get(0))
            }
            requestHotRoomList(MODE_ADDHEAD)
        } else if (position == lastRoomPosition) {
            //滑到尾部的时候请求尾部数据
            requestHotRoomList(MODE_ADDFOOTER)
        } else {
            onRoomChangedAction(position)//正常相邻切换房间
        }
    }

    /**
     * Needs the activity intent, because the chosen room is written into it; position must be a
     * valid index into page2Adapter.data.
     */
    private fun onRoomChangedAction(position: Int) {
        if (activity?.intent == null) return
        //通知房间信息即将切换
        DataChangeNotification.getInstance().notifyDataChanged(
                IssueKey.ISSUE_SCROLL_BEFORE_ROOMINFO_CAHNGED)

        // Dropping all pending posts stops attach retries that still target the previous position.
        mHandler.removeCallbacksAndMessages(null)
        cancelScrollTipAnim()

        LiveWatchTimeRecoder.setWatchStart(System.currentTimeMillis())
        currentRoomPosition = position

        val roomData: RoomListResult.Data = page2Adapter.data[position]
        LogUtils.info(playLiveTag, "onRoomChangedAction:$position $roomData")
        val builder = LiveIntentBuilder(activity?.intent)
        // A room with no location passes an empty city.
        builder.setRoomInfoWithExtension(roomData.isLive,
                roomData.id, roomData.xyStarId, roomData.nickName, roomData.l,
                roomData.picUrl, roomData.coverUrl, roomData.realVisitorCount,
                if (roomData.location != null) roomData.location.city else "",
                roomData.vtype, roomData.liveType,
                roomData.followers,
                roomData.extension_type)
        builder.setNearEntry(roomData.isShowNearEntry())

        //重新读取房间数据
        LiveCommonData.updateLiveInfo(activity?.intent)
        if (LiveCommonData.isPrivateRoom()) {
            LiveCommonData.setRoomName(roomData.topic)
        }
        //记录最近观看
        CommandCenter.getInstance().execute(Command(CommandID.ADD_RECENTLY_VIEW_STAR))

        // When a free-gift amount is selected, the countdown is set again to the amount at that
        // index.
        if ((viewModel?.selectedIndex?.value ?: -1) > -1) {
            viewModel?.countdown?.postValue(viewModel?.amounts?.get(viewModel?.selectedIndex?.value
                    ?: 0))
        }

        checkRecyclerViewAttach(position)
        // Only switches after the first one set the preference, and once it is set startScrollTip
        // no longer shows the hint.
        if (!isFirstScrollRoom) {
            Preferences.getEditor().putBoolean("IS_USER_SCROLL_ROOM" + UserUtils.getUserId(),
                    true).commit()
        }
        startScrollTip()
        isFirstScrollRoom = false
    }

    //等待RecyclerView附加到窗口后再添加控制视图
    private fun checkRecyclerViewAttach(position: Int) {
        LogUtils.info(playLiveTag,
                "checkRecyclerViewAttach:recyclerView isAttach=" + recyclerView?.isAttachedToWindow)
        if (recyclerView != null && recyclerView?.isAttachedToWindow == true) {
            mHandler.post { addControlView(position) }
        } else {
            mHandler.postDelayed({ checkRecyclerViewAttach(position) }, 16L)
        }
    }

    /**
     * A view can have only one parent, so addView on a view that is still attached elsewhere would
     * throw.
     */
    fun checkParentAndRemove(child: View) {
        if (child.parent is ViewGroup) {
            (child.parent as ViewGroup).removeView(child)
        }
    }

    /**
     * Polls every 16 ms until the pager has laid out the page at position, then moves the
     * controller view into that page's container.
     */
    private fun addControlView(position: Int) {
        val itemView = recyclerView?.layoutManager?.findViewByPosition(position)
        LogUtils.info(playLiveTag, "addControlView:itemView==null" + (itemView == null))
        if (itemView == null) {
            mHandler.postDelayed({ addControlView(position) }, 16L)
        } else {
            val mPre = this.mPreRoomData
            val mRoomData: RoomListResult.Data = page2Adapter.data[position]
            val mController = itemView.findViewById<FrameLayout>(com.elvedor.android.R.id.container)
            val mView = RoomRouter.getControllerView(mRoomData, context)
            mPreView?.let { checkParentAndRemove(it) }
            // Detaching mView first lets the same view move from another page into this container.
            checkParentAndRemove(mView)
            mController?.addView(mView)
            ImmersionBar.with(this).titleBar(mView.findViewById<View>(R.id.et_private_msg)).init()
            // Same extension_type as the last room: hideRoom for that type; otherwise showRoom for
            // the previous type (if any) and refreshRoom for the new one.
            if (mPre != null && mPre.extension_type == mRoomData.extension_type) {
                LogUtils.info(playLiveTag,
                        "同房间类型:startRoomRefreshLoad   extension_type" + mRoomData.extension_type)
                RoomRouter.hideRoom(mRoomData.extension_type)

            } else {
                if (mPreRoomData != null) {
                    LogUtils.info(playLiveTag,
                            "不同房间类型:stopRoomLoad   extension_type" + mPreRoomData!!.extension_type)
                    RoomRouter.showRoom(mPreRoomData!!.extension_type)
                }
                LogUtils.info(playLiveTag,
                        "不同房间类型:startRoomLoad   extension_type" + mRoomData.extension_type)
                RoomRouter.refreshRoom(mRoomData.extension_type)


            }
            // Saved for the next switch's type comparison and detach.
            mPreRoomData = mRoomData
            mPreView = mView

        }

    }

    /**
     * Listeners are removed before cancel, because cancel also ends the animator; otherwise the
     * enter end listener would post stopScrollTip and the exit end listener would write the
     * preference.
     */
    private fun cancelScrollTipAnim(endDrag: Boolean = true) {
        enterAnim?.removeAllUpdateListeners()
        enterAnim?.removeAllListeners()
        enterAnim?.cancel()
        exitAnim?.removeAllUpdateListeners()
        exitAnim?.removeAllListeners()
        exitAnim?.cancel()

        // onDestroyView passes false to skip this step.
        if (endDrag && requireView().findViewById<ViewPager2>(R.id.viewPager2)?.isFakeDragging == true) {
            requireView().findViewById<ViewPager2>(R.id.viewPager2)?.endFakeDrag()
        }
    }

    private fun startScrollTip() {
        val isScrolled = Preferences.getBoolean(
                "IS_USER_SCROLL_ROOM" + UserUtils.getUserId(), false)
        // The hint shows only to users registered within a week who have not scrolled yet, and
        // only on even watchCount values.
        if (!UserUtils.isRegisteredWithinWeek() || isScrolled || LiveWatchTimeRecoder.watchCount % 2 != 0) {
            return
        }
        val virtualDragDistance: Int = DisplayUtils.autoSizeInt(84) //预估滚动距离
        if (enterAnim == null) {
            // onRoomChangedAction cancels before each call, which strips old listeners, so the
            // reused animator holds only the listeners added below.
            enterAnim = ValueAnimator.ofInt(0, virtualDragDistance).apply { duration = 500L }
        }
        var lastValue = 0
        enterAnim?.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Drags by the step between frames, so the steps add up to the full distance: values
            // 0, 30, 84 give -30 and -54, summing to -84.
            val dragDistance = lastValue - value
            requireView().findViewById<ViewPager2>(R.id.viewPager2)
                    ?.fakeDragBy(dragDistance.toFloat())
            lastValue = value
            DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_ROOM_SCROLLTIP, true)
        }
        enterAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The hint holds for one second before it is dragged back.
                mHandler.postDelayed({ stopScrollTip() }, 1000L)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                // The fake drag starts only when the animator actually starts, 2 seconds after the
                // post below.
                requireView().findViewById<ViewPager2>(R.id.viewPager2)?.beginFakeDrag()
            }

        })
        mHandler.postDelayed({ enterAnim?.start() }, 2000L)
    }

    private fun stopScrollTip() {
        val virtualDragDistance: Int = DisplayUtils.autoSizeInt(84) //预估滚动距离
        if (exitAnim == null) {
            exitAnim = ValueAnimator.ofInt(virtualDragDistance, 0).apply { duration = 300L }
        }
        // Starts from the full distance, so steps from 84 down to 0 sum to +84 and undo the enter
        // drag.
        var lastValue = virtualDragDistance
        exitAnim?.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            val dragDistance = lastValue - value
            requireView().findViewById<ViewPager2>(R.id.viewPager2)
                    ?.fakeDragBy(dragDistance.toFloat())
            lastValue = value
        }
        exitAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Records the hint as seen so it is not shown again for this user, then ends the drag
            // that enterAnim began.
            override fun onAnimationEnd(animation: Animator?) {
                Preferences.getEditor().putBoolean("IS_USER_SCROLL_ROOM" + UserUtils.getUserId(),
                        true).commit()
                DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_ROOM_SCROLLTIP, false)
                requireView().findViewById<ViewPager2>(R.id.viewPager2)?.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })

        exitAnim?.start()
    }

    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        var hasSelectedPage = false
        override fun onPageScrolled(position: Int, positionOffset: Float,
                                    positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)


            LogUtils.error(playLiveTag,
                            "positionOffset:" + positionOffset + "   position:" + position)
            // Offset 0 means the pager has come to rest on position.
            if (positionOffset == 0.0F) {
                onRoomChanged(position)
            }


            //滑动到一定位置时弹出离开提示
            if (LiveCommonData.isRoomOpen() && ((positionOffset in 0.15F..0.2F) || positionOffset in 0.8f..0.95f)) {
                // Built once and reused; the positive button moves to the next room, or to the
                // previous one when on the last page (5 pages, current 4 gives 3), and the
                // negative button returns to the current room.
                if (audioLeaveAlert == null) {
                    audioLeaveAlert = showLeaveRoomMicDlg(requireContext(), { dialog, which ->
                        var nextRoomPosition = currentRoomPosition + 1
                        if (nextRoomPosition > page2Adapter.data.size - 1) {
                            nextRoomPosition = currentRoomPosition - 1
                        }
                        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                                ?.setCurrentItem(nextRoomPosition, true)
                    }, { dialog, which ->
                        requireView().findViewById<ViewPager2>(R.id.viewPager2)
                                ?.setCurrentItem(currentRoomPosition, true)
                    }, false)?.apply {
                        setCancelable(false)
                        // While the dialog is up, the list is scrolled back to the current room
                        // and swiping is locked; dismissing it unlocks swiping.
                        setOnShowListener {
                            recyclerView?.smoothScrollToPosition(currentRoomPosition)
                            requireView().findViewById<ViewPager2>(R.id.viewPager2)
                                    ?.setUserInputEnabled(false)
                        }
                        setOnDismissListener {
                            requireView().findViewById<ViewPager2>(R.id.viewPager2)
                                    ?.setUserInputEnabled(true)
                        }
                    }
                }
                if (audioLeaveAlert != null && audioLeaveAlert?.isShowing() == false) {
                    audioLeaveAlert?.show()
                }
            }


        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogUtils.info(playLiveTag, "onPageSelected:" + position)
            // Skips the first selection, which comes from the initial setCurrentItem; later
            // selections are tracked with one id when moving to a higher index and another
            // otherwise.
            if (hasSelectedPage) {
                val trackId = if (position > currentRoomPosition) "A087b060" else "A087b061"
                SensorsAutoTrackUtils.getInstance().trackElementClick(trackId)
            } else {
                hasSelectedPage = true
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // Image loading is paused while dragging or settling and resumed at rest;
                // exceptions from GlideApp.with are ignored.
                ViewPager2.SCROLL_STATE_IDLE -> try {
                    GlideApp.with(context).resumeRequests()
                } catch (e: Exception) {
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> try {
                    GlideApp.with(context).pauseRequests()
                } catch (e: Exception) {
                }
                ViewPager2.SCROLL_STATE_SETTLING -> try {
                    GlideApp.with(context).pauseRequests()
                } catch (e: Exception) {
                }
            }
        }
    };
    /**
     * Leave-room alert shown from onPageScrolled; created lazily on the first trigger and kept for
     * reuse.
     */
    var audioLeaveAlert: UiAlertDialog? = null

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_LIVE_ROOM_STOP_SCROLL -> {
                requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setUserInputEnabled(false)
            }
            IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL -> {
                requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setUserInputEnabled(true)
            }
            IssueKey.ISSUE_SHOW_FREE_GIFT_DLG -> {
                // Created lazily on first request; a request while it is already showing is
                // ignored.
                if (mFreeGiftDialog == null)
                    mFreeGiftDialog = FreeGiftDialog(context)
                if (mFreeGiftDialog?.isShowing == true) {
                    return
                }
                mFreeGiftDialog?.setCurCD(mCounterTime)
                mFreeGiftDialog?.show()
                // Applies the last query result at once, because the observer only updates a
                // dialog that is already showing.
                mFreeGiftDialog?.setResult(viewModel?.queryResult?.value)
            }
            IssueKey.ISSUE_NOTIFY_VIEWMODEL_REFRESH -> {
                viewModel?.loadFreeGifts(true)
            }
            IssueKey.ISSUE_MULTI_PK_ENTER_ROOM -> {
                if (value != null) {
                    // value must be a string form of a long, otherwise toLong throws.
                    val starId = value.toString().toLong()
                    // The property defaults to true: if no game is running, the bottom view is
                    // shown and the room is opened directly; otherwise a dialog is shown both here
                    // and through requireToolsAidl().
                    val boolean = PropertiesUtils.getBooleanProperty("straightWayToPK", true)
                    if (boolean) {
                        if (!GameListDialog.isGameing) {
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW);
                            PKRoomDialogManager.openBroadCastRoom(context, starId)
                        }
                    } else {
                        PKRoomDialogManager.showToPkRoomDialog(context, starId)
                        PKRoomDialogManager.requireToolsAidl().showToPkRoomDialog(starId)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Last countdown value from the view model, starting at 0; passed to the free-gift dialog when
     * it opens.
     */
    var mCounterTime: Int = 0
    var mFreeGiftDialog: FreeGiftDialog? = null
    var viewModel: FreeGiftViewModel? = null

    companion object {

        /**
         * Takes no arguments; the room data is read from the activity intent in onAttach and
         * initData.
         */
        fun newInstance(): BroadCastRoomFragment {
            return BroadCastRoomFragment()
        }
    }
}
