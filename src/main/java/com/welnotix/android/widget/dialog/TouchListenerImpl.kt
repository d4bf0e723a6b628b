package com.welnotix.android.widget.dialog

import android.view.MotionEvent
import android.view.View

/**
 * A touch on the phone field gives it the focus; the field still handles the touch itself.
 */
object TouchListenerImpl : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            v.requestFocus()
        }
        return false
    }
}
