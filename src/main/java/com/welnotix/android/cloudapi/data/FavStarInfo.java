/*
 * Holds one entry of a star list for a multi-type list adapter. The entry carries profile and room
 * data (ids, pictures, nickname, live state and counts), an optional Finance object and some
 * display flags. getItemType is required by the MultiItemEntity interface from the
 * BaseRecyclerViewAdapterHelper library, so an adapter can choose a layout for each row. It
 * returns itemType, which starts as TYPE_DATA and can be switched to TYPE_ALL_STAR through
 * setItemType. Apart from toString, each method only reads or writes one field, with no checks.
 */
package com.welnotix.android.cloudapi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FavStarInfo implements MultiItemEntity {
    /**
     * Stored and returned unchanged; it is separate from itemType, so setting one never changes
     * the adapter layout chosen through the other.
     */
    private int type;
    private String typeName;
    private int totalSize;
    private int onlineSize;
    private long starId;
    private long roomId;
    private String roomPicUrl;
    private String userPicUrl;
    private String nickName;
    /**
     * Read with isLive() and written with setIsLive(boolean).
     */
    private boolean isLive;
    private int liveType;

    /**
     * The three extension fields keep their snake_case names in both the fields and their
     * accessors, and toString does not print them.
     */
    private int multi_room_extension_type;
    private int extension_type;
    private long extension_room_id;

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    private int visitorCount;
    private long followers;
    private long timestamp;
    private long expireTime;

    /**
     * May stay null; getFinance returns it as is, and toString then prints "null" through string
     * concatenation, otherwise the two totals that Finance.toString shows.
     */
    private Finance finance;
    private boolean isRecommend;//是否推荐明星

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    private String program;

    public int getMulti_room_extension_type() {
        return multi_room_extension_type;
    }

    public void setMulti_room_extension_type(int multi_room_extension_type) {
        this.multi_room_extension_type = multi_room_extension_type;
    }

    public int getExtension_type() {
        return extension_type;
    }

    public void setExtension_type(int extension_type) {
        this.extension_type = extension_type;
    }

    public long getExtension_room_id() {
        return extension_room_id;
    }

    public void setExtension_room_id(long extension_room_id) {
        this.extension_room_id = extension_room_id;
    }

    /**
     * Defaults to false, and only setShowing changes it.
     */
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Exposed as getVtype and setVtype without the m prefix, while toString prints it under the
     * name mVtype.
     */
    private int mVtype;

    public int getVtype() {
        return mVtype;
    }

    public void setVtype(int vtype) {
        mVtype = vtype;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getOnlineSize() {
        return onlineSize;
    }

    public void setOnlineSize(int onlineSize) {
        this.onlineSize = onlineSize;
    }

    public long getStarId() {
        return starId;
    }

    public void setStarId(long starId) {
        this.starId = starId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomPicUrl() {
        return roomPicUrl;
    }

    public void setRoomPicUrl(String roomPicUrl) {
        this.roomPicUrl = roomPicUrl;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setIsLive(boolean live) {
        isLive = live;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public long getFollowers() {
        return followers;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    /**
     * Builds a debug string of the list fields, live state, counters and finance. It leaves out
     * program, showing, itemType and the extension fields, so they never appear in output built
     * from it.
     */
    @Override
    public String toString() {
        return "FavStarInfo{" +
                "type=" + type +
                ", typeName='" + typeName + '\'' +
                ", totalSize=" + totalSize +
                ", onlineSize=" + onlineSize +
                ", starId=" + starId +
                ", roomId=" + roomId +
                ", roomPicUrl='" + roomPicUrl + '\'' +
                ", userPicUrl='" + userPicUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isLive=" + isLive +
                ", liveType=" + liveType +
                ", visitorCount=" + visitorCount +
                ", followers=" + followers +
                ", timestamp=" + timestamp +
                ", expireTime=" + expireTime +
                ", finance=" + finance +
                ", isRecommend=" + isRecommend +
                ", mVtype=" + mVtype +
                '}';
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public Finance getFinance() {
        return finance;
    }

    public void setFinance(Finance finance) {
        this.finance = finance;
    }

    /**
     * Values meant for itemType and the only two constants here, though setItemType accepts any
     * int without checking it against them.
     */
    public static final int TYPE_DATA = 0;//关注明星
    public static final int TYPE_ALL_STAR = 1;//明星榜单

    /**
     * Starts at TYPE_DATA, so an object built without calling setItemType is reported as item type
     * 0.
     */
    private int itemType = TYPE_DATA;

    /**
     * Returns itemType unchanged, without validating it against TYPE_DATA or TYPE_ALL_STAR.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
