/*
 * A RecyclerView meant to sit inside a paging parent; on each move event it decides whether the
 * parent may intercept the gesture. Every event first forbids parent interception. Once the
 * movement summed since ACTION_DOWN passes the touch slop, a leftward horizontal drag or a mostly
 * vertical drag keeps it forbidden, while a rightward horizontal drag lets the parent take over.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Set from the system configuration in the three-argument constructor, which every constructor
     * reaches.
     */
    int touchSlop=0;
    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context,null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
    }


    private float lastX=0;
    private float lastY=0;
    private float totalDx=0;
    private float totalDy=0;
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Runs before the switch, so down events and moves still inside the slop keep the parent
        // from intercepting.
        getParent().requestDisallowInterceptTouchEvent(true);

        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:

                totalDx=0;
                totalDy=0;

                lastX=x;
                lastY=y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                totalDx=0;
                totalDy=0;
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left: x going from 300 to 280 gives dx 20.
                float dx=lastX-x;
                float dy=lastY-y;

                totalDx+=dx;
                totalDy+=dy;

                // 未超过系统滑动阈值时不改变拦截状态
                if(Math.abs(totalDx)<touchSlop && Math.abs(totalDy) <touchSlop) {

                } else {
                    // With slop 16, totals of dx 30 and dy 10 count as a leftward horizontal drag
                    // and keep the parent out; dx -30 lets the parent intercept.
                    if (Math.abs(totalDx) > Math.abs(totalDy)) {

                        //判断左右滑动的方向
                        if (totalDx > 0) {   //向左滑动  拦截事件给Recyclerview
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else { //向右滑动
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }

                    } else { //上下的滑动拦截事件给Recyclerview滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The last point is updated on every move, so totals add up the steps of the whole
                // gesture.
                lastX=x;
                lastY=y;
                break;
        }

        return super.dispatchTouchEvent(e);
    }
}
