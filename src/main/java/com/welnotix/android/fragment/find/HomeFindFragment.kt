/*
 * Shows a web page inside a full-screen X5 web view placed below the status bar, and lets the page
 * call into the app through a JsApi bridge object. The URL comes from a config object, and the web
 * view client records any load failure in isLoadError. slidingUp reads that flag: after a failure
 * it reloads the whole URL, otherwise it sends the page a JSON refresh action through callJs. The
 * first time the fragment becomes visible to the user, it asks for location permissions and, if
 * they are granted, sends an upload-location command. onCreateView must create mWebView before
 * onViewCreated configures and loads it.
 */
package com.welnotix.android.fragment.find

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.ReactJSObject
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import org.json.JSONException
import org.json.JSONObject

/**
 *  发现
 */
class HomeFindFragment : BaseFragment(), OnSlidingUpListener {
    private val TAG = "HomeFindFragment"

    /**
     * This is created in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: DX5WebView
    /**
     * Only ever set to true, so the permission request runs once for the life of this fragment
     * instance.
     */
    var isFirstVisible = false
    /**
     * Set by either onReceivedError overload and read and cleared by slidingUp, it picks between a
     * full reload and an in-page refresh.
     */
    var isLoadError = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mWebView = DX5WebView(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // A top margin equal to the status bar height keeps the page from drawing under the status
        // bar.
        params.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mWebView.layoutParams = params

        return mWebView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the bridge with a null namespace and hands it the activity and this fragment.
        mWebView.addJavascriptObject(JsApi(activity, this), null)

        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.x5WebViewExtension?.setScrollBarFadingEnabled(false)

        val settings = mWebView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true

        settings.loadWithOverviewMode = true
        settings.cacheMode = -1

        // append the app's environment info to the user agent
        val ua = settings.userAgentString
        // The suffix is appended to the existing user agent string.
        settings.userAgentString = ua + EnvironmentUtils.getUserAgentSuffix()

        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {

            }

            override fun onPageFinished(webView: WebView?, s: String?) {
                LogUtils.d(TAG, "onPageFinished")
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
                return super.shouldOverrideUrlLoading(webView, s)
            }

            // Both error overloads set the same flag, so a failure reported through either one
            // leads to a reload on the next slidingUp.
            override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?) {
                super.onReceivedError(p0, p1, p2)
                isLoadError = true
                LogUtils.d(TAG, "onReceivedError1")
            }

            override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
                super.onReceivedError(p0, p1, p2, p3)
                isLoadError = true
                LogUtils.d(TAG, "onReceivedError3")
            }
        }

        val jsWebView = ReactJSObject(null)
        jsWebView.setJSObject(mWebView)
        mWebView.openCache()

        load()
    }

    /**
     * Any exception, whether from reading the config or from loadUrl, is printed and swallowed,
     * and the view stays on whatever it showed before.
     */
    private fun load() {
        try {
            val c = PropertiesUtils.getH5_2339Config()
            mWebView.loadUrl(c.getDiscoverUrl())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This sends the string {"action":"bridge.finds.refresh"} to the page. JSONException can only
     * come from put, so a failure there skips the callJs call.
     */
    private fun refresh() {
        try {
            val json = JSONObject()
            json.put("action", "bridge.finds.refresh")
            mWebView.callJs(json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView?.destroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The permission flow starts only on the first hint that says visible; later visibility
        // changes do nothing.
        if (isVisibleToUser && !isFirstVisible) {
            isFirstVisible = true
            // Only onGranted is implemented, and it sends UPLOAD_USER_LOCATION through the
            // CommandCenter singleton.
            PermissionUtils.requestPermissionsWithCallback(context, PermissionUtils.LOCATION_PERMISSIONS, 3, object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onGranted() {
                    CommandCenter.getInstance().sendCommand(Command(CommandID.UPLOAD_USER_LOCATION))
                }
            })
        }
    }

    /**
     * For example, after onReceivedError sets isLoadError to true, a slide-up calls load() and
     * clears the flag. A failure of that new load, reported later through a callback, sets the
     * flag again, and a slide-up with no recorded error only calls refresh().
     */
    override fun slidingUp() {
        if (isLoadError) {
            load()
            isLoadError = false
        } else {
            refresh()
        }
    }
}
