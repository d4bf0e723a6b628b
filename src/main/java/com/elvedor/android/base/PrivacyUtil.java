/*
 * Wraps reads of device identifiers so each is normally fetched from the system once and then
 * served from a static ConcurrentHashMap. Only the ANDROID_ID secure setting and the Wi-Fi MAC
 * address are cached, under the keys "ANDROID_ID" and "getMacAddress"; any other setting name goes
 * straight to Settings.Secure every time.
 */
package com.elvedor.android.base;

import android.content.ContentResolver;
import android.net.wifi.WifiInfo;
import android.provider.Settings;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PrivacyUtil {

    /**
     * Shared by all threads; ConcurrentHashMap rejects null values, which is why a missing
     * ANDROID_ID is stored as an empty string.
     */
    private static final Map<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * Reads a secure setting; the ANDROID_ID value is cached after the first read.
     */
    public static String getAndroidId(ContentResolver resolver, String name) {
        if (Settings.Secure.ANDROID_ID.equals(name)) {
            String cacheId = getCache("ANDROID_ID");
            if (cacheId != null) {
                return cacheId;
            }
            String id = Settings.Secure.getString(resolver, name);
            // A null id becomes "" before caching, so on a device without an ANDROID_ID every
            // later call returns "" instead of rereading the setting.
            if (id == null) {
                id = "";
            }
            cache.put("ANDROID_ID", id);
            return id;
        }
        return Settings.Secure.getString(resolver, name);
    }

    /**
     * Returns the MAC address, cached after the first read.
     */
    public static String getMacAddress(WifiInfo wifiInfo) {
        // Logs every call with a freshly created Throwable, including calls answered from the
        // cache.
        LogUtils.d("PrivacyUtil", "getMacAddress", new Throwable());
        String macAddress = getCache("getMacAddress");
        if (macAddress != null) {
            LogUtils.debug("PrivacyUtil", "getMacAddress return cache:" + macAddress);
            return macAddress;
        }
        macAddress = wifiInfo.getMacAddress();
        if (macAddress != null) {
            cache.put("getMacAddress", macAddress);
        }
        LogUtils.info("PrivacyUtil", "getMacAddress return:" + macAddress);
        return macAddress;
    }

    /**
     * Unchecked cast: the caller's assignment fixes T, so a stored value of another type would
     * fail with ClassCastException there; an absent key gives null.
     */
    private static <T> T getCache(String key) {
        T result = (T) cache.get(key);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }
}
