/*
 * Describes one game entry: identity and name, artwork and animation URLs, and launch data such as
 * package, activity and H5 address. It also stores values for limits and hiding, such as level,
 * SDK and version limits, a real-name flag and per-version or per-channel hide lists. The class is
 * Serializable with a fixed serialVersionUID, and the nested MinSupportVerBean keeps a minimum
 * version string for each platform. Nearly every method reads or writes one field, and
 * getPicUrl_V2 is the only getter that chooses between two fields.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GameDetailInfo implements Serializable {

    private static final long serialVersionUID = -4538370485202158487L;
    /**
     * Named game_id in the field but exposed as getGameId and setGameId.
     */
    private int game_id;
    private String name;
    private String picUrl;
    private String picUrl_V2;
    private int minLevel;
    private int supportVer;
    private String activity;
    private String pkgName;
    private boolean args;

    private String extName;
    private String platform;
    private int minSdkVersion;
    private boolean isAutonomy; // 是否是自研。
    private String svgaUrl;

    public boolean isAutonomy() {
        return isAutonomy;
    }

    public void setAutonomy(boolean autonomy) {
        isAutonomy = autonomy;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public int getGameId() {
        return game_id;
    }

    public void setGameId(int gameId) {
        this.game_id = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    /**
     * 下载地址
     */
    private String apkUrl;
    /**
     * 游戏静态图
     */
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns picUrl_V2 unless StringUtils.isEmpty judges it empty, in which case it returns
     * picUrl, even if that is itself null or empty. For example, picUrl_V2 "b.png" wins over
     * picUrl "a.png".
     */
    public String getPicUrl_V2() {
        return !StringUtils.isEmpty(picUrl_V2) ? picUrl_V2 : picUrl;
    }

    public void setPicUrl_V2(String picUrl_V2) {
        this.picUrl_V2 = picUrl_V2;
    }

    /**
     * 等级限制
     */
    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    /**
     * 游戏全屏
     */
    public int getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 是否需要实名认证
     */
    private boolean real_name_auth;

    /**
     * Reads the real_name_auth field; the accessor names drop the underscores the field uses.
     */
    public boolean isRealNameAuth() {
        return real_name_auth;
    }

    public void setRealNameAuth(boolean real_name_auth) {
        this.real_name_auth = real_name_auth;
    }
    /**
     * 是否支持在线娱乐
     */
    private boolean supportOnline;

    public boolean isSupportOnline() {
        return supportOnline;
    }

    public void setSupportOnline(boolean supportOnline) {
        this.supportOnline = supportOnline;
    }


    /**
     * Backs getFullScreen and setFullScreen above, and is kept as an int rather than a boolean.
     */
    private int fullScreen;

    public int getSupportVer() {
        return this.supportVer;
    }

    public void setSupportVer(int supportVer) {
        this.supportVer = supportVer;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public boolean isArgs() {
        return args;
    }

    public void setArgs(boolean args) {
        this.args = args;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(int minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    /**
     * Stored and returned unchanged; this class does not choose between it and the package and
     * activity fields.
     */
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * 该游戏的最低支持的版本 ( ios 和 android )
     */
    private MinSupportVerBean minSupportVer;

    public MinSupportVerBean getMinSupportVer() {
        return minSupportVer;
    }

    public void setMinSupportVer(MinSupportVerBean minSupportVer) {
        this.minSupportVer = minSupportVer;
    }

    /**
     * Both versions are plain strings with no parsing here, so any comparison with an app version
     * is left to callers.
     */
    public static class MinSupportVerBean implements Serializable {
        private static final long serialVersionUID = 5920951145328477376L;

        private String ios;
        private String android;

        public String getIos() {
            return ios;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }
    }


    /**
     * 在版本 隐藏该游戏
     */
    private List<String> hiddenInVersion;

    /**
     * Returns the stored list itself, which stays null when none was set, so callers must
     * null-check it before iterating.
     */
    public List<String> getHiddenInVersion() {
        return hiddenInVersion;
    }

    public void setHiddenInVersion(List<String> hiddenInVersion) {
        this.hiddenInVersion = hiddenInVersion;
    }

    /**
     * 在渠道 隐藏该游戏
     */
    private List<String> hiddenIncludeChannels;

    /**
     * Same as the version list: the stored list is returned directly and may be null.
     */
    public List<String> getHiddenIncludeChannels() {
        return hiddenIncludeChannels;
    }

    public void setHiddenIncludeChannels(List<String> hiddenIncludeChannels) {
        this.hiddenIncludeChannels = hiddenIncludeChannels;
    }

    /**
     * Stored and returned unchanged, with no fallback like the one getPicUrl_V2 applies.
     */
    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
