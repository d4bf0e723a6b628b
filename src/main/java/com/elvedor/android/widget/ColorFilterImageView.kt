package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * A rounded image that darkens while pressed, so a tapped picture in the grid shows it.
 */
class ColorFilterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (isPressed) setColorFilter(Color.argb(0x33, 0, 0, 0)) else clearColorFilter()
    }
}
