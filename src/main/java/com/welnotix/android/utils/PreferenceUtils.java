package com.welnotix.android.utils;

import android.content.SharedPreferences;

import com.welnotix.android.framework.storage.environment.Preferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for one preference file, named by PREF_NAME. Every put commits at once, and
 * every get falls back to a fixed default.
 */
public class PreferenceUtils {

    public static volatile PreferenceUtils instance;

    private PreferenceUtils() {

    }

    public static final String PREF_NAME = "Zego_live_demo2";

    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_USER_NAME = "user_name";

    public static final String KEY_SOUND_EFFECT_VERSION = "sound_effect_version";

    public static final String KEY_SUPER_USER_MODE = "super_user_mode";

    public static final String KEY_LOCAL_TOPICS = "local_topics";

    public static final String KEY_PHRASES_PREFERRED = "phrases_preferred";


    private SharedPreferences mPreferences;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads that both saw null from each building one.
     */
    public static PreferenceUtils getInstance() {

        if (instance == null) {

            synchronized (PreferenceUtils.class) {
                if (instance == null) {
                    instance = new PreferenceUtils();
                }
            }
        }
        return instance;
    }

    {
        // Instance initializer; it runs before the constructor body, so mPreferences is set before
        // getInstance can return the object.
        mPreferences = Preferences.getPreferences(PREF_NAME);
    }

    /**
     * 设置当前 userId
     * @param userId
     * @see #getUserId()
     */
    public void setUserId(String userId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_USER_ID, userId);
        // commit() writes synchronously on the calling thread. Its boolean result is dropped, so
        // callers never learn of a failed write.
        editor.commit();
    }

    /**
     * 设置当前 userName
     * @param userName
     * @see #getUserName()
     */
    public void setUserName(String userName) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_USER_NAME, userName);
        editor.commit();
    }

    /**
     * 获取用户id
     * @return user id
     * @see #setUserId(String)
     */
    public String getUserId() {
        // Returns null until setUserId has stored a value.
        return mPreferences.getString(KEY_USER_ID, null);
    }

    /**
     * 获取用户名称
     * @return user name
     * @see #setUserName(String)
     */
    public String getUserName() {
        return mPreferences.getString(KEY_USER_NAME, null);
    }

    /**
     * 设置字符串
     * @param key   要设置的key
     * @param value 要设置的value
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 获取字符串信息
     * @param key 要获取的key
     * @return string
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public String getString(String key,String default_value){
        return mPreferences.getString(key,default_value);
    }

    /**
     * 设置boolean值
     * @param key   要设置的key
     * @param value 要设置的value
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取boolean值信息
     * @param key 要获取数据的key
     * @return boolean
     */
    public boolean getBoolean(String key) {
        // A missing key reads as false, so "never set" and "set to false" look the same.
        return mPreferences.getBoolean(key, false);
    }

    /**
     * 设置long值
     * @param key   要设置的key
     * @param value 要设置的value
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取long值信息
     * @param key 要获取数据的key
     * @return long
     */
    public long getLong(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from an absent key.
        return mPreferences.getLong(key, 0);
    }

    /**
     * Phrases kept on this device until they reach the server, oldest first; never null. With
     * remove the stored list is dropped once read.
     */
    public static List<String> getLocalTopics(boolean remove) {
        List<String> topics = new ArrayList<>();
        String json = getInstance().getString(KEY_LOCAL_TOPICS);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    topics.add(array.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (remove) {
            clearLocalTopics();
        }
        return topics;
    }

    public static void clearLocalTopics() {
        getInstance().mPreferences.edit().remove(KEY_LOCAL_TOPICS).commit();
    }

    /** Whether the topic panel opens on the user's phrases rather than the hot topics; false when never set. */
    public static boolean isPhrasesPreferred() {
        return getInstance().getBoolean(KEY_PHRASES_PREFERRED);
    }
}
