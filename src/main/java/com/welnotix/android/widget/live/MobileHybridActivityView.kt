/*
 * Shows a configured live-entry web page in a DX5WebView inside this FrameLayout when the activity
 * config is switched on. The init block subscribes to DataChangeNotification events, and
 * onDataChanged turns them into a reload, a height change, JSON messages sent into the page, or a
 * fresh run of loadLiveEntry. The loadError flag is cleared before each load or reload and set by
 * the web client's error callback, so that onPageFinished shows the view only after a clean load.
 * dispatchTouchEvent keeps the parent from intercepting gestures that start in the bottom-right
 * region. release unregisters the observer and destroys the web view, and the safe calls on
 * webView then do nothing.
 */
package com.welnotix.android.widget.live

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.HybridActivityConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.utils.GameUtils
import com.elvedor.android.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject

/** 用于中间层活动的webview  */

class MobileHybridActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OnDataChangeObserver {

    /**
     * Set to true only by loadLiveEntry when the config is open; showHybridLayout checks it before
     * showing layoutView.
     */
    var HYBRID_VIEW_IS_VISIBLE: Boolean = false//是否可见
    private var configOpen: Boolean = false  //是否开启中间层活动配置
    private var loadError: Boolean = false


    /**
     * The down position is kept so that ACTION_MOVE can measure how far the finger has moved from
     * it.
     */
    private var touchDownX: Int = 0
    private var touchDownY: Int = 0
    private var touchX: Int = 0
    private var touchY: Int = 0
    private var deltaX = 0
    private var deltaY = 0
    /**
     * True only while the current gesture began in the bottom-right region bounded by mostRight
     * and mostBottom.
     */
    var dealTouch = false
    /**
     * Both bounds are fixed when the view is created, from the screen size minus scaled offsets,
     * and are compared with the view-local coordinates of touch events.
     */
    var mostRight = DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(70)//最右侧的位置
    var mostBottom = DisplayUtils.getScreenHeight() - DisplayUtils.autoSizeInt(178) //最底部的位置
    private var layoutView: View? = null
    private var webView: DX5WebView? = null
        private set

    /**
     * Every issue handled by onDataChanged is registered before the layout is inflated.
     */
    init {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFLESH_HYBRID, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_JS_TO_SET_HEIGHT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_BOX_JS_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_TASK_WINDOW_CONTROL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_START_LOAD_WEB, this)
        inflate(context, R.layout.mobile_hybrid_activity_view, this)
        layoutView = findViewById<View>(R.id.id_hybrid_layout)
        // The cast requires the layout's id_wv_activity view to be a DX5WebView, or construction
        // throws.
        webView = findViewById(R.id.id_wv_activity) as DX5WebView

        webView?.let {
            // A color of 0 is fully transparent, so content behind the view shows through the
            // page.
            it.setBackgroundColor(0)
            it.settings.setBuiltInZoomControls(false)//设置内置缩放控件
            (it.settings.setSupportZoom(false))//设置是否支持缩放
            it.settings.setDisplayZoomControls(false)//设置是否显示缩放控件
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false
            it.isScrollContainer = false
            // The user agent keeps the default value and appends an environment suffix and a
            // formatted app string.
            it.settings.setUserAgentString(it.settings.getUserAgentString() + EnvironmentUtils.getUserAgentSuffix() +
                    String.format(BaseApplication.getApplication().getString(R.string.webview_user_agent), EnvironmentUtils.Config.getUserAgentParam()))
        }
        // The page is loaded at construction only while the shared companion flag is false.
        if (!configChecked) {
            loadLiveEntry()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Reads the activity config and either sets up and loads the page or hides the view. If the
     * config is missing, the view is only hidden and configOpen stays as it was. The method
     * returns false on every path.
     */
    private fun loadLiveEntry(): Boolean {
        var config: HybridActivityConfig? = PropertiesUtils.getWvActivityConfig()
        if (config != null) {
            if (config.open == 1) {
                configOpen = true
                // Casting context to Activity means this view must be created with an Activity
                // context, or the cast throws.
                webView?.addJavascriptObject(JsApi(context as Activity, this), null)//加载服务
                DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE, this)
                HYBRID_VIEW_IS_VISIBLE = true
                // Cleared before loading so that an error from an earlier load cannot keep a
                // successful page hidden.
                loadError = false
                val liveEntry = PropertiesUtils.getAct2339Config().live_entry
                webView?.loadUrl(UrlUtils.fillPlaceholders(liveEntry))
                LogUtils.debug("webUrl", UrlUtils.fillPlaceholders(liveEntry))
                webView?.setWebViewClient(object : WebViewClient() {
                    // On a load failure, the web view is hidden and a report is sent with the
                    // error code, description and failing URL joined by spaces.
                    override fun onReceivedError(webview: WebView, errorCode: Int, description: String, failingUrl: String) {
                        super.onReceivedError(webview, errorCode, description, failingUrl)
                        loadError = true
                        getAtyWebView()?.visibility = View.GONE

                        var param: EventParam = EventParam()
                        param.event = com.welnotix.android.framework.utils.report.webView
                        param.event_type = com.welnotix.android.framework.utils.report.webView_error
                        param.content = "" + errorCode + "   " + description + "   " + failingUrl
                        MemeReporter.instance.reportError(param)
                    }

                    override fun onPageFinished(webView: WebView, url: String) {
                        super.onPageFinished(webView, url)
                        // A page that finishes after an error stays hidden. The whole view is made
                        // visible here because loadLiveEntry may have set it to GONE before.
                        if (!loadError) {
                            this@MobileHybridActivityView.visibility = View.VISIBLE
                            getAtyWebView()?.visibility = View.VISIBLE
                        }
                    }
                })
                webView?.x5WebViewExtension?.setScrollBarFadingEnabled(false)
                webView?.openCache()
            } else {
                visibility = View.GONE
                configOpen = false
            }
        } else {
            visibility = View.GONE
        }
        return false
    }

