/*
 * Echoes JavaScript arguments back unchanged: asyn completes the handler with the argument and syn
 * returns it directly.
 */
package com.welnotix.android.hybrid.dsbridge.api;

import android.webkit.JavascriptInterface;

import com.welnotix.android.hybrid.dsbridge.CompletionHandler;

import org.json.JSONException;

public class JsEchoApi {
    @JavascriptInterface
    public void asyn(Object arg, CompletionHandler<Object> handler) {
        handler.complete(arg);
    }

    @JavascriptInterface
    public Object syn(Object args) throws JSONException {
        return args;
    }


}
