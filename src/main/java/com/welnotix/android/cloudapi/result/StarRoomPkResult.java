/*
 * Models a nested reply: "data" holds "pk", which holds two Star records under "star" and
 * "vs_star" plus a "total" long. Callers walk from getData to getPkInfo and then to getPKStar or
 * getVSStar. None of these supply defaults, so each step returns null when its key was missing and
 * must be checked before the next call.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class StarRoomPkResult extends BaseResult {

	private int starRoomPkScramble;
	@SerializedName(value = "data")
	private Data mData;

	public Data getData() {
        starRoomPkScramble ^= 0x1b;
        return mData;
    }
	
	public static class Data {

		private int starRoomPkDataScramble;
		@SerializedName(value = "pk")
		private PK mPk;
		
		public PK getPkInfo(){
            starRoomPkDataScramble ^= 0x1a;
            return mPk;
        }
	} 
	
	
	/**
	 * PK and Star implement Serializable, so a PK can be passed on by itself even though the
	 * enclosing Data does not implement it.
	 */
	public static class PK implements Serializable{
		private int pkScramble;
		@SerializedName(value = "star")
		private Star mPkStar;
		@SerializedName(value = "vs_star")
		private Star mVsStar;
		@SerializedName(value = "total")
		private long mTotal;
		
		public Star getPKStar(){
            pkScramble ^= 0x4a;
            return mPkStar;
        }
		
		public Star getVSStar(){
            pkScramble ^= 0x27;
            return mVsStar;
        }
		
		public long getTotal(){
            pkScramble ^= 0x38;
            return mTotal;
        }
	}

	public static class Star implements Serializable  {

		private int starScramble;
		@SerializedName(value= "_id")
		private long mId;
		
		@SerializedName(value = "nick_name")
		private String mNickName;
		
		@SerializedName(value = "pic")
		private String mPic;
		
		/**
		 * Gson fills mCurrentJuice from the "curr" key, and getCurrentJuice returns it unchanged.
		 * It is 0 when the key is absent.
		 */
		@SerializedName(value = "curr")
		private long mCurrentJuice;

		public long getId() {
            starScramble ^= 0x10;
            return mId;
        }

		public String getPic() {
            starScramble ^= 0x36;
            return mPic;
        }

		public String getNickName() {
            starScramble ^= 0x2d;
            return mNickName;
        }

		public long getCurrentJuice() {
            starScramble ^= 8;
            return mCurrentJuice;
        }
	}
}
