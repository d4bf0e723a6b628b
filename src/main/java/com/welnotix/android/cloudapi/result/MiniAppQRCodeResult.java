/*
 * Parses a response whose data key holds a single string, exposed read-only as getQRCodeUrl; it is
 * null when data is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class MiniAppQRCodeResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = -6915701868106208300L;

    @SerializedName("data")
    private String mData;

    public String getQRCodeUrl() {
        return mData;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
