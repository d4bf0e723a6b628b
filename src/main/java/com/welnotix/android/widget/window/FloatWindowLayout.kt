/*
 * A RelativeLayout whose children can be dragged with ViewDragHelper and, on release, slide to the
 * nearer left or right edge. onInterceptTouchEvent finds the child under a down event and captures
 * it once vertical movement adds up to 8 pixels. onTouchEvent feeds every event to the helper, and
 * computeScroll advances its settling animation. DragCallback clamps positions to the size
 * recorded in onSizeChanged and rewrites the dragged child's margins and alignment rules on each
 * move. It also reports state, position and edge changes to the optional OnSlideListener.
 */
package com.welnotix.android.widget.window

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.customview.widget.ViewDragHelper

class FloatWindowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var layoutWidth = 0
    private var layoutHeight = 0
    /**
     * Sums movement since the last down, with upward movement counted as positive; lastTouchY
     * advances only while the sum is below the capture threshold.
     */
    private var accumulatedDragY = 0f
    private var lastTouchY = 0f
    private var touchingChild = false
    private var touchedChild: View? = null
    private var offsetY = 0
    private var offsetX = 0
    private val tag: String = "FloatWindowLayout"
    private var touchSlop: Int
    private var dragHelper: ViewDragHelper

    fun getTAG(): String {
        return tag
    }

    fun getSlideListener(): OnSlideListener? {
        return slideListener
    }

    fun setSlideListener(slideListener: OnSlideListener?) {
        this.slideListener = slideListener
    }

    /**
     * Optional; every callback below uses a safe call, so a null listener only skips the reports.
     */
    private var slideListener: OnSlideListener? = null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        dragHelper = ViewDragHelper.create(this, DragCallback())
    }

    /**
     * On down, a hit child makes the parent stop intercepting, so a scrolling parent does not take
     * the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val y: Float = ev.y
        val x: Float = ev.x
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchedChild = findChildAt(x.toInt(), y.toInt())
                if (touchedChild != null) {
                    touchingChild = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else {
                    touchingChild = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                accumulatedDragY = 0f
                lastTouchY = y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> {
                val dy = lastTouchY - y
                accumulatedDragY += dy
                // Example: down at y 300, then moves to 295 and 292 give sums of 5 and 8, so the
                // second move captures. Because of abs, downward movement counts the same way.
                if (touchedChild != null && Math.abs(accumulatedDragY) >= 8) {
                    // The id of the event's first pointer is the one tracked by the helper.
                    captureView(touchedChild!!, ev.getPointerId(0))
                    return true
                } else {
                    lastTouchY = y
                }
            }
            // A plain ACTION_UP leaves these fields as they are; the next ACTION_DOWN overwrites
            // them.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                accumulatedDragY = 0f
                touchedChild = null
                touchingChild = false
            }
        }
        // Without the manual capture, the helper's own check decides; because tryCaptureView
        // accepts any child, it can still start a drag.
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper sees every event first; returning true while a child is under the finger
        // keeps the rest of the gesture coming here.
        dragHelper.processTouchEvent(event)
        val childAt = findChildAt(event.x.toInt(), event.y.toInt())
        return if (childAt != null) {
            true
        } else super.onTouchEvent(event)
    }

    /**
     * The clamps and release targets read these values; both stay 0 until the first size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutWidth = w
        layoutHeight = h
    }


    /**
     * Hit test on the children's current bounds with inclusive edges; it returns the first match
     * by index, which is the lowest-drawn child when children overlap.
     */
    private fun findChildAt(x: Int, y: Int): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x >= child.left && x <= child.right && y >= child.top && y <= child.bottom) {
                return child
            }
        }
        return null
    }

    override fun computeScroll() {
        super.computeScroll()
        // While the helper settles a released child, each frame moves it a step and invalidates to
        // request the next frame, until the target is reached.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * Starts a drag of the given child directly, bypassing tryCaptureView.
     */
    fun captureView(view: View, pointerId: Int) {
        dragHelper.captureChildView(view, pointerId)
    }

    /**
     * State values are ViewDragHelper's STATE_IDLE, STATE_DRAGGING and STATE_SETTLING.
     */
    interface OnSlideListener {

    /*
    * STATE_IDLE   : 0
    * STATE_DRAGGING  拖动 : 1
    * STATE_SETTLING  滑翔 :2
    * */
        fun onStateChanged(state: Int)
        /*
    *   left top  当前的顶点位置
    *
    *   dx dy  本次移动的距离
    */
        fun onPositionChanged(left :Int,top :Int,dx:Int,dy:Int)
        /*
    *  边界有两种  左（true）右侧（false）边
    */
        fun onSlideEdge(left :Boolean)

    }

    /**
     * Inner, so the callbacks can read layoutWidth, layoutHeight, dragHelper and slideListener of
     * the enclosing layout.
     */
    inner class DragCallback : ViewDragHelper.Callback() {
        //判断是否捕获 进入 drag
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            Log.i(getTAG(), "tryCaptureView:" + child.javaClass.simpleName + "    " + pointerId)
            // Every child is accepted, whatever the pointer.
            return true
        }

        // 状态改变发生
        override fun onViewDragStateChanged(state: Int) {
            Log.i(getTAG(), "onViewDragStateChanged:" + state + "  " + stateName(state))
            super.onViewDragStateChanged(state)
            slideListener?.onStateChanged(state)
        }
        //位置改变时
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            Log.i(getTAG(), "onViewPositionChanged:" + changedView.javaClass.simpleName + "  left:" + left + "   top:" + top + "  dx:" + dx + "  dy:" + dy)
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            slideListener?.onPositionChanged(left,top,dx,dy)
            offsetY += dy
            offsetX += dx
            // Both alignment rules are cleared, then at most one is re-added. Example: layoutWidth
            // 1080 and child width 200: left 0 or less aligns the child left, left 880 or more
            // aligns it right, and left 400 sets margins (400, top).
            val layoutParams = changedView.getLayoutParams() as LayoutParams
            layoutParams.addRule(ALIGN_PARENT_RIGHT, 0)
            layoutParams.addRule(ALIGN_PARENT_LEFT, 0)
            if (left <= 0) {
                layoutParams.setMargins(0, top, 0, 0)
                layoutParams.addRule(ALIGN_PARENT_LEFT)
            } else if (left >= layoutWidth - changedView.width) {
                layoutParams.setMargins(0, top, 0, 0)
                layoutParams.addRule(ALIGN_PARENT_RIGHT)
            } else {
                layoutParams.setMargins(left, top, 0, 0)
            }
            // Setting the params requests a layout, so the child's place comes from these margins
            // and rules rather than only the helper's offsets.
            changedView.setLayoutParams(layoutParams)
        }

        // 捕获时
        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            Log.i(getTAG(), "onViewCaptured:" + capturedChild.javaClass.simpleName + "    " + activePointerId)
            super.onViewCaptured(capturedChild, activePointerId)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            Log.i(getTAG(), "onViewReleased:" + releasedChild.javaClass.simpleName + "    xvel:" + xvel + "  yvel:" + yvel)
            super.onViewReleased(releasedChild, xvel, yvel)
            // Velocity is ignored. Example: layoutWidth 1080 and width 200 give a threshold of 540
            // − 100 = 440; left ≥ 440 settles at 880 and reports the right edge (false), while
            // anything less settles at 0 and reports the left edge (true). Top is kept.
            if (releasedChild.left >= layoutWidth / 2 - releasedChild.width / 2) {
                dragHelper.settleCapturedViewAt(layoutWidth - releasedChild.width, releasedChild.top)
                slideListener?.onSlideEdge(false)
            } else {
                dragHelper.settleCapturedViewAt(0, releasedChild.top)
                slideListener?.onSlideEdge(true)

            }
            // Starts the computeScroll loop that drives the settling.
            invalidate()
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            Log.i(getTAG(), "clampViewPositionVertical:" + child.javaClass.simpleName + "    top:" + top + "  dy:" + dy)
            // Keeps the child within 0 to layoutHeight − child.height; with height 1920 and a
            // 200-high child, top 1800 becomes 1720.
            return if (top <= 0) 0 else if (top >= layoutHeight - child.height) layoutHeight - child.height else top
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            Log.i(getTAG(), "clampViewPositionHorizontal:" + child.javaClass.simpleName + "    left:" + left + "  dx:" + dx)
            return if (left <= 0) 0 else if (left >= layoutWidth - child.width) layoutWidth - child.width else left
        }

        /**
         * Used only for log text; unknown states give "NONE".
         */
        fun stateName(state: Int): String {
            return when (state) {
                ViewDragHelper.STATE_IDLE->"STATE_IDLE"
                ViewDragHelper.STATE_DRAGGING->"STATE_DRAGGING"
                ViewDragHelper.STATE_SETTLING->"STATE_SETTLING"
                else->"NONE"
            }
        }

    }
}
