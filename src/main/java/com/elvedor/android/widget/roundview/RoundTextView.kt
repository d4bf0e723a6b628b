package com.elvedor.android.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 * 功能：圆角TextView
 *
 */
class RoundTextView : AppCompatTextView {

    /**
     * Each constructor builds the background after super(), from the same attrs and defStyleAttr.
     * The no-attrs form gets every default.
     */
    constructor(context: Context) : super(context) {
        applyRoundBackground(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyRoundBackground(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyRoundBackground(context, attrs, defStyleAttr)
    }

    private fun applyRoundBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val roundButtonDrawable = RoundButtonDrawable.create(context, attrs, defStyleAttr)
        RoundViewUtils.applyBackground(this, roundButtonDrawable)
    }
}
