/*
 * Badges arrive under the JSON key data and are mapped to dataList. Each Data maps snake_case keys
 * onto m-prefixed fields whose getters keep the prefix (getmName, ismAward). type and sort are
 * matched by their own names.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The badges (medals) of a user: one Data per badge with its name, picture and type.
 */
public class UserBadgeResult extends BaseResult {

    @SerializedName("data") private List<Data> dataList;
    public List<Data> getDataList() { return dataList; }
    public void setDataList(List<Data> dataList) { this.dataList = dataList; }
    public static class Data implements Serializable {
        @SerializedName("_id") private long mId;
        public long getmId() { return mId; }
        @SerializedName("name") private String mName;
        public String getmName() { return mName; }
        @SerializedName("pic_url") private String mPicUrl;
        public String getmPicUrl() { return mPicUrl; }
        @SerializedName("medal_type") private String mMedalType;
        public String getmMedalType() { return mMedalType; }
        /**
         * award and mvip are booleans that read false when their keys are absent.
         */
        @SerializedName("award") private boolean mAward;
        public boolean ismAward() { return mAward; }
        /**
         * grey_pic is a second picture URL beside pic_url; this class does not choose between
         * them.
         */
        @SerializedName("grey_pic") private String mGreyPic;
        public String getmGreyPic() { return mGreyPic; }
        @SerializedName("mvip") private boolean mvip;
        public boolean getIsMvip() { return mvip; }
        private int type;
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        /**
         * Kept as given; this class does not order the list by it.
         */
        private int sort;
        public int getSort() { return sort; }
        public void setSort(int sort) { this.sort = sort; }
    }
}
