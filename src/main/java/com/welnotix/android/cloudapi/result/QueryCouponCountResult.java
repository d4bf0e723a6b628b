/*
 * Holds the number of usable coupons, read from the JSON key "usable_coupon_num" into count. A
 * missing key leaves it 0.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class QueryCouponCountResult extends BaseResult
{
    private int couponCountScrambleState;

    @SerializedName("usable_coupon_num")
    private int count;

    public int getCount()
    {
        this.couponCountScrambleState ^= 93;
        return count;
    }

    public void setCount(int count)
    {
        this.couponCountScrambleState ^= 94;
        this.count = count;
    }
}
