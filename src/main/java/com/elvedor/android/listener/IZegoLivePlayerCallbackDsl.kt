/*
 * Adapts the Zego IZegoLivePlayerCallback interface to Kotlin lambdas. Each of the five overrides
 * forwards its arguments unchanged to the matching stored lambda and does nothing while that
 * lambda is null. A lambda is set through setX, which takes null to clear it, or through setX2,
 * which takes a non-null lambda for trailing-lambda calls. The capitalised functions return what
 * is stored. Each event holds one lambda, so setting another replaces the earlier one.
 */
package com.elvedor.android.listener

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality

class IZegoLivePlayerCallbackDsl : IZegoLivePlayerCallback {
    /**
     * Stored lambdas start as null, so events that arrive before a setter is called are dropped.
     */
    private var videoSizeChangedCallback: ((streamID: String?, width: Int, height: Int) -> Unit)? =
        null
    private var playStateCallback: ((stateCode: Int, streamID: String) -> Unit)? = null
    private var inviteJoinLiveCallback: ((requestID: Int, fromUserID: String?, fromUserName: String?, roomID: String?) -> Unit)? =
        null
    private var playQualityCallback: ((streamID: String?, quality: ZegoPlayStreamQuality?) -> Unit)? =
        null
    private var recvEndJoinLiveCallback: ((fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)? =
        null

    /**
     * Returns the stored lambda or null. Invoking the result calls the listener directly, without
     * any SDK event.
     */
    fun VideoSizeChangedCallback(): ((streamID: String?, width: Int, height: Int) -> Unit)? {
        return videoSizeChangedCallback
    }

    fun setVideoSizeChangedCallback(callback: ((streamID: String?, width: Int, height: Int) -> Unit)?) {
        this.videoSizeChangedCallback = callback
    }

    fun setPlayStateCallback(callback: ((stateCode: Int, streamID: String) -> Unit)?) {
        this.playStateCallback = callback
    }

    fun PlayStateCallback(): ((stateCode: Int, streamID: String) -> Unit)? {
        return playStateCallback
    }

    fun setInviteJoinLiveCallback(callback: ((requestID: Int, fromUserID: String?, fromUserName: String?, roomID: String?) -> Unit)?) {
        this.inviteJoinLiveCallback = callback
    }

    fun InviteJoinLiveCallback(): ((requestID: Int, fromUserID: String?, fromUserName: String?, roomID: String?) -> Unit)? {
        return inviteJoinLiveCallback
    }

    fun setPlayQualityCallback(callback: ((streamID: String?, quality: ZegoPlayStreamQuality?) -> Unit)?) {
        this.playQualityCallback = callback
    }

    fun PlayQualityCallback(): ((streamID: String?, quality: ZegoPlayStreamQuality?) -> Unit)? {
        return playQualityCallback
    }

    fun setRecvEndJoinLiveCallback(callback: ((fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)?) {
        this.recvEndJoinLiveCallback = callback
    }

    fun RecvEndJoinLiveCallback(): ((fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)? {
        return recvEndJoinLiveCallback
    }

    /**
     * Non-null form for trailing-lambda calls, e.g. setVideoSizeChangedCallback2 { id, w, h -> },
     * and it cannot clear the lambda. The other setX2 functions follow the same pattern.
     */
    fun setVideoSizeChangedCallback2(videoSizeChangedTo: (streamID: String?, width: Int, height: Int) -> Unit) {
        this.videoSizeChangedCallback = videoSizeChangedTo
    }

    fun setPlayStateCallback2(playStateUpdate: (stateCode: Int, streamID: String) -> Unit) {
        this.playStateCallback = playStateUpdate
    }

    fun setInviteJoinLiveCallback2(inviteJoinLiveRequest: (requestID: Int, fromUserID: String?, fromUserName: String?, roomID: String?) -> Unit) {
        this.inviteJoinLiveCallback = inviteJoinLiveRequest
    }

    fun setPlayQualityCallback2(playQualityUpdate: (streamID: String?, quality: ZegoPlayStreamQuality?) -> Unit) {
        this.playQualityCallback = playQualityUpdate
    }

    fun setRecvEndJoinLiveCallback2(recvEndJoinLiveCommand: (fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit) {
        this.recvEndJoinLiveCallback = recvEndJoinLiveCommand
    }

    override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {
        videoSizeChangedCallback?.invoke(streamID, width, height)
    }

    /**
     * streamID is non-null in this override and in the stored lambda type, unlike the streamID of
     * onVideoSizeChangedTo and onPlayQualityUpdate.
     */
    override fun onPlayStateUpdate(stateCode: Int, streamID: String) {
        playStateCallback?.invoke(stateCode, streamID)
    }

    override fun onInviteJoinLiveRequest(
        requestID: Int,
        fromUserID: String?,
        fromUserName: String?,
        roomID: String?,
    ) {
        // requestID is passed on unchanged, so the lambda receives the same id that came with this
        // invite.
        inviteJoinLiveCallback?.invoke(requestID, fromUserID, fromUserName, roomID)
    }

    override fun onPlayQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {
        playQualityCallback?.invoke(streamID, quality)
    }

    override fun onRecvEndJoinLiveCommand(
        fromUserId: String?,
        fromUserName: String?,
        roomId: String?,
    ) {
        // The override names the room roomId and the lambda names it roomID. Arguments are passed
        // by position, so the different names have no effect.
        recvEndJoinLiveCallback?.invoke(fromUserId, fromUserName, roomId)
    }
}
