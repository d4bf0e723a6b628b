/*
 * State of a red packet on its detail page: whether the user took a share and whether all shares
 * are gone.
 */
package com.elvedor.android.bean

enum class PPRedPacketReceiveStatus(val status: Int) {
    // 未领取，未领完
    NOT_RECEIVE_AND_NOT_FINISH(0),
    // 已领取，未领完
    ALR_RECEIVE_AND_NOT_FINISH(1),
    // 已领取，已领完
    ALR_RECEIVE_AND_FINISH(2)
}
