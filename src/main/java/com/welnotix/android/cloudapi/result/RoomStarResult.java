/*
 * Models the JSON body of a cloud API response as Gson-mapped objects. RoomStarResult wraps one
 * data section, and Data holds the user, mic, mute, room, recommendation, force-kiss and group
 * sections plus a stream id. Gson fills the fields by reflection from the @SerializedName keys, so
 * each annotation string must match the server key exactly, and Java field names can change freely
 * while the annotation stays. Many getters replace a missing nested object with a fresh empty one
 * so callers can chain calls without null checks. Most of those defaults are not stored, but
 * getmGroupInfo, getTag, getPullUrls and getLocation write theirs back into the field, so later
 * reads see them.
 */
package com.welnotix.android.cloudapi.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Top-level result whose only own field is the data section; anything else in the response is
 * handled by BaseResult.
 */
public class RoomStarResult extends BaseResult {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2930520080318255050L;

    @SerializedName("data")
    private Data mData;

    /**
     * Hands the raw field and Data.class to ReflectUtils.instantiateOrDefault instead of returning
     * mData directly, the same pattern SZFPayResult uses; callers should go through this getter
     * rather than the field.
     */
    public Data getData() {
        return ReflectUtils.instantiateOrDefault(mData, Data.class);
    }

    public void setData(Data data) {
        mData = data;
    }

    @Override
    public String toString() {
        // Delegates the text form to JSONUtils.toJson2; any default a getter has already stored
        // into a field, such as the group info or tag map, is part of the object passed.
        return JSONUtils.toJson2(this);
    }

    /**
     * Container for the sections of the data key. Absent sections stay null in the fields, and
     * most getters below hide that by handing back an empty instance.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = -3701944129473370941L;

        @SerializedName("user")
        private User mUser;
        @SerializedName("mic_info")
        private MicInfo mMicInfo;
        @SerializedName("shutup")
        private ShutUp mShutUp;
        @SerializedName("room")
        private Room mRoom;
        @SerializedName("recomm")
        private Recommend mRecommend;
        @SerializedName("force_kiss")
        private Message.ForceKissBean mForceKiss;
        @SerializedName("group_info")
        private GroupInfo mGroupInfo;
        /**
         * Separate from Room's own stream_id field; the two are parsed from different JSON levels
         * and are never synchronised.
         */
        @SerializedName("stream_id")
        private String streamId;

        /**
         * Writes the same field as setmRoom.
         */
        public void setRoom(Room room) {
            this.mRoom = room;
        }

        public String getStreamId() {
            return streamId;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        /**
         * A missing user yields a new empty User that is not stored, so changes made to the
         * returned object are lost; use setUser to keep a replacement.
         */
        public User getUser() {
            User mUser = this.mUser;
            return mUser == null ? new User() : mUser;
        }

        public void setUser(User user) {
            this.mUser = user;
        }

        /**
         * Same pattern as getUser: an absent mic_info gives a throwaway MicInfo whose fields are
         * all default values.
         */
        public MicInfo getMicInfo() {
            MicInfo mMicInfo = this.mMicInfo;
            return mMicInfo == null ? new MicInfo() : mMicInfo;
        }

        /**
         * Unlike its sibling getters this one has no fallback, so it returns null when force_kiss
         * was absent.
         */
        public Message.ForceKissBean getForceKiss() {
            return mForceKiss;
        }

        /**
         * An absent shutup section gives an empty ShutUp, so getTTL reads 0 and getUserInfo reads
         * null.
         */
        public ShutUp getShutUp() {
            ShutUp mShutUp = this.mShutUp;
            return mShutUp == null ? new ShutUp() : mShutUp;
        }

        /**
         * Falls back to a new Recommend that is not stored; its getters then return 0, false or
         * null.
         */
        public Recommend getRecommend() {
            Recommend mRecommend = this.mRecommend;
            return mRecommend == null ? new Recommend() : mRecommend;
        }

        /**
         * Same assignment as setRoom.
         */
        public void setmRoom(Room mRoom) {
            this.mRoom = mRoom;
        }

        /**
         * Empty fallback is not cached, so two calls with no room section return two different
         * Room objects.
         */
        public Room getRoom() {
            Room mRoom = this.mRoom;
            return mRoom == null ? new Room() : mRoom;
        }

        /**
         * Unlike the other section getters this one stores the new GroupInfo, so values set on it
         * persist and every later call returns the same object.
         */
        public GroupInfo getmGroupInfo() {
            if (mGroupInfo == null) {
                mGroupInfo = new GroupInfo();
            }
            return mGroupInfo;
        }

        public void setmGroupInfo(GroupInfo mGroupInfo) {
            this.mGroupInfo = mGroupInfo;
        }
    }

