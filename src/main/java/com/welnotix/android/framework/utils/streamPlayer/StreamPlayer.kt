/*
 * Declares what a stream player offers: entering and switching rooms, starting and stopping
 * streams by id, and pause, audio, volume, role and reset.
 */
package com.welnotix.android.framework.utils.streamPlayer

import com.welnotix.android.framework.modules.live.ROOMROLE

interface StreamPlayer {

    /**
     * 进入房间
     */
    fun enterRoom(roomId: String)
    /**
     * 开始播放直播流
     */
    fun startPlayingStream(streamId: String, videoQualityRepBean: Any?, option: StreamOption? = null)
    /**
     * 停止播放
     */
    fun stopPlayingStream(streamId: String)

    /**
     * 切换房间
     *
     */
    fun switchRoom(roomId: String)

    /**
     * 设置视频暂停或播放
     */
    fun setPaused(paused: Boolean)
    /**
     * 是否播放声音
     */
    fun setAudioEnabled(enabled: Boolean)

    /**
     * 设置角色身份
     */
    fun setRoomRole(role: ROOMROLE)

    /**
     * 重置状态并清空所有消息
     */
    fun reset()

    /**
     * 设置音量大小
     */
    fun setVolume(volume: Int)
}
