/*
 * Runs a platform CountDownTimer with a one-second interval and writes each remaining time into
 * the text. start cancels any earlier timer first, so at most one runs at a time, and the timer is
 * also cancelled when the view leaves the window. The end listener fires from onFinish, or at once
 * when start gets a non-positive time.
 */
package com.welnotix.android.widget.common.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss, counting down once a second after start(ms), and tells the
 * listener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView countdownView);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    public void start(long millis) {
        stop();
        show(millis);
        // Zero or negative input shows 00:00 and calls the listener synchronously without creating
        // a timer.
        if (millis <= 0) {
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                // The field is cleared before the listener runs, so a listener that calls start
                // again keeps its new timer instead of having it wiped afterwards.
                timer = null;
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Rounds up, so 00:00 only appears at the end: 1500 ms gives 2 s and 61001 ms gives 62 s,
        // shown as 01:02.
        long seconds = (millis + 999) / 1000;
        // Minutes are not capped, so 6000 s shows as 100:00.
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from reaching a detached view; the end listener is not
        // called in this case.
        stop();
    }
}
