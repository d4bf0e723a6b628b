package com.welnotix.android.framework;

import android.content.Context;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.SocketFlint;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SharedPreferenceKey;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

import java.io.File;

/**
 * Settings of the show: which server (APIConfig's environments: 0 test, 1 release, 2 custom,
 * 3 grey, 4 dev), the socket addresses (remote SocketFlint config, test or formal by server),
 * the user's switches (marquee, gift effects, notification sound...) and the folders files go to.
 */
public final class ShowConfig {

    /** The room socket of the release server, unless the remote config names another. */
    public static final String FORMAL_WEB_SOCKET_WS_URL = "https://ws.liveshow.example:6110";

    private static final String EMOTION_URL_KEY = "emotion_url";

    private static String socketHost;
    private static String webSocketUrl;

    private ShowConfig() {
    }

    // ---- server ----

    public static int getServerType() {
        return APIConfig.getEnvironment();
    }

    /** Switches the server and keeps the choice for the next start. */
    public static void setServerType(int type) {
        APIConfig.setEnvironment(type);
        Preferences.getEditor().putInt(SharedPreferenceKey.LAST_CONNECT_SERVER_TYPE_KEY, type).apply();
        socketHost = null;
        webSocketUrl = null;
    }

    /** The base url of the custom server type. */
    public static void setApiHost(String host) {
        APIConfig.setCustomBaseUrl(host);
    }



    private static boolean isReleaseServer() {
        return getServerType() == APIConfig.ENV_RELEASE;
    }

    // ---- sockets ----

    /** The room socket: the host last switched to, else the configured one. */
    public static String getSocketHost() {
        return socketHost != null ? socketHost : getWebSocketUrl();
    }

    public static void setSocketHost(String host) {
        socketHost = host;
    }

    public static String getWebSocketUrl() {
        if (webSocketUrl != null) {
            return webSocketUrl;
        }
        SocketFlint config = PropertiesUtils.getSocketConfig();
        return isReleaseServer() ? config.getFormal_web_socket_ws_url() : config.getTest_web_socket_ws_url();
    }

    public static void setWebSocketUrl(String url) {
        webSocketUrl = url;
    }

    public static String getIMSocketUrl() {
        SocketFlint config = PropertiesUtils.getSocketConfig();
        return isReleaseServer() ? config.getIm_scoket_url() : config.getTest_im_socket_url();
    }

    public static String getGameSocketUrl() {
        SocketFlint config = PropertiesUtils.getSocketConfig();
        return isReleaseServer() ? config.getGamesocket_url() : config.getTest_gamesocket_url();
    }

    public static String[] getGameSocketSpareUrls() {
        return PropertiesUtils.getSocketConfig().getSpare_gamesocket_url();
    }

    // ---- the user's switches ----

    public static boolean isMarqueeEnabled() {
        return enabled && Preferences.getBoolean(SharedPreferenceKey.SEND_GIFT_MARQUEE, true);
    }

    public static boolean isGiftEffectOff() {
        return !enabled || !Preferences.getBoolean(SharedPreferenceKey.GIFT_EFFECT_ON, true);
    }

    public static boolean isGiftFlagEnabled() {
        return enabled && Preferences.getBoolean(SharedPreferenceKey.GIFT_EFFECT_ON, true);
    }

    public static boolean isMessageNotifyEnabled() {
        return enabled && Preferences.getBoolean(SharedPreferenceKey.NEW_MESSAGE_SYSTEM_NOTIFY, true);
    }

    public static boolean isNotifySoundEnabled() {
        return enabled && Preferences.getBoolean(SharedPreferenceKey.NEW_MESSAGE_NOTICE_VOICE, true);
    }

    public static boolean isNotifyVibrateEnabled() {
        return enabled && Preferences.getBoolean(SharedPreferenceKey.NEW_MESSAGE_VIBRATE, true);
    }

    public static boolean isClipboardReadEnabled() {
        return Preferences.getBoolean(SharedPreferenceKey.HAS_OPEN_CLIP_READ, true);
    }

    /** The main process's "tools service select" value, handed to the tools process over AIDL. */
    private static int toolsServiceSelect;

