package com.welnotix.android.widget.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.elvedor.android.widget.ShapeableRoundImageView

/**
 * The round/circle image view of the layouts: its shape comes from the RoundImageView attributes,
 * read by ShapeableRoundImageView. The border is the shape's stroke.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ShapeableRoundImageView(context, attrs) {

    fun setBorderWidth(width: Int) {
        strokeWidth = width.toFloat()
    }

    fun setBorderColor(color: ColorStateList?) {
        strokeColor = color
    }
}
