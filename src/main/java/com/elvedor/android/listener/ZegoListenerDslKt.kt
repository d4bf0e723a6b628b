/*
 * Each extension creates a lambda-based callback object and runs the caller's setup block on it,
 * so handlers are in place before the object is passed to the room's matching setter.
 */
package com.elvedor.android.listener

import com.zego.zegoliveroom.ZegoLiveRoom

fun ZegoLiveRoom.setZegoRoomCallbackDsl(init: IZegoRoomCallbackDsl.() -> Unit) {
    val zegoCallback = IZegoRoomCallbackDsl()
    zegoCallback.init()
    setZegoRoomCallback(zegoCallback)
}

fun ZegoLiveRoom.setZegoLivePublisherCallbackDsl(init: IZegoLivePublisherCallbackDsl.() -> Unit) {
    val zegoCallback = IZegoLivePublisherCallbackDsl()
    zegoCallback.init()
    setZegoLivePublisherCallback(zegoCallback)
}

fun ZegoLiveRoom.setZegoLivePlayerCallbackDsl(init: IZegoLivePlayerCallbackDsl.() -> Unit) {
    val zegoCallback = IZegoLivePlayerCallbackDsl()
    zegoCallback.init()
    setZegoLivePlayerCallback(zegoCallback)
}