    public static int getToolsServiceSelect() {
        return toolsServiceSelect;
    }

    public static void setToolsServiceSelect(int select) {
        toolsServiceSelect = select;
    }

    /** Master switch of the show settings; the test screen turns it off before sending gifts. */
    private static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isRecommendStarVisible() {
        return !getRecommStarVisibilityState();
    }



    /** The user hides from the recommended-star lists. */
    public static boolean getRecommStarVisibilityState() {
        return Preferences.getBoolean(SharedPreferenceKey.RECOMM_STAR_VISIBILITY_STATE, false);
    }

    /** The user lets nobody add them as a friend. */
    public static boolean getNobodyAddFriendState() {
        return Preferences.getBoolean(SharedPreferenceKey.SET_NOBODY_ADD_FRIEND, false);
    }

    // ---- sizes ----

    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DisplayUtils.getScreenHeight();
    }

    /** Images loaded for notifications and dialogs: a quarter of the screen width, square. */
    public static int getImageWidth() {
        return getScreenWidth() / 4;
    }


    /** Side of a room cover in the two-column room lists: half the screen width. */
    public static int getRoomImageSize() {
        return getScreenWidth() / 2;
    }

    /** Side of a home-screen shortcut icon: the launcher's large icon size, square. */
    public static int getIconWidth() {
        return ((android.app.ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
    }

    public static int getIconHeight() {
        return getIconWidth();
    }




    // ---- folders ----

    private static Context context() {
        return BaseApplication.getApplication();
    }

    /** Server clock minus local clock in ms; 0 until an offset is known. */
    private static long timeOffset;

    public static long getTimeOffset() {
        return timeOffset;
    }

    public static void setTimeOffset(long serverMinusLocal) {
        timeOffset = serverMinusLocal;
    }

    /** The same offset given the other way round: local clock minus server clock. */
    public static void setServerTimeOffset(long localMinusServer) {
        timeOffset = -localMinusServer;
    }

    /** The server's current time in ms, from the local clock and the last offset received. */
    public static long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }


    /** The app's internal cache folder. */
    public static String getCacheDirPath() {
        return context().getCacheDir().getAbsolutePath();
    }

    /** Where files that outlive the cache go: external app storage, else internal files. */
    public static String getCachePath() {
        File dir = context().getExternalCacheDir();
        return (dir != null ? dir : context().getCacheDir()).getAbsolutePath();
    }

    /** The cache folder of older versions, whose files Cache moves to getCacheDirPath(). */
    public static String getOldCacheDirPath() {
        File dir = context().getExternalFilesDir("cache");
        return dir == null ? getCacheDirPath() + File.separator + "old" : dir.getAbsolutePath();
    }

    private static String dir(String name) {
        File base = context().getExternalFilesDir(null);
        File dir = new File(base != null ? base : context().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getDownloadDirectory() {
        return dir("download");
    }


    public static String getAudioCachePath() {
        return dir("audio");
    }

    public static String getTempDirectory() {
        return dir("temp");
    }

    public static String getZipDir() {
        return dir("zip");
    }

    public static String getH5Dir() {
        return dir("h5");
    }

    public static String getMp4Dir() {
        return dir("mp4");
    }

    public static String getGiftSvgaDir() {
        return dir("gift" + File.separator + "svga");
    }

    public static String getGiftMp4Dir() {
        return dir("gift" + File.separator + "mp4");
    }

    public static String getGiftH5Dir() {
        return dir("gift" + File.separator + "h5");
    }

    public static String getEmotionDir() {
        return dir("emotion");
    }

    public static String getEmoticonDir() {
        return dir("emoticon");
    }

    public static String getImageDir() {
        return dir("image");
    }






    public static String getGifCacheDir() {
        return dir("gif");
    }

    public static String getPatchDownloadDir() {
        return dir("patch");
    }

    /** The zip of the emotion pictures, as the remote config gave it; empty when none. */
    public static String getEmotionUrl() {
        return Preferences.getString(EMOTION_URL_KEY, "");
    }

    /** Forgets the socket addresses switched to in this run. */
    public static void clear() {
        socketHost = null;
        webSocketUrl = null;
    }
}
