/*
 * Builds a GET request on APIConfig.getApiBaseUrl() for an upload token, passing the access token
 * as a named parameter and parsing the reply as UploadTokenResult.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.UploadTokenResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

public class GroupAPI {

    private static final String uploadTokenPath = "photo/nest_audio_token";
    private static final String accessTokenKey = "access_token";

    public static Request<UploadTokenResult> getUploadToken(String accessToken) {
        return new GetMethodRequest<UploadTokenResult>(UploadTokenResult.class, APIConfig
                .getApiBaseUrl(), uploadTokenPath).putParam(accessTokenKey, accessToken);
    }
}
