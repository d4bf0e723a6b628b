/*
 * Builds this ShapeableImageView's shape from RoundImageView attributes: the circle type uses the
 * circle overlay style, and any other type gives four corners, each from its own attribute or the
 * shared default size.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.elvedor.android.R

open class ShapeableRoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ShapeableImageView(context, attrs) {

    private val circleType = 0
    private val roundType = 1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundImageView).apply {
            val shapeType = getInt(5, circleType)
            val defaultSize = getDimensionPixelSize(2, 0)
            // -1 marks a corner attribute as absent; an explicit 0 stays 0 because only negative
            // values fall back. With default size 8 px and top-left 16 px, corners become 16, 8,
            // 8, 8.
            val topLeft = getDimensionPixelSize(3, -1)
            val topRight = getDimensionPixelSize(4, -1)
            val bottomRight = getDimensionPixelSize(
                1,
                -1
            )
            val bottomLeft = getDimensionPixelSize(
                0,
                -1
            )
            recycle()
            val shapeAppearanceModel = if (shapeType == circleType) ShapeAppearanceModel
                .builder(context, R.style.ShapeAppearanceOverlay_App_Circle, 0).build()
            else ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(topLeft.resolveCornerSize(defaultSize))
                .setTopRightCornerSize(topRight.resolveCornerSize(defaultSize))
                .setBottomLeftCornerSize(bottomLeft.resolveCornerSize(defaultSize))
                .setBottomRightCornerSize(bottomRight.resolveCornerSize(defaultSize))
                .build()
            // The label is needed because the local val of the same name shadows the view's
            // property inside apply.
            this@ShapeableRoundImageView.shapeAppearanceModel = shapeAppearanceModel
        }
    }

    // A negative corner size falls back to the shared radius
    private fun Int.resolveCornerSize(defaultSize: Int): Float =
        if (this < 0) defaultSize.toFloat() else this.toFloat()
}
