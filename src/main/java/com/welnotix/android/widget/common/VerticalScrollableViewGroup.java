/*
 * A FrameLayout that stacks its visible children vertically and pages between them one view height
 * at a time. onInterceptTouchEvent decides when a mostly vertical, fast enough move in the
 * touchable top area becomes a drag. onTouchEvent then moves the content with the finger and, on
 * release, picks the previous, next or nearest page. scrollToView records the target in
 * pendingView and starts a Scroller; computeScroll advances it each frame and, once finished,
 * commits currentView and notifies the listener. Moving past either end wraps, and dispatchDraw
 * paints the opposite end child's drawing cache beyond the edge while that happens.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.welnotix.android.fragment.live.IJKPlayerManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.UserUtils;

public class VerticalScrollableViewGroup extends FrameLayout {

    // 静态常量
    private static final String logTag = "ScrollableViewGroup";
    /**
     * Marks that no scroll target is pending in pendingView.
     */
    private static final int noIndex = -1;
    private static final int stateIdle = 0;
    private static final int stateDragging = 1;

    // 配置常量
    private static final int swipeThreshold = DisplayUtils.getScreenHeight() / 3;
    public static int  minSwipeDistance  = 70;
    public static int  maxSwipeDistance  = 230;
    /**
     * Static, so one value is shared by all instances; init and setTouchMaxY both overwrite it,
     * and only touches with y below it can start a page drag.
     */
    public static int  touchMaxY  ;


    /**
     * Called with the new index after setCurrentView, and after a scroll animation commits its
     * target in computeScroll.
     */
    public interface OnCurrentViewChangedListener {
        void onCurrentViewChanged(View view, int currentView);
    }

    /**
     * Receives every event that onInterceptTouchEvent sees past its gates when the horizontal
     * listener is enabled.
     */
    public interface OnTouchListener {
        void onTouch(MotionEvent ev);
    }

    public VerticalScrollableViewGroup(Context context) {
        super(context);
        init();
    }
    public VerticalScrollableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalScrollableViewGroup(Context context, AttributeSet attrs, int defaultView) {
        super(context, attrs, defaultView);
        init();
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    /**
     * Places each non-gone child at x 0 directly below the previous one, using its measured size,
     * so gone children take no space. Paging assumes each child is as tall as this view: with
     * height 1000, child 2 sits at 2000, which scrollTo(0, 2 * getHeight()) shows.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int yPos = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() != GONE) {
                int childHeight = child.getMeasuredHeight();
                int childWidth = child.getMeasuredWidth();
                child.layout(0, yPos, childWidth, yPos + childHeight);
                yPos += childHeight;
            }
        }
    }

    /**
     * currentView starts at defaultView (0 unless set). The fling limits come from the platform
     * configuration.
     */
    private void init() {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        currentView = defaultView;

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Shifting left by one doubles the platform slop, so a finger must move twice as far
        // before a move counts.
        touchSlop = configuration.getScaledTouchSlop() << 1;
        // For example, a screen 1080 wide gives 810 plus autoSizeInt(48).
        touchMaxY = ((int)(DisplayUtils.getScreenWidth() *.75f)) + DisplayUtils.autoSizeInt(48);
    }


    private Scroller scroller;

    private OnTouchListener touchListener;

    private VelocityTracker velocityTracker;
    private int yVelocity;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    private int touchSlop;

    private float downX;
    private float downY;

    private int defaultView;// 默认选择视图序号
    private int currentView;// 当前视图序号
    /**
     * Set by scrollToView and cleared by computeScroll when the animation ends; while set,
     * dispatchDraw draws more than the current child.
     */
    private int pendingView = noIndex;// 滚动至的目标视图序号

    /**
     * Either stateIdle or stateDragging; shared by interception, touch handling, drawing and
     * isScrollIdle.
     */
    private int touchState;
    private boolean longPressPending; //判断是否正长按

    private boolean manualScrollEnabled = true; // 用户是否可以进行手动滚动
    private boolean runtimeScrollEnabled = true;// 其他组件通知本组件是否可以进行滚动
    private boolean downScrollEnabled = true;// 手动下拉是否启用
    private boolean upScrollEnabled = true;// 手动上拉是否启用

    private int scrollDuration = 100;

    private boolean layoutEnabled = true;

    private boolean scrolledForward; //是否向上滑动
    private boolean scrolledBackward; //是否向下滑动
    /**
     * Together with nextNotified, this limits ISSUE_PRE_PLAY_NEXT_VIDEO to one notification per
     * direction until resetScrollFlags runs on release.
     */
    private boolean prevNotified; //是否已通知向下平滑滑动事件
    private boolean nextNotified; //是否已通知向上平滑滑动事件

    /**
     * While set, onTouchEvent refuses events, but onInterceptTouchEvent still runs.
     */
    private boolean scrollPaused; //判断是否暂停滑动

    private boolean horizontalListenerEnabled;

    private int wrapDirection = 0; // 1: 向下环绕滚动，-1：向上环绕滚动；0：不是环绕滚动
    private VerticalScrollableViewGroup.OnCurrentViewChangedListener viewChangedListener;

    /**
     * 是否处于默认视图
     * @return 当前视图是否为默认视图
     */
    public boolean isOnDefaultView() {
        return currentView == defaultView;
    }

    /**
     * 获取当前视图序号
     * @return 当前视图序号
     */
    public int getCurrentView() {
        return currentView;
    }

    /**
     * 设置是否可以用户手动滚动
     * @param enable
     */
    public void setEnableManualScroll(boolean enable) {
        manualScrollEnabled = enable;
    }

    /**
     * 设置是否暂停滑动
     * @param bPause
     */
    public void setPauseScroll(boolean bPause) {
        scrollPaused = bPause;
    }


    public void setEnableHorizontalListener(boolean enable) {
        horizontalListenerEnabled = enable;
    }

    public void setOnTouchCallback(VerticalScrollableViewGroup.OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    /**
     * 设置当前视图
     * @param currentView 当前视图序号
     */

    public void setCurrentView(int currentView) {
        // Clamps into the child range, so with 3 children -2 becomes 0 and 5 becomes 2, then jumps
        // without animation; the scroller and pendingView are left untouched.
        this.currentView = Math.max(0, Math.min(currentView, getChildCount() - 1));

        scrollTo(0, this.currentView * getHeight());

        if(viewChangedListener != null) {
            viewChangedListener.onCurrentViewChanged(this, this.currentView);
        }

        invalidate();
    }

    /**
     * 当滑动时<br/><br/>
     */
    @Override
    public void computeScroll() {
        // While the Scroller runs, its position is applied each frame; once it is done, a pending
        // target is committed.
        if (scroller.computeScrollOffset()) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            if (oldX != x || oldY != y) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            } else {
                // The position did not move this frame, so a redraw is requested to keep
                // computeScroll being called until the scroller finishes.
                invalidate();
            }
        } else if (pendingView != noIndex) {
            // pendingView is already in range after scrollToView; after a wrap it is 0 or the last
            // index.
            currentView = Math.max(0, Math.min(pendingView, getChildCount() - 1));
            pendingView = noIndex;
            // This also resets wrapDirection, so dispatchDraw stops drawing the wrapped bitmap.
            disableChildDrawingCache();

            int oldX = getScrollX();
            int oldY = getScrollY();
            // After a wrap the animation ends beyond an edge: with 3 children of height 1000,
            // scrolling up from 0 animates to -1000, and this jumps to 2000, where the last child
            // really is.
            int y = currentView * getHeight();

            if (oldY != y) {
                scrollTo(oldX, y);
            }

            if (viewChangedListener != null) {
                viewChangedListener.onCurrentViewChanged(this, currentView);
            }
        }
    }

    /**
     * 分别绘制<br/>
     * 如果绘制当前视图，绘制当前视图<br/>
     * 如果绘制下一视图和前一视图，则绘制边缘<br/>
     * 如果绘制所有视图，则绘制所有视图<br/>
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(getChildCount() == 0) {
            return;
        }

        // Extra children are drawn only while dragging or animating; at rest only the current
        // child is visible.
        boolean isDrawAllOnce = touchState == stateDragging || pendingView != noIndex;
        if(!isDrawAllOnce) {
            if(getChildAt(currentView) != null) {
                try {
                    drawChild(canvas, getChildAt(currentView), getDrawingTime());//防止崩溃
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            long drawingTime = getDrawingTime();
            // For a move to an adjacent page, or any wrap, only the current and the target child
            // are drawn.
            if(pendingView >= 0 && pendingView < getChildCount() && (Math.abs(currentView - pendingView) == 1 ||
                    wrapDirection != 0)) {

                View currentView = getChildAt(this.currentView);
                View pendingView = getChildAt(this.pendingView);

                if(currentView != null) {
                    drawChild(canvas, currentView, drawingTime);
                    if(wrapDirection == 0) {
                        drawChild(canvas, pendingView, drawingTime);
                    } else {
                        // A wrapped target is not laid out beyond the edge, so its cached bitmap
                        // is drawn at -height above the first child or at count * height below the
                        // last. It draws nothing if no cache exists; enableChildDrawingCache turns
                        // caches on.
                        Paint paint = new Paint();
                        if(wrapDirection < 0) {
                            if(pendingView.getDrawingCache() != null) {
                                canvas.drawBitmap(pendingView.getDrawingCache(), pendingView.getLeft(),
                                        -pendingView.getHeight(), paint);
                            }
                        } else {
                            if(pendingView.getDrawingCache() != null) {
                                canvas.drawBitmap(pendingView.getDrawingCache(), pendingView.getLeft(),
                                        getHeight() * getChildCount(), paint);
                            }
                        }
                    }
                }
            } else {
                // Otherwise, for example a drag with no target or a jump over several pages, every
                // child is drawn, plus the opposite end child's cache when wrapping.
                int count = getChildCount();
                for(int i = 0; i < count; i++) {
                    drawChild(canvas, getChildAt(i), drawingTime);
                }

                if(wrapDirection != 0) {
                    Paint paint = new Paint();
                    if(wrapDirection < 0) {
                        View child = getChildAt(getChildCount() - 1);
                        if(child.getDrawingCache() != null) {
                            canvas.drawBitmap(child.getDrawingCache(), child.getLeft(), -child.getHeight(), paint);
                        }
                    } else {
                        View child = getChildAt(0);
                        if(child.getDrawingCache() != null) {
                            canvas.drawBitmap(child.getDrawingCache(), child.getLeft(), getHeight() * getChildCount(), paint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        // Scrolls to the page holding the child unless it is already current and idle. A view that
        // is not a direct child gets index -1, which scrollToView wraps to the last child.
        int screen = indexOfChild(child);
        if(screen == currentView && scroller.isFinished()) {
            return false;
        }
        scrollToView(screen);
        return true;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        int index;
        if(pendingView == noIndex) {
            index = currentView;
        }

        // Returns false in every case, so focus is not handed to a descendant from here.
        return false;
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        // Left and right focus moves page to the previous or next child without wrapping; at
        // either end the move falls through to the superclass.
        if(direction == FOCUS_LEFT) {
            if(getCurrentView() > 0) {
                scrollToView(getCurrentView() - 1);
                return true;
            }
        } else if(direction == FOCUS_RIGHT) {
            if(getCurrentView() < getChildCount() - 1) {
                scrollToView(getCurrentView() + 1);
                return true;
            }
        }

        return super.dispatchUnhandledMove(focused, direction);
    }


    /**
     * Set by a down inside the top area; while it is false, interception ignores moves.
     */
    private boolean touchStarted = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        // Global scroll locks and a visible soft keyboard stop interception, so children get the
        // events.
        if (LiveCommonData.isVerticalScrollLocked() || LiveCommonData.isVerticalScrollDisabled()
                || InputMethodUtils.getSoftInputVisible()) {
            return false;
        }

        if (!manualScrollEnabled) {
            return false;
        } else {
            if (horizontalListenerEnabled && touchListener != null) {
                touchListener.onTouch(ev);
            }

            // Once dragging, further moves are claimed at once without recomputing slop or
            // velocity.
            if (action == MotionEvent.ACTION_MOVE && touchState != stateIdle) {
                return true;
            }
        }

        float x = ev.getX();
        float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                // A down while an animation is still running starts in the dragging state, so this
                // group claims the gesture at once.
                touchState = scroller.isFinished() ? stateIdle : stateDragging;
                if (isTouchInTopArea(y)) {
                    touchStarted = longPressPending = true;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touchState = stateIdle;
                longPressPending = false;
                touchStarted = false;
                // Recycled when the gesture ends; onTouchEvent obtains its own tracker when this
                // one is null.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (!touchStarted) {
                    break;
                }

                int dx = (int) Math.abs(x - downX);
                int dy = (int) Math.abs(y - downY);

                boolean xMoved = dx > touchSlop;
                boolean yMoved = dy > touchSlop;

                // Velocity is in pixels per second, capped at maxFlingVelocity, and yVelocity
                // holds the vertical velocity of the acting pointer.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int pointerId = ev.getPointerId(ev.getActionIndex());
                    final float velocityX = velocityTracker.getYVelocity(pointerId);
                    yVelocity = (int) (velocityX * 1f);
                }

                // A drag needs movement beyond the slop, speed above the minimum fling and a
                // mostly vertical path: dx 10, dy 60, slop 32 and 2000 px/s above the minimum
                // qualify.
                if ((xMoved || yMoved) && Math.abs(yVelocity) > minFlingVelocity && dy > dx) {
                    if (yMoved) {
                        // When runtime scrolling is off, the move must exceed an eighth of the
                        // height, such as 240 px for a height of 1920.
                        if (runtimeScrollEnabled) {
                            touchState = stateDragging;
                            enableChildDrawingCache();
                        } else {
                            if (dy > getHeight() >> 3) {// 防误触
                                touchState = stateDragging;
                            } else {
                                touchState = stateIdle;
                            }
                        }
                    }

                    // The current child's long press is cancelled once, when the gesture turns
                    // into a drag.
                    if (longPressPending) {
                        longPressPending = false;
                        getChildAt(currentView).cancelLongPress();
                    }
                }

            }

        }

        // Asks ancestors not to intercept during down and move, so an outer scrolling parent
        // cannot take a vertical page drag.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return touchState != stateIdle;
    }

    /**
     * Caches are turned on for every child so that wrapped pages can be drawn as bitmaps.
     */
    void enableChildDrawingCache() {
        int count = getChildCount();
        for(int i = 0; i < count; i++) {
            View layout = getChildAt(i);
            layout.setDrawingCacheEnabled(true);

            if(layout instanceof ViewGroup) {
                ((ViewGroup)layout).setAlwaysDrawnWithCacheEnabled(true);
            }
        }
    }

    /**
     * Also resets wrapDirection; it runs when a scroll target is committed.
     */
    void disableChildDrawingCache() {
        wrapDirection = 0;
        int count = getChildCount();
        for(int i = 0; i < count; i++) {
            View layout = getChildAt(i);
            if(layout instanceof ViewGroup) {
                ((ViewGroup)layout).setAlwaysDrawnWithCacheEnabled(false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same global locks as interception, without the soft-keyboard check.
        if (LiveCommonData.isVerticalScrollLocked() || LiveCommonData.isVerticalScrollDisabled()) {
            return false;
        }
        if (scrollPaused) {
            return false;
        }

        // With at most one child there is nothing to page, so FrameLayout handles the event.
        if (getChildCount() <= 1) {
            return super.onTouchEvent(ev);
        }

        // Interception recycles the tracker when a gesture ends, so a fresh one may be needed
        // here.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        int action = ev.getAction();
        float y = ev.getY();
        ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Returning false on a down outside the top area means no further events of that
                // gesture arrive here.
                if (!isTouchInTopArea(y)) {
                    touchStarted = false;
                    return false;
                } else {
                    touchStarted = true;
                    // Stops a running animation where it is; pendingView stays set, so the next
                    // computeScroll commits that target.
                    scroller.abortAnimation();
                    downY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (manualScrollEnabled) {
                    if (touchState == stateDragging) {
                        VelocityTracker tracker = velocityTracker;
                        // Velocity in pixels per 250 ms, compared with a third of the screen
                        // height. With a screen height of 1920, the threshold is 640, that is 2560
                        // px/s. A positive value means the finger moved down, which pages to the
                        // previous child and wraps to the last child from 0.
                        tracker.computeCurrentVelocity(250);
                        int velocity = (int) tracker.getYVelocity();

                        if (velocity > swipeThreshold) {
                            if (downScrollEnabled) {
                                //检查当前位置是否可以向下滑动
                                scrollToView(currentView - 1);
                            }
                        } else if (velocity < -swipeThreshold) {
                            if (upScrollEnabled) {
                                scrollToView(currentView + 1);
                            }
                        } else {
                            // A slow release settles by position instead of speed.
                            snapToNearestView();
                        }
                        if (velocityTracker != null) {
                            scrollTo(0, currentView * getHeight());

                            velocityTracker.recycle();
                            velocityTracker = null;
                        }
                    }
                }
                // Flags are cleared on every release so the next gesture can notify again; when
                // UserUtils.showLoginPrompt is set, the player manager's preload flags are reset
                // too.
                touchState = stateIdle;
                touchStarted = false;
                resetScrollFlags();
                if (UserUtils.showLoginPrompt) {
                    IJKPlayerManager.getInstance().resetPreloadFlags();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // When not started or disabled, the move only marks the state as dragging and the
                // content does not move.
                if (!touchStarted || !manualScrollEnabled || !runtimeScrollEnabled) {
                    touchState = stateDragging;
                    break;
                }

                if (touchState == stateDragging) {
                    // delta is the movement since the last event, positive when the finger goes
                    // up; downY moves along, so from 800 to 780 the content scrolls forward by 20.
                    int delta = (int) (downY - y);
                    downY = y;

                    if (delta < 0) {
                        // Pulling down is refused when downward scrolling is disabled and the
                        // offset would fall below one page height.
                        if (getScrollY() + delta < getHeight() && !downScrollEnabled) {
                            break;
                        }
                        // At or above the top, pulling further shows the last child above, so the
                        // wrap flag is set for dispatchDraw.
                        if (getScrollY() <= 0) {
                            wrapDirection = -1;
                        }
                        scrollBy(0, delta);
                        scrolledBackward = true;
                        scrolledForward = false;
                        nextNotified = false;
                        if (!prevNotified) {
                            DataChangeNotification.getInstance()
                                    .notifyObservers(IssueKey.ISSUE_PRE_PLAY_NEXT_VIDEO, 0);
                            prevNotified = true;
                        }
                    } else if (delta > 0) {
                        if (getScrollY() + delta > getHeight() && !upScrollEnabled) {
                            break;
                        }
                        // Distance left before the last child's bottom reaches this view's bottom.
                        // With 3 children of height 1000 and scroll 2000, it is 0, so a wrap
                        // starts and up to 2000 more may be dragged.
                        int bottom = getChildAt(getChildCount() - 1).getBottom()
                                - getScrollY() - getHeight();
                        if (bottom <= 0) {
                            wrapDirection = 1;
                            bottom += getHeight() << 1;
                        }
                        if (bottom > 0) {
                            scrollBy(0, Math.min(bottom, delta));
                            scrolledForward = true;
                            scrolledBackward = false;
                            prevNotified = false;
                            if (!nextNotified) {
                                DataChangeNotification.getInstance().notifyObservers(
                                        IssueKey.ISSUE_PRE_PLAY_NEXT_VIDEO, 1);
                                nextNotified = true;
                            }
                        }
                    }
                }
                // A move that arrives while idle only switches to dragging here; the content
                // follows from the next move.
                touchState = stateDragging;
            }
        }

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return true;
    }

    public void  resetScrollFlags() {
        prevNotified =false;
        nextNotified =false;
        scrolledBackward=false;
        scrolledForward =false;
    }

    /**
     * True for touches above the touchMaxY line, which limits where drags may start.
     */
    private boolean isTouchInTopArea(float y) {//触摸点是否在可滑动区域内
        return y < touchMaxY;
    }

    /**
     * Writes the static field, so it changes the area for every instance.
     */
    public void setTouchMaxY(int touchMaxY) {//设置可滑动区域的最大Y坐标
        this.touchMaxY = touchMaxY;
    }

    /**
     * Picks a neighbour only if the offset strays more than a quarter height from the current
     * page. With height 1000 and current 1, a scroll of 700 is 300 away and goes to 0, while 1200
     * is 200 away and stays on 1. A centre above 0 gives -1 and one past all pages gives count,
     * and scrollToView wraps both.
     */
    private void snapToNearestView() {
        int height = getHeight();
        int pivot = getScrollY() + (height >> 1);
        int count = getChildCount();
        int screen = count;

        int currentView = this.currentView;
        if(pivot < 0) {
            screen = noIndex;
        } else if(pivot <= height * count) {
            if(getScrollY() < height * currentView) {
                if(height * currentView - getScrollY() > height / 4) {
                    screen = currentView - 1;
                } else {
                    screen = currentView;
                }
            } else if(getScrollY() > height * currentView && getScrollY() - height * currentView > height / 4) {
                screen = currentView + 1;
            } else {
                screen = currentView;
            }
        }

        scrollToView(screen);
    }

    /**
     * Animates to a page, wrapping indices below 0 to the last child and past the end to 0. delta
     * is computed before the wrap, so the animation heads to the virtual position beyond the edge,
     * and computeScroll later jumps to the real one. If the target is already current and aligned,
     * nothing happens.
     */
    public void scrollToView(int whichView) {
        if(!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        boolean changingViews = whichView != currentView;
        int count = getChildCount();
        int screenHeight = getHeight();
        int newY = whichView * screenHeight;
        int delta = newY - getScrollY();

        if(!changingViews && delta == 0) {
            return;
        }

        enableChildDrawingCache();

        if(whichView < 0) {
            whichView = count - 1;
            wrapDirection = -1;
        } else if(whichView > count - 1 ) {
            whichView = 0;
            wrapDirection = 1;
        } else {
            wrapDirection = 0;
        }

        pendingView = whichView;

        View focusedChild = getFocusedChild();
        // The outgoing child loses focus when the page changes.
        if(focusedChild != null && changingViews && focusedChild == getChildAt(currentView)) {
            focusedChild.clearFocus();
        }

        // With scrollDuration 0, the duration equals the distance in ms, so 1000 px takes 1000 ms.
        scroller.startScroll(0, getScrollY(), 0, delta, scrollDuration != 0 ? scrollDuration : Math.abs(delta));

        invalidate();
    }

    /**
     * Focus is requested at once, before the scroll animation to the default view ends.
     */
    public void requestCurrentFocus() {
        scrollToView(defaultView);
        getChildAt(defaultView).requestFocus();
    }

    /**
     * Idle when runtime scrolling is on and there is no drag or pending target, or when it is off
     * and the scroller has finished.
     */
    public boolean isScrollIdle() {
        return runtimeScrollEnabled && touchState != stateDragging && pendingView == noIndex
                || !runtimeScrollEnabled && scroller.isFinished();
    }

    public VerticalScrollableViewGroup.OnCurrentViewChangedListener getOnCurrentViewChangedListener() {
        return viewChangedListener;
    }

    public void setOnCurrentViewChangedListener(VerticalScrollableViewGroup.OnCurrentViewChangedListener listener) {
        viewChangedListener = listener;
    }

    public void setEnableRuntimeScrollMotion(boolean enable) {
        runtimeScrollEnabled = enable;
    }

    public boolean isRuntimeScrollEnabled() {
        return runtimeScrollEnabled;
    }

    /**
     * With more than two children, only children 0 and 2 are shown or hidden. Gone children are
     * skipped by onLayout, so with 3 children disabled, child 1 sits at y 0, and the scroll is
     * reset to match.
     */
    public void setEnableLayout(boolean enable) {
        layoutEnabled = enable;
        int num = getChildCount();
        if(num > 2) {
            for(int i = 0; i < num; i++) {
                View view = getChildAt(i);
                if(i == 0 || i == 2) {
                    if(layoutEnabled) {
                        view.setVisibility(VISIBLE);
                    } else {
                        view.setVisibility(GONE);
                    }
                }
            }
        }
        if(!enable) {
            scrollTo(0, 0);
        }
    }

    /**
     * Checked both while dragging up and when a fast upward release would page forward.
     */
    public void setEnableUpScroll(boolean enable) {
        upScrollEnabled = enable;
    }

    public void setEnableDownScroll(boolean enable) {
        downScrollEnabled = enable;
    }
}
