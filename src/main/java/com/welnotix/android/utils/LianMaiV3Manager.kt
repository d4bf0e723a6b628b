/*
 * Handles the lianmai flow in a live room. Top-level functions build server requests for muting,
 * leaving the mic seat, listing connected users and changing the streamer's stream. They also
 * build the prompt shown before leaving a room while connected. LianMaiV3Manager listens for
 * socket events through DataChangeNotification, passes each one to the matching listener and
 * reports it. It keeps the user's status alive either through a remote service or through a local
 * 5-second heartbeat. It also publishes the user's audio through the Zego live room and plays the
 * other connected users' streams. Call release when finished, since construction registers the
 * manager as an observer and as the Zego callbacks.
 */
package com.welnotix.android.utils

import android.content.Context
import android.content.DialogInterface
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import java.util.LinkedHashMap
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import com.welnotix.android.ILianmaiInterface
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.Message.LianMaiInviteV3
import com.welnotix.android.cloudapi.data.Message.LianMaiMixFlowV3
import com.welnotix.android.cloudapi.data.Message.LianMaiResultV3
import com.welnotix.android.cloudapi.result.LianmaiV3UserInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_AGREE_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_BROKE_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_DISAGREE_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_END_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_INVITE_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_MIXFlow_V3
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.lianmaiTag
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.report.SOCKET_AGREE_V3
import com.welnotix.android.framework.utils.report.SOCKET_BROKE_V3
import com.welnotix.android.framework.utils.report.SOCKET_DISAGREE_V3
import com.welnotix.android.framework.utils.report.SOCKET_END_V3
import com.welnotix.android.framework.utils.report.SOCKET_INVITE_V3
import com.welnotix.android.framework.utils.report.SOCKET_MIXFLOW_V3
import com.welnotix.android.framework.utils.report.USER_LIANMAI_V3
import com.welnotix.android.framework.utils.report.USER_PUSHSTREAM_V3
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.elvedor.android.factory.reportStopPublish
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * 连麦v3工具类
 */

/**
 * 邀请上麦
 */
val inviteAction = "invite"
/**
 * 取消邀请
 */
val cancelAction = "cancel"
/**
 * 打开麦克风
 */
val openAction = "open"
/**
 * 静音开麦
 */
val closeAction = "close"
/**
 * 拒绝邀请
 */
val refuseAction = "refuse"
/**
 * 同意邀请
 */
val agreeAction = "agree"

/**
 * 用户类型
 */
val userType = "user"

/**
 * 主播类型
 */
val starType = "star"

/**
 * 心跳类型
 */
val heartType = "heart"

val codeOne = 1

val codeTwo = 2

val codeThree = 3

val codeFour = 4


/**
 * 静音开麦
 * @param isOpen true:打开麦克风 false:静音
 **/
fun requestMicMute(isOpen: Boolean): RetrofitRequest<BaseResult>? {
    // Returns null without a token, so callers using ?. send nothing. The request is only built;
    // the caller must enqueue it.
    val token = UserUtils.getAccessToken()
    var action = closeAction
    if (isOpen) {
        action = openAction
    }
    return if (token != null) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiMicMute(token, action, LiveCommonData.getCurrentUserId())
            .setClass(BaseResult::class.java)
    } else {
        null
    }
}

/**
 * 下麦/断开用户连麦
 * **/
fun requestBrokeWheat(isAnchor: Boolean, mRoomId: Long, mUserId: Long): RetrofitRequest<BaseResult>? {
    // type is "star" for the streamer and "user" otherwise, and both ids travel as strings.
    // Callers in this file pass LiveCommonData.getCurrentUserId() as mRoomId and their own user id
    // as mUserId.
    val token = UserUtils.getAccessToken()
    val params: MutableMap<String, String> = LinkedHashMap()
    if (isAnchor) {
        params["type"] = starType
    } else {
        params["type"] = userType
    }
    params["room_id"] = mRoomId.toString()
    params["user_id"] = mUserId.toString()
    return if (token != null) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiBrokeWheat(token, params)
            .setClass(BaseResult::class.java)
    } else {
        null
    }
}

