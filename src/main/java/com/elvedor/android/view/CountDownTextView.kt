/*
 * Shows a countdown as this text view's text, either as one coarse Chinese unit or as a clock with
 * tenths of a second. startCountDown replaces any running timer, and each tick formats the
 * remaining time. At the end the text is cleared and the caller's action runs, unless the view was
 * detached first, which cancels the timer.
 */
package com.elvedor.android.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

class CountDownTextView(context: Context,attrs: AttributeSet):AppCompatTextView(context,attrs) {
    private var timer : CountDownTimer? = null
    private var mode:Int = MODE_CHINESE

    companion object{

        const val MODE_CHINESE = 0x100
        const val MODE_CLOCK = 0x101
    }

    /**
     * Truncates to the largest whole unit. 3,725,000 ms is 3725 s, giving "1小时"; 125,000 ms gives
     * "2分钟"; 45,000 ms gives "45秒".
     */
    private fun formatChineseDuration(millis: Long): String {//格式化纯中文时长
        var seconds = millis / 1000
        val basicUnit = "秒"
        var unit: String
        when {
            seconds >= 3600 -> {
                seconds /= 3600
                unit = "小时"
            }
            seconds >= 60 -> {
                seconds /= 60
                unit = "分钟"
            }
            else -> unit = basicUnit
        }
        return "$seconds$unit"
    }

    /**
     * Example: 3,725,400 ms gives hours 1, minutes 62 % 60 = 2, seconds 3725 % 60 = 5 and tenths
     * 400 / 100 = 4, so "01:02:05.4".
     */
    fun formatClockDuration(millis: Long): String {//格式化带冒号的时钟形式时长
        return String.format(
            "%02d:%02d:%02d.%d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
            millis % 1000 / 100
        )
    }

    fun startCountDown(directMillis:Long,mode:Int,onFinishAction:()->Unit) {//开始倒计时，并在时长到了的时候更新状态
        this.mode = mode
        // Stops any earlier countdown so only one timer writes the text.
        timer?.apply {
            this.cancel()
            timer = null
        }
        // Clock mode ticks every 100 ms so its tenths digit keeps changing; the Chinese form only
        // needs whole seconds.
        val countDownInterval: Long = if (mode == MODE_CLOCK) 100 else 1000
        // The extra 50 ms stops the first tick, which reports slightly less than the total, from
        // showing one unit short.
        timer = object : CountDownTimer(directMillis+50, countDownInterval) {
            override fun onTick(millis: Long) {
                if(mode == CountDownTextView.MODE_CHINESE){
                    text = formatChineseDuration(millis)
                }
                else{
                    text = formatClockDuration(millis)
                }
            }

            override fun onFinish() {
                text = ""
                onFinishAction()
            }
        }
        timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

}
