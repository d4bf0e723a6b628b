/*
 * Holds a guard-star entry parsed from JSON through Gson @SerializedName keys, plus four
 * unannotated fields (extension_type, showing, multi_room_extension_type, extension_room_id) that
 * have their own setters. Picture, nickname and finance are read through ReflectUtils or
 * StringUtils helpers. The visitor count is offered two ways: passed through
 * APIConfig.getJitteredScore, or raw.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

/**
 * Guard Star
 */

public class GuardStar implements Serializable {

    private static final long serialVersionUID = 3696223395564371677L;

    /**
     * ID
     */
    @SerializedName("_id")
    private long id;

    public long getId() {
        return id;
    }

    /**
     * Picture
     */
    @SerializedName("pic")
    private String pic;

    private int extension_type;
    private boolean showing;

    public int getExtension_type() {
        return extension_type;
    }

    public void setExtension_type(int extension_type) {
        this.extension_type = extension_type;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public int getMulti_room_extension_type() {
        return multi_room_extension_type;
    }

    public void setMulti_room_extension_type(int multi_room_extension_type) {
        this.multi_room_extension_type = multi_room_extension_type;
    }

    public long getExtension_room_id() {
        return extension_room_id;
    }

    public void setExtension_room_id(long extension_room_id) {
        this.extension_room_id = extension_room_id;
    }

    /**
     * These use the same unannotated mapping as extension_type. The accessors earlier in the class
     * read them even though they are declared here, since field position has no effect on methods.
     */
    private int multi_room_extension_type;
    private long extension_room_id;

    /**
     * Nick Name
     */
    @SerializedName("nick_name")
    private String nickName;

    /**
     * v_type
     */
    @SerializedName("v_type")
    private int mVtype;
    /**
     * Finance
     */
    @SerializedName("finance")
    private Finance finance;

    /**
     * live type
     */
    @SerializedName("live_type")
    private int liveType;


    /**
     * 过期时间
     */
    @SerializedName("expire")
    private long expireTime;

    /**
     * Room
     */
    @SerializedName("room")
    private long roomId;

    /**
     * Live status
     */
    @SerializedName("live")
    private boolean isLive;
    /**
     * timestamp
     */
    @SerializedName("timestamp")
    private long timeStamp;
    /**
     * 访客数
     */
    @SerializedName("visiter_count")
    private int visiterCount;

    public long getRoomId() {
        return roomId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public String getPic() {
        return ReflectUtils.instantiateOrDefault(pic, String.class);
    }

    public String getNickName() {
        return StringUtils.nullToEmpty(nickName);
    }

    public Finance getFinance() {
        return ReflectUtils.instantiateOrDefault(finance, Finance.class);
    }

    /**
     * Here live is a JSON boolean, unlike Guard, where it is an int compared with 1.
     */
    public boolean isLive() {
        return isLive;
    }

    public int getVtype() {
        return mVtype;
    }

    /**
     * The setter name keeps the m prefix of the field, unlike getVtype.
     */
    public void setmVtype(int vtype) {
        this.mVtype = vtype;
    }

    /**
     * 获取直播类型
     */
    public int getLiveType() {
        return liveType;
    }


    /**
     * Returns the stored count after APIConfig.getJitteredScore, so the figure can differ from
     * getRealVisiterCount, which returns the field exactly as parsed.
     */
    public int getVisiterCount() {
        return APIConfig.getJitteredScore(visiterCount);
    }

    public int getRealVisiterCount(){
        return this.visiterCount;
    }

}
