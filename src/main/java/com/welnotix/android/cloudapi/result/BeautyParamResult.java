/*
 * Returns the beauty settings from the beauty_parameter_data key as one raw string. This class
 * does not parse it, and the getter returns null when the key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class BeautyParamResult extends BaseResult implements Serializable {
	private int beautyParamStateKey;
	private static final long serialVersionUID = -203411420376052990L;

	@SerializedName("beauty_parameter_data")
	private String beauty_parameter_data;

	public String getBeauty_parameter_data() {
		beautyParamStateKey ^= 0x43;
		return beauty_parameter_data;
	}

	public void setBeauty_parameter_data(String beauty_parameter_data) {
		beautyParamStateKey ^= 0x18;
		this.beauty_parameter_data = beauty_parameter_data;
	}
}
