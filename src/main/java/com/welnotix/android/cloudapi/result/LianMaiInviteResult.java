/*
 * Holds a list reply of Data invite entries through DataListResult, plus two locally set values, a
 * mode string and a sub helper type, that carry no JSON key annotation. Each Data entry also acts
 * as a GiftUserInterface: its star id, picture and nickname feed the gift-user getters, while
 * seat, host and checked state return fixed answers and ignore their setters. Both classes build
 * their toString with JSONUtils.toJson2.
 */
package com.welnotix.android.cloudapi.result;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.GiftUserInterface;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;

public class LianMaiInviteResult extends DataListResult<LianMaiInviteResult.Data> {

	private static final long serialVersionUID = 3805223337923005402L;

	/**
	 * Starts as PK_MODE, so a result whose mode was never set reads as "pk" rather than null;
	 * FREEDOM_MODE is the only other mode value defined here.
	 */
	private String mLianmaiMode = PK_MODE;

    public static final String PK_MODE = "pk";
	public static final String FREEDOM_MODE = "freedom";

	/**
	 * Stays zero until setSubHelperType is called, and nothing here checks its range.
	 */
	private int subHelperType = 0;

	public void setmLianmaiMode(String mLianmaiMode) {
		this.mLianmaiMode = mLianmaiMode;
	}

	public void setSubHelperType(int subHelperType) {
		this.subHelperType = subHelperType;
	}

	public String getmLianmaiMode() {
		return mLianmaiMode;
	}

	public int getSubHelperType() {
		return subHelperType;
	}

	public static class Data implements GiftUserInterface, Serializable {

		@SerializedName(value = "invite_id")
		private long invite_id;

		@SerializedName(value = "star_id")
		private long star_id;

		@SerializedName(value = "pic_url")
		private String pic_url;

		@SerializedName(value = "nick_name")
		private String nick_name;

		@SerializedName(value = "status")
		private int status;

		@SerializedName(value = "lian_mai_id")
		private String lian_mai_id;

		@SerializedName(value = "updated_at")
		private long updated_at;
		
		@SerializedName(value = "timing_pk_total")
        private int timing_pk_total;

		public int getTiming_pk_total() {
            return timing_pk_total;
        }

        public void setTiming_pk_total(int timing_pk_total) {
            this.timing_pk_total = timing_pk_total;
        }

        public String getLian_mai_id() {
			return lian_mai_id;
		}

		public void setLian_mai_id(String lian_mai_id) {
			this.lian_mai_id = lian_mai_id;
		}

		public long getInvite_id() {
			return invite_id;
		}

		public void setInvite_id(long invite_id) {
			this.invite_id = invite_id;
		}

		public long getStar_id() {
			return star_id;
		}

		public void setStar_id(long star_id) {
			this.star_id = star_id;
		}

		public String getPic_url() {
			return pic_url;
		}

		public void setPic_url(String pic_url) {
			this.pic_url = pic_url;
		}

		public String getNick_name() {
			return nick_name;
		}

		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@NonNull
		@Override
        public String toString() {
            return JSONUtils.toJson2(this);
        }

		public long getUpdated_at() {
			return updated_at;
		}

		public void setUpdated_at(long updated_at) {
			this.updated_at = updated_at;
		}

		/**
		 * The gift-user view exposes pic_url and nick_name as the picture and name and star_id as
		 * the user id, so changing those setters changes what GiftUserInterface callers see.
		 */
		@Override
		public String getGiftUserPicUrl() {
			return pic_url;
		}

		@Override
		public String getGiftUserNickName() {
			return nick_name;
		}

		@Override
		public long getGiftUserId() {
			return star_id;
		}

		/**
		 * Seat and checked state are not stored: both setters do nothing, getGiftSeat always
		 * returns 0, and isChecked and isHost always return false.
		 */
		@Override
		public void setGiftSeat(int giftSeat) {
		}

		@Override
		public int getGiftSeat() {
			return 0;
		}

		@Override
		public boolean isHost() {
			return false;
		}

		@Override
		public void setChecked(boolean checked) {
		}

		@Override
		public boolean isChecked() {
			return false;
		}
	}

	@NonNull
	@Override
    public String toString() {
        return JSONUtils.toJson2(this);
    }
}
