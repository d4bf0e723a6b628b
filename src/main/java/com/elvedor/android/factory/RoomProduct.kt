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

    fun setContext(context: Context)

    fun setBeautyView(beautyView: BeautyControlView)

    /**
     * The data may be null, so implementations must cope with missing push data.
     */
    fun setPushStreamData(data: PPPushStreamData?)

    fun setFragment(fragment: PPLiveFragment)

    fun setCallBack(callBack: ZegoCallBack)

    fun release()
}
