/*
 * Describes a mount's display data: name, picture, entry text, H5 page, SVGA and MP4 animation
 * URLs, plus integer flags read from enable_vap_img_user and enable_vap_img_anchor.
 * getMountInfoFromMountId builds one by searching the cached mount-mall list, first the items on
 * sale and then those not on sale, for a matching id. It copies that item's fields into a new
 * object. Only the three VAP fields carry Gson key names.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.framework.storage.cache.Cache;

import java.util.ArrayList;
import java.util.List;

public class MountInfo {
    private String mMountName;
    private String mMountPicUrl;
    private String mEnterInfo;
    private String mH5Url;
    private String mSVGAUrl;

    @SerializedName("vap_url")
    private String mMp4Url;
    @SerializedName("enable_vap_img_user")
    private int vapUser;
    @SerializedName("enable_vap_img_anchor")
    private int vapStar;

    public String getmMp4Url() {
        return mMp4Url;
    }

    /**
     * True only for the value 1; 0, 2 or any other value count as off. vapStar below follows the
     * same rule.
     */
    public boolean vapUser(){
        return this.vapUser ==1;
    }
    public boolean vapStar(){
        return this.vapStar ==1;
    }

    public int getVapStar() {
        return vapStar;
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

    /**
     * Returns null when the cache holds no mount list or no item has the id. On-sale items are
     * added first, so if an id appears in both lists the on-sale entry is the one copied.
     */
    public static MountInfo getMountInfoFromMountId(long id) {
        MountListResult mountListResult = Cache.getMountMall();
        if(mountListResult != null) {
            // A fresh list joins the two cached lists, so the search leaves the cached lists
            // themselves unchanged.
            final List<MountListResult.MountItem> mountListData = new ArrayList<MountListResult.MountItem>();
            mountListData.addAll(mountListResult.getDataList());
            mountListData.addAll(mountListResult.getNoSaleDataList());
            for(MountListResult.MountItem item : mountListData) {
                if(item.getId() == id) {
                    // Each lookup builds a new object, so later setter calls on it do not reach
                    // the cached item.
                    MountInfo ret = new MountInfo();
                    ret.mMountName = item.getName();
                    ret.mMountPicUrl = item.getPicUrl();
                    ret.mEnterInfo = item.getEnterInfo();
                    ret.mH5Url = item.getH5Url();
                    ret.mMp4Url = item.getmMp4Url();
                    ret.mSVGAUrl = item.getSVGAUrl();
                    ret.vapUser = item.getVapUser();
                    ret.vapStar = item.getVapStar();
                    return ret;
                }
            }
        }
        return null;
    }

    public String getSVGAUrl() {
        return mSVGAUrl;
    }

    public void setSVGAUrl(String mSVGAUrl) {
        this.mSVGAUrl = mSVGAUrl;
    }
    public String getMountName() {
        return mMountName;
    }

    public void setMountName(String mMountName) {
        this.mMountName = mMountName;
    }

    public String getMountPicUrl() {
        return mMountPicUrl;
    }

    public void setMountPicUrl(String mMountPicUrl) {
        this.mMountPicUrl = mMountPicUrl;
    }

    public String getEnterInfo() {
        return mEnterInfo;
    }

    public void setEnterInfo(String mEnterInfo) {
        this.mEnterInfo = mEnterInfo;
    }

    public String getH5Url() {
        return mH5Url;
    }

}
