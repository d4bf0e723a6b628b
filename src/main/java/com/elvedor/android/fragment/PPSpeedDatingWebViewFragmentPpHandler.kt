/*
 * Drives the speed-dating fragment's timers on the given Looper and dispatches by message code.
 * One code runs a countdown that re-posts itself every second. Another ends the fate match and
 * starts the timeout-close stage. The last one may query the match status and then closes the
 * match float.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.elvedor.android.manager.PPFloatManager
import java.text.DecimalFormat

class PPSpeedDatingWebViewFragmentPpHandler internal constructor(
    private val fragment: PPSpeedDatingWebViewFragment,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == fragment.COUNTDOWN_TIME_CODE) {
            val countDownTime = msg.data.getLong("countDownTime")
            // A value of zero or less ends the countdown through the fragment instead of posting
            // again.
            if (countDownTime > 0L) {
                // Re-post the countdown one second later with one second less
                val message = Message.obtain()
                message.what = fragment.COUNTDOWN_TIME_CODE
                val format = DecimalFormat("00")
                val bundle = Bundle()
                // Example: 5000 re-posts 4000 after one second; from 1000 it posts 0, and that
                // next message stops the countdown, so the stop comes one tick after reaching
                // zero.
                val remaining = countDownTime - 1000
                val totalSeconds = remaining / 1000
                val daySeconds = totalSeconds % 86400
                val minutes = (daySeconds % 3600) / 60
                bundle.putLong("countDownTime", remaining)
                message.data = bundle
                sendMessageDelayed(message, 1000L)
            } else {
                fragment.stopCountDownTime()
            }
        } else if (msg.what == fragment.FATE_MATCH_CODE) {
            // The match is stopped before the timeout-close stage begins, so the two timers never
            // run at once from this path.
            fragment.stopFateMatch()
            fragment.startTimeOutCLose()
        } else if (msg.what == fragment.TIME_OUT_CLOSE_CODE) {
            if (fragment.hasPretty()) {
                // The status is requested only when hasPretty is true, while the match float is
                // always closed.
                fragment.requestFateMatchStatus()
            }
            PPFloatManager.hideMatchFloat()
        }
    }
}
