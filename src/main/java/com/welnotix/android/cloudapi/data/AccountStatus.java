/*
 * Account completion and binding flags parsed by Gson from the keys complete, uname_bind,
 * mobile_bind and via. The name and mobile flags can be changed locally, while via is read through
 * ReflectUtils.instantiateOrDefault with String.class.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;

public class AccountStatus implements Serializable
{
    private static final long serialVersionUID = 419407509178446473L;
    
    @SerializedName("complete")
    private boolean           mIsUserInfoComplete;
    @SerializedName("uname_bind")
    private boolean           mIsNameBinded;
    @SerializedName("mobile_bind")
    private boolean           mIsMobileBind;
    @SerializedName("via")
    private String            mVia;
    
    public boolean isUserInfoComplete()
    {
        return mIsUserInfoComplete;
    }
    
    public boolean isNameBinded()
    {
        return mIsNameBinded;
    }
    
    /**
     * Both setters store the flag and return the argument unchanged, so a caller can assign and
     * test in one expression.
     */
    public boolean setNameBinded(boolean isNameBinded)
    {
        mIsNameBinded = isNameBinded;
        return isNameBinded;
    }
    
    public boolean isMobileBinded()
    {
        return mIsMobileBind;
    }

    public boolean setMobileBinded(boolean isMobileBind)
    {
        mIsMobileBind = isMobileBind;
        return isMobileBind;
    }

    public String getVia()
    {
        return ReflectUtils.instantiateOrDefault(mVia, String.class);
    }
}
