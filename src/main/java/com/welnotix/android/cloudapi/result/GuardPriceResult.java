/*
 * Parses a top-level price as a long, with a getter and a setter; a missing price reads as 0.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class GuardPriceResult extends BaseResult {
    private static final long serialVersionUID = 4911143505957206018L;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    @SerializedName("price")
    private long price;
}
