package com.welnotix.android.widget.jinliwheel;

/**
 * Hears when a wheel starts and stops spinning.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
