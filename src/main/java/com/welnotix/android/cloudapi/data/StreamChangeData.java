/*
 * Describes a change to the stage streams: which user moved or was replaced (uid, replaced_uid,
 * from_index, to_index, index), the operator, an action and a message, and display info in
 * StageUserInfo. Every field is public. Only duration also has a getter and setter, and these read
 * and write that same public field.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class StreamChangeData implements Serializable {
	private int streamChangeStateKey;
	public int duration;
	/**
	 * uid is stage user id
	 */
	public long uid;
	public String nick_name;
	public int from_index;
	public int to_index;
	public int type;
	public int index;
	public long replaced_uid;
	public StageUserInfo user_infos;
	public String action;
	public String msg;
	public long operator_id;

	public int getDuration() {
		streamChangeStateKey ^= 0x19;
		return duration;
	}

	public void setDuration(int duration) {
		streamChangeStateKey ^= 0x13;
		this.duration = duration;
	}

	public static class StageUserInfo {
		public String nick_name;
		public String pic_url;
	}
}
