// Stand-in for the Alibaba Real-ID SDK (com.alibaba.security): JSON helper.
package com.alibaba.security.common.utils;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {}

    /** JSON text of a value: org.json values, maps, collections, arrays, strings and numbers. */
    public static String toJSON(Object value) {
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null) return null;
        if (wrapped instanceof String) return JSONObject.quote((String) wrapped);
        return String.valueOf(wrapped);
    }
}
