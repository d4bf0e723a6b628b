/*
 * Maps device and app context to Gson keys: the current app name and version, a list of app
 * entries, OS name and version, network type, manufacturer, model, carrier, channel, device ID,
 * user ID and a time value. Every field has a plain getter and setter, so callers can fill the
 * object in as well as read a parsed one. The nested AppInfo pairs a package name with a label.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 应用信息结果集
 */
public class AppInfoResult  extends BaseResult {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1;
    /**
     * 当前时间
     */
    @SerializedName("time")
    long time;
    /**
     * 当前应用名
     */
    @SerializedName("currentAppName")
    String mAppName;
    /**
     * 应用列表
     */
    @SerializedName("appList")
    List<AppInfo> appInfoList;
    /**
     * 版本号
     */
    @SerializedName("appVersion")
    String mVersion;
    /**
     * 应用类型
     */
    @SerializedName("system")
    String mSystem = "Android";
    /**
     * 系统版本
     */
    @SerializedName("systemVersion")
    String mSystemVersion;
    /**
     * 当前网络类型：移动网络，wifi等
     */
    @SerializedName("nettype")
    String mNetworkType;
    /**
     * 手机制造厂商
     */
    @SerializedName("manufacturer")
    String mManufacturer;

    /**
     * 设备的唯一标识
     */
    @SerializedName("deviceID")
    String mDeviceID;
    /**
     * 设备型号
     */
    @SerializedName("model")
    String model;
    /**
     *移动运营商
     */
    @SerializedName("providersName")
    String mProvidersName;
    /**
     * 渠道
     */
    @SerializedName("channel")
    String mChannel;
    /**
     * 用户ID
     */
    @SerializedName("userid")
    String mUserID;

    /**
     * Returns the list as stored, with no lazy empty list, so this is null when the JSON had no
     * appList and setAppInfoList has not been called.
     */
    public List<AppInfo> getAppInfoList() {
        return appInfoList;
    }

    public void setAppInfoList(List<AppInfo> appInfoList) {
        this.appInfoList = appInfoList;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the value read from the JSON key currentAppName.
     */
    public String getmAppName() {
        return mAppName;
    }

    public void setmAppName(String mAppName) {
        this.mAppName = mAppName;
    }

    public String getmVersion() {
        return mVersion;
    }

    public void setmVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    /**
     * Starts as "Android" because the field initializer runs in the implicit no-arg constructor,
     * and it changes only when the JSON carries a system key or the setter is called.
     */
    public String getmSystem() {
        return mSystem;
    }

    /**
     * Replaces the "Android" default; passing null leaves the system key empty.
     */
    public void setmSystem(String mSystem) {
        this.mSystem = mSystem;
    }

    public String getmSystemVersion() {
        return mSystemVersion;
    }

    public void setmSystemVersion(String mSystemVersion) {
        this.mSystemVersion = mSystemVersion;
    }

    public String getmNetworkType() {
        return mNetworkType;
    }

    public void setmNetworkType(String mNetworkType) {
        this.mNetworkType = mNetworkType;
    }

    public String getmManufacturer() {
        return mManufacturer;
    }

    public void setmManufacturer(String mManufacturer) {
        this.mManufacturer = mManufacturer;
    }

    /**
     * Reads the JSON key deviceID; no format is checked here.
     */
    public String getmDeviceID() {
        return mDeviceID;
    }

    public void setmDeviceID(String mDeviceID) {
        this.mDeviceID = mDeviceID;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getmProvidersName() {
        return mProvidersName;
    }

    public void setmProvidersName(String mProvidersName) {
        this.mProvidersName = mProvidersName;
    }

    public String getmChannel() {
        return mChannel;
    }

    public void setmChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getmUserID() {
        return mUserID;
    }

    public void setmUserID(String mUserID) {
        this.mUserID = mUserID;
    }

    /**
     * Is a static nested class, so Gson can build entries on its own. Each entry is one element of
     * the appList array.
     */
    public static class AppInfo implements Serializable {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1;

        /**
         * 应用包名
         */
        @SerializedName("pkgName")
        private String pkgName;
        /**
         * 应用名称
         */
        @SerializedName("appName")
        private String appLabel;

        /**
         * The label is stored under the JSON key appName, not appLabel, so any hand-built JSON
         * must use appName.
         */
        public String getAppLabel() {
            return appLabel;
        }

        public void setAppLabel(String appLabel) {
            this.appLabel = appLabel;
        }

        /**
         * Returns the pkgName key value unchanged.
         */
        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }
    }


}
