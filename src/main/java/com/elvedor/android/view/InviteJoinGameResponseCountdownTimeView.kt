/*
 * Shows the whole seconds left until an end timestamp on a rounded yellow-to-orange gradient pill
 * and refreshes the number every second. A self-reposting Runnable does the refreshing. Calling
 * startCountdown again, calling setStatus, or detaching from the window removes it.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.welnotix.android.framework.utils.DisplayUtils

/**
 * 绑定玩法 请求响应超时控件
 */
class InviteJoinGameResponseCountdownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var endTimeMillis: Long = 0L

    init {
        val colors = intArrayOf(Color.parseColor("#FBED77"), Color.parseColor("#F69C18"))
        val drawable: Drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        (drawable as GradientDrawable).cornerRadius = DisplayUtils.dpToPxF(20f)
        background = drawable
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tickRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Shows the value at once, then refreshes on one-second reposts; removing first prevents two
     * chains running.
     */
    fun startCountdown(endTime: Long) {
        removeCallbacks(tickRunnable)
        endTimeMillis = endTime
        updateText()
        postDelayed(tickRunnable, 1000L)
    }

    fun setStatus(state: String) {
        removeCallbacks(tickRunnable)
        // Stops ticking for any state; CANCEL and TIME_OUT both show "已失效", and unlisted states
        // keep the current text.
        when (state) {
            "CANCEL" -> text = "已失效"
            "SUCCESS" -> text = "已约玩"
            "TIME_OUT" -> text = "已失效"
        }
    }

    private fun updateText() {
        // Integer division truncates, so an end 9.5 s away shows "9s"; past end times are clamped
        // to "0s".
        var remaining = (endTimeMillis - System.currentTimeMillis()) / 1000
        if (remaining < 0) {
            remaining = 0
        }
        text = "${remaining}s"
    }

    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            updateText()
            postDelayed(this, 1000L)
        }
    }
}
