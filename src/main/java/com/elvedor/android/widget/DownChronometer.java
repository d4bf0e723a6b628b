/*
 * Counts down to base on the elapsedRealtime clock and shows the seconds left, rounded up, through
 * an optional format. startCountDown runs one update at once, then posts a tick every second while
 * running. Each update sets the text and calls onTick; at zero it also stops and calls
 * onCountDownFinished. setBase and setFormat refresh the text without firing the listener.
 * Detaching drops the pending tick but leaves running set, so reattaching restarts the loop.
 */
package com.elvedor.android.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A countdown text view: shows the whole seconds left until base (SystemClock.elapsedRealtime()
 * clock) through the format set with setFormat, "%s" standing for the seconds, and reports
 * onCountDownFinished when it reaches zero.
 */
public class DownChronometer extends AppCompatTextView {

    public interface OnChronometerTickListener {
        void onTick(DownChronometer chronometer);

        void onCountDownFinished();
    }

    private long base;
    private String format;
    private boolean running;
    private OnChronometerTickListener onChronometerTickListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                updateTime();
                if (running) {
                    // Each tick comes a fixed 1000 ms after the previous run, so a late tick
                    // delays all later ones. The shown value is always recomputed from the clock
                    // rather than counted down.
                    postDelayed(this, 1000);
                }
            }
        }
    };

    public DownChronometer(Context context) {
        this(context, null);
    }

    public DownChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DownChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        base = SystemClock.elapsedRealtime();
    }

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
        updateText(secondsLeft());
    }

    public void setFormat(String format) {
        this.format = format;
        updateText(secondsLeft());
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        this.onChronometerTickListener = listener;
    }

    public void startCountDown() {
        removeCallbacks(tickRunnable);
        // running is set before updateTime because a base already in the past makes updateTime
        // stop at once. The check below then keeps a finished countdown from posting another tick.
        running = true;
        updateTime();
        if (running) {
            postDelayed(tickRunnable, 1000);
        }
    }

    public void stopCountDown() {
        running = false;
        removeCallbacks(tickRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tickRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown that was running when detached; if the time ran out meanwhile, the
        // first update finishes it right away.
        if (running) {
            startCountDown();
        }
    }

    private long secondsLeft() {
        // Adding 999 before dividing rounds up: 2500 ms left shows 3 and 1 ms shows 1, while 0 ms
        // or less shows 0. The max clamps a base far in the past to 0.
        return Math.max(0, (base - SystemClock.elapsedRealtime() + 999) / 1000);
    }

    private void updateTime() {
        long left = secondsLeft();
        updateText(left);
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onTick(this);
        }
        // onTick fires for the final 0 before the finish callback.
        if (left <= 0) {
            stopCountDown();
            if (onChronometerTickListener != null) {
                onChronometerTickListener.onCountDownFinished();
            }
        }
    }

    private void updateText(long seconds) {
        String text = String.valueOf(seconds);
        // Every "%s" in the format is replaced: format "%ss" with 5 left shows "5s". A null format
        // shows the bare number.
        setText(format != null ? format.replace("%s", text) : text);
    }
}
