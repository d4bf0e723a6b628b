/*
 * Reads game and activity settings from cached server properties, filters the game list by app
 * version, channel, user level and SDK level, and opens games or activity pages as bottom-anchored
 * web popups. isGameEnabled reads the "game_switch" property on each call. loadGameConfig parses
 * "play_game_h5" into the static configModel only while it is null, so getGameItems,
 * cacheEnabledGames and hasNewEnabledGames all read that one parse, which this class never clears.
 * showGameWindow builds a URL from the passed object and opens a fresh popup on each call.
 * showActivityWindow keeps one shared popup in currentWindow, which the set, close, reset and get
 * helpers act on.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welnotix.android.adapter.GameGridListAdapter;
import com.welnotix.android.cloudapi.data.BaseMessage;
import com.welnotix.android.cloudapi.data.GameDetailInfo;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.DownloadManager;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.data.PublishData;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;
import com.welnotix.android.widget.dialog.GameListDialog;
import com.welnotix.android.widget.live.H5GameComWindow;
import com.welnotix.android.widget.live.H5JsActivityComWindow;
import com.welnotix.android.widget.live.H5JsGameComWindow;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GameUtils {
    public static final int GAME_ID_NONE = -1;

    public static final int GAME_ID_3 = 3;
    public static final int GAME_ID_4 = 4;
    public static final int GAME_ID_6 = 6;
    public static final int GAME_ID_7 = 7;

    /**
     * Special-cased twice: getGameItems applies minSdkVersion only to this id, and showGameWindow
     * treats this id's apkUrl as a format template instead of appending query parameters.
     */
    public static final int GAME_ID_8 = 8;
    public static final int GAME_ID_9 = 9;
    public static final int GAME_ID_12 = 12;
    public static final int GAME_ID_13 = 13;

    public static final int GAME_ID_19 = 19;
    public static final int GAME_ID_20 = 20;
    public static final int GAME_ID_21 = 21;
    public static final int GAME_ID_22 = 22;
    /**
     * Parsed and version-filtered config, shared by every reader in this class; null until
     * loadGameConfig gets a non-empty "play_game_h5" property.
     */
    private static GameConfigModel configModel;

    /**
     * One entry of the "list" array in "play_game_h5". Most flags are kept as strings and compared
     * to "true" or parsed as integers by the callers, so JSON booleans or numbers must still reach
     * these fields as strings.
     */
    public static class GameConfigItemModel {

        @SerializedName("id")
        private int itemId;

        @SerializedName("name")
        private String name;

        @SerializedName("apkUrl")
        private String apkUrl;

        @SerializedName("picUrl")
        private String picUrl;

        @SerializedName("smallPicUrl")
        private String smallPicUrl;

        @SerializedName("online")
        private String online;

        /**
         * Minimum app version code, parsed as an int in getGameItems; a null value drops the item
         * from the game list.
         */
        @SerializedName("supportVer")
        private String supportVer;

        /**
         * getGameItems lists the item only when this is exactly "true"; online is the flag used by
         * the cached-name checks instead.
         */
        @SerializedName("supportOnline")
        private String supportOnline;

        /**
         * Numeric string compared with the user's level; empty means no level limit.
         */
        @SerializedName("minLevel")
        private String minLevel;

        /**
         * Numeric string compared with Build.VERSION.SDK_INT, but only for GAME_ID_8.
         */
        @SerializedName("minSdkVersion")
        private String minSdkVersion;
        @SerializedName("fullScreen")
        private String fullScreen;

        /**
         * Version name for which the two channel lists below apply; items for any other version
         * are never hidden.
         */
        @SerializedName("hiddenInVersion")
        private String hiddenInVersion;

        /**
         * Channels for which the item is hidden in hiddenInVersion; the entry "*" matches every
         * channel.
         */
        @SerializedName("hiddenIncludeChannels")
        private List<String> hiddenIncludeChannels;

        /**
         * Checked before the include list: a channel listed here keeps the item even if the
         * include list would hide it.
         */
        @SerializedName("hiddenExcludeChannels")
        private List<String> hiddenExcludeChannels;

        @SerializedName("real-name_auth")
        private String realNameAuth;

        public int getId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getOnline() {
            return online;
        }

        public String getSupportVer() {
            return supportVer;
        }

        public String getSupportOnline() {
            return supportOnline;
        }

        public String getMinLevel() {
            return minLevel;
        }

        public String getMinSdkVersion() {
            return minSdkVersion;
        }

        public String getFullScreen() {
            return fullScreen;
        }

        public String getHiddenInVersion() {
            return hiddenInVersion;
        }

        public List<String> getHiddenIncludeChannels() {
            return hiddenIncludeChannels;
        }

        public List<String> getHiddenExcludeChannels() {
            return hiddenExcludeChannels;
        }

        private int localId;

        public void setLocalId(final int localId) {
            this.localId = localId;
        }

        /**
         * Widens the stored int to long.
         */
        public long getLocalId() {
            return localId;
        }

        private String localTag;

        public void setLocalTag(final String localTag) {
            this.localTag = localTag;
        }

        public String getLocalTag() {
            return localTag;
        }

        public String getRealNameAuth() {
            return realNameAuth;
        }
    }

    /**
     * Root object of the "play_game_h5" JSON; items is trimmed in place by loadGameConfig's hiding
     * rules.
     */
    public static class GameConfigModel {
        @SerializedName("list")
        private List<GameConfigItemModel> items;

        @SerializedName("faster_game_switch")
        private String fasterGameSwitch;

        @SerializedName("faster_game_id")
        private int fasterGameId;

        public String getFasterGameSwitch() {
            return fasterGameSwitch;
        }

        public int getFasterGameId() {
            return fasterGameId;
        }

        public List<GameConfigItemModel> getItems() {
            return items;
        }
    }

    /**
     * URL of the last activity window shown; it starts empty so the first showActivityWindow call
     * does not count as a URL change.
     */
    private static String lastUrl = "";
    /**
     * 游戏是否可用
     */
    public static boolean isGameEnabled(){
        // "game_switch" is a JSON map of strings: the key "close" holds comma-separated channels
        // closed in every version, and a key equal to the app's version name holds channels closed
        // only in that version. Example: {"close":"a,b","2.1.0":"c"} gives false for channel c on
        // version 2.1.0 and true for channel d.
        String channel = EnvironmentUtils.Config.getChannel();
        String version = VersionUtils.getVersionName(BaseApplication.getApplication());
        Map<String, String> properties = Cache.getPropertiesList();
        if(properties != null){
            String gameConfigJson = properties.get("game_switch");
            // An empty property disables games, whereas a missing property map (null) falls
            // through to true.
            if(StringUtils.isEmpty(gameConfigJson)){
                return false;
            }
            try{
                // A parse failure is caught below and also ends in true.
                Map<String, String>  map = (Map<String, String>) JSONUtils.fromJson(gameConfigJson, new TypeToken<Map<String,String>>() {}.getType());
                if(map != null){
                    String closeKey = "close";
                    String closeValue = map.get(closeKey);
                    // An absent or empty "close" entry closes no channel; the per-version entry
                    // below is read either way.
                    String[] closeChannels = StringUtils.isEmpty(closeValue) ? new String[0] : closeValue.split(",");
                    for(String item : closeChannels){
                        if(StringUtils.isEqual(channel, item)){
                            return false;
                        }
                    }
                    // The version name itself is the key, so each version needs its own entry.
                    closeValue = map.get(version);
                    if(StringUtils.isEmpty(closeValue)){
                        return true;
                    }
                    closeChannels = closeValue.split(",");
                    for(String item : closeChannels){
                        if(StringUtils.isEqual(channel, item)){
                            return false;
                        }
                    }
                }
            }catch (Exception e){
            }
        }
        return true;
    }

    /**
     * Returns the cached model when present; otherwise it parses "play_game_h5", removes the items
     * hidden for this version and channel, and caches the result. A null result is not cached, so
     * later calls retry once the property arrives.
     */
    public static GameConfigModel loadGameConfig() {

        if (configModel == null) {
            Map<String, String> map = Cache.getPropertiesList();
            if(map == null) {
                return null;
            }
            String json = map.get("play_game_h5");
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            try {
                Type type = new TypeToken<GameConfigModel>() {
                }.getType();
                configModel = new Gson().fromJson(json, type);
                String version = VersionUtils.getVersionName(BaseApplication.getApplication());
                String channel = EnvironmentUtils.Config.getChannel();

                // Hidden items are collected first and removed after the loop, because removing
                // from the list while iterating it with for-each would throw
                // ConcurrentModificationException.
                List<GameConfigItemModel> configItemModelList = new ArrayList<>();
                for (GameConfigItemModel item : configModel.getItems()) {
                    // Example: with version "3.0", an item with hiddenInVersion "3.0", exclude
                    // ["x"] and include ["*"] is removed for channel "y" but kept for channel "x".
                    if (!TextUtils.isEmpty(item.getHiddenInVersion()) && version.equals(item.getHiddenInVersion())) {
                        boolean needRemove = false;
                        if (item.getHiddenExcludeChannels() != null) {
                            for (String str : item.getHiddenExcludeChannels()) {
                                if (channel.equals(str)) {
                                    needRemove = true;
                                    break;
                                }
                            }
                        }
                        // an excluded channel keeps this item visible
                        if (needRemove) {
                            continue;
                        }
                        // A null include list hides nothing, even when the version matches.
                        if (item.getHiddenIncludeChannels() != null) {
                            for (String str : item.getHiddenIncludeChannels()) {
                                if ("*".equals(str)) {
                                    configItemModelList.add(item);
                                    break;
                                } else if (channel.equals(str)) {
                                    configItemModelList.add(item);
                                    break;
                                }
                            }
                        }
                    }
                }
                for (GameConfigItemModel item : configItemModelList) {
                    configModel.getItems().remove(item);
                }
            } catch (Exception e) {
                // configModel was assigned before the filtering began, so it stays set even when a
                // later step throws here.
                e.printStackTrace();
            }
        }

        return configModel;
    }

    /**
     * Saves the names of items whose online flag is "true" as the reference list for
     * hasNewEnabledGames; with no config an empty list is stored.
     */
    public static void cacheEnabledGames() {
        List<String> cacheList = new ArrayList<>();
        GameConfigModel model = loadGameConfig();
        if (model != null) {
            List<GameConfigItemModel> list = model.getItems();
            if (list != null) {
                for (GameConfigItemModel item : list) {
                    if (item.getOnline().equals("true")) {
                        cacheList.add(item.getName());
                    }
                }
            }
        }
        Cache.setGameNameList(cacheList);
    }

    /**
     * Builds the list the user may open: each item must have supportVer, an app version code at
     * least that number, supportOnline "true", a name other than the one fixed name, enough user
     * level and, for GAME_ID_8, a high enough SDK level.
     */
    public static List<GameItemInfo> getGameItems(final Context context) {
        List<GameItemInfo> result = new ArrayList<>();
        GameConfigModel model = loadGameConfig();
        if (model != null) {
            List<GameConfigItemModel> list = model.getItems();
            if (list != null) {
                for (GameConfigItemModel item : list) {
                    String supportVer = item.getSupportVer();
                    if (supportVer != null) { // 游戏支持版本检测
                        // This parse sits outside the try below, so its exception is not caught by
                        // the catch.
                        int requestVer = Integer.parseInt(supportVer);
                        try {
                            if (VersionUtils.getVersionCode(context) < requestVer) { // 主客户端版本检测
                                continue;
                            }
                            if (item.getSupportOnline().equals("true")) { // 游戏是否上线
                                if(item.getName().equals("砸蛋")){
                                    continue;
                                }
                                // The user's level is derived from the total coins spent, through
                                // LevelUtils.
                                long coinTotal = UserUtils.getUserInfo().getData().getFinance().getCoinSpendTotal();
                                final long level = LevelUtils.getLevelInfo(coinTotal).getLevel();
                                String minLevel = item.getMinLevel(); // 最小等级检测
                                String minSdkVersion = item.getMinSdkVersion(); // 最小API版本检测
                                // && binds tighter than ||, so either clause alone skips the item.
                                // Example: minLevel "5" with level 3 skips it; for GAME_ID_8,
                                // minSdkVersion "24" on SDK 23 skips it.
                                if (!StringUtils.isEmpty(minLevel) && level < Integer.parseInt(minLevel)
                                        || item.getId() == GAME_ID_8 && !StringUtils.isEmpty(minSdkVersion) && Build.VERSION.SDK_INT < Integer.parseInt(minSdkVersion)) {
                                    continue;
                                }
                                GameItemInfo itemInfo = new GameItemInfo(item.getId(), item.getName(), item.getApkUrl(), item.getPicUrl(), item.getSmallPicUrl(), item.getFullScreen(),item.getRealNameAuth() );
                                result.add(itemInfo);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }
            }
        }
        return result;
    }

    /**
     * Rebuilds the whole filtered list on every call and returns null when the id is absent or
     * filtered out.
     */
    public static GameItemInfo getGameItem(final Context context, final int gameId) {
        for (GameItemInfo info : getGameItems(context)) {
            if (info.getId() == gameId) {
                return info;
            }
        }
        return null;
    }

    // 检查是否安装了相关包名的app
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Linear scan over installed applications; on newer Android versions the list only holds
        // packages visible to this app.
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts downloading an http(s) ".apk" URL into the public Downloads folder and returns a
     * one-entry map from the temporary path (final path plus ".tmp") to detailInfo. Example: if
     * the name taken from ".../game.apk" is game.apk, the key is Downloads/game.apk.tmp. The map
     * is empty when the URL or file name fails a check, and it is still filled when a download of
     * that path is already running.
     */
    public static Map<String, GameDetailInfo> downloadGameApk(GameDetailInfo detailInfo) {
        Map<String, GameDetailInfo> map = new HashMap<>();
        String url = detailInfo.getApkUrl();
        if (url.startsWith("http")) {
            // The first test only checks the prefix; this one requires an explicit scheme and the
            // ".apk" suffix.
            if ((url.toString().startsWith("http://") || url.toString().startsWith("https://"))
                    && url.toString().endsWith(".apk")) {
                final String fileName = UrlUtils.getFileName(url.toString());
                if (!StringUtils.isEmpty(fileName)) {
                    final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                            + File.separator + fileName;
                    final String tempPath = path + ".tmp";
                    map.put(tempPath, detailInfo);
                    // At most one download per target path; a second request only shows a toast.
                    if (!DownloadManager.getInstance().isDownloading(path)) {
                        DownloadManager.getInstance().startDownload(url.toString(), path, "apk");
                    } else {
                        PromptUtils.showToast("正在下载，请稍后。。");
                    }
                }
            }
        }
        return map;
    }

    /**
     * True when some game now flagged online is missing from the list saved by cacheEnabledGames.
     * Example: saved [A,B] with online [A,C] gives true because of C; games that were removed
     * never count.
     */
    public static boolean hasNewEnabledGames() {
        List<String> gameNames = new ArrayList<>();
        GameConfigModel model = GameUtils.loadGameConfig();
        if (model != null) {
            List<GameConfigItemModel> list = model.getItems();
            if (list != null) {
                for (GameConfigItemModel item : list) {
                    if (item.getOnline().equals("true")) {
                        gameNames.add(item.getName());
                    }
                }
            }
        }
        List<String> cachedNames = Cache.getGameNameList();
        // With no saved list, any online game counts as new.
        if (cachedNames == null && gameNames.size() > 0) {
            return true;
        }
        for (String name : gameNames) {
            boolean contain = false;
            for (String other : cachedNames) {
                if (name.equals(other)) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                return true;
            }
        }
        return false;
    }

    public static void showGameWindow(Context context, View anchor, Object object, boolean isMutiple, int offset) {
        // Same as the full overload, with no dismiss listener.
        showGameWindow(context, anchor, object, isMutiple, offset, null);
    }

    /**
     * Turns the passed object into a URL and a popup. A GameItemInfo must pass the game switch and
     * the real-name check, and gets the user's token and room id appended. A String is used as the
     * URL as it is, and a NoticeUtil gives its content. Red-packet and draw-reward items give
     * their own URL. Any other type leaves the URL empty, so nothing is shown.
     */
    public static void showGameWindow(Context context, View anchor, Object object, boolean isMutiple, int offset, PopupWindow.OnDismissListener onDismissListener) {
        final Activity activity = ActivityManager.getActivity(context);
        // The popup needs a live activity; a finishing one would fail to show the window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String url = "";
        String title = "游戏";
        long id = 0;
        if (object instanceof GameItemInfo) {
            GameItemInfo item = (GameItemInfo) object;
            if (item == null) {
                return;
            }
            if(!isGameEnabled()){
                return;
            }
            if(PropertyConfigUtils.isRealNameAuthRequired(item)){
                if(!UserUtils.isRealAuthed()){
                    ShowUtils.showRealNameAuthDialog(context);
                    return;
                }
            }
            if(item.getId() == GAME_ID_8){
                // The configured URL must hold exactly one %s, which receives the access token.
                url = String.format(item.getApkUrl(), UserUtils.getAccessToken());
                title = item.getName();
            }else{
                String temp = item.getApkUrl();
                if(temp.indexOf("?") > 0){
                    temp = temp.substring(0,temp.indexOf("?"));
                }
                url = String.format(temp + "?access_token=%s&room_id=%d", UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId());
                url += "&p=android";
            }
            // Global flag set as soon as a game URL is built, before the window is shown.
            GameListDialog.isGameing = true;
            id = item.getId();
        } else if (object instanceof String) {
            url = (String) object;
        } else if (object instanceof NoticeUtil) {
            url = ((NoticeUtil) object).getContent();
        } else if (object instanceof RedPacketStarItemInfo) {
            RedPacketStarItemInfo item = (RedPacketStarItemInfo) object;
            id = item.getId();
            // Unlike games, the red-packet URL is not stripped first, so an existing query would
            // leave a second "?".
            url = String.format(item.getUrl() + "?room_id=%d", LiveCommonData.getCurrentUserId());
            url += "&p=android";
        } else if (object instanceof DrawRewardItemInfo) {
            DrawRewardItemInfo item = (DrawRewardItemInfo) object;
            id = item.getId();
            url = item.getUrl();
        }
        if (!StringUtils.isEmpty(url)){
            PopupWindow popupWindow = null;
            if(object instanceof RedPacketStarItemInfo){
                popupWindow = new H5JsGameComWindow(context, url, id); // 红包活动使用H5JsGameComWindow
            }else if(object instanceof DrawRewardItemInfo){
                popupWindow = new H5JsGameComWindow(context, url, id); // 奖池活动使用H5JsGameComWindow
            }else{
                popupWindow = new H5GameComWindow(context, url, id,title); // 游戏使用H5GameComWindow
            }
            int width = DisplayUtils.getScreenWidth();
            int height = 0;
            // isMutiple selects full-screen height and landscape handling.
            if (isMutiple) { //横屏游戏检测
                height = ViewGroup.LayoutParams.MATCH_PARENT;
                if(popupWindow instanceof H5JsGameComWindow){
                    ((H5JsGameComWindow) popupWindow).enableLandscape(); // 添加横屏回调事件
                }else if(popupWindow instanceof H5GameComWindow){
                    ((H5GameComWindow) popupWindow).enableLandscape(); // 添加横屏回调事件
                }
            } else {
                // Example: screen width 1080 and 48dp = 144px give 810 + 144 = 954; with screen
                // height 2340 and offset 100 the popup is 2340 - 954 - 100 = 1286 px tall.
                height = (int) (DisplayUtils.getScreenWidth() * 0.75f) + DisplayUtils.dpToPx(48);// 竖屏游戏计算高度,预留底部占位高度
                height = DisplayUtils.getScreenHeight() - height - offset;
            }
            popupWindow.setHeight(height);
            popupWindow.setWidth(width);
            // A transparent background drawable is set on the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOnDismissListener(onDismissListener);
            try {
                // Shown at the bottom, lifted by offset; an exception while showing is swallowed,
                // so the call just shows nothing.
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, offset);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The single shared activity popup; every helper below casts it to H5JsActivityComWindow, the
     * only type this class stores in it.
     */
    public static PopupWindow currentWindow;
    /**
     * The object is cast to String and read as JSON with "url" and a "height" fraction. The
     * existing window is reused when the URL is unchanged. The window is sized to that fraction of
     * the anchor height minus offset, shown on the current activity's UI thread, and its page is
     * told it became visible.
     */
    public static PopupWindow showActivityWindow(Context context, View anchor, Object object, final int offset) {
        String config = (String) object;
        try {
            JSONObject jsonObject = new JSONObject(config);
            String url = jsonObject.optString("url");
            if (!StringUtils.isEmpty(url)) {
                // A new window is made when none exists or when the URL differs from a non-empty
                // lastUrl; the old one is destroyed first so two web views never stay alive.
                if(currentWindow == null || (!TextUtils.isEmpty(lastUrl) && !lastUrl.equals(url))){
                    closeActivityWindow();
                    currentWindow = new H5JsActivityComWindow(context, url);
                }
                lastUrl = url;
                int width = DisplayUtils.getScreenWidth();
                double heightPercent = jsonObject.optDouble("height");
                // optDouble yields NaN when "height" is missing, and (int) NaN is 0, which falls
                // back to MATCH_PARENT. Example: anchor 2000, offset 200 and height 0.6 give 1080.
                int height = (int) ((anchor.getHeight() - offset) * heightPercent);
                if(height <= 0){
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                ((H5JsActivityComWindow) currentWindow).prepare();
                currentWindow.setHeight(height);
                currentWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                currentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                currentWindow.setWidth(width);
                currentWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                final Activity activity = ActivityManager.getInstance().getCurrentActivity();
                if(activity != null && !activity.isFinishing()){
                    // The popup is shown in a posted Runnable, so showing and the JS notification
                    // happen after this method has returned.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            currentWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, offset);
                            PublishData<BaseMessage> publishData = new PublishData<>();
                            publishData.setAction("lib.message.publish");
                            BaseMessage message = new BaseMessage();
                            message.setAction("bridge.webView.show");
                            publishData.setData(message);
                            ((H5JsActivityComWindow) currentWindow).callJs(publishData);
                        }
                    });
                }
            }
            // Tracked on every call, even when the URL is empty and no window is shown.
            SensorsAutoTrackUtils.getInstance().track("Atc090");
            // A second event is tracked when the window is dismissed.
            currentWindow.setOnDismissListener(()->{
                reportWindowDismissed();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentWindow;
    }

    private static void reportWindowDismissed(){
        SensorsAutoTrackUtils.getInstance().track("Atc090b001");
    }

    /**
     * Forwarded only while the window is showing, so calls before show or after dismiss do
     * nothing.
     */
    public static void setActivityWindowActive(boolean active){
        if(currentWindow != null && currentWindow.isShowing()){
            ((H5JsActivityComWindow)currentWindow).setActive(active);
        }
    }

    public static void setActivityWindowVisible(boolean visible){
        if(currentWindow != null && currentWindow.isShowing()){
            ((H5JsActivityComWindow)currentWindow).setVisible(visible);
        }
    }

    /**
     * The web view is destroyed before the window is dismissed, and the field is then cleared so
     * the next showActivityWindow builds a new window; lastUrl is kept.
     */
    public static void closeActivityWindow(){
        if(currentWindow != null){
            ((H5JsActivityComWindow)currentWindow).destroyWebView();
            if(currentWindow.isShowing()){
                currentWindow.dismiss();
            }
            currentWindow = null;
        }
    }

    /**
     * Acts even when the window is not showing, as long as one exists.
     */
    public static void resetActivityWindow(){
        if(currentWindow != null){
            ((H5JsActivityComWindow)currentWindow).resetBackground();
        }
    }

    /**
     * Null when no activity window exists.
     */
    public static DX5WebView getActivityWebView(){
        if(currentWindow != null){
            return ((H5JsActivityComWindow)currentWindow).getWebView();
        }
        return null;
    }

    /**
     * Item built from config for display and launching; sortOrder, tag and viewHolder are not in
     * the constructors and are set later by callers.
     */
    public static class GameItemInfo {
        private int itemId;
        private String name;
        private String apkUrl;
        private String picUrl;
        private String smallPicUrl;
        private String fullScreen;
        private int sortOrder;
        private String tag;
        private GameGridListAdapter.ViewHolder viewHolder;
        private String realNameAuth;

        /**
         * Leaves smallPicUrl and realNameAuth null, so isRealNameAuth is false for items built
         * this way.
         */
        public GameItemInfo(int itemId, String name, String apkUrl, String picUrl, String fullScreen) {
            this.itemId = itemId;
            this.name = name;
            this.picUrl = picUrl;
            this.apkUrl = apkUrl;
            this.fullScreen = fullScreen;
        }

        public GameItemInfo(int itemId, String name, String apkUrl, String picUrl, String smallPicUrl, String fullScreen,String realNameAuth) {
            this.itemId = itemId;
            this.name = name;
            this.picUrl = picUrl;
            this.smallPicUrl = smallPicUrl;
            this.apkUrl = apkUrl;
            this.fullScreen = fullScreen;
            this.realNameAuth = realNameAuth;
        }

        public GameGridListAdapter.ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setViewHolder(final GameGridListAdapter.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public int getId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setId(int id) {
            this.itemId = id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setPicUrl(String url) {
            this.picUrl = url;
        }

        public void setSmallPicUrl(String url) {
            this.smallPicUrl = url;
        }

        public void setApkUrl(String url) {
            this.apkUrl = url;
        }

        public String getFullScreen() {
            return this.fullScreen;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        /**
         * Only the exact string "true" counts; null or "TRUE" give false.
         */
        public boolean isRealNameAuth(){
            return  StringUtils.isEqual(realNameAuth, "true");
        }
    }

    /**
     * Red-packet activity; showGameWindow appends room_id and p=android to its URL and opens it in
     * H5JsGameComWindow.
     */
    public static class RedPacketStarItemInfo {
        private int itemId;
        private String name;
        private String url;

        public RedPacketStarItemInfo(int itemId, String name, String url) {
            this.itemId = itemId;
            this.name = name;
            this.url = url;
        }

        public int getId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.itemId = id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Reward-draw activity; showGameWindow uses its URL unchanged and opens it in
     * H5JsGameComWindow.
     */
    public static class DrawRewardItemInfo {
        private int itemId;
        private String name;
        private String url;

        public DrawRewardItemInfo(int itemId, String name, String url) {
            this.itemId = itemId;
            this.name = name;
            this.url = url;
        }

        public int getId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.itemId = id;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
