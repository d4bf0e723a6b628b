/*
 * Converts between JSON and Java objects using one shared Gson instance for beans and org.json for
 * streams, lists and pretty-printing. Most helpers print the stack trace and return null, an empty
 * string or the input unchanged on failure rather than throwing. fromJson2 and fromJsonToMap let
 * some Gson errors reach the caller.
 */
package com.welnotix.android.sdk.lib.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtils {

    //缩进数量
    public static final int jsonIndent = 4;

    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return gson;
    }

    /** fromJson3 and fromJson2 under the name most callers use. */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        return fromJson3(jsonString, cls);
    }

    public static <T> T fromJson(String jsonString, Type type) {
        return fromJson2(jsonString, type);
    }



    public static <T> T fromJsonString(String jsonString, Type type) {
        return fromJson2(jsonString, type);
    }

    /**
     * 转成特定的bean
     */
    public static <T> T fromJson3(String jsonString, Class<T> cls) {
        try {
            return getGson().fromJson(jsonString, cls);
        } catch (Throwable e) {
            // The log carries the whole input string and the target class name, and the method
            // then returns null.
            LogUtils.error("sys", "\njsonString = " + jsonString + " \nclass = " + cls.getName());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 转成特定的bean
     */
    public static <T> T fromJson2(String jsonString, Type type) {

        try {
            // Only JsonSyntaxException is caught and mapped to null; other Gson failures such as
            // JsonIOException reach the caller.
            return getGson().fromJson(jsonString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将对象转为json
     */
    public static String toJson2(Object obj) {
        try {
            return getGson().toJson(obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 读取JSON对象格式的输入流
     */
    public static JSONObject readJsonObject(InputStream stream) {
        JSONObject response = null;
        try {
            // Reading or parsing errors leave response null, so callers get null rather than an
            // exception.
            String json = StringUtils.streamToString(stream);
            response = new JSONObject(json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 转json串
     */
    public static String toJsonArrayString(Object object) {
        String ss = StringUtils.join(",", new Object[]{object});
        StringBuilder b = new StringBuilder(ss.length() + 2);
        b.append('[');
        b.append(ss);
        b.append(']');
        return b.toString();
    }

    /**
     * 转json array
     */
    public static JSONArray toJsonArray(List list) {
        JSONArray json = new JSONArray();
        // A null list yields an empty JSONArray, not null.
        if (list == null) {
            return json;
        }
        for (int i = 0; i < list.size(); i++) {
            json.put(list.get(i));
        }
        return json;
    }

    /**
     * 将json格式的数据转为HashMap类型的数据
     */
    public static Map<String, Integer> fromJsonToMap(String jsonString) {
        // Null or empty input returns null; anything else goes straight to Gson with no catch, so
        // malformed JSON throws JsonSyntaxException.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic HashMap<String, Integer> type that a
        // Class literal would lose.
        return getGson().fromJson(jsonString, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }

    /**
     * formatJSON本地字符窜
     */
    public static String formatJson(String jsonStr) {

        try {
            // Only text starting exactly with { or [ is reformatted, e.g. {"a":1} becomes a
            // multi-line object indented by 4 spaces; text with leading whitespace or anything
            // else comes back as given, as does input that fails to parse or is null (its
            // exception is caught).
            if (jsonStr.startsWith("{")) {
                jsonStr = new JSONObject(jsonStr).toString(jsonIndent);
            } else if (jsonStr.startsWith("[")) {
                jsonStr = new JSONArray(jsonStr).toString(jsonIndent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
