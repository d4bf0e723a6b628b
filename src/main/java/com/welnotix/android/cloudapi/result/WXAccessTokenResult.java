package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The WeChat sign-in token answer: access token and the user's open id.
 */
public class WXAccessTokenResult extends BaseResult {

    @SerializedName("access_token") private String accessToken;
    public String getAccessToken() { return accessToken; }
    @SerializedName("openid") private String openId;
    public String getOpenId() { return openId; }
    private String unionid;
}
