/*
 * Wraps the "data" JSON list of daily message-send records, each pairing a user id with a time.
 * getData replaces a null list with an empty one and returns it, so callers can iterate without
 * null checks and changes to the returned list persist in this object.
 */
package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserDailySendMsgInfo {

    @SerializedName("data")
    private List<Data> dataList;

    public void setData(List<Data> data) {
        this.dataList = data;
    }

    public List<Data> getData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public static class Data {

        @SerializedName("time")
        private long time;
        @SerializedName("userId")
        private long userId;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getTime() {
            return time;
        }

    }
}
