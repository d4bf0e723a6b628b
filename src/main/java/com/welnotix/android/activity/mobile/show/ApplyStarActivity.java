/*
 * Agreement step of the apply flow: it loads a notice page from the web base URL with JavaScript
 * and DOM storage enabled. Only the agree button is active, and tapping it opens
 * ApplyStarDetailActivity, passing the email along when one was given; the finish broadcast and
 * back-press handling come from ApplyStarBaseActivity.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ApplyStarActivity extends ApplyStarBaseActivity implements View.OnClickListener {

    private WebView mWebView;
    private Button mBtnNotAgree;
    private Button mBtnAgree;
    private String mEmail;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_star);
        mEmail = getIntent().getStringExtra(INTENT_KEY_EMAIL);
        initView();
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.constract_webview);
        mBtnNotAgree = (Button) findViewById(R.id.not_agree);
        mBtnAgree = (Button) findViewById(R.id.agree);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The page load starts before the client is set, and the client's callbacks do nothing.
        mWebView.loadUrl(new String(APIConfig.getWwwBaseUrl() + "/mobile/notice/351"));
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        });

            mBtnAgree.setEnabled(true);
            mBtnAgree.setOnClickListener(this);
            mBtnAgree.setBackgroundResource(R.drawable.selector_apply_star_btn);

            // The not-agree button is disabled and greyed and gets no listener, so agree is the
            // only way forward.
            mBtnNotAgree.setEnabled(false);
            mBtnNotAgree.setBackgroundResource(R.drawable.shape_gray_corners_bg);
        }

    @Override
    public void onClick(View v) {
        // Only the agree button's id is handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.agree:
                toNextStep();
                break;
        }
    }

    private void toNextStep() {
        Intent intent = new Intent(this, ApplyStarDetailActivity.class);
        // The email extra is forwarded only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(mEmail)) {
            intent.putExtra(INTENT_KEY_EMAIL, mEmail);
        }
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        // The base class unregisters its finish receiver here.
        super.onDestroy();
    }
}
