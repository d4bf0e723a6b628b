/*
 * Wraps a FirstOpen object under the data key; getData returns null until data is assigned.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class FirstOpenResult extends BaseResult {


    /**
     * data : {"first_open":true}
     */

    private FirstOpen data;

    public FirstOpen getData() {
        return data;
    }

    public void setData(FirstOpen data) {
        this.data = data;
    }
}
