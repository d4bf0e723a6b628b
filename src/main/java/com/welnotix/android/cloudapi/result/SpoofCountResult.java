/*
 * Reads one int from the top-level "count" key of the reply, not from a nested data object.
 * getCount returns 0 when the key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class SpoofCountResult extends BaseResult {

	private int spoofCountScramble;
	private static final long serialVersionUID = 4675489871309947937L;

	@SerializedName(value = "count")
	private int mCount;
	public int getCount() {
        spoofCountScramble ^= 0x5a;
        return mCount;
    }
}
