/*
 * Plays live streams through the Zego live-room SDK as one implementation of AbstractStreamPlayer,
 * and logs in as audience unless the role is changed. The instance initializes the SDK once, then
 * enterRoom or switchRoom logs into a room, and both login paths report through onLoginResult.
 * startPlayingStream starts a stream and registers player and room callbacks on the shared
 * liveRoom object. Those callbacks fan SDK events out to the inherited listeners, stream
 * recorders, analytics and app-wide notifications. Because the callbacks live on the singleton,
 * each start replaces the previous ones and each stop clears them, so a stream's events only
 * arrive between its start and the next stop.
 */
package com.welnotix.android.utils.zegoPlayer

import android.util.Log
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.ROOMROLE
import com.welnotix.android.framework.modules.live.interactRoomMode
import com.welnotix.android.framework.modules.live.pkRoomMode
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.streamPlayer.AbstractStreamPlayer
import com.welnotix.android.framework.utils.streamPlayer.StreamOption
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.PreferenceUtil
import com.welnotix.android.utils.ZegoApiManager
import com.tencent.bugly.crashreport.CrashReport
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo

class ZegoStreamPlayer : AbstractStreamPlayer() {

    init {
        // 2 = audience role
        state = 2
        // SDK setup runs only when the manager reports it is not initialized, so creating more
        // players does not re-initialize it. A saved connect type of 1 or 3, or no saved value
        // (which defaults to 1), stores the test flag as false; any other value, such as 2, stores
        // true. The flag is persisted before initSdk runs.
        if (!ZegoApiManager.getInstance().isSdkInitialized) {
            val savedConnectType = Preferences.getInt("last_connect_server_type_key", 1)
            when (savedConnectType) {
                1, 3 -> {
                    ZegoApiManager.getInstance().persistTestFlag(false)
                    ZegoApiManager.getInstance().initSdk()
                    LogUtils.debug(playLiveTag, "initSDK 正试模式")
                }
                else -> {
                    ZegoApiManager.getInstance().persistTestFlag(true)
                    ZegoApiManager.getInstance().initSdk()
                    LogUtils.debug(playLiveTag, "initSDK 测试模式")
                }
            }
        }
    }

    override fun enterRoom(roomId: String) {
        super.enterRoom(roomId)
        LogUtils.debug(playLiveTag, "开始登陆房间 roomId : $roomId role:$state")
        // The login uses the current state, so setRoomRole must be called before enterRoom for the
        // role to take effect.
        ZegoApiManager.getInstance().liveRoom.loginRoom(roomId, state, object : IZegoLoginCompletionCallback {
            override fun onLoginCompletion(stateCode: Int, zegoStreamInfos: Array<ZegoStreamInfo>?) {
                onLoginResult(roomId, stateCode, zegoStreamInfos)
            }
        })
    }

    /**
     * lastRetryTime is stamped on every result, success or failure, and is later passed to the
     * first-frame analytics. Success (stateCode 0) records the Zego timing mark and tells
     * listeners buffering started. Any other code tells them it stopped. The returned stream list
     * is only logged.
     */
    fun onLoginResult(roomId: String, stateCode: Int, zegoStreamInfos: Array<ZegoStreamInfo>?) {
        lastRetryTime = System.currentTimeMillis()
        if (stateCode == 0) {
            LiveCommonData.sensorsZegoMs = System.currentTimeMillis()
            LogUtils.debug(playLiveTag, "登录房间成功 roomId : $roomId role:$state")
            for(it in listeners) it.onBufferingChanged(true)
        } else {
            LogUtils.error(playLiveTag, "登录房间失败, stateCode : $stateCode  roomId : $roomId")
            for(it in listeners) it.onBufferingChanged(false)
        }
        if (zegoStreamInfos != null) {
            for (zegoStreamInfo in zegoStreamInfos) {
                LogUtils.debug(playLiveTag, "extraInfo:" + zegoStreamInfo.extraInfo + "  streamID:"
                        + zegoStreamInfo.streamID + " userID:" + zegoStreamInfo.userID + " userName:"
                        + zegoStreamInfo.userName)
            }
        }
    }

