/*
 * Gson-mapped holder for three boxed Long values read and written under the JSON keys
 * recom_gift_count, recom_type and room_id; the constructor sets all three together, and the
 * setters replace them one at a time. Because the fields are boxed, any of them can be null, and
 * each getter returns its field unchanged.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

public class ShenhaoRequestInfo {
	@SerializedName("recom_gift_count")
	private Long mRecomGiftCount;

	@SerializedName("recom_type")
	private Long mRecomType;

	@SerializedName("room_id")
	private Long mRoomId;

	public ShenhaoRequestInfo(Long mRecomGiftCount, Long mRecomType, Long mRoomId) {
		this.mRecomGiftCount = mRecomGiftCount;
		this.mRecomType = mRecomType;
		this.mRoomId = mRoomId;
	}

	public Long getRecomGiftCount() {
		return mRecomGiftCount;
	}

	public void setRecomGiftCount(Long mRecomGiftCount) {
		this.mRecomGiftCount = mRecomGiftCount;
	}

	public Long getRecomType() {
		return mRecomType;
	}

	public void setRecomType(Long mRecomType) {
		this.mRecomType = mRecomType;
	}

	public Long getRoomId() {
		return mRoomId;
	}

	public void setRoomId(Long mRoomId) {
		this.mRoomId = mRoomId;
	}
}
