/*
 * Declares the room-level operations a PPLiveFragment relies on: beauty view binding, room login
 * from push-stream data, the pay dialog, the callback, observer registration and teardown.
 */
package com.elvedor.android.factory

import android.content.Context
import com.faceunity.ui.BeautyControlView
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.elvedor.android.fragment.PPLiveFragment
import com.elvedor.android.listener.ZegoCallBack

/**
 * 美颜等房间设置
 */
internal interface RoomProduct {

    fun bindBeautyView(beautifyView: BeautyControlView)

    fun loginZegoRoom(streamData: PPPushStreamData?)

    fun showPayDialog(context: Context)

    fun setCallback(callback: ZegoCallBack)

    fun destroyRoom()

    fun registerObservers(observer: PPLiveFragment)
}