/**
 * 获取当前麦位用户列表
 */
fun requestMicingList(): RetrofitRequest<MicRequestResult> {
    // Needs no token, so unlike the two functions above it always returns a request.
    return RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .getMicingList(LiveCommonData.getCurrentUserId().toString())
            .setClass(MicRequestResult::class.java)
}

/**
 * 主播变流地址
 */
fun requestStarChangeFlow(): RetrofitRequest<BaseResult> {
    return RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiStarChangeFlow(LiveCommonData.getCurrentUserId())
            .setClass(BaseResult::class.java)
}

/**
 * Builds the confirm dialog for leaving a room while connected. With isShow false, the dialog is
 * returned unshown for the caller to show, but the screen-start event at the end is tracked either
 * way.
 */
fun showLeaveRoomMicDlg(context: Context,
                           leaveListener: DialogInterface.OnClickListener?,
                           cancelListener: DialogInterface.OnClickListener? = null,
                           isShow : Boolean = true): UiAlertDialog {
    val dialog = UiAlertDialog(context)
    dialog.setMessage("正在和主播连麦，离开直播间将断开连麦")
    dialog.setPositiveButton("离开", object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc118b001")
            // Marks the room closed before the leave listener runs. It then asks the server to
            // drop the user from the mic seat with up to 3 retries, and does not check the
            // outcome.
            LiveCommonData.setIsRoomOpen(false)
            leaveListener?.onClick(dialog, which)
            dialog?.dismiss()
            requestBrokeWheat(false, LiveCommonData.getCurrentUserId(), UserUtils.getUserId())
                ?.retry(3)?.enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {}

                    override fun onRequestFailure(result: BaseResult?) {}
                })
        }
    })
    dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Cancel sends no request and changes no room state.
            cancelListener?.onClick(dialog, which)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc118b002")
        }
    })
    if (isShow) {
        dialog.show()
    }
    SensorsUtils.getInstance().trackScreenStart("Atc118")
    return dialog
}

/**
 * Ties socket events, the remote lianmai service and the Zego live room together for one room.
 * Construction registers the observers, sets the Zego callbacks and tries to bind the remote
 * service. RemoteBinderPool.obtain must not return null, or the constructor throws.
 */
class LianMaiV3Manager(context: Context): OnDataChangeObserver {
    var context: Context = context
    var userActionListener: OnUserActionListener?= null //处理该直播间,用户角色的动作.例如 agree,. disAgree
    var roomActionListener: OnRoomActionListener? = null  //处理该直播间,观察者模式.例如.mixFlow,broke,end
    var starActionListener: OnStarActionListener? = null  // 被主播邀请,
    val tag = "LianMaiV3Manager"
    /**
     * Holds the latest connected-list result. refreshPlayingStreams reads connected_list from it
     * to decide which streams to play.
     */
    var micResult: MicRequestResult? = null
    /**
     * Main-looper handler for the local heartbeat fallback, created on first use.
     */
    private var handler: Handler? = null
    /**
     * Holds the users whose streams the last refresh started. The next refresh stops all of them
     * first.
     */
    private var playingList: MutableList<LianmaiV3UserInfo> = mutableListOf()
    /**
     * Cached remote interface. It is reset to null when the service process is found dead, so
     * ensureBinder queries again.
     */
    private var remoteInterface: ILianmaiInterface? = null

    init {
        registerObservers()
        initZegoCallbacks()
        ensureBinder()
    }

    /**
     * Cancels only requests carrying tag, which fetchMicResult sets, then ends the heartbeat by
     * both routes.
     */
    fun cancelRequests() {
        RetrofitManager.cancelWithTag(tag)
        stopLianmai()
    }

    /**
     * 资源释放
     */
    fun release() {
        // Setting the Zego callbacks to null detaches this instance from the live room held by
        // ZegoApiManager, which initZegoCallbacks attached it to.
        RetrofitManager.unregister(tag)
        stopLianmai()
        DataChangeNotification.getInstance().unregisterObserver(this)
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(null)
        ZegoApiManager.getInstance().liveRoom.setZegoLivePublisherCallback(null)
    }

