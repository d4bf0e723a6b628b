/*
 * Shows a number that counts down one step per second, pulsing it with a scale animation, then
 * removes this view from its parent. startCountDown refuses to start a second run while the start
 * flag is set. Each tick sets the text, plays a one-second animation and posts the next tick on
 * the handler. At zero the view detaches itself, and detaching clears any ticks still pending.
 */
package com.welnotix.android.activity.mobile.room.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.welnotix.android.widget.DinProTextView
import com.elvedor.android.R

import java.io.FileNotFoundException

/**
 * 直播间开始倒计时动画
 */
class CountDownAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context,attrs,defStyleAttr) {
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the view.
     */
    val mHandler = Handler()
    /**
     * Set while a countdown runs; cleared at zero and in removeFromParent.
     */
    var start = false

    init {
        // If inflation throws FileNotFoundException the view stays empty, and the later safe-call
        // lookups simply do nothing.
        try {
            LayoutInflater.from(context).inflate(R.layout.live_start_count_down, this)
        } catch (e: FileNotFoundException) {

        }
        visibility = View.GONE
    }

    /**
     * Example: startCountDown(3) shows 3, 2 and 1 about a second apart, and the view is removed
     * about three seconds after the call.
     */
    fun startCountDown(count: Int) {
        if (start) {
            return
        }
        start = true
        visibility = View.VISIBLE
        val liveCountDownTv = findViewById<DinProTextView>(R.id.live_count_down_tv)
        liveCountDownTv?.text = "$count"
        countDownTick(count)
    }

    fun countDownTick(count: Int) {
        if (count <= 0) {
            start = false
            removeFromParent()
            return
        }
        val liveCountDownTv = findViewById<DinProTextView>(R.id.live_count_down_tv)
        liveCountDownTv?.text = "$count"
        val animatorSet = AnimatorSet()
        // The scale runs 1, 4, 1.5 and back to 1 over 1000 ms, the same as the delay before the
        // next tick.
        val scaleX = ObjectAnimator.ofFloat(liveCountDownTv, "scaleX", 1f, 4f, 1.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(liveCountDownTv, "scaleY", 1f, 4f, 1.5f, 1f)
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 1000
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
        mHandler.postDelayed({ countDownTick(count - 1) }, 1000)
    }

    /**
     * Clearing start lets a later startCountDown run again.
     */
    fun removeFromParent() {
        start = false
        val parent = parent
        val parentViewGroup = if (parent is ViewGroup) parent else null
        parentViewGroup?.removeView(this)
    }

    override fun onDetachedFromWindow() {
        val liveCountDownTv = findViewById<DinProTextView>(R.id.live_count_down_tv)
        liveCountDownTv?.animate()?.cancel()
        // Dropping the pending posts stops a removed view from ticking on; removeFromParent at
        // zero also leads here when the view was attached.
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
