package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * How many year-end red packets are left in a room.
 */
public class YearEndRedPacketRemainResult extends BaseResult {

    private long surplus_count;
    public long getSurplus_count() { return surplus_count; }
    private long surplus_time;
    public long getSurplus_time() { return surplus_time; }
    public void setSurplus_time(long surplus_time) { this.surplus_time = surplus_time; }
}
