/*
 * A gift-combo button that counts taps and, after a long press, repeats a tap every
 * longClickDuration ms until the finger lifts. Every hit goes through onComboTriggered, which
 * vibrates, calls advanceCombo to raise comboClickCount, slide the progress bar and number image
 * up and pick the number image, then adds a wave and notifies the listener. When an ivComboNum
 * animation ends, scheduleReset posts resetRunnable one second later to slide both views back
 * down. Each new hit removes that pending reset first, so quick taps keep the combo alive. All
 * posting uses layoutComboView's handler, which is null while the view is detached, so nothing is
 * posted then.
 */
package com.welnotix.android.widget.gift_combo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout

import com.welnotix.android.framework.utils.VibratorHelper
import com.elvedor.android.R

import kotlinx.android.synthetic.main.combo_click_view.view.*

/**
 * 连击图标
 */

class ComboClickView @JvmOverloads constructor(context: Context,
                     attrs: AttributeSet? = null,
                     defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //连击次数计数
    var comboClickCount = 0

    //连击动画的最大次数
    val maxAnimationCount = 10

    //长按时模拟连击的间隔时长(ms)
    var longClickDuration = 200L

    // 连击数量变化显示的图片（连击效果的图片变化）,如果连击总数超过animationDrawables的个数则使用topDrawables
    val animationDrawables = arrayOf(R.drawable.icon_combo_n1, R.drawable.icon_combo_n2,
            R.drawable.icon_combo_n3, R.drawable.icon_combo_n4,
            R.drawable.icon_combo_n5, R.drawable.icon_combo_n6, R.drawable.icon_combo_n7,
            R.drawable.icon_combo_n8, R.drawable.icon_combo_n9)

    // 超过animationDrawables的个数就直接显示topDrawables中的png
    val topDrawables = arrayOf(R.drawable.icon_combo_great, R.drawable.icon_combo_prefercet)

    // Receives each hit, with whether it came from the long-press loop, and the end of each full
    // turn of the ring.
    var listener: OnComboViewListener? = null
    // Turns ivComboOver from 0 to 360 degrees over 3000 ms; startOverRotation restarts it on every
    // hit, so the ring only finishes a turn after a 3 s pause.
    var overRotationAnim: ValueAnimator? = null

    private var longClickRunnable: Runnable = object : Runnable {

        override fun run() {
            //模拟长按的连击
            onComboTriggered(true)
            // A null handler after detaching simply ends the loop.
            val handler = layoutComboView.handler
            // This reposts itself every longClickDuration ms until the finger lifts or reset()
            // removes it.
            handler?.postDelayed(this, longClickDuration)
        }
    }

    // Slides the progress bar back to 0 over 800 ms and the number image 35 dp down over 1000 ms;
    // the builder calls only queue these moves until start() runs them.
    private var resetRunnable = object : Runnable {

        override fun run() {
            val dLeaveAminDuration = 800L
            ivComboProgress.animate()
                    .translationY(0f)
                    .setDuration(dLeaveAminDuration)

            val dComboNumAminDuration = 1000L

            ivComboNum.animate()
                    .translationY(dpToPx(context, 35f).toFloat())
                    .setDuration(dComboNumAminDuration);
            // Counts above 9 showed a bounced top image, which also shrinks to nothing around its
            // centre here; lower counts only slide.
            if (comboClickCount > animationDrawables.size) {
                //处理消失的动画（缩小至消失）
                ivComboNum.pivotX = ivComboNum.measuredWidth / 2f
                ivComboNum.pivotY = ivComboNum.measuredHeight / 2f

                ivComboProgress.animate()
                        .setInterpolator(AccelerateInterpolator(1.2f))
                        .setDuration(500)
                ivComboNum.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setInterpolator(AccelerateInterpolator(1.2f))
                        .setDuration(700)
                        .start()
            } else {
                ivComboProgress.animate()
                        .setInterpolator(AccelerateInterpolator())

                ivComboNum.animate()
                        .start()
            }
            ivComboProgress.animate().start()
        }
    }

    init {
        // Attaching the inflated layout to this view is what gives the synthetic view references
        // used below, so it must come first.
        LayoutInflater.from(context).inflate(R.layout.combo_click_view, this, true)
        layoutComboView.setOnClickListener { onComboTriggered() }
        // Returning true consumes the long press, so no extra click fires when the finger lifts.
        layoutComboView.setOnLongClickListener {
            val handler = layoutComboView.handler
            handler?.post(longClickRunnable)
            true
        }

        //处理长按（超过一定时长触发模拟连击，释放时候结束模拟连击）
        layoutComboView.setOnTouchListener { view, event ->
            when (event.action) {
                // Press feedback: shrinks the button to 95% around its centre.
                MotionEvent.ACTION_DOWN -> {
                    layoutComboView.pivotX = layoutComboView.measuredWidth / 2f
                    layoutComboView.pivotY = layoutComboView.measuredHeight / 2f

                    layoutComboView.animate()
                            .scaleX(0.95f)
                            .scaleY(0.95f)
                            .setDuration(100)
                            .start()
                }
                // Lifting or cancelling stops the long-press loop and restores full size.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                    //松开时结束模拟长按连击
                    layoutComboView.handler?.removeCallbacks(longClickRunnable)

                    layoutComboView.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .start()
                }
            }
            // Returning false leaves the event to the view's own click and long-click handling.
            false
        }

        overRotationAnim = ValueAnimator.ofFloat(0f, 360f)
        overRotationAnim?.duration = 3000
        overRotationAnim?.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            ivComboOver.rotation = animatedValue
            // The fraction reaches 1 only on the final frame, so a rotation cut short by a restart
            // or cancel never reports its end.
            if (it.animatedFraction == 1f) {
                listener?.onOverRotationEnd()
            }
        }
        // The listener stays on ivComboNum's animator, so every later animate() run on that view
        // reports its end here too, including the number slide in advanceCombo.
        ivComboNum.animate()
                .setListener(object : Animator.AnimatorListener {

                    override fun onAnimationEnd(animation: Animator?) {
                        scheduleReset()
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
        waveCircleView.setWaveColor(Color.parseColor("#D72C6D"))
        // The wave starts from a 30 dp radius.
        waveCircleView.startRadius = waveCircleView.dp2px(context, 30f).toFloat()
    }

    // Starts the waves and ring rotation and puts the progress bar at its bottom position;
    // measure(0, 0) gives it a size before the first layout.
    fun startCombo() {
        waveCircleView.starting = true
        startOverRotation()
        if (ivComboProgress.measuredHeight <= 0) {
            ivComboProgress.measure(0, 0)
        }
        //把 ivComboProgress 移动到底部位置
        ivComboProgress.translationY = 0f
    }

    // Returns the view to its idle state: count 0, ring unrotated, progress and number at rest,
    // number hidden, waves stopped.
    fun reset() {
        comboClickCount = 0
        ivComboOver.rotation = 0f
        overRotationAnim?.cancel()
        //把 ivComboProgress 移动到了底部位置
        ivComboProgress.translationY = 0f
        ivComboProgress.animate().cancel()
        ivComboNum.translationY = 0f
        ivComboNum.animate().cancel()
        // INVISIBLE keeps the image's layout space, so nothing around it moves.
        ivComboNum.visibility = View.INVISIBLE
        layoutComboView.animate().cancel()
        // Drops both the long-press loop and any pending reset, and nothing else on the window's handler.
        layoutComboView.handler?.removeCallbacks(longClickRunnable)
        layoutComboView.handler?.removeCallbacks(resetRunnable)
        waveCircleView.starting = false
    }

    // Order matters: the count is raised before the listener is called, so onComboHit already sees
    // the new comboClickCount.
    fun onComboTriggered(isLongClick: Boolean = false) {
        VibratorHelper.vibrate(5)
        //计算连击次数并显示到页面
        advanceCombo()
        waveCircleView.starting = true
        waveCircleView.addWave()
        listener?.onComboHit(isLongClick)
    }

    // Example at density 2: distance is 110 px, distanceItem 11; the third hit lifts the bar 33 px
    // and the number (110 - 56) / 10 * 3 = 15 px, using integer division. Counts above 10 are
    // capped at 110 px and 50 px.
    private fun advanceCombo() {
        comboClickCount++
        layoutComboView.handler?.removeCallbacks(resetRunnable)
        ivComboNum.visibility = View.VISIBLE
        startOverRotation()
        var imageIndex = comboClickCount
        if (imageIndex > maxAnimationCount) {
            imageIndex = maxAnimationCount
        }
        //移动进度条
        val distance = dpToPx(context, 55f)
        val distanceItem = distance.toFloat() / maxAnimationCount
        var progressTransY = distanceItem * imageIndex.toFloat()
        if (progressTransY < 0) {
            progressTransY = 0f
        }
        // The first hit gets an extra 4 dp so the bar visibly moves.
        if (comboClickCount == 1) {
            progressTransY += dpToPx(context, 4f).toFloat()
        }
        ivComboProgress.animate()
                .translationY(-progressTransY)
                .setDuration(100)
                .start()

        val distance2 = (distance - dpToPx(context, 28f)) / maxAnimationCount * imageIndex
        ivComboNum.animate()
                .translationY(-distance2.toFloat())
                .setDuration(100)
                .start()

        //使用哪个数值的图片（根据连击次数）
        var resIcon = animationDrawables[0]
        var isTopImage = false
        if (comboClickCount > animationDrawables.size) {
            //大于最大直接使用最高
            resIcon = topDrawables[(comboClickCount - 1) % 2]
            isTopImage = true
        } else {
            // Undoes any shrink left by an earlier top-image hit or by resetRunnable.
            ivComboNum.scaleX = 1f
            ivComboNum.scaleY = 1f
            // Counts 1 to 9 map to indices 0 to 8.
            val drawableIndex = imageIndex - 1
            if (drawableIndex >= 0 && drawableIndex < animationDrawables.size) {
                resIcon = animationDrawables[drawableIndex]
            }
        }
        if (isTopImage) {
            //展示highest/great动画
            ivComboNum.pivotX = ivComboNum.measuredWidth / 2f
            ivComboNum.pivotY = ivComboNum.measuredHeight / 2f
            // The top image grows from zero to full size with a bounce over 300 ms.
            ivComboNum.scaleX = 0f
            ivComboNum.scaleY = 0f
            ivComboNum.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .setInterpolator(BounceInterpolator())
                    .start()
        }
        ivComboNum.setImageResource(resIcon)
    }

    // Runs when an ivComboNum animation ends; a hit inside that second removes the reset again.
    private fun scheduleReset() {
        val handler = layoutComboView.handler
        handler?.postDelayed(resetRunnable, 1000)
    }

    // Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5 + 0.5, which gives 11.
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }


    // Measures the ring if it is not laid out yet, so the pivot is its centre, then restarts the
    // turn from 0.
    private fun startOverRotation() {
        if (ivComboOver.measuredWidth <= 0
                || ivComboOver.measuredHeight <= 0) {
            ivComboOver.measure(0, 0)
        }
        ivComboOver.pivotX = ivComboOver.measuredWidth / 2f
        ivComboOver.pivotY = ivComboOver.measuredHeight / 2f
        overRotationAnim?.setFloatValues(0f, 360f)
        overRotationAnim?.start()
    }

    // Callbacks to the hosting screen; both arrive on the thread that runs the view's animations
    // and touch events.
    interface OnComboViewListener {

        fun onComboHit(isLongClick: Boolean)

        fun onOverRotationEnd()
    }

}
