package com.welnotix.android.fragment.live.mobile

import android.app.Activity
import android.text.TextUtils
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.constants.ZegoConstants

/**
 * Audio of the many-chat seats in a live room: the current user's own audio stream while on a
 * seat, and the streams of the other seated users. A seated user's stream id is the user id, and
 * the room's own stream id is the star id.
 * The two mute flags are kept apart: the manual one follows the host's mute and un_mute, the
 * phone-call one the user's own toggle. Publishing is muted while either is set.
 */
class LiveAudioManager {
    private var isStar: Boolean = false
    private var publishStreamId: String? = null
    private var manualMuted: Boolean = false
    private var phoneCallMuted: Boolean = false
    /** Stream ids of the seated users played now. */
    private val playingStreams = LinkedHashSet<String>()

    private val liveRoom: ZegoLiveRoom
        get() = ZegoApiManager.getInstance().getZegoLiveRoom()

    /** isStar is true on the host's device, which publishes the room stream itself and never plays it. */
    fun start2(activity: Activity?, isStar: Boolean) {
        this.isStar = isStar
    }

    /**
     * Takes seatNo (from 1) in the current room's chat chatId on the server, then publishes the
     * user's audio under the user id; pushUrl, when given, is added as a publish target. Observers
     * of ISSUE_AUDIO_MANY_CHAT_PUBLISH_SUCCESS hear of it once publishing started.
     */
    fun startPublishing2(chatId: String?, seatNo: Int, pushUrl: String?, mixStream: Boolean) {
        MobileLiveAPI.joinManyChat(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId().toString(), seatNo)
            .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    val streamId = UserUtils.getUserId().toString()
                    val flag = if (mixStream) ZegoConstants.PublishFlag.MixStream else ZegoConstants.PublishFlag.JoinPublish
                    if (!TextUtils.isEmpty(pushUrl)) {
                        liveRoom.addPublishTarget(pushUrl, streamId, null)
                    }
                    if (liveRoom.startPublishing(streamId, chatId ?: "", flag)) {
                        publishStreamId = streamId
                        active = true
                        applyMute()
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_AUDIO_MANY_CHAT_PUBLISH_SUCCESS)
                    } else {
                        LogUtils.error(TAG, "startPublishing failed: $streamId")
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                        PromptUtils.showToast(result.getServerMsg())
                    }
                }
            })
    }

    /** Stops publishing the user's own audio; nothing happens when it is not published. */
    fun stopPublishAudioStream() {
        if (publishStreamId != null) {
            liveRoom.stopPublishing()
            publishStreamId = null
            active = false
        }
    }

    /** Stops playing the room stream streamId. */
    fun stopRoomStream(streamId: String) {
        liveRoom.stopPlayingStream(streamId)
    }

    /**
     * mode 1: the seat streams are played one by one, so the room stream streamId stops; mode 0:
     * the room stream plays again (not on the host's device, which publishes it).
     */
    fun switchPlayStream(streamId: String, mode: Int) {
        if (mode == 1) {
            liveRoom.stopPlayingStream(streamId)
        } else if (!isStar) {
            liveRoom.startPlayingStream(streamId, null)
        }
    }

    /** Plays the streams of users and stops those of the users no longer among them. */
    fun playChatUsers(users: List<Message.AudioManyChat.AudioUser>) {
        val streamIds = users.map { it.getUser_id().toString() }
        val gone = playingStreams.filter { it !in streamIds }
        for (streamId in gone) {
            liveRoom.stopPlayingStream(streamId)
            playingStreams.remove(streamId)
        }
        for (streamId in streamIds) {
            if (playingStreams.add(streamId)) {
                liveRoom.startPlayingStream(streamId, null)
            }
        }
    }

    fun stopAllChatUsers() {
        for (streamId in playingStreams) {
            liveRoom.stopPlayingStream(streamId)
        }
        playingStreams.clear()
    }

    fun isManualMuted(): Boolean = manualMuted

    fun setManualMuted(muted: Boolean) {
        manualMuted = muted
        applyMute()
    }

    fun isPhoneCallMuted(): Boolean = phoneCallMuted

    fun setPhoneCallMuted(muted: Boolean) {
        phoneCallMuted = muted
        applyMute()
    }

    private fun applyMute() {
        if (publishStreamId != null) {
            liveRoom.muteAudioPublish(manualMuted || phoneCallMuted)
        }
    }

    /** Stops every stream of this manager; it is not used again afterwards. */
    fun destroy() {
        stopPublishAudioStream()
        stopAllChatUsers()
    }

    companion object {
        private const val TAG = "LiveAudioManager"

        /** True while this device publishes its audio on a seat. */
        private var active: Boolean = false

        @JvmStatic
        fun isActive(): Boolean = active
    }
}
