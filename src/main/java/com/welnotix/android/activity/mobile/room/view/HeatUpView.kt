/*
 * Shows a heat value as a row of digit images that fades in, stays for three seconds and then
 * shrinks away, queueing values that arrive while one is on screen. Heat changes arrive through
 * DataChangeNotification under ISSUE_HEAT_NUM_CHANGE; changes with a type go through addHeat, and
 * the others are only stored. isShowingAnim, heatList and the two Handler runnables form a cycle:
 * displayHeatNum sets the flag and schedules the hide, the end of the hide animation schedules
 * animEndRunnable, and that runnable clears the flag and shows the next queued value. resetView
 * runs on room data load and on release, and cancels both runnables and empties the queue.
 */
package com.welnotix.android.activity.mobile.room.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.data.HeatNumChange
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.elvedor.android.R

import kotlinx.android.synthetic.main.layout_heat_up.view.*

import java.util.ArrayList
import java.util.LinkedList

class HeatUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int= 0) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {


    /**
     * Value last passed to displayHeatNum, sent with ISSUE_SHOW_HEAT_NUM_ANIM when its hide
     * animation ends.
     */
    var currentHeatNum: Long= 0

    /**
     * Stays true from displayHeatNum until animEndRunnable runs, which is about 3 s on screen, a 1
     * s hide animation and a 3 s gap; while it is set, addHeat queues values instead of showing
     * them.
     */
    var isShowingAnim = false

    /**
     * New values go in at the head and are taken from the tail, so queued values are shown oldest
     * first.
     */
    var heatList: LinkedList<Long> = LinkedList<Long>()

    /**
     * Drawable ids indexed by digit value, with index 10 for the comma; createNumView fills it on
     * first use.
     */
    var numList: MutableList<Int> = ArrayList()

