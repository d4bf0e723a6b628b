/*
 * Runs a streamer's own broadcast through the Zego live-room SDK: it sets up the camera preview,
 * logs into a room, publishes a signed stream and tells the backend when the live session starts
 * and stops. The usual path is attachActivity, setPreviewView2 and startPreview2, then
 * requestStarInfo, which installs the room, publisher and IM callbacks and calls publishStream. A
 * successful publish callback then calls requestLiveInfo, and only that request's success sets
 * isLiving and starts the tools service. Phone-call and mode events arrive through onDataChanged,
 * which stops publishing, updates liveMode and republishes, so liveMode is the shared state that
 * picks resolution, publish flag and callback handling. finishLive ends the session, and release
 * also drops the preview, the SDK callbacks and the Activity.
 */
package com.welnotix.android.fragment.live.mobile

import android.app.Activity
import android.content.IntentFilter
import android.hardware.Camera
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import com.welnotix.android.IToolsAidlInterface
import com.welnotix.android.activity.mobile.room.ShenHaoLianMaiModeInfo
import com.welnotix.android.activity.mobile.room.startRoomLive
import com.welnotix.android.activity.mobile.room.startUserLive
import com.welnotix.android.activity.mobile.room.toStreamId
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.MobileExtraData
import com.welnotix.android.cloudapi.result.LiveOnResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.lianmai
import com.welnotix.android.framework.utils.report.lianmai_audiostream_update
import com.welnotix.android.framework.utils.report.lianmai_audiostream_update_fail
import com.welnotix.android.framework.utils.report.lianmai_stream_update
import com.welnotix.android.framework.utils.report.lianmai_stream_update_fail
import com.welnotix.android.framework.utils.report.onDisconnect
import com.welnotix.android.framework.utils.report.onKickOut
import com.welnotix.android.framework.utils.report.onReconnect
import com.welnotix.android.framework.utils.report.onStreamUpdated
import com.welnotix.android.framework.utils.report.publish_stream_config
import com.welnotix.android.framework.utils.report.start_live
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.receiver.PhoneStatReceiver
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.SecurityUtils
import com.welnotix.android.utils.PreferenceUtil
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.requestStarChangeFlow
import com.elvedor.android.R
import com.elvedor.android.factory.reportStopPublish
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.callback.im.IZegoIMCallback
import com.zego.zegoliveroom.constants.ZegoAvConfig
import com.zego.zegoliveroom.constants.ZegoConstants
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoRoomMessage
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import com.zego.zegoliveroom.entity.ZegoUserState
import com.zego.zegoliveroom.entity.AuxData
import java.io.IOException
import java.io.InputStream

/**
 * Registers itself as an observer, so onDataChanged receives the IssueKey events listed in
 * registerObservers. The class is open, so subclasses can override publishStream, requestLiveInfo,
 * callServiceStart and release.
 */
open class LiveStarManager : OnDataChangeObserver {
    /**
     * Set by attachActivity and cleared by release; it is used for dialogs, for receiver
     * registration and for reading the display rotation.
     */
    private var activity: Activity? = null
    private var previewView: View? = null
    private var lastSyncTime: Long = 0
    /**
     * Counts at most one front camera and one back camera, so it stays between 0 and 2 however
     * many cameras the device reports.
     */
    var cameraCount: Int = 0
        private set
    private var lastUpdateTime: Long = 0
    /**
     * buildStreamUrl appends this to H.265 stream ids, and requestLiveInfo searches for it to set
     * the h265LocalStorage flag sent to startLive.
     */
    val watermarkParam: String = "wm=1"

