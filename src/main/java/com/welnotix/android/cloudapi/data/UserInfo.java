/*
 * Holds a user's profile as Gson fills it from JSON, with fields matched to the key in their
 * @SerializedName or, where none is given, to their own name; the object can also be passed whole
 * through Java serialization. Most accessors return fields as stored, but several add rules on
 * read: some create and keep an empty default, some hand back a fresh default without keeping it,
 * and the family strings turn null into "". Raw numbers become VipType and UserRole by lookup on
 * value, names are unescaped on read, and the level is computed from the finance data through
 * LevelUtils.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * UserInfo instances fail to deserialize with InvalidClassException. The nested DetailInfo,
     * YoungthMode, GuildData and CategoryInfo declare none, so theirs is computed from their class
     * shape and shifts whenever their fields change.
     */
    private static final long serialVersionUID = -4933488622519862721L;
    private Boolean assistant;
    private int assistant_remind;
    private boolean buy_no_bility;
    private String join_time;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("bean_rank")
    private String mBeanRank;
    @SerializedName("mm_no")
    private long mCuteId;
    @SerializedName("mm_nos")
    private List<Long> mCuteIdList;
    @SerializedName("chat_frame")
    private int mChatFrame;
    @SerializedName("constellation")
    private int mConstellation = -1;
    @SerializedName("enter_info")
    private String mEnterRoomName;
    @SerializedName("enter_info_bg")
    private int mEnterRoomNameBg;
    @SerializedName("family")
    private Family mFamily;
    @SerializedName("finance")
    private Finance mFinance;
    @SerializedName("first_login")
    private boolean mFirstLogin;
    @SerializedName("_id")
    private long mId;
    @SerializedName("is_promoter")
    private boolean mIsPromoter;
    @SerializedName("labels")
    private List<String> mLabels;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("m_vip")
    private int mMVip;
    @SerializedName("nick_name")
    private String mNickName;
    @SerializedName("pcard")
    private int mPCard;
    @SerializedName("pic")
    private String mPicUrl;
    @SerializedName("priv")
    private int mPriv;
    @SerializedName("rank")
    private String mRank;
    @SerializedName("recoup_flag")
    private boolean mRecoupFlag;
    @SerializedName("sex")
    private int mSex = -1;
    @SerializedName("star")
    private Star mStar;
    @SerializedName("stature")
    private int mStature = 0;
    @SerializedName("timestamp")
    private long mTimeStamp;
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("vip")
    private int mVip;
    @SerializedName("vip_expires")
    private long mVipExpires;
    @SerializedName("vip_hiding")
    private int mVipHiding;

    private String channel; //渠道标识符

    public int getAssistant_remind() {
        return assistant_remind;
    }

    public void setAssistant_remind(int assistant_remind) {
        this.assistant_remind = assistant_remind;
    }

    public String getmRank() {
        return mRank;
    }

    public String getBeanRank() {
        return mBeanRank;
    }

    public int getmPCard() {
        return mPCard;
    }

    public void setmPCard(int mPCard) {
        this.mPCard = mPCard;
    }

    public boolean getFirstLogin() {
        return mFirstLogin;
    }

    private String family_id;

    /**
     * Null is returned as the empty string so callers can compare or concatenate without a null
     * check; getFamily_role does the same.
     */
    public String getFamily_id() {
        return family_id == null ? "" : family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    private String family_role;

    public String getFamily_role() {
        return family_role == null ? "" : family_role;
    }

    public void setFamily_role(String family_role) {
        this.family_role = family_role;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public boolean isBuy_no_bility() {
        return buy_no_bility;
    }

    public boolean getBuy_no_bility() {
        return buy_no_bility;
    }

    public void setBuy_no_bility(boolean buy_no_bility) {
        this.buy_no_bility = buy_no_bility;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @SerializedName("real_authed")
    private int real_authed;

    public boolean isBe_on_tv() {
        return be_on_tv;
    }

    public boolean getBe_on_tv() {
        return be_on_tv;
    }

    public void setBe_on_tv(boolean be_on_tv) {
        this.be_on_tv = be_on_tv;
    }

    private boolean be_on_tv; //电视状态

    private Boolean cash_out;

    public Boolean getCash_out() {
        return cash_out;
    }

    public void setCash_out(Boolean cash_out) {
        this.cash_out = cash_out;
    }

    private String no_bility;

    public String getNo_bility() {
        return no_bility;
    }

    public void setNo_bility(String no_bility) {
        this.no_bility = no_bility;
    }

    public static class Star implements Serializable {

        private static final long serialVersionUID = -3201959233846225464L;

        @SerializedName("room_id")
        private long mRoomId;

        @SerializedName("timestamp")
        private long mTimeStamp;

        public long getRoomId() {
            return mRoomId;
        }

        public long getTimeStamp() {
            return mTimeStamp;
        }
    }

    public static class DetailInfo implements Serializable {
        private String mobile; //手机号码
        private boolean mobile_bind;

        public boolean isMobile_bind() {
            return mobile_bind;
        }

        public void setMobile_bind(boolean mobile_bind) {
            this.mobile_bind = mobile_bind;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    private GuildData guild;//公会信息

    public Integer getPickStar() {
        return pickStar;
    }

    public void setPickStar(Integer pickStar) {
        this.pickStar = pickStar;
    }

    /**
     * Boxed with a default of 0, but setPickStar(null) stores null, after which getPickStar
     * returns null and unboxing it throws NullPointerException.
     */
    @SerializedName("pick_star")
    private Integer pickStar = 0;

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    @SerializedName("qd")
    private String qd;

    /**
     * When nothing is stored, a fresh YoungthMode is returned on each call and not kept, so
     * setStatus or setPassword on it changes nothing in this object; use setYouth to store one.
     */
    public YoungthMode getYouth() {
        if (youth==null) {
            return new YoungthMode();
        }
        return youth;
    }

    public Location getPosition() {
        return position;
    }

    public void setPosition(Location position) {
        this.position = position;
    }

    @SerializedName("position")
    private Location position;

    /**
     * Only status 1 counts as youth mode being on in isOpenYounth, and the password starts as ""
     * so hasSetYouthPassWord reports false until a non-empty one is set.
     */
    public static class YoungthMode implements Serializable{

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        private int status;

        public int getStatus() {
            return status;
        }

        public String getPassword() {
            return password;
        }

        private String password = "";
    }

    @SerializedName("access_token")
    private String token;

    public void setYouth(YoungthMode youth) {
        this.youth = youth;
    }

    private YoungthMode youth;


    /**
     * The field is a primitive boolean, so the getter boxes it and never returns null, while
     * setIdentityAuth(null) throws NullPointerException on unboxing.
     */
    public Boolean getIdentityAuth() {
        return identityAuth;
    }

    public void setIdentityAuth(Boolean identityAuth) {
        this.identityAuth = identityAuth;
    }

    @SerializedName("identity_auth")
    private boolean identityAuth;

    @SerializedName("real_name")
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @SerializedName("master")
    private int master;

    public int getMaster() {
        return master;
    }

    @SerializedName("enabled_app_push")
    private boolean enabled_app_push = true;//是否接收推送

    public boolean isEnabled_app_push() {
        return enabled_app_push;
    }

    public void setEnabled_app_push(boolean enabled_app_push) {
        this.enabled_app_push = enabled_app_push;
    }

    private int bank_info_verify;

    public int getBank_info_verify() {
        return bank_info_verify;
    }

    public void setBank_info_verify(int bank_info_verify) {
        this.bank_info_verify = bank_info_verify;
    }

    public CategoryInfo getCategoryVerify() {
        return categoryVerify;
    }

    public void setCategoryVerify(CategoryInfo categoryVerify) {
        this.categoryVerify = categoryVerify;
    }

    public static class GuildData implements Serializable {
        public int getGuild_priv() {
            return guild_priv;
        }

        public void setGuild_priv(int guild_priv) {
            this.guild_priv = guild_priv;
        }

        private int guild_priv ;
    }

    public static class CategoryInfo implements Serializable {

        public String getPos_img() {
            return pos_img;
        }

        public void setPos_img(String pos_img) {
            this.pos_img = pos_img;
        }

        public String getPos_txt() {
            return pos_txt;
        }

        public void setPos_txt(String pos_txt) {
            this.pos_txt = pos_txt;
        }

        private String pos_img;
        private String pos_txt;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;
    }

    @SerializedName("category_verify")
    private CategoryInfo categoryVerify;

    @SerializedName("detail_info")
    private DetailInfo detailInfo;

    public int getHosterType() {
        return hosterType;
    }

    public void setHosterType(int hosterType) {
        this.hosterType = hosterType;
    }

    private int hosterType;

    public boolean isPromoter() {
        return mIsPromoter;
    }

    public boolean ismRecoupFlag() {
        return mRecoupFlag;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public long getId() {
        return mId;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    @SerializedName("via")
    private String via;

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public int getConstellation() {
        return mConstellation;
    }

    public void setConstellation(int mConstellation) {
        this.mConstellation = mConstellation;
    }

    public int getStature() {
        return mStature;
    }

    public void setStature(int mStature) {
        this.mStature = mStature;
    }

    public int getSex() {
        return mSex;
    }

    public void setSex(int mSex) {
        this.mSex = mSex;
    }

    /**
     * The escape check looks only at the first ';': "a;b" has it at index 1 and is unescaped,
     * while ";x;" has it at index 0 and is returned raw. Null or empty names are returned as they
     * are.
     */
    public String getNickName() {
        // names containing ';' carry escaped characters
        if (!TextUtils.isEmpty(mNickName) && mNickName.indexOf(";") > 0) {
            return StringUtils.unescape(mNickName);
        }
        return mNickName;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setEnterRoomName(String enterRoomName) {
        this.mEnterRoomName = enterRoomName;
    }

    /**
     * Unlike getNickName, the stored text is always passed to unescape with no empty or ';' check,
     * so what a null field yields rests on that helper.
     */
    public String getEnterRoomName() {
        return com.welnotix.android.sdk.lib.util.StringUtils.unescape(mEnterRoomName);
    }

    public int getEnterRoomNameBg() {
        return mEnterRoomNameBg;
    }

    public void setEnterRoomNameBg(int mEnterRoomNameBg) {
        this.mEnterRoomNameBg = mEnterRoomNameBg;
    }

    /**
     * A missing Star is replaced by a fresh one on each call and never stored, so its room id and
     * timestamp read as 0 and callers need no null check.
     */
    public Star getStar() {
        return mStar == null ? new Star() : mStar;
    }

    public GuildData getGuild() {
        return guild;
    }

    public void setGuild(GuildData guild) {
        this.guild  = guild;
    }

    /**
     * Lazily creates and stores an empty list, so items a caller adds to the returned list stay in
     * this object; getCuteNumList works the same way.
     */
    public List<String> getLabels() {
        if (mLabels == null) {
            mLabels = new ArrayList<>();
        }
        return mLabels;
    }

    /**
     * Creates and keeps an empty Finance when none was parsed or after setFinance(null), which
     * lets getLevel pass it on without a null check.
     */
    public Finance getFinance() {
        if (mFinance == null) {
            mFinance = new Finance();
        }
        return mFinance;
    }

    public void setFinance(Finance finance) {
        this.mFinance = finance;
    }

    /**
     * Same stored-default pattern as getFinance, so getMobile on the result is null and
     * isMobile_bind is false when no detail data was parsed.
     */
    public DetailInfo getDetailInfo() {
        if (detailInfo==null) {
            detailInfo = new DetailInfo();
        }
        return detailInfo;
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * The result comes from ReflectUtils.instantiateOrDefault given the raw field and
     * String.class; the stored field is not reassigned.
     */
    public String getPicUrl() {
        return ReflectUtils.instantiateOrDefault(mPicUrl, String.class);
    }

    public void setPicUrl(String picUrl) {
        this.mPicUrl = picUrl;
    }

    public String getUserName() {
        return mUserName;
    }

    public long getVipExpires() {
        return mVipExpires;
    }

    public void setVipExpires(long vipExpires) {
        this.mVipExpires = vipExpires;
    }

    /**
     * Scans every VipType in declaration order and returns the first whose value equals the raw
     * mVip; a number that no constant carries yields VipType.NONE.
     */
    public VipType getVipType() {
        final VipType[] values = VipType.values();
        for (VipType type : values) {
            if (type.getValue() == mVip) {
                return type;
            }
        }
        return VipType.NONE;
    }

    /**
     * Same value lookup as getVipType, over UserRole against mPriv, falling back to UserRole.NONE;
     * getPriv gives the raw number instead.
     */
    public UserRole getPrivType() {
        final UserRole[] values = UserRole.values();
        for (UserRole type : values) {
            if (type.getValue() == mPriv) {
                return type;
            }
        }
        return UserRole.NONE;
    }

    public int getPriv() {
        return mPriv;
    }

    /**
     * Stores only the constant's number, so getVipType later finds it again by value; passing null
     * throws NullPointerException.
     */
    public void setVipType(VipType type) {
        this.mVip = type.getValue();
    }

    /**
     * Only the stored value 1 counts as hidden; any other number from JSON, 0 or 2 alike, reads as
     * not hidden.
     */
    public boolean isVipHiding() {
        return mVipHiding == VIP_HIDING;
    }

    /**
     * Writes 1 or 0, so a value set here always round-trips through isVipHiding.
     */
    public void setVipHiding(boolean vipHiding) {
        this.mVipHiding = vipHiding ? 1 : 0;
    }

    public Family getFamily() {
        return mFamily;
    }

    /**
     * Drops the family reference; afterwards getFamily returns null, since unlike getFinance it
     * builds no default.
     */
    public void exitFamily() {
        mFamily = null;
    }

    public void setFamily(Family mFamily) {
        this.mFamily = mFamily;
    }

    public String getAddress() {
        return mAddress;
    }

    public int getMVip() {
        return mMVip;
    }

    /**
     * Reads through getYouth, so with no youth data the fresh default's status 0 gives false.
     */
    public boolean isOpenYounth() {
        return getYouth().status == 1;
    }

    /**
     * Unlike getYouth, this creates and stores the default, whose password is "", so the answer is
     * false until a non-empty password is set; a password set to null through setPassword makes
     * isEmpty throw NullPointerException.
     */
    public boolean hasSetYouthPassWord() {
        if (youth==null) {
            youth = new YoungthMode();
        }
        return !youth.password.isEmpty();
    }

    public List<Long> getCuteNumList() {
        if (mCuteIdList == null) {
            mCuteIdList = new ArrayList<>();
        }
        return mCuteIdList;
    }

    public void setCuteNumList(List<Long> cuteNumList) {
        this.mCuteIdList = cuteNumList;
    }

    public long getCuteNum() {
        return mCuteId;
    }

    public void setCuteNum(long cuteNum) {
        this.mCuteId = cuteNum;
    }

    public int getRealAuthed() {
        return real_authed;
    }

    public void setRealAuthed(int real_authed) {
        this.real_authed = real_authed;
    }

    public int getChatFrame() {
        return mChatFrame;
    }

    public Boolean getAssistant() {
        return assistant;
    }

    public void setAssistant(Boolean assistant) {
        this.assistant = assistant;
    }

    /**
     * mTimeStamp is compared as epoch milliseconds against the clock. The window is
     * 7*24*60*60*1000 = 604,800,000 ms; a timestamp 3 days old leaves 259,200,000 ms and returns
     * true, the default 0 leaves decades and returns false, and a timestamp ahead of the clock
     * gives a negative difference and returns true.
     */
    public boolean isWithinSevenDays() {
        if ((System.currentTimeMillis() - mTimeStamp) < (7 * 24 * 60 * 60 * 1000l)) {
            return true;
        }
        return false;
    }

    private static final int COMMON_VIP = 1;
    private static final int SUPER_VIP = 2;

    /**
     * The raw value isVipHiding treats as hidden; setVipHiding writes the same number as a literal
     * 1, so the two must change together.
     */
    private static final int VIP_HIDING = 1;

    /**
     * LevelUtils derives the level from the finance data, reached through getFinance so a missing
     * Finance is first replaced by an empty one; the returned level is narrowed to int by the
     * cast.
     */
    public int getLevel() {
        return (int) LevelUtils.getUserLevelInfo(getFinance()).getLevel();
    }
}
