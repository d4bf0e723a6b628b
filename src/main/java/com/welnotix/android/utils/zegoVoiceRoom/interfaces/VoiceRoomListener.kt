/*
 * Declares the events a voice room reports to its listener, from loaded room data and seat changes
 * to incoming messages, sound levels, take-seat results, errors and room exit. Each method is a
 * one-way notification with no return value; only onConfirmRequired also hands over an action,
 * call, for the listener to invoke.
 */
package com.welnotix.android.utils.zegoVoiceRoom.interfaces

import android.os.Bundle

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.cloudapi.data.TakeSeatModel
import com.welnotix.android.cloudapi.data.UserBillInfo
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo

/**
 * Many arguments are nullable (seatInfo, userInfo, textContent, requestId, message,
 * errorTransData, content and the sound level list), so implementations must handle null
 * themselves; onRoomInfoLoaded and onRoomInfoRefreshed both carry a GroupChatHome.
 */
interface VoiceRoomListener {

    /**
     * 房间的基本信息加载完成
     */
    fun onRoomInfoLoaded(groupHome: GroupChatHomeResult.GroupChatHome)

    /**
     * 加载主播麦的信息
     */
    fun onSeatUpdated(seatInfo: GroupChatHomeResult.SeatItem?)

    /**
     * 加载主播麦的用户信息
     */
    fun onSeatUserInfoLoaded(userInfo: GroupChatHomeResult.SeatUserInfo?)

    /**
     * 加载观众上麦申请列表
     */
    fun onApplySeatListLoaded(item: GroupVoiceChatApplySeatListResult.Item)

    /**
     * 加载观众列表
     */
    fun onViewersLoaded(data: GroupVoiceChatViewersResult.Data)

    /**
     * 接收到文本消息
     */
    fun onTextReceived(textContent: String?)

    /**
     * 接收到播主要求确认连接的对话框消息
     */
    fun onConfirmRequired(requestId: String?, call: () -> Unit)

    /**
     * 接收到音浪信息
     */
    fun onSoundLevelsUpdated(mixedSoundLavelInfos: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>?)

    /**
     * stream收支信息加载完成
     */
    fun onBillsLoaded(data: List<UserBillInfo.UserBillModel>)

    /**
     * 上麦结果
     */
    fun onTakeSeatResult(isSuccessful: Boolean, model: TakeSeatModel, errorMsg: String?)

    /**
     * 刷新房间信息
     */
    fun onRoomInfoRefreshed(groupHome: GroupChatHomeResult.GroupChatHome)

    /**
     * 退出房间
     */
    fun onRoomCleared()

    /**
     * 报错
     */
    fun onRoomError(code: Int, message: String?, errorTransData: Bundle?)

    /**
     * 公告
     */
    fun onNoticeReceived(content: String?)

}