    /**
     * Queries the pool only while nothing is cached, so a failed lookup is retried on each later
     * call. Returns whether an interface is now available.
     */
    private fun ensureBinder(): Boolean {
        if (remoteInterface == null) {
            // 4: binder code of the lianmai service in the pool
            val binder = RemoteBinderPool.obtain(context)!!.queryBinder(4)
            if (binder != null) {
                remoteInterface = ILianmaiInterface.Stub.asInterface(binder)
            }
        }
        return remoteInterface != null
    }

    fun startLianmai() {
        if (ensureBinder()) {
            try {
                // If the remote call finds the service process dead, the cache is dropped and the
                // local heartbeat takes over with the same two ids.
                remoteInterface?.setTimeRange(UserUtils.getUserId(), LiveCommonData.getCurrentUserId())
            } catch (e: DeadObjectException) {
                e.printStackTrace()
                remoteInterface = null
                startAudioHeartBeat(UserUtils.getUserId(), LiveCommonData.getCurrentUserId())
            }
        } else {
            startAudioHeartBeat(UserUtils.getUserId(), LiveCommonData.getCurrentUserId())
        }
    }

    /**
     * Tries the remote disconnect and ignores any failure. It always stops the local heartbeat, so
     * whichever route was in use is ended.
     */
    fun stopLianmai() {
        if (ensureBinder()) {
            try {
                remoteInterface?.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        stopAudioHeartBeat()
    }

    fun startAudioHeartBeat(firstId: Long, secondId: Long){
        LogUtils.debug(tag, "startAudioHeatBeat ")
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // Removes any earlier loop first, so repeated starts leave a single chain. The first beat
        // is sent at once and the next ones every 5 seconds, using the ids captured at start.
        handler?.removeCallbacksAndMessages(null)
        handler?.post(object : Runnable {
            override fun run() {
                requestHeartBeat(firstId, secondId)
                handler?.postDelayed(this, 5 * 1000)
            }
        })
    }

    /**
     * Each beat retries up to 3 times and ignores the result, so a failed beat does not stop the
     * loop.
     */
    private fun requestHeartBeat(firstId: Long, secondId: Long){
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiStatus(firstId, secondId)
            .setClass(BaseResult::class.java)
            .retry(3)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    fun stopAudioHeartBeat(){
        LogUtils.debug(tag, "stopAudioHeatBeat ")
        handler?.removeCallbacksAndMessages(null)
    }

    private fun initZegoCallbacks() {
        // Every room event is ignored here.
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(object : IZegoRoomCallback {
            override fun onKickOut(reason: Int, roomId: String?, message: String?) {

            }

            override fun onReconnect(errorCode: Int, roomId: String?) {

            }

            override fun onTempBroken(errorCode: Int, roomId: String?) {

            }

            override fun onRoomInfoUpdated(roomInfo: ZegoRoomInfo?, roomId: String?) {

            }

            override fun onDisconnect(errorCode: Int, roomId: String?) {

            }

            override fun onStreamUpdated(type: Int, streams: Array<out ZegoStreamInfo>?, roomId: String?) {

            }

            override fun onStreamExtraInfoUpdated(streams: Array<out ZegoStreamInfo>?, roomId: String?) {

            }

            override fun onRecvCustomCommand(userId: String?, userName: String?, content: String?, roomId: String?) {

            }

        })

        ZegoApiManager.getInstance().liveRoom.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            override fun onCaptureVideoFirstFrame() {

            }

            override fun onCaptureAudioFirstFrame() {

            }

            override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {

            }

            override fun onPublishStateUpdate(stateCode: Int, streamID: String, streamInfo: HashMap<String, Any>?) {
                LogUtils.info(lianmaiTag, "onPublishStateUpdate：" + stateCode + "--------" + streamID)
                val param = EventParam()
                param.event = USER_LIANMAI_V3
                param.event_type = USER_PUSHSTREAM_V3
                param.content = "stateCode:" + stateCode + "  streamID:" + streamID + "   streamInfo：" + streamInfo
                // A state code of 0 takes the success path: a toast and an info report. Any other
                // code reports an error and asks the server to drop the user from the mic seat.
                // stopLianmai runs only once that request succeeds, so after a failed request the
                // heartbeat keeps running.
                if (stateCode == 0) {
                    PromptUtils.showToast("您已和主播连麦，若离开直播间将断开连接")
                    //连麦成功,上报进入连麦
                    MemeReporter.instance.reportInfo(param)
                } else {
                    //推流失败，上报推流失败
                    MemeReporter.instance.reportError(param)

                    PromptUtils.showToast("连接失败，等下再试吧")
                    requestBrokeWheat(false, LiveCommonData.getCurrentUserId(), UserUtils.getUserId())?.retry(3)
                        ?.enqueue(object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult?) {
                                stopLianmai()
                            }

                            override fun onRequestFailure(result: BaseResult?) {

                            }

                        })
                }
            }

            override fun onJoinLiveRequest(seq: Int, fromUserId: String?, fromUserName: String?, roomId: String?) {

            }

            override fun onPublishQualityUpdate(streamId: String?, quality: ZegoPublishStreamQuality?) {
            }

        })
    }

    fun stopPublishing3() {
        // Reports a stop reason, then stops the live room's current publish.
        reportStopPublish("MM_STOP_INITIATIVE_15")
        ZegoApiManager.getInstance().liveRoom.stopPublishing()
    }

    /**
     * 开始推流
     */
    fun startPublishing3() {
        // Ends any earlier publish before the new one starts.
        stopPublishing3() //关闭之前的推流
        ZegoApiManager.getInstance().liveRoom.enableTrafficControl(1, true)
        ZegoApiManager.getInstance().liveRoom.setAudioChannelCount(1)
        // Publishes audio only: mic on, camera off, one audio channel and echo cancellation
        // enabled.
        ZegoApiManager.getInstance().liveRoom.enableMic(true)
        ZegoApiManager.getInstance().liveRoom.enableCamera(false)
        ZegoApiManager.getInstance().liveRoom.setLatencyMode(2)
        ZegoApiManager.getInstance().liveRoom.enableAEC(true)
        // The stream id is the user's own id as a string. refreshPlayingStreams uses the same form
        // when it plays other users' streams.
        val str = UserUtils.getUserId().toString()
        ZegoApiManager.getInstance().liveRoom.startPublishing(str, "",  2)
    }

    fun updateMicResult(micBean: MicRequestResult) {
        micResult = micBean
    }

    /**
     * Retries up to 3 times and carries tag, so cancelRequests can cancel it. A null success
     * leaves micResult as it was but is still passed to the optional callback, and so are
     * failures.
     */
    fun fetchMicResult(callback: RequestCallback<MicRequestResult>? = null) {
        requestMicingList().retry(3).setTag(tag).enqueue(object : RequestCallback<MicRequestResult> {
            override fun onRequestSuccess(result: MicRequestResult?) {
                if (result != null) {
                    updateMicResult(result)
                }
                callback?.onRequestSuccess(result)
            }

            override fun onRequestFailure(result: MicRequestResult?) {
                callback?.onRequestFailure(result)
            }
        })
    }
    /**
     * With the room open, the streams are refreshed here. Otherwise the payload is re-posted under
     * ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING, a key this manager does not register for, so it does
     * not come back to this instance.
     */
    fun handleMixFlow(mixInfo: LianMaiMixFlowV3) {
        if (LiveCommonData.isRoomOpen()) {
            refreshPlayingStreams()
        } else {
            DataChangeNotification.getInstance().notifyObservers(ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING, mixInfo)
        }
    }

    /**
     * 更新streamId 视图
     */
    fun refreshPlayingStreams() {
        // Viewers stop the single-stream player first and resume the streamer's stream through the
        // live room at the end; the streamer skips both steps.
        val isStar = LiveCommonData.getStarId() == UserUtils.getUserId()
        if (!isStar) StreamPlayerManager.stopStream()
        //停止之前列表中所有的人
        for (info in playingList) {
            LogUtils.info(lianmaiTag, "停止当前playingList用户列表：" + info.nickname + "-" + info.user_id)
            ZegoApiManager.getInstance().liveRoom.stopPlayingStream(info.user_id.toString())
        }
        //开始上麦的人
        if (micResult?.connected_list != null) for (info in micResult?.connected_list!!) {
            if (UserUtils.getUserId() != info.user_id) {
                LogUtils.info(lianmaiTag, "上麦：" + info.nickname + "-" + info.user_id)
                ZegoApiManager.getInstance().liveRoom.startPlayingStream(info.user_id.toString(),  null)
            }
        }
        if (!isStar) ZegoApiManager.getInstance().liveRoom.startPlayingStream(LiveCommonData.getStarId().toString(), StreamPlayerManager.textureView)
        //更新之前播放的流列表到本地
        if (micResult?.connected_list != null) {
            playingList.clear()
            playingList.addAll(micResult?.connected_list!!)
            for (info in playingList) {
                LogUtils.info(lianmaiTag, "更新playingList用户列表：" + info.nickname + "-" + info.user_id)
            }
        }
    }


    /**
     * Registers six of the V3 keys; all of them arrive in onDataChanged.
     */
    private fun registerObservers() {
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_AGREE_V3, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_DISAGREE_V3, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_MIXFlow_V3, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_BROKE_V3, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_END_V3, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_LIANMAI_INVITE_V3, this)
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        //socket事件触发
        when (issue) {
            ISSUE_LIANMAI_INVITE_V3 -> {
                if (data != null && data is LianMaiInviteV3) {
                    starActionListener?.onLianmaiInvited(data)

                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_INVITE_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)
                }
            }

            ISSUE_LIANMAI_AGREE_V3 -> {
                if (data != null && data is LianMaiResultV3) {
                    userActionListener?.onLianmaiAgreed(data)

                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_AGREE_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)
                }
            }

            ISSUE_LIANMAI_DISAGREE_V3 -> {
                if (data != null && data is LianMaiResultV3) {
                    userActionListener?.onLianmaiDisagreed(data)
                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_DISAGREE_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)
                }
            }

            ISSUE_LIANMAI_BROKE_V3 -> {
                // A broke event carries the same payload type as an invite.
                if (data != null && data is LianMaiInviteV3) {
                    roomActionListener?.onLianmaiBroke(data)
                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_BROKE_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)
                }
            }

            ISSUE_LIANMAI_MIXFlow_V3 -> {
                if (data != null && data is LianMaiMixFlowV3) {
                    roomActionListener?.onMixFlowUpdated(data)

                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_MIXFLOW_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)

                }
            }

            ISSUE_LIANMAI_END_V3-> {
                // The room is marked closed before the type check, so an end event closes it even
                // when its payload is dropped.
                LiveCommonData.setIsRoomOpen(false)
                if (data != null && data is LianMaiMixFlowV3) {
                    roomActionListener?.onLianmaiEnded(data)
                    //上报socket事件
                    val soketEventInfo = EventParam()
                    soketEventInfo.event = USER_LIANMAI_V3
                    soketEventInfo.event_type = SOCKET_END_V3
                    val soketJsonData = JSONUtils.toJson2(data)
                    soketEventInfo.content = soketJsonData
                    MemeReporter.instance.reportInfo(soketEventInfo)
                }
            }

            else -> {}
        }
    }

    /**
     * Receives agree and disagree events.
     */
    interface OnUserActionListener {
        fun onLianmaiAgreed(result: LianMaiResultV3)
        fun onLianmaiDisagreed(result: LianMaiResultV3)
    }

    /**
     * Receives broke, mix-flow and end events.
     */
    interface OnRoomActionListener {
        fun onLianmaiBroke(invite: LianMaiInviteV3)
        fun onMixFlowUpdated(mixFlow: LianMaiMixFlowV3)
        fun onLianmaiEnded(mixFlow: LianMaiMixFlowV3)
    }

    /**
     * Receives invite events.
     */
    interface OnStarActionListener {
        fun onLianmaiInvited(invite: LianMaiInviteV3)
    }
}
