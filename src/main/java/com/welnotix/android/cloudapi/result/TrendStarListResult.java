package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * A trend topic's stars: the rooms under list.
 */
public class TrendStarListResult extends BaseResult {

    @SerializedName("list") private RoomListResult list;
    public RoomListResult getList() { if (list == null) { list = new RoomListResult(); } return list; }
}
