/*
 * Keeps strings and numbers in a separate MMKV store, encrypting both key and value with
 * SecurityUtils.RC4 on write and decrypting the value on read. init must run first, because every
 * instance method uses the static store it opens; calling one before init throws a
 * NullPointerException. Numbers are saved as decimal text, and a missing key is detected by
 * comparing the text read back with the default.
 */
package com.welnotix.android.framework.storage.environment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welnotix.android.sdk.lib.util.SecurityUtils;

/**
 * 加密数据存储类
 */

public class SecretFileUtil {

    public static final String FILE_NAME = "aaa.dat";

    /**
     * Lazily created single instance with no fields of its own; all state is in the statics that
     * init sets.
     */
    private static SecretFileUtil instance;
    private static Context context;
    private static SharedPreferences sharedPreferences;

    public static SecretFileUtil getInstance() {
        if (instance == null) {
            synchronized (SecretFileUtil.class) {
                if (instance == null) {
                    instance = new SecretFileUtil();
                }
            }
        }
        return instance;
    }

    public static void init(Context mContext) {
        context = mContext;
        sharedPreferences = Preferences.getPreferences(FILE_NAME);
    }


    public void putString2(String key, String value) {
        // Reads encrypt the key the same way, so they find the entry only if encrypt returns the
        // same text for the same input every time.
        key = SecurityUtils.RC4.encrypt(key);
        value = SecurityUtils.RC4.encrypt(value);
        sharedPreferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultString) {
        key = SecurityUtils.RC4.encrypt(key);
        String temp = sharedPreferences.getString(key, defaultString);
        // A null default returns null only when the key is absent.
        if (defaultString == null) return temp == null ? null : SecurityUtils.RC4.decrypt(temp);
        if (defaultString.equals(temp)) {
            return defaultString;
        } else {
            return SecurityUtils.RC4.decrypt(temp);
        }
    }

    public void putInt(String key, int value) {
        key = SecurityUtils.RC4.encrypt(key);
        // Example: 42 is saved as the encryption of the text "42", and getInt decrypts that back
        // to 42.
        String valueString = SecurityUtils.RC4.encrypt(value + "");
        sharedPreferences.edit().putString(key, valueString).commit();
    }

    public int getInt(String key, int defaultValue) {
        key = SecurityUtils.RC4.encrypt(key);
        // The default's text, such as "0" for 0, comes back for a missing key and is matched
        // below, so defaultValue is returned without decrypting.
        String temp = sharedPreferences.getString(key, defaultValue + "");
        if (temp == null) return defaultValue;
        if (temp.equals(defaultValue + "")) {
            return defaultValue;
        } else {
            String nTemp = SecurityUtils.RC4.decrypt(temp);
            if (TextUtils.isEmpty(nTemp)) return defaultValue;
            // Integer.valueOf throws NumberFormatException if the decrypted text is not a decimal
            // int, for example a number written by putLong that is outside int range.
            int intValue = Integer.valueOf(nTemp);
            return intValue;
        }
    }

    public void putLong(String key, long value) {
        key = SecurityUtils.RC4.encrypt(key);
        String valueString = SecurityUtils.RC4.encrypt(value + "");
        sharedPreferences.edit().putString(key, valueString).commit();
    }

    public long getLong(String key, long defaultValue) {
        key = SecurityUtils.RC4.encrypt(key);
        String temp = sharedPreferences.getString(key, defaultValue + "");
        if (temp == null) return defaultValue;
        if (temp.equals(defaultValue + "")) {
            return defaultValue;
        } else {
            String nTemp = SecurityUtils.RC4.decrypt(temp);
            if (TextUtils.isEmpty(nTemp)) return defaultValue;
            long longValue = Long.valueOf(nTemp);
            return longValue;
        }
    }

}
