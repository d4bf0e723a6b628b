/*
 * Keeps one shared, ordered list of occupied mic seats for a voice room. Entry fills it from seats
 * marked USING, later events add, replace or remove single seats, and exit clears it; callers
 * share the one object that Holder creates.
 */
package com.welnotix.android.utils.zegoVoiceRoom.helper

import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.sdk.lib.util.LogUtils

class JoinAnchorHelper {

    companion object {
        private val instance: JoinAnchorHelper = Holder.getInstance()
        fun getInstance() = instance
    }

    private object Holder {
        private val instance = JoinAnchorHelper()
        fun getInstance() = instance
    }

    /**
     * 连麦SEAT集合
     */
    private val seats = arrayListOf<GroupChatHomeResult.SeatItem>()

    /**
     * 获取seats
     */
    fun getSeats(): ArrayList<GroupChatHomeResult.SeatItem> {
        // Returns the live list, not a copy, so changes made by callers change the shared state.
        return seats
    }

    /**
     * 添加到连麦队列
     */
    fun addSeat(seatInfo: GroupChatHomeResult.SeatItem) {
        // A user holds at most one entry; a seat whose user_id is already listed is ignored.
        val isNotContain = seats.none { it.user_id == seatInfo.user_id }
        if (isNotContain) {
            LogUtils.info("StreamManager", "添加到连麦队列：流id为${seatInfo.stream_id}")
            seats += seatInfo
        }
    }

    /**
     * 进房时添加using的麦
     */
    fun addUsingSeats(seatInfoList: List<GroupChatHomeResult.SeatItem>) {
        seatInfoList.forEach {
            if (it.seat_status == "USING") {
                instance.addSeat(it)
            }
        }
    }

    /**
     * 更新麦上的信息
     */
    fun updateSeat(seatInfo: GroupChatHomeResult.SeatItem) {
        // Matched by equals, not user_id, so seatInfo must equal a listed item.
        val index = seats.indexOf(seatInfo)
        if (index >= 0) {
            seats[index] = seatInfo
        }
    }

    /**
     * 删除麦上信息
     */
    fun removeSeat(seatInfo: GroupChatHomeResult.SeatItem?) {
        // Drops every entry with that user_id; the log reports failure when none matched.
        val removeList = seats.filter { it.user_id == seatInfo?.user_id }
        val isRemoveSuccess = seats.removeAll(removeList)
        val resultString = if (isRemoveSuccess) "成功" else "失败"
        LogUtils.info("StreamManager", "删除麦上信息${resultString}：流id为${seatInfo?.stream_id}")
    }

    /**
     * 退房时清空麦
     */
    fun clearSeats() {
        seats.clear()
        LogUtils.info("StreamManager", "已清空所有麦上信息")
    }

}
