/*
 * Hosts a web page in a DX5WebView and links it to native features through the app-wide
 * DataChangeNotification bus. The static starters put the URL, the page type and an optional
 * status-bar colour into the Intent, and they also set the shared PPLiveCommend.h5Type. initViews
 * subscribes to a fixed set of IssueKeys, sets up the web view and loads the URL. onDataChanged
 * then routes each key: it sends JSON actions to the page through callJs, starts payments, opens
 * share dialogs, asks for permissions, picks and uploads an image, or reloads the page. onDestroy
 * unsubscribes and releases the web view, handler, listeners and pay context, and resets h5Type.
 */
package com.elvedor.android.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPSpeedData
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.helper.PayManager
import com.welnotix.android.helper.ReactJSObject
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.dialog.PPShareChannelDialog
import com.elvedor.android.dialog.PPSharePosterDialog
import com.elvedor.android.dialog.PPShareTypeDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileCropEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import com.sensetime.utils.NetworkUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Receives bus events through OnDataChangeObserver and connectivity changes through OnNetListener,
 * and both kinds of callback act on the same web view and fields.
 */
class CommonWebActivity : LocalActivity(), OnDataChangeObserver, NetConnectStatusManager.OnNetListener {

    /**
     * Holds the H5Type name from the "type" extra, or null when the extra is absent.
     * beforeBackPressed and onLost compare it against enum names to choose page-specific
     * behaviour.
     */
    val type: String?  by lazy { intent?.getStringExtra("type") }
    /**
     * Read once by load(). The starters refuse to launch when this would be null or empty.
     */
    val url: String? by lazy { intent?.getStringExtra("REQUEST_URL") }
    /**
     * Holds the order from the latest aliPay or weChatPay call, and each new payment replaces it.
     * ISSUE_CLOSE_RECHARGE reports success only when an order exists.
     */
    private var payBuilder: PayBuilder? = null

    /**
     * destroyResources clears its pending callbacks and then sets it to null.
     */
    var mHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Created on the first ISSUE_SHOW_LIVE_PAY_DLG and reused for later requests.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null

    /**
     * Seeded from NetworkUtils in initViews and then kept current by onAvailable and onLost. On a
     * LOT_MATCHING page it decides whether back is sent to the page.
     */
    var isConnectNet = true

    // 是否支付成功
    var paySuccess = false

    /**
     * "1" means reload the page on the next onResume, and the flag is then reset to "0". Any other
     * value, including null, leaves the page as it is. PP_H5_RELOAD sets it.
     */
    var reload: String? = "0"

