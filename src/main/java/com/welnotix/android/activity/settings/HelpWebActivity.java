/*
 * Shows one web page in a DX5WebView with a JavaScript bridge; the URL, title and action-bar
 * visibility come from intent extras set by the caller. While open, it listens for
 * ISSUE_MULTI_PK_ENTER_ROOM and answers by showing the PK room dialog. onDestroy undoes onCreate's
 * work in turn: it destroys the web view, notifies the main process over AIDL, dismisses any shown
 * PK dialog and unregisters the observer added in onCreate.
 */
package com.welnotix.android.activity.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.welnotix.android.IMainAidlInterface;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager;
import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class HelpWebActivity extends ActionBarActivity implements OnDataChangeObserver {

    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_URL = "intent_url";
    public static final String INTENT_ACTIONBAR_SHOW = "intent_actionbar_show";

    /**
     * Static, so the URL is shared by every instance and overwritten by whichever instance was
     * created last.
     */
    private static String WEB_URL = "";
    private ProgressBar mProgressBar;
    private DX5WebView helpWeb;

    private boolean showActionBar = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_help_center);

        Intent intent = getIntent();
        WEB_URL = intent.getStringExtra(INTENT_URL);
        String title = intent.getStringExtra(INTENT_TITLE);
        // The action bar stays visible unless the caller explicitly passes false.
        showActionBar = intent.getBooleanExtra(INTENT_ACTIONBAR_SHOW, true);

        View actionBar = getActionBarController().getViewSwitcher();
        actionBar.setVisibility(showActionBar ? View.VISIBLE : View.GONE);

        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        mProgressBar = (ProgressBar) findViewById(R.id.id_help_progressbar);
        initWebView();

        // Registration must be matched by unregisterObserver in onDestroy, or the notifier keeps a
        // reference to this destroyed activity.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_ENTER_ROOM, this);

    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView() {
        helpWeb = (DX5WebView) findViewById(R.id.id_help_center_webview);

        // Exposes JsApi to page scripts through the bridge; it needs the JavaScript setting
        // enabled below to be usable.
        JsApi jsApi = new JsApi(this, this);
        helpWeb.addJavascriptObject(jsApi, null);

        WebSettings web_setting = helpWeb.getSettings();
        web_setting.setJavaScriptEnabled(true);
        web_setting.setSupportZoom(true);
        web_setting.setBuiltInZoomControls(true);
        web_setting.setUseWideViewPort(true);
        web_setting.setLoadWithOverviewMode(true);
        web_setting.setCacheMode(-1);

        // Appends the app's suffix to the engine's default user agent so the server can tell these
        // requests apart from a plain browser.
        String userAgent = helpWeb.getSettings().getUserAgentString();
        helpWeb.getSettings().setUserAgentString(userAgent + EnvironmentUtils.getUserAgentSuffix());

        helpWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.equals("android://close")) {
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap bitmap) {
                // The progress bar is visible only between page start and page finish.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView web, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // Attaches the web view to a ReactJSObject built with a null argument.
        ReactJSObject reactJSObject = new ReactJSObject(null);
        reactJSObject.setJSObject(helpWeb);

        // Load errors are only printed; the screen stays open with an empty page.
        try {
            helpWeb.loadUrl(WEB_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that happens before initWebView assigned the view.
        if (helpWeb != null) {
            helpWeb.destroy();
        }
        try {
            // Looks up binder 2 from the remote pool and sends ISSUE_CLOSE_GANME_PAGE under the
            // "issuekey_key" key; any failure, including a missing binder, is caught so destroy
            // always completes.
            IMainAidlInterface mainAidl = IMainAidlInterface.Stub.asInterface(RemoteBinderPool.obtain(this).queryBinder(2));
            Bundle bundle = new Bundle();
            bundle.putSerializable("issuekey_key", IssueKey.ISSUE_CLOSE_GANME_PAGE);
            mainAidl.updateBundle(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a dialog that is currently added is dismissed, so dismiss is never called on a
        // fragment that is not shown.
        DialogFragment mPkRoomDialog = PKRoomDialogManager.INSTANCE.getPkRoomDialog();
        if (null != mPkRoomDialog && mPkRoomDialog.isAdded()) {
            mPkRoomDialog.dismiss();
        }

        // Pairs with the registration in onCreate.
        DataChangeNotification.getInstance().unregisterObserver(this);

    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Acts only on ISSUE_MULTI_PK_ENTER_ROOM with a non-null value, which must be a Long room
        // id or the cast throws; after showing the dialog it resets the main-process AIDL
        // interface, swallowing any error.
        if (key == IssueKey.ISSUE_MULTI_PK_ENTER_ROOM && value != null) {
            Long roomId = (Long) value;
            PKRoomDialogManager.INSTANCE.showToPkRoomDialog(this, roomId, "");
            try {
                IMainAidlInterface mainAidl = PKRoomDialogManager.INSTANCE.requireMainAidl();
                mainAidl.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
