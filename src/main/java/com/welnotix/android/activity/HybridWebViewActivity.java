/*
 * Shows a web page in a DX5WebView with a JsApi object exposed to its scripts. It loads the
 * "click_url" extra, or a fixed test address when that is empty. Messages from the page arrive
 * through DataChangeNotification under ISSUE_NOTIFY_JS_TO_NATIVE. The activity registers as
 * observer for them in onCreate and unregisters in onDestroy, where the web view is also
 * destroyed.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * @description jsbridge 混合开发 测试
 */
@EnableDragToClose()
public class HybridWebViewActivity extends ActionBarActivity implements OnDataChangeObserver {
    private DX5WebView dwebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_call_native);
        dwebView = (DX5WebView) findViewById(R.id.ds_webview);
        // With caching off, each load fetches the page from the network again.
        dwebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        dwebView.addJavascriptObject(new JsApi(this,this), null);
        // Registration comes before the intent check, so the observer is in place even when
        // onCreate returns early; onDestroy removes it.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE,this);
        Intent intent = getIntent();
        // Without an intent no client is set and no page is loaded.
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        // The client is installed before loadUrl, so it already governs the first load.
        setWebView();
        String url = intent.getStringExtra("click_url");
        if (!TextUtils.isEmpty(title)) {
            getActionBarController().setTitle((CharSequence) title);
        }

        if (!TextUtils.isEmpty(url)) {
            dwebView.loadUrl(url);
            LogUtils.d("mingyu","url="+url);

        } else {
            String  url1 ="http://test-hybrid.example/";
            dwebView.loadUrl(url1);
            LogUtils.d("mingyu","url1="+url1);

        }
    }

    private void setWebView() {
        dwebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Keeps the default result, so followed links load inside this web view.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommandCenter.getInstance().unregister(this);
        DataChangeNotification.getInstance().unregisterObserver(this);
        // The null check keeps destroy from running on a view that was never found.
        if (dwebView != null) {
            dwebView.destroy();
        }
    }

    @Override
    public void onDataChanged(IssueKey issueKey, Object value) {
        if (issueKey.equals(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE)) {
           String  s = (String)value ;

        } else if (issueKey.equals(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE)) {
             String  s = (String)value ;
        }
    }


}
