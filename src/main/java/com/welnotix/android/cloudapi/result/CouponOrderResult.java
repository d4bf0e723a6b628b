/*
 * Parses an order response down to its trade_id string, exposed through a getter and a setter; a
 * missing key leaves it null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class CouponOrderResult extends BaseResult{


    @SerializedName("trade_id")
    private String trade_id;

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }
}
