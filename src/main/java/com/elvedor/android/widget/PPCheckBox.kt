/*
 * Extends AppCompatCheckBox so the checked state can change without calling the listener.
 * setOnCheckedChangeListener keeps its own copy of the listener. When broadcast is false,
 * setCheckedSilently and toggleChecked detach the listener through super, change the state, and
 * reattach the saved copy. A listener must be registered through this class's setter to be
 * restored afterwards.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox

class PPCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : AppCompatCheckBox(context, attrs, defStyleAttr) {


    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }

    fun setCheckedSilently(checked: Boolean, broadcast: Boolean) {
        if (broadcast) {
            super.setChecked(checked)
        } else {
            // super is used so that the overridden setter does not overwrite checkedChangeListener
            // with null.
            super.setOnCheckedChangeListener(null)
            super.setChecked(checked)
            super.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    /**
     * Toggles the checked state; the listener is skipped when [broadcast] is false.
     */
    fun toggleChecked(broadcast: Boolean) {
        if (!broadcast) {
            super.setOnCheckedChangeListener(null)
            super.toggle()
            super.setOnCheckedChangeListener(checkedChangeListener)
        } else {
            super.toggle()
        }
    }
}
