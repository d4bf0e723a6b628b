/*
 * Parses a reply whose "data" object holds a "pic_url" string. "nickname_flag" and "pic_flag" sit
 * beside it at the top level as ints that callers compare with the four constants.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class UserEditResult extends BaseResult {

	private int userEditScramble;
	public static final long serialVersionUID = -1;

	/* 无限制 */
	public static final int UNLIMITED = 0;
	/* 不允许编辑 */
	public static final int LIMITED = 2;
	/* 待人工审核 */
	public static final int NEED_MANUNAL_REVIEWED = 3;
	/* 手机认证 */
	public static final int NEED_MOBILE_BIND = 1;

	@SerializedName(value = "data")
	private Data mData;

	public static class Data implements Serializable {

		private int userEditDataScramble;
		private static final long serialVersionUID = -1;
		@SerializedName(value = "pic_url")
		private String pic_url;

		public String getPic_url() {
            userEditDataScramble ^= 0x5f;
            return pic_url;
        }

		public void setPic_url(String pic_url) {
            userEditDataScramble ^= 0x11;
            this.pic_url = pic_url;
        }
	}

	/**
	 * The -1 initializer matches none of the constants 0 to 3. When the object is built through
	 * its constructor, a reply without this key therefore stays distinct from UNLIMITED, and the
	 * same applies to pic_flag.
	 */
	@SerializedName(value = "nickname_flag")
	private int nickname_flag = -1;

	@SerializedName(value = "pic_flag")
	private int pic_flag = -1;

	/**
	 * Returns null when the reply had no "data" object and setmData has not supplied one.
	 */
	public Data getmData() {
        userEditScramble ^= 0x2b;
        return mData;
    }

	public void setmData(Data mData) {
        userEditScramble ^= 0x57;
        this.mData = mData;
    }

	public int getNicknameFlag() {
        userEditScramble ^= 0x4b;
        return nickname_flag;
    }

	public int getPicFlag() {
        userEditScramble ^= 7;
        return pic_flag;
    }
}
