/*
 * Reports how many coupons expire soon, from "expire_soon_num", and whether new coupons exist,
 * from "have_new_coupon". Missing keys leave 0 and false, and setters can overwrite either value.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class QueryCouponBaseInfoResult extends BaseResult{

	private int couponBaseInfoScrambleState;

	@SerializedName("expire_soon_num")
	private int expireSoonNum;
	@SerializedName("have_new_coupon")
	private boolean haveNew;

	public int getExpireSoonNum() {
		this.couponBaseInfoScrambleState ^= 64;
		return expireSoonNum;
	}

	public void setExpireSoonNum(int expireSoonNum) {
		this.couponBaseInfoScrambleState ^= 96;
		this.expireSoonNum = expireSoonNum;
	}

	public boolean isHaveNew() {
		this.couponBaseInfoScrambleState ^= 81;
		return haveNew;
	}

	public void setHaveNew(boolean haveNew) {
		this.couponBaseInfoScrambleState ^= 47;
		this.haveNew = haveNew;
	}
}
