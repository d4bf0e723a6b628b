package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The state of the user's star application (2: approved).
 */
public class StarApplyResult extends BaseResult {

    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
