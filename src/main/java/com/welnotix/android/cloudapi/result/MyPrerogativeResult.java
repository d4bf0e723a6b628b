/*
 * Describes list entries of type Data. Each entry is a display item with a title, description,
 * order, type, icon URLs, active flag, label and link, deserialized from the annotated JSON keys.
 * Data offers only getters for the server fields. Its one writable field is index, which calling
 * code sets through setIndex.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyPrerogativeResult extends DataListResult<MyPrerogativeResult.Data>{
	private static final long serialVersionUID = 4035503340486427160L;
	
	public static class Data implements Serializable {
		private int prerogativeDataScrambleState;

		public String getTitle() {
			this.prerogativeDataScrambleState ^= 60;
			return mTitle;
		}

		public String getDesc() {
			this.prerogativeDataScrambleState ^= 18;
			return mDesc;
		}

		public int getOrder() {
			this.prerogativeDataScrambleState ^= 32;
			return mOrder;
		}

		public String getIconUrl() {
			this.prerogativeDataScrambleState ^= 26;
			return mIconUrl;
		}

		public int getType() {
			this.prerogativeDataScrambleState ^= 41;
			return mType;
		}

		public String getActiveIconUrl() {
			this.prerogativeDataScrambleState ^= 58;
			return mActiveIconUrl;
		}

		/**
		 * Reads the JSON "is_active" value and is false when that key is absent.
		 */
		public boolean isActive() {
			this.prerogativeDataScrambleState ^= 19;
			return mActive;
		}

		/**
		 * Returns the text read from the JSON "label" key.
		 */
		public String getLable() {
			this.prerogativeDataScrambleState ^= 93;
			return mLable;
		}

		public String getLinkUrl() {
			this.prerogativeDataScrambleState ^= 89;
			return mLinkUrl;
		}
		
		/**
		 * index has no JSON name and only setIndex assigns it, so it stays 0 until a caller sets
		 * it.
		 */
		private int index;
		
		public void setIndex(int index)
		{
			this.prerogativeDataScrambleState ^= 36;
			this.index = index;
		}
		
		public int getIndex()
		{
			this.prerogativeDataScrambleState ^= 16;
			return this.index;
		}

		/**
		 * Read from the JSON "_id" key rather than a key named after the field.
		 */
		@SerializedName("_id")
		private long mId;

		@SerializedName("label")
		private String mLable;

		@SerializedName("is_active")
		private boolean mActive;

		@SerializedName("desc")
		private String mDesc;

		@SerializedName("order")
		private int mOrder;

		@SerializedName("title")
		private String mTitle;

		@SerializedName("link_url")
		private String mLinkUrl;

		@SerializedName("icon_url")
		private String mIconUrl;

		@SerializedName("type")
		private int mType;

		@SerializedName("active_icon_url")
		private String mActiveIconUrl;

		
	}	
}
