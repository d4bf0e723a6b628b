package com.welnotix.android.widget.webView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView whose pages may be served from a local copy: urls under the cache root are copied
 * from the assets by WebViewClientEx, and local (file:) urls are loaded directly instead of being
 * treated as navigations. The cache is off until a cache root is in use.
 */
public class WebViewEx extends WebView {

    private static boolean cacheEnabled;
    private String cacheRootUrl = "";

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getCacheRootUrl() {
        return cacheRootUrl;
    }

    /** Local resources (file: urls) are loaded by the view itself. */
    public static boolean shouldLoadDirectly(String url) {
        return url != null && url.startsWith("file://");
    }
}
