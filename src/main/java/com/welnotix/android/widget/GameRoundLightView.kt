/*
 * Drives a ring of lamp images taken from four LinearLayouts: the top and right children are
 * collected in order and the bottom and left children in reverse, giving one path around the ring
 * in mViewList. advanceChase lights one lamp at a time along that path through mHandler, and when
 * mLopper is set it hands over to startChase at the end. startChase instead flips every lamp
 * between two drawables, each on its own view handler, with neighbours out of phase. stopChase,
 * which also runs on detach, cancels both kinds of posts.
 */
package com.welnotix.android.widget

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.elvedor.android.R

class GameRoundLightView : RelativeLayout {

    private var mViewList: MutableList<ImageView> = ArrayList()

    /**
     * The no-argument constructor binds this to the looper of the thread that builds the view.
     */
    private var mHandler: Handler = Handler()

    /**
     * In the chase, index 1 marks the current lamp and index 0 the rest; lamp tags 0 and 1 also
     * index this list.
     */
    private var mBackgroundList: List<Int> = listOf(R.drawable.round_light, R.drawable.round_dark)

    private var mLopper = false

    /**
     * This is the number of milliseconds per chase step and per toggle; with 24 lamps at 100 ms,
     * one advanceChase pass takes 2.4 s.
     */
    private var flashingTime: Long = 100

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.game_light_view, this)
        collectViews(inflate.findViewById<LinearLayout>(R.id.layoutTop))
        collectViews(inflate.findViewById<LinearLayout>(R.id.layoutRight))
        collectViewsReversed(inflate.findViewById<LinearLayout>(R.id.layoutBottom))
        collectViewsReversed(inflate.findViewById<LinearLayout>(R.id.layoutLeft))
    }

    fun getViewList(): MutableList<ImageView> {
        return mViewList
    }

    fun setViewList(viewList: MutableList<ImageView>) {
        mViewList = viewList
    }

    fun getMHandler(): Handler {
        return mHandler
    }

    fun setMHandler(handler: Handler) {
        mHandler = handler
    }

    fun getmLopper(): Boolean {
        return mLopper
    }

    fun setLopper(lopper: Boolean) {
        mLopper = lopper
    }

    fun getBackgroundList(): List<Int> {
        return mBackgroundList
    }

    fun setBackgroundList(backgroundList: List<Int>) {
        mBackgroundList = backgroundList
    }

    fun getFlashingTime(): Long {
        return flashingTime
    }

    fun setFlashingTime(flashingTime: Long) {
        this.flashingTime = flashingTime
    }

    /**
     * Shows the second drawable on lamp i, then after flashingTime restores the first and moves on
     * to lamp i + 1, so only one lamp is lit at a time.
     */
    fun advanceChase(i: Int, imageView: ImageView) {
        val final_i = i
        val final_imageView: ImageView = imageView
        imageView.setImageResource(mBackgroundList[1])
        mHandler.postDelayed((object : Runnable {
            override fun run() {
                final_imageView.setImageResource(mBackgroundList.get(0))
                if (final_i + 1 < mViewList.size) {
                    advanceChase(final_i + 1, mViewList.get(final_i + 1))
                } else if (getmLopper()) {
                    startChase()
                }
            }
        }), flashingTime)
    }

    /**
     * Each call starts a new toggle chain for every lamp; stopChase removes them all because they
     * share the lamp as token.
     */
    fun startChase() {
        for (i in 0..mViewList.size - 1) {
            toggleLight(i)
        }
    }

    /**
     * Every lamp needs an Int tag of 0 or 1, and that value picks its image. Posts go through the
     * lamp's own handler with the lamp as token, so nothing is posted while it is detached, and
     * clearing mHandler does not cancel these posts.
     */
    private fun toggleLight(i: Int) {
        val view = mViewList[i]
        val tag = view.tag as Int
        view.setImageResource(mBackgroundList.get(tag))
        view.handler?.postAtTime((object : Runnable {
            override fun run() {
                view.tag = if (tag == 0) 1 else 0
                toggleLight(i)
            }
        }), view, SystemClock.uptimeMillis() + flashingTime)
    }

    fun restartChase() {
        // Only mHandler posts are cleared here, so toggle chains from startChase keep running;
        // mViewList must hold at least one lamp.
        mHandler.removeCallbacksAndMessages(null)
        advanceChase(0, mViewList[0])
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopChase()
    }

    fun stopChase() {
        mHandler.removeCallbacksAndMessages(null)
        for (i in 0..mViewList.size - 1) {
            mViewList[i].handler?.removeCallbacksAndMessages(mViewList[i])
        }
    }

    fun collectViews(viewGroup: ViewGroup) {
        for (i in 0..viewGroup.childCount - 1) {
            addLightView(viewGroup, i)
        }
    }

    private fun addLightView(viewGroup: ViewGroup, i: Int) {
        val imageView = viewGroup.getChildAt(i) as ImageView
        mViewList.add(imageView)
        // Parity comes from the lamp's index in the whole list rather than in its group, so tags
        // alternate 0, 1, 0 along the ring across group borders.
        imageView.tag = if ((mViewList.size - 1) % 2 == 0) 0 else 1
    }

    fun collectViewsReversed(viewGroup: ViewGroup) {
        for (i in viewGroup.childCount - 1 downTo 0) {
            addLightView(viewGroup, i)
        }
    }
}
