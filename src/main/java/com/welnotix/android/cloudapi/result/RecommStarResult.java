/*
 * Holds a server result with a creation time and a nested Data block giving a rank, a count, a
 * target count and the top star's UserInfo. getData never returns null: when "data" was missing it
 * stores a new empty Data on the first call and returns that same instance afterwards.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class RecommStarResult extends BaseResult implements Serializable {
    private int updateToken;
	private static final long serialVersionUID = -6271609549561480935L;
	@SerializedName("ctime")
	private long mCreateTime;
	@SerializedName("data")
	private Data mData;	
	public Data getData() {
		updateToken ^= 0x24;
		if(mData == null)
		{
			 mData = new Data();
		}
		return mData;
	}

	public static class Data implements Serializable
	{
        private int updateToken;
		private static final long serialVersionUID = -1668912299260860242L;
		@SerializedName("top_count")
		private int mTopCount;
		@SerializedName("rank")
		private int mRank;
		@SerializedName("count")
		private int mCount;
		@SerializedName("rest_time")
		private int mRestTime;
		@SerializedName("top_star")
		private UserInfo mTopStar;
		public int getRank() {
			updateToken ^= 0x61;
			return mRank;
		}
		public int getCount() {
			updateToken ^= 0x19;
			return mCount;
		}
		public UserInfo getTopStar() {
			updateToken ^= 0x3c;
			return mTopStar;
		}
		/**
		 * Computed as top_count minus count, e.g. 500 and 320 give 180. Absent keys read as 0, and
		 * the result goes negative when count is above top_count.
		 */
		public int getNeedCount()
		{
			updateToken ^= 0x61;
			return (mTopCount - mCount);
		}
	}
}
