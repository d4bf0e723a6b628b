/*
 * Stand-in for the NetworkBench APM agent (not served): the wrapper its injector puts in place of
 * WebView.loadUrl. It loads the URL in the given view, which may be the platform WebView or
 * another web view class with a public loadUrl(String).
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

public final class NBSWebLoadInstrument {
    private NBSWebLoadInstrument() {
    }

    public static void loadUrl(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
            return;
        }
        try {
            webView.getClass().getMethod("loadUrl", String.class).invoke(webView, url);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(webView.getClass().getName() + " has no loadUrl(String)", e);
        }
    }
}
