package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * How many times the user has recharged, and the action that asked (the pay screen offers the
 * first-recharge rewards while the count is 0).
 */
public class PayCountResult extends BaseResult {

    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    private String action;
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
}
