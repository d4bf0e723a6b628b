/*
 * Counts down whole seconds to an end timestamp, drawing the value as "10秒" or "(10s)" depending
 * on uiStyle. It notifies a listener when the remaining time reaches zero. A self-reposting
 * Runnable refreshes the text every second, and startCountdown and window detach remove pending
 * callbacks.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 绑定玩法 等待响应超时控件
 */
class InviteJoinGameWaitCountdownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * UI 样式：[STYLE_PLAIN] 纯倒计时数字（默认）；[STYLE_PARENTHESIZED] 带括号 "(10s)"
     */
    private var uiStyle: Int = STYLE_PLAIN
        set(value) {
            // Assigning the same style again is a no-op; a new style appears only on the next
            // updateText.
            if (field == value) {
                return
            }
            field = value
        }

    private var endTimeMillis: Long = 0L
    private var onTimerCompleteListener: OnTimerCompleteListener? = null

    fun setUIStyle(uiStyle: Int) {
        this.uiStyle = uiStyle
    }

    fun setOnTimerCompleteListener(listener: OnTimerCompleteListener?) {
        onTimerCompleteListener = listener
    }

    interface OnTimerCompleteListener {
        fun onTimerComplete()
    }


    override fun onDetachedFromWindow() {
        removeCallbacks(tickRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * 启动倒计时，从 endTimeMillis 到 now 的剩余时间显示
     */
    fun startCountdown(endTime: Long) {
        // Removing first prevents a second tick chain when the countdown is restarted.
        removeCallbacks(tickRunnable)
        endTimeMillis = endTime
        postDelayed(tickRunnable, 1000L)
        updateText()
    }


    private fun updateText() {
        // Truncating division, so an end 10.4 s away gives 10.
        var remaining = (endTimeMillis - System.currentTimeMillis()) / 1000
        if (remaining <= 0) {
            removeCallbacks(tickRunnable)
            // Called from inside updateText whenever the remaining time is zero or less, with the
            // value then clamped to 0 for display.
            onTimerCompleteListener?.onTimerComplete()
            remaining = 0
        }
        text = if (uiStyle == STYLE_PARENTHESIZED) {
            "(${remaining}s)"
        } else {
            "${remaining}秒"
        }
    }

    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            // Posted before updateText, so its removeCallbacks at zero ends the ticking.
            postDelayed(this, 1000L)
            updateText()
        }
    }

    companion object {
        const val STYLE_PLAIN = 1
        const val STYLE_PARENTHESIZED = 2
    }
}
