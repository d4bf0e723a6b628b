/*
 * Gson maps the snake_case keys through @SerializedName, and fields without it, such as cid, uid,
 * fid, tag, type, pic, seconds and message, use their own names as keys. The five transient fields
 * at the end are skipped by Gson by default and by Java serialization, so after parsing or
 * deserializing they read false or 0 until set in memory. Every other field is a plain value with
 * a getter and setter and no checks.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A row of the message tab: one conversation of the user (uid) with a friend, star or group
 * (fid), its last message and unread count. Kept in the local database (conversation table,
 * columns named like the JSON keys below); tag tells the row kind (1, 2 chats, 9 and 10 system
 * rows), type the other side's role.
 */
public class Conversation implements Serializable {

    private long cid;
    public long getCid() { return cid; }
    public void setCid(long cid) { this.cid = cid; }
    private long uid;
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    private long fid;
    public long getFid() { return fid; }
    public void setFid(long fid) { this.fid = fid; }
    /**
     * Read from star_id; a separate field from fid.
     */
    @SerializedName("star_id") private long starId;
    public long getStarId() { return starId; }
    public void setStarId(long starId) { this.starId = starId; }
    private int tag;
    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    @SerializedName("group_name") private String groupName;
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    @SerializedName("from_name") private String fromName;
    public String getFromName() { return fromName; }
    public void setFromName(String fromName) { this.fromName = fromName; }
    private String pic;
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    @SerializedName("audio_url") private String audioUrl;
    public String getAudioUrl() { return audioUrl; }
    public void setAudioUrl(String audioUrl) { this.audioUrl = audioUrl; }
    private int seconds;
    public int getSeconds() { return seconds; }
    public void setSeconds(int seconds) { this.seconds = seconds; }
    /**
     * Unread count as parsed from un_read_count; nothing here clamps it at zero.
     */
    @SerializedName("un_read_count") private int unReadCount;
    public int getUnReadCount() { return unReadCount; }
    public void setUnReadCount(int unReadCount) { this.unReadCount = unReadCount; }
    @SerializedName("bean_count") private long beanCount;
    public long getBeanCount() { return beanCount; }
    public void setBeanCount(long beanCount) { this.beanCount = beanCount; }
    @SerializedName("spend_coin") private long spendCoin;
    public long getSpendCoin() { return spendCoin; }
    public void setSpendCoin(long spendCoin) { this.spendCoin = spendCoin; }
    /**
     * time_stamp is stored as a long with no unit conversion here.
     */
    @SerializedName("time_stamp") private long timeStamp;
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    private String message;
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * From here on every field is transient: set at runtime, never read from JSON, and dropped
     * when serialized.
     */
    private transient boolean live;
    public boolean isLive() { return live; }
    public void setLive(boolean live) { this.live = live; }
    private transient boolean starLiveMessage;
    public boolean isStarLiveMessage() { return starLiveMessage; }
    public void setStarLiveMessage(boolean starLiveMessage) { this.starLiveMessage = starLiveMessage; }
    private transient long starLevel;
    public long getStarLevel() { return starLevel; }
    public void setStarLevel(long starLevel) { this.starLevel = starLevel; }
    private transient int friendState;
    public int getFriendState() { return friendState; }
    public void setFriendState(int friendState) { this.friendState = friendState; }
    private transient boolean messageState;
    /**
     * Boolean getter named with get rather than is, unlike isLive.
     */
    public boolean getMessageState() { return messageState; }
    public void setMessageState(boolean messageState) { this.messageState = messageState; }
}
