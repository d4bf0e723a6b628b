package com.welnotix.android.utils;

import android.content.SharedPreferences;

import com.welnotix.android.framework.storage.environment.Preferences;

import java.util.UUID;

/**
 * Flags and strings kept in the app's default preferences, each read with the caller's default,
 * and the id this install uses with the Zego engine.
 */
public class PreferenceUtil {
    private static final String KEY_ZEGO_ID = "zego_id";

    private static PreferenceUtil instance;

    private PreferenceUtil() {
    }

    public static synchronized PreferenceUtil getInstance() {
        if (instance == null) {
            instance = new PreferenceUtil();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return Preferences.getDefaultPreferences();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Made once, on the first read, and kept from then on. */
    public String getZegoId() {
        String id = prefs().getString(KEY_ZEGO_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString(KEY_ZEGO_ID, id);
        }
        return id;
    }
}
