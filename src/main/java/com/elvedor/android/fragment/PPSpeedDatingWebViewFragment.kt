/*
 * Hosts the speed-dating H5 page in a web view and acts as the bridge between app-wide
 * notifications and that page. onInitFastData subscribes to many DataChangeNotification keys and
 * to network changes, then sets up and loads the web view. onDataChanged routes each key to a
 * JavaScript bridge call (a JSON object with an "action" and optional "data" passed to callJs), a
 * dialog, a permission request or a server call. A second flow runs the match float:
 * requestFateMatchStatusIng decides whether to start, the permission launcher leads to
 * requestFateMatch, and ppHandler then polls the match status after the server's timeout and ticks
 * any cooling countdown. The MALE_SITE_* preference keys keep a male-site match alive across
 * pauses, and onResume decides whether to restore its float or stop it.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPSpeedData
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.helper.PayManager
import com.welnotix.android.helper.ReactJSObject
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebViewClientX5
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.ContentUriRequestBody
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFateMatchStatus
import com.elvedor.android.bean.PPFateMatchStatusResult
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.FragmentSpeeddatingBinding
import com.elvedor.android.dialog.BeautyStarDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPShareChannelDialog
import com.elvedor.android.dialog.PPSharePosterDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.utils.SystemCalendarControl
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import com.sensetime.utils.NetworkUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import io.rong.imlib.model.Message
import java.io.File
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Observes data-change keys from onInitFastData until onDestroy, and hears connectivity changes
 * through OnNetListener. Most state lives in this instance: the web view, the pay dialog, the
 * pending reload flag and the handler-driven match timers.
 */
