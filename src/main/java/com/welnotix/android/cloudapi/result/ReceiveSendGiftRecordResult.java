/*
 * Reads a page of gift records through DataListResult's paging; each Data row holds a timestamp
 * and a Session. The Session names the other side and nests a GiftData with the star name, gift id
 * and name, count, coin price and earned amount. Reading a record therefore walks Data to Session
 * to GiftData, and any level may be null when its key is missing from the answer.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A page of the gifts the user received or sent: each record names the other side (session)
 * and the gift.
 */
public class ReceiveSendGiftRecordResult extends DataListResult<ReceiveSendGiftRecordResult.Data> {

    public static class Data implements Serializable {
        private Session session;
        public Session getSession() { return session; }
        public void setSession(Session session) { this.session = session; }
        @SerializedName("timestamp") private long timeStamp;
        public long getTimeStamp() { return timeStamp; }
        public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    }

    public static class Session implements Serializable {
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        /**
         * The answer key is gift, stored here as giftData.
         */
        @SerializedName("gift") private GiftData giftData;
        public GiftData getGiftData() { return giftData; }
        public void setGiftData(GiftData giftData) { this.giftData = giftData; }
    }

    public static class GiftData implements Serializable {
        @SerializedName("star_name") private String starName;
        public String getStarName() { return starName; }
        public void setStarName(String starName) { this.starName = starName; }
        @SerializedName("gift_id") private long giftId;
        public long getGiftId() { return giftId; }
        public void setGiftId(long giftId) { this.giftId = giftId; }
        @SerializedName("gift_name") private String giftName;
        public String getGiftName() { return giftName; }
        public void setGiftName(String giftName) { this.giftName = giftName; }
        private int count;
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        /**
         * earned is a double read by field name with no setter, unlike the other GiftData fields.
         * coin_price, by contrast, is a whole-number long.
         */
        private double earned;
        public double getEarned() { return earned; }
        @SerializedName("coin_price") private long coinPrice;
        public long getCoinPrice() { return coinPrice; }
        public void setCoinPrice(long coinPrice) { this.coinPrice = coinPrice; }
    }
}
