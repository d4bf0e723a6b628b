/*
 * Runs one call's audio and video session on the ZegoLiveRoom engine and exposes the local and
 * remote participants' state, plus who is speaking, as LiveData. startLive must run first. It
 * seeds both state objects from the granted permissions, configures the camera, and installs the
 * room, publisher, player and sound-level callbacks. Later updates copy those values, so they do
 * nothing while the values are null. startPushing logs in and publishes the local stream,
 * playStream plays the peer's stream, and bindTextureViews places preview and remote video on two
 * texture views according to useLargeView. leaveRoom detaches the callbacks and tears the session
 * down.
 */
package com.elvedor.android.call.logic

import android.Manifest
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.XXPermissions
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.bean.ZegoPublishExtraInfo
import com.elvedor.android.call.bean.CallRoomSoundLevelData
import com.elvedor.android.call.bean.DeviceStatus
import com.elvedor.android.call.bean.PPCallUserLiveState
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.helper.getCallUserStatus
import com.elvedor.android.helper.stripTestPrefix
import com.elvedor.android.repo.RetrofitRepo
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoPlayStats
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * Wraps the engine for a single call and reads the call type and reporting hooks from the
 * PPCallLiveRoom it is given.
 */
class PPCallZegoLiveRoom(private val ppCallLiveRoom: PPCallLiveRoom) {

    private val logTag = "PPCallLiveRoom-Zego"

    /**
     * Holds the peer's state. Its streamId drives sound-level matching, view binding and stopping
     * playback in leaveRoom.
     */
    private val remoteStateSource = MutableLiveData<PPCallUserLiveState>()
    val remoteState: LiveData<PPCallUserLiveState>
        get() = remoteStateSource

    /**
     * Holds this user's state. Its useLargeView decides which texture view shows the preview.
     */
    private val localStateSource = MutableLiveData<PPCallUserLiveState>()
    val localState: LiveData<PPCallUserLiveState>
        get() = localStateSource

    private val soundLevelSource = MutableLiveData<CallRoomSoundLevelData>()
    val soundLevel: LiveData<CallRoomSoundLevelData>
        get() = soundLevelSource

    /**
     * Set to true by startPushing before login completes, and cleared by startLive and leaveRoom.
     * While it is true, a second startPushing first stops publishing and logs out.
     */
    private var inRoom: Boolean = false
    val isInRoom: Boolean
        get() = inRoom

    /**
     * Slot 0 and slot 1 are filled only by setTextureViews. Either may be null, and
     * bindTextureViews then stops the preview when the preview slot is empty.
     */
    private val textureViews = arrayOfNulls<TextureView>(2)

    private val zegoRoom: ZegoLiveRoom = ZegoApiManager.getInstance().zegoLiveRoom
    /**
     * Kept in step with ZegoApiManager on every change, so both always hold the same camera
     * facing.
     */
    private var frontCamera = true

    /**
     * Counts failed publish states for the lifetime of this instance. Nothing in this class resets
     * it.
     */
    private var publishRetryCount = 0
    /**
     * Ensures requestPushInfo runs only for the first successful publish state, even if success is
     * reported again later.
     */
    private var published = false

    // poor network counters: [0] for the local user, [1] for the peer
    private val networkWarnCounts = intArrayOf(0, 0)

