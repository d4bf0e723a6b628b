/*
 * Builds a gift packet dialog for the fragment's live user and pick id, and passes each chosen
 * gift to the fragment.
 */
package com.elvedor.android.fragment

import com.welnotix.android.widget.dialog.PPGiftPacketDialog

/**
 * 返回礼包弹窗
 */
class GiftPacketDialogProvider(private val fragment: PPLiveFragment) : () -> PPGiftPacketDialog {

    override fun invoke(): PPGiftPacketDialog {
        // A missing user or user id becomes an empty string.
        return PPGiftPacketDialog.newInstance(0, fragment.ppLiveUser?.user_id?.toString() ?: "", fragment.pick_id).also {
            it.setResultListener { giftItem ->
                fragment.checkShowGiftStreakView(giftItem)
            }
        }
    }
}
