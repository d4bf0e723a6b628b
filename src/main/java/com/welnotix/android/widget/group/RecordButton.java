/*
 * Press-and-hold button that turns one touch gesture into recording events for a listener.
 * Pressing reports a start, sliding up past a set distance enters a cancel zone, sliding back
 * leaves it, and lifting ends with cancel, too short or finish. The background and label change to
 * match each state, and the parent is asked not to intercept touches while the button is held.
 * With no listener set, touches go to the plain button handling.
 */
package com.welnotix.android.widget.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class RecordButton extends Button {

    /**
     * Minimum hold in seconds; it is multiplied by 1000 for the millisecond check on release.
     */
    private static final int RECORD_MODE = 2;
    private long pressTime;
    private float downY;
    private boolean inCancelZone;
    private OnStateChangeListener stateChangeListener;
    /**
     * Upward travel from the down point, in scaled pixels, that counts as entering the cancel
     * zone.
     */
    private static final int CANCEL_DISTANCE = DisplayUtils.autoSizeInt(90);

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stateChangeListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the MOVE events that drive the cancel
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                stateChangeListener.onStart();
                pressTime = System.currentTimeMillis();
                this.setBackgroundResource(R.drawable.shape_group_voice_press_bg);
                this.setText(R.string.chat_voice_btn_pressed);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger is above the down point: down at y=400 and now at y=300
                // gives 100, which enters the zone only if CANCEL_DISTANCE is below 100.
                boolean reachCancelZone = (downY - event.getY()) > CANCEL_DISTANCE;
                // Acts only when the zone is crossed, so the listener gets one event per entry or
                // exit rather than one per move.
                if (reachCancelZone != inCancelZone) {
                    if (reachCancelZone) {
                        this.setText(R.string.chat_voice_btn_move);
                        stateChangeListener.onCancelZoneEntered();
                    } else {
                        this.setText(R.string.chat_voice_btn_pressed);
                        // Leaving the cancel zone reports onStart again and restores the pressed
                        // label.
                        stateChangeListener.onStart();
                    }
                    inCancelZone = reachCancelZone;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Extra fingers neither start nor end the press.
                break;
            // Every remaining action, including UP and CANCEL, ends the press and restores the
            // idle look.
            default:
                this.setBackgroundResource(R.drawable.shape_group_voice_bg);
                this.setText(R.string.chat_voice_btn_normal);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (inCancelZone) {
                    stateChangeListener.onCancel();
                } else {
                    // A hold shorter than 2000 ms counts as too short: a release 1500 ms after the
                    // down event calls onTooShort.
                    if ((System.currentTimeMillis() - pressTime) < RECORD_MODE * 1000) {
                        stateChangeListener.onTooShort();
                    } else {
                        stateChangeListener.onFinish();
                    }
                }
                // Reset so the next press starts outside the cancel zone.
                inCancelZone = false;
                break;
        }
        // Every event is consumed while a listener is set, so the click handling in super does not
        // run.
        return true;
    }

    public interface OnStateChangeListener {
        void onStart();
        void onCancelZoneEntered();
        void onCancel();
        void onTooShort();
        void onFinish();
    }
}
