/*
 * Drives one Zego voice-room session: it acts as the room, publisher, player and auto-mix callback
 * for the given ZegoLiveRoom, publishes and plays streams, and sets up server-side auto mixing.
 * Volume data reaches the single VoiceRoomListener from two places, the sound level monitor set up
 * in registerCallbacks and the auto-mix callback, and in both cases it arrives as
 * ZegoSoundLevelInAutoMixStreamInfo lists. setMixStreamId should run before publishStream, because
 * a successful publish stops playing the stored ID and the monitor filter compares against it.
 * Auto mix runs as fetchPushUrl, then startAutoMix on success. release resets the monitor and idle
 * settings but leaves stopping streams to stopPublishing and stopPlayStream.
 */
package com.welnotix.android.utils.zegoVoiceRoom

import android.util.LruCache
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.VoiceRoomListener
import com.elvedor.android.repo.RetrofitRepo
import com.zego.zegoavkit2.automixstream.IZegoAutoMixStreamCallback
import com.zego.zegoavkit2.automixstream.IZegoSoundLevelInAutoMixStreamCallback
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStream
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamConfig
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamOutput
import com.zego.zegoavkit2.automixstream.ZegoAutoMixStreamOutputTarget
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import org.json.JSONObject

internal class StreamManager(zegoLiveRoom: ZegoLiveRoom): IZegoAutoMixStreamCallback, IZegoSoundLevelInAutoMixStreamCallback,
    IZegoLivePlayerCallback, IZegoLivePublisherCallback, IZegoRoomCallback {
    /**
     * Empty until setMixStreamId is called; publishStream stops playing this ID, and
     * onSoundLevelUpdate skips updates that hold only this stream.
     */
    private var mixStreamId = ""
    private var liveRoom: ZegoLiveRoom = zegoLiveRoom
    private var listener: VoiceRoomListener? = null           //直播间监听器
    /**
     * Its callbacks are attached once in init; startAutoMix uses it to start mixing, and its
     * per-stream levels come back through onSoundLevelInAutoMixStream.
     */
    var autoMixStream = ZegoAutoMixStream()                             //初始化自动混流对象
    /**
     * Time in ms of the last forwarded auto-mix volume update, used to throttle those updates to
     * one per second.
     */
    var lastLogTime:Long = 0
    /**
     * Start time in ms of each played mix stream, keyed by stream ID, so stopPlayStream can
     * rebuild the same room_flow_id. Only three entries are kept, so a fourth distinct stream
     * evicts the least recently used one, and that stream's end event is then not sent.
     */
    private val flowStartTimes = LruCache<String, Long>(3) //每个流缓存开始播流时间
    /**
     * Last quality reported by onPublishQualityUpdate for the local stream; null before any report
     * and after release.
     */
    var publishQuality: ZegoPublishStreamQuality? = null
    companion object{
        const val TAG = "StreamManager"
        const val SOUND_LEVEL_CYCLE_MS = 1000

    }

    /**
     * Hooks this object into autoMixStream once per instance, at construction, so auto-mix start,
     * stop and sound level results arrive here before any mix is started.
     */
    init {
        LogUtils.i(TAG, "初始化自动混流callback跟setSoundLevelCallback回调->即构bug，全局只能初始化一次回调，不然可能会崩溃")
        autoMixStream.setCallback(this)
        autoMixStream.setSoundLevelCallback(this)
    }

    fun setListener(listener: VoiceRoomListener?) {
        this.listener = listener
    }

    fun setMixStreamId(mixStreamId: String) {
        this.mixStreamId = mixStreamId
    }

    /**
     * Call after construction and before streaming: it routes room, publisher and player events
     * from liveRoom to this object and starts the sound level monitor with a 1000 ms cycle.
     */
    fun registerCallbacks() {
        //注册某些回调事件
        liveRoom.setZegoRoomCallback(this)
        liveRoom.setZegoLivePublisherCallback(this)
        liveRoom.setZegoLivePlayerCallback(this)

        //音量回调
        ZegoSoundLevelMonitor.getInstance().setCycle(SOUND_LEVEL_CYCLE_MS)
        ZegoSoundLevelMonitor.getInstance().start()
        ZegoSoundLevelMonitor.getInstance()
            .setCallback(object : IZegoSoundLevelCallback {
                //收麦监听
                override fun onCaptureSoundLevelUpdate(soundLevelInfo: ZegoSoundLevelInfo?) {
                    // Local capture levels are forwarded only when the level is above zero and a
                    // stream ID is present, so silence produces no listener call.
                    if ((soundLevelInfo?.soundLevel ?: 0f) > 0f && !soundLevelInfo?.streamID.isNullOrEmpty()) {
                        LogUtils.i(TAG,"onCaptureSoundLevelUpdate：streamID->${soundLevelInfo?.streamID};soundLevel->${soundLevelInfo?.soundLevel}")
                        val cStreamID = soundLevelInfo?.streamID
                        val cSoundLevel = soundLevelInfo?.soundLevel
                        // Wraps the capture level in the auto-mix info type, truncating the float
                        // to Int (37.8 becomes 37), so the listener gets a one-item list of the
                        // same type the auto-mix path sends.
                        val info = ZegoSoundLevelInAutoMixStreamInfo().apply {
                            streamID = cStreamID
                            soundLevel = cSoundLevel?.toInt() ?: 0
                        }
                        listener?.onSoundLevelsUpdated(arrayListOf(info))
                    }
                }

                override fun onSoundLevelUpdate(soundLevelInfos: Array<ZegoSoundLevelInfo>?) {
                    // Skips the update only when it holds exactly one entry whose stream ID equals
                    // mixStreamId; a null array passes this test and yields a null list below.
                    if (!(soundLevelInfos != null && soundLevelInfos.size == 1 && soundLevelInfos!![0].streamID == mixStreamId)) {
                        LogUtils.i(TAG,"onSoundLevelUpdate:${soundLevelInfos?.size}")
                        val newLevels = soundLevelInfos?.map {
                            ZegoSoundLevelInAutoMixStreamInfo().apply {
                                streamID = it.streamID
                                soundLevel = it.soundLevel.toInt()
                            }
                        }
                        // The listener is called only when the mapped result is an ArrayList or
                        // null, the type onSoundLevelsUpdated takes.
                        if (newLevels is ArrayList<ZegoSoundLevelInAutoMixStreamInfo>?) {
                            listener?.onSoundLevelsUpdated(newLevels)
                        }
                    }
                }
            })
    }

    //自动混流音量回调
    override fun onSoundLevelInAutoMixStream(soundLevelInfos: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>?) {
        // Updates within 1000 ms of the last forwarded one are dropped entirely, not just left
        // unlogged. For example, after a forward at time t, an update at t+400 is dropped and one
        // at t+1200 is sent. The first update always passes because lastLogTime starts at 0.
        if((System.currentTimeMillis() - lastLogTime) > 1000){
            LogUtils.i(TAG,"onSoundLevelInAutoMixStream：soundLevel->${soundLevelInfos?.firstOrNull()?.soundLevel};userID->${soundLevelInfos?.firstOrNull()?.userID}")
            lastLogTime = System.currentTimeMillis()
            listener?.onSoundLevelsUpdated(soundLevelInfos)
        }
    }

    //开始推流
    fun publishStream(streamID: String, mixStreamEnable: Boolean, pushUrl: String?) {
        // Applies audio and mix settings, and adds pushUrl as a publish target when one is given,
        // before publishing starts.
        configurePublish(streamID, mixStreamEnable, pushUrl)
        LogUtils.i("publishStream  streamId = %s", streamID)

        //实际推流
        val success = liveRoom.startPublishing(streamID, "", 2)
        // Playing stops only after a successful start, and it uses the stored mixStreamId field,
        // not streamID.
        if (success) {
            //推流成功后停止播放混流
            liveRoom.stopPlayingStream(mixStreamId)
        }
        LogUtils.i(TAG,"推流${if(success) "成功" else "失败"}停播混流：$mixStreamId")
    }

    //开始播流
    fun startPlayStream(mixStreamId: String?, roomID:String, mixStreamEnable:Boolean){
        LogUtils.i(TAG,"开始播流，流id为：$mixStreamId")
        // Stops any current playback of the same ID before starting it again.
        liveRoom.stopPlayingStream(mixStreamId)
        liveRoom.startPlayingStream(mixStreamId, null)
        // The analytics start event is sent only with mixing enabled and a non-empty ID, the same
        // condition stopPlayStream uses for the end event.
        if(mixStreamEnable && !mixStreamId.isNullOrEmpty()) {
            val start = System.currentTimeMillis()
            flowStartTimes.put(mixStreamId, start) //缓存播流开始时间
            val data = JSONObject()
            data.put("family_id", roomID)
            // The flow ID is the user ID, room ID and start time joined by underscores; user 7,
            // room 12 and start 1700 give 7_12_1700. stopPlayStream rebuilds it from the cached
            // start.
            data.put("room_flow_id", "${UserUtils.getUserId()}_${roomID}_$start")

            SensorsUtils.trackEvent("jy_start_flow", data)
        }
    }

    //停播
    fun stopPlayStream(mixStreamId: String?, roomID:String, mixStreamEnable:Boolean){
        LogUtils.i(TAG,"停止播流，流id为：$mixStreamId")
        liveRoom.stopPlayingStream(mixStreamId)
        if(mixStreamEnable && !mixStreamId.isNullOrEmpty()){
            // Reading the cache counts as a use for LRU order. A missing entry, whether evicted or
            // never started, means no end event is sent.
            val start = flowStartTimes[mixStreamId]
            if (start != null) {
                val data = JSONObject()
                data.put("family_id", roomID)
                data.put("room_flow_id", "${UserUtils.getUserId()}_${roomID}_${start}")

                SensorsUtils.trackEvent("jy_end_flow", data)
            }
        }
    }

    //停止推流（下麦）
    fun stopPublishing() {
        LogUtils.i(TAG,"停止房间推流")
        liveRoom.stopPublishing()
    }

    /**
     * Called only by publishStream. Besides per-stream volume and mono audio, it toggles mixing in
     * ZegoApiManager and clears its idle flag, which release sets back.
     */
    private fun configurePublish(streamId: String?, mixStreamEnable: Boolean, pushUrl: String?) {
        liveRoom.setPlayVolume(100, streamId)
        liveRoom.setAudioChannelCount(1)
        ZegoApiManager.getInstance().enableMixStream(mixStreamEnable)
        ZegoApiManager.getInstance().setIdle(false)
        liveRoom.enableAEC(true)
        liveRoom.setLatencyMode(0)
        // The push target is added through the ZegoLiveRoom held by ZegoApiManager, and its result
        // is only logged.
        if(pushUrl != null)
            ZegoApiManager.getInstance().getZegoLiveRoom().addPublishTarget(pushUrl, streamId) { errorCode, publishStreamId ->
                LogUtils.d(TAG, "addPublishTarget errorCode = $errorCode  streamID = $publishStreamId")
            }
    }

    //请求推流地址
    fun fetchPushUrl(streamId:String?, mixStreamId:String) {
        // Asynchronous: the request is queued, and startAutoMix runs only from the success
        // callback, and only when result data is present.
        RetrofitRepo.APIV5Service.getStreamRequireInfos(UserUtils.getAccessToken(), mixStreamId)
            .enqueue(object : RequestCallback<StreamRequireInfosResult> {
                override fun onRequestSuccess(result: StreamRequireInfosResult?) {
                    if (result?.data != null)
                        startAutoMix(streamId, result.data?.push_url, mixStreamId)
                }

                // Shows the server message if there is one, otherwise a fixed retry prompt; mixing
                // is not started.
                override fun onRequestFailure(result: StreamRequireInfosResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败，请重试~")
                }
            })
    }

    //混流
    private fun startAutoMix(streamId: String?, pushUrl: String?, mixStreamId:String?) {
        //设置混流输出目标
        val targets = arrayOfNulls<ZegoAutoMixStreamOutputTarget>(1)
        targets[0] = ZegoAutoMixStreamOutputTarget()

        // The server type defaults to 1 when unset. Types 1 and 2 send the mix to the fetched push
        // URL, and any other value sends it to the mix stream ID; the logs label these production
        // and test.
        val lastServerType = Preferences.getInt(
            "last_connect_server_type_key",
            1
        )
        if (lastServerType == 1 || lastServerType == 2) {
            targets[0]?.isUrl = true
            targets[0]?.target = pushUrl
            LogUtils.i(TAG,"设置正式环境混流配置")
        } else {
            targets[0]?.isUrl = false
            targets[0]?.target = mixStreamId
            LogUtils.i(TAG,"设置测试环境混流配置")
        }

        //设置输出配置
        val output = ZegoAutoMixStreamOutput()
        output.targets = targets
        output.fps = 1
        output.bitrate = 1
        output.videoOutHeight = 1
        output.videoOutWidth = 1
        output.audioBitrate = 100000

        //设置混流参数
        val config = ZegoAutoMixStreamConfig().apply {
            // Setting withSoundLevel to 1 is what makes per-stream levels arrive in
            // onSoundLevelInAutoMixStream.
            withSoundLevel =
                1        //是否在混流中获取各自流的音量
            mixSource = ""
            this.output = output
        }

        //混流
        val result = autoMixStream.startAutoMixStream(streamId, streamId, config)
        LogUtils.i(TAG,"混流结果为->code:$result")
    }

    //释放各种资源
    fun release(){
        // Does not stop publishing, playing or auto mixing. It turns off the sound level monitor,
        // marks ZegoApiManager idle, re-enables mixing there and turns the speaker on.
        publishQuality = null
        ZegoSoundLevelMonitor.getInstance().stop()
        ZegoApiManager.getInstance().setIdle(true)
        ZegoApiManager.getInstance().enableMixStream(true)
        liveRoom.enableSpeaker(true)
    }

    override fun onKickOut(reason: Int, roomID: String?, customReason: String?) {
        LogUtils.i(TAG,"onKickOut->reason:$reason")
    }

    override fun onDisconnect(errorCode: Int, roomID: String?) {
        LogUtils.i(TAG,"onDisconnect->errorCode:$errorCode")
    }

    override fun onReconnect(errorCode: Int, roomID: String?) {
        LogUtils.i(TAG,"onReconnect->errorCode:$errorCode")
    }

    override fun onTempBroken(errorCode: Int, roomID: String?) {
        LogUtils.i(TAG,"onTempBroken->errorCode:$errorCode")
    }

    override fun onRoomInfoUpdated(roomInfo: ZegoRoomInfo?, roomID: String?) {
        LogUtils.i(TAG,"onRoomInfoUpdated:$roomInfo")
    }

    override fun onNetworkQuality(userID: String?, txQuality: Int, rxQuality: Int) {
    }

    override fun onStreamUpdated(type: Int, zegoStreamInfos: Array<ZegoStreamInfo>?, roomID: String?) {
        // Logs only the first stream ID of the update; the event is not passed on to the listener.
        LogUtils.i(TAG,"type：$type;onStreamUpdated:${zegoStreamInfos?.get(0)?.streamID}")

    }

    override fun onStreamExtraInfoUpdated(listStream: Array<ZegoStreamInfo>?, roomID: String?) {
        LogUtils.i(TAG,"onStreamExtraInfoUpdated")
    }

    override fun onRecvCustomCommand(userID: String?, userName: String?, content: String?, roomID: String?) {
        LogUtils.i(TAG,"onRecvCustomCommand:${content}")
    }

    override fun onTokenWillExpired(roomID: String?, remainTimeInSecond: Int) {
        LogUtils.i(TAG,"onNetworkQuality:remainTimeInSecond->${remainTimeInSecond};roomID->$roomID")
    }

    override fun onStartAutoMixStream(seq: Int, error: Long) {
        LogUtils.i(TAG,"onStartAutoMixStream:seq->${seq};error->${error}")
    }

    override fun onStopAutoMixStream(seq: Int, error: Long) {
        LogUtils.i(TAG,"onStopAutoMixStream:seq->${seq};error->${error}")
    }

    override fun onPlayStateUpdate(stateCode: Int, streamID: String?) {
        LogUtils.i(TAG,"onPlayStateUpdate:stateCode->${stateCode};streamID->${streamID}")
    }

    override fun onPlayQualityUpdate(streamID: String?, sq: ZegoPlayStreamQuality?) {
    }

    override fun onInviteJoinLiveRequest(seq: Int, fromUserID: String?, fromUserName: String?, roomID: String?) {
        LogUtils.i(TAG,"onInviteJoinLiveRequest:sq->${seq};fromUserName->${fromUserName};fromUserID->${fromUserID};")
    }

    override fun onRecvEndJoinLiveCommand(fromUserID: String?, fromUserName: String?, roomID: String?) {
        LogUtils.i(TAG,"onRecvEndJoinLiveCommand:roomID->${roomID};fromUserName->${fromUserName};fromUserID->${fromUserID};")
    }

    override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {
        LogUtils.i(TAG,"onVideoSizeChangedTo:streamID->${streamID};")
    }

    override fun onPublishStateUpdate(stateCode: Int, streamID: String?, streamInfo: HashMap<String, Any>?) {
        LogUtils.i(TAG,"onPublishStateUpdate:streamID->${streamID};")
    }

    override fun onJoinLiveRequest(seq: Int, fromUserID: String?, fromUserName: String?, roomID: String?) {
        LogUtils.i(TAG,"onRecvEndJoinLiveCommand:roomID->${roomID};fromUserName->${fromUserName};fromUserID->${fromUserID};")
    }

    override fun onPublishQualityUpdate(streamID: String?, sq: ZegoPublishStreamQuality?) {
        // The only place publishQuality is set apart from release clearing it.
        publishQuality = sq
        LogUtils.i(TAG,"onPublishQualityUpdate:streamID->${streamID}")
    }

    override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {
        LogUtils.i(TAG,"onCaptureVideoSizeChangedTo")
    }

    override fun onCaptureVideoFirstFrame() {
        LogUtils.i(TAG,"onCaptureVideoFirstFrame")
    }

    override fun onCaptureAudioFirstFrame() {
        LogUtils.i(TAG,"onCaptureAudioFirstFrame")
    }


}
