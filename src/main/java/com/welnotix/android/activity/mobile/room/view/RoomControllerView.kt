/*
 * Builds and drives the main live-room screen. It inflates the control layout, adds either the
 * streamer's own video view or a viewer video view, and rearranges or restyles child views as
 * notification keys arrive. prepare registers this view as observer for those keys and attaches
 * the gift track and the hybrid web view. roomDataLoad then resets per-room state, fires the star
 * info, admin, socket and kick/mute commands, and schedules delayed work on mHandler.
 * applyScreenLayout sizes the video, gift and back views for a Screen, and switchStarLayout moves
 * the video frame in z-order; show2 and releaseRoomResources cancel handler tasks, observers and
 * tagged requests.
 */
package com.welnotix.android.activity.mobile.room.view

import com.welnotix.android.activity.mobile.room.cornerRadius
import com.welnotix.android.framework.utils.DisplayUtils
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.faceunity.ui.entity.BeautyParameterData
import com.faceunity.utils.BeautyControlViewShowListener
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.mobile.room.MobileHybridManager
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserManageAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.cloudapi.result.RecommendStatusResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.RoomLoadTimeHelper
import com.welnotix.android.framework.utils.TimeStatisticsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.helper.VisibleViewQueue
import com.welnotix.android.hybrid.dsbridge.data.DrawPkGiftData
import com.welnotix.android.sdk.core.download.StickerLoader
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.RoomBannerRunwayView
import com.welnotix.android.widget.dialog.DrawOpenGiftDialog
import com.welnotix.android.widget.dialog.DrawPkGiftDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.view_room_control.view.*
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Name of the first-charge check; roomDataLoad passes the same text as a literal with
 * REQUEST_USER_PAYCOUNT.
 */
const val checkShowFirstChargeDlgKey = "checkShowFirstChargeDlg"

/**
 * These sizes are top-level, so all controller views in the process share them; they are computed
 * once, when the file's class is first initialized.
 */
var topOffset: Int = DisplayUtils.autoSizeInt(74) + cornerRadius

var marginSmall: Int = DisplayUtils.autoSizeInt(10)
var panelWidth: Int = DisplayUtils.autoSizeInt(110)
var paddingSmall: Int = DisplayUtils.autoSizeInt(8)
var paddingInner: Int = DisplayUtils.autoSizeInt(8)
/**
 * Applied as the close-status view's top margin each time applyScreenLayout runs with a new
 * screen.
 */
var bottomOffset: Int = DisplayUtils.autoSizeInt(100) + cornerRadius

var mode: Int = 1

/** Index of the hybrid web container among the room controller layout's children (MobileHybridManager). */
var webIndex: Int = -1

class RoomControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRoomControllerView(context, attrs, defStyleAttr), BeautyControlViewShowListener {

    /**
     * Tag for this view's requests; show2 cancels every request carrying it.
     */
    val TAG = "RoomControllerView"

    /**
     * Only set for a room the current user records (addStarVideoView); while it is null, the mic,
     * camera and mirror keys do nothing.
     */
    private var starVideoView: RoomStarVideoView? = null
    private var runwayView: RoomBannerRunwayView? = null
    /**
     * Non-null only after the invite request returned status 3; fetchInviteInfo clears it first,
     * so an invite from an earlier room is not reused.
     */
    var inviteInfo: InviteInfo? = null

    /**
     * Last applied screen; applyScreenLayout compares against it and skips a repeat of the same
     * mode.
     */
    var screen: Screen = Screen.SCREEN_DEFAULT

    /**
     * Position of frameVideo inside layoutControl right after inflation. It is used to put the
     * frame back after switchStarLayout(true) raised it, and to tell whether the frame is in
     * place.
     */
    var originVideoViewIndex = 0

