/*
 * A callback contract through which call controls pass user actions to their host. Toggles carry
 * the requested open state, and panel and navigation requests carry nothing. Through ignoreClick
 * the host decides whether a given touch should be ignored.
 */
package com.elvedor.android.call.ui.view

import android.view.MotionEvent

interface CallingControlListener {

    /**
     * 麦克风开关点击事件
     */
    fun changeMic(open: Boolean)

    /**
     * 摄像头开关点击事件
     */
    fun changeCamera(open: Boolean)

    /**
     * 打开互动玩法面板
     */
    fun showEngagementDialog()

    /**
     * 打开设置面板
     */
    fun showCallingSetting()

    /**
     * 打开礼物面板
     */
    fun showGiftDialog()

    /**
     * 点击挂电话
     */
    fun hangUp()

    /**
     * 跳转至会话列表
     */
    fun toConversationList()

    /**
     * 是否忽略点击事件
     */
    fun ignoreClick(e: MotionEvent): Boolean

    /**
     * 收起房间
     */
    fun collapse()
}
