/*
 * Shows one intimacy number. It inflates its layout into a vertical, horizontally centred linear
 * layout and writes each value into its text view.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elvedor.android.databinding.LayoutEngagementIntimateBinding

class EngagementIntimacyValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = LayoutEngagementIntimateBinding.inflate(LayoutInflater.from(context), this)
    private var cachedValue:Int = -1

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Writes the plain decimal value, with no grouping or unit.
     */
    fun setIntimateValue(value:Long){
        binding.tvQinimidu.text = "$value"
    }

}
