/*
 * Shared bookkeeping for stream players: the current room and stream ids, per-stream timing
 * records and a 15-second check for a stream that fails to start. startPlayingStream creates or
 * refreshes a record and posts a delayed timeout message through the handler. If stopPlayingStream
 * does not remove that message first, handleMessage logs the failure and reports it. switchRoom
 * and reset drop every pending message and clear all state. switchRoom then records the new room
 * and starts a record under the room id. Subclasses supply the platform calls, such as
 * setAudioEnabled, which the muted setter uses.
 */
package com.welnotix.android.framework.utils.streamPlayer

import android.os.Handler
import android.os.Message
import com.welnotix.android.cloudapi.data.VideoQualityRepBean
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.sdk.lib.util.LogUtils

abstract class AbstractStreamPlayer : StreamPlayer, android.os.Handler.Callback {
    val tag = "StreamPlayer"
    /**
     * The message code for the start timeout; stopPlayingStream removes messages and handleMessage
     * matches them by this value.
     */
    val timeoutWhat = 1

    var currentStreamId: String = ""

    var currentRoomId: String = ""

    val listeners: MutableList<onStreamPlayListener> = ArrayList()

    fun addListener(listener: onStreamPlayListener) {
        listeners.add(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun removeListener(listener: onStreamPlayListener) {
        listeners.remove(listener)
    }

    protected var state: Int = 0

    var muted: Boolean = false
        set(value) {
            field = value;
            this.setAudioEnabled(!value);
        }

    /** 是否显示视频画面, 关闭时只放声音 */
    @JvmField
    protected var videoEnabled: Boolean = true

    /** 是否多路流同时播放 */
    @JvmField
    protected var multiStream: Boolean = false

    open fun setVideoEnabled(enabled: Boolean) {
        videoEnabled = enabled
    }

    open fun setMultiStream(multi: Boolean) {
        multiStream = multi
    }

    protected var videoQuality: VideoQualityRepBean? = null

    protected var startTime: Long = 0

    protected var lastUpdateTime: Long = 0

    protected var pending: Boolean = false

    protected var roomEnterTime: Long = 0

    protected var lastRetryTime: Long = 0

    /**
     * Timing records keyed by stream id, or by room id after switchRoom.
     */
    protected var recorders: MutableMap<String, StreamRecoder> = LinkedHashMap()

    override fun startPlayingStream(streamId: String, videoQualityRepBean: Any?, option: StreamOption?) {
        currentStreamId = streamId
        startRecording(streamId)

        var message = Message.obtain().apply {
            what = timeoutWhat
            obj = streamId
        }

        // 15 * 1000 ms is 15 seconds; the message carries streamId so the failure report names the
        // stream.
        handler.sendMessageDelayed(message, 15 * 1000)

    }

    override fun stopPlayingStream(streamId: String) {
        currentStreamId = ""
        recorders.remove(streamId)

        // Messages are matched only by what, so this clears every pending timeout, not just the
        // one for streamId.
        handler.removeMessages(timeoutWhat)
    }

    /**
     * The order matters: resetState empties recorders before startRecording, so the room's record
     * is left as the only one.
     */
    override fun switchRoom(roomId: String) {
        // 清除消息
        handler.removeCallbacksAndMessages(null)

        // 清除状态
        resetState()

        // 记录开始播放房间时间
        recordRoomEntry(roomId)

        // 记录开始拉流的时间
        startRecording(roomId)
    }

    override fun enterRoom(roomId: String) {
        // 记录开始播放房间时间
        recordRoomEntry(roomId)
    }

    override fun reset() {
        // 清除消息
        handler.removeCallbacksAndMessages(null)

        // 清除状态
        resetState()
    }

    // 开始记录 拉流开始时间
    fun startRecording(streamId: String) {
        // An existing record is reused, so a restart keeps its retryCount and only refreshes
        // startTime.
        var recoder = recorders[streamId]

        if (recoder == null) {
            recoder = StreamRecoder()
            recorders[streamId] = recoder
        }

        recoder.streamId = streamId
        recoder.startTime = System.currentTimeMillis()
    }

    // 停止记录
    fun stopRecording(streamId: String) {
        // Unlike stopPlayingStream, this keeps the record in the map and only zeroes its times.
        var recoder = recorders[streamId]
        if (recoder != null) {
            recoder.startTime = 0
            recoder.lastDataTime = 0
            recoder.lastRecvTime = 0
        }
    }

    // 记录 开始播放房间时间
    protected fun recordRoomEntry(roomId: String) {

        // 记录播放房间ID
        currentRoomId = roomId

        // 记录开始播放房间时间
        roomEnterTime = System.currentTimeMillis()

    }

    protected fun resetState() {
        currentRoomId = ""
        currentStreamId = ""
        roomEnterTime = 0
        lastRetryTime = 0
        recorders.clear()
    }

    /**
     * Handler(callback) binds to the looper of the thread that constructs the player, and that
     * thread must have one.
     */
    var handler: Handler = Handler(this)

    override fun handleMessage(msg: Message): Boolean {

        if (msg.what == timeoutWhat) {
            var obj = msg.obj
            // Only String payloads are reported, which is what startPlayingStream posts.
            if (obj != null && obj is String) {
                LogUtils.error(playLiveTag, "app判断拉流失败  streamId=" + obj)
                SensorsUtils.getInstance().trackPullFlowFailure(obj, -1, "meme")
            }
        }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false
    }

    /**
     * Timing state for one stream; as an inner class, each record holds a reference to its player.
     */
    inner class StreamRecoder {
        var streamId: String = ""

        // 拉流开始时间
        var startTime: Long = 0

        // 最后一次收到数据的时间
        var lastDataTime: Long = 0

        // 最后一次收到数据的时间
        var lastRecvTime: Long = 0

        // 当前重连次数
        var retryCount: Int = 0

        var recording: Boolean = false
    }
}
