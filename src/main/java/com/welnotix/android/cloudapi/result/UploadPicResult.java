package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer to an identity-photo upload.
 */
public class UploadPicResult extends BaseResult {

    private String url;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
