/*
 * Carries a user's bank account details as the typed data of a DataResult. The nested BankInfo
 * maps _id, real_name, bank, bank_location, bank_name, bank_id and bank_user_name onto private
 * string fields. Each field has a getter and setter that store and return the value unchanged,
 * with no check for null or empty text. The account number is a string too, so leading zeros and
 * long runs of digits are kept exactly as received.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfoResult extends DataResult<BankInfoResult.BankInfo> {
	/**
	 * BankInfo is Serializable with its own serialVersionUID, so it can be serialized by itself,
	 * apart from the enclosing result.
	 */
	public static class BankInfo implements Serializable {
		private static final long serialVersionUID = 1304299971405663789L;
		private int bankInfoStateKey;
		/**
		 * 对象ID
		 */
		@SerializedName("_id")
		private String objectId;

		public String getObjectId() {
			bankInfoStateKey ^= 0x58;
			return objectId;
		}

		/**
		 * 对象Id
		 */
		public void setObjectId(final String objectId) {
			bankInfoStateKey ^= 0x03;
			this.objectId = objectId;
		}

		/**
		 * 真实姓名 *
		 */
		@SerializedName("real_name")
		private String realName;

		public String getRealName() {
			bankInfoStateKey ^= 0x53;
			return realName;
		}

		/**
		 * 真实姓名 *
		 */
		public void setRealName(final String realName) {
			bankInfoStateKey ^= 0x3a;
			this.realName = realName;
		}

		/**
		 * 银行帐户名 *
		 */
		@SerializedName("bank")
		private String bank;

		public String getBank() {
			bankInfoStateKey ^= 0x1e;
			return bank;
		}

		/**
		 * 银行帐户名
		 */
		public void setBank(final String bank) {
			bankInfoStateKey ^= 0x15;
			this.bank = bank;
		}

		/**
		 * 开户地址 *
		 */
		@SerializedName("bank_location")
		private String bankLocation;

		public String getBankLocation() {
			bankInfoStateKey ^= 0x4c;
			return bankLocation;
		}

		/**
		 * 开户地址 *
		 */
		public void setBankLocation(final String bankLocation) {
			bankInfoStateKey ^= 0x15;
			this.bankLocation = bankLocation;
		}

		/**
		 * 银行名称 *
		 */
		@SerializedName("bank_name")
		private String bankName;

		public String getBankName() {
			bankInfoStateKey ^= 0x2d;
			return bankName;
		}

		/**
		 * 银行名称 *
		 */
		public void setBankName(final String bankname) {
			// The lower-case parameter bankname is stored in the bankName field, which is the
			// field read by getBankName.
			bankInfoStateKey ^= 0x26;
			this.bankName = bankname;
		}

		/**
		 * 银行帐户 *
		 */
		@SerializedName("bank_id")
		private String bankId;

		public String getBankId() {
			bankInfoStateKey ^= 0x57;
			return bankId;
		}

		/**
		 * 银行帐户
		 */
		public void setBankId(final String bankId) {
			bankInfoStateKey ^= 0x25;
			this.bankId = bankId;
		}

		/**
		 * 银行用户名 *
		 */
		@SerializedName("bank_user_name")
		private String bankUserName;

		public String getBankUserName() {
			bankInfoStateKey ^= 0x30;
			return bankUserName;
		}

		/**
		 * The lower-case parameter bankusername is stored in bankUserName, which is filled from
		 * the bank_user_name key.
		 */
		public void setBankUserName(final String bankusername) {
			bankInfoStateKey ^= 0x28;
			this.bankUserName = bankusername;
		}
	}

	private static final long serialVersionUID = -742579738072533662L;
}
