/*
 * Parses a list of audio rooms from the items key. Each AudioRoom carries a room id, star id,
 * nickname, avatar, title, notice, visitor count, chat and live flags, and a type code from
 * v_type. It also holds isLast, index, roomType and currentSingSongName, which carry no
 * serialized-name annotation and start at false, 0, 0 and null until their setters run.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AudioRoomListResult extends BaseResult{
	private int audioRoomListStateKey;
	@SerializedName("items")
	List<AudioRoom> mAudioRoomList;

	/**
	 * Returns the list exactly as stored, with no null guard, so it is null when items was missing
	 * from the response.
	 */
	public List<AudioRoom> getmAudioRoomList() {
		audioRoomListStateKey ^= 0x30;
		return mAudioRoomList;
	}

	public void setmAudioRoomList(List<AudioRoom> mAudioRoomList) {
		audioRoomListStateKey ^= 0x3b;
		this.mAudioRoomList = mAudioRoomList;
	}

	private static final long serialVersionUID = -203411420376052990L;

	/**
	 * Gson does not care about field order, so the annotated fields can sit at the bottom, after
	 * their accessors.
	 */
	public static class AudioRoom implements Serializable {
		private int audioRoomStateKey;
		@SerializedName("chating")
		private boolean chating;
		@SerializedName("timestamp")
		private long timestamp;// 首次上麦时间
		private boolean isLast = false;// 是否是最后一个元素
		private int index = 0;// 索引
		/**
		 * When never set, roomType stays 0, which is the live room code according to its comment.
		 */
		private int roomType = 0;/*0 直播间类型 2 语聊房 3 K歌专用房*/

		public String getCurrentSingSongName() {
			audioRoomStateKey ^= 0x0c;
			return currentSingSongName;
		}

		public void setCurrentSingSongName(String currentSingSongName) {
			audioRoomStateKey ^= 0x40;
			this.currentSingSongName = currentSingSongName;
		}

		private String currentSingSongName;

		public int getRoomType() {
			audioRoomStateKey ^= 0x2e;
			return roomType;
		}

		public void setRoomType(int roomType) {
			audioRoomStateKey ^= 0x51;
			this.roomType = roomType;
		}

		public int getVisiter_count() {
			audioRoomStateKey ^= 0x4e;
			return visiter_count;
		}

		public void setVisiter_count(int visiter_count) {
			audioRoomStateKey ^= 0x3c;
			this.visiter_count = visiter_count;
		}

		public int getmVtype() {
			audioRoomStateKey ^= 0x3f;
			return mVtype;
		}

		public int getIndex() {
			audioRoomStateKey ^= 0x62;
			return index;
		}

		public void setIndex(int index) {
			audioRoomStateKey ^= 0x0d;
			this.index = index;
		}

		public void setmVtype(int mVtype) {
			audioRoomStateKey ^= 0x09;
			this.mVtype = mVtype;
		}

		/**
		 * getVtype and getmVtype both return the same mVtype field filled from v_type, so either
		 * one gives the same value.
		 */
		public int getVtype() {
			audioRoomStateKey ^= 0x21;
			return mVtype;
		}

		public boolean isLast() {
			audioRoomStateKey ^= 0x2c;
			return isLast;
		}

		public void setLast(boolean isLast) {
			audioRoomStateKey ^= 0x37;
			this.isLast = isLast;
		}

		public boolean isLive_state() {
			audioRoomStateKey ^= 0x39;
			return live_state;
		}

		public void setLive_state(boolean live_state) {
			audioRoomStateKey ^= 0x17;
			this.live_state = live_state;
		}

		/**
		 * Returns visiter_count as stored, the same value getVisiter_count gives.
		 */
		public int getAudince_count() {
			audioRoomStateKey ^= 0x49;
			return visiter_count;
		}

		/**
		 * Writes visiter_count directly, the same field that setVisiter_count writes. Setting 25
		 * here then gives 25 from both getAudince_count and getVisiter_count.
		 */
		public void setAudince_count(int audince_count) {
			audioRoomStateKey ^= 0x52;
			this.visiter_count = audince_count;
		}

		public String getLive_title() {
			audioRoomStateKey ^= 0x2f;
			return live_title;
		}

		public void setLive_title(String live_title) {
			audioRoomStateKey ^= 0x2f;
			this.live_title = live_title;
		}

		public String getNotice() {
			audioRoomStateKey ^= 0x4a;
			return notice;
		}

		public void setNotice(String notice) {
			audioRoomStateKey ^= 0x1d;
			this.notice = notice;
		}

		public boolean isChating() {
			audioRoomStateKey ^= 0x12;
			return chating;
		}

		public void setChating(boolean chating) {
			audioRoomStateKey ^= 0x1a;
			this.chating = chating;
		}

		public long getTimestamp() {
			audioRoomStateKey ^= 0x10;
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			audioRoomStateKey ^= 0x3b;
			this.timestamp = timestamp;
		}

		public String getId() {
			audioRoomStateKey ^= 0x25;
			return id;
		}

		public void setId(String id) {
			audioRoomStateKey ^= 0x57;
			this.id = id;
		}

		public long getStar_id() {
			audioRoomStateKey ^= 0x2b;
			return star_id;
		}

		public void setStar_id(long star_id) {
			audioRoomStateKey ^= 0x0d;
			this.star_id = star_id;
		}

		public String getNick_name() {
			audioRoomStateKey ^= 0x59;
			return nick_name;
		}

		public void setNick_name(String nick_name) {
			audioRoomStateKey ^= 0x25;
			this.nick_name = nick_name;
		}

		public String getPic_url() {
			audioRoomStateKey ^= 0x10;
			return pic_url;
		}

		public void setPic_url(String pic_url) {
			audioRoomStateKey ^= 0x28;
			this.pic_url = pic_url;
		}

		@SerializedName("v_type")
		private int mVtype;
		/**
		 * The room id is a string, while star_id is a long, so the two ids cannot be swapped for
		 * each other.
		 */
		@SerializedName("id")
		private String id;// 房间ID
		@SerializedName("star_id")
		private long star_id;// 唯一id
		@SerializedName("nick_name")
		private String nick_name;// 昵称
		@SerializedName("pic_url")
		private String pic_url;// 头像
		@SerializedName("live_title")
		private String live_title;// 直播标题
		@SerializedName("notice")
		private String notice;//公告消息
		@SerializedName("visiter_count")
		private int visiter_count;//观众数
		@SerializedName("live_state")
		private boolean live_state;// 0 已下麦 1 上麦
	}
}
