/*
 * Builds the seat requests of a live room against the v1 API as top-level helpers: room info,
 * owner and user going live, invite cancel, seat break and mic or camera operations, all keyed by
 * the current room id. ShenHaoRoomLiveManager observes DataChangeNotification keys and answers
 * most of them by fetching room info. It stores that info in LiveCommonData, then redraws
 * videoViews and restarts pull playback for every streaming seat. This user's own stream moves
 * from a preview in showMicDialog, to publishing and heartbeats in notifyLianMaiMode, to stopLive.
 * A Zego sound level monitor feeds each level to every video view, and release stops the monitor,
 * the handler tasks and the tagged requests.
 */
package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.BaseResult
import kotlinx.android.synthetic.main.room_shenhao_videoview.view.*
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.view.MicVideoDialog
import com.welnotix.android.activity.mobile.room.view.RoomShenhaoVideoView
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.fragment.live.mobile.LiveStarManager
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.LiveMessageParseUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.streamPlayer.StreamOption
import com.welnotix.android.framework.widget.baseUi.UiActionSheet
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.elvedor.android.R
import com.elvedor.android.factory.reportStopPublish
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor

val SEAT_NONE = -1
val SEAT_0 = 0
val SEAT_1 = 1
val SEAT_2 = 2
val SEAT_3 = 3
val SEAT_4 = 4
val SEAT_5 = 5
val SEAT_6 = 6
val SEAT_7 = 7
/** Seat status of a seat whose occupant is streaming (the video views show video only then). */
private val onLiveStatus = SEAT_7

/**
 * These action strings are sent as the "type" field of micOps; showMicActionSheet picks one from
 * the tapped label.
 */
val CLOSE_VIDEO_ACTION = "close_video";
val OPEN_VIDEO_ACTION = "open_video";

val CLOSE_VOICE_ACTION = "close_voice";
val OPEN_VOICE_ACTION = "open_voice";
/**
 * Stream ids are the user id followed by this suffix, so user 1234 gets "1234_bigr". toStreamId
 * and startUserLive build ids the same way, which lets replayStream and refreshPlayers match seats
 * to streams.
 */
val BIGR_SUFFIX = "_bigr";
/**
 * These are the values of mode: switchToVideoMode sets ON_STATE and switchToVoiceMode sets
 * OFF_STATE.
 */
val ON_STATE = 1;
val OFF_STATE = 0;
val DOWN_SEAT_TEXT = "抱下麦位"
val DISCONNECT_TEXT = "断开连接"
/**
 * Used as seat positions when choosing the disconnect label and when deciding whether camera
 * switching is offered.
 */
val MODE_0 = 0
val MODE_1 = 1
val MODE_2 = 2
/**
 * Returns the request without a tag or retry. fetchRoomInfo adds both before enqueueing.
 */
fun getBigrRoomInfoRequest(): RetrofitRequest<BigrRoomItemResult> {
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).getBigrRoomInfo(LiveCommonData.getCurrentUserId())
        .setClass(BigrRoomItemResult::class.java);
}

/**
 * Builds the owner's go-live request with live_type 2 and the owner's stream id from toStreamId.
 * Like every helper here, it returns the request unsent, so the caller chooses the tag, retry and
 * callback.
 */
