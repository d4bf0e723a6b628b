/*
 * Throttles clicks and drives countdown text on views. The two clickDelay overloads share one
 * global record in ViewClickDelay: the hashCode of the last clicked view and when it was clicked.
 * clickWithTrigger and clickEnable keep their time and interval in each view's own tags.
 * isNotFastClick keeps one top-level timestamp. startDown starts a one-second CountDownWorker that
 * rewrites, recolours and animates a TextView.
 */
package com.welnotix.android.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R

/**
 * A click on a view whose hashCode differs from the stored one always runs and restarts the timer.
 * A repeat click on the same view runs only after more than ViewClickDelay.TIME ms. A click on any
 * other view in between resets the record.
 */
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener(object : android.view.View.OnClickListener {
        override fun onClick(v: View?) {
            if (this@clickDelay.hashCode() != ViewClickDelay.hash) {
                ViewClickDelay.hash = this@clickDelay.hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            } else {
                val currentTime = System.currentTimeMillis()
                var duration = currentTime - ViewClickDelay.lastClickTime
                if (duration > ViewClickDelay.TIME) {
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction()
                }
            }
        }
    })
}

/**
 * The same as above with a caller-given gap. With delay 500, clicks on one view at 0, 300 and 600
 * ms run, skip and run, because 300 is not above 500 but 600 is.
 */
fun View.clickDelay(delay: Long, clickAction: () -> Unit) {
    this.setOnClickListener(object : android.view.View.OnClickListener {
        override fun onClick(v: View?) {
            if (this@clickDelay.hashCode() != ViewClickDelay.hash) {
                ViewClickDelay.hash = this@clickDelay.hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            } else {
                val currentTime = System.currentTimeMillis()
                var duration = currentTime - ViewClickDelay.lastClickTime
                if (duration > delay) {
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction()
                }
            }
        }
    })
}

/**
 * The worker is already started when it is returned, so callers keep it only to cancel it. A
 * threshold of -1 turns that effect off.
 */
fun TextView.startDown(
    totalMillis: Long,
    colorThreshold: Int = -1,
    animThreshold: Int = -1,
    onTick: (Int) -> Unit = {}
): CountDownWorker {
    val originalColors = this.textColors
    // One animation instance is reused on every tick. It shrinks the text to 75% about its centre
    // over one second and repeats once.
    val animation = ScaleAnimation(1f, 0.75f, 1f, 0.75f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = 1
    }

    return object : CountDownWorker(totalMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Ticks stop for good once the view has no context or its activity is no longer found.
            if (context == null || ActivityManager.getActivity(context) == null) {
                cancel()
                return
            }
            this@startDown.text = if (millisUntilFinished > 0) {
                var time = TimeUtils.formatMinuteOrSecond(millisUntilFinished)
                // A result of two characters or fewer is treated as bare seconds and gets an "s"
                // suffix, while "00" becomes "0s".
                if (time.length <= 2) {
                    time = if (time == "00") "0s" else time + "s"
                }
                time
            } else {
                "0s"
            }
            // Whole seconds are rounded down, so 9500 ms gives 9. With colorThreshold 10 that tick
            // turns red.
            val seconds = millisUntilFinished.toInt() / 1000

            // 倒计时变色
            if (colorThreshold > 0 && seconds < colorThreshold) {
                this@startDown.setTextColor(ContextCompat.getColor(this@startDown.context, R.color.red))
            } else {
                // Above the threshold the colours captured before the countdown are put back.
                originalColors?.let { this@startDown.setTextColor(it) }
            }

            // 倒计时动画
            if (animThreshold > 0 && seconds < animThreshold) {
                this@startDown.startAnimation(animation)
            }

            onTick.invoke(millisUntilFinished.toInt() / 1000)
        }

        override fun onFinish() {
            this@startDown.clearAnimation()
        }
    }.apply {
        start()
    }
}

/**
 * 条件满足时只设置view的tag，否则设置显示
 */
fun View.setVisibleWithTag() {
    when {
        // In landscape only the tag is written and visibility is left as it is.
        BroadCastRoomActivity.isLandscape() -> {
            this.setTag(R.id.tag_remove, 3)
        }
        this.visibility != View.VISIBLE -> this.visibility = View.VISIBLE
    }
}

/**
 * The same for a view passed in; null is left alone.
 */
@JvmName("setVisibleWithTagOf")
fun setVisibleWithTag(view: View?) {
    view?.setVisibleWithTag()
}

/**
 * Kept in a view tag under a fixed key. Without a tag it reads as -801, so the first check passes.
 */
private var <T : View>T.lastClickTime: Long
    set(value) = setTag(1123460103, value)
    get() {
        val tag = getTag(1123460103)
        return if (tag != null) tag as Long else -801
    }

private var <T : View>T.clickInterval: Long
    set(value) = setTag(1123461123,value)
    get() {
        val tag = getTag(1123461123)
        // If clickWithTrigger never set an interval, it is 800 ms.
        return if (tag != null) tag as Long else 800
    }

/**
 * 两次点击时间间隔不能小于指定的时长
 */
fun <T : View>T.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    // With an interval of 600 and a last click at 1000, a click at 1500 is refused and at 1600
    // passes. Refused clicks do not move the window.
    val flag = currentClickTime - this.lastClickTime >= this.clickInterval
    if (flag) {
        this.lastClickTime = currentClickTime
    }
    return flag
}

/**
 * 两次点击时间间隔不能小于指定的时长
 * @param duration 间隔时长 单位ms
 * @param block 事件处理
 */
fun <T : View> T.clickWithTrigger(duration: Long = 600, block: T.() -> Unit) {
    // The interval is stored before the listener so the first click is already judged by it.
    this.clickInterval = duration
    this.setOnClickListener(object : android.view.View.OnClickListener {
        override fun onClick(v: View?) {
            if (this@clickWithTrigger.clickEnable()) {
                @Suppress("UNCHECKED_CAST")
                block(v as T)
            }
        }
    })
}

/**
 * One value for the whole process, starting at 0 so the first call passes.
 */
private var lastGuardedClickTime: Long = 0

/**
 * For clicks with no view at hand: false until ViewClickDelay.TIME ms have passed since the last
 * click this let through, true (and counting from now) otherwise.
 */
fun isNotFastClick(): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastGuardedClickTime < ViewClickDelay.TIME) {
        return false
    }
    lastGuardedClickTime = now
    return true
}
