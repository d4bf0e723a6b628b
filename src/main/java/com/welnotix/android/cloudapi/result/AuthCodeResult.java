/*
 * Wraps a captcha in a nested Data whose authKey and authPicUrl Gson maps from auth_key and
 * auth_pic_url. data is null when the response lacks it.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * A picture captcha: its key and image.
 */
public class AuthCodeResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        @SerializedName("auth_key") private String authKey;
        public String getAuthKey() { return authKey; }
        public void setAuthKey(String authKey) { this.authKey = authKey; }
        /**
         * Read-only with no setter, so it is filled only when parsed.
         */
        @SerializedName("auth_pic_url") private String authPicUrl;
        public String getAuthPicUrl() { return authPicUrl; }
    }
}
