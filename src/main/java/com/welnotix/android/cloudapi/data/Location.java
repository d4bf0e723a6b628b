/*
 * Holds a place as province, city, district and longitude/latitude, mapped by Gson from the
 * server's keys, and formats it into a two-part display label. getLocation strips the
 * administrative suffix from province and city. It then shows city-district for the listed
 * municipalities and Hong Kong, and province-city for everything else. With no location or no
 * province it falls back to a default text.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 位置信息
 */
public class Location implements Serializable {
    private static final long serialVersionUID = -7674091275173200707L;

    /** 省份 */
    @SerializedName("province")
    private String mProvince;

    /** 城市 */
    @SerializedName("city")
    private String mCity;

    /** 行政区或区县 */
    @SerializedName("region")
    private String mDistrict;

    /** 经度 */
    @SerializedName("coordinate_x")
    private Double mLongitude;

    /** 纬度 */
    @SerializedName("coordinate_y")
    private Double mLatitude;

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    /**
     * Boxed Double, so an absent coordinate reads back as null rather than 0.
     */
    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public static String getLocation(Location location){
        return getLocation(location,true);
    }

    /**
     * With defaultFlag false the fallback is an empty string instead of the placeholder text.
     * Example: province 广东省 with city 深圳市 gives 广东-深圳. Province 北京市, city 北京市 and district 朝阳区
     * give 北京-朝阳区.
     */
    public static String getLocation(Location location,boolean defaultFlag) {
        String defaultStr =  "";
        if (defaultFlag) {
            defaultStr =  "未知星球";
        }
        if (null != location) {
            String str = location.getProvince();
            // A null or empty province skips all formatting and returns the default, even when
            // city and district are present.
            if (!TextUtils.isEmpty(str)) {
                String city = location.getCity();
                final String district = location.getDistrict();
                if (str.endsWith("省")) {
                    // replace removes every occurrence of the character in the string, not only
                    // the trailing one.
                    str = str.replace("省", "");
                } else if (str.endsWith("市")) {
                    str = str.replace("市", "");
                }
                // Only the city's suffix is stripped; the district is used exactly as stored.
                if (city != null && city.endsWith("市")) {
                    city = city.replace("市", "");
                }
                // Matched with contains on the already stripped province, so both 上海 and 上海市
                // qualify.
                if (str.contains("北京") || str.contains("天津") || str.contains("上海") || str.contains("重庆") ||str.contains("香港")) {
                    return String.format("%s-%s", city, district);
                } else {
                    return String.format("%s-%s", str, city);
                }
            }
        }
        return defaultStr;
    }
}
