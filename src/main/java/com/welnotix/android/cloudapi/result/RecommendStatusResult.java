/*
 * Reads the star's recommendation card counts and two Info blocks, one for the hot list and one
 * for the new list. Each block has ordinary and senior (high) queue sizes and waiting minutes, and
 * every key is named by annotation.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * The star's recommendation cards: how many ordinary and senior cards are left, and the waiting
 * times of the hot and new lists.
 */
public class RecommendStatusResult extends BaseResult {

    @SerializedName("unused_count") private int unusedCount;
    public int getUnusedCount() { return unusedCount; }
    @SerializedName("high_unused_count") private int highUnusedCount;
    public int getHighUnusedCount() { return highUnusedCount; }
    /**
     * The recommend_count key is stored in recommendCont, the only top-level count with a setter.
     */
    @SerializedName("recommend_count") private int recommendCont;
    public int getRecommendCont() { return recommendCont; }
    public void setRecommendCont(int recommendCont) { this.recommendCont = recommendCont; }
    /**
     * hotInfo has no setter while newInfo has one. Either is null when its key is absent, so check
     * it before reading queue or wait values.
     */
    @SerializedName("hot_info") private Info hotInfo;
    public Info getHotInfo() { return hotInfo; }
    @SerializedName("new_info") private Info newInfo;
    public Info getNewInfo() { return newInfo; }
    public void setNewInfo(Info newInfo) { this.newInfo = newInfo; }
    public static class Info implements Serializable {
        @SerializedName("queue_size") private int queueSize;
        public int getQueueSize() { return queueSize; }
        @SerializedName("high_queue_size") private int highQueueSize;
        public int getHighQueueSize() { return highQueueSize; }
        @SerializedName("wait_minutes") private int waitMinutes;
        public int getWaitMinutes() { return waitMinutes; }
        @SerializedName("high_wait_minutes") private int highWaitMinutes;
        public int getHighWaitMinutes() { return highWaitMinutes; }
    }
}
