/*
 * A callback that receives the gift count a user picks, as a Long.
 */
package com.welnotix.android.widget.dialog

interface OnGiftCountSelectListener {
    fun onGiftCountSelect(giftCount: Long)
}
