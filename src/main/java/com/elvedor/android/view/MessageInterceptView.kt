/*
 * Wraps a single ViewPager2 and decides on each touch-down whether the pager may swipe, so the
 * first page's PPChatFragment can claim the gesture. onFinishInflate records the pager.
 * onInterceptTouchEvent turns off pager input when shouldInterceptTouch says so and turns it back
 * on at up or cancel, while still returning the FrameLayout result.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.fragment.PPChatFragment

class MessageInterceptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var viewPager: ViewPager2? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The pager is recorded only when it is the sole child. Otherwise viewPager stays null and
        // touches pass through unchanged.
        if (childCount != 1) {
            return
        }

        val child = getChildAt(0)
        if (child is ViewPager2) {
            viewPager = child
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return true
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            viewPager?.setUserInputEnabled(!shouldInterceptTouch(ev))
        } else if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            viewPager?.setUserInputEnabled(true)
        }

        return super.onInterceptTouchEvent(ev)
    }

    private fun shouldInterceptTouch(event: MotionEvent): Boolean {
        val viewPager = this.viewPager ?: return false
        // Swiping can be blocked only on page 0, and only when a PPMainAdapter holds a
        // PPChatFragment there. Every other case returns false.
        if (viewPager.currentItem != 0) {
            return false
        }

        val adapter = viewPager.adapter ?: return false
        if (adapter is PPMainAdapter) {
            val firstFragment = adapter.data.getOrNull(0)
            if (firstFragment is PPChatFragment) {
                return firstFragment.checkInterceptTouch(event)
            }
        }

        return false
    }

}
