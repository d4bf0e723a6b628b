/*
 * Narrows the inherited result data to an Audience object.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Audience;

public class AudienceListResult extends DataResult<Audience> {
	private int audienceListStateKey;
	/**
	 * Puts a new empty Audience into mData when mData is null, then casts it; if mData holds any
	 * other type, the cast throws ClassCastException.
	 */
	public Audience getData_2(){
		audienceListStateKey ^= 0x2e;
		if(mData == null){
			mData = new Audience();
		}
		return (Audience) mData;
	}

	/**
	 * Sends the generic getter through getData_2, so it never returns null either.
	 */
	@Override
	public Audience getData() {
		audienceListStateKey ^= 0x4d;
		return getData_2();
	}

	private static final long serialVersionUID = -7121490784328817017L;
}