    /**
     * The role returns to audience before logout, so a later enterRoom logs in as audience unless
     * setRoomRole runs again.
     */
    override fun reset() {
        super.reset()
        // 2 = audience role
        state = 2
        ZegoApiManager.getInstance().liveRoom.logoutRoom()
        LogUtils.debug(playLiveTag, "loginOut退出房间")
    }

    override fun switchRoom(roomId: String) {
        super.switchRoom(roomId)
        LogUtils.debug(playLiveTag, "开始切换房间switchRoom roomId : $roomId role:$state")
        // The same roomId is passed for both room arguments, and the result goes through the same
        // onLoginResult path as enterRoom.
        ZegoApiManager.getInstance().liveRoom.switchRoom(roomId, roomId, state, object : IZegoLoginCompletionCallback {
            override fun onLoginCompletion(stateCode: Int, zegoStreamInfos: Array<ZegoStreamInfo>?) {
                onLoginResult(roomId, stateCode, zegoStreamInfos)
            }
        })
    }

    /**
     * muted takes priority over enabled: while muted, volume stays 0 even for enabled = true.
     * Otherwise enabling sets full volume 100, not a previously chosen setVolume level.
     */
    override fun setAudioEnabled(enabled: Boolean) {
        if (muted) {
            ZegoApiManager.getInstance().liveRoom.setPlayVolume(0)
            return
        }
        if (enabled) {
            ZegoApiManager.getInstance().liveRoom.setPlayVolume(100)
        } else {
            ZegoApiManager.getInstance().liveRoom.setPlayVolume(0)
        }
    }

    override fun setVolume(volume: Int) {
        ZegoApiManager.getInstance().liveRoom.setPlayVolume(volume)
    }

    override fun setRoomRole(role: ROOMROLE) {
        // Roles other than AUDIENCE and ANCHOR leave state unchanged.
        when (role) {
            ROOMROLE.AUDIENCE -> state = 2
            ROOMROLE.ANCHOR -> state = 1
            else -> {}
        }
    }

