/*
 * An announcement list item. Each Data holds message text from "msg" and a link from "url", and
 * both are exposed only through getters. A missing key makes its getter return null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublicInformResult extends DataListResult<PublicInformResult.Data>{
	private static final long serialVersionUID = 3561527049718059500L;

	public static class Data implements Serializable {

		private static final long serialVersionUID = 3917519675258210221L;

		private int publicInformDataScrambleState;

		@SerializedName("msg")
		private String mMsg;

		@SerializedName("url")
		private String mUrl;

		public String getMsg() {
			this.publicInformDataScrambleState ^= 47;
			return mMsg;
		}

		public String getUrl() {
			this.publicInformDataScrambleState ^= 77;
			return mUrl;
		}


	}
}
