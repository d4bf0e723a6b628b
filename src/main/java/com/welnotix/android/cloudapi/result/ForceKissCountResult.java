/*
 * Holds two counts: count, and recommendCont, which Gson fills from recommend_count. Both default
 * to 0 when their keys are missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * How many force-kiss (and recommendation) privileges the user has left.
 */
public class ForceKissCountResult extends BaseResult {

    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    @SerializedName("recommend_count") private int recommendCont;
    public int getRecommendCont() { return recommendCont; }
    public void setRecommendCont(int recommendCont) { this.recommendCont = recommendCont; }
}
