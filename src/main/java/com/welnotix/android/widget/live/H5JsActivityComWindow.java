/*
 * Hosts an H5 activity page in a popup window through a DX5WebView with a JavaScript bridge.
 * DialogQueueManager can queue it through the DialogController methods. The constructor loads the
 * page once; doShowAction loads the stored url again and then shows the window with the parameters
 * of the given DialogLevelConfig. Observers are registered after each show on a live activity and
 * removed on dismiss: room scroll change and native close notices close the window, and hybrid
 * refresh notices reload it. Native code talks to the page by calling its nativeCallJs and notify
 * handlers with JSON strings, and dismiss sends a hide message this way. Dismissing keeps the web
 * view until destroyWebView is called.
 */
package com.welnotix.android.widget.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welnotix.android.cloudapi.data.BaseMessage;
import com.welnotix.android.cloudapi.result.DialogLevelConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.OnReturnValue;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.welnotix.android.hybrid.dsbridge.data.PublishData;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;
import com.welnotix.android.utils.DialogQueueManager;
import com.elvedor.android.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class H5JsActivityComWindow extends PopupWindow implements OnDataChangeObserver, DialogQueueManager.DialogController {

    private static final String LOG_TAG = "H5JsActivityComWindow";

    /**
     * When true, a loading dialog is shown from each page start until that page finishes.
     */
    private boolean showLoading = false;
    /**
     * Tracks whether the dialog queue holds this window. It is cleared before a dismiss caused by
     * a notice.
     */
    boolean inDialogQueue = false;
    private DX5WebView webView;
    private String url;
    private Context context;

    public H5JsActivityComWindow(Context context, String url) {
        super(context);
        this.context = context;

        webView = new DX5WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // If the context maps to no activity, construction stops here. There is then no bridge and
        // no content view, url stays null and nothing loads.
        Activity activity = ActivityManager.getActivity(context);
        if (activity == null) {
            return;
        }
        webView.addJavascriptObject(new JsApi(activity, this), null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.openCache();
        setContentView(webView);

        this.url = url;
        setFocusable(true);
        setOutsideTouchable(true);
        // The first load happens here. prepare and doShowAction load the stored url again later.
        loadPage();
    }

    /**
     * Sends data to the page's nativeCallJs handler as one JSON string. The reply is cast to
     * String and then ignored. Any exception is only printed.
     */
    public void callJs(PublishData data) {
        try {
            webView.callHandler("nativeCallJs", new Object[]{JSONUtils.toJson2(data)}, new OnReturnValue() {

                @Override
                public void onValue(Object retValue) {
                    handleResult((String) retValue);
                }

                public void handleResult(String result) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the page about a charge result through its notify handler. For true it sends
     * {"action":"native:userChargeAct","data":{"status":true}}.
     */
    public void notifyChargeStatus(boolean status) {
        JSONObject rootObj = new JSONObject();
        try {
            rootObj.put("action", "native:userChargeAct");
            JSONObject dataObj = new JSONObject();
            dataObj.put("status", status);
            rootObj.put("data", dataObj);
            webView.callHandler("notify", new Object[]{rootObj.toString()}, new OnReturnValue() {
                @Override
                public void onValue(Object retValue) {
                    handleResult((String) retValue);
                }

                public void handleResult(String result) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same notify message shape as notifyChargeStatus, but with the action
     * native:checkUserMobile.
     */
    public void notifyMobileCheck(boolean status) {
        JSONObject rootObj = new JSONObject();
        try {
            rootObj.put("action", "native:checkUserMobile");
            JSONObject dataObj = new JSONObject();
            dataObj.put("status", status);
            rootObj.put("data", dataObj);
            webView.callHandler("notify", new Object[]{rootObj.toString()}, new OnReturnValue() {
                @Override
                public void onValue(Object retValue) {
                    handleResult((String) retValue);
                }

                public void handleResult(String result) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads the page; the window is prepared so before it shows. */
    public void prepare() {
        loadUrl(url);
    }

    /** The page is paused while the room is not in front and resumed when it is. */
    public void setActive(boolean active) {
        if (active) {
            webView.onResume();
        } else {
            webView.onPause();
        }
    }

    /** Hides or shows the page without closing the window. */
    public void setVisible(boolean visible) {
        webView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Makes the page background transparent and invalidates the view, so the change shows at once.
     */
    public void resetBackground() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.invalidate();
    }

    /**
     * Skipped for a url that does not start with http. In that case no client or user agent is set
     * and no load happens.
     */
    private void loadPage() {
        if (!url.startsWith("http")) {
            return;
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Closes through PopupWindow's own dismiss. Unlike dismiss() here, this sends no
                // clean screen or close notice and no hide message to the page. Observers are
                // still removed first.
                if (url.startsWith("android://close")) {
                    DataChangeNotification.getInstance().unregisterObserver(H5JsActivityComWindow.this);
                    H5JsActivityComWindow.super.dismiss();
                    return true;
                } else {
                    webView.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // The prompt appears only if setShowLoading(true) was called before the page
                // starts. onPageFinished removes it.
                if (showLoading) {
                    PromptUtils.showLoadingDialog(context, context.getResources().getString(R.string.doing_loading), true, true, true);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (showLoading) {
                    PromptUtils.dismissLoadingPrompt();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }
        });
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent +
                EnvironmentUtils.getUserAgentSuffix() + String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam()));
        ReactJSObject jsObject = new ReactJSObject(null);
        jsObject.setJSObject(webView);
        // Placeholders are filled here and the result is stored back into the url field, so later
        // loads from prepare and doShowAction use the filled url.
        url = UrlUtils.fillPlaceholders(url);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * Replaces the stored url, so later doShowAction calls load this url too. It loads at once
     * only when the web view exists.
     */
    public void loadUrl(String url) {
        this.url = url;
        if (webView != null)
            webView.loadUrl(this.url);
    }

    public void setCacheMode(int mode){
        if (webView != null)
            webView.getSettings().setCacheMode(mode);
    }

    /**
     * A failing reload is reported to the crash reporter instead of being thrown.
     */
    public void reload(){
        if (webView != null) {
            try {
                webView.reload();
            } catch (Exception e){
                CrashReport.postCatchedException(e);
            }
        }
    }

    /**
     * Called after each show that passes the live-activity check, so notices take effect only from
     * a show onward.
     */
    private void registerObservers(){
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFLESH_HYBRID, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        LogUtils.d(LOG_TAG, this.getClass().getSimpleName() + "showAtLocation");
        if (!CheckUtils.isActivityAlive(context)){
            return;
        }
        super.showAtLocation(parent, gravity, x, y);
        registerObservers();
    }

    @Override
    public void showAsDropDown(View anchor) {
        LogUtils.d(LOG_TAG, this.getClass().getSimpleName() + "showAsDropDown");
        if (!CheckUtils.isActivityAlive(context)){
            return;
        }
        super.showAsDropDown(anchor);
        registerObservers();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LogUtils.d(LOG_TAG, this.getClass().getSimpleName() + "showAsDropDown");
        if (!CheckUtils.isActivityAlive(context)){
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff);
        registerObservers();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        LogUtils.d(LOG_TAG, this.getClass().getSimpleName() + "showAsDropDown");
        if (!CheckUtils.isActivityAlive(context)){
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        registerObservers();
    }

    public boolean isInDialogQueue() {
        return inDialogQueue;
    }

    public void setInDialogQueue(boolean inDialogQueue) {
        this.inDialogQueue = inDialogQueue;
    }

    /**
     * Closes through PopupWindow's dismiss, so the notices, the hide message and the observer
     * removal done by dismiss() are skipped.
     */
    public void closeWindow() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Dismissing never destroys the web view; only this method frees it.
     */
    public void destroyWebView() {
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Room scroll change and native close notices dismiss the window only while it shows on a
        // live activity, and they leave the dialog queue first. Refresh notices reload the page.
        if (key.equals(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM) || key.equals(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW)) {
            if (isShowing() && CheckUtils.isActivityAlive(context)) {
                setInDialogQueue(false);
                dismiss();
            }
        } else if (key.equals(IssueKey.ISSUE_REFLESH_HYBRID)) {
            reload();
        }
    }

    public DX5WebView getWebView() {
        return this.webView;
    }

    @Override
    public void dismiss() {
        // With a dead activity, only the observers are removed and the popup is left as it is.
        if (!CheckUtils.isActivityAlive(context)){
            DataChangeNotification.getInstance().unregisterObserver(this);
            return;
        }
        if (isShowing()) {
            try {
                // Order of steps: listeners hear about the close, this window stops observing, the
                // page gets a bridge.webView.hide message wrapped in lib.message.publish, and then
                // the popup closes. An exception thrown before the close skips the rest, including
                // the close.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_H5_POP_WINDOW);
                DataChangeNotification.getInstance().unregisterObserver(this);
                PublishData publishData = new PublishData();
                publishData.setAction("lib.message.publish");
                BaseMessage baseMessage = new BaseMessage();
                baseMessage.setAction("bridge.webView.hide");
                publishData.setData(baseMessage);
                callJs(publishData);
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 进入弹窗队列时执行的逻辑
     */
    @Override
    public void doShowAction(@NotNull DialogLevelConfig config) {
        // Loads the stored url again before showing. The show call is chosen by an exact match on
        // the config's method string, so any other string shows nothing.
        if (webView != null) {
            webView.loadUrl(url);
        }
        if (config.getInvokeShowMethod().equals("showAtLocation(View parent, int gravity, int x, int y)")) {
            showAtLocation(config.getView(), config.getGravity(), config.getX(), config.getY());
        } else if (config.getInvokeShowMethod().equals("showAsDropDown(View anchor, int xoff, int yoff, int gravity)")) {
            showAsDropDown(config.getView(), config.getX(), config.getY(), config.getGravity());
        }
    }

    /**
     * 从队列中关闭弹窗时的逻辑
     */
    @Override
    public void doDismissAction() {
        dismiss();
    }

    /**
     * 当前是否正在显示
     */
    @Override
    public boolean checkIsShowing() {
        return isShowing();
    }

    public void doNothing() {
    }
}
