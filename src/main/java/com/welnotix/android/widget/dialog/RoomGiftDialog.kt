/*
 * Shows a bottom-anchored gift panel for a live room: one paged grid of gifts per tab, a bottom
 * bar for count and sending, a description strip, and red-dot hints on two tabs. Gift data comes
 * from Cache.getRoomGiftList. checkGiftToken compares the server's gift token with the cached one,
 * and when no token is cached or the token has changed, requestGiftInfo fetches the list, caches
 * it and calls update. update rebuilds tabList, pageMap, idList, one RoomGiftAdapter per tab and
 * the ViewPager. The current choice lives in mSelectedGift and is pushed to every adapter, the
 * bottom bar and the progress bar by setSelectGift, or cleared by setUnSelectGift. Outside
 * triggers arrive as IssueKey events in onDataChanged or as CommandCenter commands bound by method
 * name, and onDestory undoes those registrations.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.welnotix.android.activity.mobile.room.view.RoomGiftBottomLayout
import com.welnotix.android.activity.mobile.room.view.RoomGiftExpProgressBar
import com.welnotix.android.activity.mobile.room.view.RoomLongClickSendGiftView
import com.welnotix.android.activity.mobile.room.view.marginSmall
import com.welnotix.android.activity.mobile.room.view.topOffset
import com.welnotix.android.adapter.RoomGiftAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV3Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.GiftTokenResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.OnCheckGiftSendListener
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.utils.checkGiftSendable
import com.welnotix.android.utils.fillGiftTabs
import com.welnotix.android.utils.getActivityName
import com.welnotix.android.utils.getBagGiftItems
import com.welnotix.android.utils.getTabGiftList
import com.welnotix.android.utils.isRedPacketGift
import com.welnotix.android.utils.loadCatGiftToken
import com.welnotix.android.utils.loadRedPacketGifts
import com.welnotix.android.utils.recordRecentGiftSend
import com.welnotix.android.utils.sendGiftWithCallback
import com.welnotix.android.widget.common.ScrollableTabGroup
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.welnotix.android.widget.live.game.redpacket.RedPacketView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.shape.SharpRelativeLayout
import com.elvedor.android.R
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as its own click listener for the root layout and as observer of every IssueKey registered
 * in init. Views are looked up from the dialog layout by id each time they are used rather than
 * held in fields.
 */
class RoomGiftDialog(context: Context?) : BaseDialog(context, R.layout.room_gift_dialog, -1, -1, Gravity.BOTTOM), View.OnClickListener, OnDataChangeObserver {

    /**
     * Tags both network calls so that RetrofitManager.unregister(TAG) in onDestory can drop them
     * together.
     */
    val TAG = this.javaClass.simpleName
    /**
     * Last list read from Cache by update or resetAllPageData; null means no gift list had been
     * cached at that moment.
     */
    var result: RoomGiftListResult? = null
    //  弹框
    var bubbleDialog: BubbleDialog? = null
    /**
     * Created by showRedPacketDialog; sendRedPacket reads the count, type and target from it and
     * resets it to 0 after every attempt.
     */
    private var mSendRedPacketDialog: SendRedPacketDialog? = null
    /**
     * The single selection shared by all tabs; null means nothing is chosen. The progress bar, the
     * bottom bar and the send paths all read it.
     */
    private var mSelectedGift: GiftListResult.Gift? = null
    /**
     * Column count for each tab's grid; it is only read while update builds the pages, so a change
     * takes effect on the next rebuild.
     */
    var spanCount = 5
    /**
     * Hooks supplied by the owner: showCombo(false) runs on show and when a send is tried with no
     * gift, and clickGiftButton runs when a send check passes.
     */
    var comBoListener: OnComboListener? = null
    //提示是否是点击背包tab,是退出时清除新礼物提示记录
    var haveChooseBag: Boolean = false
    //提示是否是点击特权tab,是退出时清除新解锁礼物提示记录
    var haveChooseTequan: Boolean = false
    /**
     * Last page the user switched to, restored by checkCurrentTabIndex when update is not told to
     * open the first page; it starts at 1 like the other default page choices.
     */
    private var mCurrentCheckTabIndex = 1
    /**
     * Replaced on every update; its page titles are the tab names that dismiss and the page
     * listener compare against.
     */
    private var mAdapter: GiftViewPageAdapter? = null
    //口令互动框
    private var mRoomEditBottomDialog: RoomEditBottomDialog? = null
    //活动h5弹窗
    private var mActivityH5Windows: H5JsActivityComWindow? = null
    /**
     * Link the current H5 window was built for; a click on a gift with a different link destroys
     * that window and builds a new one.
     */
    private var mActivityH5Link: String? = null
    /**
     * Kept so that update can remove the previous listener before adding the new one; without that
     * each rebuild would add another listener to the same ViewPager.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null
    //长按礼物
    lateinit var roomLongClickSendGiftView: RoomLongClickSendGiftView
    /**
     * Shared by every tab's RecyclerView so item views can be reused between pages; it is cleared
     * in onDestory.
     */
    private lateinit var recyclerViewPool: RecyclerView.RecycledViewPool
    /**
     * Keyed by tab name, with LinkedHashMap keeping tab order. update clears and refills it, and
     * lookups for a tab that has no page yet return null, which every caller handles with ?.
     */
    private lateinit var recyclerAdapters: MutableMap<String, RoomGiftAdapter>
    /**
     * Set in onDataChanged from which send event arrived; the success callback in sendGift shows
     * its toast only when this is true.
     */
    private var isLongClick = false

