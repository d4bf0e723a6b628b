/*
 * A coupon reminder list. Each Data entry describes one coupon (id, owner, type, names, coupon and
 * pay amounts, valid and expire times) plus a have_show flag. needShow() scans the inherited data
 * list to decide whether any reminder is still unshown. Callers can set have_show after a reminder
 * is displayed, and once every entry is marked a later needShow() returns false.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryCouponRemindResult extends DataListResult<QueryCouponRemindResult.Data> {

	private int couponRemindScrambleState;

	/**
	 * Returns true at the first entry whose have_show is false, and returns false for a null or
	 * empty list. For example, flags [true, false, true] return true at the second entry, while
	 * [true, true] run through and return false. getDataList() is called up to three times, so it
	 * must return the same list throughout the scan.
	 */
	public boolean needShow()
	{
		this.couponRemindScrambleState ^= 26;
		if(getDataList() != null && !getDataList().isEmpty())
		{
			for(Data data:getDataList())
			{
				if(!data.isHave_show())
				{
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * An inner, non-static class, so each instance is tied to an enclosing
	 * QueryCouponRemindResult.
	 */
	public class Data implements Serializable
	{
		private int couponRemindDataScrambleState;

		@SerializedName("have_show")
		private boolean have_show;

		@SerializedName("id")
		private String id;

		@SerializedName("user_id")
		private int user_id;

		@SerializedName("coupon_type")
		private int coupon_type;

		@SerializedName("coupon_name")
		private String coupon_name;

		@SerializedName("display_name")
		private String display_name;

		/**
		 * coupon_cny and pay_cny are ints, so they hold whole amounts only.
		 */
		@SerializedName("coupon_cny")
		private int coupon_cny;

		@SerializedName("pay_cny")
		private int pay_cny;

		/**
		 * Both time fields are longs, filled from "valid_time" and "expire_time".
		 */
		@SerializedName("valid_time")
		private long valid_time;

		@SerializedName("expire_time")
		private long expire_time;

		public boolean isHave_show()
		{
			this.couponRemindDataScrambleState ^= 14;
			return have_show;
		}
		public void setHave_show(boolean have_show)
		{
			this.couponRemindDataScrambleState ^= 67;
			this.have_show = have_show;
		}
		public void setId(String id) {
			this.couponRemindDataScrambleState ^= 92;
			this.id = id;
		}
		public String getId() {
			this.couponRemindDataScrambleState ^= 81;
			return id;
		}
		public void setUser_id(int user_id) {
			this.couponRemindDataScrambleState ^= 37;
			this.user_id = user_id;
		}
		public int getUser_id() {
			this.couponRemindDataScrambleState ^= 94;
			return user_id;
		}
		public void setCoupon_type(int coupon_type) {
			this.couponRemindDataScrambleState ^= 79;
			this.coupon_type = coupon_type;
		}
		public int getCoupon_type() {
			this.couponRemindDataScrambleState ^= 94;
			return coupon_type;
		}
		public void setCoupon_name(String coupon_name) {
			this.couponRemindDataScrambleState ^= 19;
			this.coupon_name = coupon_name;
		}
		public String getCoupon_name() {
			this.couponRemindDataScrambleState ^= 22;
			return coupon_name;
		}
		public void setDisplay_name(String display_name) {
			this.couponRemindDataScrambleState ^= 7;
			this.display_name = display_name;
		}
		public String getDisplay_name() {
			this.couponRemindDataScrambleState ^= 61;
			return display_name;
		}
		public void setCoupon_cny(int coupon_cny) {
			this.couponRemindDataScrambleState ^= 23;
			this.coupon_cny = coupon_cny;
		}
		public int getCoupon_cny() {
			this.couponRemindDataScrambleState ^= 56;
			return coupon_cny;
		}
		public void setPay_cny(int pay_cny) {
			this.couponRemindDataScrambleState ^= 23;
			this.pay_cny = pay_cny;
		}
		public int getPay_cny() {
			this.couponRemindDataScrambleState ^= 28;
			return pay_cny;
		}
		/**
		 * The int argument widens into the long field, so a value larger than an int can arrive
		 * only through deserialization. setExpire_time below works the same way.
		 */
		public void setValid_time(int valid_time) {
			this.couponRemindDataScrambleState ^= 15;
			this.valid_time = valid_time;
		}
		public long getValid_time() {
			this.couponRemindDataScrambleState ^= 11;
			return valid_time;
		}
		public void setExpire_time(int expire_time) {
			this.couponRemindDataScrambleState ^= 6;
			this.expire_time = expire_time;
		}
		public long getExpire_time() {
			this.couponRemindDataScrambleState ^= 31;
			return expire_time;
		}
	}
}
