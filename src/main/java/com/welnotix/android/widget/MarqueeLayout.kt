/*
 * Vertical ticker built on ViewAnimator. addViews or collectChildViews fills the views list, and
 * startScrolling posts a self-repeating Runnable on a private Handler. Every delayTime
 * milliseconds that Runnable advances curIndex and calls showNext. curIndex wraps the same way
 * showNext does, so curView names the child on screen. stopMarquee clears every pending callback
 * and drops the handler, which startMarquee recreates; detaching stops the ticker, and reattaching
 * does not restart it.
 */
package com.welnotix.android.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator

import com.elvedor.android.R

/**
 * 竖向上下滚动的多条视图
 */
open class MarqueeLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : ViewAnimator(context, attrs) {

    /**
     * Kept in the same order as the animator's children; null until addViews or collectChildViews
     * supplies at least one view.
     */
    private var views: List<View>? = null

    var curIndex: Int = 0
        private set

    /**
     * Null when no views are set or curIndex is out of range.
     */
    val curView: View?
        get() {
            val views = views
            return if (views != null && curIndex >= 0 && curIndex < views.size) {
                views[curIndex]
            } else {
                null
            }
        }

    /**
     * Keeps startMarquee from scheduling a second runnable while one is running.
     */
    var started = false

    /**
     * 一屏停留的默认时间
     */
    private val defaultDelayTime = 3000L

    /**
     * 一屏停留的时间
     */
    private var delayTime = defaultDelayTime

    private var handler: Handler? = Handler()

    init {
        inAnimation = AnimationUtils.loadAnimation(this.context, R.anim.vertical_marquee_in)
        outAnimation = AnimationUtils.loadAnimation(this.context, R.anim.vertical_marquee_out)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Snapshots children already present, such as ones declared in XML; an empty layout leaves
     * views unchanged.
     */
    fun collectChildViews() {
        val childCount = childCount
        if (childCount > 0) {
            val views = ArrayList<View>(childCount)
            for (i in 0 until childCount) {
                views.add(getChildAt(i))
            }
            this.views = views
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun startScrolling() {
        handler?.postDelayed(object : Runnable {
            override fun run() {
                // Wraps at the list size, e.g. with 3 views the index goes 0, 1, 2, then back to
                // 0, matching showNext.
                curIndex += 1
                if (curIndex >= views!!.size) {
                    curIndex = 0
                }
                showNext()
                // Reposts through the current field value, so the loop ends once stopMarquee sets
                // the handler to null.
                this@MarqueeLayout.handler?.postDelayed(this, delayTime)
            }
        }, delayTime)
        started = true
    }

    /**
     * @param views     要滚动的视图
     * @param delayTime 一屏播放过度时间
     */
    @JvmOverloads
    fun addViews(views: List<View>?, delayTime: Long = defaultDelayTime) {
        if (views == null || views.size == 0) {
            return
        }
        // Values under 100 ms are ignored and the previous delay is kept, e.g. 50 leaves 3000.
        if (delayTime >= 100) {
            this.delayTime = delayTime
        }
        this.views = views
        // Cancels any running loop before the new views are scheduled.
        handler?.removeCallbacksAndMessages(null)
        started = false
        // Adding and starting run later on the UI queue; while the view is attached, this block
        // waits on the view's own handler, so a stopMarquee before it runs drops it.
        post {
            for (view in views) {
                addView(view)
            }
            startScrolling()
        }
    }

    fun setDelayTime(delayTime: Long) {
        if (delayTime >= 100) {
            this.delayTime = delayTime
        }
    }

    /**
     * 开始滚动
     */
    fun startMarquee() {
        val views = views
        // Fewer than two views leaves nothing to rotate.
        if (started || views == null || views.size <= 1) {
            return
        }
        stopMarquee()
        // stopMarquee() drops the handler, so a fresh one is needed to schedule scrolling
        handler = Handler()
        startScrolling()
    }

    /**
     * 停止轮播
     */
    fun stopMarquee() {
        handler?.removeCallbacksAndMessages(null)
        // getHandler() is the view's attached handler, not the field above; clearing it also drops
        // blocks queued by post.
        getHandler()?.removeCallbacksAndMessages(null)
        handler = null
        started = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop on detach; after reattaching, startMarquee must be called again to resume
        // scrolling.
        stopMarquee()
    }
}
