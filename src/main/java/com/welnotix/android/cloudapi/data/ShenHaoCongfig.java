package com.welnotix.android.cloudapi.data;



/**
 * The big-spender recommendation settings: how long (seconds) a recommendation stays up.
 */
public class ShenHaoCongfig {

    private int duration;
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
