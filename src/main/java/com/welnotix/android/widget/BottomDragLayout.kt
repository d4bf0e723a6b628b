/*
 * Lets the user drag the single child view out of this layout. Dragging is allowed only in the
 * directions in a configurable list. During a MOVE, onInterceptTouchEvent works out the gesture
 * direction from the finger deltas. It finds the view under the finger and takes over the gesture
 * when that view can no longer scroll the same way. It then hands the content to a ViewDragHelper,
 * whose callback copies each position change into the child's margins. On release, the content
 * settles past the edge or back to the origin. Nested scroll callbacks start the same drag when a
 * nested scrolling child reports unconsumed scroll.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.PointF
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager

import com.welnotix.android.sdk.lib.util.LogUtils

/**
 * Must hold exactly one child; onFinishInflate and addView(View) throw otherwise. Acts as a
 * vertical nested-scroll parent so a nested scrolling child at its edge can pass the drag on.
 */
class BottomDragLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {
    companion object {
        /**
         * Direction codes shared by mCurrentDragOritation, mCanDragOritionList and
         * setDragOritation.
         */
        val ORIENTATION_UP = 0
        val ORIENTATION_DOWN = 1
        val ORIENTATION_LEFT = 2
        val ORIENTATION_RIGHT = 3
    }
    val TAG = "DragRelativeLayout"
    var mMoveSlopPrecent = 0.3f//滑动超过0.3代表完成滑动，需要执行监听的回调或者其它操作
    var slideListener: OnSlideListener? = null
    /**
     * Child at index 0, cached together with its original margins by getContentViewAttr. Any
     * method that touches it before a child exists fails on this lateinit.
     */
    private lateinit var mContentView: View
    /**
     * Width and height come from onSizeChanged; onViewReleased uses them as release thresholds and
     * settle targets.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Pointer id handed to captureChildView, so the helper follows the finger that caused the
     * capture.
     */
    private var mActivePointerId: Int = 0
    /**
     * Latest event seen by dispatchTouchEvent; its eventTime stamps the ACTION_DOWN synthesised in
     * onNestedScroll.
     */
    private var mLastEvent: MotionEvent? = null
    /**
     * Running sums of the dx/dy reported by onViewPositionChanged; they are written into the
     * content margins.
     */
    private var mVerticalOffset: Int = 0
    private var mHorizontalOffset: Int = 0
    /**
     * Original margins of the content view, restored by resetContentPosition.
     */
    private var mContentTopMargin: Int = 0//上下左右边距
    private var mContentLeftMargin: Int = 0
    private var mContentRightMargin: Int = 0
    private var mContentBottomMargin: Int = 0
    /**
     * Mirrors ViewDragHelper's state through onViewDragStateChanged; position changes are applied
     * only while it is not idle.
     */
    private var mDragState: Int = 0//拖动状态
    /**
     * Average position of the pointers that are down, computed in dispatchTouchEvent; used as the
     * coordinates of the synthetic ACTION_DOWN.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f
    private var mTouchSlop: Int = 0
    //    实际上此处可以定义范围，即只能向左或者向右拖动，不能其它方向
    private var mCurrentDragOritation: Int = ORIENTATION_DOWN
    /**
     * Allowed drag directions; only DOWN by default. An empty list blocks every drag.
     */
    private var mCanDragOritionList = mutableListOf<Int>(ORIENTATION_DOWN)
    /**
     * Movement summed since ACTION_DOWN, in "last minus current" form, and compared with
     * mTouchSlop. It is reset on CANCEL and POINTER_UP.
     */
    private var mTotalDy: Float = 0.toFloat()
    private var mTotalDx: Float = 0.toFloat()
    var mLastMotionY: Float = 0.toFloat()
    var mLastMotionX: Float = 0.toFloat()
    private var mDragHelper: ViewDragHelper
    init {
        val vc = ViewConfiguration.get(context)
        mTouchSlop = vc.scaledTouchSlop
        mDragHelper = ViewDragHelper.create(this, DragCallback())
    }

    //    实际设定只有一个范围
    fun setDragOritation(oritation: Int) {
        if (mCanDragOritionList.contains(oritation) && mCanDragOritionList.size == 1) {
            return
        }
        clearCanDragOrientations()
        addCanDragOrientation(oritation)
    }

    fun addCanDragOrientation(orientation: Int) {
        if (!mCanDragOritionList.contains(orientation)) {
            mCanDragOritionList.add(orientation)
        }
    }

