/*
 * Holds the user info response as a DataResult of UserInfo, together with an access token and a
 * freeze_time value, and getData never returns null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.UserInfo;

/**
 *     <br/>class description:用户信息请求结果
 */
public class UserInfoResult extends DataResult<UserInfo> implements Cloneable{

    private static final long serialVersionUID = -1702800769191314999L;

    private String mAccessToken ;

    /** Until when a frozen account stays frozen; sent with the freeze error code. */
    @SerializedName("freeze_time")
    private long mFreezeTime;

    public long getFreezeTime() {
        return mFreezeTime;
    }

    @Override
    public UserInfo getData() {
	// The created UserInfo is stored in mData, so every later call returns the same object and
	// edits to it are kept.
	if( mData == null ) {
	    mData =  new UserInfo();
	}
	return mData;
    }

    /**
     * 设置Token
     * @param token
     *            Token
     */
    public void setAccessToken(final String token) {
        this.mAccessToken = token;
    }

    @Override
    public UserInfoResult clone() {
	try {
	    return (UserInfoResult) super.clone();
	}
	catch (CloneNotSupportedException e) {
	    // On CloneNotSupportedException the stack trace is printed and null is returned, so
	    // callers must allow for a null copy.
	    e.printStackTrace();
	    return null;
	}
    }

}
