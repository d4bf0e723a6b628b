/*
 * Parses an int state and carries a separate string that is set through setString.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class JsonObjectSerializable extends BaseResult {

	private static final long serialVersionUID = 711494355961955129L;

	@SerializedName("state")
    private int mState;
    private String  mString;

    public void setState(int state) {
    	this.mState = state;
    }

    public int getState() {
        return mState;
    }

    public void setString(String string) {
    	this.mString = string;
    }

    public String getString() {
        return mString;
    }

}
