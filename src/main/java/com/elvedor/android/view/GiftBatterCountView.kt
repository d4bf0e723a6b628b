/*
 * Shows a gift combo count as two stacked copies of the number, a solid base set slightly lower
 * under a gradient copy, and plays a short burst on every update. Each setText call updates both
 * copies and adds a throwaway third view that grows, fades and removes itself, so rapid calls can
 * overlap several bursts.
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
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.TypefaceUtils

/**
 * 礼物数字,设置文字时播放放大淡出动画
 */

class GiftBatterCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    //渐变色的textview
    private val gradientText: TextView = TextView(context)
    /**
     * Solid copy, laid out 2dp lower than the gradient copy, so its bottom edge shows below it.
     */
    private val baseText: TextView = TextView(context)

    init {
        baseText.typeface = TypefaceUtils.getCombatPower()
        baseText.textSize = 33f
        baseText.setTextColor(Color.parseColor("#A80054"))
        addView(baseText, LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
            topMargin = DisplayUtils.dpToPx(2)
        })

        this.gradientText.typeface = TypefaceUtils.getCombatPower()
        this.gradientText.textSize = 33f
        // Vertical gradient spanning one line height and repeating per line; lineHeight is read
        // after textSize is set, so the span matches the 33sp text.
        val gradientTextShader = LinearGradient(0f,
            0f,
            0f,
            gradientText.lineHeight.toFloat(),
            Color.parseColor("#FF5786"),
            Color.parseColor("#FF2274"),
            Shader.TileMode.REPEAT)
        this.gradientText.paint.shader = gradientTextShader
        addView(this.gradientText, LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
        })
    }

    fun setText(text: String) {
        baseText.text = text
        gradientText.text = text
        showFloatingText(text)
    }

    /**
     * Each call makes its own view, so bursts from consecutive updates run independently. The view
     * scales from 1 to 1.35 and fades to transparent over 150 ms, then is removed in
     * onAnimationEnd so finished views do not pile up.
     */
    private fun showFloatingText(string: String) {
        val newTextView = TextView(context)
        newTextView.typeface = TypefaceUtils.getCombatPower()
        newTextView.textSize = 33f
        val gradientTextShader = LinearGradient(0f,
            0f,
            0f,
            newTextView.lineHeight.toFloat(),
            Color.parseColor("#FF5786"),
            Color.parseColor("#FF2274"),
            Shader.TileMode.REPEAT)
        newTextView.paint.shader = gradientTextShader
        addView(newTextView, LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
        })
        newTextView.text = string
        val xAnim = ObjectAnimator.ofFloat(newTextView, View.SCALE_X, 1f, 1.35f)
        val yAnim = ObjectAnimator.ofFloat(newTextView, View.SCALE_Y, 1f, 1.35f)
        val alphaAnim = ObjectAnimator.ofFloat(newTextView, View.ALPHA, 1f, 0f)
        AnimatorSet().apply {
            duration = 150L
            playTogether(xAnim, yAnim, alphaAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    removeView(newTextView)
                }
            })
            start()
        }
    }

}
