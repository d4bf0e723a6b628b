/*
 * Lets the layout be dragged inside its parent by setting its own x and y. A down event records
 * the raw screen position and the current x/y. Once the finger moves past the touch slop on either
 * axis, the touch becomes a drag. From then on, intercept claims the gesture from children, and
 * each move places the view at the start point plus the raw offset, clamped to the parent. Lifting
 * without having dragged calls the custom click listener.
 */
package com.elvedor.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A floating entry the user can drag within its parent. A touch that moves less than the touch
 * slop counts as a tap and calls the custom click listener; a drag never does.
 */
class DragFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private var customClickListener: (() -> Unit)? = null

    fun setCustomClickListener(listener: () -> Unit) {
        customClickListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Children keep their own taps; once the finger moves past the slop the drag is ours.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (movedPastSlop(ev)) dragging = true
        }
        // Returning true on the first move past the slop takes the gesture from the child, which
        // receives ACTION_CANCEL, and later events come to onTouchEvent.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Down arrives here when no child takes it, so startTouch runs again and the drag
            // starts from the same state.
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedPastSlop(event)) dragging = true
                if (dragging) moveTo(event)
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) customClickListener?.invoke()
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Always true, so the layout keeps receiving the rest of any gesture that reaches it, even
        // over areas with no clickable child.
        return true
    }

    private fun startTouch(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        startX = x
        startY = y
        dragging = false
    }

    private fun movedPastSlop(event: MotionEvent): Boolean {
        // Raw screen coordinates are used because they don't shift as the view moves; event.x
        // would change with every move.
        return Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop
    }

    private fun moveTo(event: MotionEvent) {
        val parentView = parent as? View
        var newX = startX + event.rawX - downRawX
        var newY = startY + event.rawY - downRawY
        if (parentView != null) {
            // Keeps the view fully inside the parent: with a parent 1080 wide and a view 200 wide,
            // x stays in 0..880. A view wider than its parent is pinned at 0.
            newX = newX.coerceIn(0f, Math.max(0, parentView.width - width).toFloat())
            newY = newY.coerceIn(0f, Math.max(0, parentView.height - height).toFloat())
        }
        x = newX
        y = newY
    }
}
