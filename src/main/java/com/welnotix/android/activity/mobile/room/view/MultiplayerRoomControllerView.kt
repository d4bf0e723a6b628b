/*
 * Drives the multi-person stage room screen. When built, it resets shared live state. In prepare
 * it registers as an observer for stage, stream and program issues. onDataChanged then handles
 * each pushed issue by updating the VideoMultipPlayerView slots and a lazily created
 * RoomStageLiveManager, which handles linking, previewing and publishing. getRoomData fetches room
 * info after loading, after every ISSUE_INFO_REPULL push and when a PK countdown reaches zero; the
 * result sets the room type, member slots and programType. show2 unregisters observers and the
 * stream listener, and both show2 and release2 drop the manager and cancel the pending runway
 * refresh.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welnotix.android.activity.mobile.room.LuckyGiftDialogManager
import com.welnotix.android.activity.mobile.room.MobileHybridManager
import com.welnotix.android.activity.mobile.room.RoomStageLiveManager
import com.welnotix.android.activity.mobile.room.StageInviteDialog
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.LuckyGiftReward
import com.welnotix.android.cloudapi.data.ProgramInfo
import com.welnotix.android.cloudapi.data.RankChangeData
import com.welnotix.android.cloudapi.data.StagePkProgramStatus
import com.welnotix.android.cloudapi.data.StageRoomData
import com.welnotix.android.cloudapi.data.StageWarningData
import com.welnotix.android.cloudapi.data.StreamChangeData
import com.welnotix.android.cloudapi.data.StreamIndexChangeData
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.TimeStatisticsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.utils.streamPlayer.BaseOnStreamPlayListener
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.utils.startDown
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.RoomBannerRunwayView
import com.welnotix.android.widget.dialog.stage.StageTimeDownDialog
import com.welnotix.android.widget.dialog.stage.StartStageVoteDialog
import com.elvedor.android.R
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * 多人直播间的控制视图
 */
class MultiplayerRoomControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseRoomControllerView(context, attrs, defStyleAttr) {
    /**
     * Used as the request tag in getRoomData, so requests started here share one tag.
     */
    val TAG = "MultiplayerRoomControllerView"
    /**
     * Stage manager for the local user's linking, preview and publishing. It is created on demand
     * by ensureStageManager and set to null in show2 and release2, so any later use recreates it.
     */
    var mcManager: RoomStageLiveManager? = null
    /**
     * Video preview dialog, built once by showPreviewDialog and kept until dismissPreviewDialog or
     * release2 sets it to null. While it exists but is hidden, stream swaps rebind the preview
     * view to the new slot.
     */
    var previewDialog: StageVideoDialog? = null
    /**
     * Created on first roomDataLoad with the calling thread's looper and reused afterwards. show2
     * and release2 use it only to remove refreshRunnable.
     */
    var mhandler: Handler? = null
    private var runwayView: RoomBannerRunwayView? = null
    /**
     * Copy of the isRefresh flag from the latest roomDataLoad. refreshRunnable reads it to choose
     * between scrolling an existing runway and attaching a new one.
     */
    var mRefresh = false
    /**
     * Invite dialog from the latest ISSUE_STAGE_INVITE push; a type 7 ISSUE_INFO_REPULL for the
     * local user dismisses it if it is showing.
     */
    var inviteDialog: StageInviteDialog? = null
    /**
     * Remaining PK time stored from a stage 1 status push in setStageStatus.
     * ISSUE_STAGE_PK_SHOW_TIME_DIALOG later reuses it as the countdown length.
     */
    var timeRemain: Long = 0
    /**
     * Current PK countdown. startPkCountDown cancels the old one before starting a new one, so at
     * most one worker drives tvCountDown.
     */
    var countDownWorker: CountDownWorker? = null
    /**
     * Starts at -1, which matches none of the PROGRAM_TYPE constants, until setCurrentProgram maps
     * a show id.
     */
    private var programType = -1
    /**
     * True until the first ISSUE_STAGE_PROGRAM_UPDATE push sets it false; nothing in this class
     * sets it back. Once it is false, room info no longer starts the PK countdown or shows the
     * vote button.
     */
    private var programInitialized = true

