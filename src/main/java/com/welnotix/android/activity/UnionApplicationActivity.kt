package com.welnotix.android.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.PermissionUtils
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
import kotlinx.android.synthetic.main.activity_union_application.*

class UnionApplicationActivity : BaseActivity(),TakePhotoAttacher.OnUriEventListener {
    // Created in onCreate; the lifecycle forwards below rely on onCreate having run first.
    private lateinit var mTakePhotoAttacher: TakePhotoAttacher
    private val TAG = "UnionApplicationActivity"
    // Pending single-Uri upload callback, answered and cleared in onSuccess below Lollipop.
    private var mFilePathCallback4: ValueCallback<Uri>? = null
    // Pending callback from onShowFileChooser, answered and cleared in onSuccess on Lollipop and
    // later.
    private var mFilePathCallback5: ValueCallback<Array<Uri>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_union_application)

        mWebView.addJavascriptObject(JsApi(this, this),null)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        // Shown before the first load; onPageFinished dismisses it.
        PromptUtils.showLoadingPrompt(this@UnionApplicationActivity, R.string.doing_loading)

        mTakePhotoAttacher = TakePhotoAttacher(this, this, TAG)

        mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.debug(TAG, "url = $url")
                // A close link finishes the activity and returns true, so the web view does not
                // load it. Other URLs are reloaded through checkUrl so the token placeholder is
                // substituted.
                return if (url!!.startsWith("android://close")) {
                    finish()
                    true
                } else {
                    view!!.loadUrl(checkUrl( url))
                    false
                }

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                PromptUtils.showLoadingPrompt(this@UnionApplicationActivity, R.string.doing_loading)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                PromptUtils.dismissLoadingPrompt()
            }
        })

        mWebView.setWebChromeClient(object : WebChromeClient() {
            // These overloads store the single-Uri callback and ask for camera and storage
            // permission before showing the source dialog.
            fun handleFileChooser(filePathCallback: ValueCallback<Uri>?, acceptType: String?) {
                mFilePathCallback4 = filePathCallback
                requestPicPermissions()
            }

            fun handleFileChooser(filePathCallback: ValueCallback<Uri>?) {
                mFilePathCallback4 = filePathCallback
                requestPicPermissions()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mFilePathCallback4 = uploadMsg
                requestPicPermissions()
            }

            // Returning true claims the request, so the page waits until mFilePathCallback5 is
            // answered in onSuccess.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                mFilePathCallback5 = filePathCallback
                mTakePhotoAttacher.showSourceDialog()
                return true
            }

        })

        // The user agent becomes the default string, then the environment suffix, then the
        // formatted app name, in that order.
        val defaultUserAgent = mWebView.getSettings().getUserAgentString()
        val mobTime = EnvironmentUtils.getUserAgentSuffix()
        val appName = String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent),
            EnvironmentUtils.Config.getUserAgentParam())
        mWebView.getSettings().setUserAgentString("$defaultUserAgent$mobTime$appName")

        ReactJSObject(null).setJSObject(mWebView)
        val url = PropertiesUtils.getUnionApplyUrl()
        mWebView.loadUrl(checkUrl( url))
        mWebView.settings.javaScriptEnabled = true

    }

    // Replaces every {access_token} placeholder with the current token, or with an empty string
    // when none is stored. URLs without the placeholder come back unchanged; for example,
    // ?t={access_token} with token abc becomes ?t=abc.
    fun checkUrl(url: String): String {
        var url2 = url

        if (url2.contains("{access_token}")) {
            val access_token = UserUtils.getAccessToken()
            url2 = url2.replace("{access_token}", access_token ?: "")
        }
        return url2
    }


    override fun onSuccess(imageUri: Uri?) {
        // The OS version picks the callback. On Lollipop and later, a non-null Uri is wrapped in a
        // one-element array and a null Uri sends null. Older versions pass the Uri directly. Each
        // callback is cleared after use so it is answered only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null == imageUri) {
                mFilePathCallback5?.onReceiveValue(null)
            } else {
                mFilePathCallback5?.onReceiveValue(Array(1) { imageUri })
            }
            mFilePathCallback5 = null
        } else {
            mFilePathCallback4?.onReceiveValue(imageUri)
            mFilePathCallback4 = null
        }
    }

    fun showDialog(): Boolean {
        return false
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
        // Gives the attacher a chance to deliver a pending pick result once the activity is back
        // in the foreground.
        mTakePhotoAttacher.deliverResult()
    }


    private fun requestPicPermissions() {
        // Uses request code 1; once permission is granted, the photo source dialog is shown.
        PermissionUtils.requestPermissionsWithCallback(this, PermissionUtils.CAMERA_STORAGE_PERMISSIONS, 1,
            object : PermissionUtils.PermissionRequestSuccessCallBack {

                override fun onGranted() {
                    mTakePhotoAttacher.showSourceDialog()
                }

            })
    }

}
