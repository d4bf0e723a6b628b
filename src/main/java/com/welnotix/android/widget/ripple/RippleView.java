/*
 * A plain View that, when it receives a touch-down, moves the hotspot of a RippleDrawable
 * background to the touch point before normal touch handling runs, so the ripple starts under the
 * finger. It differs from the layout version by hooking onTouchEvent, which only sees events
 * dispatched to this view itself.
 */
package com.welnotix.android.widget.ripple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RippleView extends View {

    public RippleView(final Context context) {
        super(context);
    }

    public RippleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RippleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(final Context context, final AttributeSet attrs) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // move the ripple hotspot to the touch position
        final Drawable background = getBackground();
        // Only ACTION_DOWN on Lollipop or later positions the hotspot; any other background type
        // is left alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (background instanceof RippleDrawable) {
                background.setHotspot(event.getX(), event.getY());
            }
        }
        return super.onTouchEvent(event);
    }
}
