/*
 * Parses a feed page of star posts with Gson into a list of DynamicData. Each entry carries post
 * fields plus room_id. Its child items list uses the post-viewer type
 * StarDynamicInfoResult.DynamicData, so a feed entry and its children are two different classes.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * A page of star posts (dynamics) for the feed; DynamicData also carries what the feed shows
 * of a live room mixed into it.
 */
public class StarDynamicResult extends BaseResult {

    /**
     * Null when the response leaves out items.
     */
    private List<DynamicData> items;
    public List<DynamicData> getItems() { return items; }
    public void setItems(List<DynamicData> items) { this.items = items; }
    public static class DynamicData implements Serializable {
        @SerializedName("_id") private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String avatar;
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        private String url;
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        private int width;
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
        private int height;
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
        /**
         * Kept as a String from room_id, while StarRoomInfo holds its room id as a long, so moving
         * a value between them needs a conversion.
         */
        @SerializedName("room_id") private String roomId;
        public String getRoomId() { return roomId; }
        public void setRoomId(String roomId) { this.roomId = roomId; }
        @SerializedName("up_count") private int upCount;
        public int getUpCount() { return upCount; }
        /**
         * Typed with StarDynamicInfoResult.DynamicData, so children parsed here carry that class's
         * fields (pic, is_up, share_count) and not this class's room_id.
         */
        private List<StarDynamicInfoResult.DynamicData> items;
        public List<StarDynamicInfoResult.DynamicData> getItems() { return items; }
        public void setItems(List<StarDynamicInfoResult.DynamicData> items) { this.items = items; }
    }
}
