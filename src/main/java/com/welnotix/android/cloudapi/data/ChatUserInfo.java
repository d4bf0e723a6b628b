/*
 * Plain holder of the user card's data: the two constructors fill identity, VIP, type, level,
 * guard and family, and every other field stays at its Java default until its setter runs. Getters
 * hand back the stored references, so the medal array and the nested Family, Broker and Finance
 * objects are shared with whoever set them. Java serialization of an instance also writes those
 * nested objects, so each non-null one must itself be Serializable, or writing throws
 * NotSerializableException.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.result.Broker;

import java.io.Serializable;

/**
 * The user a chat line, rank row or seat points at, as handed to the user card: identity, levels,
 * badges and the viewer-side flags (guard of this room, private chat hidden). Filled from whichever
 * model was tapped.
 */
public class ChatUserInfo implements Serializable {

    /**
     * Empty instance for callers that fill it field by field through setters.
     */
    public ChatUserInfo() {
    }

    /**
     * Leaves mVip out and delegates with 0 for it.
     */
    public ChatUserInfo(long id, long cuteNum, String name, String userPic, VipType vipType, int type, long level,
                        boolean guard, Family family) {
        this(id, cuteNum, name, userPic, vipType, 0, type, level, guard, family);
    }

    /**
     * Only these ten fields are set; userType, location, medals, broker and the rest keep their
     * defaults.
     */
    public ChatUserInfo(long id, long cuteNum, String name, String userPic, VipType vipType, int mVip, int type,
                        long level, boolean guard, Family family) {
        this.id = id;
        this.cuteNum = cuteNum;
        this.name = name;
        this.userPic = userPic;
        this.vipType = vipType;
        this.mVip = mVip;
        this.type = type;
        this.level = level;
        this.mGuard = guard;
        this.mFamily = family;
    }

    private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    private long cuteNum;
    public long getCuteNum() { return cuteNum; }
    public void setCuteNum(long cuteNum) { this.cuteNum = cuteNum; }
    private String name;
    public String getName() { return name; }
    /**
     * getNickName returns the same name field as getName.
     */
    public String getNickName() { return name; }
    public void setName(String name) { this.name = name; }
    private String userPic;
    public String getUserPic() { return userPic; }
    public void setUserPic(String userPic) { this.userPic = userPic; }
    private VipType vipType;
    public VipType getVipType() { return vipType; }
    public void setVipType(VipType vipType) { this.vipType = vipType; }
    private int mVip;
    public int getMVip() { return mVip; }
    public void setMVip(int mVip) { this.mVip = mVip; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private long level;
    public long getLevel() { return level; }
    public void setLevel(long level) { this.level = level; }
    private boolean mGuard;
    public boolean isGuard() { return mGuard; }
    /**
     * getGuard and isGuard both read mGuard.
     */
    public boolean getGuard() { return mGuard; }
    public void setGuard(boolean guard) { this.mGuard = guard; }
    private Family mFamily;
    public Family getFamily() { return mFamily; }
    public void setFamily(Family family) { this.mFamily = family; }
    private int userType;
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    private String location;
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    /**
     * starLevle is spelled this way in its getter and setter too, so calls must use that spelling.
     */
    private long starLevle;
    public long getStarLevle() { return starLevle; }
    public void setStarLevle(long starLevle) { this.starLevle = starLevle; }
    private long beanCountTotal;
    public long getBeanCountTotal() { return beanCountTotal; }
    public void setBeanCountTotal(long beanCountTotal) { this.beanCountTotal = beanCountTotal; }
    /**
     * The array is stored and returned as is, not copied, so edits made through either reference
     * show in this object.
     */
    private int[] medalList;
    public int[] getMedalList() { return medalList; }
    public void setMedalList(int[] medalList) { this.medalList = medalList; }
    private boolean hidePrivate;
    public boolean isHidePrivate() { return hidePrivate; }
    public void setHidePrivate(boolean hidePrivate) { this.hidePrivate = hidePrivate; }
    private int kind;
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
    private boolean audioRoomUser;
    public boolean isAudioRoomUser() { return audioRoomUser; }
    public void setAudioRoomUser(boolean audioRoomUser) { this.audioRoomUser = audioRoomUser; }
    private String coverUrl;
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    private Broker mBroker;
    /**
     * The getter carries an m prefix but the setter is setBroker; both use mBroker.
     */
    public Broker getmBroker() { return mBroker; }
    public void setBroker(Broker broker) { this.mBroker = broker; }
    private String mBeanRank;
    public String getmBeanRank() { return mBeanRank; }
    public void setmBeanRank(String beanRank) { this.mBeanRank = beanRank; }
    private String mRank;
    public String getmRank() { return mRank; }
    public void setmRank(String rank) { this.mRank = rank; }
    private int mConstellation;
    public int getmConstellation() { return mConstellation; }
    public void setmConstellation(int constellation) { this.mConstellation = constellation; }
    private Finance mFinance;
    public Finance getmFinance() { return mFinance; }
    public void setmFinance(Finance finance) { this.mFinance = finance; }
    private int mSex;
    public int getmSex() { return mSex; }
    public void setmSex(int sex) { this.mSex = sex; }
    /**
     * No setter: a new instance holds false, and nothing here changes it.
     */
    private boolean mStarFlag;
    public boolean ismStarFlag() { return mStarFlag; }
}
