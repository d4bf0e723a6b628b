/*
 * State of a red packet as the chat sees it. A message without a stored state reads as 0, which is
 * CAN_RECEIVE.
 */
package com.elvedor.android.bean

enum class PPRedPacketStatus(val status: Int) {
    // 可领取
    CAN_RECEIVE(0),
    // 已领取
    ALR_RECEIVE(1),
    // 已领完
    FINISH(2),
    // 已过期
    TIME_OUT(3)
}
