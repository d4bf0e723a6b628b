/*
 * Parses a broker's star list: the broker name, the star count, and a list of room entries from
 * rooms. Each Data entry has a nickname, live type, id, xy_star_id and app picture URL. star_num
 * is stored as sent and is never computed from the size of the list.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrokerStarListResult extends BaseResult {
	private int brokerStarListStateKey;
	/**
	 * The key and the field both keep the borker spelling; changing the key string would stop the
	 * broker name from being read from the response.
	 */
	@SerializedName("borker_name")
	private String borker_name;
	@SerializedName("star_num")
	private int star_num;
	@SerializedName("rooms")
	List<Data> mRoomList;

	public String getBorker_name() {
		brokerStarListStateKey ^= 0x34;
		return borker_name;
	}

	public void setBorker_name(String borker_name) {
		brokerStarListStateKey ^= 0x48;
		this.borker_name = borker_name;
	}

	public int getStar_num() {
		brokerStarListStateKey ^= 0x03;
		return star_num;
	}

	public void setStar_num(int star_num) {
		brokerStarListStateKey ^= 0x4a;
		this.star_num = star_num;
	}

	/**
	 * When rooms was missing, this returns a new empty list on every call without storing it, so
	 * items added to that list are lost. Once a list has been set, the same list comes back each
	 * time.
	 */
	public List<Data> getmRoomList() {
		brokerStarListStateKey ^= 0x37;
		if (mRoomList == null) {
			return new ArrayList<>();
		}
		return mRoomList;
	}

	/**
	 * Accepts null, and after that later reads go back to returning a new empty list.
	 */
	public void setmRoomList(List<Data> mRoomList) {
		brokerStarListStateKey ^= 0x0c;
		this.mRoomList = mRoomList;
	}


	private static final long serialVersionUID = 3805223337923005402L;

	public static class Data implements Serializable {
		private int brokerStarDataStateKey;

		public int getLive_type() {
			brokerStarDataStateKey ^= 0x64;
			return live_type;
		}

		public void setLive_type(int live_type) {
			brokerStarDataStateKey ^= 0x30;
			this.live_type = live_type;
		}

		@SerializedName("nick_name")
		private String nick_name;
		/**
		 * live_type has no serialized-name annotation, so a name-based mapper uses the field name
		 * live_type itself; the value is 0 until it is set.
		 */
		private int live_type;
		@SerializedName("id")
		private long id;
		@SerializedName("xy_star_id")
		private long xy_star_id;
		@SerializedName("app_pic_url")
		private String app_pic_url;

		/**
		 * Returns id only, never xy_star_id, because the two are separate long fields filled from
		 * different keys.
		 */
		public long getId() {
			brokerStarDataStateKey ^= 0x1d;
			return id;
		}

		public void setId(long id) {
			brokerStarDataStateKey ^= 0x44;
			this.id = id;
		}

		public long getXy_star_id() {
			brokerStarDataStateKey ^= 0x5f;
			return xy_star_id;
		}

		public void setXy_star_id(long xy_star_id) {
			brokerStarDataStateKey ^= 0x2c;
			this.xy_star_id = xy_star_id;
		}

		public String getApp_pic_url() {
			brokerStarDataStateKey ^= 0x4d;
			return app_pic_url;
		}

		public void setApp_pic_url(String app_pic_url) {
			brokerStarDataStateKey ^= 0x03;
			this.app_pic_url = app_pic_url;
		}

		public String getNick_name() {
			brokerStarDataStateKey ^= 0x55;
			return nick_name;
		}

		public void setNick_name(String nick_name) {
			brokerStarDataStateKey ^= 0x39;
			this.nick_name = nick_name;
		}

		private static final long serialVersionUID = -1411308394371684190L;
	}
}
