/*
 * Adds the paging totals curr_page_no, total_num and total_page_num on top of DataListResult,
 * whose "data" list here holds Data coupons. Each Data carries the server's coupon fields and two
 * UI flags, selection and whether the coupon's required payment exceeds the entered amount. Those
 * two flags default to false until code sets them.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponListResult extends DataListResult<CouponListResult.Data> {

	/**
	 * These totals come from JSON, while the inherited page and size are set by callers.
	 * isAllDataLoaded() uses only the inherited size and ignores these totals.
	 */
	@SerializedName("curr_page_no")
	private int curr_page_no;
	@SerializedName("total_num")
	private int total_num;
	@SerializedName("total_page_num")
	private int total_page_num;
	
	
	/**
	 * All three paging values also have setters, so a caller can overwrite what was parsed.
	 */
	public void setCurr_page_no(int curr_page_no) {
		this.curr_page_no = curr_page_no;
	}
	
	public int getCurr_page_no() {
		return curr_page_no;
	}
	
	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}
	
	public int getTotal_num() {
		return total_num;
	}
	
	public void setTotal_page_num(int total_page_num) {
		this.total_page_num = total_page_num;
	}
	
	public int getTotal_page_num() {
		return total_page_num;
	}
	
	/**
	 * Is a non-static inner class, so building one in code needs an outer instance, as in
	 * result.new Data(). Each instance keeps a reference to that CouponListResult.
	 */
	public class Data implements Serializable{

		/**
		 * These two fields have no annotation, so Gson reads them from the keys lock_time and
		 * lock_time_expire.
		 */
		private long lock_time;
		private long lock_time_expire;
		/**优惠券ID*/
	    @SerializedName("id")
		private String id;
		/**用户ID*/
	    @SerializedName("user_id")
		private int user_id;
		/**优惠券类型 0:固定金额的充值优惠券
		 * 1:固定比例的充值优惠券*/
	    @SerializedName("coupon_type")
		private int coupon_type;
		/**优惠券名*/
	    @SerializedName("coupon_name")
		private String coupon_name;
		/**优惠名*/
	    @SerializedName("display_name")
		private String display_name;
		
		/**可抵折扣CNY,如withCnyTime有值则代表打折率,如75,则代表7.5折*/
	    @SerializedName("coupon_cny")
		private int coupon_cny;
		/**必须充值cny数只有type==0时有效*/
	    @SerializedName("pay_cny")
		private int pay_cny;
		/**使用期限,从领取开始有效*/
	    @SerializedName("valid_time")
		private long valid_time;
		/**0:不限期 否则为秒，约3个月*/
	    @SerializedName("expire_time")
		private long expire_time;
		/**是否已显示  0:未显示 1:已显示 其它待定*/
	    @SerializedName("have_show")
		private boolean have_show;
		/**0:未使用 1:已使用(有效) 2:已使用(无效) 3:已过期*/
	    @SerializedName("state")
		private int state;
		/**是否已过期*/
	    @SerializedName("has_expired")
		private boolean has_expired;
		/**3天后到期*/
	    @SerializedName("expire_soon")
		private boolean expire_soon;
		/**是否是新抵用券*/
	    @SerializedName("is_new")
		private boolean is_new;
	    
		private boolean isSelected;	    //本地标记是否选中
		private boolean isReachPayCn;	//本地标记是否是当前充值不可用（抵用券所需充值金额大于用户输入的充值金额）
        
        
	    /**优惠券的锁定时间*/
		public long getLock_time() {
			return lock_time;
		}

		public void setLock_time(long lock_time) {
			this.lock_time = lock_time;
		}

		/**优惠券的锁定有效期*/
		public long getLock_time_expire() {
			return lock_time_expire;
		}

		public void setLock_time_expire(long lock_time_expire) {
			this.lock_time_expire = lock_time_expire;
		}
		
		/**
		 * False by default, so a coupon counts as usable at the current amount until code marks
		 * it.
		 */
		public boolean isReachPayCn() {
			return isReachPayCn;
		}

		public boolean isSelected() {
			return isSelected;
		}
		
		public void setReachPayCn(boolean isReachPayCn) {
			this.isReachPayCn = isReachPayCn;
		}

		/**
		 * The selection setter is named setIsSelected, while the getter is isSelected.
		 */
		public void setIsSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
		
		public void setId(String id) {
			this.id = id;
		}
		
		public String getId() {
			return id;
		}
		
		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}
		
		public int getUser_id() {
			return user_id;
		}
		
		public void setCoupon_type(int coupon_type) {
			this.coupon_type = coupon_type;
		}
		
		public int getCoupon_type() {
			return coupon_type;
		}
		
		public void setCoupon_name(String coupon_name) {
			this.coupon_name = coupon_name;
		}
		
		public String getCoupon_name() {
			return coupon_name;
		}
		
		public void setDisplay_name(String display_name) {
			this.display_name = display_name;
		}
		
		public String getDisplay_name() {
			return display_name;
		}
		
		public void setCoupon_cny(int coupon_cny) {
			this.coupon_cny = coupon_cny;
		}
		
		public int getCoupon_cny() {
			return coupon_cny;
		}
		
		public void setPay_cny(int pay_cny) {
			this.pay_cny = pay_cny;
		}
		
		public int getPay_cny() {
			return pay_cny;
		}
		
		/**
		 * Takes an int that widens into the long field, so only parsing can store a valid_time
		 * beyond int range.
		 */
		public void setValid_time(int valid_time) {
			this.valid_time = valid_time;
		}
		
		public long getValid_time() {
			return valid_time;
		}
		
		/**
		 * Same widening as setValid_time: values outside int range arrive only through JSON.
		 */
		public void setExpire_time(int expire_time) {
			this.expire_time = expire_time;
		}
		
		public long getExpire_time() {
			return expire_time;
		}
		
		public void setHave_show(boolean have_show) {
			this.have_show = have_show;
		}
		
		public boolean getHave_show() {
			return have_show;
		}
		
		public void setState(int state) {
			this.state = state;
		}
		
		public int getState() {
			return state;
		}
		
		public void setHas_expired(boolean has_expired) {
			this.has_expired = has_expired;
		}
		
		public boolean getHas_expired() {
			return has_expired;
		}
		
		public void setExpire_soon(boolean expire_soon) {
			this.expire_soon = expire_soon;
		}
		
		public boolean getExpire_soon() {
			return expire_soon;
		}
		
		public void setIs_new(boolean is_new) {
			this.is_new = is_new;
		}
		
		public boolean getIs_new() {
			return is_new;
		}
	}
	
}
