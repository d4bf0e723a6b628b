/*
 * Runs a one-second countdown by re-posting a message whose bundle carries the remaining
 * milliseconds under "countDownTime". Each tick subtracts 1000 and schedules the next message
 * after a one-second delay. When the value is zero or less, the fragment's stopCountDownTime ends
 * the countdown. FATE_MATCH_CODE instead triggers the fragment's timeout close.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.text.DecimalFormat

class CountDownHandler(
    private val fragment: PPUserSpeedDatingFragment,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == fragment.COUNTDOWN_TIME_CODE) {
            val data = msg.data
            val countDownTime = data.getLong("countDownTime")
            if (countDownTime > 0) {
                val message = Message.obtain()
                message.what = fragment.COUNTDOWN_TIME_CODE
                DecimalFormat("00")
                val bundle = Bundle()
                // Example: 2500 becomes 1500, then 500, then -500, which is still sent and then
                // stops the countdown.
                val countDownTimeValueTemp = countDownTime - 1000
                val totalSeconds = countDownTimeValueTemp / 1000
                val secondsOfDay = totalSeconds - totalSeconds / 86400 * 86400
                val minute = (secondsOfDay - secondsOfDay / 3600 * 3600) / 60
                bundle.putLong("countDownTime", countDownTimeValueTemp)
                message.data = bundle
                sendMessageDelayed(message, 1000)
            } else {
                fragment.stopCountDownTime()
            }
        } else if (msg.what == fragment.FATE_MATCH_CODE) {
            fragment.startTimeOutCLose()
        } else if (msg.what == fragment.TIME_OUT_CLOSE_CODE) {
        }
    }
}
