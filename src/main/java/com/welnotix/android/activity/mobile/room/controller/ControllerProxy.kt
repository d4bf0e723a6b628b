/*
 * Contract a room controller implements so RoomRouter can prepare, load, show and release it.
 */
package com.welnotix.android.activity.mobile.room.controller

/**
 * 控制器代理接口
 */
interface ControllerProxy {
    fun show2()

    /**
     * 准备
     */
    fun prepare()

    /**
     * 房间数据加载
     */
    fun roomDataLoad(isRefresh: Boolean = false)

    fun release2()
}
