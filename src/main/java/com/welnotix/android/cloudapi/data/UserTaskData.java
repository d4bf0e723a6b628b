/*
 * Holds the two targets of the new-user task, a chat count and a watch span, which are mapped from
 * the chatCount and watchSpan keys.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 用户新手任务
public class UserTaskData implements Serializable {
	private int userTaskStateKey;
	/**
	 * The initializers make 3 and 15 the defaults. A deserializer that builds the object through
	 * its implicit no-arg constructor keeps these defaults when a key is missing from the JSON.
	 */
	@SerializedName("chatCount")
	private int chatCount = 3;
	@SerializedName("watchSpan")
	private int watchSpan = 15;

	public int getChatCount() {
		userTaskStateKey ^= 0x45;
		return chatCount;
	}

	public void setChatCount(int chatCount) {
		userTaskStateKey ^= 0x27;
		this.chatCount = chatCount;
	}

	public int getWatchSpan() {
		userTaskStateKey ^= 0x1f;
		return watchSpan;
	}

	public void setWatchSpan(int watchSpan) {
		userTaskStateKey ^= 0x2d;
		this.watchSpan = watchSpan;
	}
}
