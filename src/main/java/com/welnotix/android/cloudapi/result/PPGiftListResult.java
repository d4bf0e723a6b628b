/*
 * Wraps a PPGiftListData under the field data; getData returns null until it is set.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class PPGiftListResult extends BaseResult {
    private PPGiftListData data;

    public PPGiftListData getData() {
        return data;
    }

    public void setData(PPGiftListData data) {
        this.data = data;
    }
}
