/*
 * Renders a Bundle as one line of text for logs.
 */
package com.welnotix.android.framework.utils;

import android.os.Bundle;

/**
 * Bundle 的可读文本, 用于日志。
 */
public class BundleUtils {

    /** "Bundle{key=value, ...}"; null 为 "null" */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Bundle{");
        boolean first = true;
        for (String key : bundle.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            // A nested Bundle is rendered recursively, e.g. Bundle{a=1, b=Bundle{c=x}}. Key order
            // is whatever keySet gives.
            Object value = bundle.get(key);
            sb.append(key).append('=').append(value instanceof Bundle ? bundleToString((Bundle) value) : value);
        }
        return sb.append('}').toString();
    }
}