fun startRoomLive(video: Boolean, voice: Boolean): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("stream_id", toStreamId(UserUtils.getUserId()))
        .put("live_type", 2)
        .put("voice", voice)
        .put("video", video)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    )
        .bigrRoomLiveOn(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * Sends only the room id. stopLive uses it when this user is the owner, and so does the disconnect
 * choice in the action sheet when the owner is on their own seat.
 */
fun stopRoomLive(): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomLiveOff(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * Same body as startRoomLive plus the seat position, with a stream id built in the same form as
 * toStreamId.
 */
fun startUserLive(video: Boolean, voice: Boolean, pos: Int): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("stream_id", UserUtils.getUserId().toString() + BIGR_SUFFIX)
        .put("live_type", 2)
        .put("voice", voice)
        .put("video", video)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    )
        .bigrRoomUserLiveOn(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * Withdraws the invite or application of userId for seat pos. showCancelApplySheet is its caller.
 */
fun cancelInviteUser(userId: Long, pos: Int): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrCancelInviteUser(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * userId defaults to this user, which is how stopLive leaves its own seat by passing only the
 * position.
 */
fun breakRoomUser(pos: Int, userId: Long = UserUtils.getUserId()): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomUserBreak(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * type is one of the four action strings above; the server applies it to userId in the current
 * room.
 */
fun micOps(type: String, userId: Long): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("type", type)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomMicops(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)

}

fun toStreamId(userId: Long): String {
    return userId.toString() + BIGR_SUFFIX
}

/**
 * Extends LiveStarManager, whose preview, publishing and tools-service calls this class drives.
 * Its own state is the seat the user is acting on, the wished-for video and audio flags, and the
 * streams it is currently pulling.
 */
class ShenHaoRoomLiveManager(context: Context) : LiveStarManager() {
    var mContext: Context = context
    val tag = "ShenHaoRoomLiveManager"
    /**
     * showMicDialog and showMicActionSheet branch on this value: ON_STATE means video mode and
     * OFF_STATE means voice mode.
     */
    var mode = ON_STATE
    /**
     * Indexed in step with LiveCommonData.getSeatList(): seat i plays into videoViews[i]. It
     * must be assigned before the first room refresh or sound level callback, and it must hold at
     * least as many views as there are seats.
     */
    lateinit var videoViews: List<RoomShenhaoVideoView>
    /**
     * Holds the seats whose pull streams refreshPlayers started, so that the next refresh stops
     * exactly those streams before starting new ones.
     */
    var playingPosList: MutableList<BigrRoomItemResult.PosBean> = ArrayList()
    var micDialog: MicVideoDialog? = null
    /**
     * These local wishes, rather than the seat's server state, are passed as sharedMode and
     * inviteMode when publishing starts.
     */
    var videoOn = false
    var audioOn = false
    /**
     * The seat the user is acting on. The mic dialog callbacks, the action sheets, applyAvConfig
     * and showSearchDialog all read it, so it must be assigned before any of them runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentPos: BigrRoomItemResult.PosBean
    /**
     * Runs on the main looper, so heartbeats and delayed replays run on the UI thread, and release
     * can cancel all of them with one call.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * The sheet click handler matches these labels by their text, so every label and the
     * disconnect text must be distinct.
     */
    val beautySettingText = "美颜设置"
    val openCameraText = "打开摄像头"
    val closeCameraText = "关闭摄像头"
    val openMicText = "打开麦克风"
    val closeMicText = "关闭麦克风"
    val switchCameraText = "切换摄像头"

    /**
     * Seats MODE_0 and MODE_1 offer "disconnect", seat MODE_2 offers "down seat". The returned text
     * also identifies the first branch in the sheet click handler, so it must differ from every
     * other sheet label.
     */
    private fun resolveActionText(pos: Int): String = when (pos) {
        MODE_0 -> DISCONNECT_TEXT
        MODE_1 -> DISCONNECT_TEXT
        MODE_2 -> DOWN_SEAT_TEXT
        else -> DISCONNECT_TEXT
    }

    /**
     * The activity is attached and the observers are registered at construction. The sound level
     * monitor is started with a cycle of 1500, and its callback goes straight to
     * dispatchSoundLevel, so videoViews must be set before the first callback.
     */
    init {
        val activity = ActivityManager.getActivity(mContext)
        attachActivity(activity)
        registerObservers2()
        ZegoSoundLevelMonitor.getInstance().setCycle(1500)
        ZegoSoundLevelMonitor.getInstance().start()
        ZegoSoundLevelMonitor.getInstance().setCallback(
            object : IZegoSoundLevelCallback {
                override fun onCaptureSoundLevelUpdate(soundLevelInfo: ZegoSoundLevelInfo?) {
                    // A null capture level counts as 0, so both silence and a missing info object
                    // are dropped. Remote levels are all passed on.
                    if ((soundLevelInfo?.soundLevel ?: 0f) <= 0) return
                    dispatchSoundLevel(soundLevelInfo)
                }

                override fun onSoundLevelUpdate(soundLevelInfos: Array<ZegoSoundLevelInfo>?) {
                    soundLevelInfos?.forEach {
                        dispatchSoundLevel(it)
                    }
                }
            }
        )
    }

    // Waits a moment, then restarts playback on every seat whose stream id matches.
    fun replayStream(stream: String) {
        // An empty stream id returns at once, so no replay is scheduled.
        if (TextUtils.isEmpty(stream)) {
            return
        }
        // The seat list is read when the task runs 2000 ms later, not when it is posted, so seat
        // changes made during the delay are honoured. A matching seat plays into the view at the
        // same index.
        handler.postDelayed({
            LiveCommonData.getSeatList().forEachIndexed { index, posBean ->
                if (toStreamId(posBean.uid) == stream) {
                    startPlayback(posBean, videoViews[index].surface)
                }
            }
        }, 2000L)
    }

    /**
     * A null entry becomes an empty PosBean, so isVideoAt and isVoiceAt read its defaults. The
     * index must still lie within the seat list.
     */
    fun getPosBeanAt(index: Int): BigrRoomItemResult.PosBean {
        return (LiveCommonData.getSeatList()[index] ?: BigrRoomItemResult.PosBean())
    }

    /**
     * If this user appears on more than one seat, the last one wins. If they appear on none, an
     * empty PosBean is returned.
     */
    fun getSelfPos(): BigrRoomItemResult.PosBean {
        return LiveCommonData.getSeatList().lastOrNull {
            it.uid == UserUtils.getUserId()
        } ?: BigrRoomItemResult.PosBean()
    }

    /**
     * Every view redraws itself from the stored room info. Playback restarts only when resetPlayer
     * is true; ISSUE_SHENHAO_MODIFYINFO_CHANGE is the one path that passes false.
     */
    fun resetVideoViews(resetPlayer: Boolean = true) {
        videoViews.forEach {
            it.updateView()
        }
        if (resetPlayer) {
            refreshPlayers()
        }
    }

    /**
     * Each level goes to every view, and nothing is filtered by seat here.
     */
    fun dispatchSoundLevel(soundLevelInfo: ZegoSoundLevelInfo?) {
        soundLevelInfo?.let { info ->
            videoViews.forEach {
                it.updateSoundLevel(info)
            }
        }
    }

    /**
     * Does nothing unless the top activity is BroadCastRoomActivity. The search dialog is told the
     * current seat position.
     */
    fun showSearchDialog() {
        val activity = ActivityManager.instance().topActivity
        if (activity is BroadCastRoomActivity) {
            val f = ShenHaoSearchDialogFragment()
            f.pos = currentPos.pos
            val fm = activity.supportFragmentManager
            f.show(fm, "ShenHaoSearchDialogFragment")
        }
    }

    /**
     * Tagged requests are dropped before stopLive enqueues its untagged leave request. Handler
     * tasks, including the heartbeat and pending replays, are cleared afterwards, and the monitor
     * callback is removed before the monitor stops.
     */
    override fun release() {
        super.release()
        RetrofitManager.unregister(tag)
        stopLive()
        handler.removeCallbacksAndMessages(null)
        ZegoSoundLevelMonitor.getInstance().setCallback(null)
        ZegoSoundLevelMonitor.getInstance().stop()
    }

    /**
     * The isLiving check turns repeat calls into no-ops. The owner ends the room's live session,
     * while anyone else leaves their own seat. Both requests are retried 3 times with no callback,
     * and then the heartbeat, the preview and publishing are stopped.
     */
    fun stopLive() {
        if (isLiving) {
            isLiving = false
            LiveCommonData.setIsRecording(false)
            setLiveMode(0)
            if (isLiveOwner()) {
                stopRoomLive().retry(3).enqueue(null)
            } else {
                breakRoomUser(getSelfPos().pos).retry(3).enqueue(null)
            }
            stopHeartBeat()
            stopPreview2()
            reportStopPublish("MM_STOP_INITIATIVE_1")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
        }
    }

    fun isLiveOwner(): Boolean {
        return LiveCommonData.isBigRRoomAdmin()
    }

    fun isSelfVoice(): Boolean {
        return getSelfPos().isVoice
    }

    fun isSelfVideo(): Boolean {
        return getSelfPos().isVideo
    }

    fun isVideoAt(index: Int): Boolean {
        return getPosBeanAt(index).isVideo
    }

    fun isVoiceAt(index: Int): Boolean {
        return getPosBeanAt(index).isVoice
    }

    /**
     * Capture and encoding are 640x480 at 15 fps. The bitrate follows the seat: seat 0 gets
     * 400000, seat 1 gets 200000 and any other seat gets 100000. currentPos must be set first.
     */
    fun applyAvConfig() {
        val avConfig = ZegoApiManager.getInstance().avConfig
        avConfig.setVideoEncodeResolution(640, 480)
        avConfig.setVideoCaptureResolution(640, 480)
        when (currentPos.pos) {
            0 -> {
                avConfig.videoBitrate = 400000
            }
            1 -> {
                avConfig.videoBitrate = 200000
            }
            else -> {
                avConfig.videoBitrate = 100000
            }
        }
        avConfig.videoFPS = 15
        ZegoApiManager.getInstance().setAvConfig(avConfig)
    }

    /**
     * All previously pulled streams are stopped, and then each seat is tried again. For example,
     * with seats [self live, user 5 live, empty], only user 5's seat is started and recorded,
     * because startPlayback refuses your own seat and empty seats.
     */
    fun refreshPlayers() {
        playingPosList.forEach { pos ->
            StreamPlayerManager.stopStream(toStreamId(pos.uid))
        }
        playingPosList.clear()
        // videoViews is indexed by seat index, so it must hold at least as many views as there are
        // seats.
        LiveCommonData.getSeatList().forEachIndexed { index, pos ->
            val success = startPlayback(pos, videoViews[index].surface)
            if (success) {
                playingPosList.add(pos)
            }
        }
    }

    /**
     * Every key registered here is handled in onDataChanged, and any other key falls through to
     * its empty else branch.
     */
    fun registerObservers2() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_LIVE_ON, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_LIVE_OFF, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_MIC_OPTIONS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_STREAM_BREAK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_CANCEL_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFUSE_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_STAR_ONLIVE_TARGET, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_STOP_LIVE_LOCAL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_MODIFYINFO_CHANGE, this)
    }

    /**
     * The base class handles each key first; the branches below add the room-specific response.
     */
    override fun onDataChanged(key: IssueKey, value: Any?) {
        super.onDataChanged(key, value)
        when (key) {
            IssueKey.ISSUE_BIGR_LIVE_ON, IssueKey.ISSUE_BIGR_MIC_OPTIONS, IssueKey.ISSUE_BIGR_REFRESH,
            IssueKey.ISSUE_BIGR_INVITE, IssueKey.ISSUE_BIGR_CANCEL_INVITE -> {
                fetchRoomInfo()
            }
            // Only the owner sees the refusal toast. The room is refetched only when the value is
            // a BigrOnLiveNotify.
            IssueKey.ISSUE_BIGR_REFUSE_INVITE -> {
                if (value is Message.BigrOnLiveNotify) {
                    if (isLiveOwner()) {
                        val user = value.getUser()
                        PromptUtils.showToast("${user.nickname}拒绝了你的连麦请求")
                    }
                    fetchRoomInfo()
                }
            }
            IssueKey.ISSUE_BIGR_STAR_ONLIVE_TARGET -> {
                if (value is Message.BigrOnLiveNotify) {
                    // When the notice is about this user, the room is only refetched, because your
                    // own stream is never pulled.
                    if (value.getUser().uid == UserUtils.getUserId()) {
                        fetchRoomInfo()
                        return
                    }
                    // value.pos indexes videoViews directly, so it must be a valid seat index.
                    // The notify carries no pull urls: the seat entry of that user holds them.
                    LiveCommonData.getSeatList().firstOrNull { it.uid == value.getUser().uid }?.let {
                        startPlayback(it, videoViews[value.pos].surface)
                    }
                    fetchRoomInfo()
                }
            }
            // Ends this user's publishing, if any, and then refetches the room.
            IssueKey.ISSUE_BIGR_LIVE_OFF -> {
                PromptUtils.showToast("房主已下播")
                stopLive()
                fetchRoomInfo()
            }
            IssueKey.ISSUE_BIGR_STOP_LIVE_LOCAL -> {
                stopLive()
                fetchRoomInfo()
            }
            // When the broken stream is this user's, the name in the toast is replaced and
            // publishing stops locally. The type picks one of three toasts: "bigr", "system", or
            // any other value.
            IssueKey.ISSUE_BIGR_STREAM_BREAK -> {
                if (value is Message.BigrBreakNotify) {
                    var text = value.getUser().nickname
                    if (value.getUser().uid == UserUtils.getUserId()) {
                        text = "你"
                        stopLive()
                    }
                    if (value.getType() == "bigr") {
                        PromptUtils.showToast("房主断开与${text}的连麦")
                    } else if (value.getType() == "system") {
                        PromptUtils.showToast("${text}网络环境差，已断开连接")
                    } else {
                        PromptUtils.showToast("${text}的连麦已断开")
                    }
                    fetchRoomInfo()
                }
            }
            // Refetches so that the name and signature are republished, while the running players
            // are left alone.
            IssueKey.ISSUE_SHENHAO_MODIFYINFO_CHANGE -> {
                fetchRoomInfo(true, false)
            }
            // Sets video mode and asks LiveUtils to check live access. The mic dialog itself opens
            // on ISSUE_HAS_LIVE_BROADCAST_PERMISSION.
            IssueKey.ISSUE_INFO_REFRESH -> {
                switchToVideoMode()
            }
            IssueKey.ISSUE_HAS_LIVE_BROADCAST_PERMISSION -> {
                showMicDialog()
            }
            else -> {}
        }
    }

    /**
     * A non-null result is stored in LiveCommonData before the views redraw, because the views and
     * players read the seat list from there. The caller's callback and ISSUE_BIGR_REFRESH_SUCCESS
     * fire even for a null result. On failure, only the caller's callback runs. The request is
     * tagged, so release cancels it.
     */
    fun fetchRoomInfo(updateName: Boolean = true, resetPlayer: Boolean = true,
                      callback: RequestCallback<BigrRoomItemResult>? = null) {
        getBigrRoomInfoRequest().setTag(tag).retry(3)
                .enqueue(object : RequestCallback<BigrRoomItemResult> {
                    override fun onRequestSuccess(result: BigrRoomItemResult?) {
                        if (result != null) {
                            LiveCommonData.setBigrRoom(result)
                            if (updateName) {
                                LiveMessageParseUtils.notifyShenHaoNameChange(result.room_id, result.name)
                                LiveMessageParseUtils.notifyShenHaoSignatureChange(result.room_id, result.signature)
                            }
                            resetVideoViews(resetPlayer)
                        }
                        callback?.onRequestSuccess(result)
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_REFRESH_SUCCESS)
                    }

                    override fun onRequestFailure(result: BigrRoomItemResult?) {
                        callback?.onRequestFailure(result)
                    }
                })
    }

    fun switchToVideoMode() {
        mode = ON_STATE
        videoOn = true
        audioOn = true
        LiveUtils.ensureLiveAccess(mContext)
    }

    /**
     * Voice mode keeps audio on and turns video off, and checks access through
     * LiveUtils.ensureVideoAccess.
     */
    fun switchToVoiceMode() {
        mode = OFF_STATE
        audioOn = true
        videoOn = false
        LiveUtils.ensureVideoAccess(mContext)
    }

    /**
     * In voice mode no dialog is shown: beauty is turned off and publishing starts at once. In
     * video mode, the dialog is built once, stays non-cancelable and is reused. Its callbacks read
     * currentPos and the flags each time they run.
     */
    fun showMicDialog() {
        if (mode == OFF_STATE) {
            updateBeautyEnabled(false)
            notifyLianMaiMode()
            return
        }
        if (micDialog == null) {
            micDialog = MicVideoDialog(mContext)
            micDialog!!.setCancelable(false)
            micDialog!!.listener = object : MicVideoDialog.MicDialogActionListener {
                // The preview goes to the dialog's texture. The AV config and the camera are set
                // only before going live. While not live, the start button is shown and
                // close-camera is hidden; once live, the start button is hidden.
                override fun onShow2(contentView: View) {
                    setPreviewView2(contentView.findViewById<TextureView>(R.id.textureView))
                    if (!isLiving) {
                        applyAvConfig()
                        updateCameraEnabled(true)
                    }
                    startPreview2()
                    setMicEnabledFlag(true)
                    updateBeautyEnabled(true)
                    if (isLiving) {
                        val starLiveView: TextView = contentView.findViewById(R.id.starLive)
                        starLiveView.visibility = View.GONE
                    } else {
                        val starLiveView: TextView = contentView.findViewById(R.id.starLive)
                        starLiveView.visibility = View.VISIBLE
                        val closeCameraView: TextView = contentView.findViewById(R.id.closeCamera)
                        closeCameraView.visibility = View.GONE
                    }
                }

                // Only when the current seat is streaming does the preview move back to that
                // seat's own view, or stop if video is off.
                override fun onDismiss2() {
                    if (currentPos.status == onLiveStatus) {
                        val view = findSelfVideoView()
                        val surface = view?.surface
                        if (videoOn) {
                            surface?.visibility = View.VISIBLE
                            setPreviewView2(surface)
                            startPreview2()
                        } else {
                            surface?.visibility = View.GONE
                            stopPreview2()
                        }
                    }
                }

                // The owner, or a user whose seat is already streaming, just closes the dialog.
                // Anyone else must first confirm the refusal. The dialog then closes whether the
                // refusal succeeds or fails, and a failure also shows the server message.
                override fun onClose() {
                    if (isLiveOwner() || currentPos.status == onLiveStatus) {
                        micDialog?.dismiss()
                    } else {
                        showConfirmDialog(mContext, "关闭后拒绝本次连麦", "同意", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                val bodyRequest = PostJsonHelper()
                                        .put("room_id", LiveCommonData.getCurrentUserId())
                                        .put("pos", currentPos.pos)
                                        .create()
                                RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                                        .bigrRoomInviteRefuse(UserUtils.getAccessToken(), bodyRequest)
                                        .setClass(BaseResult::class.java)
                                        .retry(3)
                                        .setTag(tag)
                                        .enqueue(object : RequestCallback<BaseResult> {
                                            override fun onRequestSuccess(result: BaseResult?) {
                                                micDialog?.dismiss()
                                            }

                                            override fun onRequestFailure(result: BaseResult?) {
                                                micDialog?.dismiss()
                                                if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                                                    PromptUtils.showToast(result.serverMsg)
                                                }
                                            }
                                        })
                            }
                        })
                    }
                }

                // The preview is moved from the dialog to this user's seat view before publishing
                // starts.
                override fun onStartLive() {
                    micDialog?.dismiss()
                    val view = findSelfVideoView()
                    setPreviewView2(view?.surface)
                    notifyLianMaiMode()
                }

                // The local flag and beauty change at once, but the server is told only while the
                // seat is streaming.
                override fun onCloseCamera() {
                    videoOn = false
                    updateBeautyEnabled(false)
                    if (currentPos.status == onLiveStatus) {
                        micOps(CLOSE_VIDEO_ACTION, currentPos.uid).setTag(tag).retry(3)
                                .enqueue(null)
                    }
                }
            }
        }
        micDialog!!.show()
    }

    /**
     * Marks the user as living and recording before publishing starts. It then broadcasts
     * ISSUE_SHENHAO_LIANMAI_MODE with the seat, whether the user is the room admin, and the video
     * and audio wishes, mapped to seatIndex, lockedMode, sharedMode and inviteMode.
     */
    fun notifyLianMaiMode() {
        isLiving = true
        LiveCommonData.setIsRecording(true)
        setupZegoCallbacks(LiveCommonData.getCurrentUserId().toString())
        startPublishService()
        val info = ShenHaoLianMaiModeInfo().apply {
            seatIndex = currentPos.pos
            lockedMode = LiveCommonData.isBigRRoomAdmin()
            sharedMode = videoOn
            inviteMode = audioOn
        }
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_LIANMAI_MODE, info)
    }

    /**
     * Matches views by seat position, not by list index, and returns null when no view has that
     * position.
     */
    fun findSelfVideoView(): RoomShenhaoVideoView? {
        return videoViews.firstOrNull { it.pos == currentPos.pos }
    }

    /**
     * The handler heartbeat runs only when no tools service is bound after bindToolsService.
     * Otherwise the service is started instead.
     */
    fun startPublishService() {
        bindToolsService()
        if (getToolsService() == null) {
            startHeartBeat()
        } else {
            // The tools service runs the heartbeat of the current room; stopHeartBeat releases it.
            getToolsService()?.start()
        }
    }

    fun startHeartBeat() {
        handler.post(heartBeatTask)
    }

    /**
     * Both heartbeat paths are stopped, so it is harmless to call this whichever path was started.
     */
    fun stopHeartBeat() {
        bindToolsService()
        getToolsService()?.release()
        handler.removeCallbacks(heartBeatTask)
    }

    /**
     * Item 0 picks video mode and item 1 picks voice mode. Cancelling changes nothing.
     */
    fun showLianMaiTypeSheet() {
        UiActionSheet.Builder(mContext)
                .setCancelable(true)
                .setCancelText("取消")
                .setMessages(arrayOf("发起视频连麦", "发起语音连麦"))
                .setClickListener(object : UiActionSheet.ActionSheetClickListener {
                    override fun onSheetClick(dialog: UiActionSheet?) {}

                    override fun onSheetItemClick(dialog: UiActionSheet?, which: Int) {
                        when (which) {
                            0 -> {
                                switchToVideoMode()
                            }
                            1 -> {
                                switchToVoiceMode()
                            }
                        }
                    }
                }).show3()
    }

    /**
     * On success the room is refetched. On failure ISSUE_BIGR_REFRESH is posted, which this
     * manager observes and also answers with fetchRoomInfo, and any server message is shown.
     */
    fun showCancelApplySheet() {
        UiActionSheet.Builder(mContext)
                .setCancelable(true)
                .setCancelText("取消")
                .setMessages(arrayOf("取消申请"))
                .setClickListener(object : UiActionSheet.ActionSheetClickListener {
                    override fun onSheetItemClick(dialog: UiActionSheet?, which: Int) {
                        when (which) {
                            0 -> {
                                cancelInviteUser(currentPos.uid, currentPos.pos).setTag(tag).retry(3).enqueue(object : RequestCallback<BaseResult> {
                                    override fun onRequestSuccess(result: BaseResult?) {
                                        fetchRoomInfo()
                                    }

                                    override fun onRequestFailure(result: BaseResult?) {
                                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_REFRESH)
                                        if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                                            PromptUtils.showToast(result.serverMsg)
                                        }
                                    }
                                })
                            }
                        }
                    }

                    override fun onSheetClick(dialog: UiActionSheet?) {}
                }).show3()
    }

    /**
     * For example, in video mode on your own seat at MODE_0, with video on and voice off, the
     * items are: disconnect, beauty, switch camera, close camera, open mic. Another user's seat
     * offers only disconnect.
     */
    fun showMicActionSheet(pos: Int) {
        val items = ArrayList<String>()
        val disconnectItem = resolveActionText(pos)
        // Items depend on mode and on whether the current seat is this user. Camera entries appear
        // only in video mode, and switching only on seats MODE_0 and MODE_1 while video is on.
        if (mode == ON_STATE) {
            items.add(disconnectItem)
            if (currentPos.uid == UserUtils.getUserId()) {
                items.add(beautySettingText)
                if (currentPos.isVideo && (pos == MODE_0 || pos == MODE_1)) {
                    items.add(switchCameraText)
                }
                items.add(if (currentPos.isVideo) closeCameraText else openCameraText)
                items.add(if (currentPos.isVoice) closeMicText else openMicText)
            }
        } else if (mode == OFF_STATE) {
            items.add(disconnectItem)
            if (currentPos.uid == UserUtils.getUserId()) {
                items.add(if (currentPos.isVoice) closeMicText else openMicText)
            }
        }
        UiActionSheet.Builder(mContext)
                .setCancelable(true)
                .setCancelText("取消")
                .setMessages(items.toTypedArray())
                .setClickListener(object : UiActionSheet.ActionSheetClickListener {
                    override fun onSheetClick(sheet: UiActionSheet?) {}

                    override fun onSheetItemClick(sheet: UiActionSheet?, which: Int) {
                        // The tapped item is found by its label text, not by its index.
                        when (items[which]) {
                            disconnectItem -> {
                                // After confirmation, the owner on their own seat ends the whole
                                // room's live session. In every other case, the seat's occupant is
                                // broken off that seat.
                                showConfirmDialog(mContext, "正在进行连麦，真的要挂断吗？", "断开", DialogInterface.OnClickListener { _, _ ->
                                    if (currentPos.uid == UserUtils.getUserId()) {
                                        if (isLiveOwner()) {
                                            stopRoomLive().setTag(tag).retry(3).enqueue(null)
                                        } else {
                                            breakRoomUser(currentPos.pos, currentPos.uid).setTag(tag).retry(3).enqueue(null)
                                        }
                                    } else {
                                        breakRoomUser(currentPos.pos, currentPos.uid).setTag(tag).retry(3).enqueue(null)
                                    }
                                    sheet?.dismiss()
                                })
                            }
                            beautySettingText -> {
                                showMicDialog()
                            }
                            switchCameraText -> {
                                toggleSound()
                            }
                            // The label maps to a micOps action. Preview, beauty and the videoOn
                            // or audioOn flags change only after the server accepts it; a failure
                            // just shows the server message.
                            closeCameraText, openCameraText, closeMicText, openMicText -> {
                                val action = when (items[which]) {
                                    closeCameraText -> CLOSE_VIDEO_ACTION
                                    openCameraText -> OPEN_VIDEO_ACTION
                                    closeMicText -> CLOSE_VOICE_ACTION
                                    openMicText -> OPEN_VOICE_ACTION
                                    else -> OPEN_VOICE_ACTION
                                }
                                micOps(action, currentPos.uid).setTag(tag).retry(3)
                                        .enqueue(object : RequestCallback<BaseResult> {
                                            override fun onRequestSuccess(result: BaseResult?) {
                                                when (items[which]) {
                                                    closeCameraText -> {
                                                        stopPreview2()
                                                        updateBeautyEnabled(false)
                                                        videoOn = false
                                                    }
                                                    openCameraText -> {
                                                        val view = findSelfVideoView()
                                                        setPreviewView2(view?.surface)
                                                        startPreview2()
                                                        updateBeautyEnabled(true)
                                                        videoOn = true
                                                    }
                                                    closeMicText -> {
                                                        updateCameraEnabled(false)
                                                        audioOn = false
                                                    }
                                                    openMicText -> {
                                                        updateCameraEnabled(true)
                                                        audioOn = true
                                                    }
                                                }
                                            }

                                            override fun onRequestFailure(result: BaseResult?) {
                                                if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                                                    PromptUtils.showToast(result.serverMsg)
                                                }
                                            }
                                        })
                                sheet?.dismiss()
                            }
                        }
                    }
                }).show3()
    }

    /**
     * The positive button dismisses the dialog before calling the listener, and the negative
     * button only closes it.
     */
    fun showConfirmDialog(context: Context, message: String, rightText: String = "断开", listener: DialogInterface.OnClickListener? = null) {
        UiAlertDialog(context)
                .setMessage(message)
                .setNegativeButton("取消")
                .setPositiveButton(rightText, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    listener?.onClick(dialog, which)
                })
                .show()
    }

    /**
     * Sends a heartbeat for this user in the current room and ignores the reply. It then reposts
     * itself every 5000 ms until stopHeartBeat or release removes it.
     */
    private val heartBeatTask = object : Runnable {
        override fun run() {
            val bodyRequest = PostJsonHelper().put("room_id", LiveCommonData.getCurrentUserId())
                    .put("user_id", UserUtils.getUserId())
                    .create()
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                    .bigrRoomHeartBeat(UserUtils.getAccessToken(), bodyRequest)
                    .enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {}
                        override fun onRequestFailure(result: BaseResult?) {}
                    })
            handler.postDelayed(this, 5000L)
        }
    }

    /**
     * Returns false, and plays nothing, for an empty seat (uid 0 or below), a seat that is not
     * streaming, or this user's own seat. Otherwise it plays the RTMP url with the FLV url as
     * backup, keyed by toStreamId, so that refreshPlayers can stop the stream later.
     */
    fun startPlayback(posInfo: BigrRoomItemResult.PosBean, surface: View): Boolean {
        if (posInfo.uid <= 0 || posInfo.status != onLiveStatus) {
            return false
        }
        if (posInfo.uid == UserUtils.getUserId()) {
            return false
        }
        val option = StreamOption().apply {
            primaryUrls = arrayOf(posInfo.pull_url.rtmp_url)
            backupUrls = arrayOf(posInfo.pull_url.flv_url)
        }
        StreamPlayerManager.streamPlayer.setMultiStream(true)
        StreamPlayerManager.playWithOption(toStreamId(posInfo.uid), surface, option)
        return true
    }
}
