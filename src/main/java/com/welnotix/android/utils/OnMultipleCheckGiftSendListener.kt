/*
 * Gift send callbacks: too few bag items, too little money along with the amount needed, or send
 * allowed.
 */
package com.welnotix.android.utils

import com.welnotix.android.framework.modules.live.RoomGiftType

interface OnMultipleCheckGiftSendListener {
    fun onNoEnoughBagCount(roomType: RoomGiftType)

    fun onNoEnoughMoney(needMoney: Double, roomType: RoomGiftType)

    fun canSendGift(type: Int, roomType: RoomGiftType)
}
