/*
 * Wraps the MMKV default store in static calls shaped like SharedPreferences, so every read and
 * write here goes to one store that is created when the class loads. The typed getters pass
 * straight through to that store, and named stores are opened from MMKV by ID. One editor is
 * cached in a static field: initEditor sets it, getOrCreateEditor creates it lazily, and getEditor
 * returns it as it is.
 */
package com.welnotix.android.framework.storage.environment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Set;

public class Preferences {

    /**
     * Null until initEditor or getOrCreateEditor runs; getEditor returns whatever is here,
     * including null.
     */
    private static SharedPreferences.Editor editor;
    private final static MMKV mmkv = MMKV.defaultMMKV();

    public static void initEditor(Context context) {
        // Replaces any editor already cached, whereas getOrCreateEditor keeps an existing one.
        editor = mmkv.edit();
    }

    /**
     * Returns the same mmkv object as getSharedPreferences.
     */
    public static SharedPreferences getDefaultPreferences() {
        return mmkv;
    }

    public static SharedPreferences getSharedPreferences() {
        return mmkv;
    }

    public static SharedPreferences.Editor edit() {
        // Asks mmkv for an editor on every call and leaves the cached editor field alone.
        return mmkv.edit();
    }

    public static SharedPreferences getPreferences(String strCustomName) {
        // Opens an MMKV store by ID that is separate from the default one; SecretFileUtil gets its
        // store this way.
        return MMKV.mmkvWithID(strCustomName);
    }

    public static SharedPreferences getPreferencesWithMode(String strCustomName, int mode) {
        return MMKV.mmkvWithID(strCustomName, mode);
    }

    public static Map<String, ?> getAll() {
        return mmkv.getAll();
    }

    public static String getString(String key, String defValue) {
        return mmkv.getString(key, defValue);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Set<String> getStringSet(String key, Set<String> defValues) {
        return mmkv.getStringSet(key, defValues);
    }

    public static int getInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return mmkv.getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return mmkv.getFloat(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    public static boolean contains(String key) {
        return mmkv.contains(key);
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }

    public static SharedPreferences.Editor getOrCreateEditor(Context context) {
        if (editor == null) {
            editor = mmkv.edit();
        }
        return editor;
    }
}
