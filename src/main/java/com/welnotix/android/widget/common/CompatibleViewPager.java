package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that drops a touch event whose pointer index is out of range (multi-touch can send
 * one) instead of crashing on it.
 */
public class CompatibleViewPager extends ViewPager {

    private boolean nestedPagerAllowed = true;

    public CompatibleViewPager(Context context) {
        super(context);
    }

    public CompatibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True (as a plain ViewPager does) lets a horizontally scrollable child, such as a nested pager, take the drag first. */
    public void setNestedPagerAllowed(boolean allowed) {
        nestedPagerAllowed = allowed;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return (nestedPagerAllowed || v == this) && super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
