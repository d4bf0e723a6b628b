/*
 * Gson response model that adds to BaseResult the order info read from the JSON key body, exposed
 * read-only.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class AlipayOrderNumber extends BaseResult implements Serializable {

    private static final long serialVersionUID = 2391450203547914686L;
    /**
     * No setter exists, so only deserialization fills this field.
     */
    @SerializedName("body")
    private String mOrderInfo;


    public String getOrderInfo() {
        return mOrderInfo;
    }

}
