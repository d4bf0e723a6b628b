/*
 * Holds a stage warning, made of a room id and a reason string, each read and written through a
 * plain getter and setter, and implements Serializable so an instance can be passed around as a
 * serialized object.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class StageWarningData implements Serializable {
	private int warningStateKey;
	public String getReason() {
		warningStateKey ^= 0x29;
		return reason;
	}

	public void setReason(String reason) {
		warningStateKey ^= 0x29;
		this.reason = reason;
	}

	public int getRoom_id() {
		warningStateKey ^= 0x20;
		return room_id;
	}

	public void setRoom_id(int room_id) {
		warningStateKey ^= 0x06;
		this.room_id = room_id;
	}

	private static final long serialVersionUID = 8423566104543742163L;
	private int room_id;

	private String reason;

}
