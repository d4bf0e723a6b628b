/*
 * Renders a compact pill showing sex as a coloured icon and text colour, next to whatever age text
 * is set.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class SexAgeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : TextView(context, attributeSet, defStyle) {

    init {
        // Padding is 2 on the left and 5 on the right, in DisplayUtils.autoSizeInt units; the
        // white colour set here lasts only until setSex sets its own.
        setPadding(DisplayUtils.autoSizeInt(2), 0, DisplayUtils.autoSizeInt(5), 0)
        includeFontPadding = false
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
        gravity = Gravity.CENTER
        compoundDrawablePadding = DisplayUtils.autoSizeInt(4)
    }

    /**
     * Only 0 picks the pink girl style with isSelected false; any other value, including null,
     * picks the blue boy style with isSelected true.
     */
    fun setSex(sex: Int?) {
        val drawable = if (sex == 0) {
            isSelected = false
            setTextColor(Color.parseColor("#FF75AE"))
            ContextCompat.getDrawable(context, R.drawable.icon_pp_girl_new)
        } else {
            isSelected = true
            setTextColor(Color.parseColor("#44B0FF"))
            ContextCompat.getDrawable(context, R.drawable.icon_pp_boy_new)
        }
        setBackground(ContextCompat.getDrawable(context, R.drawable.select_personal_gender_bg))
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * A null argument is rendered by the string template as the text "null". The Int overload
     * behaves the same way.
     */
    fun setAge(birthday: String?) {
        text = "${birthday}"
    }
    fun setAge(birthday: Int?) {
        text = "${birthday}"
    }
}
