/*
 * Models the user archive response that Gson fills from JSON: the "data" object becomes a Data
 * instance, and each of its keyed members lands in the matching field. Most Data getters return
 * stored values as they are, but the nickname passes through StringUtils.toDisplayText, a missing
 * Finance is replaced by a fresh empty one, and the raw vip int is turned into a VipType. Equality
 * and hashing of both Data and the outer result rest only on the user id, so two archives of the
 * same user compare equal even when every other field differs. Several fields have two setters,
 * such as setLocation and setmLocation, that write the same field.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户档案接口返回数据类
 */
public class UserArchiveResult extends BaseResult {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4885370852203704544L;

    /**
     * Filled from the JSON "data" object; stays null when the key is absent or null, a case that
     * equals and hashCode below handle.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return this.mData;
    }

    public void setData(final Data data) {
        this.mData = data;
    }

    /**
     * 用户档案接口返回实体数据类
     */
    public static class Data implements Serializable {

        /**
         * Data implements Serializable on its own, so it carries its own version id; changing it
         * stops earlier serialized Data objects from loading.
         */
        private static final long serialVersionUID = 7962190033261911821L;

        @SerializedName("_id")
        private long              mId;                                      // 用户ID

        @SerializedName("user_name")
        private String            mEmailAddress;                            // 用户邮箱

        @SerializedName("nick_name")
        private String            mNickName;                                // 用户昵称

        @SerializedName("mm_no")
        private long              mCuteNum;                                 // 用户号

        @SerializedName("location")
        private String            mLocation;                                // 地址

        @SerializedName("rank")
        private String            mRank;                                    // 用户等级

        /**
         * Starts at -1 rather than 0, so when Gson builds Data through its no-argument constructor
         * and the response has no constellation key, the field stays -1.
         */
        @SerializedName("constellation")
        private int               mConstellation = -1;                      // 星座

        /**
         * Stature and sex start at 0, which is also what they keep when their keys are missing
         * from the response.
         */
        @SerializedName("stature")
        private int               mStature       = 0;                       // 身高

        /**
         * Read through both getPriv and getType, and written by both setType and setmPriv.
         */
        @SerializedName("priv")
        private int               mPriv;                                    // 用户身份

        @SerializedName("sex")
        private int               mSex           = 0;                       // 性别

        @SerializedName("pic")
        private String            mPicUrl;                                  // 头像URL

        @SerializedName("finance")
        private Finance           mFinance;                                 // 用户财务信息

        @SerializedName("vip_expires")
        private long              mVipExpires;                              // 贵族到期时间

        /**
         * Raw vip level as sent; getVipType maps it to a VipType and setVipType writes the enum's
         * value back here.
         */
        @SerializedName("vip")
        private int               mVip;                                     // 贵族类型

        @SerializedName("bean_rank")
        private String            mBeanRank;                                // 土豪等级

        @SerializedName("category_verify")
        private UserInfo.CategoryInfo categoryVerify;

        public String getmRank() {
            return mRank;
        }

        @SerializedName("family")
        private Family mFamily; // 所属守护团信息

        @SerializedName("live")
        private boolean mLive;

        @SerializedName("m_vip")
        private int mMVip;

        @SerializedName("title_medals")
        private int[] mMedals;

        @SerializedName("followers")
        private int mFollowers;

        @SerializedName("followings")
        private int mFollowings;

        /**
         * getCars returns this same map, not a copy, so changes the caller makes to it change this
         * object.
         */
        @SerializedName("car")
        private HashMap<String, Long> mCars;

        public UserInfo.CategoryInfo getCategoryVerify() {
            return categoryVerify;
        }

        public void setCategoryVerify(UserInfo.CategoryInfo categoryVerify) {
            this.categoryVerify = categoryVerify;
        }

        public HashMap<String, Long> getCars() {
            return mCars;
        }

        public String getBeanRank() {
            return mBeanRank;
        }

        public void setBeanRank(String beanRank) {
            mBeanRank = beanRank;
        }

        public long getId() {
            return this.mId;
        }

        public String getLocation() {
            return mLocation;
        }

        public void setLocation( String location )
        {
            mLocation = location;
        }

        public int getConstellation() {
            return this.mConstellation;
        }

        public void setConstellation(final int constellation) {
            this.mConstellation = constellation;
        }

        public int getStature() {
            return this.mStature;
        }

        public void setStature(final int stature) {
            this.mStature = stature;
        }

        /**
         * getPriv:(用户身份)
         * 
         * @return 用户身份
         */
        public int getPriv() {
            return this.mPriv;
        }

        public int getSex() {
            return this.mSex;
        }

        public void setSex(final int sex) {
            this.mSex = sex;
        }

        public String getNickName() {
            // Returns the nickname passed through StringUtils.toDisplayText, while toString below
            // prints the raw mNickName.
            return StringUtils.toDisplayText(this.mNickName);
        }

        public void setNickName(final String nickName) {
            this.mNickName = nickName;
        }

        public void setId(final long id) {
            this.mId = id;
        }

        public Finance getFinance() {
            // When no finance data came back, a new Finance is built on each call and not stored,
            // so edits made to it are lost and two calls return different objects; callers get a
            // non-null value either way.
            if (mFinance == null)
                return new Finance();
            return this.mFinance;
        }

