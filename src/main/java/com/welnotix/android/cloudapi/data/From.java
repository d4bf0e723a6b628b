/*
 * Describes a user decoded from JSON, each @SerializedName tying a field to its key: identity,
 * nickname, VIP and privilege levels, medal, guard and new-user flags, plus finance, family, guild
 * and broker details. A few getters derive values instead of returning fields. The nickname is
 * entity-decoded, the VIP number is mapped to a VipType and hidden is read from an int. The
 * 48-hour flag merges two keys, and the family is assembled once from flat fields. Guild and
 * broker data exist both as nested objects (Guild, Broker, GuildInfo) and as flat fields, and the
 * getters return them separately without merging.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

public class From implements Serializable {
    @SerializedName("_id")
    private long mId;
    @SerializedName("nick_name")
    private String mNickName;
    @SerializedName("vip")
    private int mVip;
    @SerializedName("priv")
    private int mType;
    @SerializedName("m_vip")
    private int mMVip;
    @SerializedName("finance")
    private Finance mFinance;
    @SerializedName("pic")
    private String pic;
    @SerializedName("family")
    private Family mFamily;
    @SerializedName("pinyin_name")
    private String pinyinName;
    @SerializedName("mm_no")
    private long mCuteNum;
    @SerializedName("spend")
    private long spendCoin;
    @SerializedName("m_vip_icon_id")
    private int mMvipIconId;
    @SerializedName("is_guard")
    private boolean mIsGuard;
    @SerializedName("isStar")
    private boolean mIsStar;
    @SerializedName("is_48_hr_new_user")
    private boolean mIs48NewUser;
    @SerializedName("is_48h_user")
    private boolean mIs48NewUserServer;
    @SerializedName("is_24_hr_new_user")
    private boolean mIs24NewUser;
    @SerializedName("guard_car")
    private long mGuardCardId;
    @SerializedName("is_curr_room_star")
    private boolean misCurrRoomStar;
    /**
     * Kept as an int; setHidden writes 1 or 0.
     */
    @SerializedName("is_hidding")
    private int mHidden;
    /**
     * getMedalList returns this array itself, so a caller that edits it changes this object's
     * data.
     */
    @SerializedName("medal_list")
    private int[] mMedalList;
    /**
     * These flat family fields, together with badge_name below, are read only by getFamily, and
     * only when no family object was decoded.
     */
    private String family_name;
    private int family_priv;
    private int week_support;
    private int family_id;

    private long bean;

    @SerializedName("guild")
    private Guild guild;
    @SerializedName("broker")
    private Broker broker;

    @SerializedName("guild_info")
    private GuildInfo guildInfo;

    /**
     * Flat counterparts of the nested Guild and Broker objects; getBroker_grade and getGuild_priv
     * return these values, not Broker.getGrade or Guild.getGuild_priv.
     */
    @SerializedName("broker_grade")
    private int broker_grade;
    @SerializedName("guild_name")
    private String guild_name;
    @SerializedName("guild_identity")
    private int guild_identity;
    @SerializedName("guild_priv")
    private int guild_priv;

    @SerializedName("guild_id")
    private String guild_id;

    private String badge_name;

    public long getBean() {
        return bean;
    }

    public void setBean(long bean) {
        this.bean = bean;
    }

    public Guild getGuild() {
        return guild;
    }


    public Broker getBroker() {
        return broker;
    }


    public GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public int getGuild_identity() {
        return guild_identity;
    }

    public void setGuild_identity(int guild_identity) {
        this.guild_identity = guild_identity;
    }

    /**
     * True when either the is_48h_user or the is_48_hr_new_user key was true; with no setter for
     * either field, only decoded data can make it true.
     */
    public boolean isIs48NewUser() {
        return mIs48NewUserServer || mIs48NewUser;
    }

    public boolean isIs24NewUser() {
        return mIs24NewUser;
    }

    public void setIs24NewUser(boolean is24UM) {
        mIs24NewUser = is24UM;
    }

    /**
     * Leaves every field at its default, so getNickName returns "" and getFamily builds a Family
     * with id 0 and null names.
     */
    public From() {}

    /**
     * Fills only id, nickname and picture. Every other field keeps its default, so mVip is 0 and
     * getVipType returns NONE unless some VipType has value 0.
     */
    public From(long id, String nickName, String pic) {
        mId = id;
        mNickName = nickName;
        this.pic = pic;
    }

    public int getBroker_grade() {
        return broker_grade;
    }

    public int getGuild_priv() {
        return guild_priv;
    }

    public void setGuild_priv(int guild_priv) {
        this.guild_priv = guild_priv;
    }

    public void setBroker_grade(int broker_grade) {
        this.broker_grade = broker_grade;
    }

    public int[] getMedalList() {
        return mMedalList;
    }

    public boolean isGuard() {
        return mIsGuard;
    }

    public boolean isStar() {
        return mIsStar;
    }

    public boolean isCurrRoomStar() {
        return misCurrRoomStar;
    }

    public long getGuardCardId() {
        return mGuardCardId;
    }

    public void setMedalList(int[] medalList) {
        mMedalList = medalList;
    }

    public void setIsGuard(boolean isGuard) {
        mIsGuard = isGuard;
    }

    public void setGuardCardId(long cardId) {
        mGuardCardId = cardId;
    }

    /**
     * Never returns null: an empty name becomes "". Entities are decoded only when the first ';'
     * comes after index 0. For example "&amp;" has ';' at 4 and is decoded. A name starting with
     * ';' is returned raw.
     */
    public String getNickName() {
        if(TextUtils.isEmpty(mNickName)){
            return "";
        }else {
            if(mNickName.indexOf(";") > 0){
                return StringUtils.unescape(mNickName);
            }else{
                return mNickName;
            }
        }
    }

    public void setNickName(String nickName){
        mNickName = nickName;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    /**
     * Scans VipType.values() in declaration order and returns the first constant whose getValue
     * equals mVip; when no constant carries that number it returns VipType.NONE.
     */
    public VipType getVipType(){
        for(VipType type : VipType.values()) {
            if (type.getValue() == mVip){
                return type;
            }
        }
        return VipType.NONE;
    }

    /**
     * Stores only the numeric value, so getVipType later returns the first constant with that
     * value; a null argument throws NullPointerException.
     */
    public void setVipType(VipType vipType){
        mVip = vipType.getValue();
    }

    public int getType() {
        return mType;
    }

    public void setType(int type){
        mType = type;
    }

    public int getMVip() {
        return mMVip;
    }

    public void setMVip(int mVip) {
        mMVip = mVip;
    }

    /**
     * Passes the decoded finance object and the Finance class to ReflectUtils.instantiateOrDefault
     * and returns whatever that call gives.
     */
    public Finance getFinance() {
        return ReflectUtils.instantiateOrDefault(mFinance, Finance.class);
    }

    public void setFinance(Finance finance) {
        mFinance = finance;
    }

    public long getCuteNum() {
        return mCuteNum;
    }

    /**
     * Builds the Family only once. If the family key was decoded, that object is returned and the
     * flat fields are ignored. Otherwise a new Family is filled from family_id, family_name,
     * family_priv, badge_name and week_support, then cached in mFamily, so later calls return the
     * same instance.
     */
    public Family getFamily() {
        if (mFamily == null) {
            mFamily = new Family();
            mFamily.setFamilyId(family_id);
            mFamily.setFamilyName(family_name);
            mFamily.setFamilyPriv(family_priv);
            mFamily.setBadgeName(badge_name);
            mFamily.setWeekSupport(week_support);
        }

        return mFamily;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public void setCuteNum(long cuteNum) {
        mCuteNum = cuteNum;
    }

    public long getSpendCoin() {
        return spendCoin;
    }


    public void setSpendCoin(long spendCoin) {
        this.spendCoin = spendCoin;
    }

    public int getMvipIconId() {
        return mMvipIconId;
    }

    public void setMvipIconId(int mvipIconId) {
        mMvipIconId = mvipIconId;
    }

    /**
     * Only 1 counts as hidden; 0, 2 or any other stored value gives false.
     */
    public boolean isHidden() {
        return (mHidden == 1);
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden ? 1 : 0;
    }

    /**
     * Prints the raw stored nickname, before the entity decoding that getNickName applies.
     */
    @Override
    public String toString() {
        return "From{" +
                "mId=" + mId +
                ", mNickName='" + mNickName + '\'' +
                '}';
    }

    /**
     * Nested guild data from the guild_info key, read through getGuildInfo; its guild_id is a
     * String, like the flat guild_id field.
     */
    public static class GuildInfo implements Serializable {

        /**
         * guild_id : 3
         * guild_name : 测试公会1
         * guild_identity : 1
         */

        @SerializedName("guild_id")
        private String guild_id;
        @SerializedName("guild_name")
        private String guild_name;
        @SerializedName("guild_identity")
        private int guild_identity;

        public String getGuild_id() {
            return guild_id;
        }

        public void setGuild_id(String guild_id) {
            this.guild_id = guild_id;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public int getGuild_identity() {
            return guild_identity;
        }

        public void setGuild_identity(int guild_identity) {
            this.guild_identity = guild_identity;
        }
    }

    /**
     * Nested object from the guild key, read by getGuild; From has no setter for it, so only
     * decoding fills it.
     */
    public static class Guild implements Serializable {

        /**
         * guild_priv : 2
         */

        private int guild_priv;

        public int getGuild_priv() {
            return guild_priv;
        }

        public void setGuild_priv(int guild_priv) {
            this.guild_priv = guild_priv;
        }
    }

    /**
     * Nested object from the broker key, read by getBroker; its grade is kept apart from the flat
     * broker_grade field.
     */
    public static class Broker implements Serializable {

        /**
         * grade : 1
         */

        private int grade;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }
}
