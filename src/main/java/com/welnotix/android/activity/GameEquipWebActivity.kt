/*
 * Shows a web page whose first address comes from PropertiesUtils.getGameEquipUrl, and passes that
 * URL and every later navigated URL through checkUrl, which fills in the user's token and id and
 * adds the cat extra from the launching Intent. A loading prompt and the ivThumb image cover the
 * WebView until onPageFinished. File uploads from the page go through TakePhotoAttacher: the
 * chrome client stores the page's callback in mFilePathCallback4 or mFilePathCallback5 and starts
 * the attacher, and onSuccess later hands the picked image back and clears that callback.
 * onActivityResult, onRequestPermissionsResult and onResume forward to the attacher, so it must
 * already be created in onCreate before any of them run.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PermissionUtils.PermissionRequestSuccessCallBack
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.ReactJSObject
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.TakePhotoAttacher
import com.elvedor.android.R
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_game_equip_game.*

class GameEquipWebActivity : BaseActivity(), TakePhotoAttacher.OnUriEventListener {
    // Intent extra key. Its value is read once in onCreate and passed to checkUrl as the cat
    // parameter for every load.
    val CAT = "cat"
    private lateinit var mTakePhotoAttacher: TakePhotoAttacher
    // Single-Uri upload callback, set only by requestPicFileChooser and openFileChooser. onSuccess
    // answers it when the platform level is below Lollipop.
    private var mFilePathCallback4: ValueCallback<Uri>? = null
    // Multi-Uri upload callback, set by onShowFileChooser. onSuccess answers it on Lollipop and
    // later.
    private var mFilePathCallback5: ValueCallback<Array<Uri>>? = null
    private lateinit var mHandler: Handler
    private val TAG = "UnionApplicationActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_equip_game)

        mHandler = Handler()
        val c = intent.getStringExtra(CAT)
        mWebView!!.setBackgroundResource(R.drawable.game_profile_bg)
        mWebView!!.setBackgroundColor(0)
        mWebView!!.addJavascriptObject(JsApi(this, this), null)
        mWebView!!.getSettings().setJavaScriptEnabled(true)
        mWebView!!.getSettings().setDomStorageEnabled(true)
        mWebView!!.setHorizontalScrollBarEnabled(false)
        mWebView!!.setVerticalScrollBarEnabled(false)
        PromptUtils.showLoadingPrompt(this, R.string.doing_loading)
        mTakePhotoAttacher = TakePhotoAttacher(this, this, TAG)
        ivThumb.visibility = View.VISIBLE
        mWebView!!.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.debug(TAG, "url = " + url)
                if (url!!.startsWith("android://close")) {
                    finish()
                    return true
                }

                // Any other URL is rewritten by checkUrl, so token, uid, cat and a new timestamp
                // are added on each navigation.
                view!!.loadUrl(checkUrl(url, c))
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                PromptUtils.showLoadingPromptNoDim(this@GameEquipWebActivity,R.string.doing_loading)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                PromptUtils.dismissLoadingPrompt()
                // The placeholder image is hidden once a page has finished, and nothing here shows
                // it again.
                ivThumb.visibility = View.GONE
            }
        }

        mWebView!!.webChromeClient = object : WebChromeClient() {

            fun requestPicFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                mFilePathCallback4 = uploadMsg
                this@GameEquipWebActivity.requestPicPermissions()
            }

            fun requestPicFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mFilePathCallback4 = uploadMsg
                this@GameEquipWebActivity.requestPicPermissions()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mFilePathCallback4 = uploadMsg
                this@GameEquipWebActivity.requestPicPermissions()
            }

            // This entry point opens the source dialog directly, without the permission request
            // the others make. Returning true leaves mFilePathCallback5 to be answered later by
            // onSuccess.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                mFilePathCallback5 = filePathCallback
                mTakePhotoAttacher.showSourceDialog()
                return true
            }

        }

        val ua = mWebView!!.settings.userAgentString
        // Keeps the default user agent and appends the environment suffix plus the formatted
        // webview_user_agent string. This is set before the first loadUrl, so the first request
        // already carries it.
        mWebView!!.settings.userAgentString = ua + EnvironmentUtils.getUserAgentSuffix()+ String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam())
        ReactJSObject(null).setJSObject(this.mWebView)
        mWebView!!.loadUrl(checkUrl(PropertiesUtils.getGameEquipUrl(), c))

        val webSettings = mWebView!!.settings
        webSettings.javaScriptEnabled = true
    }
    fun checkUrl(url:String,catValue : String?):String{
        var loadUrl = url
        if (loadUrl.contains("{access_token}") && isGameEquipHost(loadUrl)) {
            if (!TextUtils.isEmpty(UserUtils.getAccessToken())) {
                val token = UserUtils.getAccessToken()
                loadUrl = loadUrl.replace("{access_token}", token)
            }
        }

        if (loadUrl.contains("{uid}")) {
            loadUrl = loadUrl.replace("{uid}", "" + UserUtils.getUserId())
        }
        loadUrl += "&cat=" + catValue +"&t="+System.currentTimeMillis()
        return loadUrl
    }

    private fun isGameEquipHost(url: String): Boolean {
        // Hosts are compared ignoring case. If either URL has no host, the result is false and the
        // {access_token} placeholder is left in the URL.
        val host = Uri.parse(url).host ?: return false
        val baseHost = Uri.parse(PropertiesUtils.getGameEquipUrl()).host ?: return false
        return host.equals(baseHost, ignoreCase = true)
    }

    // Receives the picked image from TakePhotoAttacher, which got this activity as its listener in
    // onCreate. Only the callback for the running platform level is answered, and it is then
    // cleared so a later result cannot reach the page again. A null Uri is passed on as null.
    override fun onSuccess(imageUri: Uri?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (imageUri == null) {
                mFilePathCallback5?.onReceiveValue(null)
            } else {
                if (mFilePathCallback5 != null) {
                    val results = Array(1) { imageUri }
                    mFilePathCallback5!!.onReceiveValue(results)
                }
            }
            mFilePathCallback5 = null
        } else {
            mFilePathCallback4?.onReceiveValue(imageUri)
            mFilePathCallback4 = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTakePhotoAttacher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mTakePhotoAttacher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Gives the attacher a chance to deliver a pending result each time the activity comes
        // back to the front.
        mTakePhotoAttacher.deliverResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on mHandler.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun requestPicPermissions() {
        // The source dialog opens only from onGranted, after the camera and storage permissions
        // are granted.
        PermissionUtils.requestPermissionsWithCallback(this, PermissionUtils.CAMERA_STORAGE_PERMISSIONS, 1, object : PermissionRequestSuccessCallBack {
            override fun onGranted() {
                mTakePhotoAttacher.showSourceDialog()
            }
        })
    }

}
