/*
 * Holds the state and actions of one call session, built from a PPInitCall. Construction starts
 * the Zego engine and logs where the call came from. Server pushes such as stream data, status
 * updates, balance and review notices arrive through the on… methods. Audio and video work is
 * passed to PPCallZegoLiveRoom, while timers, tips and intimacy go to PPCallRoomState, and the
 * activity receives PPCallUiEvents through a single CallUiEventListener. Answering is guarded by
 * an atomic pending flag that the HTTP callbacks reset, and endCall tears down the room, timers,
 * foreground service and page in a fixed order.
 */
package com.elvedor.android.call.logic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.hjq.permissions.XXPermissions
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.cloudapi.data.PPEnablePickTimeInfo
import com.welnotix.android.cloudapi.data.PPEndResultData
import com.welnotix.android.cloudapi.data.PPInvolvingYellowInfo
import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPickIllegalInfo
import com.welnotix.android.cloudapi.data.PPPlayingStreamData
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPReNew
import com.welnotix.android.cloudapi.data.PPStatusUpdate
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.cloudapi.data.PickRequestResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.im.message.IntimacyValueChangeMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoVoiceRoom.VoiceChatRoom
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.EvaluateActivity
import com.elvedor.android.bean.CallUserStatus
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.DeviceStatus
import com.elvedor.android.call.bean.PPCallUiEvent
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.call.bean.PPPeiPeiCallTip
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.helper.getCallUserStatus
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imlib.model.Message
import org.json.JSONObject
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

/*
 * 作用说明：  跳转PPCallActivity后界面需要使用的数据，与Zego相关数据放在PPCallZegoLiveRoom中设置处理
 */
