/*
 * Adds a switch to LinearLayout, read and written through the interceptTouchEvent property. While
 * it is true, onInterceptTouchEvent claims the touch stream and the children stop receiving
 * events; while it is false, LinearLayout's own interception rule decides.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private var intercept = false

    var interceptTouchEvent: Boolean
        get() = intercept
        set(intercept) {
            this.intercept = intercept
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (intercept) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

}
