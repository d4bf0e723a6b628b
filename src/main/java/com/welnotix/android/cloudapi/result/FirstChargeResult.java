/*
 * Parses a data object holding one boolean flag, exposed as isFirstCharge.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class FirstChargeResult extends BaseResult{


    /**
     * Creates and keeps an empty Data when data is absent, so isFirstCharge reads false instead of
     * throwing.
     */
    public Data getData() {
        if (mData == null) {
            mData = new Data();
        }
        return mData;
    }

    @SerializedName("data")
    private Data mData;

    public static class Data implements Serializable {
        @SerializedName("flag")
        private boolean flag;

        public boolean isFirstCharge() {
            return flag;
        }
    }
}
