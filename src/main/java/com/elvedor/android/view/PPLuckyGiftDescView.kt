/*
 * A rounded text pill with fixed lucky-gift promo text on a left-to-right blue-to-purple gradient.
 * Sizes and the corner radius are scaled through DisplayUtils. attachToLayout adds it
 * right-aligned to a FrameLayout once, and detachFromParent removes it from whatever parent holds
 * it.
 */
package com.elvedor.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welnotix.android.framework.utils.DisplayUtils

@SuppressLint("SetTextI18n")
class PPLuckyGiftDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {


    init {
        text = "送幸运礼物，单次最高可返500倍柠檬"
        textSize = 12f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val shape = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#67BFFF"), Color.parseColor("#EB59FF"))
        ).apply {
            cornerRadius =
                DisplayUtils.autoSizeFloat(8f)
        }
        background = shape
    }

    fun attachToLayout(container: FrameLayout?){
        if (container == null) return
        // Skips the add when the view already has a parent, so repeated calls never add it twice.
        if (this.parent == null) {
            val layoutParams = FrameLayout.LayoutParams(
                DisplayUtils.autoSizeInt(220),
                DisplayUtils.autoSizeInt(26)
            ).apply {
                // Only the horizontal gravity is set, so the pill sits at the right edge.
                gravity = Gravity.RIGHT
            }
            container.addView(this, layoutParams)
        }
    }
    fun detachFromParent() {
        // Assumes the parent is a ViewGroup, and does nothing when the view is not attached.
        this.parent?.let { (it as ViewGroup).removeView(this) }
    }

}
