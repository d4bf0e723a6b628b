/*
 * Builds a GradientDrawable from RoundButton attributes, giving it a fill, a state-dependent fill
 * or a gradient, plus a stroke and corner radii. The corners can be set one by one, set to a
 * single radius, or made automatic. create resolves every choice once, and the instance then keeps
 * only what later callbacks need. In automatic mode the radius becomes half the shorter side on
 * every bounds change. Before Lollipop, color-state lists are stored and resolved again in
 * onStateChange, and isStateful reports them; on later versions they go straight to
 * GradientDrawable.
 */
package com.elvedor.android.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import com.elvedor.android.R

/**
 *
 * 功能：圆角button 背景设置
 *
 */
class RoundButtonDrawable : GradientDrawable() {

    companion object {

        @JvmStatic
        fun create(context: Context, attrs: AttributeSet?, defStyleAttr: Int): RoundButtonDrawable {

            // No default style resource is given, so values come only from attrs and the theme
            // attribute defStyleAttr.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0)

            // indices into R.styleable.RoundButton
            val fillColorList = typedArray.getColorStateList(1)
            val strokeColorList = typedArray.getColorStateList(2)
            val strokeWidth = typedArray.getDimensionPixelSize(3, 0)
            var autoCornerRadius = typedArray.getBoolean(6, false)
            val cornerRadius = typedArray.getDimensionPixelSize(7, 0)
            val cornerRadiusTopLeft = typedArray.getDimensionPixelSize(10, 0)
            val cornerRadiusTopRight = typedArray.getDimensionPixelSize(11, 0)
            val cornerRadiusBottomLeft = typedArray.getDimensionPixelSize(8, 0)
            val cornerRadiusBottomRight = typedArray.getDimensionPixelSize(9, 0)
            val gradientStartColor = typedArray.getColor(12, 0)
            val gradientEndColor = typedArray.getColor(4, 0)
            val gradientMiddleColor = typedArray.getColor(1, 0)
            val gradientOrientation = typedArray.getInteger(5, 0)
            typedArray.recycle()

            val roundButtonDrawable = RoundButtonDrawable()
            // fill color or gradient color
            val shouldDrawGradient = gradientStartColor != 0 && gradientEndColor !=  0
            if (shouldDrawGradient) {
                val colors = if (gradientMiddleColor != 0) {
                    intArrayOf(gradientStartColor, gradientMiddleColor, gradientEndColor)
                } else {
                    intArrayOf(gradientStartColor, gradientEndColor)
                }
                roundButtonDrawable.setGradient(colors, gradientOrientation)
            } else {
                roundButtonDrawable.setFillColorList(fillColorList)
            }
            // stroke color
            roundButtonDrawable.setStrokeWithColorList(strokeWidth, strokeColorList)
            // round drawable shape
            val shouldUsePairsMethod = cornerRadiusTopLeft > 0
                    || cornerRadiusTopRight > 0
                    || cornerRadiusBottomLeft > 0
                    || cornerRadiusBottomRight > 0
            if (shouldUsePairsMethod) {
                // Bottom-right is passed before bottom-left to match the clockwise order of
                // cornerRadii.
                roundButtonDrawable.setCornerRadiusPairs(
                    cornerRadiusTopLeft.toFloat(),
                    cornerRadiusTopRight.toFloat(),
                    cornerRadiusBottomRight,
                    cornerRadiusBottomLeft
                )
                // Auto mode would overwrite the per-corner radii on the next bounds change, so it
                // is turned off here.
                autoCornerRadius = false
            } else {
                roundButtonDrawable.cornerRadius = cornerRadius.toFloat()
                // An explicit uniform radius wins. Example: auto true with a radius of 12px ends
                // with auto false and a fixed 12px.
                autoCornerRadius = autoCornerRadius && cornerRadius <= 0
            }

            roundButtonDrawable.setAutoCornerRadius(autoCornerRadius)

            return roundButtonDrawable
        }

    }

    private var strokeWidth: Int = 0
    /**
     * This defaults to true for instances not built by create, while create always sets it
     * explicitly.
     */
    private var autoCornerRadius = true

    /**
     * These two lists are set only on the pre-Lollipop path. Otherwise they stay null, and state
     * handling falls back to the superclass.
     */
    private var strokeColorList: ColorStateList? = null
    private var fillColorList: ColorStateList? = null

    /**
     * 设置填充色
     * @param color 颜色
     */
    fun setFillColorList(color: ColorStateList?) {
        if (isLollipopOrLater()) {
            super.setColor(color)
        } else {
            fillColorList = color
            setColor(color?.getColorForState(state, 0) ?: 0)
        }
    }

    /**
     * 设置边框颜色
     * @param width 边框大小
     * @param color 颜色
     */
    fun setStrokeWithColorList(width: Int, color: ColorStateList?) {
        if (isLollipopOrLater()) {
            super.setStroke(width, color)
        } else {
            strokeWidth = width
            strokeColorList = color
            setStroke(width, color?.getColorForState(state, 0) ?: 0)
        }
    }

    fun setGradient(colors: IntArray?, orientation: Int) {
        setColors(colors)
        // Values outside 1 to 4, including the attribute default 0, give LEFT_RIGHT.
        val mOrientation = when (orientation) {
            1 -> GradientDrawable.Orientation.LEFT_RIGHT
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.TOP_BOTTOM
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        setOrientation(mOrientation)
    }

    private fun isLollipopOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    fun setCornerRadiusPairs(topLeft: Float, topRight: Float, bottomRight: Int, bottomLeft: Int) {
        // cornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each pair is equal, which gives circular corners.
        val radii = FloatArray(8)
        radii[0] = topLeft
        radii[1] = radii[0]
        radii[2] = topRight
        radii[3] = radii[2]
        radii[4] = bottomRight.toFloat()
        radii[5] = radii[4]
        radii[6] = bottomLeft.toFloat()
        radii[7] = radii[6]
        cornerRadii = radii
    }

    fun setAutoCornerRadius(auto: Boolean) {
        // The flag is read only in onBoundsChange, so a change takes effect at the next bounds
        // change rather than at once.
        autoCornerRadius = auto
    }

    override fun onStateChange(stateSet: IntArray): Boolean {
        // Whenever a stored list exists, this returns true so the framework redraws after the
        // state change.
        var used = super.onStateChange(stateSet)
        if (fillColorList != null) {
            setColor(fillColorList!!.getColorForState(stateSet, 0))
            used = true
        }
        if (strokeColorList != null) {
            val strokeColor = strokeColorList!!.getColorForState(stateSet, 0)
            setStroke(strokeWidth, strokeColor)
            used = true
        }
        return used
    }

    override fun isStateful(): Boolean {
        return (fillColorList != null && fillColorList!!.isStateful())
                || (strokeColorList != null && strokeColorList!!.isStateful())
                || super.isStateful()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (autoCornerRadius) {
            // Integer division halves the shorter side. Example: bounds of 200x61 give a radius of
            // 30, which makes a pill shape.
            setCornerRadius((Math.min(bounds.width(), bounds.height()) / 2).toFloat())
        }
    }




}
