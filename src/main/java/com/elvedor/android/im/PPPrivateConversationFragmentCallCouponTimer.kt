/*
 * Runs a one-second countdown that writes the remaining time into a TextView. On expiry it hides
 * the floating view, marks the new-user benefit as done, resets the stored end time to zero and
 * notifies observers that the countdown ended.
 */
package com.elvedor.android.im

import android.os.CountDownTimer
import android.widget.TextView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.manager.PPFloatManager

/**
 * 上呼券礼包倒计时
 */
class PPPrivateConversationFragmentCallCouponTimer internal constructor(
    private val view: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        PPFloatManager.dismissFloat()
        Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", "DONE").apply()
        Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", 0).apply()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
    }

    /**
     * Called about once a second; the text shows the remaining milliseconds after formatting.
     */
    override fun onTick(millisUntilFinished: Long) {
        view.text = TimeUtils.formatDuration(millisUntilFinished)
    }
}
