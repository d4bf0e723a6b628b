/*
 * Touch listener that stops the scroll view from intercepting touches while a finger moves, and
 * lifts that block on up or cancel. It returns false so the touched view still handles the event.
 */
package com.welnotix.android.activity

import android.view.MotionEvent
import android.view.View
import com.welnotix.android.widget.common.SmartScrollView

class UserZoneTouchListener(private val scrollView: SmartScrollView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> scrollView.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> scrollView.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
