/*
 * Declares one stream update hook whose array parameter, unlike the room callback's, is non-null.
 */
package com.elvedor.android.listener

import com.zego.zegoliveroom.entity.ZegoStreamInfo

interface ZegoCallBack {
    fun onStreamUpdated(
            type: Int,
            zegoStreamInfos: Array<ZegoStreamInfo>,
            s: String?
    )
}
