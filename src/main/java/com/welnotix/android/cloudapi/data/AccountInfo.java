/*
 * Account identity parsed by Gson from the keys tuid, user_name, uname_bind, via and pic. The
 * string getters pass their field through ReflectUtils.instantiateOrDefault with String.class
 * instead of returning it raw, and the bind flag is the only value with a setter.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;

public class AccountInfo implements Serializable
{
    private static final long   serialVersionUID = -2864689024433827268L;
    
    @SerializedName("tuid")
    private long                mTUID;
    @SerializedName("user_name")
    private String              mUserName;
    @SerializedName("uname_bind")
    private boolean             mIsNameBinded;
    @SerializedName("via")
    private String              mVia;
    @SerializedName("pic")
    private String mPic;

    public long getTUID()
    {
        return mTUID;
    }

    public String getUserName()
    {
        return ReflectUtils.instantiateOrDefault(mUserName, String.class);
    }

    public boolean isNameBinded()
    {
        return mIsNameBinded;
    }

    /**
     * Stores the flag and returns the same argument, so a caller can assign it and test it in one
     * expression.
     */
    public boolean setNameBinded(boolean isNameBinded)
    {
        mIsNameBinded = isNameBinded;
        return isNameBinded;
    }

    public String getVia()
    {
        return ReflectUtils.instantiateOrDefault(mVia, String.class);
    }

    public String getPic(){
        return ReflectUtils.instantiateOrDefault(mPic, String.class);
    }
}
