/*
 * Wraps one shared AbstractStreamPlayer, a ZegoStreamPlayer by default, behind static play and
 * stop calls. The play variants mark a View surface with tag_keep, configure the player and start
 * the stream. The stop variants stop a stream id and then either reset the player or detach a
 * listener.
 */
package com.welnotix.android.utils.zegoPlayer

import android.text.TextUtils
import android.view.TextureView
import android.view.View

import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.ROOMROLE
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.utils.streamPlayer.AbstractStreamPlayer
import com.welnotix.android.framework.utils.streamPlayer.StreamOption
import com.welnotix.android.framework.utils.streamPlayer.onStreamPlayListener
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R

object StreamPlayerManager {

    val tag = "StreamPlayer"
    /**
     * Replacing this player changes the backend used by every later call in this object.
     */
    var streamPlayer: AbstractStreamPlayer = ZegoStreamPlayer()
    var textureView: TextureView? = null

    @JvmOverloads
    fun play(streamId: String,
             surface: Any,
             role: ROOMROLE = ROOMROLE.AUDIENCE,
             volume: Boolean = false,
             option: StreamOption? =  null) {
         LogUtils.debug(tag = playLiveTag, msg = "准备播放...id = $streamId")
        (surface as? View)?.setTag(R.id.tag_keep, 1)
        // Role and room are set before startPlayingStream, and audio is set afterwards, so with
        // the default volume = false the stream plays with audio disabled.
        streamPlayer.setRoomRole(role)
        streamPlayer.switchRoom(streamId)
        streamPlayer.startPlayingStream(streamId, surface, option)
        streamPlayer.setAudioEnabled(volume)
    }

    @JvmOverloads
    fun stopPlaying(streamId: String = streamPlayer.currentStreamId) {
        LogUtils.debug(tag = playLiveTag, msg = "结束播放...id = $streamId")
        if (!TextUtils.isEmpty(streamId)) {
            streamPlayer.stopPlayingStream(streamId)
        }
        // reset runs even when the id is empty and nothing was stopped.
        streamPlayer.reset()
    }

    fun setMuted(state: Boolean) {
        streamPlayer.muted = state
    }

    @JvmOverloads
    fun playWithListener(streamId: String,
                         surface: Any,
                         listener: onStreamPlayListener? = null) {
        (surface as? View)?.setTag(R.id.tag_keep, 1)
        // A non-empty URL yields an option, but only one starting with "rtmp" fills primaryUrls;
        // any other URL gives an empty StreamOption, and an empty URL gives null.
        val curStreamUrl = LiveCommonData.getCurStereamUrl(streamId, 5)
        var streamOption: StreamOption? = null
        if (!TextUtils.isEmpty(curStreamUrl)) {
            streamOption = StreamOption()
            if (curStreamUrl.startsWith("rtmp")) {
                streamOption.primaryUrls = arrayOf(curStreamUrl)
            }
        }
        // The id is stopped before it is started, so a repeat call restarts that stream.
        streamPlayer.stopPlayingStream(streamId)
        LogUtils.debug(tag = playLiveTag, msg = "准备播放...id = $streamId")
        listener?.let {
            streamPlayer.addListener(listener)
        }
        streamPlayer.setAudioEnabled(true)
        streamPlayer.startPlayingStream(streamId, surface, streamOption)
    }

    fun playWithOption(streamId: String,
                       surface: Any?,
                       option: StreamOption?) {
        streamPlayer.startPlayingStream(streamId, surface, option)
    }

    fun stopStream(streamId: String = streamPlayer.currentStreamId) {
        streamPlayer.stopPlayingStream(streamId)
    }

    @JvmOverloads
    fun stopPlayingWithListener(streamId: String, listener: onStreamPlayListener? = null) {
        // The "0_stage" id returns early, so nothing is stopped and the listener stays attached.
        if ("0_stage" == streamId) {
            return
        }
        LogUtils.debug(tag = playLiveTag, msg = "结束播放...id = $streamId")
        if (!TextUtils.isEmpty(streamId)) {
            streamPlayer.stopPlayingStream(streamId)
        }
        listener?.let {
            streamPlayer.removeListener(listener)
        }
    }
}
