/*
 * Holds a response whose rooms and users arrive as two separate JSON arrays, and joins them into
 * StarInfo pairs. Calling sort() once builds mStarInfoList by matching each room's star id to a
 * user id, after which getStarInfoList returns those pairs. sort(List) then orders such a list
 * with live rooms first and names in Chinese collation. The nested Room and User types carry the
 * per-star data, and StarInfo exposes a pair to code that takes a LiveRoomInfo.
 */
package com.welnotix.android.cloudapi.data;

import android.util.Log;

import androidx.collection.LongSparseArray;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.LiveRoomInfo;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class FavStar implements Serializable, Cloneable {
	private static final long serialVersionUID = -1774959006426685309L;

	@SerializedName("rooms")
	private CopyOnWriteArrayList<Room> mRoomList;

	@SerializedName("users")
	private CopyOnWriteArrayList<User> mUserList;

	private CopyOnWriteArrayList<StarInfo> mStarInfoList;

	/**
	 * A null field yields a new empty list that is not stored, so items added to it never reach
	 * this object.
	 */
	public CopyOnWriteArrayList<Room> getRoomList() {
		return mRoomList == null ? new CopyOnWriteArrayList<Room>() : mRoomList;
	}

	public CopyOnWriteArrayList<StarInfo> getStarInfoList() {
		return mStarInfoList == null ? new CopyOnWriteArrayList<StarInfo>() : mStarInfoList;
	}

	/**
	 * Makes a shallow copy: the clone shares the same three list objects, so a change to a list
	 * through either copy shows in both. Since the class implements Cloneable, Object.clone does
	 * not throw here and the null fallback is not reached.
	 */
	@Override
	public FavStar clone() {
		FavStar o = null;
		try {
			o = (FavStar) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * Builds the joined list only when mStarInfoList is null, and it leaves a non-null list even
	 * when rooms or users are missing, so later calls do nothing. Users are indexed by id in a
	 * LongSparseArray, where a repeated id keeps the last user. Each room then looks up its star
	 * id, and rooms without a match are dropped. For example, rooms A (star 5) and B (star 9) with
	 * one user of id 5 give [A with user 5]. The order follows mRoomList, and no sorting happens
	 * here.
	 */
	public void sort() {
		long start = System.currentTimeMillis();
		if (mStarInfoList == null) {
			mStarInfoList = new CopyOnWriteArrayList<StarInfo>();
			if (mRoomList != null && mUserList != null) {
				LongSparseArray<User> userMap = new LongSparseArray<User>();
				for (int i = 0; i < mUserList.size(); i++) {
					if (mUserList.get(i) != null && (mUserList.get(i) instanceof User)) {
						User user = mUserList.get(i);
						userMap.put(user.getId(), user);
					}
				}
				for (int i = 0; i < mRoomList.size(); i++) {
					if (mRoomList.get(i) != null && (mRoomList.get(i) instanceof Room)) {
						Room room = mRoomList.get(i);
						StarInfo starInfo = new StarInfo();
						starInfo.setRoom(room);
						User user = userMap.get(room.getStarId());
						if (user != null) {
							starInfo.setUser(user);
							mStarInfoList.add(starInfo);
						}
					}
				}
			}
		}
		// Writes the elapsed milliseconds at error log level under the FavStar tag on every call.
		long end = System.currentTimeMillis();
		Log.e("FavStar", "Time:" + (end - start));
	}

	/**
	 * Sorts the given list in place; the parameter hides the mRoomList field, which stays
	 * untouched. Live rooms come first, and entries with the same live state are ordered by the
	 * users' nick names using a Collator for Locale.CHINESE. For example, A live named b, B not
	 * live named a, and C live named a end up as C, A, B.
	 */
	public void sort(List<StarInfo> mRoomList) {
		if (mRoomList != null) {
			Collections.sort(mRoomList, new Comparator<StarInfo>() {
				@Override
				public int compare(StarInfo o1, StarInfo o2) {
					if (o1.getRoom().isLive() == o2.getRoom().isLive()) {
						Collator myCollator = Collator.getInstance(Locale.CHINESE);
						int result = myCollator.compare(o1.getUser().getNickName(), o2.getUser().getNickName());
						if (result == 0) {
							return 0;
						} else {
							return result;
						}
					} else {
						if (o1.getRoom().isLive()) {
							return -1;
						} else {
							return 1;
						}
					}
				}
			});
		}
	}

	public static class StarInfo implements LiveRoomInfo {
		private static final long serialVersionUID = -6590457090510543914L;

		private Room mRoom;
		private User mUser;

		public User getUser() {
			return ReflectUtils.instantiateOrDefault(mUser, User.class);
		}

		public Room getRoom() {
			return ReflectUtils.instantiateOrDefault(mRoom, Room.class);
		}

		public void setUser(User user) {
			this.mUser = user;
		}

		public void setRoom(Room room) {
			this.mRoom = room;
		}

		/**
		 * These interface methods read mRoom directly rather than through getRoom, so setRoom must
		 * first be called with a non-null room or they throw NullPointerException. The picture
		 * returned comes from Room.getPic, the pic key, not from getPicUrl.
		 */
		@Override
		public long getLiveRoomId() {
			return mRoom.getId();
		}

		@Override
		public String getLiveUserPic() {
			return mRoom.getPic();
		}

		@Override
		public String getLiveUserNickname() {
			return mRoom.getNickName();
		}

		@Override
		public boolean isGmRoom() {
			return false;
		}
	}

	public static class Room implements Serializable {
		private static final long serialVersionUID = -4449303656921093542L;

		@SerializedName("_id")
		private long mId;

		@SerializedName("nick_name")
		private String mNickName;

		@SerializedName("live")
		private boolean mIsLive;

		@SerializedName("pic_url")
		private String mPicUrl;

		@SerializedName("pic")
		private String mPic;

		@SerializedName("visiter_count")
		private int mVisitorCount;

		@SerializedName("timestamp")
		private long mTimeStamp;

		@SerializedName("followers")
		private long mFollowers;

		@SerializedName("finance")
		private Finance mFinance;

		@SerializedName("found_time")
		private long mFoundTime;

		@SerializedName("xy_star_id")
		private long mXyStarId;

		@SerializedName("v_type")
		private int mVtype;

		@SerializedName("live_type")
		private int liveType;

		private int extension_type;
		private boolean showing;
		private int multi_room_extension_type;
		private long extension_room_id;

		public int getExtension_type() {
			return extension_type;
		}

		public void setExtension_type(int extension_type) {
			this.extension_type = extension_type;
		}

		public boolean isShowing() {
			return showing;
		}

		public void setShowing(boolean showing) {
			this.showing = showing;
		}

		public int getMulti_room_extension_type() {
			return multi_room_extension_type;
		}

		public void setMulti_room_extension_type(int multi_room_extension_type) {
			this.multi_room_extension_type = multi_room_extension_type;
		}

		public long getExtension_room_id() {
			return extension_room_id;
		}

		public void setExtension_room_id(long extension_room_id) {
			this.extension_room_id = extension_room_id;
		}

		public int getVtype() {
			return mVtype;
		}

		public void setVtype(int mVtype) {
			this.mVtype = mVtype;
		}

		public long getId() {
			return mId;
		}

		public void setId(long mId) {
			this.mId = mId;
		}

		public String getNickName() {
			return mNickName;
		}

		public void setNickName(String getNickName) {
			this.mNickName = getNickName;
		}

		public void setIsLive(boolean isLive) {
			this.mIsLive = isLive;
		}

		public boolean isLive() {
			return mIsLive;
		}

		public void setPicUrl(String picUrl) {
			this.mPicUrl = picUrl;
		}

		public String getPicUrl() {
			return mPicUrl;
		}

		public String getPic() {
			return mPic;
		}

		public void setPic(String pic) {
			this.mPic = pic;
		}

		public void setVisitorCount(int visiterCount) {
			this.mVisitorCount = visiterCount;
		}

		public int getFakeVisitorCount() {
			return APIConfig.getJitteredScore(mVisitorCount);
		}

		public int getRealVisitorCount() {
			return mVisitorCount;
		}

		public long getTimeStamp() {
			return mTimeStamp;
		}

		public long getStarId() {
			return mXyStarId;
		}

		public void setStarId(long starId) {
			this.mXyStarId = starId;
		}

		public long getFollowers() {
			return mFollowers;
		}

		public void setFollowers(long followers) {
			this.mFollowers = followers;
		}

		public long getFoundTime() {
			return mFoundTime;
		}

		public int getLiveType() {
			return liveType;
		}

		public void setLiveType(int liveType) {
			this.liveType = liveType;
		}

		public Finance getFinance() {
			return mFinance;
		}

		public void setFinance(Finance finance) {
			this.mFinance = finance;
		}
	}

	public static class User implements Serializable {
		private static final long serialVersionUID = -8560308434265971223L;

		@SerializedName("_id")
		private long mId;

		@SerializedName("nick_name")
		private String mNickName;

		@SerializedName("pic")
		private String mPicUrl;

		@SerializedName("star")
		private Star mStar;

		@SerializedName("finance")
		private Finance mFinance;

		public long getId() {
			return mId;
		}

		public void setId(long mId) {
			this.mId = mId;
		}

		public String getNickName() {
			return StringUtils.nullToEmpty(mNickName);
		}

		public String getPicUrl() {
			return mPicUrl;
		}

		public void setNickName(String nickName) {
			this.mNickName = nickName;
		}

		public void setPicUrl(String picUrl) {
			this.mPicUrl = picUrl;
		}

		/**
		 * Returns a fresh Finance without storing it when the field is null, so changes to that
		 * object are lost. getStar below works the same way, unlike FamilyRoom.getFinance, which
		 * keeps the Finance it creates.
		 */
		public Finance getFinance() {
			return mFinance == null ? new Finance() : mFinance;
		}

		public void setFinance(Finance finance) {
			this.mFinance = finance;
		}

		public Star getStar() {
			return mStar == null ? new Star() : mStar;
		}

		public static class Star implements Serializable {
			private static final long serialVersionUID = -9009173957235745373L;
			@SerializedName("gift_week")
			private List<Integer> mGiftWeek;

			/**
			 * Returns the list as stored, which is null when the gift_week key was absent.
			 */
			public List<Integer> getGiftWeek() {
				return mGiftWeek;
			}
		}
	}
}
