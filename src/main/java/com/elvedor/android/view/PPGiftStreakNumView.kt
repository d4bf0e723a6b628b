/*
 * Shows a gift streak as "×N" text and plays a short pop animation for each queued value, one at a
 * time. setNum queues values and posts a message to a main-looper Handler, which calls
 * advanceQueue. Each animation's end posts the next message, so values are drawn in order without
 * overlapping. isAnimating stops a second animation from starting, and the end listener fires
 * whenever advanceQueue finds the queue empty. reset clears the queue and the count back to ×1.
 */
package com.elvedor.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import com.welnotix.android.framework.utils.TypefaceUtils
import com.welnotix.android.widget.common.StrokeTextView
import java.util.LinkedList

class PPGiftStreakNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    companion object {
        private const val MSG_UPDATE_NUM = 1
    }

    /**
     * setNum pushes at the head and advanceQueue polls the tail, so values leave in the order they
     * were added.
     */
    private val pendingNums: LinkedList<Int> = LinkedList()
    private var currentNum: Int = 0
    private var isAnimating: Boolean = false


    private val showText: StrokeTextView= StrokeTextView(context).apply {
        setTextSize(28f)
        this.setGravity(Gravity.CENTER)
        this.typeface = TypefaceUtils.getUnnamedRegularFont()
        setStrokeColor(Color.parseColor("#AC5C00"))
    }

    /**
     * showText holds the settled number, while animText is stacked on top with the same text and
     * starts transparent. animText is the copy that scales up and fades out.
     */
    private val animText: StrokeTextView = StrokeTextView(context).apply {
        setTextSize(28f)
        this.setGravity(Gravity.CENTER)
        this.alpha = 0f
        this.typeface = TypefaceUtils.getUnnamedRegularFont()
        setStrokeColor(Color.parseColor("#AC5C00"))
    }



    private var endListener: (() -> Unit)? = null

    /**
     * Bound to the main looper, so advanceQueue and the view updates run on the UI thread.
     */
    private val handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_UPDATE_NUM -> {
                      advanceQueue()
                    }
                }
            }
        }

    init {
        addView(showText, LayoutParams(-2, -1))
        addView(animText, LayoutParams(-2, -1))
    }

    fun setEndListener(endListener: () -> Unit) {
        this.endListener = endListener
    }

    /**
     * In real-time mode the count steps by one from the newest queued value, or from currentNum
     * when the queue is empty. For example, with currentNum 3 and an empty queue, setNum(2) pushes
     * 4 then 5, shown as ×4 then ×5. Otherwise num alone is queued. A null num does nothing. A num
     * below 1 in real-time mode queues nothing, but the posted message still reaches advanceQueue
     * and so the end listener.
     */
    fun setNum(num: Int?, realTime: Boolean = true) {
        if(num == null) return
        val last = if (realTime) {
            pendingNums.peekFirst() ?: currentNum
        } else 0
        Log.i("PP_S","setNum ->last:${pendingNums.peekFirst()}, currentNum:$currentNum")
        if (realTime) {
            for (i in 1..num) {
                pendingNums.push(last + i)
            }
        } else {
            pendingNums.push(num)
        }
        Log.i("PP_S","setNum ->${pendingNums.size}, first:${pendingNums.peekFirst()}, last:${pendingNums.peekLast()}")
        handler.sendEmptyMessage(MSG_UPDATE_NUM)
    }

    fun reset() {
        currentNum = 0
        pendingNums.clear()
        // Shows ×1 again and reapplies the three-stop vertical gradient shader, sized to the
        // current line height.
        showText.text = String.format("×%d", 1)
        showText.paint.shader =
            LinearGradient(
                0f, 0f, 0f, showText.lineHeight.toFloat(), intArrayOf(
                    Color.parseColor("#FFDB3A"),
                    Color.parseColor("#FFF29B"),
                    Color.parseColor("#FFCA20")
                ), floatArrayOf(0f, 0.52f, 1f), Shader.TileMode.CLAMP
            )
    }

    private fun advanceQueue() {
        if (isAnimating) {
            return
        }
        // An empty queue ends the streak: pending messages are dropped and the end listener is
        // called.
        if (pendingNums.isEmpty()) {
            handler.removeMessages(MSG_UPDATE_NUM)
            endListener?.invoke()
            return
        }

        pendingNums.pollLast()?.let {
            // A queued 0 is skipped without animating, and the next value is requested at once.
            if (it == 0) {
                handler.sendEmptyMessage(MSG_UPDATE_NUM)
                return
            }
            currentNum = it
            isAnimating = true
            val nextText = String.format("×%d", it)
            showText.text = nextText
            animText.text = nextText
            showText.paint.shader =
                LinearGradient(
                    0f, 0f, 0f, showText.lineHeight.toFloat(), intArrayOf(
                        Color.parseColor("#FFDB3A"),
                        Color.parseColor("#FFF29B"),
                        Color.parseColor("#FFCA20")
                    ), floatArrayOf(0f, 0.52f, 1f), Shader.TileMode.CLAMP
                )
            animText.paint.shader =
                LinearGradient(
                    0f, 0f, 0f, animText.lineHeight.toFloat(), intArrayOf(
                        Color.parseColor("#FFDB3A"),
                        Color.parseColor("#FFF29B"),
                        Color.parseColor("#FFCA20")
                    ), floatArrayOf(0f, 0.52f, 1f), Shader.TileMode.CLAMP
                )
            val fx = ObjectAnimator.ofFloat(animText, "scaleX", 1f, 1.5f)
            val fy = ObjectAnimator.ofFloat(animText, "scaleY", 1f, 1.5f)
            val fa = ObjectAnimator.ofFloat(animText, "alpha", 1f, 0f)
            // animText is reset to full size and full opacity at start, then grows to 1.5x while
            // fading over 200 ms. On end the flag clears and the next value is requested.
            AnimatorSet().apply {
                play(fx).with(fy).with(fa)
                duration = 200L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        animText.alpha = 1f
                        animText.scaleX = 1f
                        animText.scaleY = 1f
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        isAnimating = false
                        handler.sendEmptyMessage(MSG_UPDATE_NUM)
                    }
                })

                start()
            }
        }

    }

}
