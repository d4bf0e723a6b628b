/*
 * Reads a win payload under "data": cost, rose count, award coins, room id, a time value t, a
 * ratio and the winning user. The nested User converts its raw vip integer into a VipType and
 * unescapes nicknames that contain a semicolon, so callers get display-ready values. getData()
 * returns null when the response had no data, since nothing is created lazily here.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

/**
 * 刮刮卡中奖结果
 */
public class CardWinResult extends BaseResult implements Serializable {

	private static final long serialVersionUID = -6915701868106208300L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		return mData;
	}

	/**
	 * CardWinResult.Data
	 *
	 */
	public static class Data implements Serializable {

		private static final long serialVersionUID = 3160907300081276567L;
		@SerializedName("cost")
		private int mCost;
		@SerializedName("rose_count")
		private int mRoseCount;
		@SerializedName("award_coin")
		private int mAwardCoins;
		@SerializedName("room_id")
		private long mRoomId;
		@SerializedName("t")
		private long mTime;
		@SerializedName("ratio")
		private int ratio;
		@SerializedName("user")
		private User mUser;

		public int getCost() {
			return mCost;
		}

		public int getAwardCoins() {
			return mAwardCoins;
		}

		public int getRatio() {
			return ratio;
		}

		public long getRoomId() {
			return mRoomId;
		}

		public long getTime() {
			return mTime;
		}

		public User getUser() {
			return mUser;
		}

		public int getRoseCount() {
			return mRoseCount;
		}

		/**
		 * CardWinResult.User
		 *
		 */
		public static class User implements Serializable {

			private static final long serialVersionUID = -6873353777023584931L;
			@SerializedName("_id")
			private long mId;
			@SerializedName("nick_name")
			private String mNickName;
			@SerializedName("finance")
			private Finance mFinance;
			@SerializedName("vip")
			private int mVip;

			public long getId() {
				return mId;
			}

			public String getNickName() {
				// indexOf greater than 0 means a ';' appears after the first character. For
				// example, "a&amp;b" has ';' at index 6 and goes through StringUtils.unescape,
				// while "abc" or a name with ';' only at index 0 is returned unchanged.
				if (mNickName.indexOf(";") > 0) {
					return StringUtils.unescape(mNickName);
				}
				return mNickName;
			}

			public Finance getFinance() {
				return mFinance;
			}

			public VipType getVipType() {
				// Scans VipType values in declaration order and returns the first whose getValue
				// equals mVip. Any number no constant matches falls back to VipType.NONE instead
				// of returning null.
				for (VipType type : VipType.values()) {
					if (type.getValue() == mVip) {
						return type;
					}
				}
				return VipType.NONE;
			}
		}
	}
}
