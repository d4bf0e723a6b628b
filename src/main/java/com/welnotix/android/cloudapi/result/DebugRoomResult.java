/*
 * Parses the data object of a debug room response and keeps only its ext string, read through
 * getExtra; Gson drops any other keys.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DebugRoomResult extends DataResult<DebugRoomResult.Data> {
    private static final long serialVersionUID = 2930520110318255050L;

    public static class Data implements Serializable {

        @SerializedName("ext")
        private String mExtra;

        public String getExtra() {
            return mExtra;
        }
    }
}
