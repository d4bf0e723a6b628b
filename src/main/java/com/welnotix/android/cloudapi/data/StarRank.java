/*
 * Serializable ranking entry mapped by Gson, holding rank, id, picture URLs, nick name, live
 * state, a count, type codes and two nested objects. Getters shield callers from missing nested
 * data by returning fresh empty objects. Only the cover URL can be changed after parsing.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

public class StarRank implements Serializable {
    private static final long serialVersionUID = 118194238705234055L;

    @SerializedName("priv")
    private int mPriv;

    @SerializedName("rank")
    private long mRank;

    @SerializedName("_id")
    private long mId;

    /**
     * The JSON names cross over: pic_url fills mCoverUrl, read by getCoverUrl, while pic fills
     * mPicUrl, read by getPicUrl.
     */
    @SerializedName("pic_url")
    private String mCoverUrl;

    @SerializedName("pic")
    private String mPicUrl;

    @SerializedName("nick_name")
    private String mNickName;

    @SerializedName("star")
    private Star mStar;

    @SerializedName("finance")
    private Finance mFinance;

    @SerializedName("live")
    private boolean mIsLive;

    @SerializedName("num")
    private long mNum;

    @SerializedName("live_type")
    private int mLiveType;

    @SerializedName(value = "v_type")
    private int mVtype;

    public long getRank() {
        return mRank;
    }

    public long getId() {
        return mId;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    /**
     * The raw escaped name is kept, and StringUtils.unescape runs on every read.
     */
    public String getNickName() {
        return StringUtils.unescape(mNickName);
    }

    /**
     * When star is missing, a new empty Star is built on each call and is not stored, so its room
     * id reads 0 and any change to it is lost; getFinance works the same way.
     */
    public Star getStar() {
        return mStar == null ? new Star() : mStar;
    }

    public Finance getFinance() {
        return mFinance == null ? new Finance() : mFinance;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public long getNum() {
        return mNum;
    }

    public int getLiveType() {
        return mLiveType;
    }

    public int getVtype() {
        return mVtype;
    }

    public int getPriv() {
        return mPriv;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.mCoverUrl = coverUrl;
    }

    /**
     * Nested holder for the star's room id; the explicit public no-arg constructor is what getStar
     * uses to produce the empty default.
     */
    public static class Star implements Serializable {
        private static final long serialVersionUID = -1196149723697096052L;

        @SerializedName("room_id")
        private long mRoomId;

        public Star() {
        }

        public long getRoomId() {
            return mRoomId;
        }
    }

}
