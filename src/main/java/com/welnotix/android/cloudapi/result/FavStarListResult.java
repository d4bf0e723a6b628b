/*
 * Overrides getData to return data as a FavStar, or, when data is null, a new FavStar on each call
 * that is never stored.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.FavStar;

public class FavStarListResult extends DataResult<FavStar> {


    private static final long serialVersionUID = 8613685576141051577L;

    /** Until when a frozen account stays frozen; sent with the freeze error code. */
    @SerializedName("freeze_time")
    private long mFreezeTime;

    public long getFreezeTime() {
        return mFreezeTime;
    }

    @Override
    public FavStar getData() {
    	return mData == null ? new FavStar() : (FavStar)mData;
    }
}
