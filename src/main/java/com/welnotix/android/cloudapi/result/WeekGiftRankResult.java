/*
 * Models the weekly gift ranking response: Gson fills the "data" array into a list of WeekGift,
 * each describing a gift with its coins, count, price and star limit plus a rank list of MostUser
 * entries. MostUser holds one ranked user and may nest another MostUser under most_user. Getters
 * mostly return stored fields, but getGiftWeekList and getmMostUser return fresh empty objects
 * instead of null. getStarLimit returns the limit as text formatted through
 * StringUtils.formatNumber.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeekGiftRankResult extends BaseResult
{

	/**
	 * Version id for Java serialization of this result; each nested class below carries its own.
	 */
	private static final long serialVersionUID = 3054334753857697816L;

	/**
	 * Null when the "data" key is missing; read it through getGiftWeekList to avoid null.
	 */
	@SerializedName("data")
	private List<WeekGift> mGiftWeekList;

	public List<WeekGift> getGiftWeekList()
	{
		// The empty list made here is not stored, so items added to it are lost; apart from
		// parsing, only setGiftWeekList fills the field.
		if(this.mGiftWeekList==null)
			return new ArrayList<WeekGiftRankResult.WeekGift>();
		return mGiftWeekList;
	}

	public void setGiftWeekList(List<WeekGift> mGiftWeekList)
	{
		this.mGiftWeekList = mGiftWeekList;
	}

	public static class MostUser implements Serializable
	{

		private static final long serialVersionUID = 5812563029179221778L;

		@SerializedName("_id")
		private long mId;

		@SerializedName("mm_no")
		private long mMM_No;

		@SerializedName("nickname")
		private String mNickName;

		@SerializedName("pic")
		private String pic;

		@SerializedName("finance")
		private Finance mFinance;

		@SerializedName("most_user_count")
		private long mMostUserCount;

		/**
		 * No SerializedName, so with Gson's default naming these two fields map to the keys
		 * real_count and most_user.
		 */
		private long real_count;

		/**
		 * Nested MostUser of the same type, which may hold another in turn; it stays null when its
		 * key is absent.
		 */
		private MostUser most_user;

		public long getmMostUserCount()
		{
			return mMostUserCount;
		}

		public void setmMostUserCount(long mMostUserCount)
		{
			this.mMostUserCount = mMostUserCount;
		}

		public long getmId()
		{
			return mId;
		}

		public void setmId(long mId)
		{
			this.mId = mId;
		}

		public long getmMM_No()
		{
			return mMM_No;
		}

		public void setmMM_No(long mM_No)
		{
			this.mMM_No = mM_No;
		}

		public String getPic()
		{
			return pic;
		}

		public void setPic(String pic)
		{
			this.pic = pic;
		}

		public String getmNickName()
		{
			return mNickName;
		}

		public void setmNickName(String mNickName)
		{
			this.mNickName = mNickName;
		}

		public Finance getmFinance()
		{
			return mFinance;
		}

		public void setmFinance(Finance mFinance)
		{
			this.mFinance = mFinance;
		}

		public MostUser getMost_user()
		{
			return most_user;
		}

		public void setMost_user(MostUser most_user)
		{
			this.most_user = most_user;
		}

		public long getReal_count()
		{
			return real_count;
		}

		public void setReal_count(long real_count)
		{
			this.real_count = real_count;
		}

	}

	public static class WeekGift implements Serializable
	{

		private static final long serialVersionUID = 5860263029179221778L;

		@SerializedName("_id")
		private long mId;

		@SerializedName("coins")
		private long mCoin;

		@SerializedName("count")
		private long mCount;

		@SerializedName("coin_price")
		private long coinPrice;

		@SerializedName("name")
		private String mGiftName;

		@SerializedName("pic_url")
		private String mGiftPicUrl;

		@SerializedName("pic")
		private String mStarPic;

		@SerializedName("gift_id")
		private long gift_id;

		@SerializedName("nick_name")
		private String nickName;

		@SerializedName("finance")
		private Finance mFinance;

		@SerializedName("star_limit")
		private long mStarLimit;

		/**
		 * Read from the key rank under Gson's default naming; getmMostUser takes its first entry.
		 */
		private List<MostUser> rank;

		public long getCount()
		{
			return mCount;
		}

		public long getCoinPrice()
		{
			return coinPrice;
		}

		public void setCoinPrice(long coinPrice)
		{
			this.coinPrice = coinPrice;
		}

		public long getmId()
		{
			return mId;
		}

		public void setmId(long mId)
		{
			this.mId = mId;
		}

		public long getmCoin()
		{
			return mCoin;
		}

		public void setmCoin(long mCoin)
		{
			this.mCoin = mCoin;
		}

		public String getmGiftPicUrl()
		{
			return mGiftPicUrl;
		}

		public void setmGiftPicUrl(String mGiftPicUrl)
		{
			this.mGiftPicUrl = mGiftPicUrl;
		}

		public String getmStarPic()
		{
			return mStarPic;
		}

		public void setmStarPic(String mStarPic)
		{
			this.mStarPic = mStarPic;
		}

		public String getGiftName()
		{
			return mGiftName;
		}

		public void setGiftName(String mGiftName)
		{
			this.mGiftName = mGiftName;
		}

		public long getmStarLimit()
		{
			return mStarLimit;
		}

		public void setmStarLimit(long mStarLimit)
		{
			this.mStarLimit = mStarLimit;
		}

		public long getGift_id()
		{
			return gift_id;
		}

		public void setGift_id(long gift_id)
		{
			this.gift_id = gift_id;
		}

		public String getNickName()
		{
			return nickName;
		}

		public void setNickName(String nickName)
		{
			this.nickName = nickName;
		}

		public Finance getmFinance()
		{
			return mFinance;
		}

		public void setmFinance(Finance mFinance)
		{
			this.mFinance = mFinance;
		}

		public MostUser getmMostUser()
		{
			// Null and empty lists are both caught here, so the first element is read only when
			// one exists.
			if (this.rank != null && this.rank.size() >= 1)
			{
				return rank.get(0);
			} else
			{
				// A new blank MostUser, with zero ids and counts and null strings, stands in for a
				// missing rank; it is not stored in the list.
				return new MostUser();
			}
		}

		/**
		 * Same value as getmId; both read mId.
		 */
		public long getId()
		{
			return this.mId;
		}

		/**
		 * Same value as getmGiftPicUrl.
		 */
		public String getGiftPicUrl()
		{
			return this.mGiftPicUrl;
		}

		public String getStarLimit()
		{
			// Formats the raw long through StringUtils.formatNumber; getmStarLimit returns the
			// unformatted number.
			return StringUtils.formatNumber(this.mStarLimit);
		}

	}
}
