package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether a task award is waiting to be received.
 */
public class TaskCanReceiveResult extends BaseResult {

    private boolean status;
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
}
