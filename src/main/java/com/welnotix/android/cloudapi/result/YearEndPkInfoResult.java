/*
 * Parses the year-end PK state as an int status and a long score, both matched by field name and
 * both 0 when absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The star's year-end PK state.
 */
public class YearEndPkInfoResult extends BaseResult {

    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    private long score;
    public long getScore() { return score; }
    public void setScore(long score) { this.score = score; }
}
