/*
 * Hosts the page bridge in a platform WebView with JavaScript and DOM storage turned on; each
 * public bridge method only forwards to one JsBridge, which owns the namespace map, the call ids
 * and the pending return handlers.
 */
package com.welnotix.android.hybrid.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A system WebView carrying the page bridge: objects added with addJavascriptObject answer the
 * page's calls, callHandler calls a handler the page registered.
 */
public class DWebView extends WebView {

    /**
     * Scripts go through evaluateJavascript with no result callback, so a value the page returns
     * reaches native code only through the bridge's own "_dsb.returnValue" call.
     */
    private final JsBridge bridge = new JsBridge(script -> evaluateJavascript(script, null));

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The one bridge object sits under "_dsbridge"; objects added later join its namespace map
        // instead of becoming separate JavaScript interfaces.
        super.addJavascriptInterface(bridge, JsBridge.BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        bridge.addJavascriptObject(object, namespace);
    }

    public void removeJavascriptObject(String namespace) {
        bridge.removeJavascriptObject(namespace);
    }

    public void callHandler(String method, Object[] args) {
        // Without a handler the call still takes an id, but the page's return value is dropped
        // because nothing is stored under that id.
        bridge.callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        bridge.callHandler(method, args, handler);
    }
}
