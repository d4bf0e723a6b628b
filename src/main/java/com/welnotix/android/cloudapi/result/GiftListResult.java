/*
 * Models a gift-list response: a data object with gift categories and gifts. Each gift carries
 * server fields such as price, pictures, animation URLs and corner label settings, plus fields
 * only the app sets, such as checked, looked-at, bag count, send count and locally chosen corner
 * labels. getData, getGiftList and getCategoryList create and keep empty objects on first use, so
 * callers always get something to read or add to. A gift's identity comes from getId, which
 * prefers the _id key and falls back to id; equals and hashCode both go through it.
 */
package com.welnotix.android.cloudapi.result;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftListResult extends BaseResult implements Serializable {

    /**
     * Left null when the response has no data key; read it through getData.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        if (this.mData == null) {
            this.mData = new Data();
        }
        return this.mData;
    }


    private static final long serialVersionUID = -6271609549561480935L;

    public static class Data implements Serializable {

        private static final long serialVersionUID = -1668912299260860242L;

        @SerializedName("categories")
        private List<Category> mCategoryList;

        @SerializedName("gifts")
        private List<Gift> mGiftList;

        /**
         * The created list is kept in the field, so items added to the returned empty list are
         * seen by later calls.
         */
        public List<Gift> getGiftList() {
            if (this.mGiftList == null) {
                this.mGiftList = new ArrayList<Gift>();
            }
            return this.mGiftList;
        }

        public List<Category> getCategoryList() {
            if (this.mCategoryList == null) {
                this.mCategoryList = new ArrayList<Category>();
            }
            return this.mCategoryList;
        }

    }

    /**
     * One gift category from the categories array, identified by _id.
     */
    public static class Category implements Serializable {

        private static final long serialVersionUID = 4530739928336497501L;

        @SerializedName("_id")
        private long mId;

        @SerializedName("name")
        private String mName;

        public long getId() {
            return mId;
        }

        /**
         * Passes the raw name through ReflectUtils.instantiateOrDefault with String.class instead
         * of returning the field itself, as Gift.getName also does.
         */
        public String getName() {
            return ReflectUtils.instantiateOrDefault(this.mName, String.class);
        }

    }

    /**
     * Cloneable through clone below, which copies field values so a copy shares any referenced
     * objects with the original.
     */
    public static class Gift implements Serializable, Cloneable {

        private static final long serialVersionUID = -9177271185345053851L;
        /**
         * These type codes are static but not final; gift_type takes NormalGift's value at the
         * moment each Gift is constructed.
         */
        public static int NormalGift = 6; //普通礼物
        public static int BagGift = 7; //背包类型礼物

        /**
         * A gift may arrive with its id under _id or under id; getId reads mId first and uses
         * newId only when mId is 0.
         */
        @SerializedName("_id")
        private long mId;

        @SerializedName("id")
        private long newId;

        @SerializedName("vap_url")
        private String mMp4Url;

        public String getmMp4Url() {
            return mMp4Url;
        }

        public void setmMp4Url(String mMp4Url) {
            this.mMp4Url = mMp4Url;
        }

        @SerializedName("category_id")
        private long mCategoryId;

        @SerializedName("name")
        private String mName;

        @SerializedName("coin_price")
        private long mCoinPrice;

        @SerializedName("gift_count")
        private int mGiftCount;

        @SerializedName("pic_url")
        private String mPicUrl;

        @SerializedName("pic_pre_url")
        private String mPicPreUrl;

        @SerializedName("order")
        private int mOrder;

        /**
         * Sale flag from the response; setForSale can change it locally.
         */
        @SerializedName("sale")
        private boolean mForSale;

        @SerializedName("newer_added_exp")
        private long newer_added_exp;

        private long level_limit;
        private String corner_bg_img;
        private String corner_color;
        private String corner_text;
        private int corner_pos;
        private int animate_pos;
        private int exp;
        private String desc_link;

        public String getDesc_icon() {
            return desc_icon;
        }

        public void setDesc_icon(String desc_icon) {
            this.desc_icon = desc_icon;
        }

        public String getDesc_bg_img() {
            return desc_bg_img;
        }

        public void setDesc_bg_img(String desc_bg_img) {
            this.desc_bg_img = desc_bg_img;
        }

        private String desc_icon;
        private String desc_bg_img;
        private String swf_url;
        private String svga_pc_url;

        private boolean corner_enabled;

        private long online_time;
        private long offline_time;
        private long user_id;
        @SerializedName("svga_h5_url")
        private String mSVGAUrl;

        /**
         * Server flags kept as int; vapUser and vapStar return true only for exactly 1, so 0, 2 or
         * any other value reads as false.
         */
        @SerializedName("enable_vap_img_anchor")
        private int vapStar;

        @SerializedName("enable_vap_img_user")
        private int vapUser;

        public boolean vapUser() {
            return vapUser == 1;
        }

        public boolean vapStar() {
            return vapStar == 1;
        }

        @SerializedName("mark_app")
        private String mMarkApp;

        private long sendCount;

        @SerializedName("new_swf_url")
        private String mH5Url;
        @SerializedName("cat_name")
        private String cat_name;

        @SerializedName("oneself")
        private boolean isSelf;
        /**
         * Package-private and not annotated, so code in this package can set it directly as well
         * as through setParentId.
         */
        String parentId;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public long getNewer_added_exp() {
            return newer_added_exp;
        }

        public void setNewer_added_exp(long newer_added_exp) {
            this.newer_added_exp = newer_added_exp;
        }

        /**
         * Starts as NormalGift; setGift_type switches it, for example to BagGift.
         */
        private int gift_type = Gift.NormalGift;

        public int getGift_type() {
            return gift_type;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        /**
         * 代码里设置的角标
         **/
        private String local_corner_text;
        private String local_corner_color;
        private String local_corner_bg_img;
        private int local_corner_pos;

        public String getLocal_corner_text() {
            return local_corner_text;
        }

        public void setLocal_corner_text(String local_corner_text) {
            this.local_corner_text = local_corner_text;
        }

        public String getLocal_corner_color() {
            return local_corner_color;
        }

        public void setLocal_corner_color(String local_corner_color) {
            this.local_corner_color = local_corner_color;
        }

        public String getLocal_corner_bg_img() {
            return local_corner_bg_img;
        }

        public void setLocal_corner_bg_img(String local_corner_bg_img) {
            this.local_corner_bg_img = local_corner_bg_img;
        }

        /**
         * 0 means no local position: the read copies corner_pos into local_corner_pos and returns
         * it. With corner_pos 2 and no local value it returns 2 and keeps 2, so a later
         * setCorner_pos(3) is not seen here; setLocal_corner_pos(0) brings back the fallback on
         * the next read.
         */
        public int getLocal_corner_pos() {
            if (this.local_corner_pos == 0) {
                this.local_corner_pos = this.corner_pos;
            }
            return local_corner_pos;
        }

        public void setLocal_corner_pos(int local_corner_pos) {
            this.local_corner_pos = local_corner_pos;
        }

        @SerializedName("clean_time")
        private long clean_time;


        public long getClean_time() {
            return clean_time;
        }

        public void setClean_time(long clean_time) {
            this.clean_time = clean_time;
        }

        /**
         * This and the other unannotated state fields below start at their Java defaults unless a
         * setter or a matching key fills them.
         */
        private boolean hasLooked = false;

        public boolean isHasLooked() {
            return hasLooked;
        }

        public void setHasLooked(boolean hasLooked) {
            this.hasLooked = hasLooked;
        }

        private int localCornerType;

        public int getLocalCornerType() {
            return localCornerType;
        }

        public void setLocalCornerType(int localCornerType) {
            this.localCornerType = localCornerType;
        }

        private boolean isLocked;

        public boolean isLocked() {
            return isLocked;
        }

        public void setLocked(boolean locked) {
            isLocked = locked;
        }

        private String subGroupName;

        public String getSubGroupName() {
            return subGroupName;
        }

        public void setSubGroupName(String subGroupName) {
            this.subGroupName = subGroupName;
        }

        private long sendTime;

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getDesc_link() {
            return desc_link;
        }

        public void setDesc_link(String desc_link) {
            this.desc_link = desc_link;
        }

        public long getSendCount() {
            return sendCount;
        }

        public void setSendCount(long sendCount) {
            this.sendCount = sendCount;
        }

        private String tabName;

        /**
         * A null or empty tabName falls back to cat_name, so with tabName "" and cat_name "Hot" it
         * returns "Hot"; cat_name itself may be null.
         */
        public String getTabName() {
            if (TextUtils.isEmpty(tabName)) {
                return cat_name;
            }
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private int bagNum;

        public int getBagNum() {
            return bagNum;
        }

        public void setBagNum(int bagNum) {
            this.bagNum = bagNum;
        }

        public String getMarkApp() {
            return mMarkApp;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public String getSwf_url() {
            return swf_url;
        }

        public void setSwf_url(String swf_url) {
            this.swf_url = swf_url;
        }

        public String getSvga_pc_url() {
            return svga_pc_url;
        }

        public void setSvga_pc_url(String svga_pc_url) {
            this.svga_pc_url = svga_pc_url;
        }

        public long getLevel_limit() {
            return level_limit;
        }

        public int getAnimate_pos() {
            return animate_pos;
        }

        public void setAnimate_pos(int animate_pos) {
            this.animate_pos = animate_pos;
        }

        public void setLevel_limit(long level_limit) {
            this.level_limit = level_limit;
        }

        public boolean isCorner_enabled() {
            return corner_enabled;
        }

        public void setCorner_enabled(boolean corner_enabled) {
            this.corner_enabled = corner_enabled;
        }

        public int getCorner_pos() {
            return corner_pos;
        }

        public void setCorner_pos(int corner_pos) {
            this.corner_pos = corner_pos;
        }

        public String getCorner_text() {
            return corner_text;
        }

        public void setCorner_text(String corner_text) {
            this.corner_text = corner_text;
        }

        public String getCorner_color() {
            return corner_color;
        }

        public void setCorner_color(String corner_color) {
            this.corner_color = corner_color;
        }

        public String getCorner_bg_img() {
            return corner_bg_img;
        }

        public void setCorner_bg_img(String corner_bg_img) {
            this.corner_bg_img = corner_bg_img;
        }

        public long getOnline_time() {
            return online_time;
        }

        public void setOnline_time(long online_time) {
            this.online_time = online_time;
        }

        public long getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(long offline_time) {
            this.offline_time = offline_time;
        }

        public long getUser_id() {
            return user_id;
        }

        /**
         * Takes an int and widens it into the long user_id, so ids beyond the int range cannot be
         * set through this method.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getH5Url() {
            return mH5Url;
        }

        public String getSVGAUrl() {
            return mSVGAUrl;
        }

        /**
         * Sets the same mSVGAUrl field that getSVGAUrl returns.
         */
        public void setVGAUrl(String mSVGAUrl) {
            this.mSVGAUrl = mSVGAUrl;
        }

        /**
         * Set only locally or by a key matching its name; no server key is mapped explicitly.
         */
        private String description;

        /**
         * Writes the fallback back into mId: with _id absent and id 57, the first call sets mId to
         * 57 and returns 57. When both are 0 it returns 0, and setId(0) makes the next call fall
         * back to newId again.
         */
        public long getId() {
            if (mId == 0) {
                mId = newId;
            }
            return mId;
        }

        public void setId(long id) {
            this.mId = id;
        }

        public long getCategoryId() {
            return mCategoryId;
        }

        public void setCategoryId(long categoryId) {
            this.mCategoryId = categoryId;
        }

        public String getName() {
            return ReflectUtils.instantiateOrDefault(this.mName, String.class);
        }

        public void setName(String name) {
            this.mName = name;
        }

        public long getCoinPrice() {
            return mCoinPrice;
        }

        public void setCoinPrice(long coinPrice) {
            this.mCoinPrice = coinPrice;
        }

        public int getGiftCount() {
            return mGiftCount;
        }

        /**
         * Picture URLs pass through the same ReflectUtils.instantiateOrDefault call as the name.
         */
        public String getPicUrl() {
            return ReflectUtils.instantiateOrDefault(this.mPicUrl, String.class);
        }

        public String getPicPreUrl() {
            return ReflectUtils.instantiateOrDefault(this.mPicPreUrl, String.class);
        }

        public int getOrder() {
            return mOrder;
        }

        public boolean isForSale() {
            return mForSale;
        }

        public void setForSale(boolean forSale) {
            this.mForSale = forSale;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @SerializedName("room_id")
        private long mRoomId;

        /**
         * Read from the room_id key; there is no setter.
         */
        public long getmRoomId() {
            return mRoomId;
        }

        /**
         * Object.clone copies each field value, so object fields are shared with the original
         * while primitive fields such as isChecked or bagNum change separately on each copy.
         */
        @Override
        public Gift clone() throws CloneNotSupportedException {
            return (Gift) super.clone();
        }

        @NonNull
        @Override
        public String toString() {
            // Renders the gift as JSON through JSONUtils.toJson2, so logging a gift prints its
            // serialized fields.
            return JSONUtils.toJson2(this);
        }

        /**
         * Compares only getId values, so a gift whose id came from _id equals one whose id came
         * from id when the numbers match; the call may also fill mId from newId on either object.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Gift gift = (Gift) o;
            return gift.getId() == this.getId();
        }

        /**
         * Casts the long id to int, keeping the low 32 bits: ids 1 and 4294967297 share hash 1 but
         * stay unequal. Equal ids always give equal hashes, matching equals.
         */
        @Override
        public int hashCode() {
            return (int) getId();
        }
    }
}
