/*
 * Models a mount shop response. The inherited DataListResult list holds MountItem entries, "all"
 * supplies the items not on sale, and "categories" supplies CategoriesItem groups; both extra
 * lists are replaced by stored empty lists when absent. MountItem wraps one mount's pricing,
 * unlock, animation and timing data. It derives display values from that data, such as a formatted
 * price, a VIP flag from the category text and an experience bonus percentage.
 */
package com.welnotix.android.cloudapi.result;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.framework.R;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MountListResult extends DataListResult<MountListResult.MountItem> {

    private static final long serialVersionUID = -6905729143831102188L;

    @SerializedName("all")
    private List<MountItem> mNoSaleDataList; // 未售卖的坐骑

    @SerializedName("categories")
    private List<CategoriesItem> mCategoriesList;

    public List<MountItem> getNoSaleDataList() {
        if (mNoSaleDataList == null) {
            mNoSaleDataList = new ArrayList<>();
        }
        return mNoSaleDataList;
    }

    public List<CategoriesItem> getCategoriesList() {
        if (mCategoriesList == null) {
            mCategoriesList = new ArrayList<>();
        }
        return mCategoriesList;
    }

    public void setNoSaleDataList(List<MountItem> noSaleDataList) {
        this.mNoSaleDataList = noSaleDataList;
    }

    /**
     * Can be built locally from a name and status. Such instances keep id 0 and order 0, because
     * no setters exist for _id and order.
     */
    public static class CategoriesItem implements Serializable {
        private static final long serialVersionUID = -2144714718334898149L;

        @SerializedName("_id")
        private long mId;

        private int mItemCount;

        @SerializedName("order")
        private int mOrder;

        @SerializedName("name")
        private String mName;

        @SerializedName("status")
        private boolean mStatus;

        public CategoriesItem(String name, boolean status) {
            this.mName = name;
            this.mStatus = status;
        }

        public int getOrder() {
            return mOrder;
        }

        public int getItemCount() {
            return mItemCount;
        }

        public void setItemCount(int mItemCount) {
            this.mItemCount = mItemCount;
        }

        public String getName() {
            return mName;
        }

        public long getId() {
            return mId;
        }

        public boolean getStatus() {
            return mStatus;
        }
    }

    public static class MountItem implements Serializable {

        private static final long serialVersionUID = -2144714718334898149L;

        @SerializedName("_id")
        private long mId;//商品ID

        @SerializedName("cat")
        private String mCat; //所属分类

        @SerializedName("status")   //商品当前状态
        private boolean mStatus;

        private long mEffectiveTime;  //座驾到期时间

        private long mActivationTime;  // 激活

        private boolean isSale;  // 是否在出售中

        @SerializedName("is_unlock")
        private boolean mUnlock;  //是否解锁

        @SerializedName("unlock_level")
        private int mUnlockLevel;  //解锁等级

        @SerializedName("category_id")
        private int mCategoryId;  //分类ID

        @SerializedName("name")
        private String mName;//商品名称

        @SerializedName("coin_price")
        private long mPrice;//多少点卡购买

        @SerializedName("new_swf_url")
        private String mH5Url;  //swf格式动画URL

        @SerializedName("is_renew")
        private boolean mRenew;  //是否有续期购买权限

        /**
         * vapStar and vapUser are ints read from enable_vap_img_anchor and enable_vap_img_user,
         * kept as raw numbers with no boolean conversion here.
         */
        @SerializedName("enable_vap_img_anchor")
        private int vapStar;

        @SerializedName("enable_vap_img_user")
        private int vapUser;

        @SerializedName("svga_h5_url")
        private String mSVGAUrl;

        @SerializedName("vap_url")
        private String mMp4Url;

        public int getVapStar() {
            return vapStar;
        }

        public String getmMp4Url() {
            return mMp4Url;
        }

        public void setmMp4Url(String mMp4Url) {
            this.mMp4Url = mMp4Url;
        }

        public void setVapStar(int vapStar) {
            this.vapStar = vapStar;
        }

        public int getVapUser() {
            return vapUser;
        }

        public void setVapUser(int vapUser) {
            this.vapUser = vapUser;
        }

        public String getSVGAUrl() {
            return mSVGAUrl;
        }

        public void setSVGAUrl(String mSVGAUrl) {
            this.mSVGAUrl = mSVGAUrl;
        }

        public boolean isSale() {
            return isSale;
        }

        public void setSale(boolean sale) {
            isSale = sale;
        }

        @SerializedName("enter_info")
        private String mEnterInfo;  //座驾进场说明

        @SerializedName("pic_url")
        private String mPicUrl;//商品预览图

        @SerializedName("pic_pre_url")
        private String mPicPreUrl;//预览动画地址

        @SerializedName("order")
        private int mOrder;//排序值

        @SerializedName("unlock_level_desc")
        private String mUnlockLevelDesc; //解锁说明text

        @SerializedName("exp_ratio")
        private float mExpRatio; //经验加成比例

        @SerializedName("award_days")
        private int mAwardDays; // 活动赠送皮肤时间

        @SerializedName("is_custom")
        private boolean mCustom; // 自定义座驾功能

        @SerializedName("desc")
        private String mDesc; //皮肤使用说明

        @SerializedName("type")
        private int mType;

        public String getEnterInfo() {
            return mEnterInfo;
        }

        public void setEnterInfo(String enterInfo) {
            this.mEnterInfo = enterInfo;
        }

        public long getEffectiveTime() {
            return mEffectiveTime;
        }

        public void setEffectiveTime(long mEffectiveTime) {
            this.mEffectiveTime = mEffectiveTime;
        }

        public long getActivationTime() {
            return mActivationTime;
        }

        public void setActivationTime(long mActivationTime) {
            this.mActivationTime = mActivationTime;
        }

        public long getId() {
            return mId;
        }

        public String getCat() {
            return mCat;
        }

        /**
         * Does not return mName directly: the value passes through
         * ReflectUtils.instantiateOrDefault with String.class, while setName stores the raw value.
         */
        public String getName() {
            return ReflectUtils.instantiateOrDefault(mName, String.class);
        }

        public void setName(String name) {
            this.mName = name;
        }

        public long getPrice() {
            return mPrice;
        }

        /**
         * Formats the raw coin_price through StringUtils.formatNumber; getPrice keeps the
         * unformatted long for arithmetic.
         */
        public String getFormatPrice() {
            return StringUtils.formatNumber(mPrice);
        }

        public String getPicUrl() {
            return mPicUrl;
        }

        public String getPicPreUrl() {
            return mPicPreUrl;
        }

        /**
         * Compares the category text with "1". mCat must be non-null here or equals throws a
         * NullPointerException, and any other text, including "01", gives false.
         */
        public boolean isVipMount(){
            return mCat.equals("1");
        }

        public String getH5Url() {
            return mH5Url;
        }

        public int getOrder() {
            return mOrder;
        }

        public int getCategoryId() {
            return mCategoryId;
        }

        public boolean getStatus() {
            return mStatus;
        }

        public boolean isUnlock() {
            return mUnlock;
        }

        public String getUnlockDesc() {
            return mUnlockLevelDesc;
        }

        public int getUnlockLevel() {
            return mUnlockLevel;
        }

        /**
         * Returns null when the ratio is exactly 0f. Otherwise the ratio is scaled to a percentage
         * and truncated toward zero before formatting into the resource string: 0.15 gives 15, and
         * 0.125 gives 12.5, shown as 12.
         */
        public String getExpRatioStr(Context context) {
            if (mExpRatio == 0f){
                return null;
            }else {
                float ratio = mExpRatio * 100;
                int ratioInt = (int)ratio;
                return context.getString(R.string.mount_exp_ratio_hint, ratioInt);
            }
        }

        /**
         * Uses the same truncated percentage without the zero check, so a zero ratio yields 0
         * instead of null.
         */
        public int getExpRatioPer(){
            float ratio = mExpRatio * 100;
            return (int) ratio;
        }

        public int getAwardDays(){
            return mAwardDays;
        }

        public boolean isCustom(){
            return mCustom;
        }

        public String getDesc() {
            return mDesc;
        }

        public boolean isRenew() {
            return mRenew;
        }

        /**
         * Only type 1 counts as putable; every other value, including the default 0 when the key
         * is absent, gives false.
         */
        public boolean isPutable(){
            return mType == 1;
        }
    }
}
