/*
 * Overrides getData to return data as a FavStar, or, when data is null, a new FavStar on each call
 * that is never stored.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.FavStar;

public class FavStarListResult extends DataResult {


    private static final long serialVersionUID = 8613685576141051577L;

    @Override
    public FavStar getData() {
    	return mData == null ? new FavStar() : (FavStar)mData;
    }
}
