/*
 * Holds one star record as Gson deserializes it from the JSON keys named in @SerializedName, and
 * as Java serialization carries it through Serializable. Getters for nested objects create and
 * keep a default Finance or Family when none was present. Several string getters pass their field
 * through ReflectUtils.instantiateOrDefault or StringUtils.nullToEmpty. equals and hashCode use
 * only the room id, which setRoomId also writes, so two entries with the same id count as one in
 * sets and maps whatever their other fields hold.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

/**
 * 明星
 */
public class FamilyStar implements Serializable {
    private static final long serialVersionUID = -5168499676550750500L;

    @SerializedName("_id")
    private long mId;
    @SerializedName("xy_star_id")
    private long mXyStarId;
    @SerializedName("followers")
    private int mFollowers;
    @SerializedName("tags")
    private String[] mTags;
    @SerializedName("visiter_count")
    private int mVisitorCount;
    @SerializedName("timestamp")
    private long mTimestamp;
    @SerializedName("found_time")
    private long mFoundTime;
    /**
     * The key pic_url feeds getCoverUrl, while the key pic feeds getPicUrl, so the field names
     * here do not match their JSON keys; keep the two apart when mapping images.
     */
    @SerializedName("pic_url")
    private String mCoverUrl;
    @SerializedName("pic")
    private String mPicUrl;
    @SerializedName("nick_name")
    private String mNickName;
    @SerializedName("family")
    private Family mFamily;
    /**
     * level and L are separate keys: getLevel returns this field, and getL returns mLevelCode
     * below.
     */
    @SerializedName("level")
    private int mLevel;
    @SerializedName("real_sex")
    private int mGender;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("L")
    private int mLevelCode;
    @SerializedName("bean")
    private long mBean;
    @SerializedName("finance")
    private Finance mFinance;
    @SerializedName("live")
    private boolean mIsLive;
    @SerializedName("v_type")
    private int mVtype;
    @SerializedName("audit_pic_url")
    private String mAuditPicUrl;
    @SerializedName("audit_pic_status")
    private int mAuditPicStatus;
    @SerializedName("lastmodif")
    private long mLastModifyTime;
    @SerializedName("live_type")
    private int mLiveType;
    @SerializedName("mm_no")
    private long mCuteNum;
    @SerializedName("greetings")
    private String mGreetings;

    private int extension_type;
    private boolean showing;
    private int multi_room_extension_type;
    private long extension_room_id;

    private int groupType;
    private String familyBadgeName;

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

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getFamilyBadgeName() {
        return familyBadgeName;
    }

    public void setFamilyBadgeName(String familyBadgeName) {
        this.familyBadgeName = familyBadgeName;
    }

    public long getId() {
        return mId;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public int getLiveType() {
        return mLiveType;
    }

    public String getCoverUrl() {
        return ReflectUtils.instantiateOrDefault(this.mCoverUrl, String.class);
    }

    /**
     * Passes the stored count through APIConfig.getJitteredScore; getRealVisitorCount and
     * getVisitorCount both return the raw field unchanged.
     */
    public int getFakeVisitorCount() {
        return APIConfig.getJitteredScore(mVisitorCount);
    }

    public int getRealVisitorCount() {
        return mVisitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.mVisitorCount = visitorCount;
    }

    public long getXyStarId() {
        return mXyStarId;
    }

    public String getNickName() {
        return StringUtils.nullToEmpty(mNickName);
    }

    public String getPicUrl() {
        return ReflectUtils.instantiateOrDefault(mPicUrl, String.class);
    }

    public void setmVtype(int mVtype) {
        this.mVtype = mVtype;
    }

    public int getVtype() {
        return mVtype;
    }

    public long getBean() {
        return mBean;
    }

    /**
     * Creates and keeps an empty Finance on first use, so the result is never null and repeated
     * calls return the same object; getFamily below does the same with Family.
     */
    public Finance getFinance() {
        if (mFinance == null) {
            mFinance = new Finance();
        }
        return mFinance;
    }

    public Family getFamily() {
        if (mFamily == null) {
            mFamily = new Family();
        }
        return mFamily;
    }

    public void setFinance(Finance finance) {
        this.mFinance = finance;
    }

    public void setIsLive(boolean mIsLive) {
        this.mIsLive = mIsLive;
    }

    /**
     * Writes mId, the same field that getId reads and that equals and hashCode compare. Changing
     * it while this object is in a HashSet or is a HashMap key leaves it filed under its old hash,
     * so remove it first and add it back after.
     */
    public void setRoomId(long id) {
        this.mId = id;
    }

    public void setStarId(long starId) {
        this.mXyStarId = starId;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    public void setPicUrl(String picUrl) {
        this.mPicUrl = picUrl;
    }

    public void setFollowers(int followers) {
        this.mFollowers = followers;
    }

    public void setCoverUrl(String mCoverUrl) {
        this.mCoverUrl = mCoverUrl;
    }

    public int getFollowers() {
        return mFollowers;
    }

    public long getFoundTime() {
        return mFoundTime;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getGender() {
        return mGender;
    }

    public String getMessage() {
        return ReflectUtils.instantiateOrDefault(mMessage, String.class);
    }

    public int getVisitorCount() {
        return mVisitorCount;
    }

    public int getL() {
        return mLevelCode;
    }

    public String getAuditPicUrl() {
        return ReflectUtils.instantiateOrDefault(mAuditPicUrl, String.class);
    }

    public int getAuditPicStatus() {
        return mAuditPicStatus;
    }

    public long getLastModifyTime() {
        return mLastModifyTime;
    }

    public long getCuteNum() {
        return mCuteNum;
    }

    /**
     * Two entries are equal when their mId values match, whatever their other fields. Because the
     * check uses instanceof, a subclass instance with the same id also compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FamilyStar)) return false;

        FamilyStar familyStar = (FamilyStar) o;

        return mId == familyStar.mId;

    }

    /**
     * Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it consistent
     * with equals. For id 4294967298, the upper half is 1 and the lower half is 2, so the result
     * is 2 XOR 1 = 3.
     */
    @Override
    public int hashCode() {
        return (int) (mId ^ (mId >>> 32));
    }
}
