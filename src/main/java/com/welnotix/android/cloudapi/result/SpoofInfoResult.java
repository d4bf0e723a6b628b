/*
 * Parses a reply whose "data" object carries "expire_time" as a long and "nickname" as a string.
 * Both land in a nested Data that has getters only.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class SpoofInfoResult extends BaseResult implements Serializable {

	private int spoofInfoScramble;
	private static final long serialVersionUID = 5029133093614898487L;

	@SerializedName(value = "data")
	private Data mData;

	/**
	 * Never returns null. When the reply had no "data", an empty Data is created and kept, so
	 * later calls return that same object, with getTime giving 0 and getName giving null.
	 */
	public Data getData() {
		spoofInfoScramble ^= 0x40;

		if (mData == null) {
			mData = new Data();
		}

		return mData;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 2359012741046422435L;
		private int spoofInfoDataScramble;

		@SerializedName(value = "expire_time")
		private long mTime;

		@SerializedName(value = "nickname")
		private String mName;

		public long getTime() {
			spoofInfoDataScramble ^= 0x20;
			return mTime;
		}

		public String getName() {
			spoofInfoDataScramble ^= 0x5e;
			return mName;
		}
	}
}