@NBSInstrumented
class PPSpeedDatingWebViewFragment : BaseBindingFragment<FragmentSpeeddatingBinding>(),
    OnDataChangeObserver, NetConnectStatusManager.OnNetListener {

    /**
     * Set only by newInstance. The web view, pay dialog, progress prompts and PayManager are all
     * built from it, so it must be set before onInitFastData runs.
     */
    private var activity: MainActivity? = null

    /**
     * Compared with "LOT_MATCHING" in onLost to decide whether a disconnect toast is shown.
     */
    var type: String? = null
    /**
     * Page address passed to loadUrl by load(). It is taken as is, with no null or empty check.
     */
    var url: String? = null
    /**
     * Calendar request saved while the calendar permission dialog is open, so
     * calendarPermissionRequest can hand it to operateSysCalendar once the user answers.
     */
    private var calendarDataObject: JSONObject? = null

    companion object {

        /**
         * Copies every argument straight into fields rather than into an arguments Bundle, so the
         * values live only on this instance.
         */
        @JvmStatic
        fun newInstance(
            activity: MainActivity, type: String, url: String,
            mShowImmersive: Boolean, mStatusBarColor: Int
        ): PPSpeedDatingWebViewFragment {
            val fragment = PPSpeedDatingWebViewFragment()
            fragment.activity = activity
            fragment.type = type
            fragment.url = url
            fragment.mShowImmersive = mShowImmersive
            fragment.mStatusBarColor = mStatusBarColor
            return fragment
        }


        /**
         * Sends an empty URL or a null context to an error toast and returns. Otherwise it records
         * the H5 type in the shared PPLiveCommend.h5Type, then starts CommonWebActivity with the
         * extras REQUEST_URL, type, SHOW_IMMERSIVE and STATUS_BAR_COLOR. Example: url "" shows the
         * toast and launches nothing.
         */
        @JvmStatic
        fun startCommonWebActivity(
            context: Context?,
            url: String?,
            type: H5Type = H5Type.DEFAULT,
            showImmersive: Boolean = false,
            statusColor: Int = R.color.white
        ) {
            if (url.isNullOrEmpty() || context == null) {
                PromptUtils.showToast("URL\u89e3\u6790\u9519\u8bef")
                return
            } else {
                // Written before the activity starts, so the shared h5Type already holds the new
                // value while the launched page sets itself up.
                PPLiveCommend.h5Type = type.name
                val intent = Intent(context, CommonWebActivity::class.java).apply {
                    putExtra("REQUEST_URL", url)
                    putExtra("type", type.name)
                    putExtra("SHOW_IMMERSIVE", showImmersive)
                    putExtra("STATUS_BAR_COLOR", statusColor)
                }
                context.startActivity(intent)
            }
        }

    }

    /**
     * Immersive flag and status-bar colour supplied by newInstance. Both stay null when the
     * fragment is built any other way.
     */
    var mShowImmersive: Boolean? = null
    var mStatusBarColor: Int? = null

    /**
     * Random per-instance id sent as the content of every report() event, so events from one
     * fragment instance share a value.
     */
    private val uid: String = UUID.randomUUID().toString()

    // Pages that support the immersive layout
    private val mSupportImmersiveUrl = arrayListOf(
        "app/acts/christmas"
    )

    /**
     * Main-looper handler kept apart from ppHandler.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Built on first access, which is in onInitFastData, from the activity field. It fills its
     * parent in both directions.
     */
    internal val mDXWeb by lazy {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        DX5WebView(activity).apply {
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Single pay dialog reused across ISSUE_SHOW_LIVE_PAY_DLG events, so only its not-enough flag
     * changes between shows.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    /**
     * Last builder given to aliPay or weChatPay. ISSUE_CLOSE_RECHARGE checks the payment result
     * against it and does nothing while it is null.
     */
    private var payBuilder: PayBuilder? = null
    /**
     * Cleared each time the pay dialog is shown, set to true by ISSUE_PAY_SUCCESS_NOTIFY and read by
     * the pay dialog's dismiss listener to decide whether to report a failed payment to the page.
     */
    private var paySuccess = false
    /**
     * Pick id from the most recent status response stored by pretty().
     */
    private var pick_id: String? = null
    /**
     * True between onResume and onPause. It gates the share dialogs and decides whether a
     * festival-share reload happens now or waits for the next resume.
     */
    private var mIsForeground = false
    /**
     * Network state, updated by onAvailable and onLost.
     */
    private var isConnectNet = true
    /**
     * "1" means the page must reload at the next onResume, which then resets the value to "0". Any
     * other value, including null or "", means no reload.
     */
    private var reload: String? = "0"
    /**
     * Match timeout in seconds from the latest requestFateMatchStatusIng response.
     * requestFateMatch uses it to schedule the next status poll; it stays 0 until such a response
     * arrives.
     */
    private var matchTimeout = 0
    /**
     * Set to 1 by onPermissions.
     */
    private var isRequestPermission = 0
    /**
     * Set when the user is sent to the app's system settings page, and cleared on the next
     * onResume.
     */
    var jumpPermission = false

    /**
     * Camera, microphone and storage permissions that must all be granted before a match starts or
     * the page gets the devicePass action.
     */
    private val wheatPermission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Read and write calendar permissions needed before operateSysCalendar inserts an event.
     */
    private val calendarPermission =
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * Ignores the grant map. Whatever the user chose, it opens the lot-matching page, then shows
     * the permission tip toast if camera or microphone is still missing.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        startCommonWebActivity(activity, PPConstant.LOT_MATCHING_URL + "?page=tab", H5Type.LOT_MATCHING)
        if (!hasPermission(context, Manifest.permission.CAMERA) ||
            !hasPermission(context, Manifest.permission.RECORD_AUDIO)
        ) {
            val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
            val audioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
            val tip =
                "\u6211\u4eec\u9700\u8981${cameraName}\u548c${audioName}\u6743\u9650\u624d\u80fd\u8fdb\u884c${cameraName}\u548c${audioName}\u7684\u5f00\u5173"
            PromptUtils.showToast(tip)
        }
    }

    /**
     * Calls operateSysCalendar whether or not the user granted access. If writing the event then
     * fails, that method's catch shows the failure toast.
     */
    private val calendarPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        operateSysCalendar(calendarDataObject)
    }

    /**
     * Only shows the permission tip when camera or microphone is still missing after the request.
     * It starts nothing.
     */
    private val requestMatchPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (!hasPermission(requireContext(), Manifest.permission.CAMERA) ||
            !hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        ) {
            val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
            val audioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
            PromptUtils.showToast("\u6211\u4eec\u9700\u8981${cameraName}\u548c${audioName}\u6743\u9650\u624d\u80fd\u8fdb\u884c${cameraName}\u548c${audioName}\u7684\u5f00\u5173")
        }
    }


    /**
     * What-codes for ppHandler. They differ, so each removeMessages call cancels only its own kind
     * of timer.
     */
    val FATE_MATCH_CODE = 0x1869E // 99998
    val COUNTDOWN_TIME_CODE = 0x1869F // 99999
    val TIME_OUT_CLOSE_CODE = 0x1869D // 99997

    /**
     * Runs on the main looper, so the status requests it starts and the float changes it makes
     * happen on the UI thread.
     */
    private val ppHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Fires matchTimeout seconds after startFateMatch and re-fetches the status.
                // Through pretty and checkPickStatus this may schedule the next poll.
                FATE_MATCH_CODE -> requestFateMatchStatus()
                COUNTDOWN_TIME_CODE -> {
                    // Ticks the cooling time down once a second, then refreshes the match status
                    val countDownTime = msg.data.getLong("countDownTime")
                    if (countDownTime > 0) {
                        val next = android.os.Message.obtain()
                        next.what = COUNTDOWN_TIME_CODE
                        val bundle = Bundle()
                        bundle.putLong("countDownTime", countDownTime - 1)
                        next.data = bundle
                        sendMessageDelayed(next, 1000L)
                    } else {
                        stopCountDownTime()
                        requestFateMatchStatus()
                    }
                }
                // Posted two seconds after startTimeOutCLose. It closes any float.
                TIME_OUT_CLOSE_CODE -> PPFloatManager.dismissFloat()
            }
        }
    }

    /**
     * Runs when the user comes back from the system settings screen, whatever the result code. It
     * re-checks the match permissions, starts a match if all are granted, and closes the
     * permission pop.
     */
    private val launchStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkHasPermission("NO_PROMPT_PERMISSION_INTENT_SETTIONG_QUIT")
        hidePermissionTip()
    }

    /**
     * Requests the match permissions, then verifies them
     */
    private var activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _: Map<String, Boolean> ->
        permissionVerify()
        hidePermissionTip()
    }


    /**
     * to check permission is granted
     */
    private fun checkHasPermission(event: String) {
        if (hasPermissions(requireContext(), wheatPermission)) {
            hasPermissions()
        }
    }

    /**
     * Subscribes before the web view loads, so pushes that arrive while the first page is loading
     * still reach onDataChanged. The subscriptions are removed in onDestroy.
     */
    override fun onInitFastData() {
        DataChangeNotification.getInstance().addObserver(IssueKey.SPEED_MATCH_RESULT, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.MATCHING_PUSH_STREAM, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_ALI_PAY, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_ALI_WHECHAT, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_SHARE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_TO_LOT_MATCHING, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_LINK_SHARE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_POSTER_SHARE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_RELOAD, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_RELOAD_I, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_UPLOAD_PIC, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_CHRISTMAS_INVITE_USER, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_CALL_VIDEO, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_SYSTEM_CALENDAR, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_H5_GAME_FESTIVAL_SHARE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_GAME_FESTIVAL_SHARE, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.ISSUE_GAME_KURSAAL_ACCOUNT_INFO_REFRESH, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_NOTIFY_H5_CHECK_PERMISSION, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.OPEN_VIDEO_SMALL_WINDOW, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.RECEIVE_FIRST_GOOD_EVALUATE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_END, this)
        NetConnectStatusManager.addListener(this)
        initPlaceholderView()

        // Caching is turned off so each load fetches the page fresh. The JsApi object is
        // registered before any URL loads, so the page can call native methods from its first
        // script.
        mDXWeb.settings.let { setting ->
            setting.cacheMode = WebSettings.LOAD_NO_CACHE
            mDXWeb.addJavascriptObject(JsApi(requireActivity(), this), null)
            setting.javaScriptEnabled = true
            // Appends the app's suffix to the default user agent, so every request the page makes
            // carries it.
            val oldUA = setting.userAgentString
            val newUA = oldUA + EnvironmentUtils.getUserAgentSuffix()
            setting.userAgentString = newUA
            // Binds a ReactJSObject to the same web view, so it can drive the page as well.
            ReactJSObject(null).also {
                it.setJSObject(mDXWeb)
            }
            // Shows a loading prompt on each page start and closes it on page finish. A reload
            // shows the same prompt.
            mDXWeb.webViewClient = object : NBSWebViewClientX5() {
                override fun onPageStarted(
                    p0: WebView?,
                    p1: String?,
                    p2: Bitmap?
                ) {
                    super.onPageStarted(p0, p1, p2)
                    PromptUtils.showProgress(activity, R.string.doing_loading)
                }

                override fun onPageFinished(p0: WebView?, p1: String?) {
                    super.onPageFinished(p0, p1)
                    LogUtils.info("onPageStarted", "onPageStarted:${p1}")
                    PromptUtils.dismissLoadingPrompt()
                }
            }
        }
        // The web view is added to the root container and loaded only after its settings, client
        // and bridge objects are in place.
        mDXWeb.openCache()
        binding.mFMRoot.addView(mDXWeb)
        load()
        // Check whether the network is connected
        isConnectNet = NetworkUtils.isNetworkConnected(activity)

        // Pay events can arrive at any time after subscription, so PayManager is initialised here
        // with the host activity.
        PayManager.getInstance().attachContext(activity)

    }

    /**
     * Any exception from loadUrl is printed and swallowed, so a bad URL leaves the page blank
     * without crashing.
     */
    private fun load() {
        try {
            val oldUrl = url
            mDXWeb.loadUrl(oldUrl)
            LogUtils.info("Webviewload", "load:${url}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Resumes the web view, applies any reload deferred while the fragment was hidden, reloads the
     * female recall data, and settles the male-site match state kept in preferences.
     */
    override fun onResume() {
        super.onResume()
        mIsForeground = true
        mDXWeb.onResume()
        // "1" is set by PP_H5_RELOAD or by PP_GAME_FESTIVAL_SHARE while the fragment was in the
        // background. It is reset right away so the reload happens only once.
        if ("1" == reload) {
            mDXWeb.reload()
            reload = "0"
        }
        if (jumpPermission) {
            LogUtils.info("jumpPermission", "jumpPermission:${jumpPermission}")
            jumpPermission = false
        }

        initFemaleRecallAct()

        // Male site match: resume the float within 30s, otherwise stop the match
        val maleSiteMatching = Preferences.getBoolean("MALE_SITE_MATCHING", false)
        if (maleSiteMatching) {
            if (System.currentTimeMillis() - Preferences.getLong("MALE_SITE_MATCH_TIME", 0L) > 30000L) {
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCH_CAN_STOP", false).apply()
                val jsonObject = JSONObject()
                jsonObject.put("action", "bridge.fate.stop")
                callJs(mDXWeb, jsonObject.toString())
                Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID", "").apply()
            } else {
                val pickId = Preferences.getString("MALE_MATCH_PICKID", "")
                if (!pickId.isNullOrEmpty()) {
                    showMaleFastMatchFloat(pickId)
                }
            }
        } else if (Preferences.getBoolean("MALE_SITE_MATCH_CAN_STOP", false)) {
            Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCH_CAN_STOP", false).apply()
            val jsonObject = JSONObject()
            jsonObject.put("action", "bridge.fate.stop")
            callJs(mDXWeb, jsonObject.toString())
        }

    }

    /**
     * The float is always closed on pause. onResume restores it only for a male-site match still
     * inside its 30 second window.
     */
    override fun onPause() {
        super.onPause()
        mIsForeground = false
        mDXWeb.onPause()
        PPFloatManager.dismissFloat()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * True when cached user info exists, the user lacks the pretty flag and rank_level is "S", "A"
     * or "B". Example: rank "A" with no pretty flag gives true, and rank "C" gives false. With no
     * cached info it returns false.
     */
    private fun hashWrongQRG(): Boolean {
        val zoneUserInfoResult  = PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())
        zoneUserInfoResult?.let {
            val rankLevel = zoneUserInfoResult.data.rank_level
            LogUtils.info("hashWrongQRG","hashWrongQRG:${rankLevel}")
            val hasPretty = hasPretty()
            return !hasPretty && ("S" == rankLevel || "A" == rankLevel || "B" == rankLevel)

        } ?: return false
    }

    /**
     * The whole dispatch runs inside one try. A payload of the wrong type (a failed cast), bad
     * JSON or a non-numeric id is printed and that event is dropped, while other keys keep
     * working.
     */
    override fun onDataChanged(key: IssueKey?, `object`: Any?) {
        try {
            when (key) {
                IssueKey.SPEED_MATCH_RESULT -> {
                    // Forwards the match list to the page as bridge.fate.on only when it has
                    // entries. A null payload or an empty list sends nothing.
                    val data = `object` as PPSpeedData?
                    if (data != null) {
                        if (data.list == null || data.list!!.isEmpty()) {
                            return
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject.put("action", "bridge.fate.on")
                            jsonObject.put("data", JSONObject(JSONUtils.toJson2(data)))
                            callJs(mDXWeb, jsonObject.toString())
                        }
                    }
                }

                // The string payload must be a JSON object. It is passed to the page as the data
                // of bridge.family.selectResult.
                IssueKey.PP_CHRISTMAS_INVITE_USER -> {
                    if (`object` != null) {
                        val data = `object` as String
                        val jsonObject = JSONObject()
                        jsonObject.put("action", "bridge.family.selectResult")
                        jsonObject.put("data", JSONObject(data))
                        callJs(mDXWeb, jsonObject.toString())
                    }
                }

                // optString returns "" for a missing key, so a payload without "reload" overwrites
                // reload with "", which cancels any pending deferred reload. targetId must parse
                // as a Long before a call is launched.
                IssueKey.PP_CALL_VIDEO -> {
                    ToastUtils.showToast(getContext(), "PP_CALL_VIDEO")
                    if (`object` != null) {
                        val jsonObject = `object` as JSONObject
                        val data = jsonObject.optString("targetId")
                        val reloadData = jsonObject.optString("reload")
                        if (reloadData != null) reload = reloadData
                        if (!data.isNullOrEmpty()) {
                            PPCallManager.getInstance().launchCall(data.toLong(), false, "")
                        }
                    }
                }

                // Ignored while a call is in progress. Otherwise the matched user goes to the page
                // as bridge.fate.pick, the whole payload is kept in PPLiveCommend, and
                // PPCallManager handles the incoming stream.
                IssueKey.MATCHING_PUSH_STREAM -> {
                    LogUtils.d("PPLive", "receive MATCHING_PUSH_STREAM 1")
                    if (UserTaskManager.isChatBlockedInLiveRoom()) return
                    if (`object` != null && `object` is PPPushStreamData) {
                        val data = `object` as PPPushStreamData?
                        val liveUser = data!!.user ?: return
                        val jsonObject = JSONObject()
                        jsonObject.put("action", "bridge.fate.pick")
                        jsonObject.put("data", JSONObject(JSONUtils.toJson2(liveUser)))
                        callJs(mDXWeb, jsonObject.toString())
                        PPLiveCommend.pushStreamData = data
                        PPCallManager.getInstance().receiveMatchingPushStream(requireActivity(), data)
                    }
                }
                // Returns early when the dialog is already showing or this activity is not on top,
                // so a background tab never opens a second pay dialog.
                IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                    var isShowPayLiveDialog = mPayLiveDialog != null && mPayLiveDialog!!.isShowing
                    if (!isShowPayLiveDialog) {
                        isShowPayLiveDialog =
                            !ActivityManager.getInstance().isTopActivity(activity)
                    }
                    if (isShowPayLiveDialog) {
                        return
                    }
                    // Defaults to false when the payload is missing, is not a PayMoneyBean, or
                    // cannot be read.
                    var isNotEnough = false
                    try {
                        val bean = `object` as? PayMoneyBean
                        isNotEnough = bean?.isNotEnough ?: false
                    } catch (e: Exception) {
                        // keep the default when the bean can't be read
                    }
                    if (mPayLiveDialog == null) {
                        mPayLiveDialog = PPUnifyPayDialog(activity, isNotEnough)
                    } else {
                        mPayLiveDialog?.updateNotEnough(isNotEnough)
                    }
                    if (mPayLiveDialog != null && !mPayLiveDialog!!.isShowing) {
                        paySuccess = false
                        // Reads paySuccess when the dialog is dismissed, not when the listener is
                        // set. ISSUE_PAY_SUCCESS_NOTIFY sets it before closing the dialog, so a
                        // successful payment closes without reporting isSuccess false to the page.
                        mPayLiveDialog?.setOnDismissListener {
                            if (!paySuccess) {
                                val jsonObject = JSONObject()
                                jsonObject.put("action", "bridge.pay.result")
                                val resultObject = JSONObject()
                                resultObject.put("isSuccess", paySuccess)
                                jsonObject.put("data", resultObject)
                                callJs(mDXWeb, jsonObject.toString())
                            }
                        }
                        mPayLiveDialog?.setSource("\u901f\u914d")
                        mPayLiveDialog?.show()
                    }
                }

                // Marks the payment as done before closing the dialog, so the dismiss listener
                // skips its failure report.
                IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                    paySuccess = true
                    if (mPayLiveDialog != null && mPayLiveDialog!!.isShowing) {
                        mPayLiveDialog?.dismiss()
                    }
                }

                // The payload must be a PayBuilder. aliPay keeps it in payBuilder for later result
                // checks.
                IssueKey.PP_H5_ALI_PAY -> {
                    aliPay(`object` as PayBuilder)
                }

                // The payload must be a PayBuilder. weChatPay keeps it so ISSUE_CLOSE_RECHARGE can
                // check the result later.
                IssueKey.PP_H5_ALI_WHECHAT -> {
                    weChatPay(`object` as PayBuilder)
                }

                // Verifies the last payment started here when the recharge screen closes. It does
                // nothing if no payment was started.
                IssueKey.ISSUE_CLOSE_RECHARGE -> {
                    if (payBuilder == null) return
                    PayManager.getInstance().onPaySuccess(payBuilder)
                }

                // Only the instance in the foreground shows a share dialog.
                IssueKey.PP_H5_LINK_SHARE -> {
                    if (!mIsForeground) return
                    PPShareChannelDialog()
                        .show(requireActivity().supportFragmentManager, "PPShareChannelDialog")
                }

                IssueKey.PP_H5_GAME_FESTIVAL_SHARE -> {
                    if (!mIsForeground) return
                    PPShareChannelDialog()
                        .show(requireActivity().supportFragmentManager, "PPShareGameFestivalDialog")
                }

                // The payload must be a String. Only "share_game_festival_integral" reloads the
                // page, right away when in the foreground and otherwise at the next onResume.
                IssueKey.PP_GAME_FESTIVAL_SHARE -> {
                    if ("share_game_festival_integral" == `object` as String) {
                        if (mIsForeground) {
                            mDXWeb.reload()
                        } else {
                            reload = "1"
                        }
                    }
                }

                IssueKey.PP_H5_POSTER_SHARE -> {
                    if (!mIsForeground) return
                    PPSharePosterDialog().show(requireActivity().supportFragmentManager, "PPShareTypeDialog")
                }

                // With all four permissions granted it opens the lot-matching page at once.
                // Otherwise requestPermission asks for them, and its callback opens the page
                // whatever the user answered.
                IssueKey.PP_TO_LOT_MATCHING -> {
                    if (hasPermissions(requireContext(), wheatPermission)) {
                        startCommonWebActivity(
                            activity, PPConstant.LOT_MATCHING_URL + "?page=tab", H5Type.LOT_MATCHING
                        )
                    } else {
                        requestPermission.launch(wheatPermission)
                    }
                }

                // Stores the string as sent. Only "1" causes a reload at the next onResume, and
                // null or any other value clears a pending one.
                IssueKey.PP_H5_RELOAD -> {
                    reload = `object` as String?
                }

                // Reloads only while resumed. Unlike PP_H5_RELOAD nothing is deferred, so an event
                // that arrives in the background is lost.
                IssueKey.PP_H5_RELOAD_I -> {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        mDXWeb.reload()
                    }
                }

                // Asks for storage permission, then reads optional "key" and "pathKey" values from
                // a JSONObject payload. Example: {"pathKey":"x"} gives an upload key of null and a
                // path key of "x". A missing or empty pathKey keeps "app_h5_upload".
                IssueKey.PP_UPLOAD_PIC -> {
                    PermissionUtils.requestPermissionsWithCallback(activity, PermissionUtils.STORAGE_PERMISSIONS, 1) {
                        val dataJObject = `object` as? JSONObject
                        var uploadKey: String? = null
                        var pathKey = "app_h5_upload"
                        if (dataJObject != null) {
                            if (!TextUtils.isEmpty(dataJObject.optString("key"))) {
                                uploadKey = dataJObject.optString("key")
                            }
                            if (!TextUtils.isEmpty(dataJObject.optString("pathKey"))) {
                                pathKey = dataJObject.optString("pathKey")
                            }
                        }
                        pickPic(uploadKey, pathKey)
                    }
                }

                // The payload must be a JSON string. Without calendar permission the parsed object
                // is kept in calendarDataObject and handled once the permission dialog returns.
                IssueKey.PP_SYSTEM_CALENDAR -> {
                    val data = `object` as? String ?: return
                    val jsonObject = JSONObject(data)
                    if (hasPermissions(requireContext(), calendarPermission)) {
                        operateSysCalendar(jsonObject)
                    } else {
                        calendarDataObject = jsonObject
                        calendarPermissionRequest.launch(calendarPermission)
                    }
                }

                // Reloads the page in any lifecycle state.
                IssueKey.ISSUE_GAME_KURSAAL_ACCOUNT_INFO_REFRESH -> {
                    mDXWeb.reload()
                }

                // Only for users whose sex value is 0 and only while the match float is showing.
                // The page receives bridge.fate.stop and the permission pop is closed.
                IssueKey.PP_ISSUE_MAIN_UNSELECT_SPEED_DATING -> {
                    LogUtils.info("UNSELECT_SPEED_DATING", "PP_ISSUE_MAIN_UNSELECT_SPEED_DATING")
                    if (UserUtils.getSex() == 0 && PPFloatManager.isMatchShowing()) {
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("action", "bridge.fate.stop")
                            callJs(mDXWeb, jsonObject.toString())
                            hidePermissionTip()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Only for users whose sex value is 0 and who have the pretty flag. An open
                // take-order float is switched off on the server before the match status decides
                // whether to reload the page or ask for permissions.
                IssueKey.PP_ISSUE_MAIN_SELECT_SPEED_DATING -> {
                    LogUtils.info("PPSpeedDatingWebViewFragment", "PPSpeedDatingWebViewFragment \u663e\u793a")
                    if (UserUtils.getSex() == 0 && hasPretty()) {
                        if (PPFloatManager.isTakeOrderShowing()) {
                            postTakeOrder(false)
                        }
                        requestFateMatchStatusIng()
                    }
                }

                // If any of the four permissions is missing, a dialog offers the system settings
                // page and the page hears nothing yet. With all granted the page receives
                // bridge.fate.devicePass.
                IssueKey.PP_NOTIFY_H5_CHECK_PERMISSION -> {
                    LogUtils.info("PP_NOTIFY_H5_CHECK_PERMISSION", "PP_NOTIFY_H5_CHECK_PERMISSION 1111:")
                    if (!hasPermissions(requireContext(), wheatPermission)) {
                        LogUtils.info("PP_NOTIFY_H5_CHECK_PERMISSION", "PP_NOTIFY_H5_CHECK_PERMISSION 222:")
                        val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
                        val audioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
                        val tip =
                            "\u6211\u4eec\u9700\u8981${cameraName}\u548c${audioName}\u6743\u9650\u624d\u80fd\u8fdb\u884c${cameraName}\u548c${audioName}\u7684\u5f00\u5173"
                        PPPermissionDialog(requireActivity(), tip, {}, {
                            LogUtils.info("PP_NOTIFY_H5_CHECK_PERMISSION", "PP_NOTIFY_H5_CHECK_PERMISSION 3333:")
                            jumpPermission = true
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            launchStartActivity.launch(intent)
                        }).show()
                        return
                    }
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("action", "bridge.fate.devicePass")
                        callJs(mDXWeb, jsonObject.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                IssueKey.OPEN_VIDEO_SMALL_WINDOW -> {
                    mDXWeb.reload()
                }

                // Keeps one notify view per window, stored as a tag on the decor view under
                // R.string.no_data. Later events reset and reuse that view instead of adding
                // another. The payload must be a message.
                IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                    val decorView = requireActivity().window.decorView
                    val evaluateView = decorView.getTag(R.string.no_data)
                    if (evaluateView != null && evaluateView is FirstGoodEvaluateNotifyView) {
                        evaluateView.hide()
                        evaluateView.show(`object` as Message)
                        return
                    }
                    val notifyView = FirstGoodEvaluateNotifyView(decorView.context)
                    decorView.setTag(R.string.no_data, notifyView)
                    (decorView as ViewGroup).addView(notifyView)
                    notifyView.show(`object` as Message)
                }

                // The payload must be the pick id String. Recording the start time lets onResume
                // apply its 30 second rule, and CAN_STOP lets a later resume tell the page to
                // stop.
                IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN -> {
                    Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", true).apply()
                    Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCH_CAN_STOP", true).apply()
                    Preferences.getDefaultPreferences().edit().putLong("MALE_SITE_MATCH_TIME", System.currentTimeMillis()).apply()
                    Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID", `object` as String).apply()
                    showMaleFastMatchFloat(`object`)
                }

                // Clears the running flag and pick id and closes the float.
                // MALE_SITE_MATCH_CAN_STOP is left set for onResume to handle.
                IssueKey.RECEIVE_MALE_SITE_MATCH_END -> {
                    Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                    Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID", "").apply()
                    PPFloatManager.dismissFloat()
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any float with the match float. Its cancel button asks for confirmation and, if
     * confirmed, sends the cancel request for this pick id.
     */
    private fun showMaleFastMatchFloat(pickId: String) {
        PPFloatManager.dismissFloat()
        PPFloatManager.showMatchFloat(context) { view ->
            val btnCancel = view.findViewById<ImageView>(R.id.btn_cancel)
            btnCancel.setOnClickListener {
                PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
                    .createStepsForTitle("\u662f\u5426\u786e\u8ba4\u4e2d\u6b62\u901f\u914d")
                    .setConfirmText("\u786e\u8ba4").setCancelText("\u53d6\u6d88")
                    .setConfirmListener { requestFateMatchCancel(pickId) }
                    .cancelable(true).build().show()
            }
        }
    }

    /**
     * Users who are not authenticated only get a toast. Otherwise a confirm dialog turns on
     * take-order, first asking for the overlay permission through the float library when it is
     * missing. A denied overlay request leaves take-order off.
     */
    private fun checkTakeOrder() {
        if (!UserUtils.isAuthenticated()) {
            PromptUtils.showToast("\u8bf7\u5148\u53bb\u8ba4\u8bc1\u4e2d\u5fc3\u5b8c\u6210\u771f\u4eba\u8ba4\u8bc1\u3001\u5b9e\u540d\u8ba4\u8bc1")
            return
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("\u4e00\u952e\u5f00\u542f\u5339\u914d")
            .createStepsFromText("\u5f00\u542f\u540e\u53ef\u4ee5\u6536\u5230\u66f4\u591a\u7535\u8bdd\n\u8bf7\u786e\u4fdd10\u79d2\u5185\u53ef\u4ee5\u63a5\u901a\u7535\u8bdd")
            .setCancelText("\u53d6\u6d88").setConfirmText("\u4e00\u952e\u5f00\u542f")
            .setConfirmListener {
                if (com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)) {
                    postTakeOrder(true)
                } else {
                    com.lzf.easyfloat.permission.PermissionUtils.requestPermission(
                        currentActivity,
                        object : OnPermissionResult {
                            override fun permissionResult(isOpen: Boolean) {
                                if (isOpen) {
                                    postTakeOrder(true)
                                }
                            }
                        })
                }
            }.build().show()
    }

    /**
     * The confirm button opens the beauty star page in CommonWebActivity, and cancel does nothing.
     */
    private fun showBeautyStarDialog() {
        BeautyStarDialog(
            context,
            "\u7533\u8bf7\u4e3a\u201c\u989c\u503c\u4e4b\u661f\u201d\u53ef\u9886\n\u89c6\u9891\u63a8\u8350\u3001\u514d\u8d39\u7fa4\u53d1\u7b49\u7279\u6743",
            "", "\u53d6\u6d88", "\u7acb\u5373\u7533\u8bf7"
        )
            .setGetListener { }
            .setOpenNobleListener {
                LogUtils.info("\u989c\u503c\u4e4b\u661f\u5f39\u6846", "\u989c\u503c\u4e4b\u661f\u5f39\u6846 2")
                CommonWebActivity.startCommonWebActivity(
                    context, PPConstant.BEAUTY_STAR_URL, H5Type.SPEED_DATATING
                )
            }.show()
    }

    /**
     * Fetches the match status with a loading prompt and saves match_timeout. A pending match, no
     * free matches left or an active cooling time only reload the page. A free, idle match asks
     * for the match permissions. Example: day_total_free_match 3 and use_free_match 3 give 0 left,
     * so the page reloads.
     */
    private fun requestFateMatchStatusIng() {
        PromptUtils.showProgressMessage(context, "\u6b63\u5728\u52a0\u8f7d...")
        RetrofitRepo.PPApiService.getFateMatchStatus()
            .enqueue(object : RequestCallback<PPFateMatchStatusResult> {
                override fun onRequestSuccess(result: PPFateMatchStatusResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    val data = result?.data
                    if (data != null) {
                        val hasPending = data.has_pending
                        val surplusFreeMatch = data.day_total_free_match - data.use_free_match
                        val coolingTime = data.cooling_time
                        matchTimeout = data.match_timeout
                        if (hasPending) {
                            mDXWeb.reload()
                        } else if (surplusFreeMatch <= 0) {
                            mDXWeb.reload()
                        } else if (coolingTime > 0L) {
                            mDXWeb.reload()
                        } else {
                            activityResultLauncher.launch(wheatPermission)
                        }
                    }
                }

                // The prompt is closed in every case. A toast appears only when a result body with
                // a server message came back.
                override fun onRequestFailure(result: PPFateMatchStatusResult?) {
                    if (result != null) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                    PromptUtils.dismissLoadingPrompt()
                }
            })
    }

    /**
     * Starts the match when all four permissions are granted. Otherwise onPermissions chooses
     * between a toast and a settings dialog.
     */
    private fun permissionVerify() {
        if (hasPermissions(requireContext(), wheatPermission)) {
            hasPermissions()
            return
        }
        onPermissions()
    }

    /**
     * Reached only after the four match permissions are confirmed. It sends the match request.
     */
    private fun hasPermissions() {
        requestFateMatch()
    }

    /**
     * A response with a pick_id schedules a status poll after matchTimeout seconds and shows the
     * cancellable float. Example: matchTimeout 60 schedules the poll 60000 ms later. A response
     * without a pick_id only closes the prompt.
     */
    private fun requestFateMatch() {
        PromptUtils.showProgressMessage(context, "\u6b63\u5728\u52a0\u8f7d...")
        RetrofitRepo.PPApiService.fateMatch()
            .enqueue(object : RequestCallback<PPFateMatchStatus> {
                override fun onRequestSuccess(result: PPFateMatchStatus?) {
                    PromptUtils.dismissLoadingPrompt()
                    val pickId = result?.data?.pick_id
                    if (pickId != null) {
                        startFateMatch(matchTimeout)
                        showFastMatchFloat(pickId)
                    }
                }

                override fun onRequestFailure(result: PPFateMatchStatus?) {
                    if (result != null) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                    PromptUtils.dismissLoadingPrompt()
                }
            })
    }

    /**
     * Removes any queued poll first, so at most one FATE_MATCH_CODE message is pending. The
     * seconds are multiplied by 1000 in Int before being widened to Long.
     */
    internal fun startFateMatch(time: Int) {
        stopFateMatch()
        val message = android.os.Message.obtain()
        message.what = FATE_MATCH_CODE
        ppHandler.sendMessageDelayed(message, (time * 1000).toLong())
    }

    internal fun stopFateMatch() {
        ppHandler.removeMessages(FATE_MATCH_CODE)
    }

    /**
     * Silent status refresh used by the poll, the countdown and the take-order and cancel
     * callbacks. Failures are ignored, so a failed poll ends the polling chain.
     */
    internal fun requestFateMatchStatus() {
        RetrofitRepo.PPApiService.getFateMatchStatus()
            .enqueue(object : RequestCallback<PPFateMatchStatusResult> {
                override fun onRequestSuccess(result: PPFateMatchStatusResult?) {
                    if (result != null) {
                        pretty(result)
                    }
                }

                override fun onRequestFailure(result: PPFateMatchStatusResult?) {
                }
            })
    }

    /**
     * Acts only on a successful response with data. A cooling countdown starts only when free
     * matches remain. A pending match with a pick id is checked again, and no pending match closes
     * the float. Example: 2 matches left and cooling_time 5 start a five-tick countdown.
     */
    private fun pretty(info: PPFateMatchStatusResult) {
        val data = info.data
        if (info.isSuccess && data != null) {
            val hasPending = data.has_pending
            val surplusFreeMatch = data.day_total_free_match - data.use_free_match
            val coolingTime = data.cooling_time
            data.can_get_free_match
            val timeout = data.match_timeout
            val pickId = data.pick_id
            this.pick_id = pickId
            if (surplusFreeMatch > 0 && coolingTime > 0L) {
                startCountDownTime(coolingTime)
            }
            if (hasPending) {
                if (pickId != null) {
                    checkPickStatus(timeout, pickId)
                }
            } else {
                PPFloatManager.dismissFloat()
            }
        }
    }

    /**
     * Success restarts the poll timer with the given timeout and redraws the float, so the loop of
     * poll, status, pick check and poll goes on while the server reports the match as pending.
     * Failure closes the float, which ends the loop.
     */
    private fun checkPickStatus(match_timeout: Int, pickId: String) {
        RetrofitRepo.PPApiService.getPickStatus(pickId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    startFateMatch(match_timeout)
                    showFastMatchFloat(pickId)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PPFloatManager.dismissFloat()
                }
            })
    }

    /**
     * Any pending two-second close is cancelled first. When this fragment's tag is "1" the button
     * just hides the float. Otherwise a confirm dialog leads to the cancel request.
     */
    internal fun showFastMatchFloat(pickId: String) {
        PPFloatManager.dismissFloat()
        PPFloatManager.showMatchFloat(context) { view ->
            val btnCancel = view.findViewById<ImageView>(R.id.btn_cancel)
            btnCancel.setOnClickListener {
                stopTimeOutCLose()
                if (tag == "1") {
                    PPFloatManager.dismissFloat()
                } else {
                    BeautyStarDialog(
                        context, "\u662f\u5426\u7ec8\u6b62\u89c6\u9891\u901f\u914d",
                        "1\u5206\u949f\u65e0\u4eba\u63a5\u542c\u5c06\u81ea\u52a8\u4e2d\u6b62\uff0c\u5982\u60a8\u4e3b\u52a8\u4e2d\u6b62 \u5c06\u6d88\u80171\u6b21\u73cd\u8d35\u7684\u514d\u8d39\u901f\u914d\u6b21\u6570",
                        "\u53d6\u6d88", "\u786e\u5b9a"
                    )
                        .setGetListener { }
                        .setOpenNobleListener { requestFateMatchCancel(pickId) }
                        .show()
                }
            }
        }
    }

    /**
     * On success it closes the float and stops polling. Users with the pretty flag then refresh
     * the status, which may start the cooling countdown. Failure keeps the float and shows the
     * server message.
     */
    internal fun requestFateMatchCancel(pickId: String) {
        PromptUtils.showProgressMessage(context, "\u6b63\u5728\u52a0\u8f7d...")
        val map = hashMapOf("pick_id" to pickId)
        RetrofitRepo.PPApiService.cancelFateMatch(map).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                PPFloatManager.dismissFloat()
                stopFateMatch()
                if (hasPretty()) {
                    requestFateMatchStatus()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                if (result != null) {
                    PromptUtils.showToast(result.serverMsg)
                }
            }
        })
    }

    /**
     * Replaces any running countdown. The first tick is posted with no delay and carries the full
     * value.
     */
    private fun startCountDownTime(value: Long) {
        stopCountDownTime()
        val message = android.os.Message.obtain()
        message.what = COUNTDOWN_TIME_CODE
        val bundle = Bundle()
        bundle.putLong("countDownTime", value)
        message.data = bundle
        ppHandler.sendMessageDelayed(message, 0L)
    }

    /**
     * Schedules the float to close after 2000 ms, replacing any earlier close still pending.
     */
    internal fun startTimeOutCLose() {
        stopTimeOutCLose()
        val message = android.os.Message.obtain()
        message.what = TIME_OUT_CLOSE_CODE
        ppHandler.sendMessageDelayed(message, 2000L)
    }

    private fun stopTimeOutCLose() {
        ppHandler.removeMessages(TIME_OUT_CLOSE_CODE)
    }

    internal fun stopCountDownTime() {
        ppHandler.removeMessages(COUNTDOWN_TIME_CODE)
    }

    /**
     * shouldShowRequestPermissionRationale returns false when a permission was never asked for or
     * was denied with "don't ask again". A toast appears only when both return true. Example:
     * camera set to "don't ask again" makes cameraDenied true, which opens the settings dialog.
     */
    private fun onPermissions() {
        isRequestPermission = 1
        val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val audioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val tip =
            "\u6211\u4eec\u9700\u8981${cameraName}\u548c${audioName}\u6743\u9650\u624d\u80fd\u8fdb\u884c${cameraName}\u548c${audioName}\u7684\u5f00\u5173"
        val cameraDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        val audioDenied = !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        if (!cameraDenied && !audioDenied) {
            PromptUtils.showToast(tip)
            return
        }
        againShowPermissionDialog(tip)
    }

    /**
     * The first action does nothing. The second opens this app's detail page in system settings,
     * and the return from it runs launchStartActivity's re-check.
     */
    private fun againShowPermissionDialog(tip: String) {
        PPPermissionDialog(requireActivity(), tip, {}, {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", context.packageName, null)
            launchStartActivity.launch(intent)
        }).show()
    }

    /**
     * False when no user info is cached for the current user id. Otherwise it is the cached pretty
     * flag.
     */
    internal fun hasPretty(): Boolean {
        val zoneUserInfoResult =
            PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())
                ?: return false
        return zoneUserInfoResult.data.isHas_pretty
    }

    /**
     * Turning take-order on refreshes the match status on success, while turning it off closes the
     * float. Failures show the server message and change nothing.
     */
    internal fun postTakeOrder(state: Boolean) {
        RetrofitRepo.PPApiService.takeOrder(state).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                if (state) {
                    requestFateMatchStatus()
                } else {
                    PPFloatManager.dismissFloat()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                if (result != null) {
                    PromptUtils.showToast(result.serverMsg)
                }
            }
        })
    }

    /**
     * Opens the gallery for a single image, returning it without a preview step, with GIF and WebP
     * excluded and the compress engine applied. Only the first result's available path is
     * uploaded, and cancel or an empty result does nothing.
     */
    private fun pickPic(key: String?, pathKey: String) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance()).setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isGif(false).isWebp(false).setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val availablePath = result[0].availablePath ?: return
                    uploadImageV2(availablePath, key, pathKey)
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadImageV2(filePath: String, key: String?, pathKey: String) {
        val body: RequestBody
        if (filePath.startsWith("content:")) {
            val contentResolver = requireContext().contentResolver
            val uri = Uri.parse(filePath)
            body = ContentUriRequestBody(contentResolver, uri)
        } else {
            val file = File(filePath)
            body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        }
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        val part = MultipartBody.Part.createFormData("file", fileName, body)
        RetrofitRepo.PPApiService.uploadImage(pathKey, part)
            .enqueue(this, object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    LogUtils.info("uploadImageV2", "key:${key} pathKey:${pathKey}")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (result != null) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                }
            })
    }

    /**
     * Keeps the builder so ISSUE_CLOSE_RECHARGE can re-check it. A reported success checks the
     * result with the server at once, and a failure does nothing.
     */
    private fun aliPay(builder: PayBuilder) {
        payBuilder = builder
        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                PayManager.getInstance().onPaySuccess(payBuilder)
            }

            override fun onFailed() {
            }
        })
    }

    /**
     * Keeps the builder. This path has no success callback, so the payment is checked only when
     * ISSUE_CLOSE_RECHARGE arrives.
     */
    private fun weChatPay(builder: PayBuilder) {
        payBuilder = builder
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    /**
     * Tells the page the user is leaving matching, as bridge.fate.back. A failure to build the
     * JSON is thrown to the caller.
     */
    @Throws(JSONException::class)
    private fun backCancel() {
        LogUtils.info("backCancel", "backCancel :\u79bb\u5f00\u901f\u914d")
        val jsonObject = JSONObject()
        jsonObject.put("action", "bridge.fate.back")
        callJs(mDXWeb, jsonObject.toString())
    }

    /**
     * Only updates the flag. The page is not reloaded when the connection returns.
     */
    override fun onAvailable() {
        isConnectNet = true
    }

    /**
     * Every instance records the loss, but only a lot-matching instance shows the toast.
     */
    override fun onLost() {
        isConnectNet = false
        if (type == "LOT_MATCHING") {
            PromptUtils.showToast("\u7f51\u7edc\u8fde\u63a5\u5df2\u65ad\u5f00")
        }
    }

    /**
     * Reports a matching_web event with this instance's uid as its content.
     */
    private fun report(event: String) {
        val param = EventParam()
        param.event_type = "matching_web"
        param.event = event
        param.content = uid
        MemeReporter.instance.reportEvent(param)
    }

    /**
     * Needs a non-empty title and numeric start_time and end_time. Example:
     * {"title":"a","start_time":"1700","end_time":"x"} gives a null end, so the failure toast
     * appears. needAddEvent keeps an event with the same title and start from being added twice,
     * and the success toast appears either way. Any exception shows the failure toast and is
     * logged.
     */
    private fun operateSysCalendar(data: JSONObject?) {
        try {
            if (data == null) {
                PromptUtils.showToast("\u521b\u5efa\u63d0\u9192\u5931\u8d25\uff0c\u5efa\u8bae\u81ea\u5df1\u8bbe\u7f6e\u95f9\u949f\u63d0\u9192~")
                return
            }
            val title = data.optString("title")
            val startTime = data.optString("start_time").toLongOrNull()
            val endTime = data.optString("end_time").toLongOrNull()
            if (!title.isNullOrEmpty() && startTime != null && endTime != null) {
                if (!SystemCalendarControl.eventExists(requireContext(), title, startTime)) {
                    SystemCalendarControl.insertEvent(
                        requireContext(), title, "", false, startTime, endTime, listOf(0)
                    )
                }
                PromptUtils.showToast("\u5df2\u6210\u529f\u8bbe\u7f6e\u65e5\u7a0b\u63d0\u9192")
            } else {
                PromptUtils.showToast("\u521b\u5efa\u63d0\u9192\u5931\u8d25\uff0c\u5efa\u8bae\u81ea\u5df1\u8bbe\u7f6e\u95f9\u949f\u63d0\u9192~")
            }
        } catch (e: Exception) {
            PromptUtils.showToast("\u521b\u5efa\u63d0\u9192\u5931\u8d25\uff0c\u5efa\u8bae\u81ea\u5df1\u8bbe\u7f6e\u95f9\u949f\u63d0\u9192~")
            LogUtils.error("CommonWeb", "sysCalendar op", e)
        }
    }

    /**
     * Removes this observer from every key registered in onInitFastData.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().removeObserver(this)
    }

    /**
     * Runs only in the PeiPei build and on every resume. It fetches invite data and the task list,
     * and observes both results with the view lifecycle owner. The fields read with !! must be
     * present in each result.
     */
    private fun initFemaleRecallAct() {
        if (!isPeiPei()) {
            return
        }
        binding.femaleRecallTask.getRecallInviteData()
        binding.femaleRecallTask.getRecallInviteTaskListData()
        binding.femaleRecallTask.femaleRecallTaskListLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallTaskListLiveData.observe(viewLifecycleOwner) { taskDetail ->
            binding.femaleRecallTask.bindTaskInfo(taskDetail)
        }
        binding.femaleRecallTask.femaleRecallLiveData.observe(viewLifecycleOwner) { info ->
            if (info.show_recall_task_window!!) {
                if (info.show_recall_task_window_surplus_time!! > 0) {
                    binding.femaleRecallTask.applyActivityInfo(info)
                }
            }
            // Example: show_recall_male_list true with 0 seconds left stores false. The flag is
            // true only when the list is enabled and time remains, and commit writes it before the
            // observer returns.
            if (info.show_recall_male_list!! && info.show_recall_male_list_surplus_time!! > 0) {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", true).commit()
            } else {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", false).commit()
            }
        }
    }

    private fun initPlaceholderView() {
    }

    override fun onCapabilitiesChanged(type: NetConnectStatusManager.NetConnectType) {
    }

    override fun onInitLazyData() {
    }

}
