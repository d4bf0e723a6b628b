/*
 * Abstract voice-room API whose shared instance is always VoiceChatRoomImpl.instance. isConnected
 * and isPublishing by default read that implementation's login and open flags, and setRoomId does
 * nothing unless overridden.
 */
package com.welnotix.android.utils.zegoVoiceRoom

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.EnterRoomCallback
import com.welnotix.android.utils.zegoVoiceRoom.interfaces.VoiceRoomListener

abstract class VoiceChatRoom {

    companion object {
        /**
         * A getter, so each read returns whatever VoiceChatRoomImpl.instance currently holds.
         */
        val instance: VoiceChatRoom
            get() = VoiceChatRoomImpl.getInstance()
    }

    abstract fun enterRoom(
        groupChatHome: GroupChatHomeResult.GroupChatHome,
        callback: EnterRoomCallback?
    )

    abstract fun setRoomListener(listener: VoiceRoomListener?)

    open fun setRoomId(roomId: String) {
    }

    abstract fun refreshRoomInfo(seats: List<GroupChatHomeResult.SeatItem>? = null)

    abstract fun setMicEnabled(enable: Boolean)

    abstract fun leaveRoom()

    open fun isConnected(): Boolean {
        return VoiceChatRoomImpl.getInstance().isRoomLoggedIn()
    }

    open fun isPublishing(): Boolean {
        return VoiceChatRoomImpl.getInstance().isRoomOpen()
    }
}
