/*
 * A LinearLayout whose touch overrides only return the superclass result, so dispatch,
 * interception and handling behave exactly as in LinearLayout; any custom touch rule for its
 * children would go in these three methods.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MySvgaImageViewGroup extends LinearLayout {
    public MySvgaImageViewGroup(Context context) {
        super(context);
    }

    public MySvgaImageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

}
