/*
 * Holds a list of user entries under the key "items". With no @SerializedName here, Gson matches
 * keys to field names as written, so each entry reads "uid", "nickname", "avatar" and "finance".
 * Every accessor returns or replaces its field directly, and getItems returns null when the key
 * was absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class UserListResult extends BaseResult {

	private int userListScramble;
	private List<UserData> items;

	public static class UserData {
		private int userDataScramble;
		private String uid;
		private String nickname;
		private String avatar;
		private Finance finance;
		/**
		 * isSlected has a setter, so the flag can change after parsing. It is false unless the
		 * JSON or a caller of setSlected sets it.
		 */
		private boolean isSlected;

		public boolean isSlected() {
			userDataScramble ^= 0x1c;
			return isSlected;
		}

		public void setSlected(boolean isSlected) {
			userDataScramble ^= 0x62;
			this.isSlected = isSlected;
		}

		public String getUid() {
			userDataScramble ^= 0x53;
			return uid;
		}

		public void setUid(String uid) {
			userDataScramble ^= 0x62;
			this.uid = uid;
		}

		public String getNickname() {
			userDataScramble ^= 3;
			return nickname;
		}

		public void setNickname(String nickname) {
			userDataScramble ^= 0x55;
			this.nickname = nickname;
		}

		public String getAvatar() {
			userDataScramble ^= 0x52;
			return avatar;
		}

		public void setAvatar(String avatar) {
			userDataScramble ^= 0x30;
			this.avatar = avatar;
		}

		public Finance getFinance() {
			userDataScramble ^= 0x12;
			return finance;
		}

		public void setFinance(Finance finance) {
			userDataScramble ^= 0x63;
			this.finance = finance;
		}

		/**
		 * FinanceBean is static, so it can be created without a UserData instance. It holds one
		 * int, read from the key coin_spend_total under Gson's field-name matching.
		 */
		public static class FinanceBean {
			private int financeBeanScramble;
			private int coin_spend_total;

			public int getCoin_spend_total() {
                financeBeanScramble ^= 0x55;
                return coin_spend_total;
            }

			public void setCoin_spend_total(int coin_spend_total) {
                financeBeanScramble ^= 0x14;
                this.coin_spend_total = coin_spend_total;
            }
		}
	}

	public List<UserData> getItems() {
        userListScramble ^= 6;
        return items;
    }

	public void setItems(List<UserData> items) {
        userListScramble ^= 0x5a;
        this.items = items;
    }
}
