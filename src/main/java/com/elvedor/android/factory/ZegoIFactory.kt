/*
 * Declares an abstract factory in which each method builds one product, room, playing or
 * publishing, bound to the given PPLiveFragment.
 */
package com.elvedor.android.factory

import com.elvedor.android.fragment.PPLiveFragment

internal interface ZegoIFactory {

    /**
     * PP直播间添加创建房间时相应操作
     */
    fun createRoomProduct(fragment: PPLiveFragment): RoomProduct

    /**
     * PP创建拉流播放时工厂
     */
    fun createPlayingProduct(fragment: PPLiveFragment): ZegoPlayingProduct

    /**
     * PP创建推流直播时工厂
     */
    fun createPublishProduct(fragment: PPLiveFragment): ZegoPublishProduct
}
