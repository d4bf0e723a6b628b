/*
 * Wraps a ViewPager so that paging by touch can be turned on or off at runtime. While
 * scrollEnabled is false, both touch hooks return false, so the pager neither steals touches from
 * its children nor consumes swipes itself.
 */
package com.elvedor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NotTouchViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until setScrollEnabled(false) is called.
     */
    private boolean scrollEnabled = true;

    public NotTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public NotTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        /* 返回false不处理滑动，返回true处理滑动 */
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /* 返回false不处理滑动，返回true处理滑动 */
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
