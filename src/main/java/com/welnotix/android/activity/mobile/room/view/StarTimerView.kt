/*
 * Shows a running HH:MM:SS live timer and records when a broadcast started and stopped, driven by
 * data-change notifications rather than direct calls. Construction registers for the live start,
 * live stop and room destroy keys. Start schedules one-second ticks, stop resets the count and
 * stamps endTime, and room destroy stops the timer and unregisters. getTime then turns starTime
 * and endTime into the range text that StarStopLiveView shows, so it is meaningful only after a
 * stop.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class StarTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnDataChangeObserver {

    var timer: Timer? = null
    var starTime: Long = 0L
    var endTime: Long = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.layou_star_timer, this, true)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_STOP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        findViewById<DinNumTextView>(R.id.dtTimer).text = "00:00:00"
    }


    override fun onDataChanged(issueKey: IssueKey?, o: Any?) {
        if (IssueKey.ISSUE_LIVE_START == issueKey) {
            startTimer()
        } else if (IssueKey.ISSUE_LIVE_STOP == issueKey) {
            stopTimer()
        } else if (IssueKey.ISSUE_ROOM_ONDESTORY == issueKey) {
            stopTimer()
            DataChangeNotification.getInstance().unregisterObserver(this)
        }
    }

    /**
     * Counts elapsed seconds and marks a fresh start while it is 0. stopTimer resets it but
     * cancelTimer does not, so a start after cancelTimer keeps counting from the same starTime.
     */
    var cnt = 0
    fun startTimer() {
        if (cnt == 0) {
            starTime = System.currentTimeMillis()
        }
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                // The task runs on the Timer thread, so the label update and the increment are
                // posted to the UI thread; the first tick, at delay 0, shows 00:00:00.
                post { findViewById<DinNumTextView>(R.id.dtTimer).text = formatSeconds(cnt++) }
            }
        }
        timer?.schedule(timerTask, 0, 1000L);
    }

    fun stopTimer() {
        cnt = 0
        timer?.cancel()
        timer = null
        endTime = System.currentTimeMillis()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun getTime(): String {
        // With no recorded start, starTime is set to endTime, giving a zero duration that still
        // prints as 0 hours 1 minute.
        if (starTime == 0L) {
            starTime = endTime
        }
        val startTime = TimeUtils.formatDate(starTime, TimeUtils.DateFormat.HHMM)
        val endTime = TimeUtils.formatDate(this.endTime, TimeUtils.DateFormat.HHMM)
        val durationSec = (this.endTime - starTime) / 1000
        val hours = durationSec / 3600
        val minutes = (durationSec % 3600) / 60
        val remainingSec = durationSec % 60
        val adjustedMinutes = if (remainingSec > 0) minutes + 1 else minutes
        val minChooseMins = maxOf(adjustedMinutes, 1L)
        return "$startTime - $endTime  共 $hours 小时 $minChooseMins 分钟"
    }

    /**
     * For example, 3725 gives 01:02:05; the hours do not wrap at 24.
     */
    private fun formatSeconds(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
    }

}
