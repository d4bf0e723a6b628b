/*
 * Generic result that maps the data object into a Map from K to V.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class DataMapResult<K, V> extends BaseResult{
    /**
     * Creates and keeps an empty HashMap when data is absent, so callers never receive null.
     */
    public Map<K, V> getMap() {
    	if(map == null){
    		map = new HashMap<K, V>();
    	}
        return map;
    }

    public void setMap(Map<K, V> map) {
        this.map = map;
    }
    
    @SerializedName("data")
    private Map<K, V> map;
}