    /**
     * Ordered tab names; after update, a tab's index here equals its ViewPager page index because
     * the pages are built in the same order.
     */
    private val tabList = CopyOnWriteArrayList<String>()
    /**
     * Items for each tab name, as filled by fillGiftTabs from the cached list.
     */
    private val pageMap = ConcurrentHashMap<String, MutableList<TypeViewData>>()
    /**
     * Filled by fillGiftTabs together with tabList and handed to the tab group through setIds.
     */
    private val idList = CopyOnWriteArrayList<String>()

    //成员变量
    lateinit var mSendTo: To

    /**
     * True by default. selectGiftWhenShow sets it to false so that the next show keeps the
     * preselected gift and moves to its tab instead of opening page 1. showAction sets it back to
     * true at the end.
     */
    private var isShowReset = true //table上点击礼物框默认reset page

    /**
     * Sets up the window, registers for events and starts the first load. The pool and adapter map
     * must exist before the token check, because its callbacks end in update, which fills them.
     */
    init {
        window?.setWindowAnimations(R.style.AnimationDialog)
        // A dim amount of 0 leaves the room content behind the panel undimmed.
        window?.attributes?.dimAmount = 0f
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // FLAG_NOT_FOCUSABLE keeps the window from taking input focus, so it never raises the soft
        // keyboard. FLAG_LAYOUT_IN_SCREEN lays the window out against the whole screen.
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        setCancelable(true)
        recyclerViewPool = RecyclerView.RecycledViewPool()
        recyclerAdapters = LinkedHashMap()
        mSendTo = To()
        // The default recipient is the room's star until setSelectedMessageFrom changes it; a room
        // switch resets it to the new star's id.
        mSendTo.id = LiveCommonData.getStarId()
        // Each registration routes its key into onDataChanged; onDestory removes all of them with
        // one unregisterObserver call.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SEND_GIFT_COMPLETED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_REQUEST_FOCUS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SEND_RED_PACKET, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_GIFT_SEND_CLICK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHANGE_BOTTOM_EDITSELF, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.USER_UPGRADE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SEND_RED_PACKET, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_GIFT_SEND_LONG_CLICK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_HIBRID_WINDOW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_DISMISS_ROOM_GIFT_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BAG_GIFT_NOTENOUGH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_REFRESH, this)
        // The combo control is hidden every time the panel appears.
        setOnShowListener { comBoListener?.showCombo(false) }
        findViewById<RelativeLayout>(R.id.rootLayout).setOnClickListener(this)
        (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).onCountChangedListener = object : RoomGiftBottomLayout.OnCountChangedListener {
            override fun onCountChange() {
                (findViewById<View>(R.id.levelProgressBar) as RoomGiftExpProgressBar).updateSecondaryProgress(mSelectedGift, (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).getGiftCount())
            }
        }

        // Content for the long-press bubble, created once and reused by longClickToShowBubble on
        // every long press.
        roomLongClickSendGiftView = findViewById<RelativeLayout>(R.id.rootLayout).context.run {
            RoomLongClickSendGiftView(this)
        }

        // First load. With no cached token it fetches both the list and the token. With a changed
        // token it fetches only the list, because checkGiftToken stores the new token itself. With
        // the same token, or when the token request fails, it builds from the cached list, and
        // update falls back to a request if nothing is cached.
        checkGiftToken(object : OnCheckGiftRefreshListener {
            override fun onOldTokenNull() {
                requestGiftInfo(true, true)
            }

            override fun onTokenDifferent(different: Boolean) {
                if (different) {
                    requestGiftInfo(true, false)
                } else {
                    update(true, true)
                }
            }

            override fun onGetTokenFailed() {
                update(true, true)
            }
        })

        // The strings must match the two function names below; rename them together or the
        // commands will no longer reach this dialog.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onRequestUserInfoSuccess")
                .register(CommandID.REQUEST_BAG_GIFTS_SUCCESS, "onRequestBagInfoSuccess")
                .bindToCenter()
    }

    //获取个人信息
    fun onRequestUserInfoSuccess() {
        // Runs after REQUEST_USER_INFO succeeds. Only for a logged-in user, it refreshes the coin
        // count and recomputes the progress preview for the current gift and count.
        if (UserUtils.isLoggedIn()) {
            (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).refreshCoinCount()
            (findViewById<View>(R.id.levelProgressBar) as RoomGiftExpProgressBar).updateSecondaryProgress(mSelectedGift, (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).getGiftCount())
        }
    }

    /**
     * Shrinks the board when it does not fit below the video area. The limit is screen height
     * minus topOffset minus screen width times the screen's scale. If the board (351 + 34
     * auto-sized units) is taller, both the board and the pager lose the excess plus marginSmall.
     * For example, if auto-sizing returned its input and marginSmall were 10, a limit of 300 gives
     * delta 95, a board of 256 and a pager of 169. It needs a default screen, because screen!!
     * throws on null.
     */
    fun changedGiftBoardSizeByScreen() {
        val screen = LiveCommonData.getDefaultScreen()
        val screenHeightLimit = DisplayUtils.getScreenHeight() - topOffset - DisplayUtils.getScreenWidth() * screen!!.getScale()
        val giftBoardHeight = (
                DisplayUtils.autoSizeInt(351) +
                        DisplayUtils.autoSizeInt(34)).toDouble()

        if (giftBoardHeight > screenHeightLimit) {
            val delta = giftBoardHeight - screenHeightLimit + marginSmall

            val giftBoardLP = findViewById<RelativeLayout>(R.id.LayoutGiftBoard).layoutParams
            val giftBoardContentLP = findViewById<ViewPager>(R.id.viewPager).layoutParams

            giftBoardLP.height = (DisplayUtils.autoSizeInt(351) - delta).toInt()
            giftBoardContentLP.height = (DisplayUtils.autoSizeInt(264) - delta).toInt()

            findViewById<RelativeLayout>(R.id.LayoutGiftBoard).layoutParams = giftBoardLP
            findViewById<ViewPager>(R.id.viewPager).layoutParams = giftBoardContentLP
        }
    }