    /**
     * Posted 5500 ms after each roomDataLoad. On a refresh it scrolls the existing runway, or
     * attaches one without scrolling if none exists yet. Otherwise it always attaches a runway and
     * scrolls it if the attach returned one.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            if (mRefresh) {
                if (runwayView != null) {
                    runwayView!!.scheduleScrollNext()
                } else {
                    runwayView = RoomUnitManager.attachBannerRunway(findViewById<View>(R.id.roomRunwayView) as RelativeLayout, findViewById<View>(R.id.planeSvga) as FrameLayout)
                }
            } else {
                runwayView = RoomUnitManager.attachBannerRunway(findViewById<View>(R.id.roomRunwayView) as RelativeLayout, findViewById<View>(R.id.planeSvga) as FrameLayout)
                if (runwayView != null) {
                    runwayView!!.scheduleScrollNext()
                }
            }
        }
    }

    /**
     * Added to the shared stream player in prepare and removed in show2, so stream callbacks reach
     * this view only between those calls.
     */
    var streamPlayListener: BaseOnStreamPlayListener = object : BaseOnStreamPlayListener() {
        override fun onStreamStateChanged(streamId: String?, hasStreamAdded: Boolean) {
            // Only removals with a known id update the player; added streams are ignored here.
            if (!hasStreamAdded && streamId != null) {
                (findViewById<View>(R.id.player) as VideoMultipPlayerView?)?.updateStream(streamId)
            }
        }

        // A video size change counts as the first rendered frame: it reports watching and checks
        // elapsed time since the start tag, which prepare sets, against a threshold of 1000.
        override fun onVideoSizeChanged(streamId: String?, mixedViewWidth: Int, mixedViewHeight: Int) {
            MessageSendUtils.sendWatchAction(true)
            TimeStatisticsUtils.checkOverThreshold(TimeStatisticsUtils.startRoomTag, 1000, true)
        }
    }

