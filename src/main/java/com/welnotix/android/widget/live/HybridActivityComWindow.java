/*
 * Hosts a web page inside a transparent popup: the constructor builds a DX5WebView as the content,
 * binds a JsApi object to it and loads the URL. While it exists it listens on
 * DataChangeNotification for two keys, and a close-windows notification dismisses it. On dismiss
 * the listener unregisters it, destroys the web view and, when clean screen mode is on, broadcasts
 * that mode's close.
 */
package com.welnotix.android.widget.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.tencent.smtt.sdk.WebSettings;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.elvedor.android.R;

public class HybridActivityComWindow extends PopupWindow implements OnDataChangeObserver {

    private Context context;
    private DX5WebView webView;
    public static final int WINDOW_ID = 99;
    private String url;
    private StandardDialog standardDialog;
    private boolean cleanScreenMode = false;
    /**
     * Any exception while tearing down the web view is caught and ignored, which also skips the
     * clean screen notification that follows it.
     */
    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            CommandCenter.getInstance().unregister(this);
            DataChangeNotification.getInstance().unregisterObserver(HybridActivityComWindow.this);
            try {
                webView.removeAllViews();
                webView.destroy();
                if (cleanScreenMode) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE, true);
                }
            } catch (Exception e) {

            }
        }
    };

    public HybridActivityComWindow(Context context, String url) {
        super(context);
        // Registration in the constructor is paired with unregistration in dismissListener, so
        // each window stays registered until it is dismissed.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_CLOSE_HYBRID_COM_WINDOWS, this);
        this.context = context;
        this.webView = new DX5WebView(context);
        this.webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(this.webView);
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        this.setFocusable(false);
        // With outside touches enabled and a background drawable set, a tap outside the window
        // dismisses it, while setFocusable(false) leaves key input with the activity underneath.
        this.setOutsideTouchable(true);
        this.setTouchable(true);

        // The context is cast to Activity here, so the window must be created from an Activity
        // context or construction throws ClassCastException.
        this.webView.addJavascriptObject(new JsApi((Activity) context, this), null);
        this.url = url;
        this.setOnDismissListener(dismissListener);

        loadPage();
    }

    public void clearBackground() {
        this.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Dismissing on the close-windows key also runs dismissListener, which unregisters this
        // observer and destroys the web view.
        if (key.equals(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE)) {
            String message = (String) value;
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE)) {
            String message = (String) value;
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_CLOSE_HYBRID_COM_WINDOWS)) {
            this.dismiss();
        }
    }

    private void loadPage() {
        // Only URLs beginning with "http", which covers https, are loaded; any other value leaves
        // the web view empty. Caching is off so each opening fetches the page again.
        if (this.url.startsWith("http")) {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setVerticalScrollBarEnabled(false);

            String ua = webView.getSettings().getUserAgentString();
            // The user agent keeps the engine's default string and appends the environment suffix
            // plus the webview_user_agent resource formatted with the configured parameter.
            this.webView.getSettings().setUserAgentString(ua + EnvironmentUtils.getUserAgentSuffix()
                    + String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam()));

            this.webView.loadUrl(url);
            this.webView.getSettings().setJavaScriptEnabled(true);
        }
    }
}