    /**
     * Flat group record read straight from group_info; getters return the raw fields, so missing
     * strings come back null and missing numbers 0.
     */
    public static class GroupInfo implements Serializable {
        @SerializedName("_id")
        private int _id;
        @SerializedName("star_id")
        private int star_id;
        @SerializedName("star_name")
        private String star_name;
        @SerializedName("group_name")
        private String group_name;
        @SerializedName("group_des")
        private String group_des;
        @SerializedName("status")
        private int status;
        @SerializedName("timestamp")
        private long timestamp;
        @SerializedName("rank")
        private String rank;
        @SerializedName("member_count")
        private int member_count;
        @SerializedName("reason")
        private String reason;
        /**
         * JSON object keys are strings, so Gson must parse each key as an Integer; a non-numeric
         * key makes the whole parse fail.
         */
        @SerializedName("fans_list")
        private Map<Integer, Integer> fans_list;
        @SerializedName("intimate")
        private float intimate;
        @SerializedName("intimate_t")
        private float intimate_t;

        public float getIntimate_t() {
            return intimate_t;
        }

        public void setIntimate_t(float intimate_t) {
            this.intimate_t = intimate_t;
        }

        public Map<Integer, Integer> getFans_list() {
            return fans_list;
        }

        public void setFans_list(Map<Integer, Integer> fans_list) {
            this.fans_list = fans_list;
        }

        public void set_id(int _id) {
            this._id = _id;
        }

        public int get_id() {
            return _id;
        }

        public void setStar_id(int star_id) {
            this.star_id = star_id;
        }

        public int getStar_id() {
            return star_id;
        }

        public void setStar_name(String star_name) {
            this.star_name = star_name;
        }