    // The living state also locks or unlocks scrolling of the live room
    var isLiving: Boolean = false
        /**
         * Runs on every assignment, even when the value does not change, so each write updates
         * LiveCommonData and posts the matching scroll notification again.
         */
        protected set(value) {
            field = value
            LiveCommonData.setStarLiving(value)
            if (field) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_STOP_SCROLL)
            } else {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL)
            }
        }
    /**
     * Set by enablePreview and cleared by releasePreview. startPreview2 does nothing until it is
     * true, so setPreviewView2 must be called first.
     */
    private var previewStarted: Boolean = false
    /**
     * Guards against starting or stopping the SDK preview twice; it is public, so callers can also
     * change it directly.
     */
    var previewRunning: Boolean = false
    private var soundEnabled: Boolean = true
    var cameraEnabled: Boolean = true
    var micEnabled: Boolean = true
        private set
    var beautyEnabled: Boolean = true
    /**
     * Cleared by detectCameras when no front-facing camera is found.
     */
    private var frontCameraAvailable: Boolean = true
    /**
     * Passed as is to LiveAPI.startLive in requestLiveInfo.
     */
    var liveFlag: Boolean = false
    /**
     * Sent to LiveAPI.startLive in requestLiveInfo; a null value is passed through unchanged.
     */
    private var streamKey: String? = null
    private val phoneStateReceiver: PhoneStatReceiver = PhoneStatReceiver()
    /**
     * Source read by readAudioData; it is closed and set to null as soon as a read fails or comes
     * back short.
     */
    private var audioInputStream: InputStream? = null
    private var audioCaptureActive: Boolean = false
    /**
     * Set to 0 by the single-mode event and by enablePreview, to 1 by the lianmai event, to 2 by
     * the star audio chat event, and to the companion values lianmaiV3Mode and shenHaoMode by the
     * other two mode events. publishStream, setAppOrientation and the publish callback all branch
     * on it.
     */
    private var liveMode: Int = 0
    private var soundLevelListener: SoundLevelSpeakListener? = null
    /**
     * Filled by the shen-hao mode event, and read by reportShenHaoLiveStatus after a successful
     * publish.
     */
    private var shenHaoModeInfo: ShenHaoLianMaiModeInfo? = null
    /**
     * Counts republish attempts after failures in mode 0; every successful publish state update
     * resets it to 0.
     */
    private var retryCount: Int = 0
    /**
     * Bound lazily by bindToolsService and reused after that; it stays null while the binder pool
     * offers no binder.
     */
    private var toolsService: IToolsAidlInterface? = null

    fun setSoundLevelListener(listener: SoundLevelSpeakListener?) {
        this.soundLevelListener = listener
    }

    fun getSoundLevelListener(): SoundLevelSpeakListener? {
        return this.soundLevelListener
    }

    fun getShenHaoModeInfo(): ShenHaoLianMaiModeInfo? = shenHaoModeInfo
    fun setShenHaoModeInfo(info: ShenHaoLianMaiModeInfo?) {
        this.shenHaoModeInfo = info
    }

    /**
     * Callback type for SDK sound-level updates; this class only stores and returns the listener
     * and never calls it.
     */
    interface SoundLevelSpeakListener {
        fun onSoundLevelSpeak(info: ZegoSoundLevelInfo?)
    }

    /**
     * The Activity must be stored before registerObservers runs, because the phone receiver is
     * registered on it.
     */
    fun attachActivity(activity: Activity?) {
        this.activity = activity
        detectCameras()
        logDeviceInfo()
        registerObservers()
    }

    /**
     * Walks every camera the legacy Camera API reports and keeps the first front-facing index
     * (facing 1) and the first back-facing index (facing 0). They go into companion fields, so all
     * instances share them. Example: cameras [back, front, back] give backCameraId 0,
     * frontCameraId 1 and cameraCount 2. A device with only a back camera leaves frontCameraId at
     * -1 and clears frontCameraAvailable.
     */
    private fun detectCameras() {
        val info = Camera.CameraInfo()
        // Both ids start at -1, so the < 0 checks below pick only the first camera of each facing.
        backCameraId = -1
        frontCameraId = backCameraId
        cameraCount = 0
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == 1 && frontCameraId < 0) {
                frontCameraId = i
                cameraCount++
            } else if (info.facing == 0 && backCameraId < 0) {
                backCameraId = i
                cameraCount++
            }
        }
        if (frontCameraId < 0) {
            frontCameraAvailable = false
        }
    }

    /**
     * Listens for phone-state and outgoing-call broadcasts through PhoneStatReceiver. Any
     * exception from registration is swallowed, and with a null activity nothing is registered.
     */
    private fun registerPhoneReceiver() {
        val filter = IntentFilter().also {
            it.addAction("android.intent.action.PHONE_STATE")
            it.addAction("android.intent.action.NEW_OUTGOING_CALL")
        }
        try {
            activity?.registerReceiver(phoneStateReceiver, filter)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Exceptions, such as unregistering a receiver that is not registered, are printed instead of
     * thrown, so this can run more than once.
     */
    private fun unregisterPhoneReceiver() {
        try {
            activity?.unregisterReceiver(phoneStateReceiver)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Subscribes to the phone-call, restriction, beauty-setting and five live-mode events;
     * onDataChanged handles all of them. attachActivity also reaches it.
     */
    fun registerObservers() {
        registerPhoneReceiver()
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_OUT_CALL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_CALL_RING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_CALL_ACCEPT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_CALL_IDLE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RESTRICT_STAR_LIVE_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_UPDATE_BEAUTY_SETTING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_SINGLE_MODE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_LIANMAI_MODE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_AUDIO_CHAT_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_AUDIO_LIANMAIV3_MODE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_LIANMAI_MODE, this)
    }

    /**
     * Removes the phone receiver and every IssueKey subscription of this instance in one call.
     */
    fun unregisterObservers() {
        unregisterPhoneReceiver()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Compares issueKey by identity, and every branch returns, so exactly one handler runs. Each
     * mode switch stops publishing and sets liveMode before publishStream, because publishStream
     * and setAppOrientation read liveMode to choose the publish flag and the resolution.
     */
    override fun onDataChanged(issueKey: IssueKey, param: Any?) {
        // A ringing, accepted or outgoing call pauses the stream only; the room login and isLiving
        // are left as they are.
        if (issueKey === IssueKey.ISSUE_MOBILE_CALL_RING || issueKey === IssueKey.ISSUE_MOBILE_CALL_ACCEPT || issueKey === IssueKey.ISSUE_MOBILE_OUT_CALL) {
            reportStopPublish("MM_STOP_INITIATIVE_5")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
            return
        }
        // When the phone goes idle, the stream is published again with the current liveMode.
        if (issueKey === IssueKey.ISSUE_MOBILE_CALL_IDLE) {
            publishStream()
            return
        }
        // Assumes the sender always posts a RestrictStarMessageModel. The dialog appears only for
        // a non-empty remark, has no cancel button and ignores touches outside it.
        if (issueKey === IssueKey.ISSUE_RESTRICT_STAR_LIVE_NOTIFY) {
            val notify = param as Message.RestrictStarMessageModel
            val remark = notify.getData().getRemark()
            if (remark.length != 0) {
                val builder = StandardDialog(activity)
                builder.setMainContentText(remark)
                builder.setConfirmText(R.string.configure)
                builder.setCancelVisible(false)
                builder.setCanceledOnTouchOutside(false)
                builder.show()
            }
            return
        }
        // A beauty change only sends the device description to the server again, through
        // reportLiveSetting.
        if (IssueKey.ISSUE_UPDATE_BEAUTY_SETTING === issueKey) {
            reportLiveSetting()
            return
        }
        if (IssueKey.ISSUE_LIVE_SINGLE_MODE === issueKey) {
            reportStopPublish("MM_STOP_INITIATIVE_6")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
            liveMode = 0
            publishStream()
            return
        }
        if (IssueKey.ISSUE_LIVE_LIANMAI_MODE === issueKey) {
            liveMode = 1
            reportStopPublish("MM_STOP_INITIATIVE_7")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
            publishStream()
            return
        }
        if (IssueKey.ISSUE_STAR_AUDIO_CHAT_START === issueKey) {
            liveMode = 2
            reportStopPublish("MM_STOP_INITIATIVE_8")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
            publishStream()
            return
        }
        // Returns at once when already in this mode. The switch waits for the server flow change,
        // which is retried up to three times; on failure nothing changes locally.
        if (IssueKey.ISSUE_USER_AUDIO_LIANMAIV3_MODE === issueKey) {
            if (liveMode == lianmaiV3Mode) {
                return
            }
            requestStarChangeFlow().retry(3).enqueue(object : RequestCallback<BaseResult?> {
                public override fun onRequestFailure(baseResult: BaseResult?) {
                }

                // Marks the room open, then checks liveMode again, because another event can
                // switch it while the request is in flight.
                public override fun onRequestSuccess(baseResult: BaseResult?) {
                    LiveCommonData.setRoomOpen(true)
                    if (liveMode != lianmaiV3Mode) {
                        liveMode = lianmaiV3Mode
                        reportStopPublish("MM_STOP_INITIATIVE_9")
                        ZegoApiManager.getInstance().liveRoom.stopPublishing()
                        publishStream()
                    }
                }
            })
            return
        }
        if (IssueKey.ISSUE_SHENHAO_LIANMAI_MODE === issueKey) {
            // Ignores the event when already in this mode, or when param is not a
            // ShenHaoLianMaiModeInfo.
            if (liveMode == shenHaoMode || param == null || param !is ShenHaoLianMaiModeInfo) {
                return
            }
            liveMode = shenHaoMode
            shenHaoModeInfo = param
            reportStopPublish("MM_STOP_INITIATIVE_10")
            ZegoApiManager.getInstance().liveRoom.stopPublishing()
            // Unlike the other modes, this publishes under the id that toStreamId derives from the
            // user id, not the plain user id.
            publishStream(toStreamId(UserUtils.getUserId()))
        }
    }

    fun getStreamKey(): String? {
        return streamKey
    }

    fun setStreamKey(streamKey: String?) {
        this.streamKey = streamKey
    }

    /**
     * Throws when previewView is null, because of the !! accesses. It keeps the screen on and tags
     * the view with R.id.tag_keep. enablePreview then attaches the view to the SDK and resets
     * liveMode to 0.
     */
    fun setPreviewView2(previewView: View?) {
        this.previewView = previewView
        this.previewView!!.keepScreenOn = true
        this.previewView!!.visibility = View.VISIBLE
        previewView?.setTag(R.id.tag_keep, 1)
        enablePreview()
    }

    fun setZoomRatio(ratio: Float) {
        ZegoApiManager.getInstance().setBeautyLevel(ratio)
    }

    /**
     * Starts only after enablePreview has run, and only once; a call while the preview is already
     * running is ignored.
     */
    fun startPreview2() {
        if (previewStarted && !previewRunning) {
            ZegoApiManager.getInstance().liveRoom.setCapturePipelineScaleMode(1)
            ZegoApiManager.getInstance().liveRoom.startPreview()
            previewRunning = true
        }
    }

    fun stopPreview2() {
        if (previewRunning) {
            ZegoApiManager.getInstance().liveRoom.stopPreview()
            previewRunning = false
        }
    }

    fun toggleSound() {
        soundEnabled = !soundEnabled
        ZegoApiManager.getInstance().setFrontCamera(soundEnabled)
    }

    /**
     * Starts the session: it issues REQUEST_STAR_INFO for the current user, then
     * setupZegoCallbacks(null), which logs into the room and ends with publishStream.
     */
    fun requestStarInfo() {
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getCurrentUserId(), false, false))
        setupZegoCallbacks(null)
    }

    /**
     * Ends the session completely but keeps the preview view attached to the SDK, unlike release,
     * which detaches it.
     */
    fun stopPreviewAndFinish() {
        stopPreview2()
        finishLive()
    }

    /**
     * Stops preview and publishing and clears isLiving. Unlike finishLive, it does not report the
     * stop to the server, log out of the room or post ISSUE_LIVE_STOP.
     */
    fun stopPublishing2() {
        stopPreview2()
        isLiving = false
        callServiceStop()
        reportStopPublish("MM_STOP_INITIATIVE_11")
        ZegoApiManager.getInstance().liveRoom.stopPublishing()
    }

    /**
     * Full teardown in order: the preview first, then finishLive while activity is still set, then
     * the receiver and the SDK callbacks. After this, only attachActivity or registerObservers
     * subscribes the instance again.
     */
    open fun release() {
        releasePreview()
        finishLive()
        unregisterPhoneReceiver()
        activity = null
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(null)
        ZegoApiManager.getInstance().liveRoom.setZegoLivePublisherCallback(null)
        ZegoApiManager.getInstance().liveRoom.setZegoIMCallback(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    fun updateCameraEnabled(enabled: Boolean) {
        cameraEnabled = enabled
        ZegoApiManager.getInstance().setMicEnabled(enabled)
    }

    fun setMicEnabledFlag(enabled: Boolean) {
        micEnabled = enabled
        ZegoApiManager.getInstance().setMirrorMode(enabled)
    }

    fun updateBeautyEnabled(enabled: Boolean) {
        beautyEnabled = enabled
        ZegoApiManager.getInstance().setCameraEnabled(enabled)
    }

    /**
     * Logs the device model, SDK level and release version at debug level under this class's tag.
     */
    private fun logDeviceInfo() {
        LogUtils.d("LiveStarManager", "手机型号:" + Build.MODEL + "\nSDK版本:" + Build.VERSION.SDK + ",\n系统版本:" + Build.VERSION.RELEASE)
    }

    /**
     * Installs the room, publisher and IM callbacks, logs in when accessToken is empty, sets the
     * play volume and the quality monitor cycle, and then publishes. publishStream runs right
     * after loginRoom is issued and does not wait for onLoginCompletion.
     */
    protected fun setupZegoCallbacks(accessToken: String?) {
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(object : IZegoRoomCallback {
            // Reports the kick-out with reason, room id and type, then shows a dialog with only a
            // confirm button; publishing and isLiving are not changed here.
            override fun onKickOut(reason: Int, roomID: String, type: String) {
                LogUtils.info("LiveStarManager", "LiveRoom onKickOut roomID:" + roomID)
                val eventParam = EventParam()
                eventParam.event = start_live
                eventParam.event_type = onKickOut
                eventParam.content = "reason:" + reason + "   roomID:" + roomID + "   " + type
                MemeReporter.instance.e(eventParam)
                val builder = StandardDialog(activity)
                builder.setMainContentText("您当前被踢出房间，无法继续直播，请重新登录并开播")
                builder.setConfirmText(R.string.configure)
                builder.setCancelVisible(false)
                builder.show()
            }

            // Reports the disconnect the same way as onKickOut and shows a confirm-only dialog; no
            // reconnect or republish is started here.
            override fun onDisconnect(reason: Int, roomID: String) {
                LogUtils.info("LiveStarManager", "LiveRoom onDisconnect")
                val eventParam = EventParam()
                eventParam.event = start_live
                eventParam.event_type = onDisconnect
                eventParam.content = "errorCode:" + reason + "   roomID:" + roomID
                MemeReporter.instance.e(eventParam)
                val builder = StandardDialog(activity)
                builder.setMainContentText("当前直播出现问题，无法连接服务器，请检查当前网络是否正常")
                builder.setConfirmText(R.string.configure)
                builder.setCancelVisible(false)
                builder.show()
            }

            // Only reported; unlike a disconnect, it shows no dialog.
            override fun onReconnect(reason: Int, roomID: String) {
                LogUtils.info("LiveStarManager", "LiveRoom onReconnect")
                val eventParam = EventParam()
                eventParam.event = start_live
                eventParam.event_type = onReconnect
                eventParam.content = "errorCode:" + reason + "   roomID:" + roomID
                MemeReporter.instance.e(eventParam)
            }

            override fun onTempBroken(errorCode: Int, str: String) {
                LogUtils.info("LiveStarManager", "LiveRoom onTempBroken")
            }

            // Reports only when streams is non-empty. Type 2001 is logged as added and 2002 as
            // deleted; any other type is still reported, but with content left unset.
            override fun onStreamUpdated(type: Int, streams: Array<ZegoStreamInfo>, roomID: String) {
                if (streams.size > 0) {
                    val eventParam = EventParam()
                    eventParam.event = start_live
                    eventParam.event_type = onStreamUpdated
                    if (type == 2001) {
                        eventParam.content = "type:" + type + "：LiveRoom onStreamUpdated Added   roomID:" + roomID
                        LogUtils.info("LiveStarManager", "LiveRoom onStreamUpdated Added")
                    } else if (type == 2002) {
                        eventParam.content = "type:" + type + "：LiveRoom onStreamUpdated Deleted   roomID:" + roomID
                        LogUtils.info("LiveStarManager", "LiveRoom onStreamUpdated Deleted")
                    }
                    MemeReporter.instance.e(eventParam)
                }
            }

            override fun onRoomInfoUpdated(arg1: ZegoRoomInfo?, arg2: String?) {}
            override fun onStreamExtraInfoUpdated(p0: Array<ZegoStreamInfo>?, p1: String?) {
            }
            override fun onRecvCustomCommand(arg1: String?, arg2: String?, arg3: String?, arg4: String?) {
            }
        })
        // With a null or empty accessToken, it logs into the room whose id is the user id string;
        // the result is only logged.
        if (TextUtils.isEmpty(accessToken)) {
            ZegoApiManager.getInstance().liveRoom.loginRoom(UserUtils.getUserId().toString(), "", 1, object : IZegoLoginCompletionCallback {
                public override fun onLoginCompletion(errorCode: Int, streams: Array<ZegoStreamInfo>?) {
                    LogUtils.info("LiveStarManager", "loginRoom onLoginCompletion errorCode:" + errorCode)
                }
            })
        }
        ZegoApiManager.getInstance().setPlayVolume(100)
        ZegoLiveRoom.setPlayQualityMonitorCycle(3000L)
        ZegoApiManager.getInstance().liveRoom.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            // errorCode 0 means the publish succeeded, and any other code goes to the else branch.
            // The first success, while isLiving is false, registers the session through
            // requestLiveInfo. Later successes after mode switches only post the notification for
            // the mode.
            override fun onPublishStateUpdate(errorCode: Int, streamID: String, streamInfo: HashMap<String, Any>) {
                if (errorCode == 0) {
                    this@LiveStarManager.retryCount = 0
                    // getPullUrlList adds hls, rtmp and flv in that order and skips any missing
                    // list, so fewer than three entries means the positions cannot be trusted. The
                    // update stops there, after retryCount has already been reset.
                    val urls = this@LiveStarManager.getPullUrlList(streamInfo)
                    if (urls.size < 3) {
                        return
                    }
                    LogUtils.d("LiveStarManager", "hls=%s,rtmp=%s,flv=%s,streamID=%s", urls[0], urls[1], urls[2], streamID)
                    if (!this@LiveStarManager.isLiving) {
                        this@LiveStarManager.requestLiveInfo(urls[0], urls[1], urls[2], streamID)
                    } else {
                        val eventParam = EventParam()
                        eventParam.event = lianmai
                        if (this@LiveStarManager.getLiveMode() == 1) {
                            eventParam.event_type = lianmai_stream_update
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_lIANMAI_SND_AGREE)
                        } else if (this@LiveStarManager.getLiveMode() == 2) {
                            eventParam.event_type = lianmai_audiostream_update
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS)
                        } else if (this@LiveStarManager.getLiveMode() == Companion.getShenHaoModeValue()) {
                            this@LiveStarManager.reportShenHaoLiveStatus()
                        }
                        eventParam.content = "stateCode:" + errorCode + "  streamID:" + streamID + "   url:" + JSONUtils.toJson2(urls)
                        MemeReporter.instance.i(eventParam)
                    }
                    // The companion pullUrls is the same object that getSharedPullUrls hands out,
                    // so other readers see these three URLs.
                    if (pullUrls == null) {
                        pullUrls = Message.LianMaiStart.Data.PullUrls()
                    }
                    pullUrls!!.setHls_url(urls[0])
                    pullUrls!!.setRtmp_url(urls[1])
                    pullUrls!!.setFlv_url(urls[2])
                } else {
                    PromptUtils.showToast("推流失败 错误码:" + errorCode)
                    if (this@LiveStarManager.getLiveMode() == 0) {
                        // Single mode retries publishing up to three times before giving up
                        if (this@LiveStarManager.retryCount < 3) {
                            // retryCount goes up only after publishStream, so counts 0, 1 and 2
                            // retry and the fourth failure in a row shows the dialog. Any success
                            // in between resets the count.
                            reportStopPublish("MM_STOP_INITIATIVE_12")
                            ZegoApiManager.getInstance().liveRoom.stopPublishing()
                            this@LiveStarManager.publishStream()
                            this@LiveStarManager.retryCount = this@LiveStarManager.retryCount + 1
                            LogUtils.info("LiveStarManager", "推流失败 错误码:" + errorCode + " 启动重新推流模式 cout = " + this@LiveStarManager.retryCount)
                        } else {
                            val builder = StandardDialog(activity)
                            builder.setMainContentText("当前直播推流状态出现错误(" + errorCode + "),无法进行直播，请联系客服排查问题")
                            builder.setConfirmText(R.string.configure)
                            builder.setCancelVisible(false)
                            builder.show()
                        }
                    }
                    // Cleared after the retry has been issued. If the retry succeeds, the success
                    // branch sees isLiving false and calls requestLiveInfo again.
                    this@LiveStarManager.isLiving = false
                    val eventParam2 = EventParam()
                    eventParam2.event = lianmai
                    if (this@LiveStarManager.getLiveMode() == 1) {
                        eventParam2.event_type = lianmai_stream_update_fail
                        // In mode 1, forceCancelLianMai is sent for this user, and its result is
                        // ignored.
                        MobileLiveAPI.forceCancelLianMai(UserUtils.getAccessToken(), "" + UserUtils.getUserId().toString()).enqueue(object : RequestCallback<BaseResult?> {
                            public override fun onRequestFailure(baseResult: BaseResult?) {
                            }

                            public override fun onRequestSuccess(baseResult: BaseResult?) {
                            }

                        })
                    } else if (this@LiveStarManager.getLiveMode() == 2) {
                        eventParam2.event_type = lianmai_audiostream_update_fail
                    }
                    eventParam2.content = "stateCode:" + errorCode + "  streamID:" + streamID
                    MemeReporter.instance.i(eventParam2)
                }
            }

            // Each quality sample is sent as a client_plug_flow sensors event and flushed right
            // away. Any exception is printed, so none escapes into the SDK callback.
            override fun onPublishQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality) {
                LogUtils.d(playLiveTag, "onPublishQualityUpdate: " + ("streamID:" + streamID + "   vnetFps:" + quality.vnetFps + "   vcapFps:" + quality.vcapFps + "  vkbps:" + quality.vkbps + "  akbps:" + quality.akbps))
                try {
                    SensorsReportHelper()
                            .put("room_id", LiveCommonData.getCurrentUserId())
                            .put("acapfps", quality.acapFps)
                            .put("cfps", quality.vcapFps)
                            .put("vencfps", quality.vencFps)
                            .put("afps", quality.anetFps)
                            .put("akbps", quality.akbps)
                            .put("fps", quality.vnetFps)
                            .put("kbps", quality.vkbps)
                            .put("quality", quality.quality)
                            .put("rtt", quality.rtt)
                            .put("pktlostrate", quality.pktLostRate)
                            .put("downloadKbs", NetConnectStatusManager.rxSpeed)
                            .put("uploadKbs", NetConnectStatusManager.txSpeed)
                            .put("plugflowunit_type", "Android")
                            .put("zego_id", PreferenceUtil.getInstance().getZegoId())
                            .track2("client_plug_flow")
                    SensorsUtils.flushEvents()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCaptureVideoSizeChangedTo(arg1: Int, arg2: Int) {}
            override fun onJoinLiveRequest(arg1: Int, arg2: String?, arg3: String?, arg4: String?) {}
            override fun onCaptureVideoFirstFrame() {}
            override fun onCaptureAudioFirstFrame() {}
        })
        ZegoApiManager.getInstance().liveRoom.setZegoIMCallback(object : IZegoIMCallback {
            override fun onUserUpdate(arg1: Array<ZegoUserState>?, arg2: Int) {}
            override fun onRecvRoomMessage(arg1: String?, arg2: Array<ZegoRoomMessage>?) {}
            override fun onRecvBigRoomMessage(arg1: String?, arg2: Array<ZegoBigRoomMessage>?) {}
            override fun onUpdateOnlineCount(arg1: String?, arg2: Int) {}
        })
        publishStream()
    }

    protected fun setLiveMode(mode: Int) {
        liveMode = mode
    }

    protected fun getLiveMode(): Int {
        return liveMode
    }

    fun setStreamKeyValue(streamId: String?) {
        if (!isLiving) return
    }

    /**
     * Fills one AuxData buffer of buffSize bytes from audioInputStream, tagged 2-channel and 44100
     * Hz to match CHANNEL_COUNT and SAMPLE_RATE. It returns null and clears audioCaptureActive
     * when there is no stream, on IOException, or when one read returns fewer bytes than asked.
     * Example: with buffSize 4096, a read of 1000 bytes closes the stream and drops those bytes.
     */
    protected fun readAudioData(buffSize: Int): AuxData? {
        val auxData = AuxData()
        auxData.dataBuf = ByteArray(buffSize)
        try {
            if (audioInputStream == null) {
                audioCaptureActive = false
                return null
            }
            val read = audioInputStream!!.read(auxData.dataBuf)
            if (read <= 0 || read < buffSize) {
                audioInputStream!!.close()
                audioInputStream = null
                audioCaptureActive = false
                return null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                audioInputStream?.close()
            } catch (ignore: IOException) {
            }
            audioInputStream = null
            audioCaptureActive = false
            return null
        }
        auxData.channelCount = 2
        auxData.sampleRate = 44100
        return auxData
    }

    /**
     * Takes only the first URL of each list, in hls, rtmp, flv order, and a null map gives an
     * empty list. Example: an empty hlsList with rtmp and flv present gives [rtmp, flv], which the
     * caller's size check rejects.
     */
    protected fun getPullUrlList(streamInfo: HashMap<String, Any>?): List<String> {
        val urls = ArrayList<String>()
        if (streamInfo != null) {
            val hlsList = streamInfo.get("hlsList") as Array<String>?
            if (hlsList != null && hlsList.isNotEmpty()) urls.add(hlsList.get(0))
            val rtmpList = streamInfo.get("rtmpList") as Array<String>?
            if (rtmpList != null && rtmpList.isNotEmpty()) urls.add(rtmpList.get(0))
            val flvList = streamInfo.get("flvList") as Array<String>?
            if (flvList != null && flvList.isNotEmpty()) urls.add(flvList.get(0))
        }
        return urls
    }

    /**
     * setAppOrientation runs first, so the AV config matches the current rotation and liveMode
     * before startPublishing. The auth string joins the path, id, expiry and CDN key with dashes
     * and is MD5-hashed, and auth_key becomes expiry-0-0-hash. Example: a clock of 1,000,000 ms
     * gives expire 1000 + 86400 = 87400 and auth_key "87400-0-0-" followed by the hash.
     */
    open fun publishStream(streamId: String = UserUtils.getUserId().toString()) {
        setAppOrientation()
        // Sign the stream with the CDN auth key, valid for one day
        val expire = System.currentTimeMillis() / 1000 + 86400
        val authBase = "/memeyuleNew/" + streamId + "-" + expire + "-0-0-" + AUTH_KEY
        val hash = SecurityUtils.MD5.encrypt(authBase)
        val authKey = String.format("%s-0-0-%s", expire.toString(), hash)
        var streamIdFinal = streamId + "?zmcdn=newdomain&auth_key=" + authKey
        var publishFlag: Int = ZegoConstants.PublishFlag.SingleAnchor
        // Mode 0 goes through buildStreamUrl, which also sets the codec. shenHaoMode stays
        // single-anchor without touching the codec id, and modes 1 and 2 and lianmaiV3Mode publish
        // with MixStream.
        if (liveMode == 0) {
            streamIdFinal = buildStreamUrl(streamIdFinal)
            LogUtils.d("LiveStarManager", "mPublishFlag = ZegoConstants.PublishFlag.SingleAnchor")
        } else if (liveMode == shenHaoMode) {
            publishFlag = ZegoConstants.PublishFlag.SingleAnchor
            LogUtils.d("LiveStarManager", "mPublishFlag = ZegoConstants.PublishFlag.SingleAnchor")
        } else {
            publishFlag = ZegoConstants.PublishFlag.MixStream
            LogUtils.d("LiveStarManager", "mPublishFlag = ZegoConstants.PublishFlag.MixStream")
        }
        ZegoApiManager.getInstance().liveRoom.enableTrafficControl(1, true)
        ZegoApiManager.getInstance().liveRoom.setAudioChannelCount(1)
        ZegoApiManager.getInstance().setMicEnabled(true)
        ZegoApiManager.getInstance().liveRoom.enableCamera(true)
        ZegoApiManager.getInstance().liveRoom.setLatencyMode(0)
        ZegoApiManager.getInstance().liveRoom.startPublishing(streamIdFinal, "", publishFlag)
        LogUtils.d("LiveStarManager", "publishStream  streamId = %s", streamIdFinal)
        val zegoAvConfig = ZegoApiManager.getInstance().getAvConfig()
        // Computed again for the reports below, using the same test that buildStreamUrl uses.
        var hasH265: Boolean = EnvironmentUtils.supportH265 && isH265Enabled()
        val eventParam = EventParam().also {
            it.event = start_live
            it.event_type = publish_stream_config
            it.content = "zegoAvConfig:" + JSONUtils.toJson2(zegoAvConfig) + "  PublishFlag:" + publishFlag + "   mCurrentLiveMode:" + liveMode + "    streamId:" + streamIdFinal
            it.pushH265 = hasH265
        }
        MemeReporter.instance.i(eventParam)
        val sensorsUtils = SensorsUtils.getInstance()
        val codec = if (hasH265) "h265" else "h264"
        sensorsUtils.trackPushStreamSettings(zegoAvConfig, publishFlag, streamIdFinal, codec, PreferenceUtil.getInstance().getZegoId())
    }

    /**
     * Reads the display rotation, falling back to ROTATION_0 when it cannot be read, and passes it
     * to the SDK. It then rebuilds the AV config from the PropertiesUtils bitrate, fps and size,
     * corrects the orientation and, in mode 1, shrinks the config.
     */
    protected fun setAppOrientation() {
        var rotation = Surface.ROTATION_0
        try {
            val windowManager = activity?.windowManager
            if (windowManager != null) {
                val display = windowManager.defaultDisplay
                if (display != null) {
                    rotation = display.rotation
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ZegoApiManager.getInstance().liveRoom.setAppOrientation(rotation)
        val meMeZegoAvConfig = PropertiesUtils.getZegoAvConfig()
        var zegoAvConfig = ZegoApiManager.getInstance().getAvConfig()
        if (zegoAvConfig == null) zegoAvConfig = ZegoAvConfig(4)
        zegoAvConfig.setVideoBitrate(meMeZegoAvConfig.getVideoBitrate())
        zegoAvConfig.setVideoFPS(meMeZegoAvConfig.getFps())
        zegoAvConfig.setVideoEncodeResolution(meMeZegoAvConfig.getWidth(), meMeZegoAvConfig.getHeight())
        zegoAvConfig.setVideoCaptureResolution(meMeZegoAvConfig.getWidth(), meMeZegoAvConfig.getHeight())
        val encWidth = zegoAvConfig.getVideoEncodeResolutionWidth()
        val encHeight = zegoAvConfig.getVideoEncodeResolutionHeight()
        // In portrait (ROTATION_0/180) width must not exceed height, and in landscape
        // (ROTATION_90/270) the reverse. Example: 960x540 at ROTATION_0 becomes 540x960.
        if ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && encWidth > encHeight || (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && encHeight > encWidth) {
            zegoAvConfig.setVideoEncodeResolution(encHeight, encWidth)
            zegoAvConfig.setVideoCaptureResolution(encHeight, encWidth)
        }
        if (liveMode == 1) {
            // Halves encWidth and encHeight as read before the swap, with floors of 360 and 640.
            // Example: 720x1280 gives 360x640, and 540x960 gives max(270, 360) x max(480, 640) =
            // 360x640, both at 15 fps and 800000 bps.
            val lianmaiW = Math.max(encWidth / 2, 360)
            val lianmaiH = Math.max(encHeight / 2, 640)
            zegoAvConfig.setVideoEncodeResolution(lianmaiW, lianmaiH)
            zegoAvConfig.setVideoCaptureResolution(lianmaiW, lianmaiH)
            zegoAvConfig.setVideoFPS(15)
            zegoAvConfig.setVideoBitrate(800000)
        }
        ZegoApiManager.getInstance().setCaptureScaleMode(1)
        Log.d("ZegoApiManager", "推流更新配置")
        ZegoApiManager.getInstance().setAvConfig(zegoAvConfig)
    }

    /**
     * Used only in mode 0. The H.265 path appends watermarkParam after "&", which relies on the id
     * already carrying the query string that publishStream adds.
     */
    fun buildStreamUrl(streamId: String): String {
        if (EnvironmentUtils.supportH265 && isH265Enabled()) {
            ZegoApiManager.getInstance().liveRoom.setVideoCodecId(3, 0)
            return streamId + "&" + watermarkParam
        }
        ZegoApiManager.getInstance().liveRoom.setVideoCodecId(0, 0)
        return streamId
    }

    /**
     * A null config list disables H.265, an empty list enables it for everyone, and otherwise it
     * is enabled only when an entry's string form equals the user id. Example: the list ["12", 34]
     * with user 34 returns true, and with user 56 returns false.
     */
    fun isH265Enabled(): Boolean {
        var allowAll = false
        val configList = PropertiesUtils.getUseH265List()
        if (configList != null) {
            allowAll = configList.length() == 0
            val userId = UserUtils.getUserId().toString()
            for (i in 0 until configList.length()) {
                if (configList.get(i).toString() == userId) {
                    allowAll = true
                }
            }
        }
        return allowAll
    }

    private fun getDeviceExtra(): String {
        return ""
    }

    /**
     * Registers the started stream with the server through LiveAPI.startLive, then calls
     * reportLiveSetting at once without waiting for the result. h265LocalStorage is true only when
     * streamInfo contains watermarkParam.
     */
    open fun requestLiveInfo(hlsUrl: String?, rtmpUrl: String?, flvUrl: String?, streamInfo: String? = "") {
        val h265LocalStorage = streamInfo?.contains(watermarkParam) ?: false
        LiveAPI.startLive(UserUtils.getAccessToken(), UserUtils.getUserId(), liveFlag, 5, 0, rtmpUrl, hlsUrl, flvUrl, null, streamKey, h265LocalStorage)
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                    public override fun onRequestFailure(baseResult: BaseResult?) {
                        this.onFailure(baseResult as LiveOnResult?)
                    }

                    public override fun onRequestSuccess(baseResult: BaseResult?) {
                        this.onSuccess(baseResult as LiveOnResult?)
                    }

                    // isLiving becomes true only here, so later publish callbacks take the
                    // mode-update path instead of calling requestLiveInfo again.
                    fun onSuccess(data: LiveOnResult?) {
                        isLiving = true
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_START)
                        SensorsUtils.getInstance().trackLivingStart()
                        callServiceStart()
                    }

                    // A null result is ignored. The illegal-nickname code stops publishing but
                    // returns before finishLive, so the room login and callbacks stay in place.
                    // Every other code shows a toast and ends the session through finishLive.
                    fun onFailure(baseResult: LiveOnResult?) {
                        if (baseResult == null) return
                        if (baseResult.getCode() == ResultCode.MODIFY_NICKNAME_ILLEGAL.code) {
                            val tipsDialog = BaseDialog(activity, R.layout.layout_sensitive_words_tips)
                            tipsDialog.show()
                            tipsDialog.findViewById<View>(R.id.btnKonw).setOnClickListener(View.OnClickListener {
                                tipsDialog.dismiss()
                            })
                            reportStopPublish("MM_STOP_INITIATIVE_13")
                            ZegoApiManager.getInstance().liveRoom.stopPublishing()
                            return
                        } else if (baseResult.getCode() == 30414) {
                            PromptUtils.showToast("已经在其他地方开播")
                        } else if (baseResult.getCode() == 30416) {
                            PromptUtils.showToast("已被禁止开播")
                        } else {
                            val msg = baseResult.getServerMsg()
                            if (TextUtils.isEmpty(msg)) {
                                PromptUtils.showToast(R.string.internet_error)
                            } else {
                                PromptUtils.showToast(msg)
                            }
                        }
                        finishLive()
                    }
                })
        reportLiveSetting()
    }

    private fun reportLiveSetting() {
        val ext = MobileExtraData("Android", (Build.MODEL + "/" + Build.BRAND), "API " + Build.VERSION.SDK_INT, EnvironmentUtils.Config.getVersionName(), getDeviceExtra())
        LiveAPI.updateLiveExt(UserUtils.getAccessToken(), ext.toString()).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
            public override fun onRequestFailure(baseResult: BaseResult?) {
            }

            public override fun onRequestSuccess(baseResult: BaseResult?) {
            }

        })
    }

    /**
     * Sends the stop report without waiting for it; both outcomes are ignored.
     */
    fun reportLiveStop() {
        LiveAPI.stopLive(UserUtils.getAccessToken(), UserUtils.getUserId()).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
            public override fun onRequestFailure(baseResult: BaseResult?) {
            }

            public override fun onRequestSuccess(baseResult: BaseResult?) {
            }

        })
    }

    /**
     * Turns on mic and camera, binds the preview view, selects the front camera with the torch off
     * and resets liveMode to 0. Attaching a new preview view therefore always returns to single
     * mode.
     */
    private fun enablePreview() {
        ZegoApiManager.getInstance().liveRoom.enableMic(true)
        ZegoApiManager.getInstance().liveRoom.enableCamera(true)
        ZegoApiManager.getInstance().liveRoom.setPreviewView(previewView)
        liveMode = 0
        ZegoApiManager.getInstance().liveRoom.setPreviewViewMode(1)
        ZegoApiManager.getInstance().liveRoom.setFrontCam(true)
        ZegoApiManager.getInstance().liveRoom.enableTorch(false)
        previewStarted = true
    }

    /**
     * Clears both preview flags, so startPreview2 cannot restart the preview until enablePreview
     * runs again; it also detaches the external video render callback.
     */
    private fun releasePreview() {
        previewStarted = false
        previewRunning = false
        ZegoApiManager.getInstance().liveRoom.stopPreview()
        ZegoApiManager.getInstance().liveRoom.setPreviewView(null)
        ZegoExternalVideoRender.setVideoRenderCallback(null)
    }

    /**
     * Ends the session in this order: the local flag, the server stop report, the SDK stop and
     * logout, removal of the publisher callback so no later publish result reaches this class,
     * ISSUE_LIVE_STOP, and then the tools service call.
     */
    fun finishLive() {
        isLiving = false
        reportLiveStop()
        reportStopPublish("MM_STOP_INITIATIVE_14")
        ZegoApiManager.getInstance().liveRoom.stopPublishing()
        ZegoApiManager.getInstance().logoutLiveRoom()
        ZegoApiManager.getInstance().liveRoom.setZegoLivePublisherCallback(null)
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_STOP)
        callServiceStop()
    }

    /**
     * Runs after a successful publish in shenHaoMode and does nothing without shenHaoModeInfo.
     * Locked mode reports a room live; otherwise it reports a user live at seatIndex. Each request
     * is retried up to three times, and a final failure posts ISSUE_BIGR_STOP_LIVE_LOCAL and shows
     * the server message if there is one.
     */
    private fun reportShenHaoLiveStatus() {
        val info = shenHaoModeInfo ?: return
        if (info.lockedMode) {
            startRoomLive(info.sharedMode, info.inviteMode).retry(3).enqueue(object : RequestCallback<BaseResult?> {
                override fun onRequestFailure(baseResult: BaseResult?) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_STOP_LIVE_LOCAL)
                    if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                        PromptUtils.showToast(baseResult.getServerMsg())
                    }
                }

                override fun onRequestSuccess(baseResult: BaseResult?) {
                }
            })
        } else {
            startUserLive(info.sharedMode, info.inviteMode, info.seatIndex).retry(3).enqueue(object : RequestCallback<BaseResult?> {
                override fun onRequestFailure(baseResult: BaseResult?) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_STOP_LIVE_LOCAL)
                    if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                        PromptUtils.showToast(baseResult.getServerMsg())
                    }
                }

                override fun onRequestSuccess(baseResult: BaseResult?) {
                }
            })
        }
    }

    /**
     * Lets subclasses supply the service; a non-null value stops bindToolsService from querying
     * the binder pool.
     */
    protected fun setToolsService(service: IToolsAidlInterface?) {
        toolsService = service
    }

    protected fun getToolsService(): IToolsAidlInterface? {
        return toolsService
    }

    /**
     * Binds on demand. If binding leaves toolsService null, the NullPointerException from !! is
     * caught and printed, like any remote exception.
     */
    open fun callServiceStart() {
        try {
            bindToolsService()
            toolsService!!.stop()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Unlike callServiceStart, a null service is skipped silently through the safe call.
     */
    protected fun callServiceStop() {
        try {
            bindToolsService()
            toolsService?.pause()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Binds once and keeps the first interface obtained. When the pool or the binder is missing,
     * toolsService stays null, so the next call tries again.
     */
    protected fun bindToolsService() {
        if (toolsService == null) {
            val binderPool = RemoteBinderPool.obtain(BaseApplication.mContext)
            val binder = binderPool?.queryBinder(1)
            if (binder != null) {
                toolsService = IToolsAidlInterface.Stub.asInterface(binder)
            }
        }
    }

    /**
     * Holds state shared by every instance: camera ids, preview size, the two mutable mode numbers
     * and the pull URLs.
     */
    companion object {
        private const val LOG_TAG: String = "LiveStarManager"
        const val AUTH_KEY: String = "YOUR_CDN_AUTH_KEY"
        const val PUSH_TOKEN: String = "YOUR_PUSH_TOKEN"
        const val FPS: Int = 15
        const val CHANNEL_COUNT: Int = 2
        const val SAMPLE_RATE: Int = 44100
        /**
         * Written by onPublishStateUpdate and handed out by getSharedPullUrls, and both create it
         * on first use.
         */
        private var pullUrls: Message.LianMaiStart.Data.PullUrls? = null

        private var frontCameraId: Int = 0
        private var backCameraId: Int = 0
        /**
         * Default 540 by 960 and read or written only through the accessors below; the AV config
         * in setAppOrientation comes from PropertiesUtils instead.
         */
        private var previewWidth: Int = 540
        private var previewHeight: Int = 960
        /**
         * Both are vars with setters. publishStream and the publish callback compare against them
         * only after the checks for 0, 1 and 2, so a clash with those numbers would be handled as
         * the lower mode.
         */
        private var lianmaiV3Mode: Int = 3
        private var shenHaoMode: Int = 4

        fun getWidthValue(): Int {
            return previewWidth
        }

        fun setWidthValue(value: Int) {
            previewWidth = value
        }

        fun getHeightValue(): Int {
            return previewHeight
        }

        fun setHeightValue(value: Int) {
            previewHeight = value
        }

        fun getLianmaiV3ModeValue(): Int {
            return lianmaiV3Mode
        }

        fun setLianmaiV3ModeValue(value: Int) {
            lianmaiV3Mode = value
        }

        fun getShenHaoModeValue(): Int {
            return shenHaoMode
        }

        fun setShenHaoModeValue(value: Int) {
            shenHaoMode = value
        }

        @JvmStatic
        fun getSharedPullUrls(): Message.LianMaiStart.Data.PullUrls? {
            if (pullUrls == null) {
                pullUrls = Message.LianMaiStart.Data.PullUrls()
            }
            return pullUrls
        }
    }
}