    companion object {
        @JvmStatic
        fun startCommonWebActivity(context: Context?, url: String?, type: H5Type = H5Type.DEFAULT) {
            // A null context or an empty URL shows a toast and launches nothing.
            if (url.isNullOrEmpty() || context == null) {
                PromptUtils.showLongToast("URL解析错误")
                return
            }
            // Process-wide page type. It is overwritten by every start and reset to DEFAULT when
            // any instance is destroyed.
            PPLiveCommend.h5Type = type.name
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("REQUEST_URL", url)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWebActivity(context: Context?, url: String?, type: H5Type = H5Type.DEFAULT) {
            startCommonWebActivity(context, url, type)
        }

        /**
         * With immersive true the status bar takes the colour statusBarColor (a colour resource)
         * while the page is shown.
         */
        @JvmStatic
        fun start(context: Context?, url: String?, type: H5Type = H5Type.DEFAULT,
                  immersive: Boolean = false, @ColorRes statusBarColor: Int = 0) {
            // The colour extra is written only when immersive is true and the arguments are valid.
            // Passing immersive=true with colour 0 still writes 0, and initViews treats 0 as no
            // colour.
            if (!immersive || url.isNullOrEmpty() || context == null) {
                startCommonWebActivity(context, url, type)
                return
            }
            PPLiveCommend.h5Type = type.name
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("REQUEST_URL", url)
            intent.putExtra("type", type.name)
            intent.putExtra("STATUS_BAR_COLOR", statusBarColor)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common_web

    override fun onCreate(savedInstanceState: Bundle?) {
        orientation()
        // The same animation pair is used again in finish(), so opening and closing the page share
        // one transition.
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // 0 is the default when the extra is absent, so only a non-zero resource id triggers
        // ImmersionBar.
        if (intent.getIntExtra("STATUS_BAR_COLOR", 0) != 0) {
            ImmersionBar.with(this).statusBarColor(intent.getIntExtra("STATUS_BAR_COLOR", 0)).init()
        }
        // Subscribes to 14 keys, and each of them has a branch in onDataChanged. onDestroy removes
        // all of them with one unregisterObserver call.
        DataChangeNotification.getInstance().registerObserver(IssueKey.SPEED_MATCH_RESULT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MATCHING_PUSH_STREAM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_ALI_PAY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_ALI_WHECHAT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_SHARE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_TO_LOT_MATCHING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_LINK_SHARE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_POSTER_SHARE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_RELOAD, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_H5_RELOAD_I, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_UPLOAD_PIC, this)
        // Drives isConnectNet through onAvailable and onLost, and destroyResources removes it.
        NetConnectStatusManager.addListener(this)
        // With LOAD_NO_CACHE, page resources are fetched again on every load instead of being
        // served from the cache.
        mDXWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        mDXWeb.addJavascriptObject(JsApi(this, this), null)
        mDXWeb.getSettings().javaScriptEnabled = true
        val userAgentString = mDXWeb.getSettings().userAgentString
        // Appends the environment suffix to the existing user agent rather than replacing it.
        mDXWeb.getSettings().userAgentString = userAgentString + EnvironmentUtils.getUserAgentSuffix()
        // 注册hybrid的js object
        ReactJSObject(null).setJSObject(mDXWeb)
        // Shows the loading prompt at each page start and dismisses it when the page finishes. A
        // redirect chain can trigger several starts.
        mDXWeb.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                PromptUtils.showLoadingPrompt(this@CommonWebActivity, R.string.doing_loading)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                PromptUtils.dismissLoadingPrompt()
            }
        }
        mDXWeb.openCache()

        // The web view is built in code by the lazy property and is attached to the mFMRoot
        // container only here.
        findViewById<FrameLayout>(R.id.mFMRoot).addView(mDXWeb)
        load()
        isConnectNet = NetworkUtils.isNetworkConnected(this)
        // Gives PayManager this activity. destroyResources detaches it.
        PayManager.getInstance().attachContext(this)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Orientation requests are dropped while isRequestedOrientation() returns true.
        if (isRequestedOrientation()) return
        super.setRequestedOrientation(requestedOrientation)
    }


    private fun load() {
        try {
            // Any exception from loadUrl is printed and swallowed, so the page then stays blank
            // with no prompt.
            mDXWeb.loadUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created on first access, which is in initViews. It uses this activity as its context and
     * fills its parent.
     */
    val mDXWeb: DX5WebView by lazy {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        return@lazy  DX5WebView(this).apply {
           setLayoutParams(params)
        }
    }

    override fun onResume() {
        super.onResume()
        mDXWeb.onResume()
        // Consumes the flag that PP_H5_RELOAD set while the page was in the background.
        if ("1" == reload) {
            mDXWeb.reload()
            reload = "0"
        }
    }

    override fun onPause() {
        super.onPause()
        mDXWeb.onPause()
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish() so it replaces the default exit transition.
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
    }

    override fun beforeBackPressed(): Boolean {
        // On a LOT_MATCHING page that is online, the page receives {"action":"bridge.fate.back"}
        // and the press is consumed. When offline, the method returns false instead.
        if (type == H5Type.LOT_MATCHING.name) {
            if (!isConnectNet) return false
            val data = JSONObject()
            data.put("action", "bridge.fate.back")
            val jsonStr = data.toString()
            callJs(mDXWeb, jsonStr)
            return true
        }
        if (type == H5Type.PP_SOCIETY.name) {
            // On a PP_SOCIETY page, back steps through the web history first. Only with no history
            // left does the press fall through to the base handling.
            if (mDXWeb.canGoBack()) {
                mDXWeb.goBack()
                return true
            }
        }
        return super.beforeBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes before the web view is destroyed, so bus events can no longer reach a
        // destroyed view.
        DataChangeNotification.getInstance().unregisterObserver(this)
        destroyResources()
    }

    private fun destroyResources() {
        // Passing null removes every pending callback and message on the handler.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null

        // The view is destroyed first and then detached from the root container.
        mDXWeb.destroy()
        val layout = findViewById(R.id.mFMRoot) as FrameLayout?
        layout?.removeAllViews()
        NetConnectStatusManager.removeListener(this)
        PayManager.getInstance().detachContext()
        PPLiveCommend.h5Type = H5Type.DEFAULT.name
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        // A null key is ignored.
        if (issue != null) {
            when (issue) {
                IssueKey.SPEED_MATCH_RESULT -> {
                    // Only a non-empty list is forwarded. The data is serialised with toJson2 and
                    // wrapped, for example as {"action":"bridge.fate.on","data":{"list":[...]}}.
                    val speedData = data as PPSpeedData?
                    speedData?.let { data ->
                        if (!data.list.isNullOrEmpty()) {
                            val jsonO = JSONObject()
                            jsonO.put("action", "bridge.fate.on")
                            val uJsonStr = JSONUtils.toJson2(data)
                            jsonO.put("data", JSONObject(uJsonStr))
                            val jsonStr = jsonO.toString()
                            callJs(mDXWeb, jsonStr)
                        }
                    }
                }

                IssueKey.MATCHING_PUSH_STREAM -> {
                    LogUtils.info("PPLive", "receive MATCHING_PUSH_STREAM 1")

                    // While chat is blocked in the live room, the push is dropped without telling
                    // the page.
                    if (UserTaskManager.isChatBlockedInLiveRoom()) {
                        return
                    }
                    val messageData = data as PPMessageData<PPPushStreamData?>

                    val body = messageData.body
                    val liveUser = body?.user
                    // Both the body and its user are required, and without them nothing is sent or
                    // started.
                    if (body != null && liveUser != null) {
                        val jsonO = JSONObject()
                        jsonO.put("action", "bridge.fate.pick")
                        val uJsonStr = JSONUtils.toJson2(liveUser)
                        jsonO.put("data", JSONObject(uJsonStr))
                        val jsonStr = jsonO.toString()
                        callJs(mDXWeb, jsonStr)

                        // 缓存当前数据
                        PPLiveCommend.pushStreamData = body

                        // 开启直播
                        val pickInviteData = PickInviteData().apply {
                            user = liveUser
                        }

                        LogUtils.info("PPLive", "receive MATCHING_PUSH_STREAM start")
                        // Opens the live room with the matched user and pick_id, and then closes
                        // this page.
                        val intent = Intent(this, PPLiveActivity::class.java)
                        intent.putExtra("EXTRA_INVITE_DATA", pickInviteData)
                        intent.putExtra("EXTRA_INVITE_ID", body.pick_id)
                        intent.putExtra("EXTRA_USER_ACTIVE", false)
                        intent.putExtra("EXTRA_SYSTEM_PROXY", true)
                        intent.putExtra("IS_SOON_OPEN", true)
                        startActivity(intent)
                        finish()
                    }
                }
                IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                    // Returns early when the dialog is already showing or this activity is not the
                    // resumed one, so at most one dialog is shown.
                    if (mPayLiveDialog != null && mPayLiveDialog?.isShowing == true || !ActivityManager.getInstance().isResumedActivity(this)) {
                        return
                    }
                    if (mPayLiveDialog == null) {
                        mPayLiveDialog = PPUnifyPayDialog(this)
                    }
                    if (mPayLiveDialog != null && !mPayLiveDialog!!.isShowing) {
                        // Reset before each show. If the dialog is dismissed without a success
                        // notice, the page receives
                        // {"action":"bridge.pay.result","data":{"isSuccess":false}}. After a
                        // success notice, nothing is sent.
                        paySuccess = false
                        mPayLiveDialog?.setOnDismissListener {
                            if (paySuccess) {
                                return@setOnDismissListener
                            }
                            val jsonO = JSONObject()
                            jsonO.put("action", "bridge.pay.result")
                            val dataO = JSONObject()
                            dataO.put("isSuccess", paySuccess)
                            jsonO.put("data", dataO)
                            val jsonStr = jsonO.toString()
                            callJs(mDXWeb, jsonStr)
                        }
                        mPayLiveDialog?.show()
                    }
                }
                IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                    // Set before dismiss() so the dismiss listener sees true and stays silent.
                    paySuccess = true
                    if (mPayLiveDialog != null && mPayLiveDialog!!.isShowing) {
                        mPayLiveDialog?.dismiss()
                    }
                }
                IssueKey.PP_H5_ALI_PAY -> {
                    // The bus data must be the amount as a String, and aliPay parses it.
                    aliPay(data as String)
                }
                IssueKey.PP_H5_ALI_WHECHAT -> {
                    weChatPay(data as String)
                }
                IssueKey.ISSUE_CLOSE_RECHARGE -> {
                    // Does nothing until aliPay or weChatPay has stored an order.
                    if (null == payBuilder) {
                        return
                    }
                    PayManager.getInstance().onPaySuccess(payBuilder)
                }
                IssueKey.PP_H5_SHARE -> {
                    PPShareTypeDialog().apply {
                        show(supportFragmentManager, "PPSharePosterDialog")
                    }
                }
                IssueKey.PP_H5_LINK_SHARE -> {
                    PPShareChannelDialog().apply {
                        show(supportFragmentManager, "PPShareChannelDialog")
                    }
                }
                IssueKey.PP_H5_POSTER_SHARE -> {
                    PPSharePosterDialog().apply {
                        show(supportFragmentManager, "PPShareTypeDialog")
                    }
                }
                IssueKey.PP_TO_LOT_MATCHING -> {
                    // Launches the permission request when the camera or microphone is missing.
                    // The request callback then opens the matching page.
                    if (!hasPermissions(this@CommonWebActivity, wheatPermission)) {
                        requestPermission.launch(wheatPermission)
                    } else {
                        // When both permissions are already granted, opens the matching page
                        // straight away as a new instance of this activity.
                        startCommonWebActivity(this,PPConstant.fateUrl + "?from=home",H5Type.LOT_MATCHING)
                    }
                }
                IssueKey.PP_H5_RELOAD -> {
                    // Stores the flag for onResume. "1" triggers one reload there.
                    reload = data as String?
                }
                IssueKey.PP_H5_RELOAD_I -> {
                    val state = lifecycle.currentState
                    // Reloads only when the activity is resumed. In any other state the event is
                    // dropped, not deferred.
                    if (state == Lifecycle.State.RESUMED) {
                        mDXWeb.reload()
                    }
                }
                IssueKey.PP_UPLOAD_PIC -> {
                    // Uses request code 1, and pickPic runs only from the grant callback.
                    PermissionUtils.requestPermissionsWithCallback(this, PermissionUtils.CAMERA_STORAGE_PERMISSIONS,
                            1, object : PermissionUtils.PermissionRequestSuccessCallBack {
                        override fun onGranted() {
                            pickPic()
                        }
                    })
                }
                else -> {
                }
            }
        }
    }

    private fun pickPic() {
        // Single-image gallery with a camera tile, four columns and no GIFs. The crop starts at
        // 1:1 but may be resized freely, and the result is capped at 720x720 and then compressed.
        PictureSelector.create(this@CommonWebActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageFileGlideEngine.getInstance())
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isPreviewZoomEffect(true)
                .isGif(false)
                .setCropEngine(ImageFileCropEngine(UCrop.Options().apply {
                    setHideBottomControls(false)
                    setFreeStyleCropEnabled(true)
                    setShowCropFrame(true)
                    withMaxResultSize(720, 720)
                    withAspectRatio(1f, 1f)
                }))
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Returns early when the result is null or empty.
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        // Uses the cropped file path. When cutPath is null, nothing is uploaded.
                        val cutPath = result[0].cutPath
                        cutPath?.let {
                            uploadImage(it)
                        }
                    }

                    override fun onCancel() {

                    }
                })
    }

    private fun uploadImage(path: String) {
        try {
            // On success, the page is told through the bus key ISSUE_NOTIFY_NATIVE_TO_JS rather
            // than through callJs, with a message such as
            // {"action":"bridge.upload.result","data":{"url":"..."}}.
            PPImageUploader.instance.upload(0, path, "img", "photo", object : UploadCallback {
                override fun onUploadSuccess(type: Int, url: String?, coverUrl: String?) {
                    val jsonO = JSONObject()
                    jsonO.put("action","bridge.upload.result")
                    val dataO = JSONObject()
                    dataO.put("url",url)
                    jsonO.put("data",dataO)
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_NATIVE_TO_JS,jsonO.toString())
                }

                override fun onUploadFailure(message: String?) {
                    PromptUtils.showToast("操作失败，请稍候重试")
                }
            })
        } catch (e: Exception) {
            // A synchronous exception from the uploader gets the same toast as a reported failure.
            PromptUtils.showToast("操作失败，请稍候重试")
            e.printStackTrace()
        }

    }

    private fun aliPay(money: String) {
        payBuilder = PayBuilder().apply {
            setBigDecimal(BigDecimal.valueOf(money.toDouble()))
        }

        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                // Reports success with the same builder that started the payment.
                PayManager.getInstance().onPaySuccess(payBuilder)
            }

            override fun onFailed() {
            }
        })
    }

    private fun weChatPay(money: String) {
        payBuilder = PayBuilder().apply {
            setBigDecimal(BigDecimal.valueOf(money.toDouble()))
        }
        // No result listener is passed here. For this order, success is reported only through the
        // ISSUE_CLOSE_RECHARGE branch.
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    /**
     * The camera and microphone pair that the PP_TO_LOT_MATCHING branch checks and requests.
     */
    private var wheatPermission = arrayOf(CAMERA, RECORD_AUDIO)

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. The
     * callback opens the matching page whatever the result, and shows a toast when either
     * permission is still missing.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        startCommonWebActivity(this, PPConstant.fateUrl + "?from=home", H5Type.LOT_MATCHING)
        if (!hasPermission(this@CommonWebActivity, CAMERA) || !hasPermission(this@CommonWebActivity, RECORD_AUDIO)) {
            val cameraPermissionName = PermissionUtils.getPermissionName(CAMERA)
            val recordAudioName = PermissionUtils.getPermissionName(RECORD_AUDIO)
            PromptUtils.showToast("我们需要$cameraPermissionName" + "和" + recordAudioName +
                    "权限才能进行$cameraPermissionName" + "和" + recordAudioName + "的开关")
        }
    }

    override fun onAvailable() {
        // Marks the network as available again for back handling on LOT_MATCHING pages.
        isConnectNet = true
    }

    override fun onLost() {
        // Back on a LOT_MATCHING page stops reaching the page while offline, and only that page
        // type shows the disconnect toast.
        isConnectNet = false
        if (type == H5Type.LOT_MATCHING.name) {
            PromptUtils.showToast("网络连接已断开")
        }
    }

    /**
     * Capability changes are received but have no effect.
     */
    override fun onCapabilitiesChanged(type: NetConnectStatusManager.NetConnectType) {
    }

}
