/*
 * Hosts a sign-in flow in a full-screen web view: it reads the authorization type from the
 * launching Intent, builds an Authorize whose callback loads requested URLs into the view and, on
 * a result, returns it as a RESULT_OK extra and finishes. The same Authorize is registered as the
 * page's "UserSystem" script object, so a page can hand back its result through setUserInfo.
 * Lifecycle order matters: onCreate builds the view and dialog, onStart starts authorization,
 * onResume shows a progress dialog that closes on the first draw after a page has finished
 * loading, and onStop cancels any pending request.
 */
package com.welnotix.android.sdk.core.usersystem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AuthorizeActivity extends Activity {
    public static final String EXTRA_TYPE = "Authorize_Key";
    private static final int INITIAL_SCALE = 100;

    private LocalWebView webView;
    private Authorize authorize;
    private ProgressDialog progressDialog;
    private boolean pageLoaded;
    private Authorize.Callback authorizeCallback = new Authorize.Callback() {

        @Override
        public void onOpenUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void onResult(UserResult result) {
            // A failed attempt still finishes with RESULT_OK but with a null extra, so the caller
            // has to check the extra.
            AuthorizeActivity.this.setResult(Activity.RESULT_OK, new Intent().putExtra(Authorize.EXTRA_RESULT, (Parcelable) result));
            AuthorizeActivity.this.finish();
        }
    };
    private LocalWebView.OnViewPresentListener presentListener = new LocalWebView.OnViewPresentListener() {
        @Override
        public void onPresent() {
            // onDraw calls this on every redraw; the dialog stays up until onPageFinished has set
            // pageLoaded.
            if (pageLoaded) {
                progressDialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new LocalWebView(this, presentListener);
        setContentView(webView);
        // Without this extra the type is TYPE_DEFAULT, which the Authorize constructor rejects
        // with IllegalArgumentException, so the launcher must always set EXTRA_TYPE.
        int type = getIntent().getIntExtra(EXTRA_TYPE, Authorize.TYPE_DEFAULT);
        authorize = new Authorize(type, authorizeCallback);
        // 100 means the page starts at 100 percent scale.
        webView.setInitialScale(INITIAL_SCALE);
        webView.setVerticalScrollBarEnabled(false);
        // 设置支持Js
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置保存密码功能
        webView.getSettings().setSavePassword(false);
        // 设置支持宽视口
        webView.getSettings().setUseWideViewPort(true);
        // 设置以概览模式加载页面
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置UA
        String userAgnet = webView.getSettings().getUserAgentString() + EnvironmentUtils.getUserAgentSuffix();
        // The default browser string is kept and EnvironmentUtils' suffix is appended to it.
        webView.getSettings().setUserAgentString(userAgnet);
        // 添加支持JS的类
        webView.addJavascriptInterface(authorize, "UserSystem");
        // 添加支持Web的类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long estimatedDatabaseSize,
                                                WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the estimated size, for example 10 MB of quota when a page asks for
                // 5 MB.
                quotaUpdater.updateQuota(estimatedSize * 2);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                // Every "which=ConfirmPage" in the URL becomes "which=Login", and the rewritten
                // page is loaded before the default confirm handling runs.
                url = url.replaceAll("which=ConfirmPage", "which=Login");
                webView.loadUrl(url);
                return super.onJsConfirm(webView, url, message, jsResult);
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true keeps every navigation, including OAuth redirects, inside this
                // view instead of an external browser.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Never reset, so after the first page any later onResume dialog closes on the
                // next draw.
                pageLoaded = true;
            }

        });

        // Created here but first shown in onResume, which runs after onStart.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.setMessage("loading...");
        progressDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after every stop; because onStop cancels and clears busy, restarting
        // does not throw.
        authorize.startAuthorization();
    }

    @Override
    protected void onStop() {
        super.onStop();
        authorize.cancel();
        progressDialog.dismiss();
    }

    private static class LocalWebView extends WebView {

        private OnViewPresentListener listener;

        public LocalWebView(Context context, OnViewPresentListener listener) {
            super(context);
            if (listener == null) {
                throw new IllegalArgumentException("listener must not be null");
            }
            this.listener = listener;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Notified after each completed draw, which the activity uses as the signal that
            // content is on screen.
            listener.onPresent();
        }

        static interface OnViewPresentListener {
            void onPresent();
        }
    }

}
