/*
 * Generic envelope that pairs an action string with a typed data payload, both mapped by Gson from
 * the keys action and data.
 */
package com.welnotix.android.cloudapi.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

public class BaseMessage<T>
{
    @SerializedName("action")
    protected String mAction;
    @SerializedName("data")
    protected T      mData;

    public void setData(T data)
    {
        mData = data;
    }

    public T getData()
    {
        return mData;
    }

    public String getAction()
    {
        return ReflectUtils.instantiateOrDefault(mAction, String.class);
    }

    public void setAction(String action)
    {
        mAction = action;
    }

    @Override
    @NonNull
    public String toString()
    {
        // Renders the whole envelope, action and data, as JSON through JSONUtils.toJson2, so
        // logging a message prints its payload.
        return JSONUtils.toJson2(this);
    }
}
