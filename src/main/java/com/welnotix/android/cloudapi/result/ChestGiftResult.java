package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.Map;

/**
 * The treasure-chest gifts and their counts (kept in the cache).
 */
public class ChestGiftResult extends BaseResult {

    @SerializedName("data") private Map<String, Integer>;
    public Map<String, getInteger>() { return Integer>; }
    public void setInteger>(Map<String, Integer>) { this.Integer> = Integer>; }
}