    /**
     * Resets the session before pushing or playing. Neither side has a streamId yet, and the peer
     * is assumed to have camera and mic open until updateDeviceStates says otherwise.
     */
    fun startLive(enableCamera: Boolean) {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ENTER_LIVE_ROOM)
        inRoom = false
        // The camera starts CLOSE and becomes OPEN only when permission is granted and
        // enableCamera is true. Without permission it becomes DISABLE whatever the argument is.
        var cameraState = DeviceStatus.CLOSE
        if (!XXPermissions.isGranted(
                Application.getInstance(),
                Manifest.permission.CAMERA
            )
        ) {
            cameraState = DeviceStatus.DISABLE
        } else if (enableCamera) {
            cameraState = DeviceStatus.OPEN
        }
        var micState = DeviceStatus.OPEN
        if (!XXPermissions.isGranted(
                Application.getInstance(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            micState = DeviceStatus.DISABLE
        }
        // The positional booleans fill the remaining constructor fields. The local side passes
        // true where the remote side passes false, so the local user starts with the large view.
        localStateSource.value =
            PPCallUserLiveState(
                null,
                cameraState,
                micState,
                true,
                false,
                false
            )
        remoteStateSource.value =
            PPCallUserLiveState(null, DeviceStatus.OPEN, DeviceStatus.OPEN, false, false, false)
        // The engine camera follows the computed state, so a missing permission or a false
        // argument keeps capture off.
        zegoRoom.enableCamera(cameraState == DeviceStatus.OPEN)
        if (ppCallLiveRoom.initCall.isAudioCategory) {
            zegoRoom.muteVideoPublish(true)
        } else {
            zegoRoom.muteVideoPublish(false)
        }
        zegoRoom.setFrontCam(frontCamera)
        ZegoApiManager.getInstance().setFrontCam(frontCamera)
        // Room callbacks stay installed until leaveRoom clears them. A disconnect ends the call
        // with a Zego error that carries the code and room id.
        zegoRoom.setZegoRoomCallback(object : IZegoRoomCallback {

            override fun onDisconnect(errorCode: Int, roomID: String?) {
                LogUtils.e(logTag, "onDisconnect-> errorCode:$errorCode,roomID:$roomID")
                PPCallManager.instance.endCall(PPEndCall.CallZegoError("zegoLiveRoom onDisconnect,$errorCode,$roomID"))
            }

            override fun onStreamUpdated(
                type: Int,
                listStream: Array<out ZegoStreamInfo>?,
                roomID: String?
            ) {
                LogUtils.i(
                    logTag,
                    "onStreamUpdated-> type:$type,zegoStreamInfos:${JSONUtils.toJson2(listStream)}," +
                            "roomID:$roomID"
                )
            }

            override fun onNetworkQuality(
                userID: String?,
                txQuality: Int,
                rxQuality: Int
            ) {
                if (userID.isNullOrEmpty())
                    return
                // A reporting user is treated as this user when their id contains the current user
                // id as a substring. Every other id counts as the peer.
                if (userID.contains(UserUtils.getUserId().toString())) {
                    // A quality of 2 or more in either direction counts as poor. The prompt
                    // appears on the 3rd, 6th, 9th and later multiples, so reports 1 and 2 stay
                    // silent.
                    if (txQuality >= 2 || rxQuality >= 2) {
                        networkWarnCounts[0]++
                        if (networkWarnCounts[0] % 3 == 0) {
                            PromptUtils.showToast("您的网络质量较差")
                        }
                    }
                } else {
                    if (txQuality >= 2 || rxQuality >= 2) {
                        networkWarnCounts[1]++
                        if (networkWarnCounts[1] % 3 == 0) {
                            PromptUtils.showToast("对方的网络质量较差")
                        }
                    }
                }
            }

            override fun onKickOut(reason: Int, roomID: String?, customReason: String?) {
            }

            override fun onReconnect(errorCode: Int, roomID: String?) {
            }

            override fun onRecvCustomCommand(
                userID: String?,
                userName: String?,
                content: String?,
                roomID: String?
            ) {
            }

            override fun onRoomInfoUpdated(info: ZegoRoomInfo?, roomID: String?) {
            }

            override fun onStreamExtraInfoUpdated(
                listStream: Array<out ZegoStreamInfo>?,
                roomID: String?
            ) {
            }

            override fun onTempBroken(errorCode: Int, roomID: String?) {
            }

            override fun onTokenWillExpired(roomID: String?, remainTimeInSecond: Int) {
            }
        })
        // Publisher callbacks mark the first captured video frame and handle publish success,
        // retries and failure.
        zegoRoom.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            override fun onCaptureAudioFirstFrame() {
            }

            override fun onPublishQualityUpdate(
                streamID: String?,
                sq: ZegoPublishStreamQuality?
            ) {
            }

            override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {
            }

            override fun onJoinLiveRequest(
                seq: Int,
                fromUserID: String?,
                fromUserName: String?,
                roomID: String?
            ) {
            }

            override fun onCaptureVideoFirstFrame() {
                // The state is copied with only firstVideoRender changed. If startLive has not set
                // a value, the result stays null.
                localStateSource.value = localState.value?.copy(firstVideoRender = true)
            }

            override fun onPublishStateUpdate(
                stateCode: Int,
                streamID: String?,
                streamInfo: HashMap<String, Any>?
            ) {
                LogUtils.d(
                    logTag,
                    "onPublishStateUpdate->stateCode:$stateCode,streamId:$streamID,streamInfo:${JSONUtils.toJson2(streamInfo)}"
                )
                // Any nonzero state code is a failure. Failures 1 to 4 raise the counter from 0 to
                // 4 without acting, and the 5th failure finds 4 > 3 and ends the call.
                if (stateCode != 0) {
                    if (publishRetryCount > 3) {
                        PPCallManager.instance.endCall(PPEndCall.CallZegoError("publish stream error"))
                    } else {
                        publishRetryCount++
                    }
                } else {
                    // A zero code is success. Only the first success asks the server for push
                    // information, using the stream id reported here.
                    if (!published) {
                        published = true
                        requestPushInfo(streamID)
                    }
                }
                // Every publish state, successful or not, is reported along with its code and
                // stream id.
                ppCallLiveRoom.reportEvent(
                    "publishStateUpdate",
                    "stateCode:$stateCode,streamId:$streamID"
                )
            }
        })
        zegoRoom.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback2 {
            override fun onRecvEndJoinLiveCommand(
                fromUserID: String?,
                fromUserName: String?,
                roomID: String?
            ) {
            }

            override fun onRecvRemoteAudioFirstFrame(streamID: String?) {
            }

            override fun onPlayQualityUpdate(streamID: String?, sq: ZegoPlayStreamQuality?) {
            }

            override fun onRemoteSpeakerStatusUpdate(streamID: String?, status: Int, reason: Int) {
            }

            // Marks the first rendered remote frame. Like the local callback, this has no effect
            // while the remote state is null.
            override fun onRenderRemoteVideoFirstFrame(streamID: String?) {
                remoteStateSource.value = remoteState.value?.copy(firstVideoRender = true)
            }

            override fun onPlayStatsUpdate(stats: ZegoPlayStats?) {
            }

            override fun onRemoteCameraStatusUpdate(streamID: String?, status: Int, reason: Int) {
            }

            override fun onPlayStateUpdate(stateCode: Int, streamID: String?) {
                LogUtils.i(logTag, "onPlayStateUpdate->stateCode:$stateCode,streamId:$streamID")
                // Success calls reportFailure with 1 and no message. Any nonzero code passes 0 and
                // a message instead.
                if (stateCode == 0) {
                    ppCallLiveRoom.reportFailure(1, null)
                } else {
                    ppCallLiveRoom.reportFailure(0, "拉流失败")
                }
                ppCallLiveRoom.reportEvent("playStateUpdate", "stateCode:$stateCode,streamId:$streamID")
            }

            override fun onVideoDecoderError(codecID: Int, errorCode: Int, streamID: String?) {
            }

            override fun onInviteJoinLiveRequest(
                seq: Int,
                fromUserID: String?,
                fromUserName: String?,
                roomID: String?
            ) {
            }

            override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {
            }

            override fun onRecvRemoteVideoFirstFrame(streamID: String?) {
            }

            override fun onRemoteMicStatusUpdate(streamID: String?, status: Int, reason: Int) {
            }
        })
        // Turns raw sound levels into two booleans, one for the local user and one for the peer.
        // The threshold is a level strictly above 2.
        ZegoSoundLevelMonitor.getInstance().setCallback(object : IZegoSoundLevelCallback {
            override fun onSoundLevelUpdate(infos: Array<out ZegoSoundLevelInfo>?) {
                // Only the entry whose stream id matches the peer's recorded stream counts. When
                // no entry matches, or no stream is recorded, the peer is treated as silent.
                val streamId = remoteState.value?.streamId
                var targetSound = false
                infos?.forEach {
                    if (it.streamID == streamId) {
                        targetSound = it.soundLevel > 2
                    }
                }
                val value = soundLevelSource.value
                // The first update creates the value with the local flag false. After that, a new
                // value is posted only when the peer flag changes, which avoids redundant LiveData
                // emissions.
                if (value == null) {
                    soundLevelSource.value = CallRoomSoundLevelData(false, targetSound)
                } else if (value.targetSound != targetSound) {
                    soundLevelSource.value = CallRoomSoundLevelData(value.localSound, targetSound)
                }
            }

            override fun onCaptureSoundLevelUpdate(info: ZegoSoundLevelInfo?) {
                // A null info counts as level 0 and therefore silent. A new value is posted only
                // when the local flag changes, and the peer flag is kept.
                val localSound = (info?.soundLevel ?: 0f) > 2
                val value = soundLevelSource.value
                if (value == null) {
                    soundLevelSource.value = CallRoomSoundLevelData(localSound, false)
                } else if (value.localSound != localSound) {
                    soundLevelSource.value = CallRoomSoundLevelData(localSound, value.targetSound)
                }
            }
        })
    }

    /**
     * Ends the session. It clears inRoom and the sound monitor first, then detaches callbacks
     * before stopping any streams. This keeps handlers that can end the call or report events from
     * being reached during teardown.
     */
    fun leaveRoom() {
        inRoom = false
        ZegoSoundLevelMonitor.getInstance().stop()
        ZegoSoundLevelMonitor.getInstance().setCallback(null)
        zegoRoom.setZegoRoomCallback(null)
        zegoRoom.setZegoLivePublisherCallback(null)
        zegoRoom.setZegoLivePlayerCallback(null)
        zegoRoom.stopPublishing()
        zegoRoom.stopPreview()
        // The stream is stopped only when a non-empty peer stream id was recorded by playStream.
        remoteStateSource.value?.streamId?.let {
            if (it.isNotEmpty()) {
                zegoRoom.stopPlayingStream(it)
            }
        }
        zegoRoom.logoutRoom()
    }

    /**
     * Stores the pair of views and binds them right away. Calling it with nulls stops the preview.
     */
    fun setTextureViews(texture1: TextureView?, texture2: TextureView?) {
        textureViews[0] = texture1
        textureViews[1] = texture2
        bindTextureViews()
    }

    /**
     * Called from the successful login in startPushing. The camera and mic flags fall back to true
     * when the local state is null, and the call type is also passed to getCallUserStatus.
     */
    private fun publishStream(data: PPPushStreamData) {
        val streamId = stripTestPrefix(data.stream_id)
        val pushState = getCallUserStatus(
            localState.value?.isCameraOpen ?: true,
            localState.value?.isMicOpen ?: true,
            ppCallLiveRoom.initCall.isAudioCategory
        )
        LogUtils.e(
            logTag, "startPublishStream-> streamId:${data.stream_id}, pushState:${pushState.type}"
        )
        // If the id cannot be resolved, the call ends instead of publishing.
        if (streamId.isNullOrEmpty()) {
            PPCallManager.instance.endCall(PPEndCall.CallZegoError("startPublishStream streamId is null"))
            return
        }
        // The push state type and pick id travel to other room members as JSON extra info on the
        // stream.
        val extraInfo = ZegoPublishExtraInfo()
        extraInfo.callStatus = pushState.type
        extraInfo.pickId = data.pick_id
        // The resolved id is used as both the stream id and the title.
        zegoRoom.startPublishing(
            streamId,
            streamId.toString(),
            2,
            JSONUtils.toJson2(extraInfo)
        )
        // Records the published id on the local state, which stays null if startLive never ran.
        localStateSource.value =  localState.value?.copy(streamId = streamId)
    }

    /**
     * Looks up a relay push URL for the published stream. The server request is retried up to 3
     * times.
     */
    private fun requestPushInfo(streamId: String?) {
        val newStreamId = stripTestPrefix(streamId)
        if (newStreamId.isNullOrEmpty()) {
            return
        }
        val call = RetrofitRepo.APIV5Service.getStreamRequireInfos(
            UserUtils.getAccessToken(),
            newStreamId
        )
        call.retry(3)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as StreamRequireInfosResult?)
                }

                private fun handleSuccess(result: StreamRequireInfosResult?) {
                    val pushUrl = result?.data?.push_url
                    // A missing or empty push URL is ignored. Otherwise the stream is also pushed
                    // to that URL, and only the result code is logged.
                    if (pushUrl.isNullOrEmpty()) {
                        return
                    }
                    zegoRoom.addPublishTarget(pushUrl, newStreamId) { errorCode, streamID ->
                        LogUtils.i(
                            logTag,
                            "addPublishTarget-> errorCode:$errorCode, streamID:$streamID"
                        )
                    }
                }

                // The result is cast before it is handled, and the failure handler takes no
                // action.
                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as StreamRequireInfosResult?)
                }

                private fun handleFailure(result: StreamRequireInfosResult?) {
                }
            })
    }

    /**
     * Records the peer's resolved stream id before playback starts, so sound-level matching, view
     * binding and leaveRoom can use it. Playback starts with no view, and the texture is attached
     * later through updatePlayView.
     */
    fun playStream(streamId: String) {
        val newStreamId = stripTestPrefix(streamId)
        LogUtils.d(logTag, "startPlayingStream-> newStreamId:$newStreamId")
        remoteStateSource.value = remoteState.value?.copy(streamId = newStreamId)
        zegoRoom.startPlayingStream(newStreamId, null)
        zegoRoom.setPlayVolume(100)
        zegoRoom.setViewMode(1, newStreamId)
        // If the local user still holds the large view, toggleSpeaker gives it to the peer once
        // their stream arrives and rebinds the views.
        if ((localState.value?.useLargeView == true)) {
            toggleSpeaker()
        }
    }

    /**
     * Logs into another room and plays one stream into the given View at volume 0. This path does
     * not touch the LiveData state, and nothing happens when login returns a nonzero code.
     */
    fun joinRoomAndPlay(roomId: String, streamId: String, view: View) {
        LogUtils.d(logTag, "startPlayingStream-> roomId:$roomId")
        zegoRoom.loginRoom(
            roomId,
            1
        ) { errorCode, _ ->
            if (errorCode == 0) {
                val newStreamId = stripTestPrefix(streamId)
                LogUtils.d(logTag, "startPlayingStream-> newStreamId:$newStreamId")
                val extraPlayInfo = ZegoStreamExtraPlayInfo()
                extraPlayInfo.mode = 0x03
                zegoRoom.startPlayingStream(
                    newStreamId,
                    view,
                    extraPlayInfo
                )
                zegoRoom.setPlayVolume(0)
                zegoRoom.setViewMode(1, newStreamId)
            }
        }
    }

    /**
     * Flips the facing and applies it to both the room and the manager, so they stay consistent.
     */
    fun switchCamera() {
        frontCamera = !frontCamera
        zegoRoom.setFrontCam(frontCamera)
        ZegoApiManager.getInstance().setFrontCam(frontCamera)
    }

    /**
     * Flips between OPEN and CLOSE, and any other state becomes OPEN. The engine camera is enabled
     * only for OPEN. Nothing happens before startLive.
     */
    fun toggleCamera() {
        val state = localState.value
        state ?: return
        val camera =
            if (state.cameraState == DeviceStatus.OPEN) DeviceStatus.CLOSE else DeviceStatus.OPEN
        localStateSource.value = state.copy(cameraState = camera)
        zegoRoom.enableCamera(camera == DeviceStatus.OPEN)
    }

    /**
     * Follows the same rule for the mic: OPEN becomes CLOSE and every other state becomes OPEN.
     * The engine mic follows the result.
     */
    fun toggleMic() {
        val state = localState.value ?: return
        val micState = if (state.micState == DeviceStatus.OPEN) {
            DeviceStatus.CLOSE
        } else {
            DeviceStatus.OPEN
        }
        localStateSource.value = state.copy(micState = micState)
        zegoRoom.enableMic(micState == DeviceStatus.OPEN)
    }

    /**
     * Swaps which side has the large view. A null flag counts as true, and the peer receives the
     * old local value, so the two are opposite afterwards. For example, local true becomes local
     * false and remote true. The views are rebound straight away.
     */
    fun toggleSpeaker() {
        val isUseLargeView = localState.value?.useLargeView ?: true
        localStateSource.value = localState.value?.copy(useLargeView = !isUseLargeView)
        remoteStateSource.value = remoteState.value?.copy(useLargeView = isUseLargeView)
        bindTextureViews()
    }

    /**
     * Applies the peer's camera and mic status as reported from outside this class. It has no
     * effect before startLive.
     */
    fun updateDeviceStates(cameraState: DeviceStatus, micState: DeviceStatus) {
        remoteStateSource.value = remoteState.value?.copy(
            cameraState = cameraState,
            micState = micState
        )
    }

    /**
     * When the local user has the large view (true when unset), the preview goes to slot 0 and the
     * peer's stream to slot 1. Otherwise the two slots are swapped.
     */
    private fun bindTextureViews() {
        LogUtils.d(logTag, "bindZegoStreamTextureView")
        val (texture1, texture2) = textureViews
        val streamId = remoteState.value?.streamId
        if (localState.value?.useLargeView ?: true) {
            zegoRoom.setPreviewView(texture1)
            zegoRoom.setPreviewViewMode(1)
            // A null preview view stops the preview rather than rendering into nothing.
            if (texture1 == null) {
                zegoRoom.stopPreview()
            } else {
                zegoRoom.startPreview()
            }
            // The remote view is updated only after playStream has recorded a stream id. Before
            // that, only the preview is bound.
            if (!streamId.isNullOrEmpty()) {
                zegoRoom.updatePlayView(streamId, texture2)
            }
        } else {
            zegoRoom.setPreviewView(texture2)
            zegoRoom.setPreviewViewMode(1)
            if (texture2 == null) {
                zegoRoom.stopPreview()
            } else {
                zegoRoom.startPreview()
            }
            if (!streamId.isNullOrEmpty()) {
                zegoRoom.updatePlayView(streamId, texture1)
            }
        }
    }

    /**
     * Sets blackView for each side independently. Both values stay null until startLive has run.
     */
    fun setMuteStates(localMuted: Boolean, remoteMuted: Boolean){
        localStateSource.value = localState.value?.copy(blackView = localMuted)
        remoteStateSource.value = remoteState.value?.copy(blackView = remoteMuted)
    }

    /**
     * Does nothing without a room id. When called again while already in a room, it stops
     * publishing and logs out before logging in again.
     */
    fun startPushing(data: PPPushStreamData) {
        val roomId = data.room_id ?: return
        if (inRoom) {
            stopPublishing()
        }
        inRoom = true
        zegoRoom.loginRoom(
            roomId.toString(),
            1
        ) { errorCode, zegoStreamInfos ->
            LogUtils.d(
                logTag,
                "loginAndPush-> errorCode:$errorCode,zegoStreamInfos:${JSONUtils.toJson2(zegoStreamInfos)}===$roomId"
            )
            // After a successful login, the sound monitor starts and then the local stream is
            // published. A failed login ends the call with the error code.
            if (errorCode == 0) {
                ZegoSoundLevelMonitor.getInstance().start()
                publishStream(data)
            } else {
                PPCallManager.instance.endCall(PPEndCall.CallZegoError("zegoLiveRoom loginRoomError,$errorCode"))
            }
            // The login result code is reported whether login succeeded or failed.
            ppCallLiveRoom.reportEvent("loginAndPush", "zegoLiveLoginCode,$errorCode")
        }
    }

    /**
     * Stops publishing and leaves the room, but keeps the callbacks and preview. startPushing
     * relies on this to log in again.
     */
    fun stopPublishing() {
        zegoRoom.stopPublishing()
        zegoRoom.logoutRoom()
    }
}
