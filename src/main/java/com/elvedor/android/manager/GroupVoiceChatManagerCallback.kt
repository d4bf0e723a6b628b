/*
 * Callback for group voice chat events: mixed-stream sound levels, a take-seat result flagged as
 * apply or not, seat occupant changes and general state updates.
 */
package com.elvedor.android.manager

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.TakeSeatModel
import com.zego.zegoavkit2.automixstream.ZegoSoundLevelInAutoMixStreamInfo

interface GroupVoiceChatManagerCallback {
    // 音量回调
    fun onSoundLevelUpdate(soundLevels: ArrayList<ZegoSoundLevelInAutoMixStreamInfo>)
    // 排麦结果回调
    fun onTakeSeatResult(result: TakeSeatModel, isApply: Boolean)
    // 麦位用户改变回调
    fun onSeatUserChanged(seatUserInfo: GroupChatHomeResult.SeatUserInfo)
    // 语音状态变化回调
    fun onVoiceChatUpdated()
}
