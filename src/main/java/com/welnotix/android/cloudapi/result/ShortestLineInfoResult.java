/*
 * Gson parses the rooms list into one RoomsData per star, each with its room id, name, picture,
 * count and systemAllocation flag. The transient seleted flag is client-side selection state and
 * is not part of the answer.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The stars open for a PK with their queue lengths (count), for the PK invite dialog.
 */
public class ShortestLineInfoResult extends BaseResult {

    private List<RoomsData> rooms;
    public List<RoomsData> getRooms() { return rooms; }
    public void setRooms(List<RoomsData> rooms) { this.rooms = rooms; }
    public static class RoomsData implements Serializable {
        @SerializedName("room_id") private long roomId;
        public long getRoomId() { return roomId; }
        public void setRoomId(long roomId) { this.roomId = roomId; }
        @SerializedName("nick_name") private String nickname;
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        @SerializedName("pic_url") private String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        /**
         * count is a plain int taken from the answer; a missing key reads as 0.
         */
        private int count;
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        @SerializedName("system_allocation") private boolean systemAllocation;
        public boolean isSystemAllocation() { return systemAllocation; }
        public void setSystemAllocation(boolean systemAllocation) { this.systemAllocation = systemAllocation; }
        /**
         * Gson skips transient fields, so every freshly parsed item starts with seleted false, and
         * any selection is lost when the list is fetched again.
         */
        private transient boolean seleted;
        public boolean isSeleted() { return seleted; }
        public void setSeleted(boolean seleted) { this.seleted = seleted; }
    }
}