    /**
     * Empty handler used only for postDelayed tasks, so removeCallbacksAndMessages(null) can
     * cancel all of them together.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {

    }

    /**
     * Registers with the router before inflating; initViews then reads the inflated children and
     * picks the video view type, and initView tags views after that.
     */
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.view_room_control, this)
        initViews()
        initView()
    }

    /**
     * Every key registered here is delivered to onDataChanged until show2 or releaseRoomResources
     * unregisters this observer.
     */
    override fun prepare() {
        super.prepare()
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SHOW_OPER_BOTTOM_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_FIRSTFRAME_DECODE_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_RECOMMEND_STAR, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_END, this)

        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ADJUST_ROOMVIDEO_INDEX, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_ANIMOJI_CONTROL_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_EFFICACY_CONTROL_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ENABL_EMIC, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ENABL_CAMERA, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ENABLE_VIDEO_MIRROR_MODE, this)

        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_DEVICE_STATUS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_UPDATE_SPARK_TO_SERVER, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_DRAW_NEW_USER_GIFT, this)

        DataChangeNotification.getInstance().registerObserver(IssueKey.LOAD_STICKER_COMPLETED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_STAR_MENU, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MONSTER_IS_COMING, this)
        ImageUtils.loadCachedResource(ivLayoutBg, R.drawable.room_normal_bg)
        ImageUtils.loadCachedResource(ivPkLight, R.drawable.room_pk_bglight)
        RoomUnitManager.attachGiftTrack(layoutRoomGift)
        RoomUnitManager.attachHybridView(layoutHybirdWebview, layoutControl, LiveCommonData.isRecording())
    }

    /**
     * Stops all delayed tasks, observers and tagged requests of this view, so callbacks from the
     * old room no longer reach it.
     */
    override fun show2() {
        super.show2()
        mHandler.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.cancelWithTag(TAG)
    }

    /**
     * The superclass releases first, then this view's own resources and children go.
     */
    override fun release2() {
        super.release2()
        releaseRoomResources()
    }

    // 房间数据加载完成
    override fun roomDataLoad(isRefresh: Boolean) {
        super.roomDataLoad(isRefresh)
        if (isRefresh) {
            // On a refresh the existing runway is reused and only rescheduled. The elvis
            // branch attaches a new runway only when runwayView is still null.
            runwayView?.scheduleScrollNext() ?: run {
                runwayView = RoomUnitManager.attachBannerRunway(roomRunwayView, planeSvga)
            }
        } else {
            // A fresh load always attaches a new runway before scheduling its first scroll.
            runwayView = RoomUnitManager.attachBannerRunway(roomRunwayView, planeSvga)
            runwayView?.scheduleScrollNext()
        }

        // The invite is reset and fetched again on every load, so a PK invite from the previous
        // room cannot carry over.
        fetchInviteInfo()
        RoomUnitManager.clearGiftTrack()

        RoomLoadTimeHelper.setLoadStartTime(System.currentTimeMillis())

        tvHint.visibility = View.GONE
        frameVideo.visibility = View.VISIBLE
        TimeStatisticsUtils.startTiming(TimeStatisticsUtils.startRoomTag)

        // Cancels the previous load's 2 s host-picture task and 15 s pay-count task before new
        // ones are posted below.
        mHandler.removeCallbacksAndMessages(null)
        ivPkLight.visibility = View.GONE
        ImageUtils.loadCachedResource(ivLayoutBg, R.drawable.room_normal_bg)

        // The blurred stream picture is shown only when a picture URL exists and autoplay is on;
        // otherwise the host picture layer is hidden at once.
        if (!TextUtils.isEmpty(LiveCommonData.getStreamPic()) && LiveCommonData.isAutoPlay) {
            DataChangeNotification.getInstance()
                .notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, false)
            ImageUtils.loadBlurredUrlImage(
                ivHostPic,
                LiveCommonData.getStreamPic(),
                25,
                R.drawable.room_normal_bg,
                100,
                200)
        } else {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, true)
        }

        // Two seconds after the load, the host picture is hidden even if the first-frame event
        // never arrived.
        mHandler.postDelayed({
            if (layoutHostPic.visibility == View.VISIBLE) {
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, true)
            }
        }, 2000)

        LiveCommonData.refreshRoomStarResult()

        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), true, false))
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_ADMIN_LIST, LiveCommonData.getCurrentUserId()))
        CommandCenter.getInstance().execute(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
        requestRoomControlCommands()
        // Fifteen seconds after the load, the paid-count request runs with the first-charge key; a
        // newer load or show2 cancels it first.
        mHandler.postDelayed({ CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_PAYCOUNT, "checkShowFirstChargeDlg")) }, 15000)

        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
    }

    /**
     * Maps LOGIN_FINISHED to onLoginFinish by method name, so renaming that method breaks the link
     * without any compile error.
     */
    override fun collectCommands(stashCommand: MutableMap<CommandID, Method>?) {
        super.collectCommands(stashCommand)
        CommandMapBuilder.newBuilder(this, stashCommand)
            .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    /**
     * The hybrid web is refreshed only when the login succeeded and a user is logged in
     * afterwards.
     */
    fun onLoginFinish(result: CommonResult<*, *>) {
        if (result.code == ResultCode.SUCCESS) {
            if (UserUtils.isLoggedIn()) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
            }
        }
    }

    /**
     * Must run right after inflation, because it records frameVideo's index before any view is
     * moved.
     */
    fun initViews() {
        originVideoViewIndex = layoutControl.indexOfChild(frameVideo)
        if (LiveCommonData.isRecording()) {
            addStarVideoView()
        } else {
            addRoomVideoView()
        }
        beautyControlView.setListener(this)
        animojiControlView.setListener(this)
        frameGift.setOnClickListener {
            LogUtils.error(TAG, "RoomVideoView   setOnClickListener")
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b056")
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG)
        }
    }


    /**
     * Raises the video layer first, then adds the streamer preview with the fixed id starRoomView.
     */
    fun addStarVideoView() {
        switchStarLayout(true)
        starVideoView = RoomStarVideoView(context)
        starVideoView?.id = R.id.starRoomView
        frameVideo.addView(starVideoView)
    }

    /**
     * 获取邀请信息
     */
    fun fetchInviteInfo() {
        // Cleared before the request, so until a reply arrives the close listener treats the room
        // as having no invite.
        inviteInfo = null
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .getInviteInfo(LiveCommonData.getCurrentUserId())
            .setTag(TAG)
            .enqueue(object : NetCallBack<InviteInfo>() {
                override fun onRequestSuccess(result: InviteInfo?) {
                    // Only status 3 counts as an active PK invite; any other status, or a null
                    // result, leaves inviteInfo null.
                    if (result?.status == 3) {
                        inviteInfo = result
                        // Switches the close panel to PK mode as soon as the invite arrives,
                        // whatever the video state is.
                        mRoomCloseStatusView.showInPkRoom(result!!.room_id)
                    }
                }

                override fun onRequestFailure(result: InviteInfo?) {
                }
            })
    }

    /**
     * Viewer-side setup: the video view reports close events, and these choose between the PK
     * prompt, the off-air panel and hiding the panel.
     */
    fun addRoomVideoView() {
        val videoView = RoomVideoView(context)
        frameVideo.addView(videoView)
        videoView.closeStatusListener = (object : RoomVideoView.OnCloseStatusListener {
            override fun onClosed(isEndRound: Boolean) {
                // The order matters: a known invite wins when the current user is not streaming.
                // Only otherwise does isEndRound decide between showing the off-air panel (and
                // fetching the invite again) and hiding it.
                if (!LiveCommonData.isOwnerStreaming() && inviteInfo != null) {
                    mRoomCloseStatusView.showInPkRoom(inviteInfo!!.room_id)
                } else if (isEndRound) {
                    mRoomCloseStatusView.refreshStatus()
                    fetchInviteInfo()
                } else {
                    mRoomCloseStatusView.hide()
                }
            }
        })
        // Back follows the star first when the star is neither followed nor the user, then opens
        // the main activity; refresh requests star info again and reloads the video.
        mRoomCloseStatusView.listener = (object : RoomCloseStatusView.OnButClickListener {
            override fun onBackClick() {
                if (!FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                    CommandCenter.getInstance().execute(
                        Command(
                            CommandID.ADD_FAV_STAR,
                            context,
                            LiveCommonData.getStarId(),
                            LiveCommonData.getAnchorName(),
                            LiveCommonData.getDefaultPicUrl(),
                            LiveCommonData.getDefaultPicUrl(),
                            LiveCommonData.getApiType(),
                            LiveCommonData.getStarFollowersCount(),
                            LiveCommonData.isVisible(),
                            Finance()
                        )
                    )
                }
                context.startActivity(Intent(context, MainActivity::class.java))
            }

            override fun onRefreshClick() {
                CommandCenter.getInstance().execute(
                    Command(
                        CommandID.REQUEST_STAR_INFO,
                        LiveCommonData.getStarId(),
                        true,
                        false))
                videoView.refresh()
            }
        })
        // Registered here rather than in prepare, so only rooms with the viewer video view react
        // to user upgrades.
        DataChangeNotification.getInstance().registerObserver(IssueKey.SOCKET_NOTIFY_USER_UPGRADE, this)

        // The floating audio-list layout is added only for viewers.
        val llFloatWindow = RoomAudioListFloatLayout(context)
        layoutFloatwindow.addView(llFloatWindow)
    }

    /**
     * 释放房间资源
     */
    fun releaseRoomResources() {
        // Reports watch time before teardown, then cancels requests, handler tasks and observers,
        // releases the visible-view queue and removes every child view.
        UserTaskManager.getInstance().reportWatchTime()
        RetrofitManager.unregister(TAG)
        mHandler.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
        VisibleViewQueue.getInstance().release()

        removeAllViews()
    }

    /**
     * Heights come from the screen width times the mode's scale. For example, a 1080 px wide
     * screen with a scale of 0.75 gives an 810 px video frame.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun applyScreenLayout(screen: Screen) {
        // A repeat of the current mode returns early, leaving even the close-status margin as it
        // is.
        if (this.screen == screen) {
            return
        }
        val params1 = frameVideo.layoutParams as ConstraintLayout.LayoutParams
        val params2 = frameGift.layoutParams as ConstraintLayout.LayoutParams
        val params3 = roomBackView.layoutParams as ConstraintLayout.LayoutParams
        (mRoomCloseStatusView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            bottomOffset
        // Full screen: the video fills the parent with no margins, the gift frame takes the 4:3
        // height, the gift track sits below a 16:9 video height, and feed messages start halfway
        // down the real screen.
        when (screen) {
            Screen.SCREEN_FULL -> {
                params1.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params1.setMargins(0, 0, 0, 0)

                params2.height = (DisplayUtils.getScreenWidth() * Screen.SCREEN_4_3.getScale()).toInt()
                params2.setMargins(DisplayUtils.autoSizeInt(80), topOffset, 0, 0)
                val top = (DisplayUtils.getScreenWidth() * Screen.SCREEN_16_9.getScale()).toInt()
                RoomUnitManager.showGiftTrack(top + cornerRadius)
                roomFeedMessageView?.setTopMargin((DisplayUtils.getRealScreenHeight() * 0.5f).toInt() + cornerRadius)
                params3.topMargin = DisplayUtils.autoSizeInt(213)
            }
            // Ratio modes: video and gift frames take width times the mode's scale, and the PK
            // view is that height plus marginSmall. The back view's top margin is video height
            // plus topOffset minus 65 auto-sized units.
            Screen.SCREEN_16_9, Screen.SCREEN_4_3, Screen.SCREEN_PK -> {
                params1.height = (DisplayUtils.getScreenWidth() * screen.getScale()).toInt()
                params1.setMargins(0, topOffset + cornerRadius / 2, 0, 0)

                params2.height = (DisplayUtils.getScreenWidth() * screen.getScale()).toInt()
                params2.setMargins(DisplayUtils.autoSizeInt(80), topOffset, 0, 0)

                val params4 = roomPkView.layoutParams as ConstraintLayout.LayoutParams
                params4.height = (DisplayUtils.getScreenWidth() * screen.getScale()).toInt() + marginSmall
                params4.setMargins(0, topOffset + cornerRadius / 2, 0, 0)
                roomPkView.layoutParams = params4

                RoomUnitManager.showGiftTrack(params4.height + cornerRadius)
                roomFeedMessageView?.setTopMargin(params1.height + cornerRadius)
                params3.topMargin = params1.height + topOffset - DisplayUtils.autoSizeInt(65)
            }
            else -> {
            }
        }
        // Reached for every mode, including those the when ignores, so the black-hole view and the
        // stored screen always follow the request.
        roomBlackHoleView.applyScreen(screen)
        frameVideo.layoutParams = params1
        frameGift.layoutParams = params2
        roomBackView.layoutParams = params3
        this.screen = screen
    }

    /**
     * Handles every key registered in prepare and addRoomVideoView; the superclass handles the key
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onDataChanged(key: IssueKey, result: Any?) {
        super.onDataChanged(key, result)
        when (key) {
            IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM -> ActivityManager.getActivity(context)?.finish()
            IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS -> {
                RoomLoadTimeHelper.reportGetRoomMessage()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
            }
            // Only Screen payloads are applied; other payloads are ignored.
            IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE -> if (result is Screen) {
                applyScreenLayout(result)
            }
            IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO -> {
                ImageUtils.loadCachedResource(ivLayoutBg, R.drawable.room_pk_bg)
                setVisibleWithTag(ivPkLight)
            }
            IssueKey.ISSUE_NOTIFY_LIANMAI_STOP -> {
                ImageUtils.loadCachedResource(ivLayoutBg, R.drawable.room_normal_bg)
                ivPkLight.visibility = View.GONE
            }
            IssueKey.SHOW_OPER_BOTTOM_VIEW -> {
                InputMethodUtils.setSoftInputVisible(false)
                DataChangeNotification.getInstance()
                    .notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL)

            }
            IssueKey.ISSUE_HIDE_ROOMHOSTPIC -> {
                // true hides the host picture and false shows it; payloads that are not Boolean do
                // nothing.
                if (result is Boolean) {
                    if (result) {
                        layoutHostPic.visibility = View.GONE
                    } else {
                        setVisibleWithTag(layoutHostPic)
                    }
                }
            }
            // Once the first frame decodes, the placeholder picture is hidden and load times are
            // reported. The timing check started in roomDataLoad is tested against 1000.
            IssueKey.ISSUE_FIRSTFRAME_DECODE_SUCCESS -> {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, true)
                RoomLoadTimeHelper.reportFirstFrameLoad()
                TimeStatisticsUtils.checkOverThreshold(TimeStatisticsUtils.startRoomTag, 1000, true)
            }
            IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW ->
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, true)
            IssueKey.ISSUE_GAME_FIGHT_START -> roomRunwayView.visibility = View.GONE
            IssueKey.ISSUE_GAME_FIGHT_END -> setVisibleWithTag(roomRunwayView)
            // The dialog is only shown for a RecommendStatusResult payload, and none of its fields
            // are read.
            IssueKey.ISSUE_MOBILE_SHOW_RECOMMEND_STAR -> if (result is RecommendStatusResult) {
                val dialog = StandardDialog(context)
                dialog.setMainContentText("对 " + LiveCommonData.getAnchorName() + " 进行特权推荐")
                dialog.setTitleText("推荐确认")
                dialog.setConfirmText("确认")
                dialog.setConfirmListener { recommendStar(dialog) }
                dialog.show()
            }
            IssueKey.ISSUE_ADJUST_ROOMVIDEO_INDEX -> if (result is Boolean) {
                switchStarLayout(result)
            }
            IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW -> setupBeautyFilters()
            IssueKey.ISSUE_SHOW_ANIMOJI_CONTROL_VIEW -> setupAnimojiFilters()
            IssueKey.ISSUE_SHOW_EFFICACY_CONTROL_VIEW -> showEfficacyControl()
            IssueKey.ISSUE_ENABL_EMIC -> starVideoView?.enableMic()
            IssueKey.ISSUE_ENABL_CAMERA -> starVideoView?.enableCamera()
            IssueKey.ISSUE_ENABLE_VIDEO_MIRROR_MODE -> starVideoView?.enableMirrorMode()
            IssueKey.ISSUE_LIVE_START -> countDownView.startAnimation() // 3 s: cdCountDownTime of the layout
            // A null payload leaves the views unchanged; otherwise true shows the video, and false
            // puts the hint text on top in place of the video.
            IssueKey.ISSUE_DEVICE_STATUS -> {
                if (result != null) {
                    if (result as Boolean) {
                        tvHint.visibility = View.GONE
                        frameVideo.visibility = View.VISIBLE
                    } else {
                        setVisibleWithTag(tvHint)
                        tvHint.bringToFront()
                        frameVideo.visibility = View.GONE
                    }
                }
            }
            IssueKey.SOCKET_NOTIFY_USER_UPGRADE -> RequestUtils.refreshUserInfo(context, true, false, false, true)
            // The payload is a Gson map keyed "0" and optionally "1", and its numbers arrive as
            // Double and are cut down with toInt. Example: {"0": {count: 2.0, index: 1.0}} gives
            // count 2 and giftIndex 1, and with only that entry the PK draw dialog opens.
            IssueKey.ISSUE_DRAW_NEW_USER_GIFT -> {
                if (result == null) return
                val resultMap = result as? LinkedTreeMap<String, Any> ?: return
                val pkGiftData = DrawPkGiftData() //pk礼物
                val gift = DrawPkGiftData() //送某个礼物
                val mapInner = resultMap["0"] as? LinkedTreeMap<String, Any>
                var giftIndex = -1
                if (mapInner != null) {
                    val name = "${mapInner["name"]}"
                    val pic = "${mapInner["pic"]}"
                    val count = (mapInner["count"] as Double).toInt()

                    val index = mapInner["index"]
                    // A missing or non-numeric index becomes -1.
                    giftIndex = if (index == null) {
                        -1
                    } else {
                        (index as? Double)?.toInt() ?: -1
                    }
                    pkGiftData.setName(name)
                    pkGiftData.setPic(pic)
                    pkGiftData.setCount(count)
                }
                // Two or more entries switch to the open-gift dialog with both gifts; if the "1"
                // entry is not a map, the second gift stays empty.
                if (resultMap.size > 1) {
                    val mapInner = resultMap["1"] as? LinkedTreeMap<String, Any>
                    if (mapInner != null) {
                        val name = "${mapInner["name"]}"
                        val pic = "${mapInner["pic"]}"
                        val count = (mapInner["count"] as Double).toInt()
                        gift.setName(name)
                        gift.setPic(pic)
                        gift.setCount(count)
                    }

                    DrawOpenGiftDialog(context).showPkDrawDialog(pkGiftData, gift, giftIndex)
                } else {
                    DrawPkGiftDialog(context).showPkDrawDialog(pkGiftData, giftIndex)
                }
            }
            IssueKey.LOAD_STICKER_COMPLETED -> animojiControlView.refreshStickers()
            // The star menu is revealed only while the current user is streaming.
            IssueKey.ISSUE_OPEN_STAR_MENU -> {
                if (LiveCommonData.isOwnerStreaming()) {
                    starMore?.visibility = View.VISIBLE
                }
            }
            IssueKey.ISSUE_MONSTER_IS_COMING -> RoomUnitManager.showActSvga(layoutControl)
            else -> {
            }
        }
    }

    /**
     * Without an access token nothing is sent, and the dialog stays open.
     */
    private fun recommendStar(dialog: Dialog?) {
        if (UserUtils.hasAccessToken()) {
            UserManageAPI.setRecommend(
                UserUtils.getAccessToken(),
                LiveCommonData.getCurrentUserId(),
                0
            )
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.showLongToast("推荐成功")
                        dialog?.dismiss()
                        try {
                            val sensorsData = JSONObject()
                            // IDs go into the tracking data only when they are positive.
                            if (UserUtils.getUserId() > 0) {
                                sensorsData.put("user_memeid", UserUtils.getUserId().toString())
                            }
                            if (LiveCommonData.getCurrentUserId() > 0) {
                                sensorsData.put(
                                    "starId",
                                    LiveCommonData.getCurrentUserId().toString())
                            }
                            sensorsData.put("client_type", "Android")
                            sensorsData.put(
                                "type",
                                SensorsConfig.PrivilegeOperationType.RECOMMEND_STAR.value
                            )
                            SensorsUtils.trackEvent("privilege_operation", sensorsData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        dialog?.dismiss()
                        // A null result or an empty message gives a generic failure toast;
                        // otherwise the server message is shown.
                        if (result == null || TextUtils.isEmpty(result.message)) {
                            PromptUtils.showToast("推荐失败")
                        } else {
                            PromptUtils.showToast(result.serverMsg)
                        }
                    }
                })
        }
    }

    /**
     * Asks for the kick and mute state of the current room's user.
     */
    private fun requestRoomControlCommands() {
        CommandCenter.getInstance()
            .execute(Command(CommandID.REQUEST_KICK, LiveCommonData.getCurrentUserId()))
        CommandCenter.getInstance().execute(
            Command(CommandID.REQUEST_SHUT_UP, LiveCommonData.getCurrentUserId(), false))
    }

    /**
     * 切换STAR放置的地点
     *
     * @param good true:表示STAR的内容盖在房间之上
     */
    fun switchStarLayout(good: Boolean) {
        // true raises the video frame and its overlay panels above the rest and links the stop
        // view to the timer. false reports the beauty and sticker settings with node 0, puts the
        // frame back at its original index and hides the panels.
        if (good) {
            frameVideo.bringToFront()
            beautyControlView.bringToFront()
            animojiControlView.bringToFront()
            stopView.bringToFront()
            stopView.timer = stTimer
            stTimer.bringToFront()
        } else {
            // 处理上报数据
            reportSkinCareSetNode(0)
            reportStickerUse(0)
            // The frame must be removed before it is re-added, because a view that still has a
            // parent cannot be added again; the stored index restores the inflation order.
            layoutControl.removeView(frameVideo)
            layoutControl.addView(frameVideo, originVideoViewIndex)
            beautyControlView.visibility = View.GONE
            animojiControlView.visibility = View.GONE

            setVisibleWithTag(stTimer)
            stTimer.visibility = View.VISIBLE

            // Records the web index after the reorder, so the hybrid manager's stored position
            // (webIndex) matches the new child order.
            MobileHybridManager.recordWebIndex()
        }
    }

    /**
     * 设置美颜滤镜
     */
    private fun setupBeautyFilters() {
        setVisibleWithTag(beautyControlView)
        beautyControlView.setOnFUControlListener(
            ZegoApiManager.getInstance().getFuControlListener())
        beautyControlView.setSenseTimeManagerForFilter(
            ZegoApiManager.getInstance().getSenseTimeManager())
    }

    /**
     * 设置动画表情滤镜
     */
    private fun setupAnimojiFilters() {
        // A sticker list of size 1 counts as not yet loaded: a toast appears, a load starts unless
        // one is already running, and the close path runs with type 1 instead of opening the
        // panel.
        if (animojiControlView.getSticker().size == 1) {
            Toast.makeText(context, "资源加载中，请稍后再试", Toast.LENGTH_SHORT).show()
            if (!StickerLoader.getInstance().isLoading) {
                StickerLoader.getInstance().loadSticker()
            }
            onShowStateChanged(1)
            return
        }
        setVisibleWithTag(animojiControlView)
        animojiControlView.setSenseTimeManagerForFilter(
            ZegoApiManager.getInstance().senseTimeManager)
    }

    /**
     * Runs when a beauty or sticker panel closes: it saves the beauty parameters as JSON in
     * preferences and announces the hide. It reports with node 1 only while frameVideo sits at its
     * original index; type 0 means beauty, any other value stickers.
     */
    override fun onShowStateChanged(type: Int) {
        val beautyParameterData: String = JSONUtils.toJson2(BeautyParameterData.getInstance())
        Preferences.getEditor().putString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, beautyParameterData)
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_BEAUTY_VIEW_HIDE)

        if (layoutControl.indexOfChild(frameVideo) == originVideoViewIndex) {
            if (type == 0) {
                reportSkinCareSetNode(1)
            } else {
                reportStickerUse(1)
            }
        }
    }

    /**
     * Tracking errors are caught and printed, so a failed report never interrupts the layout
     * change around it.
     */
    private fun reportSkinCareSetNode(node: Int) {
        try {
            val beautyParameterData: BeautyParameterData = BeautyParameterData.getInstance()
            val sensorsData = beautyParameterData.toJson()
            SensorsReportHelper(sensorsData).put("set_node", node).withMemeId()
                .track("skin_care_set")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportStickerUse(node: Int) {
        try {
            val stickerData = animojiControlView.getStickerData()
            SensorsReportHelper(stickerData).put("set_node", node).withMemeId().track(
                "skickers_use_log")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets tag_keep values, 0 on frameVideo and 1 on the other three, for the visibility helpers
     * that read this tag.
     */
    override fun initView() {
        frameVideo.setTag(R.id.tag_keep, 0)
        ivPkLight.setTag(R.id.tag_keep, 1)
        tvHint.setTag(R.id.tag_keep, 1)
        ivLayoutBg.setTag(R.id.tag_keep, 1)
    }

    private fun showEfficacyControl() {

    }

}
