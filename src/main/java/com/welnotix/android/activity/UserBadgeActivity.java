/*
 * Shows a user's medal page inside a DX5WebView. onCreate reads the user id, self flag and user
 * type from the Intent, attaches a JsApi bridge, and loads the H5 page for that id, and onDestroy
 * destroys the web view.
 */
package com.welnotix.android.activity;

import android.os.Bundle;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.hybrid.dsbridge.DX5WebView;
import com.welnotix.android.hybrid.dsbridge.api.JsApi;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class UserBadgeActivity extends BaseActivity {

    public static final String USER_TYPE = "user_type";
    public static final String IS_MYSELF = "is_myself";
    public static final String USER_ID = "user_id";
    /**
     * Static fields are shared by every instance, so opening another badge screen overwrites these
     * values.
     */
    private static int mUserType;
    private static long mUserId;
    private static boolean mIsMyself;
    private DX5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing USER_ID gives -1, so the URL ends in "app/medal?id=-1"; for id 42 it ends in
        // "app/medal?id=42" after the H5 base URL.
        mUserId = getIntent().getLongExtra(USER_ID, -1);
        mIsMyself = getIntent().getBooleanExtra(IS_MYSELF, true);
        mUserType = getIntent().getIntExtra(USER_TYPE, 0);
        setContentView(R.layout.layout_webview);
        mWebView = findViewById(R.id.id_web_view);
        mWebView.addJavascriptObject(new JsApi(this, this), null);
        initViewSetup();

    }

    private void initViewSetup() {
        String url = APIConfig.getH5Url() + "app/medal?id=" + mUserId;
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
