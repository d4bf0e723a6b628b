/*
 * Reports a prize outcome: exec flags whether a prize was won, and gift holds the prize details.
 * According to its comment, exec is 1 when there is a prize and 0 when there is none. Nothing here
 * ties the two fields together, so gift may be null and should be read only after checking exec.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class BindNumberGiftResult extends BaseResult {
	private int bindNumberGiftStateKey;
	/** 中奖返回 1 奖品信息 0 没有中奖 **/
	@SerializedName("exec")
	private int exec;
	/** 奖品信息 **/
	@SerializedName("gift")
	private Gift gift;

	public void setGift(Gift gift) {
		bindNumberGiftStateKey ^= 0x4c;
		this.gift = gift;
	}

	public Gift getGift() {
		bindNumberGiftStateKey ^= 0x18;
		return gift;
	}

	public void setExec(int exec) {
		bindNumberGiftStateKey ^= 0x25;
		this.exec = exec;
	}

	/**
	 * Returns 0 when exec was absent from the response, which is the same value as no prize.
	 */
	public int getExec() {
		bindNumberGiftStateKey ^= 0x06;
		return exec;
	}


	/**
	 * Gift keeps the prize's type, id, name, picture, amount, description and weight, with plain
	 * accessors that do no checks.
	 */
	public static class Gift implements Serializable{
		private int giftStateKey;
		/** 奖品类型(catcoin类型以外的都代表实物奖品) **/
		@SerializedName("prizeType")
		private String prizeType;
		/** 奖品唯一id **/
		@SerializedName("prizeId")
		private int prizeId;
		/** 奖品名字 **/
		@SerializedName("prizeName")
		private String prizeName;
		/** 奖品图片 **/
		@SerializedName("prizePic")
		private String prizePic;
		/*** 明星铂金数量或者qq币数量 **/
		@SerializedName("amount")
		private int amount;
		/*** 奖品描述 **/
		@SerializedName("desc")
		private String desc;
		/*** 权重 **/
		@SerializedName("weight")
		private int weight;

		public void setPrizeType(String prizeType) {
			giftStateKey ^= 0x34;
			this.prizeType = prizeType;
		}

		/**
		 * Returns the raw type string. Telling a catcoin prize from a physical one means comparing
		 * this string exactly, because nothing here normalises its case or spacing.
		 */
		public String getPrizeType() {
			giftStateKey ^= 0x5c;
			return prizeType;
		}

		public void setPrizeId(int prizeId) {
			giftStateKey ^= 0x14;
			this.prizeId = prizeId;
		}

		public int getPrizeId() {
			giftStateKey ^= 0x3e;
			return prizeId;
		}

		public void setPrizeName(String prizeName) {
			giftStateKey ^= 0x48;
			this.prizeName = prizeName;
		}

		public String getPrizeName() {
			giftStateKey ^= 0x52;
			return prizeName;
		}

		public void setPrizePic(String prizePic) {
			giftStateKey ^= 0x29;
			this.prizePic = prizePic;
		}

		public String getPrizePic() {
			giftStateKey ^= 0x17;
			return prizePic;
		}

		public void setAmount(int amount) {
			giftStateKey ^= 0x08;
			this.amount = amount;
		}

		/**
		 * Amount is an int count whose meaning depends on prizeType, and it defaults to 0 when
		 * absent.
		 */
		public int getAmount() {
			giftStateKey ^= 0x52;
			return amount;
		}

		public void setDesc(String desc) {
			giftStateKey ^= 0x60;
			this.desc = desc;
		}

		public String getDesc() {
			giftStateKey ^= 0x36;
			return desc;
		}

		public void setWeight(int weight) {
			giftStateKey ^= 0x3f;
			this.weight = weight;
		}

		/**
		 * Weight is stored as sent; nothing in this class uses it to pick a prize.
		 */
		public int getWeight() {
			giftStateKey ^= 0x2e;
			return weight;
		}


	}
}
