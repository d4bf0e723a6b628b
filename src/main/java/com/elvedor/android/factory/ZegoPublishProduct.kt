/*
 * Declares the publishing side of a call: starting and stopping the stream, mute source changes,
 * relay target refresh, preview and overlay setup, camera flip and release. PPZegoPublishProduct
 * implements it and feeds onStreamQuality from its SDK quality callback.
 */
package com.elvedor.android.factory

import android.view.TextureView
import android.view.View
import android.widget.ImageView
import com.elvedor.android.listener.ZegoPushCallBack
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality

interface ZegoPublishProduct {

    /**
     * 开始直播
     */
    fun startPublish(streamID: String?, title: String?, extra: String?, soure: String)

    /**
     * 停止直播
     */
    fun stopPublish(soure: String)

    fun onStreamQuality(quality: ZegoPublishStreamQuality?)

    /**
     * 设置推流来源
     */
    fun setPublishSource(source: String?)

    /**
     * 刷新流ID
     */
    fun updateStreamId(streamId: String)

    /**
     * 推流回调
     */
    fun setPushCallBack(callBack: ZegoPushCallBack?)

    /**
     * 设置初始化事件
     * @param preview 视频预览窗口View
     */
    fun setupPreview(streamId: String?, preview: TextureView?, micIcon: ImageView, cameraIcon: ImageView, controlsView: View, switchIcon: ImageView, mirrorEnabled: Boolean)

    /**
     * 刷新预览区域
     */
    fun setPreview(preview: TextureView?)

    /**
     * 是否继续推流
     */
    fun pause()
    /**
     * In PPZegoPublishProduct, resume reapplies mirror, latency and camera settings. startPublish
     * and release call it themselves, while pause only stops the preview.
     */
    fun resume()

    /**
     * 翻转相机
     */
    fun flipCamera()

    /**
     * 释放
     */
    fun release()
}
