/*
 * Makes a TextureView whose content is clipped to a rounded rectangle, with the radius read from
 * the RoundTextureView styleable attributes.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import com.elvedor.android.R

class RoundTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {

    private var cornerRadius: Float

    init {
        var array = context.obtainStyledAttributes(attrs,R.styleable.RoundTextureView)
        // Reads index 0 of the styleable array as a pixel size; a missing attribute gives 0, which
        // skips the rounding below.
        cornerRadius = array.getDimensionPixelSize(0,0).toFloat()
        array.recycle()
        if (cornerRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null && outline != null) {
                        // Uses the measured size, so the rectangle follows the laid-out view; for
                        // example, a 200x100 view with radius 16 gets a 200x100 rect with 16px
                        // corners.
                        outline.setRoundRect(
                            Rect(
                                0, 0,
                                view.measuredWidth, view.measuredHeight
                            ),
                            cornerRadius
                        )
                    }
                }
            }
            // Without this flag the outline would only shape the shadow, and drawing would not be
            // clipped.
            clipToOutline = true
        }
    }
}
