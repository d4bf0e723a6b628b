/*
 * Gson model for a banner room that also implements LiveRoomInfo, so it can stand in wherever a
 * live room is expected. The interface getters map onto the room-specific fields: room id, picture
 * URL and nickname, while isGmRoom is fixed to true. Visitor count, banner visibility, banner URL
 * and star id are carried alongside with plain getters and setters.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.result.LiveRoomInfo;

public class GMBanner implements LiveRoomInfo {
    private static final long serialVersionUID = 5909911185263548118L;
    @SerializedName("gm_room_nick_name")
    private String gm_room_nick_name;
    /**
     * The key spelling visiter_count must match the JSON exactly, or this field stays at 0.
     */
    @SerializedName("visiter_count")
    private int visiter_count;
    @SerializedName("show_banner")
    private boolean show_banner;
    @SerializedName("banner_url")
    private String banner_url;
    @SerializedName("gm_room_id")
    private int gm_room_id;
    @SerializedName("gm_room_pic_url")
    private String gm_room_pic_url;
    @SerializedName("star_id")
    private int star_id;

    public int getVisiter_count() {
        return visiter_count;
    }

    public void setGm_room_nick_name(String gm_room_nick_name) {
        this.gm_room_nick_name = gm_room_nick_name;
    }

    public String getGm_room_nick_name() {
        return gm_room_nick_name;
    }

    public void setVisiter_count(int visiter_count) {
        this.visiter_count = visiter_count;
    }

    public void setShow_banner(boolean show_banner) {
        this.show_banner = show_banner;
    }

    public boolean getShow_banner() {
        return show_banner;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setGm_room_id(int gm_room_id) {
        this.gm_room_id = gm_room_id;
    }

    public int getGm_room_id() {
        return gm_room_id;
    }

    public void setGm_room_pic_url(String gm_room_pic_url) {
        this.gm_room_pic_url = gm_room_pic_url;
    }

    public String getGm_room_pic_url() {
        return gm_room_pic_url;
    }

    public void setStar_id(int star_id) {
        this.star_id = star_id;
    }

    public int getStar_id() {
        return star_id;
    }

    /**
     * The int room id widens to long here without change, e.g. 1024 stays 1024.
     */
    @Override
    public long getLiveRoomId() {
        return gm_room_id;
    }

    @Override
    public String getLiveUserPic() {
        return gm_room_pic_url;
    }

    @Override
    public String getLiveUserNickname() {
        return gm_room_nick_name;
    }

    /**
     * Constant true whatever the fields hold, so callers can tell this type apart from other
     * LiveRoomInfo implementations through the interface.
     */
    @Override
    public boolean isGmRoom() {
        return true;
    }

}
