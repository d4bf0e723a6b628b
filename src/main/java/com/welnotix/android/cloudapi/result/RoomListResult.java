/*
 * Reads one page of rooms through DataListResult's paging; each room is a Data row filled by Gson
 * from annotated keys or by field name. Data serves both as a card's data and as a LiveRoomInfo,
 * whose accessors map to gmRoom, id, picUrl and nickName. Audience figures come from the
 * visiter_count key and are shown through APIConfig.getJitteredScore, then formatted as text. Two
 * transient fields, index and last, are set locally and never read from the answer.
 * MultiRoomStarData rows come from multi_room_stars, and ShowInfoData comes from show_info.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A page of rooms (home lists, search, favourites). Paging comes from DataListResult; each room
 * is a Data: the star, the room's cover, live state, audience and the corner tags drawn on its card.
 */
public class RoomListResult extends DataListResult<RoomListResult.Data> {

    /**
     * _id, xy_star_id, star_id and room_id are four separate fields with separate setters; setting
     * one never updates another.
     */
    public static class Data implements Serializable, LiveRoomInfo {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("xy_star_id") private long xyStarId;
        public long getXyStarId() { return xyStarId; }
        public void setXyStarId(long xyStarId) { this.xyStarId = xyStarId; }
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        @SerializedName("room_id") private long roomId;
        public long getRoomId() { return roomId; }
        public void setRoomId(long roomId) { this.roomId = roomId; }
        private long mid;
        public long getMid() { return mid; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String master_nickname;
        public String getMaster_nickname() { return master_nickname; }
        private String bigr_signature;
        public String getBigr_signature() { return bigr_signature; }
        private int l;
        public int getL() { return l; }
        public void setL(int l) { this.l = l; }
        /**
         * Pictures come from five different keys: pic, pic_url, cover_url, app_cover_url and
         * room_pic (stored as mCoverUrl). Only picUrl is what getLiveUserPic hands out.
         */
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        @SerializedName("pic_url") private String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        @SerializedName("cover_url") private String coverUrl;
        public String getCoverUrl() { return coverUrl; }
        public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
        @SerializedName("app_cover_url") private String appCoverUrl;
        public String getAppCoverUrl() { return appCoverUrl; }
        public void setAppCoverUrl(String appCoverUrl) { this.appCoverUrl = appCoverUrl; }
        /**
         * getIsLive and setIsLive read and write live. showing is a separate flag read from its
         * own key.
         */
        @SerializedName("live")
        private boolean live;
        public boolean getIsLive() { return live; }
        public void setIsLive(boolean live) { this.live = live; }
        private boolean showing;
        public boolean isShowing() { return showing; }
        public void setShowing(boolean showing) { this.showing = showing; }
        /**
         * getmVisitorCount, getRealVisitorCount and getVisitorCount all return the raw stored
         * figure. Only getFakeVisitorCount and the formatted text go through the jitter.
         */
        @SerializedName("visiter_count")
        private int mVisitorCount;
        public int getmVisitorCount() { return mVisitorCount; }
        public int getRealVisitorCount() { return mVisitorCount; }
        public int getVisitorCount() { return mVisitorCount; }
        public void setVisitorCount(int visitorCount) { this.mVisitorCount = visitorCount; }
        /** The displayed audience figure, passed through APIConfig.getJitteredScore as in RoomStarResult. */
        public int getFakeVisitorCount() { return APIConfig.getJitteredScore(mVisitorCount); }
        /** The displayed audience figure as text; ten thousand and more in units of 万. */
        public String getFormatFakeVisitorCount() {
            // Example: if the jittered figure is 9999, the text is 9999. If it is 15000, 15000 /
            // 10000f = 1.5 and the text is 1.5万. The decimal separator follows the default Locale.
            int count = getFakeVisitorCount();
            return count >= 10000 ? String.format(Locale.getDefault(), "%.1f万", count / 10000f) : String.valueOf(count);
        }
        private long followers;
        public long getFollowers() { return followers; }
        public void setFollowers(long followers) { this.followers = followers; }
        /**
         * v_type is stored in mVtype; the getter drops the m prefix, but setmVtype keeps it.
         */
        @SerializedName("v_type")
        private int mVtype;
        public int getVtype() { return mVtype; }
        public void setmVtype(int vtype) { this.mVtype = vtype; }
        @SerializedName("live_type") private int liveType;
        public int getLiveType() { return liveType; }
        public void setLiveType(int liveType) { this.liveType = liveType; }
        /**
         * extension_type, extension_room_id and multi_room_extension_type carry no annotation, so
         * their JSON keys are exactly these field names.
         */
        private int extension_type;
        public int getExtension_type() { return extension_type; }
        public void setExtension_type(int extension_type) { this.extension_type = extension_type; }
        private long extension_room_id;
        public long getExtension_room_id() { return extension_room_id; }
        public void setExtension_room_id(long extension_room_id) { this.extension_room_id = extension_room_id; }
        private int multi_room_extension_type;
        public int getMulti_room_extension_type() { return multi_room_extension_type; }
        public void setMulti_room_extension_type(int multi_room_extension_type) { this.multi_room_extension_type = multi_room_extension_type; }
        @SerializedName("hudong_room_type")
        private int mHuDongRoomType;
        public int getmHuDongRoomType() { return mHuDongRoomType; }
        public void setmHuDongRoomType(int type) { this.mHuDongRoomType = type; }
        @SerializedName("near_entry") private boolean showNearEntry;
        public boolean isShowNearEntry() { return showNearEntry; }
        public void setShowNearEntry(boolean showNearEntry) { this.showNearEntry = showNearEntry; }
        /**
         * The position key is read into a Location, which is null when the answer has none.
         */
        @SerializedName("position") private Location location;
        public Location getLocation() { return location; }
        public void setLocation(Location location) { this.location = location; }
        private int heat;
        public int getHeat() { return heat; }
        public void setHeat(int heat) { this.heat = heat; }
        /**
         * heat_label is read into heatLebal and has only a getter, so it cannot be set locally.
         */
        @SerializedName("heat_label") private String heatLebal;
        public String getHeatLebal() { return heatLebal; }
        /**
         * corner and corner_v6 are two tag layouts read by field name. Corner has an id, a name
         * and a mobile image; CornerV6 has text and left, middle and right images. Either is null
         * when absent.
         */
        private Corner corner;
        public Corner getCorner() { return corner; }
        private CornerV6 corner_v6;
        public CornerV6 getCorner_v6() { return corner_v6; }
        private String strip_url_v5;
        public String getStrip_url_v5() { return strip_url_v5; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        private String topic;
        public String getTopic() { return topic; }
        public void setTopic(String topic) { this.topic = topic; }
        /**
         * Three times are kept apart: timestamp, timestamp_fav (in mTimestamp) and live_end_time
         * (in mLiveEndTime). Only timestamp can be set locally.
         */
        private long timestamp;
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        @SerializedName("timestamp_fav")
        private long mTimestamp;
        public long getmTimestamp() { return mTimestamp; }
        @SerializedName("live_end_time")
        private long mLiveEndTime;
        public long getmLiveEndTime() { return mLiveEndTime; }
        @SerializedName("room_pic")
        private String mCoverUrl;
        public String getmCoverUrl() { return mCoverUrl; }
        @SerializedName("gm_room")
        private boolean gmRoom;
        /**
         * getLiveRoomId returns _id rather than room_id, so a row whose answer fills only room_id
         * reports 0 to LiveRoomInfo callers.
         */
        @Override public boolean isGmRoom() { return gmRoom; }
        public void setGmRoom(boolean gmRoom) { this.gmRoom = gmRoom; }
        @Override public long getLiveRoomId() { return id; }
        @Override public String getLiveUserPic() { return picUrl; }
        @Override public String getLiveUserNickname() { return nickName; }
        private double dis;
        public double getDis() { return dis; }
        private long bean;
        public long getBean() { return bean; }
        public void setBean(long bean) { this.bean = bean; }
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        /**
         * Both are null when their keys are missing from the answer, so check them before use.
         */
        @SerializedName("multi_room_stars") private List<MultiRoomStarData> multiRoomStarDataList;
        public List<MultiRoomStarData> getMultiRoomStarDataList() { return multiRoomStarDataList; }
        @SerializedName("show_info") private ShowInfoData showInfo;
        public ShowInfoData getShowInfo() { return showInfo; }
        private String stream_alias;
        public String getStream_alias() { return stream_alias; }
        private String stream_id;
        public String getStream_id() { return stream_id; }
        public void setStream_id(String stream_id) { this.stream_id = stream_id; }
        /**
         * index and last are transient, so Gson neither reads nor writes them, and they fall back
         * to 0 and false after Java deserialization. Set them after building each page.
         */
        private transient int index;
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        private transient boolean last;
        public boolean isLast() { return last; }
        public void setLast(boolean last) { this.last = last; }
        /**
         * toString renders the row with JSONUtils.toJson2, so logging a Data prints what that
         * helper produces rather than Object's default text.
         */
        @Override public String toString() { return JSONUtils.toJson2(this); }
        public static class Corner implements Serializable {
            @SerializedName("_id") private long id;
            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            private String name;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            @SerializedName("mobile_img") private String mobileImg;
            public String getMobileImg() { return mobileImg; }
        }

        public static class CornerV6 implements Serializable {
            private String text;
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            private String left_img;
            public String getLeft_img() { return left_img; }
            private String middle_img;
            public String getMiddle_img() { return middle_img; }
            private String right_img;
            public String getRight_img() { return right_img; }
        }

    }

    /**
     * Read from multi_room_stars; each row has an _id, nick_name, pic and pk_value, the last with
     * a getter only.
     */
    public static class MultiRoomStarData implements Serializable {
        @SerializedName("_id") private long id;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        private long pk_value;
        public long getPk_value() { return pk_value; }
    }

    /**
     * Read from show_info; only its title is kept.
     */
    public static class ShowInfoData implements Serializable {
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