        public String getStar_name() {
            return star_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_des(String group_des) {
            this.group_des = group_des;
        }

        public String getGroup_des() {
            return group_des;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public int getMember_count() {
            return member_count;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }

        public float getIntimate() {
            return intimate;
        }

        public void setIntimate(float intimate) {
            this.intimate = intimate;
        }
    }

    /**
     * Profile of the user section. Nested objects fall back to empty instances, except the family,
     * which can be null.
     */
    public static class User implements Serializable {
        private static final long serialVersionUID = 3221819882193366153L;

        @SerializedName("_id")
        private long mId;
        @SerializedName("nick_name")
        private String mNickName;
        @SerializedName("star")
        private Star mStar;
        @SerializedName("family")
        private StarFamily mStarFamily;
        @SerializedName("finance")
        private Finance mFinance;
        @SerializedName("pic")
        private String mPicUrl;
        @SerializedName("meme_total")
        private long mMemeTotal;
        @SerializedName("vip")
        private int mVip;
        @SerializedName("priv")
        private int mPriv;
        @SerializedName("tag")
        private Map<String, Integer> mTag;
        @SerializedName("constellation")
        private int mConstellation;
        @SerializedName("sex")
        private int mSex;
        @SerializedName("location")
        private String mLocation;
        @SerializedName("followers")
        private long mFollowersCount;
        /**
         * The JSON key broker_verified is exposed through isCanShareStar; keep the annotation if
         * the field is renamed.
         */
        @SerializedName("broker_verified")
        private boolean canShareStar;
        @SerializedName("mm_no")
        private long mCuteNum;

        public long getId() {
            return mId;
        }

        public void setId(long id) {
            this.mId = id;
        }

        public boolean isCanShareStar() {
            return canShareStar;
        }

        /**
         * Passes the raw nickname through StringUtils.safeString rather than returning it directly
         * as getPicUrl does.
         */
        public String getNickName() {
            return StringUtils.safeString(mNickName);
        }

        public void setNickName(String nickName) {
            this.mNickName = nickName;
        }

        /**
         * Empty Star fallback is not stored; its getters then return 0 and a null gift array.
         */
        public Star getStar() {
            Star mStar = this.mStar;
            return mStar == null ? new Star() : mStar;
        }

        /**
         * No fallback here, so callers must handle null when the family key was absent.
         */
        public StarFamily getFamily() {
            return mStarFamily;
        }

        /**
         * A missing finance section yields a new Finance each call, not kept on the user.
         */
        public Finance getFinance() {
            Finance mFinance = this.mFinance;
            return mFinance == null ? new Finance() : mFinance;
        }

        public String getPicUrl() {
            return mPicUrl;
        }

        public void setPicUrl(String mPicUrl) {
            this.mPicUrl = mPicUrl;
        }

        public long getMemeTotal() {
            return this.mMemeTotal;
        }

        /**
         * Scans VipType.values() in declaration order and returns the first constant whose
         * getValue equals the parsed vip number; if none matches, NONE is returned. For example a
         * vip of 3 returns the constant whose value is 3, or NONE when no constant carries 3.
         */
        public VipType getVipType() {
            for (VipType vipType : VipType.values()) {
                if (vipType.getValue() == mVip) {
                    return vipType;
                }
            }
            return VipType.NONE;
        }

        /**
         * Returns the priv key, not the vip level; the two are separate JSON fields.
         */
        public int getType() {
            return mPriv;
        }

        /**
         * Stores the numeric value, so getVipType can map it back only if that value is unique
         * among the constants; a null argument throws NullPointerException.
         */
        public void setVipType(VipType type) {
            mVip = type.getValue();
        }

        /**
         * Lazily stores an empty HashMap, so entries a caller puts into the returned map persist
         * on this User.
         */
        public Map<String, Integer> getTag() {
            if (mTag == null) {
                mTag = new HashMap<>();
            }

            return mTag;
        }

        public int getConstellation() {
            return mConstellation;
        }

        public int getSex() {
            return mSex;
        }

        /**
         * Empty or missing location is replaced by fixed fallback text, and the replacement is
         * written into the field, so later reads and serialization carry it too.
         */
        public String getLocation() {
            if (StringUtils.stringIsEmpty(mLocation)) {
                mLocation = "么么星球";
            }
            return mLocation;
        }

        public long getFollowersCount() {
            return this.mFollowersCount;
        }

        /**
         * Takes a boxed Long and unboxes it on assignment, so passing null throws
         * NullPointerException.
         */
        public void setFollowersCount(Long value) {
            this.mFollowersCount = value;
        }

        public long getCuteNum() {
            return mCuteNum;
        }

        public void setCuteNum(long cuteNum) {
            this.mCuteNum = cuteNum;
        }
    }

    /**
     * Mic connection details; the getters return raw fields, so user info and pull url may be null
     * and absent numbers read 0.
     */
    public static class MicInfo implements Serializable {
        private static final long serialVersionUID = 840370012849129072L;

        @SerializedName("user_info")
        private UserInfo mUserInfo;
        @SerializedName("connect_time")
        private long mConnectTime;
        @SerializedName("apply_count")
        private int mApplyCount;
        @SerializedName("pull_url")
        private String mPullUrl;

        public UserInfo getUserInfo() {
            return mUserInfo;
        }

        public long getConnectTime() {
            return mConnectTime;
        }

        public int getApplyCount() {
            return mApplyCount;
        }

        public String getPullUrl() {
            return mPullUrl;
        }
    }

    /**
     * Mute state for the room; ttl is parsed as a long and defaults to 0 when absent.
     */
    public static class ShutUp implements Serializable {
        private static final long serialVersionUID = 840370012849129072L;

        @SerializedName("user_info")
        private UserInfo mUserInfo;
        @SerializedName("ttl")
        private long mTTL;

        public UserInfo getUserInfo() {
            return mUserInfo;
        }

        public long getTTL() {
            return mTTL;
        }
    }

    /**
     * Annotated fields sit between the getters; Gson maps by the annotation key, so their position
     * in the class has no effect on parsing.
     */
    public static class Recommend implements Serializable {
        private static final long serialVersionUID = 840370012849129072L;

        @SerializedName("_id")
        private long mId;
        @SerializedName("pic")
        private String mPic;
        @SerializedName("nick_name")
        private String mNickName;
        @SerializedName("ttl")
        private long mTTl;
        @SerializedName("is_guard")
        private boolean mIsGuard;

        /**
         * mvip等级
         */
        @SerializedName("m_vip")
        private int mMVip;

        public int getMVip() {
            return mMVip;
        }

        public void setMVip(int mVip) {
            this.mMVip = mVip;
        }

        @SerializedName("mm_no")
        private long mCuteNum;

        public long getCuteNum() {
            return mCuteNum;
        }

        @SerializedName("m_vip_icon_id")
        private int mMvipIconId;

        public int getMvipIconId() {
            return mMvipIconId;
        }

        @SerializedName("medal_list")
        private int[] mMedalList;

        /**
         * Returns the parsed array itself, or null when medal_list was absent; callers that modify
         * it change this object.
         */
        public int[] getMedalList() {
            return mMedalList;
        }

        @SerializedName("finance")
        private Finance mFinance;

        public boolean isGuard() {
            return mIsGuard;
        }

        public long getId() {
            return mId;
        }

        public String getPic() {
            return mPic;
        }

        public String getNickName() {
            return mNickName;
        }

        public long getTTL() {
            return mTTl;
        }

        /**
         * No fallback, unlike User.getFinance, so null is returned when finance is absent.
         */
        public Finance getFinance() {
            return mFinance;
        }

        @SerializedName("vip")
        private int mVip;

        @SerializedName("is_hidden")
        private int mHidden;

        /**
         * Only the value 1 counts as hidden; 0, 2 or a missing key all give false.
         */
        public boolean isHidden() {
            return mHidden == 1;
        }

    }

    /**
     * Room settings and live state. Most getters return the raw field, with fallbacks only for the
     * message, greetings, audit status and pull urls.
     */
    public static class Room implements Serializable {
        private static final long serialVersionUID = 840370057849129072L;

        @SerializedName("chat_limit")
        private int mChatLimit;

        public int getChatLimit() {
            return mChatLimit;
        }

        @SerializedName("plebs_shield")
        private boolean plebs_shield;

        public boolean getPlebs_shield() {
            return plebs_shield;
        }

        @SerializedName("room_limit")
        private String mRoomLimit;

        /**
         * True whenever room_limit was present with any string value, including an empty one; the
         * string content itself is not inspected.
         */
        public boolean isRoomLimit() {
            return mRoomLimit != null;
        }


        @SerializedName("_id")
        private long roomId;

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        @SerializedName("xy_star_id")
        private long mStarId;

        public long getStarId() {
            return mStarId;
        }

        public void setStarId(long mStarId) {
            this.mStarId = mStarId;
        }

        @SerializedName("nick_name")
        private String mNickName;

        public String getNickName() {
            return this.mNickName;
        }

        public void setNickName(String nickName) {
            this.mNickName = nickName;
        }

        @SerializedName("live")
        private boolean isLive;

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean isLive) {
            this.isLive = isLive;
        }

        @SerializedName("live_id")
        private String mLiveId;

        public String getLiveId() {
            return mLiveId;
        }

        @SerializedName("message")
        private String mMessage;

        public String getMessage() {
            return StringUtils.safeString(mMessage);
        }

        /**
         * The JSON key is live_end_time even though the field and getter use a different name.
         */
        @SerializedName("live_end_time")
        private long mLeaveMessageTime;

        public long getLeaveMessageTime() {
            return mLeaveMessageTime;
        }

        @SerializedName("greetings")
        private String mGreetings;
        /**
         * Static, so neither Gson nor Java serialization writes it; it serves only as the fallback
         * returned by getGreetings.
         */
        private static final String DEFAULT_GREETINGS = "欢迎来到我的直播间，喜欢我的朋友可以点右上角关注我哦！";

        /**
         * Empty or null greetings return the default text without storing it, so the field keeps
         * its parsed value.
         */
        public String getGreetings() {
            if (StringUtils.stringIsEmpty(mGreetings)) {
                return DEFAULT_GREETINGS;
            }
            return StringUtils.safeString(mGreetings);
        }

        /**
         * Boxed so that a missing key stays null instead of 0; getAuditAppPicStatus then turns
         * that null into 0.
         */
        @SerializedName("audit_app_pic_status")
        private Integer mAuditAppPicStatus;

        @SerializedName("pic_url")
        private String mPicUrl;

        public String getPicUrl() {
            return mPicUrl;
        }

        @SerializedName("pic")
        private String mPic;

        public String getPic() {
            return mPic;
        }

        public void setPic(String pic) {
            this.mPic = pic;
        }

        @SerializedName("app_pic_url")
        private String mAppPicUrl;

        public String getAppPicUrl() {
            return mAppPicUrl;
        }

        public void setAppPicUrl(String appPicUrl) {
            this.mAppPicUrl = appPicUrl;
        }

        @SerializedName("audit_app_pic_url")
        private String mAuditAppPicUrl;

        public String getAuditAppPicUrl() {
            return mAuditAppPicUrl;
        }

        public int getAuditAppPicStatus() {
            if (mAuditAppPicStatus == null) {
                return 0;
            }
            return mAuditAppPicStatus.intValue();
        }

        @SerializedName("song_price")
        private long mSongPrice;

        public long getSongPrice() {
            return mSongPrice;
        }

        @SerializedName("nick_format")
        private String mNickFormat;

        public String getNickFormat() {
            return mNickFormat;
        }

        @SerializedName("visiter_count")
        private int mVisitorCount;

        /**
         * Passes the parsed count through APIConfig.getJitteredScore; getRealVisitorCount returns
         * the same field unchanged, so pick the getter by which figure is to be shown.
         */
        public int getFakeVisitorCount() {
            return APIConfig.getJitteredScore(mVisitorCount);
        }

        public int getRealVisitorCount() {
            return mVisitorCount;
        }

        @SerializedName("total_rank_switch")
        private String totalRankSwitch;

        /**
         * The switch arrives as a string; only the exact text "1" gives true, while null, empty,
         * "0" or "true" all give false.
         */
        public boolean getTotalRankSwitch() {
            if (TextUtils.isEmpty(totalRankSwitch)) {
                return false;
            }
            if ("1".equals(totalRankSwitch)) {
                return true;
            } else {
                return false;
            }
        }

        @SerializedName("mic_switch")
        private boolean mMicSwitch;

        public boolean isMicSwitch() {
            return mMicSwitch;
        }

        @SerializedName("live_type")
        private int liveType;

        public int getLiveType() {
            return liveType;
        }

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        @SerializedName("timestamp")
        private long timeStamp;

        @SerializedName("position")
        private Location location;

        public long getTimeStamp() {
            return timeStamp;
        }

        public Location getLocation() {
            return location;
        }

        @SerializedName("temp")
        private boolean mTemp;

        public boolean getTemp() {
            return mTemp;
        }

        private boolean hot_card_effect;

        public boolean isHot_card_effect() {
            return hot_card_effect;
        }

        public void setHot_card_effect(boolean hot_card_effect) {
            this.hot_card_effect = hot_card_effect;
        }

        @SerializedName("finance")
        private Finance mFinance;

        public Finance getFinance() {
            return mFinance;
        }

        public void setFinance(Finance finance) {
            this.mFinance = finance;
        }

        @SerializedName("total_live_sec")
        private long mTotalLiveSec;

        public long getTotalLiveSec() {
            return mTotalLiveSec;
        }

        /**
         * The key is pull_urls; its nested fields have no annotations and so are matched by their
         * own names under the Gson naming policy.
         */
        @SerializedName("pull_urls")
        private PullUrls pullUrls;

        /**
         * Stores a new empty PullUrls when absent, so callers can set urls on the result and keep
         * them on this room.
         */
        public PullUrls getPullUrls() {
            if (null == pullUrls) {
                pullUrls = new PullUrls();
            }
            return pullUrls;
        }

        public void setPullUrls(PullUrls pullUrls) {
            this.pullUrls = pullUrls;
        }

        /**
         * Stream addresses per protocol; every url defaults to null and high_profile to false when
         * the nested keys are missing.
         */
        public static class PullUrls implements Serializable {
            private String rtmp_url;
            private String hls_url;
            private String flv_url;
            private boolean high_profile;//⾼质量推流

            public String getRtmp_url() {
                return rtmp_url;
            }

            public void setRtmp_url(String rtmp_url) {
                this.rtmp_url = rtmp_url;
            }

            public String getHls_url() {
                return hls_url;
            }

            public void setHls_url(String hls_url) {
                this.hls_url = hls_url;
            }

            public String getFlv_url() {
                return flv_url;
            }

            public void setFlv_url(String flv_url) {
                this.flv_url = flv_url;
            }

            public boolean isHigh_profile() {
                return high_profile;
            }

            public void setHigh_profile(boolean high_profile) {
                this.high_profile = high_profile;
            }
        }

        /**
         * 多人互动房间
         */
        @SerializedName("multi_room_extension_type")
        private int multi_room_extension_type;

        public int getMulti_room_extension_type() {
            return multi_room_extension_type;
        }

        public void setMulti_room_extension_type(int multi_room_extension_type) {
            this.multi_room_extension_type = multi_room_extension_type;
        }

        /** 关联的直播间ID */
        @SerializedName("extension_room_id")
        private long extension_room_id;
        /**
         * Pairs with the multi_room_extension_type and extension_type fields; this class only
         * stores them and does not check that they agree.
         */
        public long getExtension_room_id() {
            return extension_room_id;
        }

        public void setExtension_room_id(long extension_room_id) {
            this.extension_room_id = extension_room_id;
        }

        @SerializedName("showing")
        private boolean showing;
        public boolean isShowing() {
            return showing;
        }

        public void setShowing(boolean showing) {
            this.showing = showing;
        }

        @SerializedName("extension_type")
        private int extension_type;

        public int getExtension_type() {
            return extension_type;
        }

        public void setExtension_type(int extension_type) {
            this.extension_type = extension_type;
        }

        /**
         * 热度
         */
        private long heat;

        public long getHeat() {
            return heat;
        }

        public void setHeat(long heat) {
            this.heat = heat;
        }

        /**
         * 音质类型
         */
        @SerializedName("voice_type")
        private int voice_type;
        public int getVoice_type () {
            return voice_type;
        }
        public void setVoice_type (int voice_type) {
            this.voice_type = voice_type;
        }

        @SerializedName("v_type")
        private int v_type;

        /**
         * Getter and setter names differ: the value parsed from v_type is read here and written
         * through setV_type.
         */
        public int getStarVtype() {
            return v_type;
        }

        public void setV_type (int v_type) {
            this.v_type = v_type;
        }

        /**
         * Independent of Data's stream id, which is read from the data level rather than the room
         * level.
         */
        @SerializedName("stream_id")
        private String streamId;

        public String getStreamId() { return streamId; }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        /**
         * Kept as the raw string from found_time_str; no date parsing happens here.
         */
        @SerializedName("found_time_str")
        String found_time;
        public String getFound_time() { return found_time; }

        public void setFound_time(String found_time) {
            this.found_time = found_time;
        }
    }

