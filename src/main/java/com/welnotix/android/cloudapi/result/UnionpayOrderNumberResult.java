/*
 * Maps the reply's "tn" key to mOrderId. getOrderId returns that string unchanged, or null when
 * the key is missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class UnionpayOrderNumberResult extends BaseResult {

	private int unionpayOrderNumberScramble;

	@SerializedName("tn")
	private String mOrderId;

	public String getOrderId() {
        unionpayOrderNumberScramble ^= 6;
        return mOrderId;
    }
}
