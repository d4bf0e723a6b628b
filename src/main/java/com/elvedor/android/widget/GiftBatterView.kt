/*
 * Runs a combo-send control: each tap, or each 150 ms tick while the button is held, counts one
 * hit. Each hit calls the send-gift listener, raises the ×N counter and restarts the countdown,
 * whose expiry dismisses the view. Touches on the Lottie button go to handleTouch, which schedules
 * messages on a main-looper TouchHandler; both share the longPressed flag, so releasing a long
 * press adds no extra hit. The sent flag ties hits to the looping fireworks, and batterCount picks
 * a cached level drawable for playLevelAnimation. show() must run first so the count starts at 1.
 */
package com.elvedor.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.elvedor.android.R
import com.elvedor.android.view.GiftBatterCountView

class GiftBatterView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Hold time after ACTION_DOWN before the press counts as long and auto-repeat begins.
     */
    private val longPressTimeout =ViewConfiguration.getLongPressTimeout()
    /**
     * Message codes for TouchHandler: batterMessage starts a long press and repeatMessage is the
     * repeat tick. removeCallbacksAndMessages clears both at once.
     */
    private val batterMessage=100
    private val repeatMessage=101
    private val root = LayoutInflater.from(context).inflate(R.layout.layout_gift_batter, this, true)
    private val batterAnimationView = root.findViewById<LottieAnimationView>(R.id.lottie_batter)
    private val fireworksAnimationView = root.findViewById<LottieAnimationView>(R.id.lottie_fireworks)
    private val countdownView = root.findViewById<GiftBatterCountdownView>(R.id.view_batter_countdown)
    private val levelImage = root.findViewById<ImageView>(R.id.image_gift_level)
    private val levelBackgroundImage = root.findViewById<ImageView>(R.id.image_gift_level_bg)

    private val countView = root.findViewById<GiftBatterCountView>(R.id.view_batter_count)

    /**
     * Lazy cache with one slot per range in getGiftLevelContentImageDrawable, so each level
     * resource is loaded at most once per view.
     */
    private val levelDrawables = arrayOfNulls<Drawable>(14)

    /**
     * Hits in the current session. show() sets it to 1, and each hit increments it before the
     * level lookup.
     */
    private var batterCount = 0
    /**
     * Set by every hit and cleared by the fireworks repeat callback, so it records whether a hit
     * came during the last fireworks loop.
     */
    private var sent = false
    /**
     * True once the long-press message has fired for the current touch, which tells ACTION_UP not
     * to count the release as a tap.
     */
    private var longPressed = false

    private var sendGiftListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    init {
        setOnClickListener(this::onViewClick)
        batterAnimationView.apply {
            setImageAssetsFolder("pp_gift_batter_button/images")
            setAnimation("pp_gift_batter_button/pp_gift_batter_button.json")
            setRepeatCount(LottieDrawable.INFINITE)
            setRepeatMode(LottieDrawable.RESTART)
        }
        fireworksAnimationView.apply {
            setImageAssetsFolder("pp_gift_batter_fireworks/images")
            setAnimation("pp_gift_batter_fireworks/pp_gift_batter_fireworks.json")
            setRepeatCount(LottieDrawable.INFINITE)
            setRepeatMode(LottieDrawable.RESTART)
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // Keeps the fireworks looping only while hits keep coming; a loop that ends
                    // with no hit since the previous repeat hides the view.
                    if (sent) {
                        sent = false
                    } else {
                        fireworksAnimationView.cancelAnimation()
                        fireworksAnimationView.visibility = View.GONE
                    }
                }
            })
        }
        // Each hit restarts this countdown, so the view closes once hits stop for the whole
        // countdown.
        countdownView.setCountdownListener {
            dismiss()
        }
        setupTouchListener()
    }

    fun setSendGiftListener(listener: () -> Unit) {
        sendGiftListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show() {
        visibility = View.VISIBLE
        // show() counts as one, so the first hit afterwards displays ×2.
        batterCount = 1
        countView.setText(String.format("×%d", batterCount))
        batterAnimationView.playAnimation()
        fireworksAnimationView.visibility = View.VISIBLE
        fireworksAnimationView.playAnimation()
        countdownView.startCountdown()
    }

    fun dismiss() {
        // This guard makes a second call, such as a countdown expiry after a manual dismiss,
        // return before the dismiss listener runs again.
        if (visibility == View.GONE) return
        batterAnimationView.cancelAnimation()
        fireworksAnimationView.cancelAnimation()
        // The level images stay empty in the next session until the count reaches 10 again.
        levelImage.setImageDrawable(null)
        levelBackgroundImage.setImageDrawable(null)
        countView.setText("")
        dismissListener?.invoke()
        visibility = View.GONE
    }

    private fun setupTouchListener() {
        batterAnimationView.setOnTouchListener(this::handleTouch)
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only downTime is read from the copy, which is recycled at once. The message is
                // due at down time plus the long-press timeout on the uptime clock, so a shorter
                // hold never fires it.
                val eventCopy = MotionEvent.obtain(event)
                // Drops messages left from an earlier touch, so two repeat loops never run at
                // once.
                touchHandler.removeCallbacksAndMessages(null)
                touchHandler.sendEmptyMessageAtTime(
                    batterMessage, eventCopy.downTime + longPressTimeout.toLong()
                )
                eventCopy.recycle()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancels a pending long press or stops the repeat loop. A release before the
                // timeout counts as one tap hit; a release after a long press only resets the
                // flag.
                touchHandler.removeCallbacksAndMessages(null)
                if (longPressed) {
                    longPressed = false
                } else {
                    onBatterHit()
                }
            }
        }
        // Consuming every event keeps this view receiving the UP or CANCEL that ends the gesture.
        return true
    }

    private fun onBatterHit() {
        countdownView.startCountdown()
        sent = true
        // Makes the fireworks visible again when this check fails. The sent flag set above already
        // marks this hit for the next repeat callback.
        if (!fireworksAnimationView.isAnimating()) {
            fireworksAnimationView.visibility = View.VISIBLE
            fireworksAnimationView.playAnimation()
        }
        sendGiftListener?.invoke()
        // Example: a count of 9 becomes 10 here, so playLevelAnimation finds the first level
        // drawable; below 10 it finds none and returns.
        batterCount++
        countView.setText(String.format("×%d", batterCount))
        playLevelAnimation()
    }

    private fun playLevelAnimation() {
        // Counts under 10 have no level image, so no animation runs.
        val image = getGiftLevelContentImageDrawable() ?: return
        levelImage.setImageDrawable(image)
        levelBackgroundImage.setImageDrawable(image)
        val scaleX1 = ObjectAnimator.ofFloat(levelImage, View.SCALE_X, 1F, 0.9F)
            .setDuration(150)
        val scaleY1 = ObjectAnimator.ofFloat(levelImage, View.SCALE_Y, 1F, 0.9F)
            .setDuration(150)
        val scaleX2 = ObjectAnimator.ofFloat(levelImage, View.SCALE_X, 0.9F, 1F)
            .setDuration(150)
        val scaleY2 = ObjectAnimator.ofFloat(levelImage, View.SCALE_Y, 0.9F, 1F)
            .setDuration(150)
        val backgroundScaleX = ObjectAnimator.ofFloat(levelBackgroundImage, View.SCALE_X, 1F, 1.4F)
            .setDuration(150)
        val backgroundScaleY = ObjectAnimator.ofFloat(levelBackgroundImage, View.SCALE_Y, 1F, 1.4F)
            .setDuration(150)
        val backgroundAlpha = ObjectAnimator.ofFloat(levelBackgroundImage, View.ALPHA, 1F, 0F)
            .setDuration(150)
        val animator1 = AnimatorSet().apply {
            playTogether(scaleX2, scaleY2, backgroundScaleX, backgroundScaleY, backgroundAlpha)
        }
        val animator2 = AnimatorSet().apply {
            playTogether(scaleX1, scaleY1, backgroundScaleX, backgroundScaleY, backgroundAlpha)
        }
        // animator2 starts only after animator1 ends, so the whole pulse takes about 300 ms.
        AnimatorSet().apply {
            play(animator2).after(animator1)
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the repeat loop and any pending long-press message, so no hits or listener calls
        // come after detach.
        touchHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Maps the count to a cache slot by range. For example, 250 falls in 200..299 and uses slot 4.
     * The first lookup loads and stores the drawable, and later lookups reuse it; counts below 10
     * give null.
     */
    private fun getGiftLevelContentImageDrawable(): Drawable? = when (batterCount) {
        in 10..29 -> levelDrawables[0] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_1
        ).also { levelDrawables[0] = it }
        in 30..49 -> levelDrawables[1] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_2
        ).also { levelDrawables[1] = it }
        in 50..99 -> levelDrawables[2] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_3
        ).also { levelDrawables[2] = it }
        in 100..199 -> levelDrawables[3] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_4
        ).also { levelDrawables[3] = it }
        in 200..299 -> levelDrawables[4] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_5
        ).also { levelDrawables[4] = it }
        in 300..499 -> levelDrawables[5] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_6
        ).also { levelDrawables[5] = it }
        in 500..999 -> levelDrawables[6] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_7
        ).also { levelDrawables[6] = it }
        in 1000..1499 -> levelDrawables[7] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_8
        ).also { levelDrawables[7] = it }
        in 1500..1999 -> levelDrawables[8] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_9
        ).also { levelDrawables[8] = it }
        in 2000..2499 -> levelDrawables[9] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_10
        ).also { levelDrawables[9] = it }
        in 2500..2999 -> levelDrawables[10] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_11
        ).also { levelDrawables[10] = it }
        in 3000..3999 -> levelDrawables[11] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_12
        ).also { levelDrawables[11] = it }
        in 4000..4999 -> levelDrawables[12] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_13
        ).also { levelDrawables[12] = it }
        in 5000..Int.MAX_VALUE -> levelDrawables[13] ?: ContextCompat.getDrawable(
            context, R.drawable.pp_icon_gift_batter_14
        ).also { levelDrawables[13] = it }
        else -> null
    }

    @SuppressLint("HandlerLeak")
    private inner class TouchHandler(looper: Looper) : Handler(looper) {
        /**
         * Runs on the main looper, so long-press hits happen on the UI thread like tap hits.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                batterMessage -> {
                    // Setting longPressed before the first hit means the later release adds no tap
                    // hit. Each hit queues the next tick 150 ms later until UP, CANCEL, a new DOWN
                    // or detach clears the queue.
                    longPressed = true
                    onBatterHit()
                    sendEmptyMessageDelayed(repeatMessage, 150)
                }
                repeatMessage -> {
                    onBatterHit()
                    sendEmptyMessageDelayed(repeatMessage, 150)
                }
            }
        }
    }

    /**
     * Built on the main looper; its messages are only ever removed all together with a null token.
     */
    private val touchHandler = TouchHandler(Looper.getMainLooper())

    // Registered only so that this view handles clicks itself.
    private fun onViewClick(view: View) {
    }

}
