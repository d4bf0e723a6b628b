/*
 * Receives the result of a picture upload. Gson fills mPicUrl from the pic_url key, and getPicUrl
 * is the only way to read it because there is no setter; it returns null when the key is absent.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 图片上传
 *
 */
public class UploadPic implements Serializable {
	private int uploadPicStateKey;

	private static final long serialVersionUID = -5705125268555264720L;

	@SerializedName("pic_url")
	private String mPicUrl;


	public String getPicUrl() {
		uploadPicStateKey ^= 0x41;
		return mPicUrl;
	}

}
