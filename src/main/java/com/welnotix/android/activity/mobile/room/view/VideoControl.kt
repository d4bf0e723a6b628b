/*
 * Declares what a room video view offers: binding a remote TextureView to a stream id, updating
 * rank, member, status and Zego sound levels, muting, toggling video, starting and stopping
 * playback, exposing local and remote surfaces, and releasing them.
 */
package com.welnotix.android.activity.mobile.room.view

import android.view.TextureView
import com.welnotix.android.cloudapi.data.RankChangeData
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo

interface VideoControl {
    fun setRemoteView(view: TextureView, streamId: Long)

    fun updateRank(rank: RankChangeData)

    fun updateMembers(member: StageRoomInfoResult.MembersBean?)

    fun updateStatus(status: String)

    fun updateSoundLevel(soundLevelInfo: Array<out ZegoSoundLevelInfo>?)

    fun setMuted(muted: Boolean)

    fun setVideoEnabled(enable: Boolean)

    fun startPlay()

    fun stopPlay()

    fun getLocalTextureView(): TextureView

    fun getRemoteTextureView(): TextureView

    fun release()
}
