/*
 * Gson-mapped payment response whose data section carries one msg string; both getters pass their
 * field and expected class through ReflectUtils.instantiateOrDefault instead of returning it raw.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

public class SZFPayResult extends BaseResult {
    private static final long serialVersionUID = -6633369914451682593L;

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return ReflectUtils.instantiateOrDefault(mData, Data.class);
    }

    public static class Data {
        @SerializedName("msg")
        private String mMsg;

        public String getMsg() {
            return ReflectUtils.instantiateOrDefault(mMsg, String.class);
        }
    }
}
