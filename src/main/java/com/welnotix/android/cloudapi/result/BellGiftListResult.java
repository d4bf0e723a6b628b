/*
 * Carries a list of gift entries from "data", and the empty subclass reuses all of
 * GiftListResult.Gift's fields. getListData() substitutes and stores an empty ArrayList when data
 * is absent, so callers can iterate without a null check and any additions stay in this result.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 周星铃铛列表Result
 */
public class BellGiftListResult extends BaseResult implements Serializable {

	private static final long serialVersionUID = -6271609540061480935L;

	@SerializedName("data")
	private List<Gift> mData;

	public List<Gift> getListData() {
		if (null == mData) {
			mData = new ArrayList<Gift>();
		}
		return mData;
	}

	/**
	 * BellGiftListResult.Gift
	 */
	public static class Gift extends GiftListResult.Gift implements Serializable {

	}

}
