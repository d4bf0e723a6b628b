package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * An upload token for the file store, and the key prefix to upload under.
 */
public class UploadTokenResult extends BaseResult {

    private String token;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    private String key;
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
}
