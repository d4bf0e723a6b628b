/*
 * Acts as a ConstraintLayout that can be switched to take touch events away from its children.
 * While the flag is true, onInterceptTouchEvent returns true, so events go to this layout's own
 * onTouchEvent. While it is false, ConstraintLayout's normal decision applies.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    private var intercept = false

    fun getInterceptTouchEvent(): Boolean {
        return intercept
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (intercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
