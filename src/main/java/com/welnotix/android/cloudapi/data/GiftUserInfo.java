/*
 * Holds a gift receiver mapped from "user_id", "nick_name" and "pic_url". It implements
 * GiftUserInterface by returning those same three fields from its getGiftUser methods. The seat,
 * host and checked values are panel state kept beside the parsed data.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A gift receiver picked in the gift panel (the star when the room has a single receiver).
 */
public class GiftUserInfo implements Serializable, GiftUserInterface {

    @SerializedName("user_id") private long userId;
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    @SerializedName("nick_name") private String nickName;
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    @SerializedName("pic_url") private String picUrl;
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    /**
     * All three are transient, so Gson and Java serialization skip them: a parsed or deserialized
     * instance starts with seat 0, host false and unchecked until the panel sets them.
     */
    private transient int giftSeat;
    private transient boolean host;
    private transient boolean checked;
    @Override public String getGiftUserPicUrl() { return picUrl; }
    @Override public String getGiftUserNickName() { return nickName; }
    @Override public long getGiftUserId() { return userId; }
    @Override public void setGiftSeat(int giftSeat) { this.giftSeat = giftSeat; }
    @Override public int getGiftSeat() { return giftSeat; }
    @Override public boolean isHost() { return host; }
    public void setHost(boolean host) { this.host = host; }
    @Override public void setChecked(boolean checked) { this.checked = checked; }
    @Override public boolean isChecked() { return checked; }
}
