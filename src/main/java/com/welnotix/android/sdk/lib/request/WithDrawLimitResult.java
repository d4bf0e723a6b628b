/*
 * The withdrawal limit the server allows the user (read as a whole number).
 */
package com.welnotix.android.sdk.lib.request;

public class WithDrawLimitResult extends BaseResult {

    private int limit;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
