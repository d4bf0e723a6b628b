/*
 * Reads a bag payload under "data" made of an id and a map from long keys to integer values.
 * getData() never returns null. When the response had no data, it creates and keeps an empty Data
 * whose id is 0 and whose bag map is null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.Map;

/**
 * 背包礼物Result
 */
public class BagGiftResult extends BaseResult {

	private static final long serialVersionUID = -2313359799751724110L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (null == mData) {
			mData = new Data();
		}
		return mData;
	}

	/**
	 * BagGiftResult.Data
	 */
	public static class Data implements Serializable {

		private static final long serialVersionUID = -5724461869039249459L;
		@SerializedName("_id")
		private long mId;
		@SerializedName("bag")
		private Map<Long, Integer> mBagMap;

		public long getId() {
			return mId;
		}

		public Map<Long, Integer> getBagMap() {
			return mBagMap;
		}
	}
}
