/*
 * Shows family user-entry notices one at a time in a left-aligned strip, each staying 1.5 s after
 * its entry animation. setMessage queues a message, and a main-thread Handler tick (what 100)
 * drives showNextMessage, whose animation end listeners post the next tick. The first entry slides
 * in from the right, and later ones replace the current one with a vertical slide. When the queue
 * empties, the last entry slides out to the left and the view turns GONE.
 */
package com.elvedor.android.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.framework.support.im.message.PPSeMessage
import com.welnotix.android.framework.utils.DisplayUtils
import java.util.LinkedList

/**
 * 公会用户进入动画, 进入后停留 1.5s
 *
 */
class FamilyUserEnterAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    /**
     * Filled at the front and read from the back, so entries appear in arrival order.
     */
    private val messageQueue = LinkedList<PPSeMessage>()

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 100) {
                showNextMessage()

            }
        }
    }



    /**
     * While an entry is on screen, the running cycle's timer will poll the queue. So only an empty
     * view with no step pending kicks off showNextMessage here.
     */
    fun setMessage(message: PPSeMessage) {

        messageQueue.addFirst(message)
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        if (childCount > 0 || handler.hasMessages(100)) {
            return
        }

        // The posted tick makes hasMessages true until it runs, so a burst of calls on an empty
        // view starts only one cycle.
        handler.sendEmptyMessage(100)
    }


    private fun showNextMessage() {


        val message = messageQueue.pollLast()
        if (message == null) {

            slideOutFirstView()
        } else {
            // 定义一个自定义的 View
            val childView = FamilyUserEnterView(context)
            // 提取 message 中的数据
            childView.setData(message);
            // 创建 LayoutParams
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            // The message has already been polled here, so a detached view drops it and schedules
            // no further tick.
            if (!isAttachedToWindow) {
                return
            }
            // A child on screen means an entry is showing, so the new one replaces it vertically;
            // otherwise it slides in from the right.
            if (childCount > 0) {
                val firstView = getChildAt(0)

                addView(childView, layoutParams)
                animateReplace(firstView, childView)
            } else {
                addView(childView, layoutParams)
                animateSlideIn(childView)
            }

        }

    }


    private fun slideOutFirstView() {
        // End of the chain: after the last slide-out posts a tick, showNextMessage finds the queue
        // still empty and lands here with no children, hiding the view.
        if (childCount == 0) {
            visibility = GONE
            return
        }
        val firstView = getChildAt(0)

        val outAnimator = ObjectAnimator.ofFloat(firstView, "translationX", 0f, -firstView.width.toFloat())
        outAnimator.duration = 500 // 离开动画时长
        outAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                removeView(firstView)

                // 动画结束后继续处理队列中的下一条消息
                handler.sendEmptyMessage(100)
            }
        })
        outAnimator.start()
    }

    private fun animateReplace(firstView: View, newView: FamilyUserEnterView) {
        val outAnimatorHeight = firstView.height.toFloat()
        // measure(0, 0) passes UNSPECIFIED specs, giving the new view's natural height before
        // layout so it can start one own height below its place.
        newView.measure(0, 0);
        val inAnimatorHeight = newView.measuredHeight.toFloat()

// 使用 translationY 属性来模拟上下滑动
        val outAnimator = ObjectAnimator.ofFloat(firstView, "translationY", 0f, -outAnimatorHeight)
        outAnimator.duration = 250 // 离开动画时长
        outAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                removeView(firstView)
            }
        })
        val inAnimator = ObjectAnimator.ofFloat(newView, "translationY", inAnimatorHeight, 0f)
        inAnimator.duration = 250 // 进入动画时长
        inAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                newView.stopSvga()
                handler.sendEmptyMessageDelayed(100, 1500)
            }
        })

        val animatorSet = AnimatorSet()
        // Out then in, 250 ms each, so a replacement takes 500 ms before the 1500 ms stay begins.
        animatorSet.play(outAnimator).before(inAnimator)
        animatorSet.start()
    }

    private fun animateSlideIn(childView: FamilyUserEnterView) {
        // 使用 translationX 属性来模拟左右滑动
        val inAnimator = ObjectAnimator.ofFloat(childView, "translationX", DisplayUtils.getScreenWidth().toFloat(), 0f)
        inAnimator.duration = 500 // 进入动画时长
        inAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                childView.stopSvga()

                // 停留后继续处理队列中的下一条消息
                handler.sendEmptyMessageDelayed(100, 1500)
            }
        })
        inAnimator.start()

    }


    override fun onDetachedFromWindow() {
        // The queue is kept; after reattaching, the next setMessage finds no child and no tick and
        // starts a new cycle.
        handler.removeCallbacksAndMessages(null)
        super.removeAllViews()
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
       // Returning false without dispatching means children never receive touches and the view
       // reports them unhandled.
       return false
    }
}
