/*
 * Parses a live-on response: a Data object with a live id and a push URL, carried by the generic
 * DataResult parent. Data has getters only, so nothing in this code changes them after parsing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveOnResult extends DataResult<LiveOnResult.Data> {
    private static final long serialVersionUID = 2930520110318255050L;

    public static class Data implements Serializable {
        @SerializedName("live_id")
        private String liveId;
        @SerializedName("push_url")
        private String pushUrl;

        public String getLiveId() {
            return liveId;
        }

        public String getPushUrl() {
            return pushUrl;
        }

    }

}
