/*
 * Holds one family room record as Gson maps it from JSON, each field bound to its key by
 * @SerializedName, and as Java serialization restores it through Serializable. Most getters return
 * the stored field unchanged. Several string getters instead route through
 * ReflectUtils.instantiateOrDefault or StringUtils.nullToEmpty, getFinance fills in a Finance on
 * first use, and getTempStarIds substitutes an empty array. Setters only assign and never check,
 * so any value the server sends or a caller passes is kept as given.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

public class FamilyRoom implements Serializable {
    /**
     * Changing this value makes Java serialization reject instances written with the old value, so
     * keep it unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = 5267531411886642120L;

    @SerializedName("_id")
    private long id;
    @SerializedName("family_id")
    private long familyId;
    @SerializedName("type")
    private int type;
    @SerializedName("plugin")
    private int plugin;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("live_end_time")
    private long liveEndTime;//直播结束时间
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("finance")
    private Finance finance;
    @SerializedName("followers")
    private int followers;
    @SerializedName("room_ids")
    private String roomIds; // 家族房间列表
    @SerializedName("bean")
    private long bean;
    @SerializedName("xy_star_id")
    private long starId;
    /**
     * The JSON key is the single letter L, and getL and setL are the accessors for this field; no
     * method is named after level.
     */
    @SerializedName("L")
    private int level;//家族等级
    @SerializedName("star_count")
    private int starCount;//家族成员数
    @SerializedName("found_time")
    private long foundTime;//创建时间
    @SerializedName("family_pic")
    private String family_pic;
    @SerializedName("rank")
    private long rank;
    @SerializedName("week_support")
    private int mWeekSupport;
    @SerializedName("live")
    private boolean isLive;
    @SerializedName("visiter_count")
    private int visiterCount;//家族浏览量
    @SerializedName("pic_url")
    private String pic;
    @SerializedName("name")
    private String name;
    @SerializedName("badge_name")
    private String badgeName;// 家族勋章
    @SerializedName("family_name")
    private String familyName;
    /**
     * Gson fills this from a JSON array of numbers; a missing key leaves it null, which
     * getTempStarIds hides from callers.
     */
    @SerializedName("tmp_star")
    private long[] tempStarIds;
    @SerializedName("bg_url")
    private String backgroundUrl;
    @SerializedName("leader_name")
    private String leader_name;
    @SerializedName("greetings")
    private String greetings;


    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }


    public void setWeekSupport(int mWeekSupport) {
        this.mWeekSupport = mWeekSupport;
    }

    public int getWeekSupport() {
        return mWeekSupport;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public String getFamily_pic() {
        return family_pic;
    }

    public void setFamily_pic(String family_pic) {
        this.family_pic = family_pic;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStarId() {
        return starId;
    }

    public void setStarId(long starId) {
        this.starId = starId;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public long getBean() {
        return bean;
    }

    public void setBean(long bean) {
        this.bean = bean;
    }

    /**
     * Returns whatever APIConfig.getJitteredScore derives from the stored count; use
     * getRealVisitorCount when the raw value from the server is needed, for example to compare it
     * or send it back.
     */
    public int getFakeVisitorCount() {
        return APIConfig.getJitteredScore(visiterCount);
    }

    public int getRealVisitorCount() {
        return visiterCount;
    }

    public void setVisitorCount(int visiterCount) {
        this.visiterCount = visiterCount;
    }

    public long getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    /**
     * Unlike getBackgroundUrl, which returns its field as stored, this getter hands the field and
     * String.class to ReflectUtils.instantiateOrDefault and returns that result.
     */
    public String getPic() {
        return ReflectUtils.instantiateOrDefault(this.pic, String.class);
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    /**
     * Returns the room_ids value as one string, passed through the same helper as getPic; nothing
     * in this class splits or parses it.
     */
    public String getRoomIds() {
        return ReflectUtils.instantiateOrDefault(this.roomIds, String.class);
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getName() {
        return StringUtils.nullToEmpty(this.name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlugin() {
        return plugin;
    }

    public void setPlugin(int plugin) {
        this.plugin = plugin;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getNickName() {
        return StringUtils.nullToEmpty(this.nickName);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Creates and stores an empty Finance when none was deserialized or set, so the first call
     * never returns null and later calls return that same instance, keeping any edits made to it.
     * Calling setFinance(null) brings back the lazy creation on the next call.
     */
    public Finance getFinance() {
        if (finance == null) {
            finance = new Finance();
        }
        return finance;
    }

    public void setFinance(Finance finance) {
        this.finance = finance;
    }

    public int getL() {
        return level;
    }

    public void setL(int level) {
        this.level = level;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public String getBadgeName() {
        return ReflectUtils.instantiateOrDefault(this.badgeName, String.class);
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getFamilyName() {
        return ReflectUtils.instantiateOrDefault(this.familyName, String.class);
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * A null field yields a fresh empty array that is not stored, so writes to it are lost. A
     * non-null field is returned directly, so writes to its elements change this object.
     */
    public long[] getTempStarIds() {
        return this.tempStarIds == null ? new long[0] : this.tempStarIds;
    }

    public void setTempStarIds(long[] tempStarIds) {
        this.tempStarIds = tempStarIds;
    }

    /**
     * Returns the field as stored, so it is null when the bg_url key was missing; callers must
     * check before use.
     */
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getGreetings() {
        return StringUtils.nullToEmpty(this.greetings);
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }
}
