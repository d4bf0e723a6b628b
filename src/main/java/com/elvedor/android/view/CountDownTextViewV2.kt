/*
 * Counts down like the single-mode view, but always in the Chinese unit form with one-second
 * ticks, and it also reports progress. Each tick updates the text and passes the elapsed fraction.
 * On finish the text is cleared, the finish action runs, and then progress 1 is sent. Detaching
 * cancels the timer, so neither callback fires afterwards.
 */
package com.elvedor.android.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

class CountDownTextViewV2(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null


    private fun formatChineseDuration(millis: Long): String {//格式化纯中文时长
        var seconds = millis / 1000
        val basicUnit = "秒钟"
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

    fun formatClockDuration(millis: Long): String {//格式化带冒号的时钟形式时长
        return String.format(
            "%02d:%02d:%02d.%d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
            millis % 1000 / 100
        )
    }

    fun startCountDown(directMillis: Long, onFinishAction: () -> Unit, onProgress : (Float) -> Unit) {//开始倒计时，并在时长到了的时候更新状态
        // Cancels any earlier timer so only one countdown writes the text at a time.
        timer?.apply {
            this.cancel()
            timer = null
        }
        // The same 50 ms pad is part of the total used for the progress fraction below.
        timer = object : CountDownTimer(directMillis + 50, 1000) {
            override fun onTick(millis: Long) {
                text = formatChineseDuration(millis)
                // Elapsed share of the padded total. For 10,000 ms the total is 10,050, and a tick
                // with 8,050 ms left gives 2,000 / 10,050 ≈ 0.2.
                onProgress(((directMillis+50) - millis).toFloat() / (directMillis + 50))
            }

            override fun onFinish() {
                text = ""
                onFinishAction()
                onProgress(1f)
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