    override fun startPlayingStream(streamId: String, surfaceTexture: Any?, streamOption: StreamOption?) {
        super.startPlayingStream(streamId, surfaceTexture, streamOption)
        val extraPlayInfo = ZegoStreamExtraPlayInfo()
        // A streamId shorter than 3 characters is reported to Bugly as a caught exception with its
        // stack trace, but playback still continues with that id.
        if (streamId.length < 3) {
            val e = Exception("streamId = $streamId")
            LogUtils.info(playLiveTag, Log.getStackTraceString(e))
            CrashReport.postCatchedException(e)
        }
        // Without a StreamOption the extra-play info keeps its defaults. With one, streamName
        // becomes params, backupUrls become the FLV list, primaryUrls the RTMP list, and autoPlay
        // decides whether the SDK may switch servers.
        if (streamOption != null) {
            extraPlayInfo.params = streamOption.streamName
            extraPlayInfo.flvUrls = streamOption.backupUrls
            extraPlayInfo.rtmpUrls = streamOption.primaryUrls
            extraPlayInfo.shouldSwitchServer = streamOption.autoPlay
        }

        LogUtils.debug(playLiveTag, "startPlayingStream-StreamOption:" + JSONUtils.toJson2(extraPlayInfo))
        ZegoApiManager.getInstance().liveRoom.startPlayingStream(streamId, surfaceTexture, extraPlayInfo)
        LogUtils.debug(playLiveTag, "startPlayingStream-surface:$surfaceTexture")
        ZegoApiManager.getInstance().liveRoom.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback{
            override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {
                // A video size report counts as data arriving, so the pending timeout message is
                // cancelled.
                handler.removeMessages(timeoutWhat)
                val streamRecoder: StreamRecoder? = recorders?.get(streamID)
                if (streamRecoder != null) {
                    streamRecoder!!.lastRecvTime = System.currentTimeMillis()
                    // recording is set right after tracking, so first-load details are sent once
                    // per recorder even though size changes can repeat. Streams with no recorder
                    // still reach listeners.
                    if (!streamRecoder.recording) {
                        SensorsUtils.getInstance()
                                .trackFirstLoadDetail("zego", streamID,
                                        PreferenceUtil.getInstance().getZegoId(),
                                        roomEnterTime, lastRetryTime,
                                        streamRecoder.startTime,
                                        streamRecoder.lastDataTime,
                                        streamRecoder.lastRecvTime,
                                        streamRecoder.retryCount)
                        streamRecoder.recording = true
                    }
                }
                LogUtils.debug(playLiveTag, "onVideoSizeChangedTo:streamID:$streamID width:$width height:$height")
                for(it in listeners) it.onVideoSizeChanged(streamID, width, height)
            }

            override fun onPlayStateUpdate(stateCode: Int, streamID: String?) {
                LogUtils.debug(playLiveTag, "onPlayStateUpdate:streamID:$streamID stateCode:$stateCode")
                // retryCount is overwritten with the latest stateCode, not incremented, and
                // lastDataTime marks when that state arrived.
                val streamRecoder: StreamRecoder? = recorders?.get(streamID)
                if (streamRecoder != null) {
                    streamRecoder!!.lastDataTime = System.currentTimeMillis()
                    streamRecoder.retryCount = stateCode
                }
                if (stateCode != 0) {
                    SensorsUtils.getInstance().trackPullFlowFailure(streamID, stateCode, "zego")
                }
                // Listeners get true only for stateCode 0. Every other code is also tracked as a
                // pull failure.
                for(it in listeners) it.onStreamStateChanged(streamID, stateCode == 0)
            }

            override fun onInviteJoinLiveRequest(seq: Int, fromUserID: String?, fromUserName: String?, roomID: String?) {
                LogUtils.debug(playLiveTag, "onInviteJoinLiveRequest:seq:" + seq + " fromUserID:" + fromUserID + "  roomID:" + roomID)
            }

            override fun onPlayQualityUpdate(streamID: String?, sq: ZegoPlayStreamQuality?) {
                // The message concatenation uses safe calls, so a null quality object logs "null"
                // values instead of throwing.
                var msg: String? = "streamID:" + streamID

                msg += "   vnetFps:" + sq?.vnetFps
                msg += "   vdjFps:" + sq?.vdjFps
                msg += "  vkbps:" + sq?.vkbps
                msg += "  akbps:" + sq?.akbps
                LogUtils.info(playLiveTag, "onPlayQualityUpdate: " + msg)
                // The quality thresholds load lazily on the first report and are reused
                // afterwards. If loading returns null, it is retried on the next report, and the
                // checks below are skipped until it succeeds.
                if (videoQuality == null) {
                    videoQuality = PropertiesUtils.getVideoQualityReport()
                }
                // A report is tracked when decoded fps is at or below the threshold fps and the
                // quality value is at or above the threshold quality. Both conditions must hold.
                if (videoQuality != null && sq != null && sq.vdecFps <= videoQuality!!.fps && sq.quality >= videoQuality!!.quality) {
                    LiveCommonData.sensorsEndMs = System.currentTimeMillis()
                    SensorsUtils.getInstance().trackClientPullFlow(streamID, LiveCommonData.sensorsStartMs,
                            LiveCommonData.sensorsEndMs, sq, videoQuality, PreferenceUtil.getInstance().getZegoId())
                }

                // A low network fps lasting long enough counts as a stall of the current stream
                if (videoQuality != null && sq != null) {
                    // Only reports for currentStreamId count. Reports for other playing streams
                    // leave the stall state alone.
                    if (streamID.equals(currentStreamId)) {
                        if (sq.vnetFps <= videoQuality!!.video_break_fps) {
                            startTime = System.currentTimeMillis()
                            if (lastUpdateTime == 0L) {
                                lastUpdateTime = System.currentTimeMillis()
                            }
                            // Because lastUpdateTime moves to startTime after each low report,
                            // this compares the gap since the previous low report, not total low
                            // time. Example with video_break_duration 3: low reports at 10000 ms
                            // and 13000 ms give (13000 − 10000) / 1000 = 3, which is at least 3,
                            // so the loading notice is sent. The first low report always gives 0.
                            if ((startTime - lastUpdateTime) / 1000 >= videoQuality!!.video_break_duration) {
                                pending = true
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_REFRESH_LOADING,
                                        interactRoomMode)
                            }
                            lastUpdateTime = startTime
                        } else {
                            // One healthy report clears the timer. If a loading notice was sent, a
                            // single recovery notice with pkRoomMode follows and pending is
                            // cleared, so repeated healthy reports notify once.
                            lastUpdateTime = 0L
                            if (pending) {
                                pending = false
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_REFRESH_LOADING,
                                        pkRoomMode)
                            }
                        }
                    }
                }
            }

