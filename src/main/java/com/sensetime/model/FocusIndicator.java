/*
 * Shows the camera focus frame as a small state machine. showFocusing works only from idle, and
 * showFocused and showFailed only from focusing, so calls out of order are ignored. On success or
 * failure the frame shrinks back over 200 ms; its end action posts Disappear another 200 ms later,
 * which clears the background and returns to idle. Animations run only on API 16 and above; below
 * that no end action fires, so the frame stays until hideFocus.
 */
package com.sensetime.model;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvedor.android.R;

public class FocusIndicator extends View {

    /** 对焦中 */
    private static final int STATE_FOCUSING = 1;
    /** 对焦成功或失败 */
    private static final int STATE_FOCUSED = 2;
    /** 未显示对焦框 */
    private static final int STATE_IDLE = 0;
    private static final int ANIM_DURATION_FOCUSING = 1000;
    private static final int ANIM_DURATION_FOCUSED = 200;
    private static final int ANIM_DURATION_END = 200;

    private int state;

    private Runnable disappearAction = new Disappear();
    private Runnable endAction = new EndAction();

    public FocusIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showFocusing() {
        if (state != STATE_IDLE) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_focusing);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Grows to 1.5x over 1000 ms; showFocused or showFailed scale it back to 1.0.
            animate().withLayer().setDuration(ANIM_DURATION_FOCUSING).scaleX(1.5f).scaleY(1.5f);
        }
        state = STATE_FOCUSING;
    }

    public void showFocused() {
        if (state != STATE_FOCUSING) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_focused);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animate().withLayer().setDuration(ANIM_DURATION_FOCUSED).scaleX(1.0f).scaleY(1.0f).withEndAction(endAction);
        }
        state = STATE_FOCUSED;
    }

    public void showFailed() {
        if (state != STATE_FOCUSING) {
            return;
        }
        setBackgroundResource(R.drawable.ic_focus_failed);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animate().withLayer().setDuration(ANIM_DURATION_FOCUSED).scaleX(1.0f).scaleY(1.0f).withEndAction(endAction);
        }
        state = STATE_FOCUSED;
    }

    /**
     * Works from any state: cancels the animation and the pending Disappear, runs Disappear at
     * once and resets the scale, so the next showFocusing starts from idle at normal size.
     */
    public void hideFocus() {
        animate().cancel();
        removeCallbacks(disappearAction);
        disappearAction.run();
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    private class EndAction implements Runnable {
        @Override
        public void run() {
            postDelayed(disappearAction, ANIM_DURATION_END);
        }
    }

    private class Disappear implements Runnable {
        @Override
        public void run() {
            setBackgroundDrawable(null);
            state = STATE_IDLE;
        }
    }
}
