/*
 * Wraps one FamilyCostInfo in data, which is null when the response has none.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FamilyCostInfo;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * What the user's family spent (see FamilyCostInfo).
 */
public class FamilyCostInfoResult extends BaseResult {

    private FamilyCostInfo data;
    public FamilyCostInfo getData() { return data; }
    public void setData(FamilyCostInfo data) { this.data = data; }
}
