package com.welnotix.android.utils

/**
 * Three outcomes of checking a send: too few in the bag, too little money, or allowed.
 */
interface OnCheckGiftSendListener {
    fun onNoEnoughBagCount()

    fun onNoEnoughMoney(needMoney: Double)

    fun canSendGift(type: Int)
}
