/*
 * Gson fills the recommendation from the answer, mapping snake_case keys through SerializedName.
 * The two transient fields hold client state that parsing never sets. User and Room are separate
 * nested types with the same shape, so the buyer and the room are read alike.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * The big-spender (shenhao) recommendation running now: who bought it for which room, with
 * which gift, how many are left; initTime and none are kept on the device.
 */
public class ShenHaoMessageResult extends BaseResult {

    @SerializedName("gift_id") private long giftId;
    public long getGiftId() { return giftId; }
    public void setGiftId(long giftId) { this.giftId = giftId; }
    /**
     * recomGiftCount is a long while leftCount below is an int; the two are never compared or
     * checked against each other here.
     */
    @SerializedName("recom_gift_count") private long recomGiftCount;
    public long getRecomGiftCount() { return recomGiftCount; }
    public void setRecomGiftCount(long recomGiftCount) { this.recomGiftCount = recomGiftCount; }
    @SerializedName("left_count") private int leftCount;
    public int getLeftCount() { return leftCount; }
    /**
     * recomType and duration are boxed Longs, so an absent key yields null rather than 0, and
     * callers must check for null before unboxing.
     */
    @SerializedName("recom_type") private Long recomType;
    public Long getRecomType() { return recomType; }
    private Long duration;
    public Long getDuration() { return duration; }
    private User user;
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    private Room room;
    public Room getRoom() { return room; }
    public void setRoom(Room room) { this.room = room; }
    /**
     * Gson skips transient fields, so after each parse initTime is 0 and none is false until a
     * caller sets them. They also drop out of any Java serialization of this object.
     */
    private transient long initTime;
    public long getInitTime() { return initTime; }
    public void setInitTime(long initTime) { this.initTime = initTime; }
    private transient boolean none;
    public boolean getNone() { return none; }
    public void setNone(boolean none) { this.none = none; }
    public static class User implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        /**
         * coinSpendTotal has no setter, so only parsing fills it; Room below has the same rule.
         */
        @SerializedName("coin_spend_total") private long coinSpendTotal;
        public long getCoinSpendTotal() { return coinSpendTotal; }
    }

    public static class Room implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        @SerializedName("coin_spend_total") private long coinSpendTotal;
        public long getCoinSpendTotal() { return coinSpendTotal; }
    }
}
