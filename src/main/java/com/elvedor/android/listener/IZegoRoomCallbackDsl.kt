/*
 * Adapts the room callback interface into optional lambda properties, so a caller supplies
 * handlers only for the events it cares about. Each event has a nullable property, filled either
 * by its assign function or by direct assignment. The overridden interface methods pass their
 * arguments unchanged to that property when it is set and do nothing when it is null. Assigning a
 * handler twice keeps only the last one.
 */
package com.elvedor.android.listener

import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * Holds no state beyond the handler properties; it receives events only after it is installed on
 * the room as its callback, as setZegoRoomCallbackDsl does.
 */
class IZegoRoomCallbackDsl : IZegoRoomCallback {
    var streamExtraInfoUpdated: ((zegoStreamInfos: Array<ZegoStreamInfo>?, streamId: String?) -> Unit)? =
            null
    var reconnect: ((errorCode: Int, roomID: String?) -> Unit)? = null
    var kickOut: ((reason: Int, roomID: String?, reserved: String?) -> Unit)? = null
    var disconnect: ((errorCode: Int, roomID: String?) -> Unit)? = null
    var tempBroken: ((errorCode: Int, roomID: String?) -> Unit)? = null
    var streamUpdated: ((type: Int, zegoStreamInfos: Array<ZegoStreamInfo>?, roomId: String?) -> Unit)? =
            null
    var recvCustomCommand: ((userID: String?, userName: String?, content: String?, roomID: String?) -> Unit)? =
            null
    var roomInfoUpdated: ((roomInfo: ZegoRoomInfo?, roomId: String?) -> Unit)? = null

    fun assignStreamExtraInfoUpdated(streamExtraInfoUpdated: (zegoStreamInfos: Array<ZegoStreamInfo>?, streamId: String?) -> Unit) {
        this.streamExtraInfoUpdated = streamExtraInfoUpdated
    }

    fun assignReconnect(reconnect: (errorCode: Int, roomID: String?) -> Unit) {
        this.reconnect = reconnect
    }

    /**
     * Unlike the other assign functions, this one takes a nullable lambda that defaults to null,
     * so calling it with no argument clears any handler set before.
     */
    fun assignRoomInfoUpdated(callback: ((roomInfo: ZegoRoomInfo?, roomId: String?) -> Unit)? = null) {
        roomInfoUpdated = callback
    }

    fun assignKickOut(kickOut: (reason: Int, roomID: String?, reserved: String?) -> Unit) {
        this.kickOut = kickOut
    }

    fun assignDisconnect(disconnect: (errorCode: Int, roomID: String?) -> Unit) {
        this.disconnect = disconnect
    }

    fun assignTempBroken(tempBroken: (errorCode: Int, roomID: String?) -> Unit) {
        this.tempBroken = tempBroken
    }

    fun assignStreamUpdated(streamUpdated: (type: Int, zegoStreamInfos: Array<ZegoStreamInfo>?, roomId: String?) -> Unit) {
        this.streamUpdated = streamUpdated
    }

    fun assignRecvCustomCommand(recvCustomCommand: (userID: String?, userName: String?, content: String?, roomId: String?) -> Unit) {
        this.recvCustomCommand = recvCustomCommand
    }

    override fun onStreamExtraInfoUpdated(
            zegoStreamInfos: Array<ZegoStreamInfo>?,
            streamId: String?
    ) {
        // let on the nullable property skips the call when no handler was assigned, so such events
        // are silently dropped; every override below follows the same pattern.
        streamExtraInfoUpdated?.let { it(zegoStreamInfos, streamId) }
    }

    override fun onReconnect(errorCode: Int, roomID: String?) {
        reconnect?.let { it(errorCode, roomID) }
    }

    override fun onRoomInfoUpdated(roomInfo: ZegoRoomInfo?, roomId: String?) {
        roomInfoUpdated?.let { it(roomInfo, roomId) }
    }

    override fun onKickOut(reason: Int, roomID: String?, reserved: String?) {
        kickOut?.let { it(reason, roomID, reserved) }
    }

    override fun onDisconnect(errorCode: Int, roomID: String?) {
        disconnect?.let { it(errorCode, roomID) }
    }

    override fun onTempBroken(errorCode: Int, roomID: String?) {
        tempBroken?.let { it(errorCode, roomID) }
    }

    override fun onStreamUpdated(
            type: Int,
            zegoStreamInfos: Array<ZegoStreamInfo>?,
            roomId: String?
    ) {
        // type and the array are forwarded exactly as received, leaving the handler to interpret
        // type.
        streamUpdated?.let { it(type, zegoStreamInfos, roomId) }
    }

    override fun onRecvCustomCommand(
            userID: String?,
            userName: String?,
            content: String?,
            roomID: String?
    ) {
        // Arguments keep the property's order: user ID, user name, content, then room ID.
        recvCustomCommand?.let { it(userID, userName, content, roomID) }
    }


}
