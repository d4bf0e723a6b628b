/*
 * Declares a zero-argument refresh callback and a shared 50 ms delay constant for it.
 */
package com.welnotix.android.helper;

public interface RefreshDelayWithoutData {
    long REFRESH_DELAY_MS = 50;

    public void refreshDelayWithoutData();
}