    /**
     * Runs after REQUEST_BAG_GIFTS succeeds. It refreshes the bag dot, then rebuilds the "背包" page
     * items. The selected gift's id is passed only when the selection sits on that tab, and 0
     * otherwise. Nothing happens to the page if no "背包" adapter has been built.
     */
    fun onRequestBagInfoSuccess() {
        checkBagRedTip()

        val bagAdapter = recyclerAdapters["背包"]
        val bagList = getBagGiftItems(if (mSelectedGift?.tabName == "背包") mSelectedGift?.id
                ?: 0 else 0)
        bagAdapter?.updateDataList(bagList)
    }

    /**
     * A null or empty list for the tab leaves the page's current items in place instead of
     * clearing them.
     */
    fun updatePage(tabName: String) {
        val adapter = recyclerAdapters[tabName]
        val lisAdapter = getTabGiftList(tabName)
        if (!lisAdapter.isNullOrEmpty()) {
            adapter?.updateDataList(lisAdapter.toMutableList())
        }
    }

    /**
     * Shows the fixed label "主播" when the recipient's id equals the star's id, and the recipient's
     * nickname otherwise.
     */
    fun setSelectedMessageFrom(messageTo: To) {
        mSendTo = messageTo
        if (mSendTo.id == LiveCommonData.getStarId()) {
            findViewById<TextView>(R.id.tvSendName).setText("主播")
        } else {
            findViewById<TextView>(R.id.tvSendName).setText(mSendTo.nickName)
        }
    }

    /**
     * With no gift chosen, it hides the combo, shows a toast and stops. When the current user is
     * the star and the recipient is also the star, it shows a single-button dialog instead of
     * sending. Otherwise it sends the count currently shown in the bottom bar. On success the
     * toast appears only for long-click sends, and a failure is ignored here.
     */
    fun sendGift() {
        if (mSelectedGift == null) {
            comBoListener?.showCombo(false)
            PromptUtils.showToast(R.string.pls_choose_gift)
            return
        }

        if (LiveCommonData.getStarId() == UserUtils.getUserId()) {//主播打开自己的直播间
            if (mSendTo.id == LiveCommonData.getStarId()) {
                val strandSingleButDialog = StrandSingleButDialog(context)
                strandSingleButDialog.setMessage("主播无法给自己送礼")
                strandSingleButDialog.setCloseText("关闭")
                strandSingleButDialog.show()
                return
            }
        }

        sendGiftWithCallback(mSendTo.id, mSelectedGift!!, (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).getGiftCount(),
                object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        if (isLongClick) {
                            PromptUtils.showToastView(LayoutInflater.from(context).inflate(R.layout.gift_sendsuccess_toast, null),
                                    0, Gravity.BOTTOM, 0, DisplayUtils.autoSizeInt(50))
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {

                    }
                })


    }

    //只判断能不能送礼
    fun onlyCheckCanSendGift(listener: OnCheckGiftSendListener) {
        // Requires a selection, because mSelectedGift!! throws on null; the only caller in this
        // class checks for null first. The listener receives the outcome: short of money, short of
        // bag count, or sendable.
        checkGiftSendable(mSendTo.id, mSelectedGift!!, (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).getGiftCount(), listener)
    }

