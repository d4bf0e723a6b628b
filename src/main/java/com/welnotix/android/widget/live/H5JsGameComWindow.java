package com.welnotix.android.widget.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class H5JsGameComWindow extends PopupWindow {

    /**
     * Mode that turns the vertical scroll bar on. Focus and touch settings here do not depend on
     * the mode.
     */
    public static final int FULL_SCREEN_MODE = 99;
    private DX5WebView webView;
    private String url;
    private Context context;
    private Activity landscapeHost;
    private int previousOrientation;
    private long mode;

    public H5JsGameComWindow(Context context, String url,  long mode) {
        super(context);
        this.context = context;

        webView = new DX5WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The context is cast to Activity for the bridge, so any other kind of Context makes
        // construction throw ClassCastException.
        webView.addJavascriptObject(new JsApi((Activity)context, this), null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        setContentView(webView);

        this.url = url;
        this.mode = mode;
        setFocusable(true);
        setOutsideTouchable(true);
        // The listener is set before any dismiss can happen, so the web view is freed on every
        // close path.
        setOnDismissListener(dismissListener);
        initWebView();
    }

    /**
     * 设置webview背景为透明
     */
    public void setTransparentBackground(){
        webView.setBackgroundColor(Color.TRANSPARENT);
    }


    private void initWebView(){
        // A url that does not start with http is never loaded and gets no client or user agent.
        if(!url.startsWith("http")){
            return;
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);

        if(this.mode == FULL_SCREEN_MODE){
            webView.setVerticalScrollBarEnabled(true);
        }else{
            webView.setVerticalScrollBarEnabled(false);
        }


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if(url.startsWith("android://close")){
                    dismiss();
                    return true;
                }else{
                    webView.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Only mode -1 shows a loading prompt. It appears at each page start and is
                // dismissed when that page finishes.
                if(H5JsGameComWindow.this.mode == -1L){
                    PromptUtils.showLoadingPrompt(context, R.string.doing_loading);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if(H5JsGameComWindow.this.mode == -1L){
                    PromptUtils.dismissLoadingPrompt();
                }
            }
        });
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent +
                EnvironmentUtils.getUserAgentSuffix() + String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam()));
        ReactJSObject jsObject = new ReactJSObject(null);
        jsObject.setJSObject(webView);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void reloadPage(){
        if(webView!=null){
            webView.reload();
        }
    }

    /**
     * Runs after the popup is dismissed. It frees the web view, asks listeners to leave clean
     * screen mode and, for a logged-in user, requests game stage info. Any exception is swallowed.
     */
    PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            try {
                webView.removeAllViews();
                webView.destroy();
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE);
                if(UserUtils.isLoggedIn()){
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_GAME_STAGE_INFO, UserUtils.getAccessToken()));
                }
            } catch (Exception e) {
            }

        }
    };

    /**
     * Dismisses only while the window is showing, so calling it on a closed window neither runs
     * the listener nor restores the orientation.
     */
    public void closeWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** A landscape game: the host screen turns to landscape until this window is dismissed. */
    public void enableLandscape() {
        // Saves the host's current requested orientation before forcing sensor landscape, so
        // dismiss can restore it. If no activity is found, nothing changes.
        landscapeHost = com.welnotix.android.framework.base.ActivityManager.getActivity(context);
        if (landscapeHost != null) {
            previousOrientation = landscapeHost.getRequestedOrientation();
            landscapeHost.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    public void dismiss() {
        // The host is cleared after its orientation is restored, so a repeated dismiss leaves the
        // orientation alone.
        super.dismiss();
        if (landscapeHost != null) {
            landscapeHost.setRequestedOrientation(previousOrientation);
            landscapeHost = null;
        }
    }
}
