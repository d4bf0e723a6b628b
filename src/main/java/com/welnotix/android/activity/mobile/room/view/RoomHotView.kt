/*
 * Plays a rising, fading heat icon once for each heart-refresh event, and queues events so the
 * icon floats up again rather than restarting mid-flight. The room router drives its lifecycle:
 * prepare subscribes to the event, roomDataLoad resets the icon, and show2 resets it and
 * unsubscribes. onDataChanged raises hotAnimationCount and calls startHotAnimation, and the
 * animation listener lowers the count and replays until the count reaches zero.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_hot_view.view.*

/**
 * 房间热度控件
 */
class RoomHotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    lateinit var tranAnim: TranslateAnimation//平移动画
    lateinit var alphaAnim: AlphaAnimation//透明度动画
    lateinit var animSet: AnimationSet//动画集合
    // Number of plays still owed; it rises with each event and falls as each play ends.
    var hotAnimationCount: Int = 0
    // True from the start to the end of the set; startHotAnimation checks it so a running float is
    // not restarted.
    var isRunning: Boolean = false

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_hot_view, this)
        initAnimations()
    }

    /**
     * 重置热度图标：清除动画、隐藏图标并清零计数
     */
    fun resetHotIcon() {
        ivHot?.clearAnimation()//清除动画
        ivHot?.visibility = View.GONE

        // Zeroing the count drops any queued plays, so the icon stays hidden until the next event.
        hotAnimationCount = 0//等待动画
    }

    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_HEART_REFRESH, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        resetHotIcon()
    }

    override fun show2() {
        resetHotIcon()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

   fun initAnimations() {
        // false lets each child keep its own interpolator. Both children run 2000 ms together, so
        // the icon rises 40 scaled pixels while fading to transparent.
        animSet = AnimationSet(false)
        tranAnim = TranslateAnimation(0f, 0f, 0f, -DisplayUtils.autoSizeInt(40).toFloat())//水平方向不动，垂直方向向上移动
        tranAnim.apply {
            duration = 2000L
        }
        alphaAnim = AlphaAnimation(1f, 0f)
        alphaAnim.apply {
            duration = 2000L
        }
        animSet.addAnimation(tranAnim)
        animSet.addAnimation(alphaAnim)

        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                isRunning = false
                // For example, three events during one play leave the count at 3. Each end
                // subtracts one and replays, giving three floats before the icon is hidden.
                hotAnimationCount--
                if (hotAnimationCount > 0) {
                    startHotAnimation()
                } else {
                    ivHot?.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                isRunning = true
            }
        })
    }

    fun startHotAnimation() {
        // While a play is running, the call does nothing, and the raised count is left for the end
        // listener to consume.
        if (!isRunning) {
            ivHot?.visibility = View.VISIBLE
            ivHot?.startAnimation(animSet)
        }
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_HEART_REFRESH -> {
                hotAnimationCount++
                startHotAnimation()
            }
            else -> {}
        }
    }

    override fun release2() {

    }
}
