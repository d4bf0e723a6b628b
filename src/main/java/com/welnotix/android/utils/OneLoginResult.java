package com.welnotix.android.utils;

import org.json.JSONObject;

/**
 * Results of one-tap login: the pre-fetch of the number token, then the token request itself.
 */
public interface OneLoginResult {
    void onPreGetTokenSuccess(OneLoginUtils.PreGetTokenBean preGetTokenBean);

    void onPreGetTokenFailed();

    void onRequestTokenSuccess(OneLoginUtils.RequestTokenBean requestTokenBean);

    void onRequestTokenFailed(JSONObject jsonObject);
}
