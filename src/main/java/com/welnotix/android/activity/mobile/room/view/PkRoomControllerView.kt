/*
 * Drives the multi-seat PK room screen. It inflates the room layout, subscribes to room
 * notifications and the stream player in prepare, and starts the socket, info requests and
 * room-info polling in roomDataLoad. Each fetched StageRoomInfoResult goes through setRoomResult,
 * which updates shared LiveCommonData and pushes the data into the player, timer and title views.
 * onDataChanged maps each notification key to dialogs, seat stream changes or a refetch. show2
 * removes the subscriptions, stops polling and releases the lazily created RoomStageLiveManager,
 * which ensureMcManager recreates if needed.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.welnotix.android.activity.mobile.room.LuckyGiftDialogManager
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.activity.mobile.room.RoomStageLiveManager
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.LuckyGiftReward
import com.welnotix.android.cloudapi.data.MultiPkLadderResult
import com.welnotix.android.cloudapi.data.PkStaffMessage
import com.welnotix.android.cloudapi.data.StarPKRankWarp
import com.welnotix.android.cloudapi.data.StreamChangeCloseData
import com.welnotix.android.cloudapi.data.StreamChangeData
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.TimeStatisticsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.utils.streamPlayer.BaseOnStreamPlayListener
import com.welnotix.android.framework.utils.streamPlayer.onStreamPlayListener
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.RoomBannerRunwayView
import com.welnotix.android.widget.dialog.multipstarpk.ForceClosePkDialog
import com.welnotix.android.widget.dialog.multipstarpk.StaffWarnDialog
import com.elvedor.android.R

import java.lang.reflect.Method

import kotlin.jvm.JvmOverloads

class PkRoomControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRoomControllerView(context, attrs, defStyleAttr) {
    /**
     * Also used as the request tag in getRoomData.
     */
    val TAG = "PKRoomFragment"
    /**
     * Created lazily by ensureMcManager and set back to null in show2, so every use after show2
     * depends on ensureMcManager running first.
     */
    var mcManager: RoomStageLiveManager? = null

    /**
     * Drives the periodic room-info refresh; created once in getRoomInfoTimely and then reused,
     * and cancelled in show2.
     */
    var countDownWorker: CountDownWorker? = null
    var previewDialog: StageVideoDialog? = null
    /**
     * Becomes true on the first video size callback and is not reset anywhere here, so the watch
     * action is sent once per view.
     */
    var pullSuccess = false
    /**
     * Last seen member_source; starts at -1 in init so the first room result with any other value
     * fires the mode-change notification.
     */
    var pkmode = 0
    private var runwayView: RoomBannerRunwayView? = null
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(),this)
        // The layout must be inflated before initView, because initView looks up child views by id
        // and casts them to non-null types.
        LayoutInflater.from(context).inflate(R.layout.layout_pk_room_fragment, this)
        initView()
        pkmode = -1
    }

    /**
     * Holds the last room result that had at least one member; an empty-member result leaves the
     * previous one in place.
     */
    var result: StageRoomInfoResult? = null

    override fun prepare() {
        super.prepare()
        // Starts the room timer that onVideoSizeChanged later checks against a 1000 threshold.
        TimeStatisticsUtils.startTiming(TimeStatisticsUtils.startRoomTag)
        ZegoApiManager.getInstance().restartSdk(false)
        // Counted on each prepare, so a view prepared twice adds two.
        LiveWatchTimeRecoder.watchCount++
        LogUtils.debug("roomid", "initData" + LiveCommonData.getCurrentUserId())
        // Every key registered below is handled in onDataChanged, and all of them are removed
        // together by unregisterObserver in show2.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_REPULL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_PK_VALUE_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_OPEN_CONTROL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHECK_MIC_STATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_OPEN_CONTROL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_PREVIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_STREAM_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_STAFF_FORCE_OFF, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_STAFF_WARN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_LADDER_RESULT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LUCKY_GIFT_REWARD, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MONSTER_IS_COMING, this)
        // Paired with removeListener in show2; the same listener object must be passed to both.
        StreamPlayerManager.streamPlayer.addListener(streamPlayListener as onStreamPlayListener)
        val layoutRoomGift: FrameLayout = findViewById(R.id.layoutRoomGift)
        RoomUnitManager.attachGiftTrack(layoutRoomGift)
        val layoutHybirdWebview:FrameLayout = findViewById(R.id.layoutHybirdWebview)
        RoomUnitManager.attachHybridView(layoutHybirdWebview, findViewById<ConstraintLayout>(R.id.layoutControl))
        // The gift track width is the screen width multiplied by the 4:3 screen scale.
        RoomUnitManager.showGiftTrack((DisplayUtils.getScreenWidth() * Screen.SCREEN_4_3.getScale()).toInt())
    }

    override fun roomDataLoad(isRefresh:Boolean) {
        super.roomDataLoad(isRefresh)
        // On a refresh an existing runway is reused and just advanced. Otherwise the runway is
        // always reattached.
        if(isRefresh) {
            if (runwayView != null) {
                runwayView?.scheduleScrollNext()
            } else {
                runwayView = RoomUnitManager.attachBannerRunway(findViewById(R.id.roomRunwayView), findViewById(R.id.planeSvga))
            }
        }else{

            runwayView = RoomUnitManager.attachBannerRunway(findViewById(R.id.roomRunwayView), findViewById(R.id.planeSvga))
            runwayView?.scheduleScrollNext()
        }
        // After the runway is handled, gift tracks are cleared, the socket is connected and admin
        // and star info are requested, before room data is fetched once and polling starts.
        RoomUnitManager.clearGiftTrack()
        ZegoApiManager.getInstance().initVideoPlugins()
        StreamPlayerManager.streamPlayer.currentRoomId = LiveCommonData.getCurrentUserId().toString()
        CommandCenter.getInstance().dispatchCommand(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
        CommandCenter.getInstance().dispatchCommand(Command(CommandID.REQUEST_ADMIN_LIST, LiveCommonData.getCurrentUserId()))
        CommandCenter.getInstance().dispatchCommand(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), true, false))
        LiveCommonData.refreshRoomStarResult()
        SensorsUtils.getInstance().trackStartWatching()
        SensorsConfig.trackingEnabled = true
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS)
        getRoomData()
        getRoomInfoTimely()
    }

    /**
     * Reacts to stream player events for this room; added in prepare and removed in show2.
     */
    var streamPlayListener: BaseOnStreamPlayListener = object : BaseOnStreamPlayListener() {
        override fun onStreamStateChanged(streamId: String?, isSuccess: Boolean) {
            // Only failed streams with a known id trigger a refresh of the seat that plays that
            // stream.
            if (!isSuccess && streamId != null) {
                val player:VideoMultiPkPlayerView? =  findViewById(R.id.player)
                player?.refreshMemberByStreamId(streamId)
            }
        }

        override fun onVideoSizeChanged(streamId: String?, width: Int, height: Int) {
            // The first decoded video frame counts as a successful pull and reports the watch
            // action once.
            if (!pullSuccess) {
                pullSuccess = true
                MessageSendUtils.sendWatchAction(true)
            }
            TimeStatisticsUtils.checkOverThreshold(TimeStatisticsUtils.startRoomTag, 1000, true)
        }
    }


    /**
     * Undoes prepare: observers and the stream listener are removed, polling stops and the live
     * manager is released, so no callbacks reach this view afterwards.
     */
    override fun show2() {
        super.show2()
        DataChangeNotification.getInstance().unregisterObserver(this)
        StreamPlayerManager.streamPlayer.removeListener(streamPlayListener)
        val player:VideoMultiPkPlayerView? =  findViewById(R.id.player)
        // Playback of all streams is resumed here, even though the rest of show2 tears down the
        // room.
        player?.playAllStreams()
        countDownWorker?.cancel()
        mcManager?.release()
        mcManager = null
        LuckyGiftDialogManager.clearAll()
    }

    override fun release2() {
        super.release2()
        LuckyGiftDialogManager.clearAll()
    }

    override fun initView() {
        // Tags the PK light and the VS background with 1 under tag_keep and the player with 0.
        val ivPkLight:ImageView = findViewById(R.id.ivPkLight)
        ivPkLight.setTag(R.id.tag_keep, 1)
        val bgVs:ImageView = findViewById(R.id.bgVs)
        bgVs.setTag(R.id.tag_keep, 1)
        val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
        player.setTag(R.id.tag_keep, 0)
    }


    override fun onDataChanged(issue: IssueKey, value: Any?) {
        super.onDataChanged(issue, value)
        // Runs before the switch so branches may use mcManager with !!; the null check at the
        // farewell branch cannot fail after this call.
        ensureMcManager()
        when (issue) {
            IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM -> {
                // When the user is on stage or linking, leaving needs confirmation and the
                // activity finishes only after the positive button; otherwise it finishes at once.
                if (mcManager!!.isLiving ||
                    mcManager!!.isLinking()) {
                    mcManager?.showConfirmDialog(context!!, "正在进行连麦。离开直播间将断开连麦",
                        "离开", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                                val activity = this@PkRoomControllerView.activity
                                activity?.finish()
                            }
                        })
                } else {
                    activity?.finish()
                }
            }
            IssueKey.ISSUE_MULTI_PK_REPULL->{
                getRoomData()
            }
            // Every progress change refetches room data; the extra handling below applies only
            // when the value is a StreamChangeData.
            IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE->{
                getRoomData()
                if(value is StreamChangeData){
                    val data = value
                    val type = data.type
                    // At farewell end a live user ends the farewell and is taken to the broadcast
                    // room; a viewer gets a hint dialog built from the from_room_id_key extra, 0
                    // if missing, and the last result.
                    if(type== FAREWELL_END){
                        val mcManager = this.mcManager ?: throw NullPointerException()
                        if(mcManager.isLiving ){
                            mcManager.endFarewell()
                            LiveUtils.startBroadcastRoom(context)
                        }else{
                            val activity = this@PkRoomControllerView.activity
                            if (activity != null) {
                                val dialog = PkRoomHinttDialog()
                                dialog.showSelectDialog(context, activity.intent.getLongExtra("from_room_id_key", 0), result)
                            }
                        }
                    }else if(type== ENTER_FAREWELL){
                        val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
                        player.stopPkStreams()
                        if(result?.getMembers()!=null){
                            for (pkMemberBean in result?.getMembers()!!) {
                                if(pkMemberBean.getUid()==UserUtils.getUserId()){
                                    PKRoomDialogManager.showPKEnd(context,data.duration)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            IssueKey.ISSUE_MULTI_PK_STREAM_CHANGE->{
                // A StreamChangeCloseData means a seat was closed; any other value is tried as a
                // StreamChangeData camera or mic change.
                val closeData = value as? StreamChangeCloseData
                if(closeData!=null){
                    // Publishing stops only when the closed seat is the current user's and someone
                    // other than that user closed it.
                    if(closeData.uid==UserUtils.getUserId() && UserUtils.getUserId()!=closeData.operator_id){
                        mcManager?.stopPublishing()
                    }
                    //断开连麦
                    val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
                    // The closed seat is emptied no matter who owned it.
                    player.getPkView(closeData.index).setMember(null,0)
                } else{
                    val data = value as? StreamChangeData
                    if(data!=null) {
                        val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
                        val pkView = player.getPkView(data.index)
                        val type = data.type
                        // The type values 1 to 4 are matched against the constants declared below;
                        // the seat view at data.index is updated for any user, and the current
                        // user's own manager and toast only when data.uid is theirs.
                        if (type == CLOSE_CAMERA) {
                            if (data.uid == UserUtils.getUserId()) {
                                mcManager?.updateBeautyEnabled(false)
                                // The toast appears only when another user made the change; a
                                // self-made change updates silently.
                                if (data.operator_id != data.uid) {
                                    PromptUtils.showToast("对方暂时关闭了你的摄像头")
                                }
                            }
                            pkView.closeCamera()
                        } else if (type == CLOSE_MIC) {
                            if (data.uid == UserUtils.getUserId()) {
                                mcManager?.updateCameraEnabled(false)
                                if (data.operator_id != data.uid) {
                                    PromptUtils.showToast("对方暂时关闭了你的麦克风")
                                }
                            }
                            pkView.setMicOpen(false)
                        } else if (type == OPEN_CAMERA) {
                            if (data.uid == UserUtils.getUserId()) {
                                mcManager?.updateBeautyEnabled(true)
                            }
                            pkView.openCamera()
                        } else if (type == OPEN_MIC) {
                            if (data.uid == UserUtils.getUserId()) {
                                mcManager?.updateCameraEnabled(true)
                            }
                            pkView.setMicOpen(true)
                        }
                    }
                }
            }
            IssueKey.ISSUE_ROOM_REFRESH ->{
                // A String value is a stream id and refreshes just that seat; any other value
                // replays all streams and refetches the room.
                if (value is String) {
                    val player:VideoMultiPkPlayerView? =  findViewById(R.id.player)
                    player?.refreshMemberByStreamId(value)
                }else{
                    resetAndReload()
                }
            }
            IssueKey.ISSUE_LIVE_OPEN_CONTROL ->{
                mcManager?.showLiveControl(context)
            }
            IssueKey.ISSUE_OPEN_PREVIEW ->{
                showPreviewDialog()
            }
            IssueKey.ISSUE_MULTI_PK_PK_VALUE_CHANGE ->{
                if (value is StarPKRankWarp) {
                    val player:VideoMultiPkPlayerView? =  findViewById(R.id.player)
                    player?.setPkValue(value)
                }
            }
            IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION->{
                showPreviewDialog()
            }
            // The force-off dialog needs both an activity and a fragment manager; the room is
            // refetched whether or not it appears.
            IssueKey.ISSUE_MULTI_PK_STAFF_FORCE_OFF->{
                if (activity != null) {
                    val fm = getSupportFragmentManager()
                    if(fm!=null) {
                        ForceClosePkDialog.newInstance().show(fm, "ForceClosePkDialog")
                    }
                }
                getRoomData()
            }
            IssueKey.ISSUE_MULTI_PK_STAFF_WARN->{
                // Set only when the staff message text was used, so a missing message still shows
                // the warning, with an empty text.
                var flag = false
                if (value is PkStaffMessage) {
                    if (value.getMsg() != null) {
                        if (activity != null) {
                            val fm = getSupportFragmentManager()
                            if(fm!=null) {
                                StaffWarnDialog.newInstance(value.getMsg()).show(fm, "StaffWarnDialog")
                            }
                            flag = true
                        }
                    }
                }
                if(!flag){
                    if (activity != null) {
                        val fm = getSupportFragmentManager()
                        if(fm!=null) {
                            StaffWarnDialog.newInstance("").show(fm, "StaffWarnDialog")
                        }
                    }
                }
                getRoomData()
            }
            IssueKey.ISSUE_MULTI_PK_LADDER_RESULT->{

                // The ladder result list is shown only to users who are not live, and it turns on
                // the punish dialog flag of the time view.
                if(mcManager?.isLiving != true) {
                    if(value is MultiPkLadderResult){
                        val activity = this@PkRoomControllerView.activity
                        if (activity != null) {
                            val fm = getSupportFragmentManager()
                            if (fm != null) {
                                val dialog = PKResultListDialog()
                                dialog.addData(value)
                                dialog.show(fm, "PKResultListDialog")
                                // Looked up in the activity, not in this view, and cast to a
                                // non-null type.
                                val view: MultiPkTimeView = activity.findViewById(R.id.multiTimeView)
                                view.showPunishDialog = true
                            }
                        }
                    }
                }
            }
            IssueKey.ISSUE_LUCKY_GIFT_REWARD->{
                val reward = value as? LuckyGiftReward
                if(reward!=null){
                    showLuckyGiftReward(reward)
                }
            }
            IssueKey.ISSUE_MONSTER_IS_COMING->{
                RoomUnitManager.showActSvga(findViewById<ConstraintLayout>(R.id.layoutControl))
            }
            else ->{}
        }
    }

    /**
     * Fetches the PK room info for the current room id; success goes to setRoomResult and failure
     * is ignored, so the next poll is the only retry. The API base URL must be non-null.
     */
    private fun getRoomData(){
        val cryoliteApiV5Url=APIConfig.getCryoliteApiV5Url()
        RetrofitManager.getApiService(cryoliteApiV5Url!!,ApiV5Service::class.java).getPkRoomInfo(LiveCommonData.getCurrentUserId()).setTag(TAG).setClass(StageRoomInfoResult::class.java).enqueue(object :RequestCallback<StageRoomInfoResult> {
            override fun onRequestSuccess(result: StageRoomInfoResult?) {
                setRoomResult(result)
            }

            override fun onRequestFailure(result: StageRoomInfoResult?) {

            }
        })
    }

    /**
     * A null result changes nothing; any non-null result updates room type, order, background and
     * all child views, even when its member list is empty.
     */
    fun setRoomResult(result: StageRoomInfoResult?) {
        if (result != null) {

            if (!CheckUtils.isCollectionEmpty(result.getMembers())) {
                this.result = result
            }
            ensureMcManager()
            LiveCommonData.setRoomType(RoomType.PK)
            LiveCommonData.setRoomOrder(result.getMember_source())
            // Example: pkmode is -1 and member_source is 2, so the change is notified and pkmode
            // becomes 2; a later result with 2 notifies nothing.
            if(pkmode!= result.getMember_source()) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LUCKY_GIFT_PKMODE_CHANGE)
                pkmode = result.getMember_source()
            }
            updateBackground()
            val roomFeedMessageView: RoomFeedMessageView? =  findViewById(R.id.roomFeedMessageView)
            // Progress 0 or 1 enables the feed filter; 2 and above disable it.
            roomFeedMessageView?.setFilterShow(result.getProgress() < 2)
            // The host is expected to be non-null, since it is stored in a non-null type.
            val hostUserId: StageRoomInfoResult.MembersBean = result.getHost()
             LiveCommonData.setLastGiftTrackId(hostUserId.getUid())
            result.getMembers()?.let { LiveCommonData.setGiftTracks(it.toList()) }
            if(result.getMembers()!=null){
                for (pkMemberBean in result.getMembers()!!) {
                    if(pkMemberBean.getUid()==UserUtils.getUserId()){
                        // A seat index of -1 is treated as unassigned: the current user's seat is
                        // taken from the room result once, and live access is checked at that
                        // time.
                        if(mcManager!!.getSeatIndex()==-1){
                            mcManager!!.setSeatIndex(pkMemberBean.getIndex())
                            LiveUtils.ensureLiveAccess(context!!)
                        }
                    }
                }
            }
            // The player, timer and title views are updated last, after LiveCommonData and the
            // seat index are set.
            val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
            player.updateStageRoomInfo(result)
            val multiTimeView:MultiPkTimeView =  findViewById(R.id.multiTimeView)
            multiTimeView.updateStage(result)
            val roomTitleVIew:PkRoomTitleView =  findViewById(R.id.roomTitleVIew)
            roomTitleVIew.updateResult(result)
        }
    }

    /**
     * The dialog is built once and reused; each call shows it again for the current live manager,
     * which onDataChanged has already ensured.
     */
    private fun showPreviewDialog() {
        if (previewDialog == null) {
            previewDialog = StageVideoDialog(context)
            if (previewDialog != null) {
                // On dismiss, a linking or live user gets preview output moved to their seat's
                // texture with the camera on; otherwise the preview is stopped.
                previewDialog?.setOnDismissListener {
                    val player:VideoMultiPkPlayerView =  findViewById(R.id.player)
                    val pkView = player.getPkView(mcManager!!.getSeatIndex())
                    if (pkView != null) {
                        if (mcManager!!.isLinking() ||
                            mcManager!!.isLiving) {
                            mcManager?.setPreviewView2(pkView.getPkTextureView())
                            if (mcManager != null) {
                                pkView.openCamera()
                            }
                        } else {
                            mcManager?.stopPreview2()
                        }
                    }
                }
            }
        }
        previewDialog?.showForLiveManager(mcManager!!)
    }

    /**
     * Cancels a running worker before starting it again, so repeated calls restart the schedule
     * and do not stack timers.
     */
    fun getRoomInfoTimely() {
        if (countDownWorker != null) {
            countDownWorker?.cancel()
        }
        if (countDownWorker == null) {
            // Runs for 6 hours (21,600,000 ms) and refetches every 4,000 ms, about 5,400 fetches
            // if it runs the whole time.
            countDownWorker = object : CountDownWorker(60 * 60 * 6 * 1000L, 4 * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    getRoomData()
                }

                override fun onFinish() {}
            }
        }
        countDownWorker?.start()
    }


    override fun collectCommands(commandMap: MutableMap<CommandID, Method>?) {
        super.collectCommands(commandMap)
        // LOGIN_FINISHED is bound by method name, so renaming onLoginFinish breaks this mapping.
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    private fun resetAndReload() {
        val player:VideoMultiPkPlayerView? =  findViewById(R.id.player)
        player?.playAllStreams()
        getRoomData()
    }
     /**
      * After a successful login with a logged-in user, the socket reconnects, streams replay and
      * room data reloads, with notifications sent before and after.
      */
     fun onLoginFinish(result: CommonResult<*, *>) {
        if (result.getCode() === ResultCode.SUCCESS) {
            if (UserUtils.isLoggedIn()) {
                CommandCenter.getInstance().dispatchCommand(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM)
                resetAndReload()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
            }
        }
    }

    /**
     * Type values for StreamChangeData; ENTER_FAREWELL shares 4 with OPEN_MIC but is only compared
     * in the progress branch, and the camera and mic values only in the stream branch.
     */
    val CLOSE_CAMERA : Int = 1
    val OPEN_CAMERA :Int = 3
    val CLOSE_MIC :Int = 2
    val OPEN_MIC :Int = 4
    val ENTER_FAREWELL= 4
    val FAREWELL_END= 0

    /**
     * The new manager is bound to the current activity and set to stage mode before any use.
     */
    private fun ensureMcManager() {
        if (mcManager == null) {
            mcManager = RoomStageLiveManager()
            mcManager?.attachActivity(activity)
            mcManager?.setStageMode(true)
        }
    }

    /** 背景色  */
    private fun updateBackground() {
        // Mic rooms use the friend PK background and hide the VS image; other rooms use the
        // multi-seat background and show it.
        if (LiveCommonData.isMicRoom()) {
            val layoutControl: ConstraintLayout = findViewById(R.id.layoutControl)
            layoutControl.background = ContextCompat.getDrawable(context, R.drawable.bg_friend_pk)
            val bgVs:ImageView = findViewById(R.id.bgVs)
            bgVs.visibility = View.GONE
        } else {
            val layoutControl: ConstraintLayout = findViewById(R.id.layoutControl)
            layoutControl.background = ContextCompat.getDrawable(context, R.drawable.bg_room_multip)
            val bgVs:ImageView = findViewById(R.id.bgVs)
            bgVs.visibility = View.VISIBLE
        }
    }

    /**
     * Called only for rewards that cast to LuckyGiftReward; any pending reward dialogs are cleared
     * in show2 and release2.
     */
    private fun showLuckyGiftReward(data: LuckyGiftReward) {
        LuckyGiftDialogManager.showGiftDialog(data)
    }
}
