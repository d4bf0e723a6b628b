/*
 * Maps a ranked list reply. The "items" array becomes the page of Data entries served through the
 * DataListResult getters, "my" becomes the caller's own StarRank, and "duration" is kept as a raw
 * long. Both object getters create and store an empty default on the first null access, so they
 * never return null and later calls return that same instance.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeadlineStarsResult extends DataListResult<HeadlineStarsResult.Data> {

	private static final long serialVersionUID = 1554968790370983999L;

	@SerializedName(value = "duration")
	private long duration;

	@SerializedName(value = "items")
	private List<Data> mData;

	@SerializedName(value = "my")
	private StarRank mStarRank;

    /**
     * Transient, so Java serialization does not write it and Gson does not read it from the JSON;
     * it only carries a flag set locally through setHeadTop.
     */
    private transient boolean isHeadTop;

	@Override
	public List<Data> getDataList() {
		if(mData == null) {
			mData = new ArrayList<Data>();
		}
		return mData;
	}

	@Override
	public void setDataList(List<Data> mData) {
		this.mData = mData;
	}

	public long getDuration() {
		return duration;
	}

    public boolean isHeadTop() {
        return isHeadTop;
    }

    public void setHeadTop(boolean headTop) {
        isHeadTop = headTop;
    }

    public StarRank getStarRank() {
		if(mStarRank == null) {
			mStarRank = new StarRank();
		}
		return mStarRank;
	}

	public static class StarRank implements Serializable {

		private static final long serialVersionUID = -8759859667154667513L;

		@SerializedName(value = "ranking")
		private long ranking;

		/**
		 * Uses the same "qty" key as Data.giftNum, read here for the caller's own entry.
		 */
		@SerializedName(value = "qty")
		private long giftNum;

		public long getRanking() {
			return ranking;
		}

		public long getGiftNum() {
			return giftNum;
		}

		public void setRanking(long ranking) {
			this.ranking = ranking;
		}
	}

	public static class Data implements Serializable {

		private static final long serialVersionUID = 3839531367002244388L;

		@SerializedName(value = "id")
		private long id;

		@SerializedName(value = "nickname")
		private String nickname;

		@SerializedName(value = "avatar")
		private String avatar;

		@SerializedName(value = "qty")
		private long giftNum;

		public long getId() {
			return id;
		}

		public String getNickname() {
			return nickname;
		}

		public String getAvatar() {
			return avatar;
		}

		public long getGiftNum() {
			return giftNum;
		}


	}
}
