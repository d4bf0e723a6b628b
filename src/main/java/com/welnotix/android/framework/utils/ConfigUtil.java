/*
 * Reads one entry of a cached JSON configuration object and parses it into the requested type.
 */
package com.welnotix.android.framework.utils;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import org.json.JSONObject;

/**
 * 读取 Flint 下发并缓存的配置中某一项, 解析成给定的类型。
 */
public class ConfigUtil {

    /** 配置 cacheId 里 key 对应的值; 没有或解析失败为 null */
    public static <T> T getConfigValue(ObjectCacheID cacheId, String key, Class<T> cls) {
        JsonObjectSerializable cached = Cache.getSerializable(cacheId.name());
        if (cached == null || TextUtils.isEmpty(cached.getString())) {
            return null;
        }
        try {
            // optString gives an empty string for a missing key, which leads to null. A nested
            // object comes back as its JSON text and is then parsed by fromJson.
            String value = new JSONObject(cached.getString()).optString(key);
            return TextUtils.isEmpty(value) ? null : JSONUtils.fromJson(value, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
