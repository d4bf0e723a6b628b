/*
 * Manages this user's seat on a room stage or in a multi-PK link. Action-sheet menus let the user
 * pick a video or voice link, withdraw an application, or switch camera and microphone, and each
 * choice is posted to the v5 API. requestStage fetches the push key and url and registers engine
 * callbacks; publishStream configures the Zego engine and starts publishing; requestLiveInfo
 * reports the stream and marks the seat live; micOp reports hang-up and camera or mic changes. The
 * flags voice, pkMode, streamIndex, applying and requesting, plus the push info, are shared by all
 * of these, and pkMode picks the stream id suffix and every endpoint path.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.welnotix.android.activity.mobile.room.view.StageVideoDialog
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.RoomIndexAvailableResult
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.fragment.live.mobile.LiveStarManager
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.IToolsAidlInterface
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.widget.dialog.ActionSheet
import com.elvedor.android.R
import com.zego.zegoliveroom.callback.IZegoUpdatePublishTargetCallback
import com.zego.zegoliveroom.constants.ZegoAvConfig
import org.json.JSONObject

/**
 * Builds on LiveStarManager, which supplies cameraEnabled, beautyEnabled, isLiving and the stop,
 * preview and tools-service helpers used below.
 */
class RoomStageLiveManager : LiveStarManager() {
    /**
     * streamIndex is the seat number, -1 until setSeatIndex runs; requesting covers only the
     * stream-info call in requestStage; voice makes publishStream turn the camera off and makes
     * every report send "voice" as the type.
     */
    var streamIndex: Int = -1; var requesting: Boolean = false; var voice: Boolean = false; var previewOn: Boolean = false
    /**
     * pushKey and pushUrl stay null until requestStage succeeds; pkMode switches between the
     * multi-pk and stage-room endpoints and the _pk or _stage stream id.
     */
    var applying: Boolean = false; var pkMode: Boolean = false; var pushKey: String? = null; var pushUrl: String? = null

    companion object {
        /**
         * The server message wins, and the return inside let skips the generic toast, which shows
         * only when the result or its message is null.
         */
        fun showRequestError(r: BaseResult?) { r?.serverMsg?.let { PromptUtils.showToast(it); return }; PromptUtils.showToast("操作失败，请重试~") }
    }

