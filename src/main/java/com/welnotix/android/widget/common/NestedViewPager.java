/*
 * Keeps horizontal drags inside the pager until the user pulls past the first or last page, then
 * lets the scrolling parent take the gesture. On ACTION_DOWN the parent is told not to intercept
 * and the start x is stored. On ACTION_MOVE the parent is released once the drag passes the slop
 * toward an edge with no further page, and any other action also releases it.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welnotix.android.sdk.lib.util.SDKVersionUtils;
import com.welnotix.android.widget.common.zoomview.HackyViewPager;

/**
 * 嵌套在可滑动父容器中的ViewPager，滑到首页或末页继续滑动时把触摸事件交还给父容器
 */
public class NestedViewPager extends HackyViewPager {
    /**
     * Pixel distance compared directly with MotionEvent x values, with no density scaling.
     */
    private static final int TOUCH_SLOP = 5;
    private float startX = 0f;
    private boolean allowIntercept = true;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When this check passes, all of the nesting logic is skipped and touches go straight to
        // the superclass.
        if (SDKVersionUtils.isTargetSdkVersion()) {
            return super.dispatchTouchEvent(ev);
        }
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed at its start. allowIntercept is reset so that each new
                // gesture can release the parent again.
                getParent().requestDisallowInterceptTouchEvent(true);
                allowIntercept = true;
                startX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                if (allowIntercept) {
                    // Example: a drag from x=100 to x=106 on page 0 gives 6 > 5, so the parent
                    // takes over the rightward swipe.
                    if (x - startX > TOUCH_SLOP && getCurrentItem() == 0) { // 向右滑
                        allowIntercept = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // On the last page, a leftward drag of more than 5 px releases the parent.
                    // getAdapter() must be non-null here.
                    if (x - startX < -TOUCH_SLOP && getCurrentItem() == getAdapter().getCount() - 1) {// 向左滑
                        allowIntercept = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                // UP, CANCEL and, because getAction() is not masked, pointer actions all hand
                // interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
