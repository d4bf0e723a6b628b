/*
 * Stage star record that also serves the gift-user and gift-track interfaces, keeping a check flag
 * and seat locally.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.cloudapi.data.GiftUserInterface

/**
 * @brief 舞台信息 - 明星信息
 */
data class StageStar(var id: String, var nickname: String, var pic: String, var score: Long = -1,var v:Long = -1) : GiftUserInterface, GiftTrackInterface {
    //附加属性
    var seat:Int = 0
    /**
     * Selection flag, read and written only through isChecked and setChecked.
     */
    var isCheck = false

    override fun isChecked(): Boolean {
        return isCheck
    }

    override fun setChecked(checked: Boolean) {
        this.isCheck = checked
    }

    override fun getGiftUserPicUrl(): String {
        return pic
    }

    override fun getGiftUserId(): Long {
        // Parses id on each call, so a non-numeric id throws NumberFormatException.
        return id.toLong()
    }

    override fun getGiftSeat(): Int {
        return seat
    }

    override fun setGiftSeat(seat: Int) {
        this.seat = seat
    }

    override fun isHost(): Boolean {
        // A star is never reported as host.
        return false
    }

    override fun getGiftUserNickName(): String {
        return nickname
    }

    override fun getGiftTrackId(): Long {
        return id.toLong()
    }
}
