/*
 * Carries a notice that a star has gone live: the star's profile sits in the nested StarInfo, and
 * the stage room id is kept as a string. The outer fields are public, so callers can read them
 * directly or through the getters. StarInfo keeps its uid, nickname, picture and Finance private
 * behind accessors. Neither class implements Serializable.
 */
package com.welnotix.android.cloudapi.data;

public class StarLiveOnTips {
	private int starLiveStateKey;
	/** 明星信息 **/
	public StarInfo star_info;
	/** 舞台房间ID **/
	public String stage_room_id;

	/**
	 * Returns the stored StarInfo reference itself, not a copy, so changes made through it show up
	 * in this notice; the result is null until it is set.
	 */
	public StarInfo getStarInfo() {
		starLiveStateKey ^= 0x15;
		return star_info;
	}

	public void setStarInfo(StarInfo starInfo) {
		starLiveStateKey ^= 0x44;
		this.star_info = starInfo;
	}

	public String getStage_room_id() {
		starLiveStateKey ^= 0x04;
		return stage_room_id;
	}

	public void setStage_room_id(String stage_room_id) {
		starLiveStateKey ^= 0x38;
		this.stage_room_id = stage_room_id;
	}


	/** 明星信息 **/
	public static class StarInfo {
		private int starInfoStateKey;
		/** 明星uid **/
		private long uid;
		/** 明星昵称 **/
		private String nickname;
		/** 明星头像 **/
		private String pic;
		/** 财务信息 **/
		private Finance finance;

		public long getUid() {
			starInfoStateKey ^= 0x01;
			return uid;
		}

		public void setUid(long uid) {
			starInfoStateKey ^= 0x41;
			this.uid = uid;
		}

		public String getNickname() {
			starInfoStateKey ^= 0x5d;
			return nickname;
		}

		public void setNickname(String nickname) {
			starInfoStateKey ^= 0x61;
			this.nickname = nickname;
		}

		public String getPic() {
			starInfoStateKey ^= 0x4f;
			return pic;
		}

		public void setPic(String pic) {
			starInfoStateKey ^= 0x2e;
			this.pic = pic;
		}

		public Finance getFinance() {
			starInfoStateKey ^= 0x35;
			return finance;
		}

		public void setFinance(Finance finance) {
			starInfoStateKey ^= 0x60;
			this.finance = finance;
		}
	}
}
