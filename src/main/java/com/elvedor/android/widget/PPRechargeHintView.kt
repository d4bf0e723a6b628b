/*
 * Shows a recharge prompt with a countdown: tapping mTVRecharge posts ISSUE_SHOW_LIVE_PAY_DLG
 * through DataChangeNotification, and when the DownChronometer finishes the view hides itself.
 * Callers start the countdown with startCountDown and can halt it with stopCountDown. Nothing here
 * makes the view visible again after it hides.
 */
package com.elvedor.android.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.elvedor.android.R
import kotlinx.android.synthetic.main.pp_view_recharge_hint.view.*

/**
 * @description: 充值提示
 */
class PPRechargeHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_recharge_hint, this, true)
        mCountDownTimeBreak.setFormat("%s秒后自动断开")
        mTVRecharge.setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
        }
        mCountDownTimeBreak.setOnChronometerTickListener(object : DownChronometer.OnChronometerTickListener {
            override fun onTick(chronometer: DownChronometer?) {
            }

            override fun onCountDownFinished() {
                visibility = View.GONE
            }
        })
    }

    fun startCountDown(finishTime: Long) {
        // base is an elapsedRealtime deadline, so finishTime is a millisecond offset from now;
        // 30000 finishes the countdown thirty seconds later.
        mCountDownTimeBreak.base = SystemClock.elapsedRealtime() + finishTime
        mCountDownTimeBreak.startCountDown()
    }

    fun stopCountDown() {
        mCountDownTimeBreak.stopCountDown()
    }
}
