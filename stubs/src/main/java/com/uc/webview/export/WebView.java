// Stand-in for the UC webview SDK (com.uc.webview.export): its WebView is the platform WebView.
package com.uc.webview.export;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