    /**
     * Order matters here: the layout must be inflated before initView, because initView looks up
     * child views by id and would fail on an empty view.
     */
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.layout_multiplayer_room_fragment, this)
        initRoomLiveState()
        initView()
    }

    /**
     * Starts room-open timing and restarts the SDK, then subscribes to the stream player and to
     * every issue handled in onDataChanged. It also attaches the runway, gift track and hybrid web
     * views to their containers in this layout.
     */
    override fun prepare() {
        super.prepare()
        TimeStatisticsUtils.startTiming(TimeStatisticsUtils.startRoomTag)
        ZegoApiManager.getInstance().restartSdk(false)

        // Registration with the stream player; show2 is where it is removed.
        StreamPlayerManager.streamPlayer.addListener(streamPlayListener)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_PREVIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_OPEN_CONTROL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHECK_MIC_STATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_START_STREAM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REPULL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_AGREE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_STREAM_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_REJECT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_INDEX_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_STAGE_WARNING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_PUSH_FAIL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ADJUST_HIBRID_WINDOW_LEVEL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_PROGRAM_UPDATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LUCKY_GIFT_REWARD, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MONSTER_IS_COMING, this)
        // Single-container attach; the refreshRunnable uses the two-container form with planeSvga.
        RoomUnitManager.attachBannerRunway(findViewById<View>(R.id.roomRunwayView) as RelativeLayout)
        RoomUnitManager.attachGiftTrack(findViewById<View>(R.id.layoutRoomGift) as FrameLayout)
        // 活动的网页挂载一下
        RoomUnitManager.attachHybridView(findViewById<View>(R.id.layoutHybirdWebview) as FrameLayout, findViewById<View>(R.id.layoutControl) as ConstraintLayout)

        // These two PK issues are registered after the hybrid view is attached, but they are
        // routed through onDataChanged like the others.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_PK_SHOW_TIME_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_PK_STATUS_CHANGE, this)

        // Gift track width is the screen width times the 4:3 screen scale, truncated by toInt.
        RoomUnitManager.showGiftTrack((DisplayUtils.getScreenWidth() * Screen.SCREEN_4_3.getScale()).toInt())
    }


    /**
     * Stops stage work for this room: replays the other streams, releases and drops the manager,
     * and records the last watch time. It then unregisters every observer, detaches the stream
     * listener and cancels any pending runway refresh.
     */
    override fun show2() {
        super.show2()
        (findViewById<View>(R.id.player) as VideoMultipPlayerView?)?.playOtherStreams()
        // release() is called before the reference is dropped, so the manager's own resources are
        // freed here, unlike in release2.
        if (mcManager != null) {
            mcManager!!.release()
        }
        mcManager = null
        LiveWatchTimeRecoder.lastWatchTime = System.currentTimeMillis()
        // A single call removes this view from every issue key registered in prepare.
        DataChangeNotification.getInstance().unregisterObserver(this)
        StreamPlayerManager.streamPlayer.removeListener(streamPlayListener)
        if (mhandler != null) {
            mhandler!!.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * Loads a room: it stores the refresh flag before calling super and schedules the runway
     * refresh. It then resets gift tracks, bumps watch statistics, sends admin, socket and
     * star-info commands, posts notifications, wires the vote button and finally fetches stage
     * room info.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        // Set before super so that refreshRunnable, which runs 5500 ms later, sees this load's
        // value.
        mRefresh = isRefresh
        super.roomDataLoad(isRefresh)

        // The handler is created lazily so repeated loads share one handler, and removeCallbacks
        // in show2 and release2 can find the posted runnable.
        if (mhandler == null) {
            mhandler = Handler()
        }
        mhandler!!.postDelayed(refreshRunnable, 5500)
        RoomUnitManager.clearGiftTrack()
        // The stream player is keyed by the current user id of the room, as a string.
        StreamPlayerManager.streamPlayer.currentRoomId = LiveCommonData.getCurrentUserId().toString()
        // Each load counts as one more watch; start and paused times are both reset to now.
        LiveWatchTimeRecoder.watchCount++
        LiveWatchTimeRecoder.setWatchStart(System.currentTimeMillis())
        LiveWatchTimeRecoder.setPausedTime(System.currentTimeMillis())
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_ADMIN_LIST, LiveCommonData.getCurrentUserId()))
        CommandCenter.getInstance().execute(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), true, false))
        LiveCommonData.refreshRoomStarResult()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM)
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS)
        SensorsUtils.getInstance().trackStartWatching()
        // Replaces any earlier listener, so repeated loads do not stack vote handlers.
        findViewById<View>(R.id.button_vote).setOnClickListener { sendArtShowVote() }
        getRoomData()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
    }

    /**
     * Cleanup that drops the manager without calling its release(), dismisses the preview dialog
     * and cancels the pending runway refresh.
     */
    override fun release2() {
        super.release2()

        mcManager = null
        previewDialog?.dismiss()
        if (mhandler != null) {
            mhandler!!.removeCallbacks(refreshRunnable)
        }
        previewDialog = null
    }

    /**
     * Clears shared live data first so that nothing from a previous room survives, then reloads it
     * from the activity intent. The "new_user" extra defaults to false when the intent or extra is
     * absent.
     */
    private fun initRoomLiveState() {
        LiveCommonData.clearInfo()
        LiveCommonData.setLiveInfo(activity?.intent)
        LiveCommonData.setVideoType(5)
        LiveCommonData.setIsRecording(false)
        LiveCommonData.setIsTastRunning(activity?.intent?.getBooleanExtra("new_user", false) ?: false)
    }

    /**
     * Dispatches every registered issue. ensureStageManager runs first, so mcManager is non-null
     * for the whole when block even after show2 or release2 have cleared it.
     */
    override fun onDataChanged(issue: IssueKey, param: Any?) {
        super.onDataChanged(issue, param)

        ensureStageManager()
        when (issue) {
            IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM -> {
                // While linked or applying, leaving asks for confirmation, and the activity
                // finishes only from the dialog's button; otherwise it finishes at once.
                if (mcManager!!.isLinking() || mcManager!!.applying) {
                    mcManager?.showConfirmDialog(context, "正在进行连麦。离开直播间将断开连麦", "离开", DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                        activity?.finish()
                    })
                    return
                }

                activity?.finish()
            }
            IssueKey.ISSUE_OPEN_PREVIEW -> {
                val index = param as Int
                if (mcManager != null) {
                    // Proceeds only when the user lacks live permission and is not applying in
                    // voice mode, or when the tapped slot is the user's current one. Example:
                    // streamIndex 2, permission held, tap on slot 3 gives false || false, so the
                    // push is ignored.
                    if ((!mcManager!!.hasLivePermission() && !(mcManager!!.voice && mcManager!!.applying)) || index == mcManager!!.streamIndex) {
                        // The tapped index is stored before the dialogs, so the applying dialog,
                        // preview or permission request all work on that slot.
                        mcManager!!.streamIndex = index
                        if (mcManager!!.applying) {
                            mcManager!!.showApplyingDialog(context)
                        } else {
                            if (mcManager!!.hasLivePermission()) {
                                showPreviewDialog()
                            } else {
                                mcManager!!.requestLivePermission(context)
                            }
                        }
                    }
                }
            }
            IssueKey.ISSUE_STAGE_AGREE -> {
                param?.let {
                    // The agreed slot is stored and agreement set before the mode switch, so later
                    // publishing uses this index.
                    if (it is StageRoomData) {
                        mcManager?.streamIndex = it.index
                        mcManager?.setAgreed(true)

                        val videoType = it.type
                        // Video types switch to video mode and check live access; all other types
                        // switch to voice mode and check video access.
                        if (VideoMultipPlayerView.isVideoType(videoType)) {
                            mcManager?.setVoiceMode(false)
                            LiveUtils.ensureLiveAccess(getContext())
                        } else {
                            LiveUtils.ensureVideoAccess(getContext())
                            mcManager?.setVoiceMode(true)
                        }
                    }
                }
            }
            IssueKey.ISSUE_LIVE_OPEN_CONTROL -> {
                mcManager?.showLiveControl(context)
            }
            IssueKey.ISSUE_CHECK_MIC_STATE -> {
                // The mic state check is skipped whenever the user is already linked, holds live
                // permission or is applying.
                if (mcManager!!.isLinking() || mcManager!!.hasLivePermission() || mcManager!!.applying) {
                    return
                }

                // The param must be an Int here; any other type throws a ClassCastException.
                mcManager?.checkMicState(param as Int)
            }
            IssueKey.ISSUE_USER_START_STREAM -> {
                LogUtils.debug("stage", "收到推流推送  开始获取推流标识进行即构推流")
                mcManager?.startPublish()
            }
            IssueKey.ISSUE_STAGE_INVITE -> {
                param?.let {
                    if (it is StageRoomData) {
                        // A new dialog is made for each invite, and the field keeps only the
                        // latest so a later type 7 repull can dismiss it.
                        inviteDialog = StageInviteDialog(context)
                        inviteDialog?.showInvite(it)
                        mcManager?.onInviteReceived()
                    }
                }
            }
            IssueKey.ISSUE_STAGE_REJECT -> {
                (findViewById<View>(R.id.player) as VideoMultipPlayerView?)?.getControl(mcManager!!.streamIndex)?.updateStatus("")
                mcManager?.stopPublishing2()
            }
            IssueKey.ISSUE_INFO_REPULL -> {
                // Index-change pushes are handled by type, then room info is refetched and the
                // method returns, so the later StreamChangeData and RankChangeData checks are
                // skipped for them.
                if (param is StreamIndexChangeData) {
                    when (param.type) {
                        // Types 2 and 3 tell only the affected local user by toast and clear their
                        // linking flag. Every client clears the slot status and runs
                        // handleUserLeftStage, which acts only for the local user.
                        2 -> {
                            if (param.uid == UserUtils.getUserId()) {
                                PromptUtils.showToast(param.user_infos.nick_name + " 暂时拒绝了你的连麦，等下再试吧")
                                mcManager?.setLinking(false)
                            }
                            (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.index)?.updateStatus("")
                            handleUserLeftStage(param.uid)
                        }
                        3 -> {
                            if (param.uid == UserUtils.getUserId()) {
                                PromptUtils.showToast(param.user_infos.nick_name + " 暂时没有接听你的连麦，等下再试吧")
                                mcManager?.setLinking(false)
                            }
                            (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.index)?.updateStatus("")
                            handleUserLeftStage(param.uid)
                        }
                        // Type 7 only closes the local user's open invite dialog; the slot is left
                        // untouched.
                        7 -> {
                            if (param.uid == UserUtils.getUserId()) {
                                if (inviteDialog != null && inviteDialog!!.isShowing) {
                                    inviteDialog!!.dismiss()
                                }
                            }
                        }
                        // Types 8 and 9 run the left-stage handling before clearing the slot
                        // status, with no toast.
                        8, 9 -> {
                            handleUserLeftStage(param.uid)
                            (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.index)?.updateStatus("")
                        }
                        // Type 10 shows one toast text for the local user and another naming the
                        // other user, then clears the slot like the others.
                        10 -> {
                            if (param.uid == UserUtils.getUserId()) {
                                PromptUtils.showToast("您网络状态不佳，与其的连麦已断开")
                            } else {
                                PromptUtils.showToast("${param.user_infos.nick_name}网络状态不佳，与其的连麦已断开")
                            }
                            (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.index)?.updateStatus("")
                            handleUserLeftStage(param.uid)
                        }
                        else -> {
                        }
                    }

                    getRoomData()
                    return
                }

                // For every other param, including null, room info is refetched before the swap
                // handling below.
                getRoomData()

                if (param is StreamChangeData) {
                    // A move to the same slot changes nothing, so the method returns after the
                    // refetch.
                    if (param.from_index == param.to_index)
                        return

                    (findViewById<View>(R.id.player) as VideoMultipPlayerView).swapStreams(param.from_index, param.to_index, param.uid, param.replaced_uid)

                    if (param.uid == UserUtils.getUserId()) {
                        // The C-position toast is shown only for a move to slot 1 outside the
                        // first program type.
                        if (param.to_index == 1 && programType != PROGRAM_TYPE_FIRST) {
                            PromptUtils.showToast("您已经被抱上C位啦")
                        }

                        mcManager?.streamIndex = param.to_index
                        // The preview view is rebound only when the dialog exists but is hidden;
                        // while it is showing, the dialog's dismiss listener binds the view later.
                        if (previewDialog != null) {
                            if (!previewDialog!!.isShowing
                                    && mcManager != null) {
                                mcManager!!.setPreviewView2((findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.to_index).getLocalTextureView())
                            }
                        }
                    }
                    if (param.replaced_uid == UserUtils.getUserId()) {
                        // This reads streamIndex before it is reset to from_index, so the toast
                        // fires when the local user was displaced from slot 1.
                        if (mcManager != null && mcManager!!.streamIndex == 1 && programType != PROGRAM_TYPE_FIRST) {
                            PromptUtils.showToast("您已经暂时移下C位")
                        }

                        mcManager?.streamIndex = param.from_index
                        if (previewDialog != null) {
                            if (!previewDialog!!.isShowing && mcManager != null) {
                                mcManager!!.setPreviewView2((findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.from_index).getLocalTextureView())
                            }
                        }
                    }

                    // Called after both index updates, so the publish stream reflects the local
                    // user's final slot.
                    mcManager?.updatePublishStream()

                    // A displaced remote user that is not the host makes the host stream play in
                    // slot 0. A displaced host has its stream played in the from_index slot. The
                    // stream id is assumed present; a null id throws.
                    if (param.replaced_uid != 0L && param.replaced_uid != UserUtils.getUserId()) {
                        if (param.replaced_uid != LiveCommonData.getHostId()) {
                            val control = (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(0)
                            val streamId = LiveCommonData.getToStageId(LiveCommonData.getHostId())
                            StreamPlayerManager.play(streamId!!, control.getLocalTextureView())
                        } else {
                            val control = (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.from_index)
                            val streamId = LiveCommonData.getToStageId(param.replaced_uid)
                            StreamPlayerManager.play(streamId!!, control.getLocalTextureView())
                        }
                    }

                    // The remote user who moved has their stream played in the to_index slot; the
                    // local user's own stream is handled by the manager instead.
                    if (param.uid != 0L && param.uid != UserUtils.getUserId()) {
                        // 视频的流
                        val control = (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.to_index)
                        val streamId = LiveCommonData.getToStageId(param.uid)
                        StreamPlayerManager.play(streamId!!, control.getLocalTextureView())
                    }
                }
                // Rank updates go to the slot named in the data, without changing streams.
                if (param is RankChangeData) {
                    (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(param.index).updateRank(param)
                }
            }
            IssueKey.ISSUE_STAGE_STREAM_CHANGE -> {
                param?.let {
                    if (it is StreamChangeData) {
                        // The slot control is looked up once by the pushed index, and each type
                        // then acts on it.
                        val control = (findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(it.index)
                        when (it.type) {
                            // Type 0 clears the slot and runs the left-stage handling for that
                            // uid.
                            0 -> {
                                control.updateStatus("")
                                handleUserLeftStage(it.uid)
                            }
                            // Type 1 stops playback in the slot. If the uid is the local user,
                            // beauty is turned off, with a toast only when someone else made the
                            // change.
                            1 -> {
                                control.stopPlay()
                                if (it.uid == UserUtils.getUserId()) {
                                    mcManager?.updateBeautyEnabled(false)

                                    if (it.operator_id != it.uid) {
                                        PromptUtils.showToast("对方暂时关闭了你的摄像头")
                                    }
                                }
                            }
                            // Type 2 unmutes the slot. If the uid is the local user, the camera
                            // flag is set to false, with a toast only when another operator made
                            // the change.
                            2 -> {
                                control.setMuted(false)
                                if (it.uid == UserUtils.getUserId()) {
                                    mcManager?.updateCameraEnabled(false)

                                    if (it.operator_id != it.uid) {
                                        PromptUtils.showToast("对方暂时关闭了你的麦克风")
                                    }
                                }
                            }
                            // Types 3 and 4 reverse types 1 and 2 for the slot and the local user,
                            // without any toast.
                            3 -> {
                                control.startPlay()
                                if (it.uid == UserUtils.getUserId()) {
                                    mcManager?.updateBeautyEnabled(true)
                                }
                            }
                            4 -> {
                                control.setMuted(true)
                                if (it.uid == UserUtils.getUserId()) {
                                    mcManager?.updateCameraEnabled(true)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            IssueKey.ISSUE_STAGE_PUSH_FAIL -> {
                // A failed push clears the agreed and linking flags before stopping publishing.
                // refreshStageViews then closes the preview and refetches room info.
                if (mcManager != null) {
                    mcManager!!.setAgreed(false)
                    mcManager!!.setLinking(false)
                    mcManager!!.stopPublishing2()
                    refreshStageViews()
                }
            }
            IssueKey.ISSUE_ROOM_REFRESH -> {
                // A String param refreshes just that stream; any other param, including null,
                // refreshes all stage views.
                var streamId: String? = param as? String
                if (streamId == null) {
                    refreshStageViews()
                } else (findViewById<View>(R.id.player) as VideoMultipPlayerView?)?.updateStream(streamId)
            }
            IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION -> showPreviewDialog()
            IssueKey.ISSUE_INFO_REFRESH -> {
                // Voice mode checks video access and video mode checks live access, the same
                // mapping as ISSUE_STAGE_AGREE.
                if (mcManager!!.voice) {
                    LiveUtils.ensureVideoAccess(context)
                } else {
                    LiveUtils.ensureLiveAccess(context)
                }
            }
            IssueKey.ISSUE_STAGE_PK_STATUS_CHANGE -> {
                if (param is StagePkProgramStatus) {
                    setStageStatus(param)
                }
            }
            IssueKey.ISSUE_LUCKY_GIFT_REWARD -> {
                // The param != null check is covered by the is check; a reward of any other type
                // is ignored.
                if (param!=null && param is LuckyGiftReward) {
                    LuckyGiftDialogManager.showGiftDialog(param)
                }
            }
            IssueKey.ISSUE_MONSTER_IS_COMING -> {
                RoomUnitManager.showActSvga(findViewById<View>(R.id.layoutControl) as ConstraintLayout)
            }
            IssueKey.ISSUE_STAGE_PROGRAM_UPDATE -> {
                if (param is ProgramInfo) {
                    // A program update marks that programs have come from pushes, so later room
                    // info no longer starts the countdown.
                    programInitialized = false
                    setCurrentProgram(param.show_info.show_id)

                    // Leaving the first program type hides the countdown and the vote button.
                    if (programType != PROGRAM_TYPE_FIRST) {
                        hideStageCountdown()
                    }
                }
            }
            IssueKey.ISSUE_STAGE_STAGE_WARNING -> {
                if (param is StageWarningData) {
                    // Shows the reason text with a single confirm button; touching outside does
                    // not close it.
                    var dialog = StandardDialog(context)
                    dialog.setMainContentText(param.reason)
                    dialog.setConfirmText(R.string.configure)
                    dialog.setCancelVisible(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
            IssueKey.ISSUE_STAGE_PK_SHOW_TIME_DIALOG -> {
                if (param is Boolean) {
                    // false in the first program type starts the countdown from timeRemain, 2000
                    // shorter when possible. Example: 45000 gives 43000 and 1500 stays 1500. Any
                    // other value cancels the worker and hides the countdown.
                    if (!param && programType == PROGRAM_TYPE_FIRST) {
                        startPkCountDown(if (timeRemain - 2000 > 0) timeRemain - 2000 else timeRemain)
                        setVisibleWithTag(findViewById<View>(R.id.layStageTime) as RelativeLayout)
                    } else {
                        countDownWorker?.cancel()
                        findViewById<RelativeLayout>(R.id.layStageTime).visibility = View.GONE
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replays the other streams, closes and drops the preview dialog, then refetches room info.
     */
    private fun refreshStageViews() {
        (findViewById<View>(R.id.player) as VideoMultipPlayerView?)?.playOtherStreams()
        dismissPreviewDialog()

        getRoomData()
    }

    /**
     * Acts only when the uid is the local user. Publishing always stops, leaveStage and preview
     * dismissal run only when linked, and linking is cleared last.
     */
    private fun handleUserLeftStage(uid: Long) {
        if (UserUtils.getUserId() == uid) {
            mcManager!!.stopPublishing2()
            if (mcManager!!.isLinking()) {
                mcManager!!.leaveStage()
                dismissPreviewDialog()
            }
            mcManager!!.setLinking(false)
        }
    }

    /**
     * The field is cleared even when the dialog was hidden, so the next showPreviewDialog builds a
     * new dialog with a new dismiss listener.
     */
    private fun dismissPreviewDialog() {
        if (previewDialog != null && previewDialog!!.isShowing) {
            previewDialog!!.dismiss()
        }
        previewDialog = null
    }

    /**
     * In voice mode it goes straight to the voice stage and stops local playback in the user's
     * slot. Otherwise it builds the preview dialog once and shows it for the manager.
     */
    fun showPreviewDialog() {
        ensureStageManager()

        if (mcManager!!.voice) {
            startVoiceStage()
            (findViewById<View>(R.id.player) as VideoMultipPlayerView?)!!.getControl(mcManager!!.streamIndex).stopPlay()
            return
        }

        if (previewDialog == null) {
            previewDialog = StageVideoDialog(context)
            // Runs after the preview closes. With publish info and no pending application it
            // starts publishing and reports state 1. If the user is neither applying nor linked it
            // then stops publishing; otherwise it binds the slot's view as the preview and plays
            // or stops it by mode.
            previewDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                val control = (findViewById<View>(R.id.player) as VideoMultipPlayerView?)!!.getControl(mcManager!!.streamIndex)
                if (control != null) {
                    if (mcManager!!.hasPublishInfo()) {
                        if (!mcManager!!.applying) {
                            mcManager!!.updateBeautyEnabled(false)
                            mcManager!!.startPublish()
                            mcManager!!.reportStageState(1)
                        }
                    }

                    if (!mcManager!!.applying && !mcManager!!.isLinking()) {
                        mcManager!!.stopPublishing2()
                    } else {
                        if (mcManager != null) {
                            mcManager!!.setPreviewView2(control.getLocalTextureView())
                        }

                        if (mcManager != null) {
                            if (mcManager!!.voice) {
                                startVoiceStage()
                                control.stopPlay()
                            } else {
                                control.startPlay()
                            }
                        }

                    }
                }
            })
        }

        // The dialog is shown for the current manager on every call, even when it was reused.
        previewDialog?.showForLiveManager(mcManager!!)
    }


    /**
     * Marks the user as linked before publishing. If no publish info is held yet, it applies for
     * the current slot with the "voice" label instead.
     */
    private fun startVoiceStage() {
        mcManager?.let {
            it.updateBeautyEnabled(false)
            it.setLinking(true)
            if (it.hasPublishInfo()) {
                it.startPublish()
                it.reportStageState(1)
            } else {
                it.requestApply(it.streamIndex, "voice")
            }
        }
    }

    /**
     * The only place the manager is created; the activity is attached right after creation.
     */
    fun ensureStageManager() {
        if (mcManager == null) {
            mcManager = RoomStageLiveManager()
            mcManager?.attachActivity(activity)
        }
    }

    /**
     * Maps the LOGIN_FINISHED command to a method by name, so the string must keep matching
     * onLoginFinish, which must stay public.
     */
    override fun collectCommands(map: MutableMap<CommandID, Method>?) {
        super.collectCommands(map)
        CommandMapBuilder.newBuilder(this, map).register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    /**
     * Runs only on a successful result while a user is logged in. It reconnects the socket,
     * notifies scroll and hybrid refresh, and refreshes stage views, which also refetches room
     * info.
     */
    fun onLoginFinish(result: CommonResult<*, *>) {
        if (result.code == ResultCode.SUCCESS && UserUtils.isLoggedIn()) {
            CommandCenter.getInstance().execute(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM)
            refreshStageViews()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
        }
    }

    /**
     * Fetches stage room info for the current user id, with up to 3 retries. A failure only marks
     * the room as STAGE; a success updates room type, title, gift tracks, local slot, player and
     * PK state.
     */
    private fun getRoomData() {
        val cryoliteUrl = APIConfig.getCryoliteApiV5Url()
        RetrofitManager.getApiService(cryoliteUrl, ApiV5Service::class.java)
                .getRoomInfo(LiveCommonData.getCurrentUserId())
                .setTag(TAG)
                .retry(3)
                .setClass(StageRoomInfoResult::class.java)
                .enqueue(object : RequestCallback<StageRoomInfoResult> {
                    override fun onRequestFailure(result: StageRoomInfoResult?) {
                        handleRoomInfoFailure(result)
                    }

                    override fun onRequestSuccess(result: StageRoomInfoResult?) {
                        handleRoomInfo(result)
                    }

                    private fun handleRoomInfoFailure(result: StageRoomInfoResult?) {
                        LiveCommonData.setRoomType(RoomType.STAGE)
                    }

                    private fun handleRoomInfo(result: StageRoomInfoResult?) {
                        if (result != null) {
                            // Type 0 maps to STAGE; every other value maps to INTERACTIVE.
                            if (result.type == 0) {
                                LiveCommonData.setRoomType(RoomType.STAGE)
                            } else {
                                LiveCommonData.setRoomType(RoomType.INTERACTIVE)
                            }

                            val host = result.host
                            LiveCommonData.setLastGiftTrackId(host.uid)
                            (findViewById<View>(R.id.roomTitleVIew) as StageRoomTitleView).bindRoomInfo(result)

                            var members = result.members
                            LiveCommonData.setGiftTracks(members.toList())
                            // Runs before the player update so that a linked local user moved to a
                            // new slot republishes into it.
                            updateStageMembers(result.members)
                            (findViewById<View>(R.id.player) as VideoMultipPlayerView?)!!.updateStageRoom(result)

                            //初始化当前的pk状态
                            setCurrentProgram(result.current_show_id!!)

                            // Room info starts the countdown only for the first program type,
                            // before any program update push, and only when pkStage is 1;
                            // pkShowRemain must then be non-null.
                            if (programType == MultiplayerRoomControllerView.PROGRAM_TYPE_FIRST && programInitialized) {
                                val current_show_info = result.current_show
                                if (current_show_info != null) {
                                    if (current_show_info.pkStage == 1) {
                                        setVisibleWithTag(findViewById<View>(R.id.button_vote) as ImageView)
                                        startPkCountDown(current_show_info.pkShowRemain!!)
                                    }
                                }
                            }
                            if (programType == MultiplayerRoomControllerView.PROGRAM_TYPE_SECOND) {
                                val current_show_info = result.current_show
                                if (current_show_info != null) {
                                    val videoMultipPlayerView = findViewById<View>(R.id.player) as VideoMultipPlayerView
                                    videoMultipPlayerView.resetMicStates()

                                    // && binds tighter than ||, so video is enabled when pkStage
                                    // is 1, or when pkStage is 2 with status 1. Example: pkStage
                                    // 2, status 0 does nothing; index -1 is always skipped.
                                    if (current_show_info.pkStage == 1 || current_show_info.pkStage == 2 && current_show_info.status == 1) {
                                        if (current_show_info.index != -1) {
                                            videoMultipPlayerView.getControl(current_show_info.index).setVideoEnabled(true)
                                        }
                                    }
                                }

                            }
                        }
                    }
                })
    }

    /**
     * Only for a linked user with a member list. If the user's listed slot differs from
     * streamIndex, it stops publishing, previews and republishes in the listed slot, then stores
     * that index. The loop stops at the first match.
     */
    private fun updateStageMembers(members: List<StageRoomInfoResult.MembersBean>?) {
        if (mcManager != null) {
            if (mcManager!!.isLinking() && members != null) {
                for (member in members) {
                    if (member.uid == UserUtils.getUserId()) {
                        if (member.index != mcManager!!.streamIndex) {
                            mcManager!!.stopPublishing2()
                            mcManager!!.setPreviewView2((findViewById<View>(R.id.player) as VideoMultipPlayerView).getControl(member.index).getLocalTextureView())
                            mcManager!!.startPreview()
                            mcManager!!.updatePublishStream()
                            mcManager!!.streamIndex = member.index
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * Show id 1 maps to FIRST, 2 to SECOND, anything else to NONE. Mic states are reset on every
     * call, even when the type does not change.
     */
    private fun setCurrentProgram(show_id: Long) {
        programType = if (show_id == 1L) {
            MultiplayerRoomControllerView.PROGRAM_TYPE_FIRST
        } else if (show_id == 2L) {
            MultiplayerRoomControllerView.PROGRAM_TYPE_SECOND
        } else {
            MultiplayerRoomControllerView.PROGRAM_TYPE_NONE
        }
        (findViewById<View>(R.id.player) as VideoMultipPlayerView).resetMicStates()
    }


    /**
     * The dialog is shown only when an activity and a fragment manager exist, but the vote button
     * is shown either way.
     */
    private fun showStartVoteDialog() {
        val mStartStageVoteDialog = StartStageVoteDialog()
        if (activity != null) {
            getSupportFragmentManager()?.let { mStartStageVoteDialog.show(it, "mStartStageVoteDialog") }
        }
        setVisibleWithTag(findViewById<View>(R.id.button_vote) as ImageView)
    }

    private fun showStageTimeDownDialog() {
        val mStageTimeDownDialog = StageTimeDownDialog()
        if (activity != null) {
            getSupportFragmentManager()?.let { mStageTimeDownDialog.show(it, "StageTimeDownDialog") }
        }
    }

    /**
     * start, show and ending pushes act by stage: 0 opens the vote dialog, 1 stores the remaining
     * time and opens the countdown dialog, and 2 and 3 hide the countdown; other stages do
     * nothing. Types containing "warrior" refetch room info instead.
     */
    private fun setStageStatus(stageStatus: StagePkProgramStatus) {
        if (stageStatus.type == "start" || stageStatus.type == "show" || stageStatus.type == "ending") {
            when (stageStatus.stage) {
                0 -> showStartVoteDialog()
                1 -> {
                    timeRemain = stageStatus.remain
                    showStageTimeDownDialog()
                }
                2 -> hideStageCountdown()
                3 -> hideStageCountdown()
            }
        } else if (stageStatus.type.contains("warrior")) {
            getRoomData()
        }
    }


    private fun hideStageCountdown() {
        findViewById<RelativeLayout>(R.id.layStageTime).visibility = View.GONE
        findViewById<ImageView>(R.id.button_vote).visibility = View.GONE
    }


    /**
     * Restarts the PK countdown on tvCountDown with white text. Each tick picks the normal
     * background above 30 and the warning background otherwise. Reaching 0 refetches room info,
     * and the countdown layout is made visible.
     */
    private fun startPkCountDown(remainTime: Long) {
        // 记录当前倒计时背景，避免每秒重复设置
        var back = -1
        countDownWorker?.cancel()
        findViewById<TextView>(R.id.tvCountDown).setTextColor(ContextCompat.getColor(context, R.color.white))
        // remainTime, 30 and 10 go to startDown; the callback value is the remaining count
        // compared with 30 below.
        countDownWorker = (findViewById<TextView>(R.id.tvCountDown))?.startDown(remainTime, 30, 10) {
            if (it > 30) {
                if (back != R.drawable.bg_countdown || back == -1) {
                    (findViewById<ImageView>(R.id.imTime))?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_countdown))
                }
                back = R.drawable.bg_countdown
            } else {
                if (back != R.drawable.bg_countdow_warning || back == -1) {
                    (findViewById<ImageView>(R.id.imTime))?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_countdow_warning))
                }
                back = R.drawable.bg_countdow_warning
            }
            if (it == 0) {
                getRoomData()
            }
        }
        setVisibleWithTag(findViewById<View>(R.id.layStageTime) as RelativeLayout)
    }

    /**
     * Asks the hybrid web view to run the art show vote action; building the JSON can only fail
     * with JSONException, which is just printed.
     */
    private fun sendArtShowVote() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("action", "bridge.stageRoom.artShowVote")
            callJs(MobileHybridManager.hybridWebView?.getAtyWebView(), jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Tags three views with tag_keep: 1 for the PK light and VS background, 0 for the player.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.ivPkLight).setTag(R.id.tag_keep, 1)
        findViewById<ImageView>(R.id.bgVs).setTag(R.id.tag_keep, 1)
        findViewById<VideoMultipPlayerView>(R.id.player).setTag(R.id.tag_keep, 0)
    }


    /**
     * Program types stored in programType by setCurrentProgram from show ids 1 and 2; -1 is used
     * before the first mapping.
     */
    companion object {
        const val PROGRAM_TYPE_NONE = 0
        const val PROGRAM_TYPE_FIRST = 1
        const val PROGRAM_TYPE_SECOND = 2
    }

}
