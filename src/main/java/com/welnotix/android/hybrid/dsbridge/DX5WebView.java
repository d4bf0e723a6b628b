/*
 * Gives an X5 WebView the same bridge as DWebView, through its own JsBridge whose scripts run in
 * this view. callJs sends a string to one fixed page handler. openCache wraps the client set so
 * far in CacheClient, which answers resource requests from H5ResourceManager when that has the
 * file and passes everything else to the wrapped client. Call openCache after setting the client,
 * since a client set later replaces the wrapper.
 */
package com.welnotix.android.hybrid.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welnotix.android.framework.utils.cache.H5ResourceManager;

import java.io.InputStream;

/**
 * The X5 WebView with the page bridge of DWebView; openCache serves cached H5 files to the page.
 */
public class DX5WebView extends WebView {

    /**
     * The lambda runs evaluateJavascript on this X5 view, so a bridge answer goes back to the page
     * that made the call.
     */
    private final JsBridge bridge = new JsBridge(script -> evaluateJavascript(script, null));

    public DX5WebView(Context context) {
        super(context);
        init();
    }

    public DX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Registered once in init, so every page loaded in this view sees the same "_dsbridge"
        // object and the objects added to it.
        super.addJavascriptInterface(bridge, JsBridge.BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        bridge.addJavascriptObject(object, namespace);
    }

    public void removeJavascriptObject(String namespace) {
        bridge.removeJavascriptObject(namespace);
    }

    public void callHandler(String method, Object[] args) {
        bridge.callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        bridge.callHandler(method, args, handler);
    }

    /** Sends a message to the page's "nativeCallJs" handler. */
    public void callJs(String data) {
        // The data is the only argument, and since no handler is given, whatever the page returns
        // is ignored.
        callHandler("nativeCallJs", new Object[]{data});
    }

    /** Lets the client set so far answer page requests from the H5 file cache first. */
    public void openCache() {
        WebViewClient client = getWebViewClient();
        // This check makes a second openCache call do nothing, so the original client is not
        // wrapped twice.
        if (client instanceof CacheClient) {
            return;
        }
        setWebViewClient(new CacheClient(client));
    }

    private static class CacheClient extends WebViewClient {
        private final WebViewClient inner;

        CacheClient(WebViewClient inner) {
            this.inner = inner;
        }

        /**
         * A stream from the cache wins; when the cache has no stream or throws, the request falls
         * through to the wrapped client, or to the default when no client had been set.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            try {
                InputStream stream = H5ResourceManager.INSTANCE.openCachedStream(url);
                if (stream != null) {
                    // The content type is taken from H5ResourceManager for the URL, and the text
                    // encoding is always given as UTF-8.
                    return new WebResourceResponse(H5ResourceManager.INSTANCE.getContentType(url), "UTF-8", stream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return inner != null ? inner.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading decisions stay entirely with the wrapped client; the wrapper adds nothing
            // here.
            return inner != null ? inner.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return inner != null ? inner.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // When no client had been set before openCache, these page events are simply dropped.
            if (inner != null) {
                inner.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (inner != null) {
                inner.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (inner != null) {
                inner.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    com.tencent.smtt.export.external.interfaces.WebResourceError error) {
            if (inner != null) {
                inner.onReceivedError(view, request, error);
            }
        }
    }
}
