package com.welnotix.android.sdk.lib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.welnotix.android.framework.base.BaseApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * What the app knows of itself and its device: package, version, channel (Config), the params
 * sent with requests (GeneralParameters), the network (Network) and storage (Storage).
 * init(context) must run first (BaseApplication.init).
 */
public final class EnvironmentUtils {

    private static Context context;

    /** Whether this device has an H.265 (HEVC) decoder; set by init. */
    public static boolean supportH265;
    /** Test switch: locked rooms play the "_high-profile" variant of each single stream URL. */
    public static boolean isTestSingleStreamUrl = false;

    private EnvironmentUtils() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        Config.load();
        Network.refresh();
        supportH265 = hasHevcDecoder();
    }

    private static boolean hasHevcDecoder() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    /** Appended to the WebView's and the HTTP client's User-Agent. */
    public static String getUserAgentSuffix() {
        return " " + getPackageName() + "/" + Config.getVersionName() + " channel/" + Config.getChannel();
    }

    /** The device's OAID goes with every request once it is known. */
    public static boolean shouldSendOaid() {
        return !TextUtils.isEmpty(BaseApplication.getOaid());
    }

    /** Refreshes what can change while the app runs: the network type and the device id. */
    public static void checkDeviceEnvironment() {
        Network.refresh();
        Network.updateDeviceId();
    }

    /** The app as the server knows it: package and version. */
    public static String getAppIdentifier() {
        return getPackageName() + "_" + Config.getVersionName();
    }

    public static final class Config {
        private static final String DEFAULT_CHANNEL = "all";
        private static String versionName = "";
        private static int versionCode;
        private static String channel = DEFAULT_CHANNEL;
        private static boolean debug;

        private static void load() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
                versionCode = info.versionCode;
            } catch (Exception e) {
                versionName = "";
            }
            try {
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (app.metaData != null && app.metaData.get("UMENG_CHANNEL") != null) {
                    channel = String.valueOf(app.metaData.get("UMENG_CHANNEL"));
                }
                debug = (app.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                channel = DEFAULT_CHANNEL;
            }
        }

        /** What goes before the version name in an app id (see getAppIdentifier): the package and "_". */
        public static String getAppIdPrefix() {
            return getPackageName() + "_";
        }

        /** The app talks to the release (online) server, not a test or custom one. */
        public static boolean isOnlineServer() {
            return com.welnotix.android.cloudapi.config.APIConfig.getEnvironment()
                    == com.welnotix.android.cloudapi.config.APIConfig.ENV_RELEASE;
        }

        public static String getChannel() {
            return channel;
        }

        public static String getPackageChannel() {
            return getPackageName() + "_" + channel;
        }

        public static String getChannelId() {
            return channel;
        }

        public static String getAppVersion() {
            return versionName;
        }

        public static String getVersionName() {
            return versionName;
        }

        public static String getAppVersionName() {
            return versionName;
        }

        /** The version the crash reports are filed under. */
        public static String getBuglyVersion() {
            return versionName;
        }

        public static int getVersionCode() {
            return versionCode;
        }

        /** Debug mode: a debug build, or the debug environment About's logo switches on. */
        public static boolean isDebugMode() {
            return isDebugEnvironment();
        }

        /** A channel handed over at run time (a deep link's "qd") replaces the installed one. */
        public static void setChannel(String newChannel) {
            if (!TextUtils.isEmpty(newChannel)) {
                channel = newChannel;
            }
        }

        public static boolean isTestServer() {
            return !isOnlineServer();
        }

        private static final String KEY_DEBUG_ENVIRONMENT = "debug_environment";

        /** A debug build, or one switched into the debug environment (kept across starts). */
        public static boolean isDebugEnvironment() {
            return debug || com.welnotix.android.framework.storage.environment.Preferences
                    .getBoolean(KEY_DEBUG_ENVIRONMENT, false);
        }

        public static void setDebugEnvironment(Context context, boolean enabled) {
            com.welnotix.android.framework.storage.environment.Preferences.getEditor()
                    .putBoolean(KEY_DEBUG_ENVIRONMENT, enabled).apply();
        }

        /** The local patch a debug build loads by hand (Tinker's default output name). */
        public static String getPatchFileName() {
            return "patch_signed_7zip.apk";
        }

        /** "version/channel" as the web pages read it from the User-Agent. */
        public static String getUserAgentParam() {
            return versionName + "/" + channel;
        }
    }

    public static final class GeneralParameters {
        private static String deviceId;

        /** Parameters sent with many requests: f (channel), v (version), platform, device_id. */
        public static Map<String, Object> getParameterMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("f", Config.getChannel());
            map.put("v", Config.getVersionName());
            map.put("platform", "android");
            map.put("device_id", getDeviceId());
            return map;
        }

        public static Map<String, Object> getParameters() {
            return getParameterMap();
        }

        /** The install channel the request comes from (the "f" parameter). */
        public static String getFrom() {
            return Config.getChannel();
        }

        /** The Wi-Fi MAC address as PrivacyUtil hands it out; "" when there is none. */
        public static String getMac() {
            if (context == null) {
                return "";
            }
            android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            android.net.wifi.WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            String mac = info == null ? null : com.elvedor.android.base.PrivacyUtil.getMacAddress(info);
            return mac == null ? "" : mac;
        }

        /** Apps cannot read the IMEI since Android 10, so this is always "". */
        public static String getImei() {
            return "";
        }

        @SuppressLint("HardwareIds")
        public static String getDeviceId() {
            if (deviceId == null) {
                String id = context == null ? null
                        : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceId = id == null ? "" : id;
            }
            return deviceId;
        }
    }

    public static final class Network {
        public static final int TYPE_NONE = -1;
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_2G = 1;
        public static final int TYPE_3G = 2;
        public static final int TYPE_4G = 3;
        public static final int TYPE_WIFI = 4;

        private static int networkType = TYPE_NONE;

        /** Reads the active network again. */
        /** Reads the device id again, e.g. once the phone permission has been granted. */
        public static void updateDeviceId() {
            GeneralParameters.deviceId = null;
            GeneralParameters.getDeviceId();
        }

        public static void refresh() {
            NetworkInfo info = activeInfo();
            if (info == null || !info.isConnected()) {
                networkType = TYPE_NONE;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = mobileType(info.getSubtype());
            } else {
                networkType = TYPE_UNKNOWN;
            }
        }

        /** -1 none, 0 unknown, 1 2G, 2 3G, 3 4G or newer, 4 Wi-Fi. */
        public static int getNetworkType() {
            refresh();
            return networkType;
        }

        public static int getType() {
            return getNetworkType();
        }

        public static boolean isAvailable() {
            NetworkInfo info = activeInfo();
            return info != null && info.isConnected();
        }

        public static boolean isConnected() {
            return isAvailable();
        }

        public static boolean isNetworkAvailable() {
            return isAvailable();
        }

        private static NetworkInfo activeInfo() {
            if (context == null) {
                return null;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        }

        private static int mobileType(int subtype) {
            switch (subtype) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return TYPE_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return TYPE_UNKNOWN;
                default:
                    return TYPE_4G;
            }
        }
    }

    public static final class Storage {
        /** Whether external storage is mounted and writable. */
        public static boolean isExternalStorageWritable() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /** The app's folder on external storage, or its internal files folder. */
        public static String getStorageDir() {
            File dir = context == null ? null : context.getExternalFilesDir(null);
            if (dir == null && context != null) {
                dir = context.getFilesDir();
            }
            return dir == null ? "" : dir.getAbsolutePath();
        }

        public static String getRootPath() {
            File root = Environment.getExternalStorageDirectory();
            return root == null ? getStorageDir() : root.getAbsolutePath();
        }
    }
}
