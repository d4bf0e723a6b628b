package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether the user finished all apprentice (disciple) tasks.
 */
public class MissionStatusResult extends BaseResult {

    private boolean data;
    public boolean isData() { return data; }
    public void setData(boolean data) { this.data = data; }
}
