/*
 * A TextView for numbers that spreads its letters by 0.05 em on Lollipop and newer and swaps any
 * typeface passed to setTypeface for TypefaceUtils.getDinProBold().
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView

import com.welnotix.android.framework.utils.TypefaceUtils

class DinProBoldNumTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        // The letterSpacing property exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = 0.05f
        }
    }

    // Always forces the DIN Pro Bold typeface, whatever is passed in
    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(TypefaceUtils.getDinProBold())
    }
}