    fun getAtyWebView(): DX5WebView? {
        return webView
    }

    public fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        webView?.destroy()
        webView = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * Dispatches on the issue key, and any is cast to a different type in each branch. The
     * JS-to-native branch does nothing.
     */
    override fun onDataChanged(issue: IssueKey, any: Any?) {
        if (issue == IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE) {

        } else if (issue == IssueKey.ISSUE_REFLESH_HYBRID) {
            if (webView != null) {
                // The flag is reset before reload for the same reason as in loadLiveEntry.
                loadError = false
                webView?.reload()
                GameUtils.resetActivityWindow()
            }
        } else if (issue == IssueKey.ISSUE_NOTIFY_JS_TO_SET_HEIGHT) {
            try {
                // A payload that is not an Int throws ClassCastException, which the catch below
                // swallows. A null webView leaves param null, so nothing is set.
                var value: Int = any as Int
                var param = webView?.layoutParams
                param?.height = value
                webView?.layoutParams = param
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (issue == IssueKey.ISSUE_NOTIFY_BOX_JS_MESSAGE) {
            if (webView != null) {
                try {
                    // Only a JSONObject payload is forwarded. It is wrapped as
                    // {"action":"bridge.liveEntry.freeBoxState","data":payload} and passed to the
                    // page as a string.
                    if (any is JSONObject) {

                        var jsonObject = JSONObject()
                        jsonObject.put("action", "bridge.liveEntry.freeBoxState")
                        jsonObject.put("data", any as JSONObject)

                        webView?.callJs(jsonObject.toString())

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } else if (issue == IssueKey.ISSUE_TASK_WINDOW_CONTROL) {
            if (webView != null) {
                try {
                    // A Boolean payload becomes
                    // {"action":"bridge.liveEntry.leftTop","data":{"isShow":value}}. Other payload
                    // types are ignored.
                    if (any is Boolean) {
                        var jsonObject = JSONObject()
                        jsonObject.put("action", "bridge.liveEntry.leftTop")
                        var data = JSONObject()
                        data.put("isShow", any as Boolean)
                        jsonObject.put("data", data)
                        webView?.callJs(jsonObject.toString())
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else if (issue == IssueKey.ISSUE_START_LOAD_WEB) {
            // This runs the whole setup again, including the JS object and the web client, so a
            // load can be started after the config becomes available.
            loadLiveEntry()
        }
    }

    /**
     * Touch handling only asks the parent whether it may intercept. The event is always passed on
     * to the default dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        LogUtils.info("webDispathc", "x:" + ev.x.toInt() + "   y:" + ev.y.toInt() + "   mostRight:" + mostRight + "   mostBottom:" + mostBottom)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                touchDownY = ev.y.toInt()
                // Both conditions must hold. For example, with mostRight 1000 and mostBottom 1700,
                // a down at (1020, 1750) sets dealTouch, while a down at (1020, 1600) does not.
                dealTouch = touchDownX > mostRight && touchDownY > mostBottom
                LogUtils.info("webDispathc", "dealTouch:" + dealTouch)
                if (dealTouch) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling the gesture gives interception back to the parent,
                // whatever dealTouch was.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dealTouch) {
                    touchX = ev.x.toInt()
                    touchY = ev.y.toInt()
                    deltaX = Math.abs(touchX - touchDownX)
                    deltaY = Math.abs(touchY - touchDownY)
                    // The dominant axis decides. From a down at (1020, 1750), a move to (1060,
                    // 1760) gives deltaX 40 and deltaY 10, so this view keeps the gesture. A move
                    // to (1025, 1800) gives deltaX 5 and deltaY 50, so the parent may intercept
                    // the vertical scroll.
                    if (deltaX > deltaY) {
                        // 自己关注处理,不让父亲组件拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun showHybridLayout() {

        if (HYBRID_VIEW_IS_VISIBLE) {
            layoutView?.visibility = View.VISIBLE
        }
    }

    /**
     * The view is hidden only when it is currently VISIBLE, so an INVISIBLE layout stays as it is.
     */
    private fun hideHybridLayout() {
        layoutView?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Shared by all instances. The init block loads the page only while this is false.
         */
        public var configChecked = false
    }

}
