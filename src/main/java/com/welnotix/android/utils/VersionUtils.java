/*
 * Decides whether the app should offer an update, using version settings from the cached server
 * property map and the locally installed version. checkUpdateOnStart runs the startup sequence: a
 * forced upgrade, then a patch through TinkerManager, then a regular check once a day. It sets the
 * static VersionInfo.forceCheck flag, which the background task in checkForUpdate reads to choose
 * between the forced and regular fields. A found update either hands a patch to TinkerManager or
 * starts VersionUpdateActivity with a serialized VersionInfo. The same property map also feeds
 * device-model and channel lookups, and two helpers build the web socket address from ShowConfig.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welnotix.android.activity.VersionUpdateActivity;
import com.welnotix.android.activity.settings.AboutActivity;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tinker.welnotix.android.BuildInfo;
import tinker.memezhibo.android.util.TinkerManager;

public class VersionUtils {

    /**
     * Shows a loading prompt only when isForUser, builds the version info on a background thread,
     * then evaluates it on the main thread, where the prompt is dismissed first.
     */
    public static void checkForUpdate(final Context context, final boolean isForUser,
                                      final boolean isAutoStartVersionUpdateActivty, final AboutActivity.Callback callback) {
        if (isForUser) {
            PromptUtils.showLoadingPrompt(context, (String) context.getResources().getText(R.string.wait));
        }

        new AsyncTask<Void, Void, VersionInfo>() {

            @Override
            protected VersionInfo doInBackground(Void... params) {
                // forceCheck is read when the task runs, so it reflects whatever value was set
                // most recently.
                return buildVersionInfo(VersionInfo.isForceCheck());
            }

            @Override
            protected void onPostExecute(VersionInfo newVerionInfo) {
                super.onPostExecute(newVerionInfo);

                try {
                    PromptUtils.dismissLoadingPrompt();
                    // A null result, which happens when no properties are cached, ends the check
                    // without calling the callback.
                    if (newVerionInfo != null) {
                        boolean isUpdateNeed = isUpdateNewer(context, newVerionInfo.getVersionName());
                        boolean isPatchUpdateNeedFixed = TinkerManager.isTinkerUpdateAllowed(context, true);
                        // A pending patch comes before a full update: when both apply, only the
                        // patch is handled. When isAutoStartVersionUpdateActivty is false nothing
                        // is started, but the callback still learns whether either update is
                        // available.
                        if ((isPatchUpdateNeedFixed || isUpdateNeed) && isAutoStartVersionUpdateActivty) {
                            if (isPatchUpdateNeedFixed) {
                                TinkerManager.handlePatchConfig(context, TinkerManager.getPatchConfig());
                            } else{
                                Intent intent = new Intent(context, VersionUpdateActivity.class);
                                intent.putExtra("INTENT_KEY_VERION_INFO", newVerionInfo);
                                context.startActivity(intent);
                            }
                        }

                        if (callback != null) {
                            callback.onUpdateChecked(isPatchUpdateNeedFixed || isUpdateNeed);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Startup form: opens the update screen automatically and reports to no callback.
     */
    private static void checkForUpdate(Context context, boolean isForUser) {
        checkForUpdate(context, isForUser, true, null);
	}

    public static String getServerWsUrl(Context context) {
        final String serverWebSocketUrl = ShowConfig.getWebSocketUrl();
        String serverWebSocketUrlTmp = serverWebSocketUrl;
        // For server type 1 the last 12 characters of the configured URL are cut off and the URI
        // path is appended, e.g. a 40-character URL keeps its first 28 characters; a URL of 12
        // characters or fewer keeps only the path. Any other server type uses the test_server_ws
        // string resource.
        int len = serverWebSocketUrl.length() - 12;
        if (ShowConfig.getServerType() != 1) {
            serverWebSocketUrlTmp = context.getString(R.string.test_server_ws);
        } else {
            serverWebSocketUrlTmp = (len > 0 ? serverWebSocketUrl.substring(0, len) : "") + android.net.Uri.parse(ShowConfig.getWebSocketUrl()).getPath();
        }

        return serverWebSocketUrlTmp;
    }

    public static String getServerWsUrlTrimmed(Context context) {
        final String serverWebSocketUrl = ShowConfig.getWebSocketUrl();
        String serverWebSocketUrlTmp = serverWebSocketUrl;
        if (ShowConfig.getServerType() != 1) {
            serverWebSocketUrlTmp = context.getString(R.string.test_server_ws);
        } else {
            // For server type 1 the configured URL must be at least 11 characters long, otherwise
            // substring throws StringIndexOutOfBoundsException.
            serverWebSocketUrlTmp = serverWebSocketUrl.substring(0, serverWebSocketUrl.length() - 11);
        }

        return serverWebSocketUrlTmp;
    }

    public static void checkUpdateOnStart(Context context) {
        // Without the cached property map the startup check does nothing. The steps run in order
        // and each branch taken returns, so at most one kind of check starts per call.
        if (Cache.getPropertiesList() != null) {
            VersionInfoModel versionInfoModel = getVersionInfoModel();
            if (versionInfoModel != null && versionInfoModel.getForceUpgradeInfo() !=null && versionInfoModel.getForceUpgradeInfo().isSwitchOn()) {
                if (isUpdateNewer(context, versionInfoModel.getForceUpgradeInfo().getVersion())) {
                    // A forced upgrade is considered only when switch_on is true and its version
                    // is newer than the build. The flag makes buildVersionInfo read the
                    // force_upgrade fields, and this path ignores the daily limit.
                    VersionInfo.setForceCheck(true);
                    checkForUpdate(context, false);
                    return;
                }
            }

            if (TinkerManager.isTinkerUpdateAllowed(context, true)) {
                LogUtils.debug("tinker", "条件命中 检测到热更新");
                TinkerManager.handlePatchConfig(context, TinkerManager.getPatchConfig());
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Regular checks are limited to one per 24 hours (86,400,000 ms). The timestamp is
            // stored as soon as the background check is started, not when it finishes, so the next
            // regular check waits a day whatever this one's outcome.
            if (currentTime - Preferences.getLong("previous_check_update_time", 0) > 1000 * 60 * 60 * 24) {
                // Resets the flag so this regular check reads the regular fields even if an
                // earlier call set it to true.
                VersionInfo.setForceCheck(false);
                checkForUpdate(context, false);
                Preferences.getEditor().putLong("previous_check_update_time", currentTime).commit();
            }
        }
    }

    @SuppressWarnings("unused")
    private static boolean isTrueString(String string) {
        return !StringUtils.isEmpty(string) && "true".equals(string);
    }

    private static boolean isCurrentChannelListed(String data) {
        if (!StringUtils.isEmpty(data)) {
            String currentChannel = EnvironmentUtils.Config.getChannel();
            String[] channelArray = data.split(",");
            if (channelArray != null) {
                for (String channel : channelArray) {
                    if (currentChannel.equals(channel)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private static boolean isVersionCodeListed(Context context, String data) {
        if (!StringUtils.isEmpty(data)) {
            String[] versionCodeArray = data.split(",");
            int currentVersionCode = getVersionCode(context);
            if (versionCodeArray != null) {
                for (String versionCode : versionCodeArray) {
                    if (currentVersionCode == Integer.parseInt(versionCode)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static int getVersionCode(Context context) {
        // Returns 0 when the package info cannot be read.
        int versionCode = 0;

        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersionName(Context context) {
        // Returns an empty string when the package info cannot be read, which isVersionNewer
        // treats as not newer.
        String versionName = "";

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns null only when no property map is cached. The VersionInfo is created before the
     * model is read, so a missing model or force_upgrade object (a NullPointerException caught
     * below) leaves it without a version name, and isUpdateNewer then reports false. Forced mode
     * takes every field from force_upgrade, while regular mode takes the log from the separate
     * upgrade_v2_version_log property.
     */
    private static VersionInfo buildVersionInfo(boolean isForce) {
        Map<String, String> propertyMap = Cache.getPropertiesList();
        VersionInfo versionInfo = null;
        if (propertyMap != null) {
            try {
                VersionInfoModel model =  getVersionInfoModel();
                versionInfo = new VersionInfo();
                if (isForce) {
                    versionInfo.setVersionName(model.getForceUpgradeInfo().getVersion());
                    versionInfo.setFileSize(model.getForceUpgradeInfo().getFileSize());
                    versionInfo.setDownloadUrl(model.getForceUpgradeInfo().getDownloadUrl());
                    versionInfo.setUpdateLog(model.getForceUpgradeInfo().getLogMessage());
                } else {
                    versionInfo.setVersionName(model.getVersionName());
                    versionInfo.setFileSize(model.getFileSize());
                    versionInfo.setDownloadUrl(model.getDownloadUrl());
                    versionInfo.setUpdateLog(propertyMap.get("upgrade_v2_version_log"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return versionInfo;
    }

    /**
     * Parses the upgrade_v2_version_info property into the Gson-mapped model, then reads the same
     * JSON again as a JSONObject to look for a package-specific download base. The result stays
     * null when the property is missing or empty or when the first parse throws.
     */
    private static VersionInfoModel getVersionInfoModel() {
        Map<String, String> propertyMap = Cache.getPropertiesList();
        VersionInfoModel model = null;
        if (propertyMap != null) {
            String recommendData = propertyMap.get("upgrade_v2_version_info");
            if (!StringUtils.isEmpty(recommendData)) {
                try
                {
                    Type type = new TypeToken<VersionInfoModel>() {}.getType();
                    model = (VersionInfoModel) JSONUtils.fromJson2(recommendData, type);
                    JSONObject propertyJsonObject = new JSONObject(recommendData);
                    // The key is the package name with dots replaced by underscores, e.g. a.b.c
                    // becomes a_b_c. When it has a value, the download URL becomes that value
                    // followed by the channel name and .apk, replacing download_url.
                    String downloadUrl = propertyJsonObject.optString(EnvironmentUtils.getPackageName().replace(".","_"));
                    if (!StringUtils.isEmpty(downloadUrl)) {
                        model.setDownloadUrl(downloadUrl + EnvironmentUtils.Config.getChannel() + ".apk");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return model;
    }

    public static boolean isUpdateNewer(Context context, String updateVersion) {
        String appVersion = getVersionName(context);
        String buildVersion = BuildInfo.buildVersion;
        // The installed version name is replaced by BuildInfo.buildVersion whenever the two
        // differ, so in effect the comparison uses the build version. The comparison is strict, so
        // an equal update version is not newer.
        if (!StringUtils.isEqual(appVersion, buildVersion)) {
            appVersion = buildVersion;
        }

        return isVersionNewer(appVersion, updateVersion, false);
    }

    /**
     * Compares dot-separated numeric segments left to right, with a missing segment taken as 0;
     * the first differing segment decides. E.g. app 1.2 and update 1.2.1 gives true because 1 > 0,
     * and app 1.10 and update 1.9 gives false because 9 < 10. A non-numeric segment makes
     * Integer.valueOf throw NumberFormatException, which is not caught here.
     */
    public static boolean isVersionNewer(String appversion, String updateVersion, Boolean isUseEqual) {
        if (TextUtils.isEmpty(appversion) || TextUtils.isEmpty(updateVersion))
            return false;
        Log.d("Tinker", "checkVersionName :appVersion " + appversion + "  updateVersion:" + updateVersion);
        String[] aryAppVersions = appversion.split("\\.");
        String[] aryUpdateVersions = updateVersion.split("\\.");
        if (aryAppVersions == null || aryUpdateVersions == null)
            return false;

        int iMaxSize = aryAppVersions.length < aryUpdateVersions.length ? aryUpdateVersions.length
                : aryAppVersions.length;
        boolean bResult = false;
        for (int iIndex = 0; iIndex < iMaxSize; iIndex++) {
            int iAppValue = aryAppVersions.length > iIndex ? Integer.valueOf(aryAppVersions[iIndex])
                    : 0;
            int iUpdateValue = aryUpdateVersions.length > iIndex ? Integer
                    .valueOf(aryUpdateVersions[iIndex]) : 0;

            if (iUpdateValue > iAppValue) {
                bResult = true;
                break;
            }

            if (iUpdateValue < iAppValue) {
                bResult = false;
                break;
            }

            // With isUseEqual true, a run of equal segments leaves the result true, so identical
            // versions count as newer; with false they count as not newer.
            if (iUpdateValue == iAppValue && isUseEqual)
                bResult = true;
        }

        return bResult;
    }

    /**
     * Looks for the device model (Build.MODEL) in the white_list array of the video_publish JSON
     * property, by exact string match. A missing property, invalid JSON or a missing white_list
     * key all give false.
     */
    public static boolean isInVideoPublishWhiteList() {
        HashMap<String, String> hashMaps = Cache.getPropertiesList();
        if (hashMaps != null) {
            String whiteList = hashMaps.get("video_publish");
            if (whiteList != null) {
                try {
                    JSONObject jsonObject = new JSONObject(whiteList);
                    JSONArray jsonArray = jsonObject.getJSONArray("white_list");
                    if (jsonArray != null) {
                        boolean isInWhiteList = false;
                        for (int index = 0; index < jsonArray.length(); index++) {
                            String model = jsonArray.getString(index);
                            if (model.equals(Build.MODEL)) {
                                isInWhiteList = true;
                                break;
                            }
                        }

                        return isInWhiteList;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return false;
    }

    /**
     * Same lookup against the black_list array of the same property, so a model can appear in both
     * lists and each method answers on its own.
     */
    public static boolean isInVideoPublishBlackList() {
        HashMap<String, String> hashMaps = Cache.getPropertiesList();
        if (hashMaps != null) {
            String blackList = hashMaps.get("video_publish");
            if (blackList != null) {
                try {
                    JSONObject jsonObject = new JSONObject(blackList);
                    JSONArray jsonArray = jsonObject.getJSONArray("black_list");
                    if (jsonArray != null) {
                        boolean isInBlackList = false;
                        for (int index = 0; index < jsonArray.length(); index++) {
                            String model = jsonArray.getString(index);
                            if (model.equals(Build.MODEL)) {
                                isInBlackList = true;
                                break;
                            }
                        }
                        return isInBlackList;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the app's channel exactly matches an entry in channel_list of the
     * hudong_room_abtest property; missing or malformed data gives false.
     */
    public static boolean isInHudongRoomChannel() {
        HashMap<String, String> hashMaps = Cache.getPropertiesList();
        if (hashMaps != null) {
            String channelList = hashMaps.get("hudong_room_abtest");
            if (channelList != null) {
                try {
                    JSONObject jsonObject = new JSONObject(channelList);
                    JSONArray jsonArray = jsonObject.getJSONArray("channel_list");
                    if (jsonArray != null) {
                        for (int index = 0; index < jsonArray.length(); index++) {
                            String model = jsonArray.getString(index);
                            boolean isInChannelList = EnvironmentUtils.Config.getChannel().equals(model);
                            if (isInChannelList)
                                return true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }           }
        }
        return false;
    }

    /**
     * Serializable so checkForUpdate can pass it to VersionUpdateActivity as an intent extra.
     */
    public static class VersionInfo implements java.io.Serializable {

        private String versionName;
        private long fileSize;
        private String downloadUrl;
        private String updateLog;
        /**
         * Static, so it is shared by every VersionInfo and is not serialized with an instance;
         * checkUpdateOnStart sets it and the background task in checkForUpdate reads it.
         */
        private static boolean forceCheck;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public static boolean isForceCheck() {
            return forceCheck;
        }

        public static void setForceCheck(boolean forceCheck) {
            VersionInfo.forceCheck = forceCheck;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }
    }

    /**
     * Gson mapping of the upgrade_v2_version_info JSON: current, file_size and download_url
     * describe the regular update, and force_upgrade holds the forced one.
     */
    public static class VersionInfoModel implements java.io.Serializable {

        @SerializedName("current")
        private String versionName;
        @SerializedName("file_size")
        private long fileSize;
        @SerializedName("download_url")
        private String downloadUrl;
        @SerializedName("force_upgrade")
        private ForceUpgradeInfoModel forceUpgradeInfo;

        public String getVersionName() {
            return versionName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        /**
         * getVersionInfoModel overwrites the parsed download_url here when it finds a
         * package-specific base.
         */
        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public ForceUpgradeInfoModel getForceUpgradeInfo() {
            return forceUpgradeInfo;
        }
    }

    /**
     * The nested force_upgrade object: switch_on gates the forced path in checkUpdateOnStart, and
     * version is compared against the build version.
     */
    public static class ForceUpgradeInfoModel implements java.io.Serializable {
        @SerializedName("version")
        private String version;
        @SerializedName("file_size")
        private long fileSize;
        @SerializedName("download_url")
        private String downloadUrl;
        @SerializedName("log_message")
        private String logMessage;
        /**
         * A missing switch_on key leaves the boolean at its default of false, which keeps the
         * forced path off.
         */
        @SerializedName("switch_on")
        private boolean switchOn;

        public boolean isSwitchOn() {
            return switchOn;
        }

        public String getVersion() {
            return version;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getLogMessage() {
            return logMessage;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