class PPCallLiveRoom (
    // 初始化通话所需数据
    val initCall: PPInitCall
) {

    /**
     * Tag used for this class's own log lines; the window-switching methods log under their own
     * tags.
     */
    private val logTag = "PPCallLiveRoom"

    /**
     * 处理Activity界面相关的回调
     */
    private var uiListener: CallUiEventListener? = null

    // -----------------------ZegoRoom-----------------------------
    /**
     * 音视频相关处理
     */
    val zegoRoom = PPCallZegoLiveRoom(this)

    /**
     * 房间相关的状态，目前是定时器用来计时
     */
    private val roomState = PPCallRoomState(this) // 通话辅助工具，目前主要计时

    /**
     * 计时器的值
     */
    val pairLiveData: LiveData<Pair<Long, Long>> = roomState.timeLiveData

    /**
     * 通话底部的提示信息
     */
    val tipLiveData: LiveData<PPPeiPeiCallTip> = roomState.tipLiveData

    /**
     * 亲密度值，去掉重复值
     */
    val distinctValueLiveData: LiveData<Long> = Transformations.distinctUntilChanged(roomState.intimacyLiveData)

    /**
     * 接听/拒绝请求是否正在进行，请求结束后置为false
     */
    private val requestPending = AtomicBoolean(false)

    // -------------------Other--------------------
    /**
     * 当前情景页的地点信息
     */
    var placeInfo: PlaceInfo? = null
        /**
         * Only dispatchUiEvent changes this: it is set when the scenes page is entered and cleared
         * when the calling page is entered.
         */
        private set

    // 准备Zego引擎
    init {
        // Both Kotlin init blocks run in declaration order, after zegoRoom, roomState and
        // placeInfo are built but before callStartTime and callState at the bottom are assigned.
        // Code called from here must therefore not rely on those two fields. The engine is
        // initialised and started here so that startLive and joinRoomAndPlay can be called as soon
        // as the object exists.
        ZegoApiManager.getInstance().initEngine()
        ZegoApiManager.getInstance().startEngine()
    }

    // 通话来源打点
    init {
        // trackCallSource reads only initCall and isPeiPei(), so it does not depend on fields
        // declared later.
        trackCallSource()
    }

    /**
     * zego房间是否活跃
     */
    fun isZegoRoomActive(): Boolean {
        // Reports whether PPCallZegoLiveRoom is still in its room; returnToCallPage only logs this
        // value.
        return zegoRoom.isInRoom
    }

    /**
     * 设置通话界面的事件监听
     */
    fun setUiListener(listener: CallUiEventListener?) {
        // Passing null detaches the activity, after which every uiListener?.onEvent call in this
        // class is skipped.
        uiListener = listener
    }

    /**
     * 开启通话界面 设置音视频类型，直接拨打
     */
    fun startCallPage(context: Context) {
        // Before the call page opens, this chooses whether the local camera publishes. The choice
        // depends on the launch kind, the CAMERA permission and the call category.
        LogUtils.v("收到一对一", "ISSUE_RECIVE_PP_PICK:$initCall")
        //设置音视频类型
        when (initCall) {
            is PPInitCall.LaunchCall -> {
                // For an outgoing call the camera needs a non-audio category and a granted
                // permission. openCamera set to false then turns it off in any case. For
                // example, a video call with permission granted but openCamera false reaches
                // startLive(false).
                val hasCameraPermission: Boolean = !initCall.isAudioCategory && XXPermissions.isGranted(
                    Application.getApplication(),
                    Manifest.permission.CAMERA
                )
                if (!initCall.openCamera) {
                    zegoRoom.startLive(false)
                } else {
                    zegoRoom.startLive(hasCameraPermission)
                }
            }
            is PPInitCall.MatchLaunchCall -> {
                // For a match launch the MARRIAGE_LOT source never opens the camera, even with
                // permission. Other sources use the permission alone, and isAudioCategory is not
                // checked in this branch.
                val hasCameraPermission: Boolean = if ("MARRIAGE_LOT" == initCall.source) {
                    false // 姻缘签不开启摄像头
                } else {
                    XXPermissions.isGranted(Application.getApplication(), Manifest.permission.CAMERA)
                }
                zegoRoom.startLive(hasCameraPermission)
            }
            is PPInitCall.ReceiveFateMatch -> {
                // A received fate match opens the camera only when isPeiPei() is true and the
                // permission is granted.
                val hasCameraPermission: Boolean =
                    isPeiPei() && XXPermissions.isGranted(Application.getApplication(), Manifest.permission.CAMERA)
                zegoRoom.startLive(hasCameraPermission)
            }
            else -> {}
        }
        // Other call kinds do not start the stream here; answering does that in callReceiveAnswer.
        // The notification then closes any open thinking dialog before the call page appears.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.OTHER_THINKING_DIALOG_CLOSE)
        val intent = Intent(context, PPCallActivity::class.java)
        LogUtils.v("free_times", "initCall.pickInviteData.free_times:" + initCall.pickInviteData.free_times)
        // free_times is cast to a nullable Serializable, so a null value is still put into the
        // extra.
        intent.putExtra("free_times", initCall.pickInviteData.free_times as Serializable?)
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
        // Compare returnToCallPage, which adds the flag when it falls back to the application
        // context.
        context.startActivity(intent)
    }

    /**
     * 通话界面 到 视频通话小窗 需要：
     * 1、开启前台服务
     * 2、打开小窗并关闭通话界面
     */
    fun openFloatWindow() {

        // 开启前台服务
        val appContext = Application.getApplication()
        // The foreground service starts before the page is destroyed. It is stopped again by
        // returnToCallPage, returnToCallPageFromFloat or endCall.
        CallForegroundService.startService(appContext)

        // 打开小窗
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.OPEN_VIDEO_SMALL_WINDOW)

        // 关闭通话界面
        val listener = uiListener
        // The activity closes itself when it gets DestroyUiEvent. Without a listener the small
        // window still opens, but the page stays.
        listener?.onEvent(PPCallUiEvent.DestroyUiEvent)

        LogUtils.d(logTag, "open float view")
    }

    /**
     * 关闭 视频通话小窗 到 通话界面：
     * 1、开启通话界面
     * 2、关闭前台服务
     */
    fun returnToCallPage() {

        LogUtils.v("closeFloatView", "closeFloatView 111")

        // 开启通话界面
        ActivityManager.getInstance().currentActivity?.let {
            // liveRoom is asserted non-null with !! only for the log line, so a null room here
            // throws before the page is started.
            val room = PPCallManager.instance.liveRoom
            LogUtils.v("closeFloatView", "closeFloatView 22:" + room!!.isZegoRoomActive())
            // The current activity is used as the context, so no new-task flag is needed.
            val intent = Intent(it, PPCallActivity::class.java)
            it.startActivity(intent)
        } ?: kotlin.run{
            // With no current activity the page is started from the application context. That
            // requires FLAG_ACTIVITY_NEW_TASK.
            LogUtils.v("closeFloatView", "closeFloatView 333")
            val appContext = Application.getApplication()
            val intent = Intent(appContext, PPCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }

        // 关闭前台服务
        val appContext: Context = Application.getApplication()
        // The service is stopped after the page start has been requested, whichever path was
        // taken.
        CallForegroundService.stopService(appContext)

        LogUtils.d(logTag, "close float view")
    }

    /**
     * 关闭 视频通话小窗 到 通话界面，并标记来自小窗：
     * 1、开启通话界面
     * 2、关闭前台服务
     */
    fun returnToCallPageFromFloat() {

        // Same steps as returnToCallPage, except that both paths add the PPCallActivityFrom=true
        // extra so the page can tell it was reopened from the small window.
        LogUtils.v("closeFloatView", "closeFloatView 111")

        // 开启通话界面
        ActivityManager.getInstance().currentActivity?.let {
            val room = PPCallManager.instance.liveRoom
            LogUtils.v("closeFloatView", "closeFloatView 22:" + room!!.isZegoRoomActive())
            val intent = Intent(it, PPCallActivity::class.java)
            intent.putExtra("PPCallActivityFrom", true)
            it.startActivity(intent)
        } ?: kotlin.run{
            LogUtils.v("closeFloatView", "closeFloatView 333")
            val appContext = Application.getApplication()
            val intent = Intent(appContext, PPCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("PPCallActivityFrom", true)
            appContext.startActivity(intent)
        }

        // 关闭前台服务
        val appContext: Context = Application.getApplication()
        CallForegroundService.stopService(appContext)

        LogUtils.d(logTag, "close float view")
    }



    /**
     * 接听通话
     */
    fun callReceiveAnswer(
        forceClose: Boolean = false, // 是否强制关闭视频
    ) {
        // Only one answer request may be in flight. Later calls return here until a success or
        // failure callback in launchSystemInvite or sendReceiveInvite sets the flag back to false.
        if (!requestPending.compareAndSet(false, true)) return
        // callState and callStartTime feed reportFailure, where they are sent as is_permission and
        // click_time. Before this method runs they stay 0.
        callState = 1
        callStartTime = System.currentTimeMillis()
        // Reports the acceptance with the push type that reportCallState derives from the launch
        // kind.
        reportCallState(initCall.pickInviteData.pick_id, true)
        val hasMicPermission = XXPermissions.isGranted(Application.getApplication(), Manifest.permission.RECORD_AUDIO)
        // The camera opens only if forceClose is false, the category is not audio and CAMERA is
        // granted. For example, a video call with permission and forceClose=false gives true, and
        // the same call with forceClose=true gives false.
        val cameraOpen: Boolean = !forceClose && !initCall.isAudioCategory && XXPermissions.isGranted(Application.getApplication(), Manifest.permission.CAMERA)
        // The camera, mic and category are turned into a CallUserStatus, and its type string is
        // what the server receives.
        val callStatus = getCallUserStatus(cameraOpen, hasMicPermission, initCall.isAudioCategory)
        when(initCall) {
            is PPInitCall.ReceiveCallSystemLaunch -> { // 系统发起的通话，先发起请求
                // A system-launched call has no pick with the peer yet, so one is requested first.
                // Publishing and the waiting page (flag true) start only after that request
                // succeeds.
                launchSystemInvite(initCall, callStatus.type) {
                    zegoRoom.startLive(cameraOpen)
                    val listener = uiListener
                    listener?.onEvent(PPCallUiEvent.EnterCallWaitingPage(true))
                }
            }
            else -> {
                // For every other kind, local publishing starts at once and acceptance is then
                // sent. notifyFailure=true makes a failed request end the call. The waiting page
                // (flag false) opens only on success.
                zegoRoom.startLive(cameraOpen)
                sendReceiveInvite(
                    notifyFailure = true,
                    type = callStatus.type,
                    notDisturb = false
                ) {
                    val listener = uiListener
                    listener?.onEvent(PPCallUiEvent.EnterCallWaitingPage(false))
                }
            }
        }
    }

    /**
     * 双方挂断/匹配了下一个，停止zego房间，关闭界面
     */
    fun endCall(endCallType: PPEndCall) {
        LogUtils.w(logTag, "endCall endCallType:$endCallType")
        // The Zego room is left first in every end case, before timers are released and any
        // request is sent.
        zegoRoom.leaveRoom()

        // 停止计时器
        roomState.releaseTimers()

        // 挂断时，如需打开评论界面
        when(endCallType) {
            is PPEndCall.CallReceiveReject -> {
                when(val call = initCall) {
                    is PPInitCall.ReceiveCallSystemLaunch -> { // 收到系统的请求后挂断
                        // A rejected system-launched call is declined using pickInviteData.id, not
                        // pick_id.
                        rejectSystemPick(call.pickInviteData.id)
                    }
                    else -> { // 接受用户的请求后挂断
                        // If there is no local state, both camera and mic count as open when the
                        // type string is built.
                        val type = getCallUserStatus(zegoRoom.localState.value?.isCameraOpen?:true, zegoRoom.localState.value?.isMicOpen?:true, initCall.isAudioCategory).type
                        // notifyFailure=false means a failed rejection only shows a toast and does
                        // not call endCall again. The callback also clears requestPending.
                        sendReceiveInvite(notifyFailure = false, type = type, notDisturb = endCallType.notDisturb)
                    }
                }
                // Reports the pick as not accepted, using the same push type rule as in
                // callReceiveAnswer.
                reportCallState(initCall.pickInviteData.pick_id, false)
            }
            is PPEndCall.CallHangUp -> {
                // A hang-up fetches the end result first. The evaluation page opens from that
                // callback, and only when toEvaluate is true.
                requestEndResult(endCallType.toEvaluate)
            }
            is PPEndCall.CallTargetEnd -> {
                if (endCallType.toEvaluate) {
                    // When the peer ends the call, the evaluation or match page opens at once,
                    // using whatever PPLiveCommend.evaluateData already holds.
                    openEvaluateOrMatch()
                }
            }
            is PPEndCall.CallIllegal -> {
                if (endCallType.toEvaluate) {
                    // After a review ending, showIllegalDialog will already have stored end data
                    // for the evaluation page when the call was not illegal.
                    openEvaluateOrMatch()
                }
            }
            else -> {}
        }

        // 收起前台服务
        val appContext: Context = Application.getApplication()
        // The foreground service is stopped in every end case, even if the small window was never
        // opened.
        CallForegroundService.stopService(appContext)

        // 关闭界面
        val listener = uiListener
        // The page is destroyed after the end request was sent. requestEndResult captured the
        // activity before this point for later use.
        listener?.onEvent(PPCallUiEvent.DestroyUiEvent)

        // 音聊房间恢复连接
        if (VoiceChatRoom.instance.isConnected()) {
            // When the voice chat room is still connected, a notification asks it to enter again
            // now that the call is over.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_VOICE_ROOM_AGAIN_ENTER)
        }

        // Every end, whatever its kind, is reported with the PPEndCall's toString().
        reportEvent("EndCall", endCallType.toString())
    }

    /**
     * 收到推流数据，连接房间并开始推流
     */
    fun onPushStreamData(data: PPPushStreamData) {
        LogUtils.i(logTag, "receivePushStreamData->$data")
        val roomId = data.room_id
        if (roomId != null) {
            // The room id is stored in LiveCommonData before pushing starts and before the room
            // socket is connected.
            LiveCommonData.setCurrentUserId(roomId)
            zegoRoom.startPushing(data)
            // 连接房间的socket
            CommandCenter.getInstance().execute(Command(CommandID.CONNECT_SOCKET, roomId, false))
        } else {
            // A missing room id ends the call with a Zego error, and the event below is still
            // reported.
            PPCallManager.instance.endCall(PPEndCall.CallZegoError("receivePushStreamData,room null"))
        }
        reportEvent("receivePushStream", data.toString())
    }

    /**
     * 收到推流数据，只开始推流
     */
    fun forwardPushStreamData(data: PPPushStreamData) {
        // Unlike onPushStreamData, this neither stores the room id nor connects the socket. It
        // only starts pushing.
        zegoRoom.startPushing(data)
    }

    // 停止Zego推流
    fun releaseZegoStreams() {
        // Only publishing stops; the room itself is left by endCall or showIllegalDialog.
        zegoRoom.stopPublishing()
    }

    /**
     * 收到拉流数据，开始拉流，进入通话页面
     */
    fun onPlayingStreamData(data: PPPlayingStreamData) {
        LogUtils.i(logTag, "receivePlayingStreamData->$data")
        val streamId = data.stream_id
        // A null or empty stream id ends the call and returns, so this case is not reported
        // through reportEvent.
        if (streamId.isNullOrEmpty()) {
            PPCallManager.instance.endCall(PPEndCall.CallZegoError("receivePlayingStreamData,streamId is null"))
            return
        }
        // Order: play the remote stream, switch the page to calling, then start the call timer.
        zegoRoom.playStream(streamId)

        val listener = uiListener
        listener?.onEvent(PPCallUiEvent.EnterCallingPage)

        // The timer starts before the peer's status and the income or free flags are applied from
        // the same payload. Both of those go through the public handlers, using an empty string
        // for the first PPStatusUpdate and PPReNew argument.
        roomState.startCallTimer()

        // 更新对方的音视频状态
        onTargetStatusUpdate(PPStatusUpdate("", data.call_status))

        // 更新收益及免费状态
        onRenewInfo(PPReNew("", data.income, data.free, data.extra, data.minute_free))
        reportEvent("receivePlayingStream", data.toString())
    }

    /**
     * 接通前预先拉取对方的预览流
     */
    fun onPrePlayingStreamData(data: PickInviteData, view: View) {
        LogUtils.i(logTag, "prePlayingStreamData->$data")
        // The preview uses the push_browse fields. An empty stream id ends the call in the same
        // way as onPlayingStreamData.
        val streamId = data.push_browse_stream_id
        if (streamId.isNullOrEmpty()) {
            PPCallManager.instance.endCall(PPEndCall.CallZegoError("receivePlayingStreamData,streamId is null"))
            return
        }
        // The room id is converted with toString, so a null id becomes the text "null".
        zegoRoom.joinRoomAndPlay(data.push_browse_stream_room_id.toString(), streamId, view)
    }

    /**
     * 打开/关闭摄像头
     * @param hasCameraPermission 摄像头是否开启
     */
    fun acceptCall(hasCameraPermission: Boolean) {
        // Despite its name, this toggles the camera. The argument is used as the new camera
        // position, and the mic position comes from the local state, defaulting to open. The
        // resulting type is tracked and sent to the server.
        zegoRoom.toggleCamera()
        val type = getCallUserStatus(hasCameraPermission, zegoRoom.localState.value?.isMicOpen?:true, initCall.isAudioCategory).type
        trackCallStatus(type, hasCameraPermission)
        // The status update is sent with a null callback, so its result is neither checked nor
        // retried.
        RetrofitRepo.PPApiService.updateCallStatus(initCall.pickInviteData.pick_id, type, UserUtils.getAccessToken()).enqueue(null)
    }

    /**
     * 打开/关闭麦克风
     * @param hasCameraPermission 麦克风是否开启
     */
    fun declineCall(hasCameraPermission: Boolean) {
        // Despite its name, this toggles the mic. The parameter is passed in the mic position, and
        // the camera comes from the local state, defaulting to open.
        zegoRoom.toggleMic()
        val type = getCallUserStatus(zegoRoom.localState.value?.isCameraOpen?:true, hasCameraPermission, initCall.isAudioCategory).type
        // The same flag is used as isAccepted for tracking, so it selects the click id together
        // with the type.
        trackCallStatus(type, hasCameraPermission)
        RetrofitRepo.PPApiService.updateCallStatus(initCall.pickInviteData.pick_id, type, UserUtils.getAccessToken()).enqueue(null)
    }

    fun onTargetStatusUpdate(statusUpdate: PPStatusUpdate) {
        val callStatus = statusUpdate.call_status
        LogUtils.d(logTag, "updateTargetUserLiveStatus->$callStatus")
        // A null or empty status leaves the remote state unchanged.
        if (callStatus.isNullOrEmpty()) return
        // Starts from the current remote state, defaulting to OPEN. A status string that matches
        // no CallUserStatus type therefore keeps the existing values.
        var remoteCameraState: DeviceStatus = zegoRoom.remoteState.value?.cameraState?: DeviceStatus.OPEN
        var remoteAudioState: DeviceStatus = zegoRoom.remoteState.value?.micState?: DeviceStatus.OPEN
        // Each known type fixes both devices. For example, CallUserStatus.AUDIO.type gives camera
        // CLOSE and mic OPEN, while NONE closes both.
        when (callStatus) {
            CallUserStatus.VIDEO.type -> {
                remoteCameraState = DeviceStatus.OPEN
                remoteAudioState = DeviceStatus.CLOSE
            }
            CallUserStatus.AUDIO.type -> {
                remoteCameraState = DeviceStatus.CLOSE
                remoteAudioState = DeviceStatus.OPEN
            }
            CallUserStatus.NORMAL.type -> {
                remoteCameraState = DeviceStatus.OPEN
                remoteAudioState = DeviceStatus.OPEN
            }
            CallUserStatus.NONE.type -> {
                remoteCameraState = DeviceStatus.CLOSE
                remoteAudioState = DeviceStatus.CLOSE
            }
        }
        zegoRoom.updateDeviceStates(remoteCameraState, remoteAudioState)
    }

    // 情景视频
    fun dispatchUiEvent(event: PPCallUiEvent) {
        // The listener is told first, and the stored placeInfo is updated afterwards.
        uiListener?.onEvent(event)
        when(event){
            is PPCallUiEvent.EnterEngagementScenesPage -> {
                placeInfo = event.placeInfo
            }
            is PPCallUiEvent.EnterCallingPage -> {
                placeInfo = null
            }
            else ->{}
        }
    }

    // 余额不足
    fun onBalanceNotEnough(balanceNotEnough: PPBalanceNotEnough) {
        // The tip goes to the page, and the same data is posted to roomState so the bottom tip can
        // show it as well.
        uiListener?.onEvent(PPCallUiEvent.ShowBalanceNotEnoughTips(balanceNotEnough))
        roomState.postBalanceNotEnough(balanceNotEnough)
    }

    fun onBalanceNotEnoughKeep(balanceNotEnoughKeep: PPBalanceNotEnoughKeep) {
        // Works like onBalanceNotEnough for the keep variant.
        uiListener?.onEvent(PPCallUiEvent.ShowBalanceNotEnoughKeepTips(balanceNotEnoughKeep))
        roomState.postBalanceNotEnoughKeep(balanceNotEnoughKeep)
    }

    /**-----------------------------请求------------------------------ */
    /**
     * 系统发起的通话，接听时向对方发起通话请求
     */
    private fun launchSystemInvite(call: PPInitCall.ReceiveCallSystemLaunch, callStatus: String, onSuccess: () -> Unit) {
        // Without the peer's user id no pick can be requested, so the call ends as an answer
        // failure.
        val invitees = call.user?.user_id
        if (invitees == null) {
            PPCallManager.instance.endCall(PPEndCall.CallReceiveAnswerFail("对方Id不存在"))
            return
        }
        // SYSTEM_LAUNCH with entry INFO identifies this request. The category follows
        // isAudioCategory, and call_status is the type chosen in callReceiveAnswer.
        val map = hashMapOf<String, String>(
            "invitees" to invitees.toString(),
            "call_status" to callStatus,
            "category" to if (call.isAudioCategory) "AUDIO" else "VIDEO",
            "action" to call.pickInviteData.action.orEmpty(),
            "pick_type" to "SYSTEM_LAUNCH",
            "entry" to "INFO"
        )

        reportEvent("DO_PICK_REQUEST", "param:$map")
        RetrofitRepo.PPApiService.doPickRequest(UserUtils.getAccessToken(), PostJsonHelper().apply { json = JSONObject(map as Map<*, *>) }.create()).enqueue(object : RequestCallback<PickRequestResult> {
            override fun onRequestSuccess(result: PickRequestResult?) {
                requestPending.set(false)
                reportEvent("launchSystemInvite", "s:success")
                result?.data?.also {
                    // The new pick_id and user from the server replace the stored ones. After
                    // this, reportEvent, updateCallStatus and the end result all use the new pick.
                    initCall.pickInviteData.pick_id = it.pick_id
                    initCall.pickInviteData.user = it.user
                }
                onSuccess()
            }
            override fun onRequestFailure(result: PickRequestResult?) {
                requestPending.set(false)
                reportEvent("launchSystemInvite", "s:error,${result?.code},${result?.serverMsg}")
                // The balance error hands control to PPCallManager and records a failure with code
                // 0. The call is not ended here.
                if (result != null && result.code == ResultCode.ERROR_CODE_100007.code) { // 余额不足
                    PPCallManager.instance.handleBalanceNotEnoughLogic("")
                    reportFailure(0, "用户账户无余额")
                } else {
                    // Any other failure shows the server message, or a default text when there is
                    // none, and ends the call.
                    val errorTips = result?.serverMsg ?: "请求出错，请稍后重试"
                    PromptUtils.showToast(errorTips)
                    PPCallManager.instance.endCall(PPEndCall.CallReceiveAnswerFail(errorTips))
                }
            }
        })
    }

    /**
     * 请求通话结束数据，交给评价页使用
     */
    private fun requestEndResult(isEvaluate: Boolean) {
        // The activity is captured now because endCall destroys the call page before this response
        // arrives. openEvaluateOrMatch opens the evaluation page only from a PPCallActivity.
        val activity = ActivityManager.getInstance().currentActivity
        val pickId = initCall.pickInviteData.pick_id
        RetrofitRepo.PPApiService.getPickEndResult(UserUtils.getAccessToken(), pickId.orEmpty()).enqueue(object : RequestCallback<PPEndResultData> {
            override fun onRequestSuccess(result: PPEndResultData?) {
                // The local peer user is attached to the result before it is stored globally for
                // the evaluation page.
                result?.data?.user = initCall.user
                PPLiveCommend.evaluateData = result?.data
                if (isEvaluate) {
                    openEvaluateOrMatch(activity)
                }
            }
            // On failure nothing is stored and no evaluation page opens.
            override fun onRequestFailure(result: PPEndResultData?) {
            }
        })
    }

    fun onInvolvingYellowInfo(data: PPInvolvingYellowInfo) {
        // With sex 0, a dispose action shows the text and calls setMuteStates(false, true). With
        // sex 1 the arguments are (true, false). Recover resets both to false. Any other sex value
        // or action is ignored.
        if (data.sex == 0) {
            if (data.action == "dispose") {
                PromptUtils.showToast(data.text)
                zegoRoom.setMuteStates(false, true)
            } else if (data.action == "recover") {
                zegoRoom.setMuteStates(false, false)
            }
        } else if (data.sex == 1) {
            if (data.action == "dispose") {
                PromptUtils.showToast(data.text)
                zegoRoom.setMuteStates(true, false)
            } else if (data.action == "recover") {
                zegoRoom.setMuteStates(false, false)
            }
        }
    }

    fun onPickTimeInfo(info: PPEnablePickTimeInfo) {
        // A null or non-positive surplus_time shows no countdown. Only a positive value, for
        // example 60, reaches showTipCountdown.
        val time = info.surplus_time ?: 0L
        if (time <= 0L) return
        roomState.showTipCountdown(time)
    }

    /**
     * 更新底部提示中的收益与免费状态
     */
    fun onRenewInfo(info: PPReNew) {
        // Null income, free and minute_free become 0, false and false.
        val income0 = info.income ?: 0
        val targetFree0 = info.free ?: false
        val targetMinuteFree0 = info.minute_free ?: false
        val oldTip = roomState.tipLiveData.value
        // Copying an existing tip keeps its other fields. With no tip yet, a new one is built with
        // 0L as its second value. For example, income 30 with free null gives PPPeiPeiCallTip(30,
        // 0L, false, false).
        val newTip = oldTip?.copy(income = income0, targetFreeCall = targetFree0, targetMinuteFree = targetMinuteFree0)
            ?: PPPeiPeiCallTip(income0, 0L, targetFree0, targetMinuteFree0)
        // Assigning value uses LiveData.setValue, which must run on the main thread.
        roomState.tipLiveData.value = newTip
    }

    /**
     * 后台审核违规，弹出提示
     */
    fun showIllegalDialog(data: PPPickIllegalInfo) {
        // When an end type is present, the room is left at once, before the dialog is shown.
        if (!data.pick_end_type.isNullOrEmpty()) {
            zegoRoom.leaveRoom()
        }
        // With no current activity there is nowhere to show the dialog, so the call ends without
        // evaluation.
        val activity = ActivityManager.getInstance().currentActivity ?: kotlin.run {
            PPCallManager.instance.endCall(PPEndCall.CallIllegal(data, toEvaluate = false))
            return
        }

        val build = PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(activity).isOnlyShowOneButton(true)
            .createStepsFromText(data.text)
            .setConfirmListener { _ ->
                if (data.pick_end_type?.isNotEmpty() == true) {
                    // A non-illegal ending builds evaluation data from the review payload, so the
                    // evaluation page reached through endCall has data to show.
                    if (!data.illegal) {
                        // 非违规时，把结束数据交给评价页
                        PPPEndData().let {
                            it.user = initCall.user
                            it.pick_id = data.pick_id
                            it.impress_labels = data.impress_labels
                            it.pick_end_type = data.pick_end_type
                            PPLiveCommend.evaluateData = it
                        }
                    }

                    PPCallManager.instance.endCall(PPEndCall.CallIllegal(data, toEvaluate = true))
                }
            }.build()
        // Touching outside does not dismiss the dialog, so the user has to press the single
        // button.
        build.setCanceledOnTouchOutside(false)
        build.show()
    }

    /**
     * 告诉后台是否接受通话邀请
     * @param notifyFailure 是否接受邀请，接受失败时结束通话
     * @param notDisturb 拒绝时是否开启勿扰
     * @param onDone 请求成功后的回调
     */
    private fun sendReceiveInvite(notifyFailure: Boolean, type: String, notDisturb: Boolean, onDone: (() -> Unit)? = null) {
        // notifyFailure doubles as the accept flag sent to the server. Answering passes true, and
        // rejecting in endCall passes false.
        RetrofitRepo.PPApiService.receiveInvite(UserUtils.getAccessToken(),
            notifyFailure,
            type,
            notDisturb,
            initCall.pickInviteData.pick_id).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // Both callbacks clear requestPending, so a rejection request also unlocks
                // callReceiveAnswer.
                requestPending.set(false)
                reportEvent("receiveInvite", "a:$notifyFailure,b:$notDisturb,s:success")
                onDone?.invoke()
            }
            override fun onRequestFailure(result: BaseResult?) {
                requestPending.set(false)
                reportEvent("receiveInvite", "a:$notifyFailure,b:$notDisturb,s:error,${result?.code},${result?.serverMsg}")
                val errorTips = result?.serverMsg ?: "请求出错，请稍后重试"
                // The balance error is handled the same way as in launchSystemInvite.
                if (result != null && result.code == ResultCode.ERROR_CODE_100007.code) { // 余额不足
                    PPCallManager.instance.handleBalanceNotEnoughLogic("")
                    reportFailure(0, "用户账户无余额")
                } else {
                    PromptUtils.showToast(errorTips)
                    // Other errors always show a toast, but the call ends only for an accept
                    // request. This avoids calling endCall again while a rejection is already
                    // ending it.
                    if (notifyFailure) {
                        PPCallManager.instance.endCall(PPEndCall.CallReceiveAnswerFail(errorTips))
                    }
                }
            }
        })
    }

    /**
     * 拒绝系统发起的通话
     */
    private fun rejectSystemPick(pickId: String?) {
        // The result is only reported; a failure is not retried.
        RetrofitRepo.PPApiService.rejectSystemPick(pickId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                reportEvent("rejectSystemPick", "pickId:$pickId,r:success")
            }
            override fun onRequestFailure(result: BaseResult?) {
                reportEvent("rejectSystemPick", "pickId:$pickId,r:error,${result?.code},${result?.serverMsg}")
            }
        })
    }

    /**-----------------------------打点收集------------------------------ */
    private var callStartTime = 0L
    /**
     * Both fields are declared after the init blocks, so they are assigned only after those blocks
     * run. callState stays 0 until callReceiveAnswer sets it to 1.
     */
    private var callState = 0

    private fun reportCallState(pickId: String?, isAccepted: Boolean) {
        // Only a normal received call has a push type; every other kind reports 0.
        val type = when (val call = initCall) {
            is PPInitCall.ReceiveCallNormal -> call.pushType
            else -> 0
        }
        // The pick status is sent with a null callback, so its result is not checked.
        RetrofitRepo.PPApiService.reportPickStatus(pickId.orEmpty(), type.toString(), isAccepted).enqueue(null)
    }

    /**
     * 上报通话过程中的事件
     */
    fun reportEvent(event: String, content: String) {
        // Each event carries the current pick_id. Events logged after launchSystemInvite succeeds
        // therefore carry the new pick.
        LogUtils.d(logTag, "event:$event,s:$content")
        val eventParam = EventParam()
        eventParam.event = event
        eventParam.event_type = "PPCallLiveRoom"
        eventParam.content = content
        eventParam.isPeiPei = isPeiPei()
        eventParam.pickId = initCall.pickInviteData.pick_id
        MemeReporter.instance.reportEvent(eventParam)
    }

    /**
     * 上报接通结果及失败原因
     */
    fun reportFailure(code: Int, failureCause: String?) {
        // Only received calls, normal or system-launched, produce the answer log.
        when (initCall) {
            is PPInitCall.ReceiveCallNormal, is PPInitCall.ReceiveCallSystemLaunch -> {
                // When pick_id is null, the id is used instead. The current time is sent as
                // first_frames_time, and callState as is_permission.
                trackCallSensors(initCall.user?.user_id, initCall.pickInviteData.pick_id ?: initCall.pickInviteData.id, code, failureCause, callStartTime, System.currentTimeMillis(), callState)
            }
            else -> {}
        }
    }

    private fun trackCallSensors(
        activeId: Long?, pickId: String?, isConnect: Int, failureCause: String?,
        clickTime: Long, firstFramesTime: Long, isPermission: Int) {
        // Any exception while building or sending the report is printed and swallowed, so
        // reporting never interrupts the call flow.
        try {
            val roleTitle = if (isPeiPei()) "陪陪" else "用户"
            val helper = SensorsReportHelper()
            // failure_cause is added only when it is non-empty.
            if (!TextUtils.isEmpty(failureCause)) {
                helper.put("failure_cause", failureCause)
            }
            helper.put("active_id", activeId)
                .put("user_type", roleTitle)
                .put("is_connect", isConnect)
                .put("click_time", clickTime)
                .put("first_frames_time", firstFramesTime)
                .put("is_permission", isPermission)
                .put("pick_id", pickId)
                .track2("jy_click_answer_video_log")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**-----------------------------打点------------------------------ */
    private fun trackCallStatus(type: String, isAccepted: Boolean) {
        val uid0 = initCall.user?.user_id
        // The click id depends on the type and the flag. NORMAL and VIDEO share an id when the
        // flag is true, and so do AUDIO and NONE. A type that matches none of these tracks
        // nothing.
        when (type) {
            CallUserStatus.NORMAL.type -> {
                if (isAccepted) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b006", uid0)
                } else {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b009", uid0)
                }
            }
            CallUserStatus.VIDEO.type -> {
                if (isAccepted) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b006", uid0)
                } else {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b008", uid0)
                }
            }
            CallUserStatus.AUDIO.type -> {
                if (isAccepted) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b007", uid0)
                } else {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b009", uid0)
                }
            }
            CallUserStatus.NONE.type -> {
                if (isAccepted) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b007", uid0)
                } else {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b008", uid0)
                }
            }
        }
    }

    /**-----------------------------通话来源打点------------------------------ */
    private fun trackCallSource() {
        val pickJumpData = initCall.pickInviteData
        val isPeiPei = isPeiPei()
        // A PeiPei account reports only the FATE_SPEED_MATCH pick type. Any other account reports
        // system-launched and outgoing calls, and nothing else.
        if (isPeiPei) {// 陪陪打点
            when (pickJumpData.pick_type) {
                "FATE_SPEED_MATCH" -> {
                    SensorsReportHelper().put("uid", pickJumpData.user?.user_id)
                        .track2("jy_fate_speed_match")
                }
            }
        } else {// 用户打点
            when(initCall) {
                is PPInitCall.ReceiveCallSystemLaunch -> {
                    SensorsReportHelper().put("uid", pickJumpData.user?.user_id)
                        .track2("jy_pick_system")
                }
                is PPInitCall.LaunchCall -> {
                    SensorsReportHelper().put("uid", pickJumpData.user?.user_id)
                        .track2("jy_pp_launch")
                }
                else -> {}
            }
        }
    }

    private fun openEvaluateOrMatch(activity: Activity? = null) {
        val call = initCall
        // A fate speed match opens the matching web page instead of evaluation. It shows a toast
        // and stops if PPCallManager still holds a live room.
        if (call is PPInitCall.MatchLaunchCall && call.source == "FATE_SPEED_MATCH") {
            if (PPCallManager.instance.liveRoom != null) {
                PromptUtils.showToast("视频通话中，不能发起匹配")
                return
            }
            CommonWebActivity.startCommonWebActivity(ActivityManager.getInstance().currentActivity, PPConstant.LOT_MATCHING_URL + "?from=home&status=continue", H5Type.LOT_MATCHING)
        } else {
            (activity ?: ActivityManager.getInstance().currentActivity)?.also {
                if (it is PPCallActivity) {
                    val intent = Intent(it, EvaluateActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
    }

    fun onIntimacyMessage(message: Message) {
        // Messages are ignored when the peer's id is unknown, when the peer is neither sender nor
        // target, or when the content is not an intimacy change.
        val userId0 = initCall.user?.user_id ?: return
        if (message.senderUserId != userId0.toString()
            && message.targetId != userId0.toString()) return
        val content = message.content
        if (content !is IntimacyValueChangeMessage) return
        roomState.onIntimacyValueChanged(content)
    }

    fun updateRoomState(count: Int) {
        // The count is passed straight to roomState to add call minutes.
        roomState.addCallMinutes(count)
    }
}
