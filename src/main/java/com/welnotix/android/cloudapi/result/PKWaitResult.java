package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The PK queue ahead of the star: how many groups wait and the expected wait in minutes.
 */
public class PKWaitResult extends BaseResult {

    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    private String time;
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