            override fun onRecvEndJoinLiveCommand(fromUserID: String?, fromUserName: String?, roomID: String?) {
                LogUtils.debug(playLiveTag, "onRecvEndJoinLiveCommand:fromUserID:" + fromUserID + " fromUserName:" + fromUserName + "  roomID:" + roomID)
            }
        })
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(object : IZegoRoomCallback {
            override fun onKickOut(reason: Int, roomID: String?, customReason: String?) {
                LogUtils.debug(playLiveTag, "onKickOut: reason：$reason" + "   roomID：" + roomID)
                // Kick-out reasons reach listeners as a status. Disconnects below reach them as
                // errors, while reconnects are only logged.
                for(it in listeners) it.onStatus(reason, roomID)
            }

            override fun onDisconnect(errorCode: Int, roomID: String?) {
                LogUtils.debug(playLiveTag, "onDisconnect: errorCode：$errorCode" + "   roomID：" + roomID)
                for(it in listeners) it.onError(errorCode, roomID)
            }

            override fun onReconnect(errorCode: Int, roomID: String?) {
                LogUtils.debug(playLiveTag, "onReconnect: errorCode：$errorCode" + "   roomID：" + roomID)
            }

            override fun onTempBroken(errorCode: Int, roomID: String?) {

            }

            override fun onStreamUpdated(type: Int, listStream: Array<ZegoStreamInfo>?, roomID: String?) {
                LogUtils.debug(playLiveTag, "onStreamUpdated: type：$type" + "   roomID：" + roomID +
                        "  推流变化的列表" + (listStream?.size) + ':' + listStream.toString())
                // Only update type 2001 triggers work. Each stream in the list sends its own
                // room-refresh notice carrying its streamID, and other types are only logged.
                if (type == 2001) {
                    if (listStream != null) {
                        for (zegoStreamInfo in listStream) {
                            LogUtils.debug(playLiveTag, "onStreamUpdated: type：$type" + "   roomID：" + roomID + "  推流变化的列表:" + listStream.toString() +
                                    "  " + zegoStreamInfo.streamID)
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_REFRESH,
                                    zegoStreamInfo.streamID)
                        }
                    }
                }
            }

            override fun onStreamExtraInfoUpdated(listStream: Array<ZegoStreamInfo>?, roomID: String?) {

            }

            override fun onRecvCustomCommand(userId: String?, userName: String?, command: String?, roomId: String?) {

            }

            override fun onRoomInfoUpdated(roomInfo: ZegoRoomInfo?, roomId: String?) {

            }
        })
        // The view mode is set after the callbacks are registered, for the stream just started.
        ZegoApiManager.getInstance().liveRoom.setViewMode(1, streamId)
    }

    /**
     * The base class is updated before the SDK stop, then the player, room and event callbacks are
     * all removed.
     */
    override fun stopPlayingStream(streamId: String) {
        super.stopPlayingStream(streamId)
        ZegoApiManager.getInstance().liveRoom.stopPlayingStream(streamId)
        // Callbacks are cleared on every stop, even if other streams are still playing. The next
        // startPlayingStream sets them again.
        ZegoApiManager.getInstance().liveRoom.setZegoLivePlayerCallback(null)
        ZegoApiManager.getInstance().liveRoom.setZegoRoomCallback(null)
        ZegoApiManager.getInstance().liveRoom.setZegoLiveEventCallback(null)
    }

    override fun setPaused(paused: Boolean) {

    }
}
