/*
 * Holds a room's audience: a count and a list of User entries parsed by Gson. The displayed count
 * goes through APIConfig.getJitteredScore, while getRealCount returns the raw value. User extends
 * ChatUserInfo and maps JSON keys onto its fields. Many fields have two accessor pairs, plain and
 * m-prefixed, that touch the same field, and some getters supply defaults or derived values where
 * their twins return the raw field.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.result.Broker;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Audience implements Serializable
{
    private final static String DEVICE_PC = "pc";
    private static final long serialVersionUID = -6402771090090455493L;
    
    @SerializedName("count")
    private long              mCount;
    @SerializedName("list")
    private List<User>        mUsers;

    /**
     * mCount is narrowed to int before jittering, so counts above Integer.MAX_VALUE wrap around;
     * getRealCount avoids both the cast and the jitter.
     */
    public int getCount()
    {
        return APIConfig.getJitteredScore((int) mCount);
    }
    
    public long getRealCount()
    {
        return mCount;
    }
    
    public List<User> getUsers()
    {
        // A missing list yields a fresh empty list that is not stored, so adding to it does not
        // change this Audience.
        return mUsers == null ? new ArrayList<User>() : mUsers;
    }

    public static class User extends ChatUserInfo implements Serializable
    {
        private static final long serialVersionUID = 7602677857447995020L;

        @SerializedName("_id")
        private long   mId;
        @SerializedName("mm_no")
        private long   mCuteNum;
        @SerializedName("nick_name")
        private String mNickName;
        @SerializedName("pic")
        private String mPicUrl;
        @SerializedName("finance")
        private Finance mFinance;
        @SerializedName("family")
        private Family  mFamily;
        @SerializedName("coin_spend")
        private long   mCoinSpend;
        @SerializedName("vip")
        private int mVip;
        @SerializedName("mvip")
        private int mMVip;
        @SerializedName("priv")
        private int    mPriv;
        @SerializedName("s")
        private String mDeviceType;
        @SerializedName("broker")
        private Broker broker;

        /**
         * Creates and keeps an empty Broker on the first call, so this getter, and getmBroker
         * which delegates to it, never returns null. setBroker and setmBroker write the same field
         * and can set it back to null.
         */
        public Broker getBroker(){
            if (broker == null) {
                broker = new Broker();
            }
            return broker;
        }

        @Override
        public Broker getmBroker() {
            return getBroker();
        }

        @Override
        public void setBroker(Broker mBroker) {
            this.broker = mBroker;
        }

        @Override
        public long getId()
        {
            return mId;
        }

        @Override
        public String getName()
        {
            // getName and getUserPic delegate to getNickName and getPicUrl, so overriding those
            // two changes what ChatUserInfo callers see.
            return getNickName();
        }

        public String getNickName()
        {
            return StringUtils.safeString(mNickName);
        }

        public String getPicUrl()
        {
            return mPicUrl;
        }
        
        public Finance getFinance()
        {
            // Returns a new empty Finance when none is set, without storing it, unlike getBroker;
            // getmFinance returns the raw field, which may be null.
            return mFinance == null ? new Finance() : mFinance;
        }
        
        @Override
        public Family getFamily()
        {
            // May return null; unlike getFinance there is no default.
            return mFamily;
        }
        
        public long getCoinSpend()
        {
            return mCoinSpend;
        }

        @Override
        public int getMVip() {
            return mMVip;
        }

        @Override
        public VipType getVipType()
        {
            // Linear scan for the VipType whose value equals mVip; an unmatched code falls back to
            // VipType.NONE.
            for (VipType item : VipType.values())
            {
                if (item.getValue() == mVip)
                {
                    return item;
                }
            }
            
            return VipType.NONE;
        }

        @Override
        public int getType()
		{
        	return mPriv;
		}
        
        /**
         * Same lookup as getVipType, but over UserRole and the priv code; getType and setType
         * expose the raw code.
         */
        public UserRole getRole()
        {
        	UserRole roles[] = UserRole.values();
        	for (UserRole role : roles)
        	{
        		if (role.getValue() == mPriv)
        		{
        			return role;
        		}
        	}
        	
            return UserRole.NONE;
        }

        @Override
        public long getLevel()
        {
            // The level is derived from the total coin spend in Finance, not from mCoinSpend, and
            // getFinance supplies an empty Finance when none is set. The result passes through an
            // int cast before widening back to long.
            return  (int) LevelUtils.getLevelInfo(getFinance().getCoinSpendTotal()).getLevel();
        }

        @Override
        public String getUserPic()
        {
            return getPicUrl();
        }

        public String getDeviceType() {
            return mDeviceType;
        }

        public boolean isPc()
        {
            // The constant is compared first, so a null device type yields false.
            return DEVICE_PC.equals(mDeviceType);
        }

        @Override
        public long getCuteNum()
        {
            return mCuteNum;
        }

        @Override
        public void setId(long id) {
            this.mId = id;
        }

        public void setNickName(String nickName) {
            this.mNickName = nickName;
        }

        public void setPicUrl(String picUrl) {
            this.mPicUrl = picUrl;
        }

        public void setFinance(Finance finance) {
            this.mFinance = finance;
        }

        public void setCoinSpend(long coinSpend) {
            this.mCoinSpend = coinSpend;
        }

        @Override
        public void setType(int priv) {
            this.mPriv = priv;
        }

        public void setVip(int vip) {
            this.mVip = vip;
        }

        public int getVip() {
            return mVip;
        }

        public void setPriv(int priv) {
            this.mPriv = priv;
        }

        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        public long getmId() {
            return mId;
        }

        public void setmId(long mId) {
            this.mId = mId;
        }

        public long getmCuteNum() {
            return mCuteNum;
        }

        public void setmCuteNum(long mCuteNum) {
            this.mCuteNum = mCuteNum;
        }

        public String getmNickName() {
            return mNickName;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public String getmPicUrl() {
            return mPicUrl;
        }

        public void setmPicUrl(String mPicUrl) {
            this.mPicUrl = mPicUrl;
        }

        @Override
        public Finance getmFinance() {
            return mFinance;
        }

        @Override
        public void setmFinance(Finance mFinance) {
            this.mFinance = mFinance;
        }

        public Family getmFamily() {
            return mFamily;
        }

        public void setmFamily(Family mFamily) {
            this.mFamily = mFamily;
        }

        public long getmCoinSpend() {
            return mCoinSpend;
        }

        public void setmCoinSpend(long mCoinSpend) {
            this.mCoinSpend = mCoinSpend;
        }

        public int getmVip() {
            return mVip;
        }

        public void setmVip(int mVip) {
            this.mVip = mVip;
        }

        public int getmPriv() {
            return mPriv;
        }

        public void setmPriv(int mPriv) {
            this.mPriv = mPriv;
        }

        public void setmBroker(Broker broker) {
            this.broker = broker;
        }

        public String getmDeviceType() {
            return mDeviceType;
        }

        public void setmDeviceType(String mDeviceType) {
            this.mDeviceType = mDeviceType;
        }

        public int getmMVip() {
            return mMVip;
        }

        public void setmMVip(int mMVip) {
            this.mMVip = mMVip;
        }

        /**
         * Identity is the id alone, so two User objects with different names or finances but the
         * same id are equal. This lets collections deduplicate audience members by id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User c = (User) obj;
            if (getmId() != c.getmId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits the way Long.hashCode does, which keeps it
            // consistent with equals. For id 0x100000002, the high word 1 XOR the low word 2 gives
            // 3.
            int result = (int) (getmId() ^ (getmId() >>> 32));
            return result;
        }
    }
}
