/*
 * Builds, takes apart and rewrites URL query strings, and fills {name} tokens in URLs with session
 * and room values. appendParams URL-encodes values and joins them with & onto the URL, while
 * parseParams splits a query back into a LinkedHashMap in source order without decoding it.
 * removeParam and removeParams pair stripQuery with parseParams and rebuild through
 * appendRawParams, so values that are already encoded are not encoded a second time.
 * fillPlaceholders reads the current access token, room id, cached profile, user id and clock, so
 * its result depends on state held elsewhere at the time of the call.
 */
package com.welnotix.android.sdk.lib.util;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.result.UserProfileResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.UserUtils;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class UrlUtils {
    /**
     * Literal tokens searched for in a URL; String.replace swaps every occurrence of a token, not
     * just the first.
     */
    public static final String ACCESS_TOKEN_PLACEHOLDER = "{access_token}";
    public static final String ROOM_ID_PLACEHOLDER = "{room_id}";
    public static final String GONGHUI_ID_PLACEHOLDER = "{gonghui_id}";
    public static final String UID_PLACEHOLDER = "{uid}";
    public static final String TIME_PLACEHOLDER = "{t}";
    public static final String ACT_KEY_PLACEHOLDER = "{actKey}";
    public static final String PLATFORM_PLACEHOLDER = "{platform}";


    /**
     * Returns url unchanged for a null or empty map; otherwise pairs are joined in the map's
     * iteration order, so a map with no stable order gives no stable query.
     */
    public static String appendParams(final String url, final Map<String, Object> params) {
        if (params == null || params.size() == 0) {
            return url;
        }
        final StringBuilder paramsBuilder = new StringBuilder();
        boolean first = true;
        for (String key : params.keySet()) {
            if (first) {
                first = false;
            } else {
                paramsBuilder.append("&");
            }
            String value = "";
            try {
                // The three geetest_ values are appended exactly as String.valueOf gives them;
                // every other value is encoded as UTF-8, and a null value becomes the text "null"
                // first.
                if ("geetest_seccode".equals(key) || "geetest_challenge".equals(key) || "geetest_validate".equals(key)) {
                    value = String.valueOf(params.get(key));
                } else {
                    value = URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8");
                }
            } catch (Exception e) {
                // If encoding throws, the key is still written with an empty value, giving "key="
                // rather than dropping the pair.
                value = "";
            }
            paramsBuilder.append(String.format("%s=%s", key, value));
        }
        final StringBuilder builder = new StringBuilder(url);
        if (paramsBuilder.length() > 0) {
            builder.append(builder.indexOf("?") == -1 ? "?" : "&");
            builder.append(paramsBuilder.toString());
        }
        return builder.toString();
    }

    /**
     * Returns an empty map, never null, for null or empty input; keys and values stay
     * percent-encoded as they were in the URL.
     */
    public static Map<String, Object> parseParams(String url) {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        if (StringUtils.isEmpty(url)) {
            return params;
        }
        int index = url.indexOf('?');
        if (index != -1) {
            String qs = url.substring(index + 1);
            String[] array = qs.split("&");
            for (String p : array) {
                // A pair without = maps to an empty string, e.g. "?a=1&b" gives {a: "1", b: ""}; a
                // key that repeats keeps its last value.
                String[] pp = p.split("=");
                params.put(pp[0], pp.length > 1 ? pp[1] : "");
            }
        }
        return params;
    }

    public static String buildUrl(String url, Map<String, Object> params) {
        return appendParams(url, params);
    }

    /** The last path segment without query, e.g. "http://h/a/b.svga?x=1" gives "b.svga". */
    public static String getFileName(String url) {
        // A null URL yields an empty string; a URL with no slash is returned whole, since
        // lastIndexOf gives -1 and the substring starts at 0.
        String path = stripQuery(url);
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String stripQuery(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        int index = url.indexOf('?');
        if (index > 0 && index <= url.length()) {
            return url.substring(0, index);
        }
        return url;
    }


    public static String getFileUrl(String url) {
        return FileUtils.getFileNameFromUrl(url);
    }

    /**
     * remove query parameter
     */
    public static String removeParam(String url, String param) {
        // The query is parsed from the original URL and rebuilt on the stripped one, so the
        // remaining pairs keep their order and encoding, e.g. removing b from "h?a=1&b=2&c=3"
        // gives "h?a=1&c=3", and removing it from "h?b=2" gives "h" with no ?.
        String stripQuery = stripQuery(url);
        Map<String, Object> params = parseParams(url);
        if (params.containsKey(param)) {
            params.remove(param);
        }
        return appendRawParams(stripQuery, params);
    }

    /**
     * Names in needRemoveList that are absent are ignored; a null set throws NullPointerException
     * when the loop starts.
     */
    public static String removeParams(String url, Set<String> needRemoveList) {
        String stripQuery = stripQuery(url);
        Map<String, Object> params = parseParams(url);
        for (String needRemoveQueryEntry : needRemoveList) {
            params.remove(needRemoveQueryEntry);
        }
        return appendRawParams(stripQuery, params);
    }

    /** Appends the pairs as they are, since parseParams leaves the values encoded. */
    private static String appendRawParams(String url, Map<String, Object> params) {
        final StringBuilder builder = new StringBuilder(url);
        boolean first = true;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The first pair gets ? unless the base already holds one, and every later pair gets
            // &; a pair parsed without = comes back as "key=" because its stored value is an empty
            // string.
            builder.append(first && builder.indexOf("?") == -1 ? "?" : "&");
            first = false;
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * Null or empty URLs are returned as given.
     */
    public static String fillPlaceholders(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // When no access token is available the token is left in the URL rather than replaced with
        // empty text.
        if (url.contains(ACCESS_TOKEN_PLACEHOLDER)) {
            // access_token
            if (!TextUtils.isEmpty(UserUtils.getAccessToken())) {
                url = url.replace(ACCESS_TOKEN_PLACEHOLDER, UserUtils.getAccessToken());
            }
        }
        if (url.contains(ROOM_ID_PLACEHOLDER)) {
            // 直播间ID
            url = url.replace(ROOM_ID_PLACEHOLDER, LiveCommonData.getRoomId() + "");
        }
        if (url.contains(GONGHUI_ID_PLACEHOLDER)) {
            // 公会ID
            UserProfileResult userProfileResult = Cache.getUserProfile();
            // With no cached profile the {gonghui_id} token stays in the URL unchanged.
            if (userProfileResult != null) {
                url = url.replace(GONGHUI_ID_PLACEHOLDER, userProfileResult.getmSocietyData().getId() + "");
            }
        }

        if (url.contains(UID_PLACEHOLDER)) {
            url = url.replace(UID_PLACEHOLDER, "" + UserUtils.getUserId());
        }

        if (url.contains(TIME_PLACEHOLDER)) {
            // {t} becomes the current time in milliseconds formatted through
            // TimeUtils.DateFormat.MMddHHmm.
            url = url.replace(TIME_PLACEHOLDER, TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.MMddHHmm));
        }

        if (url.contains(PLATFORM_PLACEHOLDER)) {
            // {platform} is always filled with the fixed text android.
            url = url.replace(PLATFORM_PLACEHOLDER, "android");
        }

        return url;
    }

    /**
     * Adds ? only if none is present anywhere in the URL, so "h?a=1" stays as it is; a null URL
     * throws from contains.
     */
    public static String appendQuestionMark(String url) {
        if (url.contains("?")) {
            return url;
        }
        url += "?";
        return url;
    }

    /**
     * Keys are replaced literally in the map's iteration order, so a value that contains another
     * key can be replaced again by a later key; null or empty values leave their key in the URL.
     */
    public static String replacePlaceholders(String url, Map<String, String> placeHolders) {
        if (placeHolders == null || TextUtils.isEmpty(url)) {
            return url;
        }
        Set<String> keySet = placeHolders.keySet();
        for (String key : keySet) {
            if (url.contains(key)) {
                String value = placeHolders.get(key);
                if (!TextUtils.isEmpty(value)) {
                    url = url.replace(key, value);
                }
            }
        }

        return url;
    }


}