    /**
     * Star statistics for the user; gift_week is parsed into a long array that stays null when the
     * key is absent.
     */
    public static class Star implements Serializable {
        @SerializedName("day_rank")
        private long mDayRank;

        @SerializedName("gift_week")
        private long[] mGiftWeek;

        @SerializedName("room_id")
        private long mRoomId;

        @SerializedName("broker")
        private long broker;

        public long getBroker() {
            return broker;
        }

        public void setBroker(long broker) {
            this.broker = broker;
        }

        public long getDayRank() {
            return mDayRank;
        }

        public long[] getGiftWeek() {
            return mGiftWeek;
        }

        public long getRoomId() {
            return mRoomId;
        }
    }

    /**
     * Family record; the name, badge and notice go through StringUtils.safeString, while the
     * picture is returned raw.
     */
    public static class StarFamily implements Serializable {
        private static final long serialVersionUID = 5058950290635899002L;

        @SerializedName("_id")
        private long mId;
        @SerializedName("timestamp")
        private long mTimeStamp;
        @SerializedName("lastmodif")
        private long mLastModify;
        @SerializedName("status")
        private int mStatus;
        @SerializedName("family_name")
        private String mFamilyName;
        @SerializedName("badge_name")
        private String mBadgeName;
        @SerializedName("family_pic")
        private String mFamilyPic;
        @SerializedName("family_notice")
        private String mFamilyNotice;
        @SerializedName("member_count")
        private int mMemberCount;
        @SerializedName("star_count")
        private int mStarCount;
        @SerializedName("rank_cost")
        private int mRankCost;
        @SerializedName("rank_support")
        private int mRankSupport;
        @SerializedName("rank_num")
        private int mRankNum;
        @SerializedName("week_support")
        private int mWeekSupport;
        @SerializedName("leader_id")
        private long mLeaderId;
        @SerializedName("leaders")
        private Leaders mLeaders;

