/*
 * Generic holder that parses data into type D, which subclasses bind to their own record types.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class DataResult<D> extends BaseResult {

	private static final long serialVersionUID = -2302942031651967454L;

	/**
	 * Protected so that FavStarListResult can read it directly.
	 */
	@SerializedName("data")
    protected D mData;

    public void setData(final D data) {
        this.mData = data;
    }

    public D getData() {
        return mData;
    }
}
