package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether a task award is waiting to be received.
 */
public class TaskCanReceiveResult extends BaseResult {

    private boolean status;
    public boolean getStatus() { return status; }
}