    /**
     * Announces ISSUE_ROOMGIFT_SHOW, then checks the gift token again. When the token has changed,
     * it refetches without a new token request, with ifSelectGift = !isShowReset so a preselected
     * gift is reapplied. It then calls showAction(false) whether the fetch succeeds or fails, so
     * the page update chose is not reset. In every other case it calls showAction(true). Either
     * way showAction runs only after a network reply.
     */
    override fun show() {
        super.show()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOMGIFT_SHOW)
        checkGiftToken(object : OnCheckGiftRefreshListener {
            override fun onOldTokenNull() {
                showAction(true)
            }

            override fun onTokenDifferent(different: Boolean) {
                if (different) {
                    requestGiftInfo(true, false, !isShowReset, object : RequestCallback<RoomGiftListResult?> {
                        override fun onRequestSuccess(result: RoomGiftListResult?) {
                            showAction(false)
                        }

                        override fun onRequestFailure(result: RoomGiftListResult?) {
                            showAction(false)
                        }
                    })
                } else {
                    showAction(true)
                }
            }

            override fun onGetTokenFailed() {
                showAction(true)
            }
        })
        SensorsUtils.getInstance().trackScreenStart("Atc022")
    }

    /**
     * Finishes showing. With resetPage, resetAllPageData(!isShowReset) either keeps a preselected
     * gift and moves to its tab, or opens page 1 with nothing selected. It then refreshes the
     * recipient label and the unlock dot, and asks for user info and bag gifts; their results come
     * back through the commands bound in init. The red-packet list is loaded only when none is
     * cached yet.
     */
    internal fun showAction(resetPage: Boolean = true) {
        if (resetPage) {
            resetAllPageData(!isShowReset)
        }

        setSelectedMessageFrom(mSendTo)
        checkTeQuanRedTip()
        (findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout)).resetTrackCheck()

        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_BAG_GIFTS))
        // 加载红包礼物
        if (GiftUtils.getRedPacketListResult() == null) {
            loadRedPacketGifts()
        }
        // Both keys carry the user id, so the flag and the timestamp are kept per account.
        val hasBagOldGift = Preferences.getBoolean("HAS_BAG_OFFLINE_GIFT" + UserUtils.getUserId(), false)
        val time = Preferences.getLong("SHOWTIME_BAG_NEW_GIFT_POP" + UserUtils.getUserId(), 0)
        // The offline-gift pop appears at most once per calendar day: the stored time must not be
        // today, and it is then overwritten with now.
        if (hasBagOldGift && !TimeUtils.isToday(time)) {
            findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop).visibility = View.VISIBLE
            Preferences.getEditor().putLong("SHOWTIME_BAG_NEW_GIFT_POP" + UserUtils.getUserId(), System.currentTimeMillis()).commit()
            // Hides the pop after 3000 ms; dismiss and setSelectGift may hide it sooner.
            findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).postDelayed({
                if (null != this@RoomGiftDialog.findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop)) {
                    this@RoomGiftDialog.findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop).visibility = View.GONE
                }
            }, 3000)
        }

        // Restored so that a preselection from selectGiftWhenShow applies to one show only.
        isShowReset = true
    }

    /**
     * Reloads data from the cache into the adapters that already exist, and returns without
     * touching views when nothing is cached. It builds no new pages, so a tab without an adapter
     * gets no page here. With selected set to true, the tab holding mSelectedGift reselects it and
     * the pager moves to that tab's index. With false, every tab that has data sends the pager to
     * page 1 and clears the selection.
     */
    fun resetAllPageData(selected: Boolean = true) {
        result = Cache.getRoomGiftList()
        if (result != null) {
            tabList.clear()
            pageMap.clear()
            fillGiftTabs(result!!, tabList, pageMap, idList)
        } else {
            return
        }

        tabList.forEachIndexed { position, it ->
            val lis = pageMap[it]
            if (lis != null) {
                val adapter = recyclerAdapters[it]
                adapter?.updateDataList(lis)

                if (selected) { //table派进来，全局page
                    mSelectedGift.run {
                        if (this != null && tabName == it) {
                            setSelectGift(this)
                            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, false)
                        }
                    }
                } else { //选中普通
                    findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
                    setUnSelectGift()
                }
            }
        }
    }

    /**
     * Announces ISSUE_ROOMGIFT_DISMISS, drops pending callbacks on the tab group's handler (such
     * as the delayed hide of the pop) and hides the pop. The new-gift records are marked as seen
     * if "背包" was visited during this showing or is the page on close, and the unlock records the
     * same way for "特权". Both visit flags are then cleared for the next showing.
     */
    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOMGIFT_DISMISS)
        // Read once here so that both tab-title checks below use the page showing at the moment of
        // closing.
        val currentPageIndex = findViewById<ViewPager>(R.id.viewPager).currentItem

        if(null != findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)) {
            findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).handler?.removeCallbacksAndMessages(null)
        }
        if (null != this.findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop)) {
            findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop).visibility = View.GONE
        }

        if (!haveChooseBag) {
            if (mAdapter?.getPageTitle(currentPageIndex) == "背包") {
                clearNewGiftTipRecord()
            }
        } else {
            clearNewGiftTipRecord()
        }

        if (!haveChooseTequan) {
            val title = mAdapter?.getPageTitle(currentPageIndex)
            if (title == "特权") {
                clearNewUnLockGiftTipRecord()
            }
        } else {
            clearNewUnLockGiftTipRecord()
        }

        haveChooseTequan = false
        haveChooseBag = false
    }

    /**
     * Marks every new-gift entry as looked at and writes the map back; checkBagRedTip then finds
     * no unseen entry and hides the "背包" dot. The map is written back even when it is null.
     */
    private fun clearNewGiftTipRecord() {
        val giftMap = Cache.getNewGetGift()
        if (giftMap != null) {
            for ((_, value) in giftMap) {
                value.isHasLooked = true
            }
        }
        Cache.setNewGetGift(giftMap)
    }

    /**
     * Same as clearNewGiftTipRecord, but for the unlock map that drives the "特权" dot.
     */
    private fun clearNewUnLockGiftTipRecord() {
        val giftMap = Cache.getNewUnlockGift()
        if (giftMap != null) {
            for ((_, value) in giftMap) {
                value.isHasLooked = true
            }
        }
        Cache.setNewUnlockGift(giftMap)
    }

    /**
     * Central rebuild. With nothing cached it calls requestGiftInfo with defaults, which calls
     * update again only if the fetch returns a list, so an empty cache does not loop. Otherwise it
     * refills the tab data, creates one recycler view and adapter per tab, and wires the tab
     * group, the pager adapter and a fresh page listener. showInitPage opens page 1, and otherwise
     * the last user page is restored. ifSelectGift reapplies mSelectedGift on its tab.
     */
    fun update(showInitPage: Boolean = false, ifSelectGift: Boolean = false) {
        result = Cache.getRoomGiftList()
        if (result == null) {
            requestGiftInfo()
            return
        }
        recyclerAdapters.clear()

        tabList.clear()
        pageMap.clear()
        fillGiftTabs(result!!, tabList, pageMap, idList)

        val recyclerViews = mutableListOf<UltimateRecyclerView>().apply {
            val tabCount = tabList.size
            for (i in 0 until tabCount) {
                val recyclerView = UltimateRecyclerView(context)
                // The tag is the tab name; GiftViewPageAdapter.getPageTitle returns it, so page
                // titles and recyclerAdapters keys stay in step.
                recyclerView.tag = tabList[i]
                recyclerView.setRecylerViewBackgroundColor(context.resources.getColor(com.elvedor.android.R.color.transparent))
                recyclerView.setLayoutManager(NoScrollStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL))
                // All tab lists share the one pool held by the dialog.
                recyclerView.getRecyclerView().setRecycledViewPool(recyclerViewPool)
                recyclerView.disableLoadMore()
                val adapter = RoomGiftAdapter(tabList[i])
                adapter.attachRecyclerView(recyclerView)
                recyclerView.setEnableRefresh(false)
                recyclerView.setHasFixedSize(true)
                recyclerView.hideEmptyView()
                recyclerView.setEmptyView(R.layout.empty_gift, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
                recyclerAdapters[tabList[i]] = adapter
                add(recyclerView)
                // The first items for this tab; tabs missing from pageMap start empty and show the
                // empty view.
                pageMap[tabList[i]].apply {
                    if (this != null) {
                        adapter.updateDataList(this)
                    }
                }

                adapter.itemTouchListener = object : RoomGiftAdapter.OnGiftItemTouchListener {
                    // Positions past the end of the data are ignored, as are entries whose data is
                    // not a Gift. Tapping the current gift again deselects it, but only when id,
                    // tab name and sub-group all match, so the same id under another tab counts as
                    // a new choice.
                    override fun onItemClick(adapter: RoomGiftAdapter, viewHolder: RecyclerView.ViewHolder, position: Int) {
                        if (position >= adapter.mDataList.size) {
                            return
                        }
                        val data = adapter.mDataList[position].data
                        if (data is GiftListResult.Gift) {
                            val gift = data

                            if (mSelectedGift?.id == gift.id && mSelectedGift?.tabName == gift.tabName && mSelectedGift?.subGroupName == gift.subGroupName) { //再次点击已选中的礼物则取消选中
                                gift.setChecked(false)
                                setUnSelectGift()
                                adapter.notifyDataSetChanged()
                            } else {
                                setSelectGift(gift)
                            }
                            // The element id joins parentId (or a fixed fallback when it is null)
                            // with the gift id, and the tab name is sent as the element content.
                            SensorsAutoTrackUtils.getInstance().trackElementClickWithProperty("Atc022t${gift.parentId ?: "01l"}+${gift.id}", "element_content", gift.tabName)
                        }
                    }

                    // A long press always selects the gift. The send bubble is anchored to the
                    // pressed item only for gifts that are not red-packet gifts; for those,
                    // setSelectGift may open the red-packet dialog instead.
                    override fun onItemLongClick(adapter: RoomGiftAdapter, viewHolder: RecyclerView.ViewHolder, position: Int) {
                        if (position >= adapter.mDataList.size) {
                            return
                        }
                        val data = adapter.mDataList[position].data
                        if (data is GiftListResult.Gift) {
                            val gift = data
                            setSelectGift(gift)

                            if (!isRedPacketGift(gift)) {
                                longClickToShowBubble(roomLongClickSendGiftView, viewHolder.itemView)
                            }
                        }
                    }
                }
            }
        }

        // Titles and ids are passed in tabList order, matching the page order built above.
        findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).apply {
            this.setSelectedTabTextBg(R.drawable.room_gift_tab_select)
            this.setTabTextBg(R.drawable.room_gift_tab_unselect)
            setTabTitles(tabList.toTypedArray())
            setIds(idList.toTypedArray())
        }

        mAdapter = GiftViewPageAdapter(recyclerViews)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        // Drops the listener left over from the previous update before adding the new one.
        mPageChangeListener?.let { findViewById<ViewPager>(R.id.viewPager).removeOnPageChangeListener(it) }
        mPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Remembers the index for checkCurrentTabIndex and hides the tab's dot. If the tab
            // maps to a non-empty activity name, that tab's adapter forwards it to its web view.
            // The bottom bar is told the tab name. Opening "背包" or "特权" sets its visit flag and
            // marks its records as seen at once.
            override fun onPageSelected(position: Int) {
                mCurrentCheckTabIndex = position
                findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).hideTabDot(position)
                val pageTitle = mAdapter?.getPageTitle(position) ?: ""
                val activityName = getActivityName(pageTitle.toString())
                if (!TextUtils.isEmpty(activityName)) {
                    recyclerAdapters[pageTitle.toString()]?.nativeToJsWebView(activityName)
                }

                findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout).tabName = pageTitle.toString()
                if (pageTitle == "背包") {
                    haveChooseBag = true
                    clearNewGiftTipRecord()
                } else if (pageTitle == "特权") { //当前选中特权礼物页
                    haveChooseTequan = true
                    clearNewUnLockGiftTipRecord()
                }
            }
        }
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(mPageChangeListener!!)

        // Linked only after the pager has its adapter, so the tab group sees the new pages.
        findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).setupWithViewPager(findViewById(R.id.viewPager))
        mAdapter?.notifyDataSetChanged()
        // Both dot checks are posted to the tab group and run after this pass, once the titles are
        // set.
        checkBagRedTip()
        checkTeQuanRedTip()

        // showInitPage always opens page 1; otherwise a remembered index out of range also falls
        // back to page 1.
        if (showInitPage) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        } else {
            checkCurrentTabIndex()
        }

        if (ifSelectGift) {
            // Data is pushed again and the selected gift is reapplied on its own tab. With
            // showInitPage the pager jumps to that tab's index, and otherwise it returns to the
            // remembered page.
            tabList.forEachIndexed { position, it ->
                val lis = pageMap[it]
                if (lis != null) {
                    val adapter = recyclerAdapters[it]
                    adapter?.updateDataList(lis)
                    mSelectedGift.run {
                        if (this != null && tabName == it) {
                            setSelectGift(this)
                            if (showInitPage) {
                                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, false)
                            } else {
                                checkCurrentTabIndex()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkCurrentTabIndex() {
        // Falls back to page 1 for an index outside 0 to size minus 1. With 6 tabs, index 6 gives
        // page 1 and index 3 gives page 3.
        if (mCurrentCheckTabIndex < 0 || tabList.size <= mCurrentCheckTabIndex) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        } else {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(mCurrentCheckTabIndex, false)
        }
    }

    /**
     * Fetches the gift list with up to 3 retries under TAG. A non-null result is cached,
     * optionally followed by a token load, and then update(showInitPage, ifSelectGift) runs. On
     * failure an older cached list is still rebuilt. The callback is told of the result in both
     * cases, including a success that carried null.
     */
    fun requestGiftInfo(showInitPage: Boolean = true, requestGiftToken: Boolean = true, ifSelectGift: Boolean = false, callBack: RequestCallback<RoomGiftListResult?>? = null) {
        val apiV3Service = RetrofitManager.getApiService(APIConfig.getCryoliteApiV3Url(), ApiV3Service::class.java)
        apiV3Service.requestCatGifts().setTag(TAG).retry(3).enqueue(object : RequestCallback<RoomGiftListResult?> {
            override fun onRequestSuccess(result: RoomGiftListResult?) {
                if (result != null) {
                    Cache.setRoomGiftList(result)
                    if (requestGiftToken) {
                        loadCatGiftToken()
                    }
                    update(showInitPage, ifSelectGift)
                }
                callBack?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: RoomGiftListResult?) {
                if (Cache.getRoomGiftList() != null) {
                    update(showInitPage, ifSelectGift)
                }
                callBack?.onRequestFailure(result)
            }
        })
    }

    /**
     * Clears the selection in the dialog and the bottom bar and hides the description strip. The
     * adapters are not told here; the item-click path unchecks the gift and refreshes its own
     * adapter itself.
     */
    private fun setUnSelectGift() {
        mSelectedGift = null
        findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout).bindSelectedGift(mSelectedGift)
        findViewById<FrameLayout>(R.id.layoutDesc).visibility = View.GONE
    }

    /**
     * mSelectedGift is assigned first because the progress update reads it. Every adapter then
     * gets selectGift, so whichever tab holds the gift marks it. For a red-packet gift, the packet
     * dialog opens when none exists yet or the existing one holds a count of 0.
     */
    private fun setSelectGift(selectedGift: GiftListResult.Gift, scrollToPosition: Boolean = false) {
        mSelectedGift = selectedGift
        (findViewById<View>(R.id.levelProgressBar) as RoomGiftExpProgressBar).updateSecondaryProgress(mSelectedGift, (findViewById<View>(R.id.roomGiftBottomLayout) as RoomGiftBottomLayout).getGiftCount())
        bindGiftDesc(selectedGift)
        findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout).bindSelectedGift(mSelectedGift)
        recyclerAdapters.onEach {
            it.value.selectGift(selectedGift, scrollToPosition)
        }
        if (null != findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop)) {
            findViewById<SharpRelativeLayout>(R.id.bagGiftOfflinePop).visibility = View.GONE
        }
        if (isRedPacketGift(mSelectedGift)) {
            if (mSendRedPacketDialog == null || mSendRedPacketDialog!!.redpacketCount == 0) {
                showRedPacketDialog()
            }
        }
    }

    /**
     * Call before show: it clears isShowReset so that show keeps this gift selected and opens its
     * tab instead of page 1.
     */
    fun selectGiftWhenShow(selectedGift: GiftListResult.Gift) {
        isShowReset = false
        setSelectGift(selectedGift)
    }

    /**
     * An empty description hides the strip. With a link, a click opens the H5 window over the
     * activity and then closes this dialog. Without a link, the click listener is removed so the
     * previous gift's link cannot be opened.
     */
    fun bindGiftDesc(selectedGift: GiftListResult.Gift) {
        if (TextUtils.isEmpty(selectedGift.description)) {
            findViewById<FrameLayout>(R.id.layoutDesc).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.layoutDesc).visibility = View.VISIBLE
            ImageUtils.loadImage(findViewById<ImageView>(R.id.ivDesc), selectedGift.desc_icon, R.drawable.gift_desc_gift_place)
            ImageUtils.loadImageSized(findViewById<ImageView>(R.id.bgDesc), selectedGift.desc_bg_img, Int.MAX_VALUE, Int.MAX_VALUE, R.drawable.room_giftdescri_bg)
            findViewById<TextView>(R.id.tvDescName).text = selectedGift.name + ":"
            findViewById<TextView>(R.id.tvDescContent).text = selectedGift.description
            if (!TextUtils.isEmpty(selectedGift.desc_link)) {
                findViewById<LinearLayout>(R.id.layoutLink).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layoutDesc).setOnClickListener {
                    // The window is reused only while it exists and was built for this same link.
                    if (null == mActivityH5Windows || mActivityH5Link != selectedGift.desc_link) {
                        mActivityH5Windows?.destroyWebView()
                        mActivityH5Link = selectedGift.desc_link
                        mActivityH5Windows = H5JsActivityComWindow(context, selectedGift.desc_link)
                        mActivityH5Windows?.resetBackground()
                        mActivityH5Windows?.width = WindowManager.LayoutParams.MATCH_PARENT
                        mActivityH5Windows?.height = WindowManager.LayoutParams.MATCH_PARENT
                        mActivityH5Windows?.setBackgroundDrawable(ColorDrawable(0))
                        mActivityH5Windows?.setShowLoading(true)
                    }
                    if (null != mActivityH5Windows) {
                        // The window is anchored to the bottom of the hosting activity's decor
                        // view rather than to this dialog's window.
                        val activity = ActivityManager.getActivity(context)
                        val windows = activity.window
                        mActivityH5Windows!!.showAtLocation(windows.decorView, Gravity.BOTTOM, 0, 0)
                    }
                    mActivityH5Windows?.doNothing()
                    // Inside this click lambda, this is the dialog itself, so the panel closes and
                    // the H5 window stays on screen.
                    this.dismiss()
                }
            } else {
                findViewById<LinearLayout>(R.id.layoutLink).visibility = View.GONE
                findViewById<FrameLayout>(R.id.layoutDesc).setOnClickListener(null)
            }

        }
    }

    /**
     * Dispatches the keys registered in init; a null key is ignored, and unlisted keys fall
     * through to the empty branch.
     */
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        if (issueKey == null) {
            return
        }
        when (issueKey) {
            IssueKey.ISSUE_SEND_RED_PACKET -> sendRedPacket()
            IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY -> update()
            IssueKey.ISSUE_CHANGE_BOTTOM_EDITSELF -> addBottomTodialog()
            IssueKey.ISSUE_ROOM_GIFT_SEND_CLICK, IssueKey.ISSUE_ROOM_GIFT_SEND_LONG_CLICK -> {
                // Remembers whether the send came from a long press, for the success toast in
                // sendGift.
                isLongClick = when (issueKey) {
                    IssueKey.ISSUE_ROOM_GIFT_SEND_LONG_CLICK -> true
                    else -> false
                }
                // The edit dialog and the bubble are closed before the check, so neither is left
                // open over the result.
                if (mRoomEditBottomDialog?.isShowing == true) {
                    mRoomEditBottomDialog!!.dismiss()
                }
                if (bubbleDialog?.isShowing == true) {
                    bubbleDialog!!.dismiss()
                }

                if (mSelectedGift == null) {
                    PromptUtils.showToast(R.string.pls_choose_gift)
                } else {
                    onlyCheckCanSendGift(object : OnCheckGiftSendListener {
                        override fun onNoEnoughMoney(needMoney: Double) {
                            // The needed amount is truncated toward zero by toLong: 12.9 becomes
                            // 12. This dialog also observes ISSUE_SHOW_LIVE_PAY_DLG and dismisses
                            // when that key reaches it.
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(needMoney.toLong()))
                        }

                        override fun onNoEnoughBagCount() {
                            PromptUtils.showToast(R.string.bag_gift_not_enough)
                            this@RoomGiftDialog.dismiss()
                        }

                        override fun canSendGift(type: Int) {
                            comBoListener?.clickGiftButton()
                            this@RoomGiftDialog.dismiss()
                        }
                    })
                }

            }
            IssueKey.SEND_GIFT_COMPLETED -> recordRecentGiftSend()
            // After an upgrade, page data is reloaded from the cache keeping the selection, and
            // the unlock dot is checked again.
            IssueKey.USER_UPGRADE -> {
                resetAllPageData()
                checkTeQuanRedTip()
            }
            // On a room switch the recipient goes back to the new room's star.
            IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM -> {
                mSendTo.id = LiveCommonData.getStarId()
            }
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, IssueKey.ISSUE_OPEN_HIBRID_WINDOW, IssueKey.ISSUE_DISMISS_ROOM_GIFT_DIALOG ->
                dismiss()
            IssueKey.ISSUE_BAG_GIFT_NOTENOUGH -> setUnSelectGift()
            // A String equal to the cached token means the list is already current, so nothing is
            // done. A null payload, another type or a different token refetches the list. The
            // refetch does not jump to page 1, also loads the token, and reapplies the selected
            // gift.
            IssueKey.ISSUE_GIFT_REFRESH -> {
                if (data != null) {
                    val token = Cache.getGiftToken()
                    if (data is String && data == token?.token) {
                        return
                    }
                }
                requestGiftInfo(false, true, true)
            }
            else -> {}
        }
    }

    /**
     * The count is 0 when no packet dialog exists, so that case always takes the under-50 branch.
     * As a result, the !! below is reached only with a dialog present. For example, a count of 49
     * shows the toast and resets to 0, while 50 goes on to the active-packet check.
     */
    private fun sendRedPacket() {
        var count = 0
        if (mSendRedPacketDialog != null) {
            count = mSendRedPacketDialog!!.redpacketCount
        }
        if (count < 50) {
            PromptUtils.showToast("红包礼物50个起送")
            mSendRedPacketDialog?.resetValue(0)
            return
        }

        // Sends only while no red packet is active; otherwise a toast asks the user to wait. Both
        // paths then reset the count to 0.
        if (!RedPacketView.isPacketActive()) {
            GiftUtils.sendGiftFromDialog(this, mSelectedGift, count, mSendRedPacketDialog!!.redpacketType, mSendRedPacketDialog!!.praiseRedPacketTarget, null)
        } else {
            PromptUtils.showToast("正在抢红包，请等待当前红包抢完后赠送！")
        }
        mSendRedPacketDialog?.resetValue(0)
    }

    /**
     * Builds a fresh dialog priced from the selected gift's coinPrice and replaces any earlier
     * reference.
     */
    private fun showRedPacketDialog() {
        if (mSelectedGift == null) {
            return
        }
        mSendRedPacketDialog = SendRedPacketDialog(context, mSelectedGift!!.coinPrice)
        mSendRedPacketDialog?.show()
    }

    override fun onClick(v: View?) {
        // Only clicks that reach the root layout itself close the panel.
        if (v === findViewById<RelativeLayout>(R.id.rootLayout)) {
            dismiss()
        }
    }

    /**
     * 检测礼物版本变化
     */
    private fun checkGiftToken(listener: OnCheckGiftRefreshListener) {
        // Asks for the current gift token with up to 3 retries. For a non-empty token the listener
        // is called first and only then is the new token cached, so the listener can still compare
        // against the old one. A success with an empty token reaches none of the listener methods
        // and leaves the cache as it is.
        val result = RetrofitManager.getApiService(APIConfig.getCryoliteV2Url(), ApiV2Service::class.java)
                .requestCatGiftToken().setTag(this@RoomGiftDialog.TAG).setClass(GiftTokenResult::class.java)
        result.retry(3).enqueue(object : RequestCallback<GiftTokenResult> {
            override fun onRequestSuccess(result: GiftTokenResult?) {
                if (result != null && !TextUtils.isEmpty(result.token)) {
                    val oldToken = Cache.getGiftToken()
                    if (oldToken == null) {
                        listener.onOldTokenNull()
                    } else {
                        if (result.token != oldToken.token) {
                            listener.onTokenDifferent(true)
                        } else {
                            listener.onTokenDifferent(false)
                        }
                    }
                    Cache.setGiftToken(result)
                }
            }

            override fun onRequestFailure(result: GiftTokenResult?) {
                listener.onGetTokenFailed()
            }
        })
    }

    /**
     * Resolves a color resource against the dialog's context.
     */
    fun color(@ColorRes resId: Int): Int {
        return context.resources.getColor(resId)
    }

    /**
     * getDimension returns pixels as a float, and toInt truncates: 12.5 becomes 12.
     */
    fun dimen(@DimenRes resId: Int): Int {
        return context.resources.getDimension(resId).toInt()
    }

    /**
     * Drops pending requests tagged TAG, releases and forgets every adapter, empties the view
     * pool, destroys both H5 windows, and removes the command and observer registrations. After
     * this the dialog receives no more events.
     */
    fun onDestory() {
        RetrofitManager.unregister(TAG)
        recyclerAdapters.onEach {
            it.value.release()
        }
        recyclerAdapters.clear()
        recyclerViewPool.clear()
        mActivityH5Windows?.destroyWebView()
        findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout)?.closeActivityH5Window()

        CommandCenter.getInstance().unregister(this)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * 背包礼物未看提示
     */
    fun checkBagRedTip() {
        // Posted to the tab group so it runs after any pending work on that view. The "背包" dot
        // shows as long as at least one new-gift entry is still unseen.
        if(null != findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)) {
            findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).post {
                var isNotBagTip = false
                val map = Cache.getNewGetGift()
                if (map != null) {
                    for ((_, value) in map) {
                        if (!value.isHasLooked) {
                            isNotBagTip = true
                            break
                        }
                    }
                }
                if (isNotBagTip) {
                    findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.showTabDot(findTabIndexByName("背包"))
                } else {
                    findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.hideTabDot(findTabIndexByName("背包"))
                }
            }
        }
    }

    /**
     * 特权礼物没解锁提示
     */
    fun checkTeQuanRedTip() {
        // Same as checkBagRedTip, using the unlock map and the "特权" tab.
        if(null != findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)) {
            findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup).post {
                var isNotUnlockTip = false
                val map = Cache.getNewUnlockGift()
                if (map != null) {
                    for ((_, value) in map) {
                        if (!value.isHasLooked) {
                            isNotUnlockTip = true
                            break
                        }
                    }
                }
                if (isNotUnlockTip) {
                    findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.showTabDot(findTabIndexByName("特权"))
                } else {
                    findViewById<ScrollableTabGroup>(R.id.scrollableTabGroup)?.hideTabDot(findTabIndexByName("特权"))
                }
            }
        }
    }

    /**
     * Returns the index of the last tab with this name, or 0 when no tab matches. With tabs A, B
     * and C, "C" gives 2 and "D" gives 0.
     */
    fun findTabIndexByName(tabName: String): Int {
        var index = 0
        tabList.forEachIndexed { position, it ->
            if (tabName == it) {
                index = position
            }
        }
        return index
    }

    /**
     * Serves a fixed list of prebuilt views, one page each, titled by the view's tag.
     * instantiateItem adds the existing view instead of inflating one, and destroyItem only
     * detaches it, so a page keeps its adapter and scroll state while paged away.
     */
    class GiftViewPageAdapter(var recyclerViews: List<UltimateRecyclerView>) : PagerAdapter() {
        override fun getCount() = this.recyclerViews.size // 获取页卡数量

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recyclerView = recyclerViews[position]
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageTitle(position: Int): CharSequence? = recyclerViews[position].tag.toString()

        /**
         * The page key is the view itself, which is what instantiateItem returns.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    }

    /**
     * Creates the edit dialog once, hands the bottom bar to it with addBottomToDialog, and shows
     * it.
     */
    fun addBottomTodialog() {
        if (mRoomEditBottomDialog == null) {
            mRoomEditBottomDialog = RoomEditBottomDialog(context)
        }
        mRoomEditBottomDialog?.addBottomToDialog(findViewById<RoomGiftBottomLayout>(R.id.roomGiftBottomLayout))
        mRoomEditBottomDialog?.show()
    }

    /**
     * 长按礼物显示bubble
     */
    fun longClickToShowBubble(view: RoomLongClickSendGiftView, clickView: View) {
        // The bubble dialog is built once, on the hosting activity with the gift_bubble layout and
        // no dimming. Each long press resets the view's choice, sets it as content, anchors it to
        // the pressed item with BOTTOM and TOP as positions, and shows it.
        if (bubbleDialog == null) {
            bubbleDialog = BubbleDialog(ActivityManager.getActivity(context))
            val bubbleLayout = LayoutInflater.from(context).inflate(R.layout.gift_bubble, null) as BubbleLayout
            bubbleDialog?.setBubbleLayout(bubbleLayout)
            bubbleDialog?.window?.setDimAmount(0f)

        }
        view.resetGiftSelection()

        bubbleDialog?.run {
            addContentView(view)
            setClickedView(clickView)
            setPosition(arrayOf(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.TOP))
            SensorsUtils.getInstance().trackScreenStart("Atc070")
            show()
        }
    }

    /**
     * checkGiftToken calls at most one of these per check, and none when the server answers with
     * an empty token.
     */
    interface OnCheckGiftRefreshListener {
        fun onOldTokenNull()

        /**
         * 对比新的token和缓存的token是否一致
         * @param different 新的token和缓存的token不一致
         */
        fun onTokenDifferent(different: Boolean)

        fun onGetTokenFailed()
    }

    /**
     * Implemented by the owner of the panel; the dialog calls these around showing and sending.
     */
    interface OnComboListener {
        fun clickGiftButton()
        fun showCombo(show: Boolean)
    }
}
