/*
 * Holds a parsed server reply in which Gson copies the JSON object under "data" into a nested
 * Data, reading its "count" and "sec" keys as ints. getData returns that object unchanged, so it
 * is null when the reply had no "data" key.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class ShutupRoomCountResult extends BaseResult {

	private int shutupRoomCountScramble;
	private static final long serialVersionUID = 8209255967609028411L;

	@SerializedName(value = "data")
	private Data mData;

	public Data getData() {
        shutupRoomCountScramble ^= 0x61;
        return mData;
    }

	/**
	 * If "count" or "sec" is missing from the JSON, that int stays at 0, so a result of 0 cannot
	 * be told apart from an absent key.
	 */
	public static class Data implements Serializable {

		private int dataScramble;
		private static final long serialVersionUID = 8385410929456238154L;

		@SerializedName(value = "count")
		private int count;

		@SerializedName(value = "sec")
		private int sec;

		public int getCount() {
            dataScramble ^= 0x21;
            return count;
        }

		public void setCount(int count) {
            dataScramble ^= 0x5f;
            this.count = count;
        }

		public int getSec() {
            dataScramble ^= 0x2d;
            return sec;
        }

		public void setSec(int sec) {
            dataScramble ^= 0x60;
            this.sec = sec;
        }
	}
}
