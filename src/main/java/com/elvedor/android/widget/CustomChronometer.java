package com.elvedor.android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.Locale;

/**
 * A chronometer text view (mm:ss, or h:mm:ss past an hour). Counting up it shows the time since
 * base; with setCountDown(true) it shows the time left until base and reports onFinish at zero.
 * Both base values are on the SystemClock.elapsedRealtime() clock.
 */
public class CustomChronometer extends AppCompatTextView {

    public interface OnChronometerTickListener {
        void onChronometerTick(CustomChronometer chronometer);

        default void onChronometerStart() {
        }

        default void onFinish() {
        }
    }

    private long base;
    private long times;
    private boolean countDown;
    private boolean running;
    private OnChronometerTickListener onChronometerTickListener;
    // Its own handler: views in the window may clear every callback of the window's (MessageTextView does on detach).
    private final Handler tickHandler = new Handler(Looper.getMainLooper());

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                updateTime();
                if (running) {
                    // Counting up, the next tick is due at the next whole second since base, so that
                    // late ticks don't drift and skip a second (the 90 s checks look for whole multiples).
                    tickHandler.postDelayed(this, countDown ? 1000 : 1000 - Math.floorMod(SystemClock.elapsedRealtime() - base, 1000));
                }
            }
        }
    };

    public CustomChronometer(Context context) {
        this(context, null);
    }

    public CustomChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        base = SystemClock.elapsedRealtime();
        updateText();
    }

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
        updateTime();
    }

    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
        updateTime();
    }

    /** Seconds shown: elapsed when counting up, left when counting down. */
    public long getTimes() {
        return times;
    }

    public OnChronometerTickListener getOnChronometerTickListener() {
        return onChronometerTickListener;
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        this.onChronometerTickListener = listener;
    }

    public void start() {
        tickHandler.removeCallbacks(tickRunnable);
        running = true;
        tickRunnable.run();
    }

    public void stop() {
        running = false;
        tickHandler.removeCallbacks(tickRunnable);
    }

    /** Starts and tells the listener, before the first tick. */
    public void startTiming() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerStart();
        }
        start();
    }

    public void stopTiming() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tickHandler.removeCallbacks(tickRunnable);
    }

    private void updateTime() {
        long now = SystemClock.elapsedRealtime();
        long millis = countDown ? base - now : now - base;
        times = Math.max(0, millis / 1000);
        updateText();
        if (!running) {
            return;
        }
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerTick(this);
        }
        if (countDown && millis <= 0) {
            stop();
            if (onChronometerTickListener != null) {
                onChronometerTickListener.onFinish();
            }
        }
    }

    private void updateText() {
        long hours = times / 3600;
        long minutes = times % 3600 / 60;
        long seconds = times % 60;
        if (hours > 0) {
            setText(String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
        }
    }
}
