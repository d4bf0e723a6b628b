/*
 * Adapts the Zego IZegoLivePublisherCallback interface to Kotlin lambdas in the same way as the
 * player adapter. Each of the six overrides passes its arguments straight to one stored lambda and
 * does nothing while that lambda is null. Two events, the first captured video frame and the first
 * captured audio frame, carry no data, and the others carry stream, size, request or state
 * details. setX accepts null to clear a lambda, setX2 needs a non-null one, and the capitalised
 * functions return the current value. Setting a lambda replaces any earlier one.
 */
package com.elvedor.android.listener

import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import java.util.HashMap

class IZegoLivePublisherCallbackDsl : IZegoLivePublisherCallback {
    /**
     * These lambdas take no arguments, so a listener learns only that the first frame arrived, not
     * its size or stream.
     */
    private var captureVideoFirstFrameCallback: (() -> Unit)? = null
    private var captureAudioFirstFrameCallback: (() -> Unit)? = null
    private var publishQualityCallback: ((streamID: String?, quality: ZegoPublishStreamQuality?) -> Unit)? =
        null
    private var joinLiveRequestCallback: ((requestID: Int, fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)? =
        null
    private var captureVideoSizeChangedCallback: ((newWidth: Int, newHeight: Int) -> Unit)? = null
    /**
     * info may be null, and it is handed to the lambda as the same map instance, not a copy.
     */
    private var publishStateCallback: ((stateCode: Int, streamID: String?, info: HashMap<String, Any>?) -> Unit)? =
        null

    fun setCaptureVideoFirstFrameCallback(callback: (() -> Unit)?) {
        this.captureVideoFirstFrameCallback = callback
    }

    fun CaptureVideoFirstFrameCallback(): (() -> Unit)? {
        return captureVideoFirstFrameCallback
    }

    fun setCaptureAudioFirstFrameCallback(callback: (() -> Unit)?) {
        this.captureAudioFirstFrameCallback = callback
    }

    fun CaptureAudioFirstFrameCallback(): (() -> Unit)? {
        return captureAudioFirstFrameCallback
    }

    fun setPublishQualityCallback(callback: ((streamID: String?, quality: ZegoPublishStreamQuality?) -> Unit)?) {
        this.publishQualityCallback = callback
    }

    fun PublishQualityCallback(): ((streamID: String?, quality: ZegoPublishStreamQuality?) -> Unit)? {
        return publishQualityCallback
    }

    fun setPublishStateCallback(callback: ((stateCode: Int, streamID: String?, info: HashMap<String, Any>?) -> Unit)?) {
        this.publishStateCallback = callback
    }

    fun JoinLiveRequestCallback(): ((requestID: Int, fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)? {
        return joinLiveRequestCallback
    }

    fun setJoinLiveRequestCallback(callback: ((requestID: Int, fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit)?) {
        this.joinLiveRequestCallback = callback
    }

    fun setCaptureVideoSizeChangedCallback(callback: ((newWidth: Int, newHeight: Int) -> Unit)?) {
        this.captureVideoSizeChangedCallback = callback
    }

    fun CaptureVideoSizeChangedCallback(): ((newWidth: Int, newHeight: Int) -> Unit)? {
        return captureVideoSizeChangedCallback
    }

    fun PublishStateCallback(): ((stateCode: Int, streamID: String?, info: HashMap<String, Any>?) -> Unit)? {
        return publishStateCallback
    }

    /**
     * Non-null form for trailing-lambda calls, e.g. setCaptureVideoFirstFrameCallback2 { }, and it
     * cannot clear the lambda.
     */
    fun setCaptureVideoFirstFrameCallback2(captureVideoFirstFrame: () -> Unit) {
        this.captureVideoFirstFrameCallback = captureVideoFirstFrame
    }

    fun setPublishQualityCallback2(publishQualityUpdate: (streamID: String?, quality: ZegoPublishStreamQuality?) -> Unit) {
        this.publishQualityCallback = publishQualityUpdate
    }

    fun setCaptureAudioFirstFrameCallback2(captureAudioFirstFrame: () -> Unit) {
        this.captureAudioFirstFrameCallback = captureAudioFirstFrame
    }

    fun setJoinLiveRequestCallback2(joinLiveRequest: (requestID: Int, fromUserId: String?, fromUserName: String?, roomID: String?) -> Unit) {
        this.joinLiveRequestCallback = joinLiveRequest
    }

    fun setCaptureVideoSizeChangedCallback2(captureVideoSizeChangedTo: (newWidth: Int, newHeight: Int) -> Unit) {
        this.captureVideoSizeChangedCallback = captureVideoSizeChangedTo
    }

    fun setPublishStateCallback2(publishStateUpdate: (stateCode: Int, streamID: String?, info: HashMap<String, Any>?) -> Unit) {
        this.publishStateCallback = publishStateUpdate
    }

    /**
     * Invoked with no arguments, and if no lambda is set the first-frame event is dropped.
     */
    override fun onCaptureVideoFirstFrame() {
        captureVideoFirstFrameCallback?.invoke()
    }

    override fun onPublishQualityUpdate(streamID: String?, quality: ZegoPublishStreamQuality?) {
        publishQualityCallback?.invoke(streamID, quality)
    }

    override fun onJoinLiveRequest(
        requestID: Int,
        fromUserId: String?,
        fromUserName: String?,
        roomID: String?,
    ) {
        // All four arguments are passed on unchanged and in the same order.
        joinLiveRequestCallback?.invoke(requestID, fromUserId, fromUserName, roomID)
    }

    override fun onCaptureVideoSizeChangedTo(newWidth: Int, newHeight: Int) {
        // Reports the new capture size as given, with no check that the width or height is
        // positive.
        captureVideoSizeChangedCallback?.invoke(newWidth, newHeight)
    }

    override fun onCaptureAudioFirstFrame() {
        captureAudioFirstFrameCallback?.invoke()
    }

    override fun onPublishStateUpdate(stateCode: Int, streamID: String?, info: HashMap<String, Any>?) {
        publishStateCallback?.invoke(stateCode, streamID, info)
    }
}