    fun clearCanDragOrientations() {
        mCanDragOritionList.clear()
    }

    /**
     * Caches the child and its margins. The cast assumes the child carries
     * RelativeLayout.LayoutParams, which children of this RelativeLayout get by default.
     */
    private fun getContentViewAttr() {
        mContentView = getChildAt(0)
        mContentTopMargin = (mContentView.layoutParams as LayoutParams).topMargin
        mContentBottomMargin = (mContentView.layoutParams as LayoutParams).bottomMargin
        mContentLeftMargin = (mContentView.layoutParams as LayoutParams).leftMargin
        mContentRightMargin = (mContentView.layoutParams as LayoutParams).rightMargin
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (this.childCount != 1) {
            throw IllegalStateException("只能有一个子view")
        }
        getContentViewAttr()
    }

    override fun addView(child: View?) {
        if (childCount > 0) throw IllegalStateException("只能有一个子view")
        super.addView(child)
        getContentViewAttr()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    /**
     * Records the event and the mean pointer position, then lets RelativeLayout dispatch it. On
     * ACTION_POINTER_UP the lifting pointer is left out. For example, pointers at x=100 and x=300
     * average to 200, but if the second one is lifting the result is 100 over a divisor of 1.
     * POINTER_UP always has at least two pointers, so the divisor is never zero.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.i(TAG, "dispatchTouchEvent:" + getActionName(ev.action))
        mLastEvent = ev
        var avgX = 0f
        var avgY = 0f
        val skipIndex = if (ev.actionMasked == MotionEvent.ACTION_POINTER_UP) ev.actionIndex else -1
        val count = ev.pointerCount
        for (i in 0 until count) {
            if (skipIndex == i) continue
            avgX += ev.getX(i)
            avgY += ev.getY(i)
        }
        val div = if (skipIndex == -1) count.toFloat() else (count - 1).toFloat()
        mTouchY = avgY / div
        mTouchX = avgX / div

        // Any exception thrown during dispatch is printed and the event is reported as not
        // handled, rather than being thrown on.
        return try {
            super.dispatchTouchEvent(ev) //方法决定是否拦截向父类传递
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Chooses the direction from the latest step and checks the slop against the accumulated
     * totals. On a match it intercepts only when the touched view cannot scroll further that way.
     * When no decision is made, ViewDragHelper's own intercept answer is returned, which also lets
     * the helper track DOWN and MOVE.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        val actionIndex = ev.actionIndex
        val y = ev.y
        val x = ev.x
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mTotalDy = 0f
                mTotalDx = 0f
                mLastMotionY = y
                mLastMotionX = x
                mActivePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> {
                mActivePointerId = ev.getPointerId(actionIndex)
                // Deltas are last minus current, so a finger moving down from y=100 to y=130 gives
                // dy=-30, which selects ORIENTATION_DOWN.
                val dy = mLastMotionY - y
                val dx = mLastMotionX - x
                mTotalDy += dy
                mTotalDx += dx
                Log.i(TAG, "distance:" + getActionName(ev.getAction()) + "    dy:" + dy + "   dx:" + dx + "  x:" + x + "   y:" + y)
                val adx = Math.abs(dx)
                val ady = Math.abs(dy)
                // The axis with the larger step in this single event wins; a tie goes to the
                // vertical branch.
                if (adx > ady) {
                    if (dx < 0) {
                        Log.i(TAG, "横向滑动   向右滑动")
                        mCurrentDragOritation = ORIENTATION_RIGHT
                    } else {
                        Log.i(TAG, "横向滑动   向左滑动")
                        mCurrentDragOritation = ORIENTATION_LEFT
                    }
                } else {
                    if (dy < 0) {
                        Log.i(TAG, "竖向滑动   向下滑动")
                        mCurrentDragOritation = ORIENTATION_DOWN
                    } else {
                        Log.i(TAG, "竖向滑动   向上滑动")
                        mCurrentDragOritation = ORIENTATION_UP
                    }
                }
                Log.i(TAG, "absDx >= mTouchSlop || absDy >= mTouchSlop:" + (adx >= mTouchSlop || ady >= mTouchSlop))
                if (Math.abs(mTotalDx) >= mTouchSlop || Math.abs(mTotalDy) >= mTouchSlop) {
                    // 滑动中
                    Log.i(TAG, "mCanDragOritionList.contains(mCurrentDragOritation):" + mCanDragOritionList.contains(mCurrentDragOritation))
                    if (mCanDragOritionList.contains(mCurrentDragOritation)) {
                        // Moves the touch point into the content view's coordinates before
                        // searching its hierarchy.
                        val point = PointF(ev.x, ev.y)
                        point.offset((-mContentView.left).toFloat(), (-mContentView.top).toFloat())
                        val child = findTouchedChild(mContentView, point)
                        if (child != null) {
                            if (mCurrentDragOritation == ORIENTATION_RIGHT) {
                                // Dragging right is allowed only once the touched view is at its
                                // left edge (canScrollHorizontally(-1) is false). Otherwise the
                                // gesture stays with the child.
                                if (!child.canScrollHorizontally(-1)) {
                                    captureContentView()
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "  " + "触摸的view部分无法继续向右滑动时拦截")
                                    return true
                                } else {
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "   " + "还能向右滑动不拦截")
                                    return false
                                }
                            } else if (mCurrentDragOritation == ORIENTATION_LEFT) {
                                return if (!child.canScrollHorizontally(1)) {
                                    captureContentView()
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "  " + "触摸的view部分无法继续向左滑动时拦截")
                                    true
                                } else {
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "   " + "还能向左滑动不拦截")
                                    false
                                }
                            } else if (mCurrentDragOritation == ORIENTATION_DOWN) {
                                // Dragging down takes over only when the touched view is scrolled
                                // to its top, so lists scroll normally until they reach it.
                                return if (!child.canScrollVertically(-1)) {
                                    captureContentView()
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "  " + "触摸的view部分无法继续向下滑动时拦截")
                                    true
                                } else {
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "   " + "还能向下滑动不拦截")
                                    false
                                }
                            } else if (mCurrentDragOritation == ORIENTATION_UP) {
                                return if (!child.canScrollVertically(1)) {
                                    captureContentView()
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "  " + "触摸的view部分无法继续向上滑动时拦截")
                                    true
                                } else {
                                    Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "   " + "还能向上滑动不拦截")
                                    false
                                }
                            }
                        }
                    }
                }
                // Last positions are updated only when no return happened above; intercepting ends
                // the child's part in the gesture anyway.
                mLastMotionY = y
                mLastMotionX = x
            }
            // Clearing the totals makes the slop count start again after a cancel or after a
            // finger is lifted.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                mTotalDy = 0f
                mTotalDx = 0f
            }
        }
        try {
            Log.i(TAG, "onInterceptTouchEvent:" + getActionName(ev.action) + "    " + mDragHelper.shouldInterceptTouchEvent(ev))
            return mDragHelper.shouldInterceptTouchEvent(ev)
        } catch (e: Exception) {
            val errmsg = Log.getStackTraceString(e)
            Log.i(TAG, "error onInterceptTouchEvent:" + getActionName(ev.action) + "    " + errmsg)
        }
        return false
    }

    /**
     * Views treated as scroll containers; findTouchedChild stops descending when it reaches one of
     * them.
     */
    fun isScrollableView(view: View?): Boolean {
        return when(view) {
            is AbsListView, is ScrollView, is ScrollingView, is WebView -> true

            else -> view is NestedScrollingChild
        }
    }

    fun isScrollableOrPagerView(v: View?): Boolean {
        return isScrollableView(v) || v is ViewPager
    }

    /**
     * Depth-first hit test that checks children from last to first, so the one drawn on top wins.
     * It descends through ViewPagers and through anything not scrollable. It returns the first
     * scrollable view hit, or v itself when no visible child holds the point.
     */
    fun findTouchedChild(v: View?, pt: PointF?): View? {
        if (v is ViewGroup && pt != null) {
            val g = v
            var i = g.childCount
            val offset = PointF()
            while (i >= 1) {
                val child = g.getChildAt(i - 1)!!
                if (isPointInChild(v, child, pt.x, pt.y, offset)) {
                    return if (child is ViewPager || !isScrollableOrPagerView(child)) {
                        // Moves pt into the child's coordinates for the recursive call, then moves
                        // it back, so the caller's point is unchanged afterwards.
                        pt.offset(offset.x, offset.y)
                        val ret = findTouchedChild(child, pt)
                        pt.offset(-offset.x, -offset.y)
                        ret
                    } else {
                        child
                    }
                }
                --i
            }
        }
        return v
    }

    /**
     * Maps (x, y) into child coordinates, taking the group's scroll into account. For example,
     * with scrollY 0 and child.top 150, the point (50, 200) becomes (50, 50) and outOffset is (0,
     * -150).
     */
    fun isPointInChild(group: View, child: View, x: Float, y: Float, outOffset: PointF?): Boolean {
        if (child.visibility != View.VISIBLE) return false
        val localPoint = floatArrayOf(x, y)
        localPoint[0] += (group.scrollX - child.left).toFloat()
        localPoint[1] += (group.scrollY - child.top).toFloat()
        val isInChild = localPoint[0] >= 0 && localPoint[1] >= 0 && localPoint[0] < child.width && localPoint[1] < child.height
        if (isInChild && outOffset != null) {
            outOffset.set(localPoint[0] - x, localPoint[1] - y)
        }
        return isInChild
    }

    /**
     * Always returns true, so this layout keeps receiving the rest of a gesture it has
     * intercepted. Events reach the drag helper only while the current direction is allowed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.i(TAG, "onTouchEvent:" + getActionName(event.action))
        try {
            if (mCanDragOritionList.contains(mCurrentDragOritation)) {
                mDragHelper.processTouchEvent(event)
            }
        } catch (e: IllegalArgumentException) {
            LogUtils.d(TAG, "error onTouchEvent:" + Log.getStackTraceString(e))
        }

        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        Log.i(TAG, "onNestedScrollAccepted:" + child.javaClass.simpleName + "    " + "axes:" + axes + "  type:" + type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        Log.i(TAG, "onStartNestedScroll:" + child.javaClass.simpleName + "    " + "axes:" + axes + "  type:" + type)
        // Accepts only a purely vertical nested scroll, so horizontal scrolls or scrolls on both
        // axes are declined.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        Log.i(TAG, "onNestedPreScroll:" + target.javaClass.simpleName + "    " + "dx:" + dx + "  dy:" + dy + "   consumed" + consumed[0] + "  " + consumed[1] + "  type" + type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        Log.i(TAG, "onNestedScroll:" + target.javaClass.simpleName + "    " + "dxConsumed:" + dxConsumed + "  dyConsumed:" + dyConsumed + "   dxUnconsumed" + dxUnconsumed + " dyUnconsumed" + dyUnconsumed + "  type" + type + "  ")
        // Negative unconsumed scroll means the child reached its top or left edge while the finger
        // kept moving toward it.
        if (dyUnconsumed < 0 || dxUnconsumed < 0) {
            if (type == ViewCompat.TYPE_TOUCH) {
                if (mLastEvent != null && mCanDragOritionList.contains(mCurrentDragOritation)) {
                    // For a touch scroll, captures the content and feeds a synthetic ACTION_DOWN
                    // at the averaged touch point back through dispatchTouchEvent. This lets the
                    // drag helper start tracking in the middle of the gesture.
                    captureContentView()
                    val hackEv = MotionEvent.obtain(mLastEvent!!.eventTime, mLastEvent!!.eventTime, MotionEvent.ACTION_DOWN,
                            mTouchX, mTouchY, 0)

                    dispatchTouchEvent(hackEv)
                }
            } else {
                // For a fling (non-touch type), sends ACTION_CANCEL to the nested child instead of
                // starting a drag.
                target.dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_CANCEL,
                                0f, 0f,
                                0)
                )
            }
        }
    }


    override fun onStopNestedScroll(target: View, type: Int) {
        Log.i(TAG, "onStopNestedScroll:" + target.javaClass.simpleName + "  " + "type" + type + " ")
    }

    /**
     * Drives settle animations frame by frame: continueSettling moves the view one step, and
     * invalidate schedules the next computeScroll until it returns false.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * captureChildView makes the helper drag the content without asking tryCaptureView.
     */
    fun captureContentView() {
        Log.i(TAG, "------------captureView-----------------")
        mDragHelper.captureChildView(mContentView, mActivePointerId)
    }

    /**
     * Puts the cached margins back and zeroes the offset sums without animating. mDragState 0
     * equals ViewDragHelper.STATE_IDLE.
     */
    fun resetContentPosition() {
        mVerticalOffset = 0
        mHorizontalOffset = 0
        mDragState = 0
        val contentLayoutParams = mContentView.layoutParams as LayoutParams
        contentLayoutParams.setMargins(mContentLeftMargin, mContentTopMargin, mContentRightMargin, mContentBottomMargin)
        mContentView.layoutParams = contentLayoutParams
    }

    /**
     * Starts an animated slide; the invalidate call starts the computeScroll loop that carries it
     * out.
     */
    fun smoothSlideTo(topView: View?, toX: Int, toY: Int) {
        if (topView != null) {
            mDragHelper.smoothSlideViewTo(topView, toX, toY)
            invalidate()
        }
    }

    /**
     * Posting defers the slide until after the current event or layout pass has finished.
     */
    fun resetContentLater() {
        post { smoothSlideTo(mContentView, 0, 0) }
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            Log.i(TAG, "tryCaptureView:" + child.javaClass.simpleName + "    " + pointerId + "  child:" + (child == mContentView))
            // Accepts any child; with a single child this means the content view.
            return true
        }


        fun getStateName(state: Int): String {
            when (state) {
                ViewDragHelper.STATE_IDLE -> return "STATE_IDLE"
                ViewDragHelper.STATE_DRAGGING -> return "STATE_DRAGGING"
                ViewDragHelper.STATE_SETTLING -> return "STATE_SETTLING"
            }
            return "NONE"
        }

        /**
         * Keeps mDragState in step with the helper before notifying the listener.
         */
        override fun onViewDragStateChanged(state: Int) {
            Log.i(TAG, "onViewDragStateChanged:" + state + "  " + getStateName(state))
            super.onViewDragStateChanged(state)
            mDragState = state
            if (slideListener != null) {
                slideListener!!.onSlideState(state)
            }
        }


        /**
         * Writes each helper move into the margins so a later layout pass keeps the content where
         * it was dragged. For example, after a downward drag of 40 px in total, topMargin becomes
         * 40 and bottomMargin -40. These values replace the original margins rather than adding to
         * them.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {//mDragHelper.continueSettling方法会触发
            Log.i(TAG, "onViewPositionChanged:" + changedView.javaClass.simpleName + "  left:" + left + "   top:" + top + "  dx:" + dx + "  dy:" + dy)
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            if (mDragState != ViewDragHelper.STATE_IDLE) {
                if (slideListener != null) {
                    slideListener!!.onSlideChanged(left, top, dx, dy)
                }
                mVerticalOffset += dy
                mHorizontalOffset += dx

                val contentLayoutParams = mContentView.layoutParams as LayoutParams
                if (mCurrentDragOritation == ORIENTATION_RIGHT) {
                    contentLayoutParams.leftMargin = mHorizontalOffset
                    contentLayoutParams.rightMargin = -mHorizontalOffset
                } else if (mCurrentDragOritation == ORIENTATION_LEFT) {
                    contentLayoutParams.leftMargin = -mHorizontalOffset
                    contentLayoutParams.rightMargin = mHorizontalOffset
                } else if (mCurrentDragOritation == ORIENTATION_UP) {
                    contentLayoutParams.topMargin = -mVerticalOffset
                    contentLayoutParams.bottomMargin = mVerticalOffset
                } else if (mCurrentDragOritation == ORIENTATION_DOWN) {
                    contentLayoutParams.topMargin = mVerticalOffset
                    contentLayoutParams.bottomMargin = -mVerticalOffset
                }
                mContentView.layoutParams = contentLayoutParams
            }
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {//当捕获某个view触发
            Log.i(TAG, "onViewCaptured:" + capturedChild.javaClass.simpleName + "    " + activePointerId)
            super.onViewCaptured(capturedChild, activePointerId)
        }

        /**
         * 松开手指释放Capture后触发
         * @param xvel x轴滑动速度
         * @param yvel y轴滑动速度
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            Log.i(TAG, "onViewReleased:" + releasedChild.javaClass.simpleName + "    " + "xvel:" + xvel + "  yvel:" + yvel)
            super.onViewReleased(releasedChild, xvel, yvel)
            // Only DOWN and RIGHT releases settle the view. For example, with height 1000 and
            // mMoveSlopPrecent 0.3, top 350 slides the content to y=1000 and reports true, while
            // top 200 slides it back to 0 and reports false.
            if (mCurrentDragOritation == ORIENTATION_DOWN) {
                if (releasedChild.top >= mHeight * mMoveSlopPrecent) {
                    mDragHelper.settleCapturedViewAt(0, mHeight)
                    slideListener?.onSlideRelease(true)
                } else {
                    mDragHelper.settleCapturedViewAt(0, 0)
                    slideListener?.onSlideRelease(false)
                }
            } else if (mCurrentDragOritation == ORIENTATION_RIGHT) {
                if (releasedChild.left >= mWidth * mMoveSlopPrecent) {
                    mDragHelper.settleCapturedViewAt(mWidth, 0)
                    slideListener?.onSlideRelease(true)
                } else {
                    mDragHelper.settleCapturedViewAt(0, 0)
                    slideListener?.onSlideRelease(false)
                }
            }
            //不调用invalidate(),会不回弹归位
            invalidate()
        }

        /**
         * 决定获取到Capture的view什么时候停止移动，以及限定范围的作用
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {//每次mDragHelper.continueSettling会触发
            Log.i(TAG, "clampViewPositionVertical:" + child.javaClass.simpleName + "    " + "top:" + top + "  dy:" + dy + "  mCurrentDragOritation:" + mCurrentDragOritation)

            // Returns 0 when the current direction is not allowed. Horizontal drags pin top at 0,
            // and vertical drags never go above the origin.
            var top = top
            if (!mCanDragOritionList.contains(mCurrentDragOritation)) return 0
            if (mCurrentDragOritation == ORIENTATION_RIGHT || mCurrentDragOritation == ORIENTATION_LEFT) {
                top = 0
            } else if (top < 0) {
                top = 0
            }
            return top
        }

        /**
         * 限定横向滑动范围
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {//每次mDragHelper.continueSettling会触发
            Log.i(TAG, "clampViewPositionHorizontal:" + child.javaClass.simpleName + "    " + "left:" + left + "  dx:" + dx)
            // Mirror of the vertical clamp: vertical drags pin left at 0, and horizontal drags
            // stop at left 0 instead of going negative.
            var left = left
            if (!mCanDragOritionList.contains(mCurrentDragOritation)) return 0
            if (mCurrentDragOritation == ORIENTATION_RIGHT || mCurrentDragOritation == ORIENTATION_LEFT) {
                if (left < 0) {
                    left = 0
                }
            } else {
                left = 0
            }
            return left
        }

        //监听边界回调
        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            super.onEdgeDragStarted(edgeFlags, pointerId)
            Log.i(TAG, "onEdgeDragStarted:" + edgeFlags + "    pointerId:" + pointerId + "  ")
        }

        override fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
            super.onEdgeTouched(edgeFlags, pointerId)
            Log.i(TAG, "onEdgeTouched:" + edgeFlags + "    pointerId:" + pointerId + "  ")
        }

        override fun onEdgeLock(edgeFlags: Int): Boolean {
            return super.onEdgeLock(edgeFlags)
        }
    }

    fun abortDrag() {
        mDragHelper.abort()
    }

    /**
     * Plain actions are matched on the raw value. Pointer actions carry their index in the high
     * bits, so they fall through and are decoded. For example, 0x0106 becomes
     * "ACTION_POINTER_UP(1)". Unknown actions are returned as their number.
     */
    fun getActionName(action: Int): String? {
        when (action) {
            MotionEvent.ACTION_DOWN -> return "ACTION_DOWN"
            MotionEvent.ACTION_UP -> return "ACTION_UP"
            MotionEvent.ACTION_CANCEL -> return "ACTION_CANCEL"
            MotionEvent.ACTION_OUTSIDE -> return "ACTION_OUTSIDE"
            MotionEvent.ACTION_MOVE -> return "ACTION_MOVE"
            MotionEvent.ACTION_HOVER_MOVE -> return "ACTION_HOVER_MOVE"
            MotionEvent.ACTION_SCROLL -> return "ACTION_SCROLL"
            MotionEvent.ACTION_HOVER_ENTER -> return "ACTION_HOVER_ENTER"
            MotionEvent.ACTION_HOVER_EXIT -> return "ACTION_HOVER_EXIT"
            MotionEvent.ACTION_BUTTON_PRESS -> return "ACTION_BUTTON_PRESS"
            MotionEvent.ACTION_BUTTON_RELEASE -> return "ACTION_BUTTON_RELEASE"
        }
        val adaptedAction = action and MotionEvent.ACTION_MASK
        val index = (action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT).toString()
        when (adaptedAction) {
            MotionEvent.ACTION_POINTER_DOWN -> return "ACTION_POINTER_DOWN($index)"
            MotionEvent.ACTION_POINTER_UP -> return "ACTION_POINTER_UP($index)"
        }
        return action.toString()
    }

    /**
     * Receives drag progress, every helper state change, and the release result, where true means
     * the content passed the threshold and is settling off-screen.
     */
    interface OnSlideListener {
        fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int)

        fun onSlideState(state: Int)

        fun onSlideRelease(attachTop: Boolean)
    }
}
