/*
 * A RelativeLayout that moves the hotspot of a RippleDrawable background to the point of each
 * ACTION_DOWN it sees while deciding whether to intercept touches, so the ripple grows from where
 * the finger lands. Whether to intercept is left entirely to the superclass.
 */
package com.welnotix.android.widget.ripple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RippleRelativeLayout extends RelativeLayout {

    public RippleRelativeLayout(Context context) {
        super(context);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // move the ripple hotspot to the touch position
        final Drawable background = getBackground();
        // RippleDrawable and setHotspot exist only from Lollipop, hence the version check; only
        // the down event sets the hotspot, so later moves leave it in place.
        if (event.getAction() == MotionEvent.ACTION_DOWN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (background instanceof RippleDrawable) {
                background.setHotspot(event.getX(), event.getY());
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
