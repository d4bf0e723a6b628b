/*
 * Holds a Gson-parsed page of one star's posts together with paging and live-state fields. The
 * top-level items list holds DynamicData entries, and each DynamicData can carry its own items
 * list of the same type, so the posts form a tree whose depth is set only by the response. Fields
 * without a SerializedName annotation, such as index, count and live, are matched by Gson under
 * their Java names.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * One star's posts as paged in the post viewer: the posts, where the opened one sits, and whether
 * the star is live now.
 */
public class StarDynamicInfoResult extends BaseResult {

    /**
     * Null when the response has no items key, because Gson leaves an absent field unset; callers
     * that loop over it need a null check.
     */
    private List<DynamicData> items;
    public List<DynamicData> getItems() { return items; }
    public void setItems(List<DynamicData> items) { this.items = items; }
    /**
     * Stays 0 when the key is absent, which is the same value as a real position 0, so the two
     * cannot be told apart here.
     */
    private int index;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    private int count;
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    private boolean live;
    public boolean isLive() { return live; }
    public void setLive(boolean live) { this.live = live; }
    /**
     * Filled from the key spelled visiter_count; changing the annotation string would leave the
     * count at 0.
     */
    @SerializedName("visiter_count") private int visiterCount;
    public int getVisiterCount() { return visiterCount; }
    /**
     * Serializable, so Java serialization writes an entry together with its nested items list and
     * every DynamicData in it.
     */
    public static class DynamicData implements Serializable {
        /**
         * The post id is a string read from _id, while star_id below is numeric.
         */
        @SerializedName("_id") private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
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
         * Gson writes is_up straight into this field; isUp() and setIsUp work on the same value.
         */
        @SerializedName("is_up") private boolean isUp;
        public boolean isUp() { return isUp; }
        public void setIsUp(boolean isUp) { this.isUp = isUp; }
        @SerializedName("up_count") private int upCount;
        public int getUpCount() { return upCount; }
        /**
         * The setter name keeps the underscore but writes upCount; Gson fills the field directly
         * from up_count without calling this setter.
         */
        public void setUp_count(int upCount) { this.upCount = upCount; }
        @SerializedName("share_count") private int shareCount;
        public int getShareCount() { return shareCount; }
        public void setShare_count(int shareCount) { this.shareCount = shareCount; }
        /**
         * Children of the same type, each of which can hold its own items again.
         */
        private List<DynamicData> items;
        public List<DynamicData> getItems() { return items; }
        public void setItems(List<DynamicData> items) { this.items = items; }
    }
}
