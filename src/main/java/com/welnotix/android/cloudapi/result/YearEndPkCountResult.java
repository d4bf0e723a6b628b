package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * How many year-end PK matches the star has left.
 */
public class YearEndPkCountResult extends BaseResult {

    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
