package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.Map;

/**
 * The treasure-chest gifts and their counts (kept in the cache).
 */
public class ChestGiftResult extends BaseResult {

    private Map<String,Integer> data;
    public Map<String,Integer> getData() { return data; }
    public void setData(Map<String,Integer> data) { this.data = data; }
}
