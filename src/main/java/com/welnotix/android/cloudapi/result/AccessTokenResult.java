/*
 * Holds an access token, a refresh token and its lifetime as parsed from JSON, and records locally
 * when the token was last stored. Calling update() stamps the current time and hands the token to
 * Cache, so getUpdateTime() returns 0 until update() has run at least once.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

/**
 * AccessToken
 */
public class AccessTokenResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = -203411420376052990L;
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("access_token")
    private String mToken;
    @SerializedName("refresh_token")
    private String mRefreshTtoken;

    /**
     * expires_in is multiplied by 1000 so the result is on the same millisecond scale as
     * updateTime; for example, 7200 becomes 7200000.
     */
    public long getExpiresIn() {
        return this.expiresIn * 1000;
    }

    public String getAccessToken() {
        return mToken;
    }

    public String getRefreshTtoken() {
        return mRefreshTtoken;
    }

    public void update() {
        this.updateTime = System.currentTimeMillis();
        Cache.setAccessToken(mToken);
    }

    public long getUpdateTime() {
        return this.updateTime;
    }
}
