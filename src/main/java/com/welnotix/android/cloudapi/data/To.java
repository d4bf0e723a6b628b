/*
 * Serializable user record parsed by Gson from JSON, holding the name, id, role code, VIP values,
 * guard data, medals, family, finance and number fields. It also carries client-side state with no
 * JSON mapping: mic index, artist, remind and selected flags, and a second private flag that
 * defaults to true. Several getters derive their results: the nick name is unescaped under a
 * condition, the VIP code is turned into an enum, the star flag is overridden by role, and finance
 * is defaulted. The copy constructor carries over only the identity fields.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

public class To implements Serializable {
    @SerializedName(value = "nick_name")
    private String mNickName;

    @SerializedName(value = "_id")
    private long mId;

    //标记该人是否是歌星
    @SerializedName(value = "star_flag")
    private boolean mStarFlag;

    @SerializedName(value = "is_guard")
    private boolean mIsGuard;

    @SerializedName(value = "guard_car")
    private long mGuardCardId;

    @SerializedName(value = "level")
    private long mLevel;

    /**
     * The JSON key priv fills mType, which ismStarFlag compares with the STAR role value.
     */
    @SerializedName(value = "priv")
    private int mType;

    @SerializedName(value = "medal_list")
    private int[] mMedalList;

    @SerializedName("private")
    private boolean mPrivate;

    /**
     * mPrivateSave starts true; the copy constructor does not copy it, so a copy always has true
     * here.
     */
    private boolean mPrivateSave = true;

    @SerializedName("vip")
    private int mVip;

    @SerializedName("m_vip")
    private int mMVip;

    @SerializedName("m_vip_icon_id")
    private int mMvipIconId;

    @SerializedName("family")
    private Family mFamily;

    @SerializedName("finance")
    private Finance mFinance;

    //萌号数
    @SerializedName("mm_no")
    private long mCuteNum;

    @SerializedName("pinyin_name")
    private String pinyinName;

    @SerializedName("pic")
    private String pic;

    //麦上信息
    private int mic_index;

    //标记是否是主播
    private boolean isArtists;

    private boolean isRemind;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public int getMic_index() {
        return mic_index;
    }

    public void setMic_index(int mic_index) {
        this.mic_index = mic_index;
    }

    public boolean isArtists() {
        return isArtists;
    }

    public void setArtistsType(boolean isArtists) {
        this.isArtists = isArtists;
    }

    /**
     * Returns true whenever mType equals UserRole.STAR's value, even if star_flag was false; for
     * any other role, star_flag is returned as parsed.
     */
    public boolean ismStarFlag() {
        return mType == UserRole.STAR.getValue() ? true : mStarFlag;
    }

    /**
     * Copies only the nick name, id and private flag; every other field takes its default. The
     * name is read through getNickName, so a copy stores the already unescaped form. A null
     * argument throws NullPointerException.
     */
    public To(To to) {
        super();
        this.mNickName = to.getNickName() == null ? null : new String(to
                .getNickName());
        this.mId = to.getId();
        this.mPrivate = to.getPrivate();
    }

    public To() {
    }

    public int[] getMedalList() {
        return mMedalList;
    }

    public boolean isGuard() {
        return mIsGuard;
    }

    public long getGuardCardId() {
        return mGuardCardId;
    }

    public void setMedalList(int[] medalList) {
        this.mMedalList = medalList;
    }

    public void setIsGuard(boolean isGuard) {
        this.mIsGuard = isGuard;
    }

    public void setGuardCardId(long guardCardId) {
        this.mGuardCardId = guardCardId;
    }


    /**
     * StringUtils.unescape runs only when the first ';' sits after index 0: "a&amp;b" has ';' at 5
     * and is unescaped, while ";x" or a name with no ';' is returned unchanged.
     */
    public String getNickName() {
        return mNickName == null
                ? null
                : mNickName.indexOf(";") > 0 ? StringUtils.unescape(mNickName)
                : mNickName;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public boolean getPrivate() {
        return mPrivate;
    }

    public void setPrivate(boolean _private) {
        this.mPrivate = _private;
    }

    public void setPrivateSave(boolean aPrivate) {
        this.mPrivateSave = aPrivate;
    }

    public boolean getPrivateSave() {
        return this.mPrivateSave;

    }

    /**
     * Linear search over VipType.values() for the constant whose value equals mVip; a code that
     * matches no constant yields VipType.NONE.
     */
    public VipType getVipType() {
        for (VipType type : VipType.values()) {
            if (type.getValue() == mVip) {
                return type;
            }
        }
        return VipType.NONE;
    }

    /**
     * Passing null keeps the current mVip instead of clearing it.
     */
    public void setVipType(VipType type) {
        mVip = type != null ? type.getValue() : mVip;
    }

    public int getMVip() {
        return mMVip;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public long getLevel() {
        return mLevel;
    }

    public void setLevel(long level) {
        this.mLevel = level;
    }

    /**
     * Finance goes through ReflectUtils.instantiateOrDefault, while getFamily returns mFamily raw,
     * which may be null.
     */
    public Finance getFinance() {
        return ReflectUtils.instantiateOrDefault(mFinance, Finance.class);
    }

    public void setFinance(Finance finance) {
        this.mFinance = finance;
    }

    public long getCuteNum() {
        return mCuteNum;
    }

    public void setCuteNum(long cute_num) {
        this.mCuteNum = cute_num;
    }

    public Family getFamily() {
        return mFamily;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getMvipIconId() {
        return mMvipIconId;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    /**
     * This prints the raw stored nick name, not the unescaped form that getNickName returns.
     */
    @Override
    public String toString() {
        return "To{" +
                "mId=" + mId +
                ", mNickName='" + mNickName + '\'' +
                '}';
    }
}