    private val maxHeatCount = 10

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.layout_heat_up, this, true)
        // Only ISSUE_HEAT_NUM_CHANGE is subscribed here; release2 removes this observer.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HEAT_NUM_CHANGE, this)

    }

    var mhandler: Handler = Handler()

    fun addHeat(heatNum: Long) {
        if (isShowingAnim) {
            // At ten waiting values the oldest, at the tail, is dropped first, so an eleventh
            // arrival pushes out the first one queued.
            if (heatList.size == maxHeatCount){
                heatList.pollLast()
            }
            heatList.offerFirst(heatNum)
        } else {
            displayHeatNum(heatNum)
        }
    }


    override fun show2() {
    }

    private fun resetView() {
        // Both runnables are cancelled so a pending hide or follow-up display cannot bring the
        // view back after a reset.
        mhandler.removeCallbacks(showAnimRunnable)
        mhandler.removeCallbacks(animEndRunnable)
        heatList.clear()
        layParent.visibility = View.GONE
        clearAnimation()
        isShowingAnim = false
    }

    private fun initNumDrawables() {
        numList.add(R.drawable.icon_num_zero)
        numList.add(R.drawable.icon_num_one)
        numList.add(R.drawable.icon_num_two)
        numList.add(R.drawable.icon_num_three)
        numList.add(R.drawable.icon_num_four)
        numList.add(R.drawable.icon_num_five)
        numList.add(R.drawable.icon_num_six)
        numList.add(R.drawable.icon_num_seven)
        numList.add(R.drawable.icon_num_eight)
        numList.add(R.drawable.icon_num_nine)
        numList.add(R.drawable.icon_num_point)
    }

    /**
     * 根据热度的值动态设置View的大小
     * @param heatNum 当前热度值
     */
    private fun setViewSize(heatNum: Long) {
        if (context != null) {
            // The threshold applies to the raw value: 999 gets the short background, and 1000 or
            // more gets the long one.
            if (heatNum >= 1000) {
                layParent.background = ContextCompat.getDrawable(context,R.drawable.bg_heat_long)
            } else {
                layParent.background = ContextCompat.getDrawable(context,R.drawable.bg_heat_short)
            }
        }

    }

    private fun displayHeatNum(heatNum: Long) {
        currentHeatNum = heatNum
        setVisibleWithTag(layParent)
        val translateAnim = AnimationUtils.createAlphaAnimation(0.0f, 1.0f, 1000L)
        layParent.startAnimation(translateAnim)
        // Digits from the previous value are removed so the row holds only this value.
        layHeat?.removeAllViews()

        setViewSize(heatNum)

        val heatString = StringUtils.formatNumber(heatNum)
        if (heatString.isNotEmpty()){
            // One image per character of the formatted string, added left to right.
            for (i in 0 until heatString.length){
                layHeat?.addView(createNumView(heatString[i]))
            }
        }

        // Removing before posting keeps a single pending hide and restarts its 3 s timer.
        mhandler.removeCallbacks(showAnimRunnable)
        mhandler.postDelayed(showAnimRunnable, 3000L)
        isShowingAnim = true
    }

    var showAnimRunnable: Runnable = Runnable { playHideAnimation() }

    private fun createNumView(c: Char): ImageView {
        val imageView = ImageView(context)
        val index: Int
        // A comma gets a smaller 8-unit image aligned to the bottom and the drawable at index 10.
        if (c==','){
            val params = LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(8), DisplayUtils.autoSizeInt(8))
            params.gravity = Gravity.BOTTOM
            imageView.layoutParams = params
            index = 10
        }else{
            // Any other character must be a digit, and its value 0 to 9 is used directly as the
            // numList index.
            index = c.toString().toInt()
            val params = LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(16), DisplayUtils.autoSizeInt(16))
            params.gravity = Gravity.CENTER_VERTICAL
            imageView.layoutParams = params
        }
        if (numList.isEmpty()) {
            initNumDrawables()
        }
        imageView.setBackgroundResource(numList[index])
        return imageView
    }

    private fun playHideAnimation() {
        val scaleAnim = AnimationUtils.createScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1000L)
        val alphaAnim = AnimationUtils.createAlphaAnimation(1.0f, 0.0f, 1000)
        val  topActivity: Activity? = ActivityManager.instance().topActivity
        val endAnim: AnimationSet?
        endAnim = if (topActivity != null && topActivity.findViewById<View>(R.id.ll_heat) != null) {
            val translateAnim = AnimationUtils.createTranslateAnimation(0, layParent.left.toFloat(), 0, (-DisplayUtils.autoSizeInt(120)).toFloat(),
                    0, layParent.top.toFloat(), 0, (-DisplayUtils.autoSizeInt(80)).toFloat(), 1000L, false)
            AnimationUtils.createAnimationSet(true, scaleAnim, alphaAnim, translateAnim)
        } else {
            AnimationUtils.createAnimationSet(true, scaleAnim, alphaAnim)
        }
        endAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // On end the row is hidden, the shown value is announced, and the next queued
                // value waits another 3 s.
                layParent.visibility = View.GONE
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_HEAT_NUM_ANIM, currentHeatNum)
                mhandler.removeCallbacks(animEndRunnable)
                mhandler.postDelayed(animEndRunnable, 3000L)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        startAnimation(endAnim)
    }

    val animEndRunnable: Runnable = Runnable {
        isShowingAnim = false
        // pollLast takes the oldest waiting value; if the queue is empty nothing is shown and the
        // flag stays false, so the next addHeat displays at once.
        val lastHeat = heatList.pollLast()
        if (lastHeat != null) {
            displayHeatNum(lastHeat)
        }
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        resetView()
    }

    override fun release2() {
        // Reset comes before unregistering, so pending callbacks are cancelled along with the
        // subscription.
        resetView()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun prepare() {
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        // A null issue is ignored.
        if (issue == null ) {
            return
        }
        when (issue) {
            IssueKey.ISSUE_HEAT_NUM_CHANGE -> {
                data?.let { heatNumChange ->
                    val heatNum: HeatNumChange?= (heatNumChange as? HeatNumChange)
                    //heatNum.type为空时只记录热度值，不播放展示动画，否则加入热度展示
                    heatNum?.let {
                        // The value that is stored is it.heat, while the one that is displayed is
                        // it.change_value; in the store-only case -1L is broadcast in place of a
                        // heat value.
                        if (it.type.isNullOrEmpty()){
                            LiveCommonData.setSeatRequestId(it.heat)
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_HEAT_NUM_ANIM, -1L)
                        }else {
                            addHeat(it.change_value)
                        }
                    }
                }

            }
            else -> {}
        }
    }
}
