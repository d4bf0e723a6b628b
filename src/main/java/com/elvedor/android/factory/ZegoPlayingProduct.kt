package com.elvedor.android.factory

import android.view.TextureView
import com.elvedor.android.listener.ZegoPullCallBack

/**
 * 拉流播放产品类
 */
internal interface ZegoPlayingProduct {

    /**
     * 开始拉流
     */
    fun startPlaying(streamId: String?, status: String?, mPreview: TextureView)

    /**
     * 更新流状态
     * @param status 流自定义状态
     */
    fun updateStreamState(status: String?, streamId: String?)

    /**
     * 停止拉流
     */
    fun stopPlaying(streamID: String)

    /**
     * 拉流回调
     */
    fun attachPullCallBack(callBack: ZegoPullCallBack?)

    /**
     * 释放
     */
    fun release()

}
