package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The state of a flint (server switch) the app polls.
 */
public class FlintStateResult extends BaseResult {

    private int state;
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
}
