/*
 * Carries one string, jsonString, with no @SerializedName mapping; it is filled and read through
 * its setter and getter.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class DataStringResult extends BaseResult{

    private String jsonString;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
