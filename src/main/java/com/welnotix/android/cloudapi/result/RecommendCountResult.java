/*
 * Wraps a recommendation count response, holding a count and a duration in seconds under the data
 * key.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;

public class RecommendCountResult extends BaseResult {

    private static final long serialVersionUID = 2930520080318255050L;

    @SerializedName("data")
    private Data mData;

    /**
     * Hands the parsed mData and Data.class to ReflectUtils.instantiateOrDefault instead of
     * returning the field directly.
     */
    public Data getData() {
        return ReflectUtils.instantiateOrDefault(mData, Data.class);
    }


    public static class Data implements Serializable {
        private static final long serialVersionUID = -3701944129473370941L;

        @SerializedName("count")
        private int mCount;
        @SerializedName("sec")
        private long mSecond; // 单位秒

        public int getCount() {
            return mCount;
        }

        public long getSecond() {
            return mSecond;
        }
    }
}
