/*
 * A ViewPager that ignores touch input unless setCanScroll(true) has been called. When scrolling
 * is off, both the intercept step and the touch handler report the event as not consumed, so
 * swipes and taps never move the pager.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

///////////////////////////////////////////////////////////////////////////
// 描    述：重写ViewPager 可以取消用户点击、滑动手势
///////////////////////////////////////////////////////////////////////////
public class IndexViewPager extends ViewPager {
    //viewpager可滑动，默认不可以
    private boolean canScroll = false;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet ats) {
        super(context, ats);
    }

    /**
     * Takes effect on the next touch event. Pages can still be changed from code whether or not
     * this is set.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked leaves the gesture unhandled here, so the pager never
        // starts a drag.
        if (canScroll) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Not intercepting while locked lets child views inside the pages receive the touches.
        if (canScroll) {
            return super.onInterceptTouchEvent(arg0);
        }
        return false;
    }
}
