/*
 * A ConstraintLayout that, during init, builds a RoundButtonDrawable from its RoundButton
 * attributes and default style and hands it to RoundViewUtils.applyBackground. The @JvmOverloads
 * constructor covers all three View constructor forms, and each runs that init.
 */
package com.elvedor.android.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 *
 * 功能：圆角ConstraintLayout
 *
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        applyRoundBackground(context, attrs, defStyleAttr)
    }

    private fun applyRoundBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val roundButtonDrawable = RoundButtonDrawable.create(context, attrs, defStyleAttr)
        RoundViewUtils.applyBackground(this, roundButtonDrawable)
    }
}
