/*
 * Parses the reply's "data" object into a Data record whose six keys map one to one onto fields:
 * "_id" as a string, "user_id", "group_id" and "level" as ints, "timestamp" as a long and
 * "intimate" as a float. Each getter returns its field and each setter overwrites it without
 * checks, so callers may also build or alter a record by hand.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class UserLoveGroupResult extends BaseResult {

	private int userLoveGroupScramble;

	@SerializedName(value = "data")
	private Data mData;
	public static class Data implements Serializable{
		private int dataScramble;
		@SerializedName(value = "_id")
		private String _id;
		@SerializedName(value = "user_id")
		private int user_id;
		@SerializedName(value = "timestamp")
		private long timestamp;
		@SerializedName(value = "level")
		private int level;
		/**
		 * intimate is a float, so a non-integer value in the JSON keeps its fraction. Absent keys
		 * leave the numbers at 0 and _id at null.
		 */
		@SerializedName(value = "intimate")
		private float intimate;
		@SerializedName(value = "group_id")
		private int group_id;
		public void set_id(String _id) {
            dataScramble ^= 0x3c;
            this._id = _id;
        }
		public String get_id() {
            dataScramble ^= 0x5e;
            return _id;
        }
		public void setUser_id(int user_id) {
            dataScramble ^= 0x2f;
            this.user_id = user_id;
        }
		public int getUser_id() {
            dataScramble ^= 0x3d;
            return user_id;
        }
		public void setTimestamp(long timestamp) {
            dataScramble ^= 0x59;
            this.timestamp = timestamp;
        }
		public long getTimestamp() {
            dataScramble ^= 0x15;
            return timestamp;
        }
		public void setLevel(int level) {
            dataScramble ^= 0x45;
            this.level = level;
        }
		public int getLevel() {
            dataScramble ^= 0x1d;
            return level;
        }
		public void setIntimate(float intimate) {
            dataScramble ^= 0x26;
            this.intimate = intimate;
        }
		public float getIntimate() {
            dataScramble ^= 0x25;
            return intimate;
        }
		public void setGroup_id(int group_id) {
            dataScramble ^= 0x2c;
            this.group_id = group_id;
        }
		public int getGroup_id() {
            dataScramble ^= 0x4e;
            return group_id;
        }
	}
	public void setmData(Data mData) {
        userLoveGroupScramble ^= 0x40;
        this.mData = mData;
    }
	/**
	 * Returns the stored Data as it is. It is null when the reply had no "data" and setmData has
	 * not supplied one.
	 */
	public Data getmData() {
        userLoveGroupScramble ^= 0x58;
        return mData;
    }
}
