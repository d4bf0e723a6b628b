/*
 * Describes one banner or ad slot parsed by Gson. It combines display fields, a navigation target
 * (goto_type and goto_val) and ad-tracking data such as click URLs, impression URLs and a source
 * mark. Fields without @SerializedName, such as isNewAd, isClicked, clickId and the room nickname,
 * picture and star id, have setters for the app to fill. Getters return fields as stored, except
 * that getGotoVale turns a null goto value into an empty string.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Banner implements Serializable
{
    private static final long serialVersionUID = -3478582375970767151L;
    /**
     * The banner's identity comes from the _id key, and setId lets the app assign one locally.
     */
    @SerializedName("_id")
    private long mId;

    @SerializedName("package")
    private String mPackageName;

    @SerializedName("channel")
    private String channel;

    @SerializedName("order")
    private int    mOrder;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("pic_url")
    private String mPicUrl;

    @SerializedName("type")
    private int    mType;

    @SerializedName("goto_type")
	private long gotoType;     //所跳转的类型，1：网络地址，2：房间地址， 3：我的关注，4：推荐页圆点游戏， 5：直播，6：活动，7：排行榜 8充值 9：积分墙 :无跳转/
    @SerializedName("goto_val")
	private String gotoVal;    // 跳转的对应的值，网络地址---H5的地址， 房间地址---房间ID
    
	@SerializedName("click_url")
    private String mClickUrl;

    @SerializedName("status")
    private boolean  mStatus;

    @SerializedName("timestamp")
    private long   mTimeStamp;

    @SerializedName("adtype")
    private String adType;   //"参数说明：business 表示业务广告,adx rapop xandr 表示三方广告;
                             // 1: 表示业务接口 (及中间是业务的数据),xandr 表示三方渠道 (及中间是三方数据,并且需要走他的数据曝光点击,接口返回是加密json 也是具体广告位数据);
                             // 其他广告商分配其他数字,例如渠道是rapop 对应值是 2 等等.

    @SerializedName("ift_click_url")
    private List<String> iftClickUrl;

    @SerializedName("impr_url")
    private List<String> imprUrl;

    @SerializedName("ad_source_mark")
    private String adSourceMark;

    /**
     * On each constructed instance, isNewAd starts as true and isClicked as false, until their
     * setters change them.
     */
    private boolean isNewAd = true;
    private boolean isClicked = false;
    /**
     * clickId, the room nickname, the room picture and the star id are filled through setters
     * rather than annotated keys.
     */
    private String clickId;
    private String mRoomNickName;
    private String mRoomPicUrl;
    private long mStarId;
    public String getClickId() {
        return clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public String getRoomNickName() {
        return mRoomNickName;
    }

    public void setRoomNickName(String roomNickName) {
        this.mRoomNickName = roomNickName;
    }

    public String getRoomPicUrl() {
        return mRoomPicUrl;
    }

    public void setRoomPicUrl(String roomPicUrl) {
        this.mRoomPicUrl = roomPicUrl;
    }

    public void setGotoVal(String gotoVal) {
		this.gotoVal = gotoVal;
	}
    
    /**
     * mType comes from the type key and is separate from gotoType, which the goto_type note maps
     * to navigation targets.
     */
    public void setType(int type) {
		this.mType = type;
	}
    
    public void setGotoType(long gotoType) {
		this.gotoType = gotoType;
	}
    
    public String getmPackageName() {
		return mPackageName;
	}
    
    public void setmPackageName(String mPackageName) {
		this.mPackageName = mPackageName;
	}
    
    
    public String getChannel() {
		return channel;
	}
    
    public void setChannel(String channel) {
		this.channel = channel;
	}
    
    public void setId(long id) {
        this.mId = id;
    }
    
    public long getId() {
        return mId;
    }
    
    public void setClickUrl(String clickUrl) {
        this.mClickUrl = clickUrl;
    }
    
    public String getClickUrl() {
        return mClickUrl;
    }
    
    public int getOrder() {
        return mOrder;
    }

    public void setPicUrl(String picUrl) {
        this.mPicUrl = picUrl;
    }
    
    public String getPicUrl() {
        return mPicUrl;
    }

    /**
     * Reads the status key as a boolean; an absent key leaves the primitive default, false.
     */
    public boolean getStatus() 
    {
        return mStatus;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    /**
     * The only getter here with a default: a null goto value becomes the empty string, so callers
     * can use it without a null check.
     */
    public String getGotoVale()
    {
        return gotoVal == null ? "" : gotoVal;
    }

    public long getGotoType() {
        return gotoType;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Both tracking URL lists are returned as stored and may be null when their key is absent.
     */
    public List<String> getIftClickUrl() {
        return iftClickUrl;
    }

    public void setIftClickUrl(List<String> iftClickUrl) {
        this.iftClickUrl = iftClickUrl;
    }

    public List<String> getImprUrl() {
        return imprUrl;
    }

    public void setImprUrl(List<String> imprUrl) {
        this.imprUrl = imprUrl;
    }

    public String getAdSourceMark() {
        return adSourceMark;
    }

    public void setAdSourceMark(String adSourceMark) {
        this.adSourceMark = adSourceMark;
    }

    public boolean isNewAd() {
        return isNewAd;
    }

    public void setNewAd(boolean isNewAd) {
        this.isNewAd = isNewAd;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setStarId(long mStarId) {
        this.mStarId = mStarId;
    }

    public long getStarId() {
        return mStarId;
    }
}
