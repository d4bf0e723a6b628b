/*
 * Holds the recently watched stars as User rows, plus a Data block whose ttl tells how long the
 * server list stays valid. getUsers makes the list on first call when it is null, so callers can
 * add rows to it directly. setUsers may put null back, and the next getUsers then makes a new
 * empty list. Each User carries the star and room ids, names, pictures, live state, audience,
 * followers, heat, a timestamp, finance and location, read by their annotated keys or by field
 * name.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The stars the user watched lately, newest first (kept on the device, at most twenty), and how
 * long the server list stays valid.
 */
public class RecentlyViewStarListResult extends BaseResult {

    private List<User> users;
    /** Never null: a list made here (and kept) when none was read or set, as addRecentlyViewStar fills it. */
    public List<User> getUsers() {
        if (users == null) {
            users = new java.util.ArrayList<User>();
        }
        return users;
    }
    public void setUsers(List<User> users) { this.users = users; }
    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        /**
         * Read from the ttl key, with getTTL as its only accessor. The whole Data block is null
         * when the answer omits data, so check it before calling getTTL.
         */
        @SerializedName("ttl") private long ttl;
        public long getTTL() { return ttl; }
    }

    public static class User implements Serializable {
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        @SerializedName("room_id") private long roomId;
        public long getRoomId() { return roomId; }
        public void setRoomId(long roomId) { this.roomId = roomId; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        @SerializedName("pic_url") private String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        @SerializedName("cover_url") private String coverUrl;
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        @SerializedName("app_pic_url") private String appPicUrl;
        public String getAppPicUrl() { return appPicUrl; }
        public void setAppPicUrl(String appPicUrl) { this.appPicUrl = appPicUrl; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        @SerializedName("live") private boolean live;
        public boolean isLive() { return live; }
        /**
         * The setter is named setIsLive while the getter is isLive; both touch the live field read
         * from the live key.
         */
        public void setIsLive(boolean live) { this.live = live; }
        private int level;
        public int getLevel() { return level; }
        public void setLevel(int level) { this.level = level; }
        /**
         * The key is visiter_count; the getter is getRealVisitorCount and the setter is
         * setVisitorCount, both on this one field. No jitter is applied here, unlike
         * RoomListResult.Data.getFakeVisitorCount.
         */
        @SerializedName("visiter_count") private int visitorCount;
        public int getRealVisitorCount() { return visitorCount; }
        public void setVisitorCount(int visitorCount) { this.visitorCount = visitorCount; }
        private long followers;
        public long getFollowers() { return followers; }
        public void setFollowers(long followers) { this.followers = followers; }
        @SerializedName("live_type") private int liveType;
        public int getLiveType() { return liveType; }
        public void setLiveType(int liveType) { this.liveType = liveType; }
        private int heat;
        public int getHeat() { return heat; }
        public void setHeat(int heat) { this.heat = heat; }
        private long timestamp;
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        private Location location;
        public Location getLocation() { return location; }
        public void setLocation(Location location) { this.location = location; }
    }
}
