package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A click on the phone field opens the keyboard on it.
 */
object ClickListenerImpl : View.OnClickListener {
    override fun onClick(v: View) {
        v.requestFocus()
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(v, 0)
    }
}
