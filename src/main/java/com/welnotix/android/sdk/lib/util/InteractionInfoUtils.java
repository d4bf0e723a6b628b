/*
 * Shares two URL constants and a static hook for reporting a URL interaction with its referer.
 */
package com.welnotix.android.sdk.lib.util;

public class InteractionInfoUtils {

    public static final String sdkUrl = "[url:sdk]";
    public static final String sdkContentUrl = "[url:sdk_content]";

    public static void reportInteraction(String url, String referer) {
    }
}
