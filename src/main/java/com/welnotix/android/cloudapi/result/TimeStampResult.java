/*
 * Keeps the reply's "data" value as a plain string. getHexTimeStamp returns it unconverted, or
 * null when the key was absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class TimeStampResult extends BaseResult {

	private int timeStampScramble;
	private static final long serialVersionUID = 783897119963302625L;

	@SerializedName(value = "data")
	private String mHexTimeStamp;

	public String getHexTimeStamp() {
        timeStampScramble ^= 0x61;
        return mHexTimeStamp;
    }
}
