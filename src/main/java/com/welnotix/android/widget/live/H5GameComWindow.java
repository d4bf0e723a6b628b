/*
 * Shows an H5 game page in a popup window backed by a DX5WebView with a JavaScript bridge, and
 * loads the page from the constructor. The mode sets focus and touch behaviour, and for mode 8 it
 * makes requestClose ask for confirmation first. A WebViewClient intercepts links from the page:
 * it closes the window, saves room notice ids, or turns the custom scheme links into activity
 * launches. The window listens for two IssueKey notices from construction until dismiss
 * unregisters it. Dismiss also restores any orientation that enableLandscape changed, and the
 * dismiss listener destroys the web view and, for a logged-in user, requests game stage info.
 */
package com.welnotix.android.widget.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.EntryLoginActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.Utils;
import com.welnotix.android.widget.dialog.GameListDialog;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class H5GameComWindow extends PopupWindow implements OnDataChangeObserver {


    /**
     * Set only for mode 8. While it is true, requestClose shows a confirmation dialog instead of
     * closing at once.
     */
    public boolean confirmLogout = false;
    /**
     * Mode value that keeps the window non-focusable and closed only from code, and that turns the
     * vertical scroll bar on in initWebView.
     */
    public static final int FULL_SCREEN_MODE = 99;
    /**
     * A new dialog is built on each requestClose while confirmLogout is set. It is kept in a field
     * so its confirm listener can dismiss it.
     */
    private StandardDialog logoutDialog;
    /**
     * A logged-in user's links with this prefix go to an ACTION_VIEW intent for the whole url. A
     * logged-out user is sent to the login screen instead.
     */
    private static final String PAY_SCHEME = "mmshow-pay";

    private DX5WebView webView;
    private String url;

    private Context context;
    /**
     * Activity whose orientation enableLandscape changed, or null when there is nothing to
     * restore. previousOrientation holds the value that dismiss puts back.
     */
    private Activity landscapeHost;
    private int previousOrientation;

    private long mode;
    private String gameName;

    public H5GameComWindow(Context context, String url, long mode, String gameName) {
        super(context);
        this.context = context;

        webView = new DX5WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The context is cast to Activity for the bridge, so any other kind of Context makes
        // construction throw ClassCastException.
        webView.addJavascriptObject(new JsApi((Activity) context, this), null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        setContentView(webView);

        this.url = url;
        this.mode = mode;
        this.gameName = gameName;
        // Mode 8 and FULL_SCREEN_MODE both keep the popup non-focusable and not closable by
        // outside touches, so it closes only from code. Mode 8 also turns on the exit
        // confirmation. Every other mode is focusable, and a touch outside dismisses it.
        if (this.mode == 8) {
            confirmLogout = true;
            setFocusable(false);
            setOutsideTouchable(false);
            setTouchable(true);
        } else if (this.mode == FULL_SCREEN_MODE) {
            setFocusable(false);
            setOutsideTouchable(false);
            setTouchable(true);
        } else {
            setFocusable(true);
            setOutsideTouchable(true);
        }
        // The listener is set before any dismiss can happen, so the web view is freed on every
        // close path.
        setOnDismissListener(dismissListener);
        initWebView();
        // Observers are registered at construction, not on show. The window therefore reacts to
        // reload and close notices even before it is shown, until dismiss unregisters it.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_H5_GAME_RELOAD_URL, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_H5_GAME_CLOSE, this);
    }

    /**
     * 设置webview背景为透明
     */
    public void setTransparentBackground() {
        webView.setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * A url that does not start with http is never loaded and gets no client or user agent, so the
     * window shows nothing.
     */
    private void initWebView() {
        if (!url.startsWith("http")) {
            return;
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);

        if (this.mode == FULL_SCREEN_MODE) {
            webView.setVerticalScrollBarEnabled(true);
        } else {
            webView.setVerticalScrollBarEnabled(false);
        }


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // This link closes the window and is consumed without loading anything.
                if (url.startsWith("android://close")) {
                    dismiss();
                    return true;
                } else if (url.startsWith("mmnotice-next")) {
                    // Everything after the first '=' is the notice id: mmnotice-next?id=42 saves
                    // 42. Without an '=' nothing is saved. The window stays open.
                    int cuttingPoint = url.indexOf("=");
                    if (cuttingPoint != -1) {
                        String id = url.substring(cuttingPoint + 1);
                        LiveCommonData.saveRoomNoticeId(Utils.parseIntSafe(id));
                    }
                    return true;
                } else if (url.startsWith("mmnotice-close")) {
                    int cuttingPoint = url.indexOf("=");
                    if (cuttingPoint != -1) {
                        String id = url.substring(cuttingPoint + 1);
                        LiveCommonData.saveRoomNoticeId(Utils.parseIntSafe(id));
                    }
                    dismiss();
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.IM_NOTIFY_SYS_OPERATION);
                    return true;
                } else {
                    if (!StringUtils.isEmpty(url)) {
                        if (url.startsWith(PAY_SCHEME)) {
                            Intent intent;
                            if (UserUtils.isLoggedIn()) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            } else {
                                intent = new Intent(context, EntryLoginActivity.class);
                            }
                            context.startActivity(intent);
                            dismiss();
                            return true;
                        } else if (url.startsWith("mmshow-banner")) {
                            Intent intent;
                            if (UserUtils.isLoggedIn()) {
                                intent = new Intent(context, BannerActivity.class);
                            } else {
                                intent = new Intent(context, EntryLoginActivity.class);
                            }
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                try {
                                    String redirectUrl;
                                    String title = "";
                                    // When the authority is exactly empty, the page path comes
                                    // from the url query parameter and no title is read, so the
                                    // default title is used.
                                    if ("".equals(uri.getAuthority())) {
                                        redirectUrl = APIConfig.getMobileBaseUrl()
                                                + uri.getQueryParameter("url");
                                    } else {
                                        String scheme = uri.getSchemeSpecificPart();
                                        if (scheme.startsWith("//")) {
                                            scheme = scheme.replace("//", "/");
                                        } else {
                                            scheme = "/" + scheme;
                                        }
                                        redirectUrl = APIConfig.getMobileBaseUrl()
                                                + scheme;
                                        title = uri.getQueryParameter("title");
                                    }

                                    intent.putExtra("click_url", redirectUrl);
                                    // A missing or empty title falls back to the fixed default
                                    // title.
                                    if (title != null && !title.equals("")) {
                                        intent.putExtra("title", title);
                                    } else {
                                        intent.putExtra("title", "示例社区");
                                    }
                                    context.startActivity(intent);
                                    dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return true;
                        }
                    }
                    // All other links load inside this same web view.
                    webView.loadUrl(url);
                    return true;
                }
            }

        });
        // Adds the app suffix and a formatted parameter to the default user agent before the first
        // load, so the first request already carries them.
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent +
                EnvironmentUtils.getUserAgentSuffix() + String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam()));
        ReactJSObject jsObject = new ReactJSObject(null);
        jsObject.setJSObject(webView);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Reloads the current page. It is called for the reload notice.
     */
    public void reloadPage(){
        if(webView!=null){
            webView.reload();
        }
    }

    /**
     * Runs after the popup is dismissed. It frees the web view, asks listeners to leave clean
     * screen mode and, for a logged-in user, requests game stage info with the access token. Any
     * exception is swallowed.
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
     * Does nothing when the window is not showing. While confirmLogout is set, it shows a dialog
     * that names the game and closes the window only when the user confirms.
     */
    public void requestClose() {
        if (isShowing()) {
            if (confirmLogout) {
                logoutDialog = new StandardDialog(context);
                String logoutText = String.format(context.getString(R.string.logout_game), gameName);
                logoutDialog.setMainContentText(logoutText);
                logoutDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                        dismiss();
                    }
                });
                logoutDialog.show();
            } else {
                dismiss();
            }
        }
    }


    @Override
    public void dismiss() {
        // Stops observing before the popup closes. Afterwards it restores the orientation saved by
        // enableLandscape and clears the host, so a second dismiss leaves the orientation alone.
        DataChangeNotification.getInstance().unregisterObserver(this);
        super.dismiss();
        if (landscapeHost != null) {
            landscapeHost.setRequestedOrientation(previousOrientation);
            landscapeHost = null;
        }
        // The global in-game flag is cleared on every dismiss call, even when the window was not
        // showing.
        GameListDialog.isGameing = false;
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_H5_GAME_RELOAD_URL.equals(key)) {
            reloadPage();
        } else if(IssueKey.ISSUE_NOTIFY_H5_GAME_CLOSE.equals(key)){
            dismiss();
        }
    }

    /** A landscape game: the host screen turns to landscape until this window is dismissed. */
    public void enableLandscape() {
        // Saves the host's current requested orientation before forcing sensor landscape, so
        // dismiss can put it back. If no activity is found for the context, nothing changes.
        landscapeHost = com.welnotix.android.framework.base.ActivityManager.getActivity(context);
        if (landscapeHost != null) {
            previousOrientation = landscapeHost.getRequestedOrientation();
            landscapeHost.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
