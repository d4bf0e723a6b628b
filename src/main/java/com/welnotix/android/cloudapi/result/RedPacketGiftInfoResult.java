/*
 * Parses the details of a red packet gift under data: a timestamp, count, expiry, price and the
 * sending user. The outer class's shortcut getters forward straight to Data, and getUserId goes
 * one level further into FromUser, so all of them need data present in the response.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;

public class RedPacketGiftInfoResult extends BaseResult {

    private static final long serialVersionUID = -6271609549561480935L;

    @SerializedName("data")
    private Data mData;

    /**
     * Returns mData exactly as parsed, which may be null, without the ReflectUtils defaulting that
     * Data.getFromUser uses.
     */
    public Data getData() {
        return mData;
    }

    /**
     * Reads through mData with no null check, so calling this or any shortcut below on a response
     * lacking data throws NullPointerException.
     */
    public long getTimeStamp(){
        return mData.getTimeStamp();
    }

    public long getExpireTime(){
        return mData.getExpireTime();
    }

    public long getCount(){
        return mData.getCount();
    }

    public long getPrice(){
        return mData.getPrice();
    }

    public long getUserId(){
        return mData.getFromUserId();
    }

    public static class Data implements Serializable {

        @SerializedName("timestamp")
        private long mTimeStamp;

        @SerializedName("count")
        private long mCount;

        @SerializedName("expire")
        private long mExpire;

        @SerializedName("price")
        private long mPrice;

        @SerializedName("from_user")
        private FromUser mFromUser;


        public long getTimeStamp() {
            return mTimeStamp;
        }

        public long getExpireTime() {
            return mExpire;
        }

        public long getCount() {
            return mCount;
        }

        public long getPrice() {
            return mPrice;
        }

        /**
         * Dereferences mFromUser directly, so it throws NullPointerException when from_user is
         * absent, whereas getFromUser routes through ReflectUtils.instantiateOrDefault.
         */
        public long getFromUserId() {
            return mFromUser.getFromUserId();
        }

        /**
         * Price is the only value in Data with a setter; a price set here is what getPrice on the
         * outer result returns afterwards.
         */
        public void setPrice(long price) {
            this.mPrice = price;
        }

        public FromUser getFromUser() {
            return ReflectUtils.instantiateOrDefault(mFromUser, FromUser.class);
        }

        /**
         * Sender fields parsed from from_user; its _id key supplies the number that getFromUserId
         * returns.
         */
        public static class FromUser implements Serializable {
            @SerializedName("mm_no")
            private long m_MmNo;

            @SerializedName("_id")
            private long mId;

            @SerializedName("nick_name")
            private String mNickName;

            @SerializedName("pic")
            private String mPic;

            public String getNickName() {
                return mNickName;
            }

            public void setNickName(String nickName) {
                mNickName = nickName;
            }

            public long getFromUserId() {
                return mId;
            }

            public String getUserPic() {
                return mPic;
            }

            public static class Finance implements Serializable {

                @SerializedName("bean_count_total")
                private String mBeanCountTotal;
                @SerializedName("coin_spend_total")
                private String mCoinSpendTotal;
            }
        }
    }
}
