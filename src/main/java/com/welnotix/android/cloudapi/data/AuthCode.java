/*
 * Auth key and auth image URL parsed by Gson from auth_key and auth_url; both getters pass their
 * field through ReflectUtils.instantiateOrDefault with String.class.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

public class AuthCode
{
    @SerializedName("auth_key")
    private String mAuthKey;
    @SerializedName("auth_url")
    private String mAuthUrl;

    public String getAuthKey()
    {
        return ReflectUtils.instantiateOrDefault(mAuthKey, String.class);
    }

    public String getAuthPicUrl()
    {
        return ReflectUtils.instantiateOrDefault(mAuthUrl, String.class);
    }
}
