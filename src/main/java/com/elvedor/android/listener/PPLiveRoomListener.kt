/*
 * Declares the operations a live room screen offers: stream publishing and playing, camera cover,
 * permission checks, teardown and evaluation.
 */
package com.elvedor.android.listener

import android.view.TextureView

interface PPLiveRoomListener {
    fun onZegoDestroy()

    /*开启摄像头权限判断*/
    fun permissionVerify()

    /*开启推流*/
    fun starPublishStream(streamId: String?, pickId: String?)

    /*拉流*/
    fun startPlayingStream(streamId: String?, status: String?, mPreview: TextureView)

    /*关闭摄像头*/
    fun dimCameraCover()

    /*进入评价页*/
    fun starEvaluate()
}
