/*
 * Counts down from millisInFuture with one-second ticks that do nothing; when it finishes, it asks
 * the fragment's conversationModel to reload the family info (the chest and its countdown).
 */
package com.elvedor.android.im

import android.os.CountDownTimer

/**
 * 宝箱倒计时
 */
class TreasureChestCountDownTimer constructor(
        millisInFuture: Long,
        private val fragment: PPGroupConversationFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.conversationModel.loadFamilyInfo()
    }
}