    fun showModeMenu(context: Context) {
        ActionSheet.Builder(context).setCancelable(true).setCancelText("取消").setMessage(arrayOf("发起视频连麦", "发起语音连麦")).setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
            // Item 0 picks video and item 1 voice; the flag is stored before the access check so a
            // later publish and report use the chosen mode.
            override fun onItemClick(sheet: ActionSheet?, p: Int) { voice = p == 1; if (voice) LiveUtils.ensureVideoAccess(context) else LiveUtils.ensureLiveAccess(context) }
            override fun onCancleClick(sheet: ActionSheet?) {}
        }).create().show()
    }

    fun showCancelApplyMenu(context: Context) {
        ActionSheet.Builder(context).setCancelable(true).setCancelText("取消").setMessage(arrayOf("取消申请")).setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
            // applying is cleared locally before the server answers; because the seat is not live
            // yet, a successful micOp(0) stops the preview rather than publishing.
            override fun onItemClick(sheet: ActionSheet?, p: Int) { applying = false; micOp(0) }
            override fun onCancleClick(sheet: ActionSheet?) {}
        }).create().show()
    }

    fun showPublishMenu(context: Context) {
        // A voice link gets only two items, hang-up and the microphone toggle, with the toggle
        // label read from cameraEnabled, the flag toggleMic tests.
        if (voice) { ActionSheet.Builder(context).setCancelable(true).setCancelText("取消").setMessage(arrayOf("断开连接", if (cameraEnabled) "关闭麦克风" else "打开麦克风")).setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
            // Hang-up asks first; the dialog posts micOp(0) itself and then runs the listener,
            // which stops the stream and refreshes the room.
            override fun onItemClick(sheet: ActionSheet?, p: Int) { when(p) { 0 -> showConfirmDialog(context, "正在进行连麦，真的要挂断吗？", listener = { _, _ -> stopAndRefreshRoom() }); 1 -> toggleMic() } }
            override fun onCancleClick(sheet: ActionSheet?) {}
        }).create().show(); return }
        // The PK menu has no disconnect item, so its indexes are one lower than those of the stage
        // menu.
        if (pkMode) showPkMenu(context) else showStageMenu(context)
    }

    /**
     * Stops the stream through the base class, then broadcasts ISSUE_ROOM_REFRESH so observers
     * reload the room.
     */
    private fun stopAndRefreshRoom() { stopPublishing2(); DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_REFRESH) }
    /**
     * The local flag is flipped before the report: micOp(2) when it was on, micOp(4) when it was
     * off.
     */
    private fun toggleMic() { if (cameraEnabled) { updateCameraEnabled(false); micOp(2) } else { updateCameraEnabled(true); micOp(4) } }
    private val micLabel: String get() = if (cameraEnabled) "关闭麦克风" else "打开麦克风"

    fun showConfirmDialog(mContext: Context, message: String, rightText: String = "断开", listener: DialogInterface.OnClickListener? = null) {
        // The positive button sends micOp(0) and dismisses before calling the listener, so the
        // listener runs without waiting for the hang-up request to answer.
        UiAlertDialog(mContext).setMessage(message).setNegativeButton("取消").setPositiveButton(rightText) { d, w -> micOp(0); d.dismiss(); listener?.onClick(d, w) }.show()
    }
    private fun showStageMenu(ctx: Context) {
        ActionSheet.Builder(ctx).setCancelable(true).setCancelText("取消").setMessage(arrayOf("断开连接", "视频美颜", if (beautyEnabled) "关闭摄像头" else "打开摄像头", micLabel)).setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
            // Index 1 asks observers to open the preview for the current seat; index 2 flips
            // beautyEnabled and reports 1 when it was on or 3 when it was off.
            override fun onItemClick(sheet: ActionSheet?, p: Int) { when(p) { 0 -> showConfirmDialog(ctx, "正在进行连麦，真的要挂断吗？", "挂断", DialogInterface.OnClickListener { _, _ -> stopAndRefreshRoom() }); 1 -> DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, streamIndex); 2 -> if (beautyEnabled) { updateBeautyEnabled(false); micOp(1) } else { updateBeautyEnabled(true); micOp(3) }; 3 -> toggleMic() } }
            override fun onCancleClick(sheet: ActionSheet?) {}
        }).create().show()
    }
    private fun showPkMenu(ctx: Context) {
        ActionSheet.Builder(ctx).setCancelable(true).setCancelText("取消").setMessage(arrayOf("视频美颜", if (beautyEnabled) "关闭摄像头" else "打开摄像头", micLabel)).setActionSheetClickListener(object : ActionSheet.ActionSheetClickListener {
            // Same actions as the stage menu minus disconnect: 0 opens the preview, 1 toggles the
            // camera, 2 the microphone.
            override fun onItemClick(sheet: ActionSheet?, p: Int) { when(p) { 0 -> DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, streamIndex); 1 -> if (beautyEnabled) { updateBeautyEnabled(false); micOp(1) } else { updateBeautyEnabled(true); micOp(3) }; 2 -> toggleMic() } }
            override fun onCancleClick(sheet: ActionSheet?) {}
        }).create().show()
    }
    /**
     * The stream id depends on pkMode, so setStageMode must run before this for the callbacks to
     * match the stream that gets published.
     */
    fun setupCallbacks() { setupZegoCallbacks(buildStreamId()) }

    /**
     * The streamId argument is not used; the id is rebuilt from the user and pkMode.
     */
    override fun publishStream(streamId: String) {
        // enablePreview runs first so the encoder carries the bitrate for the current mode and
        // seat before any other engine call.
        enablePreview(); ZegoApiManager.getInstance().setCaptureScaleMode(1)
        ZegoApiManager.getInstance().liveRoom.enableTrafficControl(1, true); ZegoApiManager.getInstance().liveRoom.setPlayVolume(100)
        // Mono audio, with the microphone always on and the camera on only for a video link.
        ZegoApiManager.getInstance().liveRoom.setAudioChannelCount(1); ZegoApiManager.getInstance().liveRoom.enableCamera(!voice); ZegoApiManager.getInstance().liveRoom.enableMic(true)
        ZegoApiManager.getInstance().liveRoom.setLatencyMode(0)
        // The extra info carries stream id, seat index and mode; a JSONException from put is
        // printed and publishing goes on with whatever fields were set.
        val extra = JSONObject(); try { extra.put("uid", buildStreamId()); extra.put("index", streamIndex); extra.put("type", if (voice) "voice" else "video") } catch (e: Exception) { e.printStackTrace() }
        // pushUrl is null if requestStage has not succeeded; the callback only logs the error code
        // and stream id.
        ZegoApiManager.getInstance().liveRoom.addPublishTarget(pushUrl, buildStreamId(), object : IZegoUpdatePublishTargetCallback {
            override fun onUpdatePublishTargetState(errorCode: Int, streamID: String?) { LogUtils.debug(playLiveTag, "addPublishTarget errorCode = $errorCode  streamID = $streamID") }
        })
        // pushKey goes in the stream id position with an empty title, and the extra JSON is sent
        // as the stream's extra info.
        ZegoApiManager.getInstance().liveRoom.startPublishing(pushKey, "", 2, extra.toString())
    }

    fun enablePreview() {
        // The config is read from the manager, changed, and assigned back at the end.
        val c: ZegoAvConfig = ZegoApiManager.getInstance().avConfig
        c.setVideoEncodeResolution(640, 480); c.setVideoCaptureResolution(640, 480)
        // e.g. PK mode gives 400000; otherwise streamIndex 1 gives 800000 and any other seat, such
        // as 2, gives 100000.
        if (pkMode) c.setVideoBitrate(400000) else { c.setVideoBitrate(100000); if (streamIndex == 1) c.setVideoBitrate(800000) }
        c.setVideoFPS(15)
        ZegoApiManager.getInstance().avConfig = c
    }
    /**
     * e.g. user 42 gives "42_pk" in PK mode and "42_stage" otherwise.
     */
    private fun buildStreamId(): String = if (pkMode) "${UserUtils.getUserId()}_pk" else "${UserUtils.getUserId()}_stage"

    fun requestStage() {
        // Starting an application marks the user as applying and sets the requesting flag.
        applying = true; requesting = true
        // Shown over the top activity; both callback branches dismiss it.
        PromptUtils.showLoadingPrompt(ActivityManager.instance().topActivity, R.string.requesting_handle_apply_text)
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getStreamRequireInfos(UserUtils.getAccessToken(), buildStreamId())
            .setClass(StreamRequireInfosResult::class.java).enqueue(object : RequestCallback<StreamRequireInfosResult> {
                // A null result still clears requesting but leaves pushKey unset and registers no
                // callbacks, while applying stays true.
                override fun onRequestSuccess(r: StreamRequireInfosResult?) { requesting = false; PromptUtils.dismissLoadingPrompt(); r?.let { pushKey = it.push_key; pushUrl = it.push_url; setupCallbacks() } }
                // Failure clears both flags, dismisses the prompt and broadcasts
                // ISSUE_STAGE_PUSH_FAIL.
                override fun onRequestFailure(r: StreamRequireInfosResult?) { requesting = false; showRequestError(r); applying = false; PromptUtils.dismissLoadingPrompt(); DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAGE_PUSH_FAIL) }
            })
    }
    /**
     * All four parameters are ignored: the body always sends status 1 and live_type 2, with the
     * type taken from voice.
     */
    override fun requestLiveInfo(status: String?, type: String?, port: String?, host: String?) {
        PromptUtils.showLoadingPrompt(ActivityManager.instance().topActivity, R.string.requesting_handle_apply_text)
        val body = PostJsonHelper().putRoomId().put("type", if (voice) "voice" else "video").put("live_type", 2).put("status", 1).put("stream_id", buildStreamId()).create()
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).postUserStreamInfo(body, if (pkMode) "multi-pk/stream-info" else "stage-room/user-stream-info").setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(r: BaseResult?) {
                // isLiving set here is what later makes micOp(0) stop publishing instead of the
                // preview and lets updatePublishStream republish; the tools service starts here
                // only in PK mode.
                if (pkMode) callServiceStart(); isLiving = true; applying = false; SensorsUtils.getInstance().trackLivingStart(); PromptUtils.dismissLoadingPrompt(); PromptUtils.showToast("你已和对方连麦，若离开直播间将断开连接")
            }
            // A failed report stops the stream that publishStream already started.
            override fun onRequestFailure(r: BaseResult?) { showRequestError(r); stopPublishing2(); PromptUtils.dismissLoadingPrompt(); PromptUtils.showToast("连麦失败，等下再试吧") }
        })
    }
    // type: 0 hangs up, 1/3 turn the camera off/on, 2/4 turn the mic off/on
    fun micOp(type: Int, uid: Long = UserUtils.getUserId()) {
        // In a live PK link a hang-up sends nothing to the server and only stops publishing
        // locally.
        if (type == 0 && pkMode && isLiving) { stopPublishing2(); return }
        PromptUtils.showLoadingPrompt(ActivityManager.instance().topActivity, R.string.requesting_handle_apply_text)
        // uid defaults to the current user, so a caller can pass another user's id.
        val body = PostJsonHelper().putRoomId().put("uid", uid).put("type", type).create()
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).userMicOp(body, if (pkMode) "multi-pk/mic-op" else "stage-room/user-mic-op").setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            // Only a hang-up changes local media: a live seat stops publishing, one not yet live
            // stops its preview.
            override fun onRequestSuccess(r: BaseResult?) { PromptUtils.dismissLoadingPrompt(); if (type == 0) { if (isLiving) stopPublishing2() else stopPreview2() } }
            override fun onRequestFailure(r: BaseResult?) { PromptUtils.dismissLoadingPrompt(); showRequestError(r) }
        })
    }
    /**
     * Unlike the other requests no loading prompt is shown; success only broadcasts
     * ISSUE_OPEN_PREVIEW with the checked index.
     */
    fun checkMicState(index: Int) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getIndexAvailable(LiveCommonData.getRoomId(), index).setClass(RoomIndexAvailableResult::class.java).enqueue(object : RequestCallback<RoomIndexAvailableResult> {
            override fun onRequestSuccess(r: RoomIndexAvailableResult?) { DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, index) }
            override fun onRequestFailure(r: RoomIndexAvailableResult?) { showRequestError(r) }
        })
    }
    fun requestApply(index: Int, type: String, dialog: StageVideoDialog? = null) {
        PromptUtils.showLoadingPrompt(ActivityManager.instance().topActivity, R.string.requesting_handle_apply_text)
        val body = PostJsonHelper().putRoomId().put("index", index).put("type", type).create()
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).userApply(body).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            // Success starts the tools service, closes the dialog if one was passed and asks
            // observers to re-pull room info, leaving applying as it was.
            override fun onRequestSuccess(r: BaseResult?) { PromptUtils.dismissLoadingPrompt(); callServiceStart(); dialog?.dismiss(); DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_INFO_REPULL) }
            // Failure clears applying, stops the tools service and broadcasts ISSUE_STAGE_REJECT.
            override fun onRequestFailure(r: BaseResult?) { PromptUtils.dismissLoadingPrompt(); applying = false; callServiceStop(); showRequestError(r); DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAGE_REJECT) }
        })
    }
    /**
     * PK mode calls setInterval and stage mode seek, both with the room id; any exception,
     * including the one from !! on a null service, is logged and the reference cleared.
     */
    override fun callServiceStart() { try { bindToolsService(); if (pkMode) getToolsService()!!.setInterval(LiveCommonData.getRoomId()) else getToolsService()!!.seek(LiveCommonData.getRoomId()) } catch (e: Exception) { LogUtils.error("error,", Log.getStackTraceString(e)); setToolsService(null) } }

    /** Set while this user holds a stage seat; agreed once an invitation was accepted. */
    private var linking = false
    private var agreed = false
    fun isLinking(): Boolean = linking
    fun setLinking(value: Boolean) { linking = value }
    fun setAgreed(value: Boolean) { agreed = value }
    fun setVoiceMode(value: Boolean) { voice = value }
    /**
     * Writes pkMode, so true selects the multi-pk endpoints and the _pk stream id.
     */
    fun setStageMode(value: Boolean) { pkMode = value }
    fun getSeatIndex(): Int = streamIndex
    fun setSeatIndex(index: Int) { streamIndex = index }
    /** The stage request has granted push info (key, and url for publishing). */
    fun hasLivePermission(): Boolean = !pushKey.isNullOrEmpty()
    /**
     * Needs both key and url, while hasLivePermission checks the key alone.
     */
    fun hasPublishInfo(): Boolean = !pushKey.isNullOrEmpty() && !pushUrl.isNullOrEmpty()
    /** A seat asked for without the rights: the user picks a video or voice link, which checks the device access. */
    fun requestLivePermission(context: Context) { showModeMenu(context) }
    fun showApplyingDialog(context: Context) { showCancelApplyMenu(context) }
    /** The seat menu for the current state: cancel an application, pick a mode, or control the live seat. */
    fun showLiveControl(context: Context) { when { applying -> showCancelApplyMenu(context); !isLiving -> showModeMenu(context); else -> showPublishMenu(context) } }
    /**
     * Goes through requestStage, so an invite also marks the user as applying.
     */
    fun onInviteReceived() { requestStage() }
    fun startPublish() { publishStream(buildStreamId()) }
    /**
     * Republishes only while live, so calling it before the seat is reported does nothing.
     */
    fun updatePublishStream() { if (isLiving) publishStream(buildStreamId()) }
    fun startPreview() { startPreview2() }
    fun stopPublishing() { stopPublishing2() }
    fun endFarewell() { stopPublishing2() }
    /**
     * Uses micOp(0), so in a live PK link it stops only locally.
     */
    fun leaveStage() { micOp(0) }
    /** Reports the seat's live state to the room (requestLiveInfo posts status 1 for a live seat). */
    fun reportStageState(state: Int) { requestLiveInfo(state.toString(), if (voice) "voice" else "video", null, null) }

    // The stage camera dialog (StageVideoDialog) drives the manager through the calls below.
    private var starting = false
    /**
     * A local mirror of the user's camera choice; setUserStopped reports each change as well.
     */
    private var userStopped = false
    /** True once the dialog's start button was pressed; cleared on every open of the dialog. */
    fun setStarting(value: Boolean) { starting = value }
    fun isStarting(): Boolean = starting
    /** The seat (stage) index this user applies for or sits on. */
    fun getStageId(): Int = streamIndex
    /** A stream-info request is running. */
    val isConnecting: Boolean get() = requesting
    /** An application was sent and is not answered yet. */
    val isPending: Boolean get() = applying
    /** Withdraws from the stage: the application is dropped and the seat released. */
    fun stopLive() { applying = false; micOp(0) }
    /** Applies for seat [id] as "video" or "voice"; the dialog is closed on success. */
    fun requestStage(id: Int, type: String, dialog: StageVideoDialog?) { requestApply(id, type, dialog) }
    /** Sets up the encoder for a new stream (the preview of a stream not yet live). */
    fun initStream() { enablePreview() }
    fun getMode(): String = if (voice) "voice" else "video"
    /**
     * Any value other than "voice", including an unknown string, selects video, so getMode then
     * returns "video".
     */
    fun setMode(mode: String) { voice = mode == "voice" }
    /** The user switched the own camera off (true) or on again (false): reported to the room. */
    fun setUserStopped(value: Boolean) { userStopped = value; micOp(if (value) 1 else 3) }
    fun isUserStopped(): Boolean = userStopped
}