        public long getId() {
            return mId;
        }

        public long getTimeStamp() {
            return mTimeStamp;
        }

        public long getLastModify() {
            return mLastModify;
        }

        public int getStatus() {
            return mStatus;
        }

        public String getFamilyName() {
            return StringUtils.safeString(mFamilyName);
        }

        public String getBadgeName() {
            return StringUtils.safeString(mBadgeName);
        }

        public String getFamilyPic() {
            return mFamilyPic;
        }

        public String getFamilyNotice() {
            return StringUtils.safeString(mFamilyNotice);
        }

        public int getMemberCount() {
            return mMemberCount;
        }

        public int getStarCount() {
            return mStarCount;
        }

        public int getRankCost() {
            return mRankCost;
        }

        public int getRankSupport() {
            return mRankSupport;
        }

        public int getRankNum() {
            return mRankNum;
        }

        public int getWeekSupport() {
            return mWeekSupport;
        }

        public long getLeaderId() {
            return mLeaderId;
        }

        /**
         * Empty Leaders fallback is not stored, so its count reads 0 and does not persist.
         */
        public Leaders getLeaders() {
            Leaders mLeaders = this.mLeaders;
            return mLeaders == null ? new Leaders() : mLeaders;
        }
    }

    /**
     * Carries only the leader count parsed from the count key.
     */
    public static class Leaders implements Serializable {
        private static final long serialVersionUID = -2924226071959088373L;

        @SerializedName("count")
        private int mCount;

        public int getCount() {
            return mCount;
        }
    }
}
