/*
 * A serializable time window whose end is, by default, a fixed span after its start.
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;

public class FlashBagTimeInfo implements Serializable {
    /**
     * 1000 * 60 * 15 = 900000 ms, which is fifteen minutes.
     */
    public final static long DURATION_MS = 1000 * 60 * 15;
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // Setting the start always resets the end. For example, a start of 1000000 gives an end of
        // 1900000, so setEndTime must come after setStartTime to take effect.
        this.endTime = startTime + DURATION_MS;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