        public String getPicUrl() {
            return this.mPicUrl;
        }

        public void setPicUrl(final String picUrl) {
            this.mPicUrl = picUrl;
        }

        public String getEmailAddress() {
            return this.mEmailAddress;
        }

        /**
         * 获取VIP过期时间
         * 
         * @return VIP过期时间
         */
        public long getVipExpires() {
            return this.mVipExpires;
        }

        /**
         * getVipType:(获取Vip类型)
         * 
         * @return VipType
         */
        public VipType getVipType() {
            // Linear scan of every VipType for one whose value equals mVip; when no constant
            // carries that number, the loop finds nothing and NONE is returned, so the result is
            // never null.
            for (VipType type : VipType.values()) {
                if (type.getValue() == mVip) {
                    return type;
                }
            }
            return VipType.NONE;
        }

        public void setVipType(VipType type) {
            // A null type throws NullPointerException here, since getValue is called on it.
            this.mVip = type.getValue();
        }

        /**
         * getFamily:(所属守护团)
         * 
         * @return Family
         */
        public Family getFamily() {
            return this.mFamily;
        }

        /**
         * exitFamily:(退出守护团调用)
         * 
         * @return void
         */
        public void exitFamily() {
            // Clears the family, so getFamily returns null afterwards; callers reading the family
            // must check for null.
            this.mFamily = null;
        }

        /**
         * setFamily:(创建、加入守护团时调用)
         * 
         * @param family
         * @return void
         */
        public void setFamily(final Family family) {
            this.mFamily = family;
        }

        /**
         * 获取用户的号码
         * 
         * @return 用户号
         */
        public long getCuteNum() {
            return this.mCuteNum;
        }

        /**
         * 是否主播
         *
         * @return 是返回true,否则返回false
         */
        public boolean isLive() {
            return mLive;
        }

        public int getMVip() {
            return mMVip;
        }

        public int getType() {
            // Same field as getPriv; both names read mPriv.
            return mPriv;
        }

        public void setType( int type )
        {
           mPriv = type;
        }

        /**
         * Returns the array itself, so writes to its elements change this object.
         */
        public int[] getMedalList() {
            return mMedals;
        }

        public int getFollowers() {
            return mFollowers;
        }

        public int getFollowings() {
            return mFollowings;
        }

        public void setmCuteNum(long mCuteNum) {
            this.mCuteNum = mCuteNum;
        }

        public void setmLocation(String mLocation) {
            this.mLocation = mLocation;
        }

        public void setmRank(String mRank) {
            this.mRank = mRank;
        }

        public void setmBeanRank(String mBeanRank) {
            this.mBeanRank = mBeanRank;
        }

        public void setmConstellation(int mConstellation) {
            this.mConstellation = mConstellation;
        }

        public void setmStature(int mStature) {
            this.mStature = mStature;
        }

        public void setmPriv(int mPriv) {
            this.mPriv = mPriv;
        }

        public void setmSex(int mSex) {
            this.mSex = mSex;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public void setmPicUrl(String mPicUrl) {
            this.mPicUrl = mPicUrl;
        }

        public void setmFinance(Finance mFinance) {
            this.mFinance = mFinance;
        }

        public void setmEmailAddress(String mEmailAddress) {
            this.mEmailAddress = mEmailAddress;
        }

        public void setmVip(int mVip) {
            this.mVip = mVip;
        }

        public void setmVipExpires(long mVipExpires) {
            this.mVipExpires = mVipExpires;
        }

        public void setmFamily(Family mFamily) {
            this.mFamily = mFamily;
        }

        public void setmLive(boolean mLive) {
            this.mLive = mLive;
        }

        public void setmMVip(int mMVip) {
            this.mMVip = mMVip;
        }

        public void setmMedals(int[] mMedals) {
            this.mMedals = mMedals;
        }

        public void setmFollowers(int mFollowers) {
            this.mFollowers = mFollowers;
        }

        public void setmFollowings(int mFollowings) {
            this.mFollowings = mFollowings;
        }

        public void setmCars(HashMap<String, Long> mCars) {
            this.mCars = mCars;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }

            Data data = (Data) o;

            // Only the id is compared; nickname, finance and every other field are ignored, so
            // objects that differ only in those count as equal.
            if (this.mId != data.mId) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals,
            // which also uses only the id; for mId = 0x100000002, the high half 1 XOR the low half
            // 2 gives 3.
            return (int) (this.mId ^ (this.mId >>> 32));
        }

        @Override
        public String toString() {
            // Prints only the id and the raw nickname, not the other fields.
            return "Data{" + "mId=" + this.mId + ", mNickName='" + this.mNickName + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        return "UserArchiveResult{" + "mData=" + this.mData + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserArchiveResult)) {
            return false;
        }

        UserArchiveResult that = (UserArchiveResult) o;

        // Null-aware comparison: two results with null data are equal, and one null with one set
        // are not; otherwise Data.equals decides, which means the same user id.
        if (this.mData != null ? !this.mData.equals(that.mData) : that.mData != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses 0 for null data and otherwise the id-based Data hash, keeping it consistent with
        // equals above.
        return this.mData != null ? this.mData.hashCode() : 0;
    }
}
