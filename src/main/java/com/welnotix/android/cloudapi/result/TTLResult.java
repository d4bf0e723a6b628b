/*
 * Reads "ttl" from the reply's "data" object as a long. getData returns null when "data" is
 * absent, and getTTL gives 0 when only "ttl" is missing. No unit conversion happens here.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class TTLResult extends BaseResult {

	private int ttlScramble;
	@SerializedName(value = "data")
	private Data mData;

	public Data getData() {
        ttlScramble ^= 0x22;
        return mData;
    }

	public static class Data {

		private int ttlDataScramble;
		@SerializedName(value = "ttl")
		private long mTTL;

		public long getTTL() {
            ttlDataScramble ^= 0x28;
            return mTTL;
        }
	}
}
