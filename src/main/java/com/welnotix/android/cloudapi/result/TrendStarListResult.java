package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * A trend topic's stars: the rooms under list.
 */
public class TrendStarListResult extends BaseResult {

    @SerializedName("list") private LableListResult list;
    public LableListResult getList() { if (list == null) { list = new LableListResult(); } return list; }
}
