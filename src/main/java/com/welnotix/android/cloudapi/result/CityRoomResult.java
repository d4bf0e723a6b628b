/*
 * Parses a list of City entries under data, each pairing an _id string with a long count.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CityRoomResult extends BaseResult {
    private static final long serialVersionUID = 8209255961608028486L;


    @SerializedName("data")
    private List<City> mData;

    /**
     * Returns null when data is missing; no empty list is substituted.
     */
    public List<City> getData() {
        return mData;
    }

    public static class City implements Serializable {
        private static final long serialVersionUID = 8385412929456238197L;

        @SerializedName("_id")
        private String mId;
        /**
         * Stays 0 when count is absent.
         */
        @SerializedName("count")
        private long mCount;

        public String getId() {
            return mId;
        }

        public long getCount() {
            return mCount;
        }
    }
}
