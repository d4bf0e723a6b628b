/*
 * Receives animation notifications, queues them, and plays them one at a time. Each item goes to
 * an SVGA view, a web view that loads an HTML page, or an mp4 AnimView, chosen by the file
 * extension of its save path. `swfQueue`, `playing` and `playStartTime` hold the shared state: a
 * start path calls `markPlaybackStarted`, and every finish, failure or timeout path calls
 * `stopPlayback`, which posts `playNextGift` while the queue is not empty. Observers are
 * registered in `init` and removed on the room-destroy notice or `destroy()`, and both of those
 * routes release all three players.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.welnotix.android.activity.mobile.show.MyRoomSettingActivity
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.SwfInfo
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ClearUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.report.gift_play
import com.welnotix.android.framework.utils.report.gift_play_error
import com.welnotix.android.framework.utils.report.gift_play_receive
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.utils.LowMemoryMonitor
import com.welnotix.android.widget.common.nineoldandroids.animation.Animator
import com.welnotix.android.widget.common.nineoldandroids.animation.ObjectAnimator
import com.welnotix.android.widget.webView.MyWebView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.elvedor.android.R
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ALog
import com.tencent.qgame.animplayer.util.IALog
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.net.URL
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 直播间礼物播放管理器
 */

class RoomGiftPlayManager(giftView: ViewGroup) : OnDataChangeObserver, IAnimListener {

    /**
     * Container for every player view; children are looked up by id on each use, so a missing id
     * silently skips that step.
     */
    private var giftView: ViewGroup? = giftView
    /**
     * FIFO queue: `enqueueSwf` offers at the tail, `playNextGift` polls the head, `stopPlayback`
     * only peeks, and `releaseGiftPlay` clears it.
     */
    private val swfQueue = LinkedList<SwfInfo>()
    /**
     * Set to the item just polled in `playNextGift`; the SVGA error callback reads its path for
     * the error report.
     */
    var currentSwfInfo: SwfInfo? = null

    /**
     * Created lazily by the first `startSvga` call and then reused by every later parse, cache hit
     * or download alike.
     */
    var parseCallback: SVGAParser.ParseCompletionDetailed? = null
    var webView: MyWebView? = null
    var lastPlayTime = 0L
    /**
     * Number of H5 loads since the web view was last destroyed; `playH5Gift` compares it with
     * `reloadTime`, and `destroyWebView` resets it to 0.
     */
    var reloadCount = 0
    /**
     * Together with `playStartTime`, set by `markPlaybackStarted` and cleared by `stopPlayback`;
     * `isAnimPlaying` ignores a flag older than `maxTime`.
     */
    var playing = false
    var playStartTime = 0L
    private val resourceTags = arrayListOf<String>()

    //---tencent animation view
    var userBitmap: Bitmap? = null
    var anchorBitmap: Bitmap? = null
    /**
     * Overwritten by every `createDefaultBitmap` call; `dealWithMp4PlaceHolder` checks it before
     * starting an mp4.
     */
    var placeHolderBitmap: Bitmap? = null
    var logTag = "RoomGiftPlayManager"
    /**
     * Returned by `fetchText` for the user text tag; `anchorText` serves the anchor text tag the
     * same way.
     */
    var userText = ""
    var anchorText = ""
    /**
     * 8000 ms serves as the H5 auto-stop delay, the duplicate-URL window in `playH5Gift` and the
     * stale-flag limit in `isAnimPlaying`.
     */
    val maxTime = 8000L
    /**
     * Used for the colour lookup and for starting the settings activity, which is why that intent
     * adds `FLAG_ACTIVITY_NEW_TASK`.
     */
    var myActivity: Context = BaseApplication.mContext
    /**
     * Starts at `Int.MAX_VALUE` and is replaced in `init` with the configured recreate count.
     */
    var reloadTime: Int = Integer.MAX_VALUE
    /**
     * The no-argument `Handler` binds to the looper of the constructing thread; it carries the H5
     * timeout, and `releaseGiftPlay` removes all of its callbacks.
     */
    var mHandler = Handler()

    /**
     * Runs the mp4 placeholder work; `destroy()` cancels it, so a launch still pending never
     * reaches `playMp4Gift`.
     */
    private val coroutineScope = MainScope()

    init {
        Log.e("=========", "RoomGiftPlayManager")
        if (EnvironmentUtils.Config.isDebugMode()) {
            SVGALogger.setLogEnabled(true)
        }
        // Download-completed, room-destroy and low-memory notices all arrive in `onDataChanged`.
        DataChangeNotification.getInstance().registerObserver(IssueKey.DOWNLOAD_H5_COMPLETED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOW_MEMORY, this)
        reloadTime = PropertiesUtils.getH5RecreateTimes()

        // Without an `mp4View` child no listener is attached, so no mp4 completion or failure
        // callback reaches this class.
        giftView?.findViewById<AnimView>(R.id.mp4View)?.let {
            it.setAnimListener(this)
            it.setFetchResource(object : IFetchResource {
                // Recycles every bitmap the player hands back when it releases its mixed
                // resources.
                override fun releaseResource(resources: List<Resource>) {
                    resources.forEach { resource ->
                        resource.bitmap?.recycle()
                    }
                }

                // Tags match with or without square brackets; for example, "[imgAnchor]" gets
                // `anchorBitmap`, or a fresh transparent bitmap when that is null.
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    when (resource.tag) {
                        "imgUser", "[imgUser]" -> {
                            result(userBitmap ?: createDefaultBitmap())
                        }
                        "imgAnchor", "[imgAnchor]" -> {
                            result(if (anchorBitmap != null) anchorBitmap else createDefaultBitmap())
                        }
                        else -> {
                            // An unknown tag still receives a non-null bitmap so playback can
                            // continue; only an error is logged.
                            result(createDefaultBitmap())
                            LogUtils.error(logTag, "srcTag:${resource.tag} 没找到，请询问美术tag的配置情况")
                        }
                    }
                }

                // Unknown text tags receive an empty string, so nothing is drawn for them.
                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    when (resource.tag) {
                        "textUser", "[textUser]" -> {
                            result(userText)
                        }
                        "textAnchor", "[textAnchor]" -> {
                            result(anchorText)
                        }
                        else -> {
                            result("")
                            LogUtils.error(logTag, "srcTag:${resource.tag} 没找到，请询问美术tag的配置情况")
                        }
                    }
                }
            })
        }
        initLog()
    }

    private fun initLog() {
        // Turns off the player's debug flag and sends its d and i logs to `LogUtils.info` and its
        // e logs to `LogUtils.error`.
        ALog.isDebug = false
        ALog.log = object : IALog {
            override fun d(tag: String, msg: String) {
                LogUtils.info(tag, msg)
            }

            override fun i(tag: String, msg: String) {
                LogUtils.info(tag, msg)
            }

            override fun e(tag: String, msg: String) {
                LogUtils.error(tag, msg)
            }

        }
    }

    /**
     * Every method is a no-op, so `startSvga` overrides only `onFinished`.
     */
    open class BaseSVGACallback : SVGACallback {
        override fun onPause() {
        }

        override fun onFinished() {

        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {

        }
    }

    override fun onDataChanged(issue: IssueKey?, obj: Any?) {
        Log.e("=========", "RoomGiftPlayManager" + issue)
        if (IssueKey.DOWNLOAD_H5_COMPLETED == issue && obj is SwfInfo) {
            LogUtils.info(logTag, "收到播放动画消息 type= ${obj.tag}")
            // `enqueueSwf` touches views and the queue, so calls off the main thread are posted to
            // `giftView`; if `giftView` is null the item is dropped.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                enqueueSwf(obj)
            } else {
                giftView?.post {
                    enqueueSwf(obj)
                }
            }
        } else if (IssueKey.ISSUE_ROOM_ONDESTORY == issue) {
            // Unregisters first so no further notice arrives while the queue and players are being
            // released.
            DataChangeNotification.getInstance().unregisterObserver(this)
            releaseGiftPlay()
        } else if (IssueKey.ISSUE_LOW_MEMORY == issue) {
            // `obj` must be a Boolean, or the cast throws. With low=true, low-RAM mode on shows a
            // toast, and mode off shows the dialog unless `limitFlag` is already set. With
            // low=false, only mode off shows the "restored" toast.
            obj?.let { low ->
                val isRamOpen = isLowRamModeOn()
                if (low as Boolean) {
                    if (isRamOpen) {
                        PromptUtils.showToast("已自动关闭动画效果")
                    } else {
                        if (!LowMemoryMonitor.limitFlag.get()) {
                            promptLowMemoryDialog()
                        }
                    }
                } else {
                    if (!isRamOpen) {
                        PromptUtils.showToast("已自动恢复动画效果")
                    }
                }
            }
        }
    }

    /**
     * Skips the dialog when the mount effect setting is off; otherwise it needs a top activity to
     * attach the dialog.
     */
    private fun promptLowMemoryDialog() {
        if (!isMountEffectOn()) {
            return
        }
        if (!isMountEffectOn()) {
            return
        }
        // The dialog cannot be dismissed by back or an outside tap; its positive button opens
        // `MyRoomSettingActivity`.
        ActivityManager.instance().topActivity?.let { activity ->
            val dialog = UiAlertDialog(activity)
                .setTitle("提醒")
                .setMessage("系统检测到当前设备内存占用较高 建议开启低内存时自动关闭动画效果功能，以确保直播观看体验。")
                .setPositiveButton("立即设置") { `interface`, _ ->
                    `interface`?.dismiss()
                    val intent = Intent(myActivity, MyRoomSettingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    myActivity.startActivity(intent)
                }
                .setNegativeButton("取消")
            dialog.setCancelable(false)
            dialog.show()
        }
        // Set even when no top activity existed, so `onDataChanged` never shows the dialog again
        // while the flag stays true.
        LowMemoryMonitor.limitFlag.set(true)
    }

    /**
     * Rebuilds only when the container has no children: the old instance is destroyed, and a new
     * hidden `MyWebView` is added and styled. It stays hidden until `onPageFinished` fades it in.
     */
    fun ensureWebViewAttached() {
        giftView?.findViewById<FrameLayout>(R.id.layGiftParent)?.let { layGiftParent ->
            if (layGiftParent.childCount < 1) {
                webView?.destroy()
                layGiftParent.removeAllViews()
                val tempContext = layGiftParent.context.applicationContext
                webView = MyWebView(tempContext)
                webView?.visibility = View.GONE
                layGiftParent.addView(webView)
                initTencentX5Style()
                LogUtils.info(logTag, "webview created")
            }
        }
    }

    private fun initTencentX5Style() {
        webView?.let {
            it.setBackgroundColor(0)
            it.settings.mediaPlaybackRequiresUserGesture = false
            it.settings.allowFileAccess = true
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.settings.setAppCacheEnabled(true)
            it.settings.setSupportZoom(true)
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.clearAnimation()
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Every finished page load starts the fade-in, including reloads of the same
                    // view.
                    showX5ViewForAnimal(it, true)
                }
            }
        }
    }

    /**
     * Returns three ints: screen width at index 0, a scaled height at index 1 and a scaled value
     * that is only logged at index 2. An unmatched area leaves all three at 0. For the full area
     * on a 2000-pixel screen where `autoSizeInt(203)` gives 300, index 1 is 1700.
     */
    private fun computeGiftAreaSize(giftPlayArea: Int): IntArray {
        val wh = IntArray(3)
        when (giftPlayArea) {
            SwfInfo.GIFT_PLAY_AREA_TOP_HALF -> {
                wh[0] = DisplayUtils.getScreenWidth()
                wh[1] = DisplayUtils.autoSizeInt(240)
                wh[2] = DisplayUtils.autoSizeInt(430)
                LogUtils.info(logTag, "礼物上半区${wh[2]}")
            }
            SwfInfo.GIFT_PLAY_AREA_BOTTOM_HALF -> {
                wh[0] = DisplayUtils.getScreenWidth()
                wh[1] = DisplayUtils.autoSizeInt(329)
                wh[2] = DisplayUtils.autoSizeInt(109)
                LogUtils.info(logTag, "礼物下半区${wh[2]}")
            }
            SwfInfo.GIFT_PLAY_AREA_FULL -> {
                wh[0] = DisplayUtils.getScreenWidth()
                wh[1] = DisplayUtils.getScreenHeight() - DisplayUtils.autoSizeInt(203)
                wh[2] = DisplayUtils.autoSizeInt(109)
                LogUtils.info(logTag, "礼物全屏${wh[2]}")
            }
        }
        return wh
    }

    private fun applyGiftArea(webView: View, giftPlayArea: Int) {
    }

    /**
     * The alpha animator targets the `webView` field, while visibility is set on `mX5WebView`.
     * Showing makes the view visible at once and fades alpha 0→0.95 over 1500 ms; hiding fades
     * 0.95→0 and sets GONE in `onEnd`.
     */
    private fun showX5ViewForAnimal(mX5WebView: WebView?, show: Boolean) {
        LogUtils.info(logTag, "showX5ViewForAnimal url = ${mX5WebView?.url}  show = $show")
        webView?.run {
            val x5View = this
            val animator: ObjectAnimator = if (show) {
                mX5WebView?.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(x5View, "alpha", 0f, 0.95f)
            } else {
                ObjectAnimator.ofFloat(x5View, "alpha", 0.95f, 0f).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onStart(p0: Animator?) {
                        }

                        override fun onEnd(p0: Animator?) {
                            if (!show) {
                                mX5WebView?.visibility = View.GONE
                            }
                        }

                        override fun onCancel(p0: Animator?) {
                        }

                        override fun onRepeat(p0: Animator?) {
                        }

                    })
                }
            }
            // On KitKat or lower, or when starting the animator throws, visibility is set directly
            // with no fade.
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    animator.apply {
                        duration = 1500
                        start()
                    }
                } else {
                    mX5WebView?.visibility = if (show) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mX5WebView?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Acts only when both the container and `webView` exist; it empties the container so
     * `ensureWebViewAttached` will build a new view, then resets `reloadCount`.
     */
    private fun destroyWebView() {
        giftView?.findViewById<FrameLayout>(R.id.layGiftParent)?.let { layGiftParent ->
            webView?.let {
                layGiftParent.removeAllViews()
                it.removeJavascriptInterface("jsi")
                it.destroy()
                LogUtils.error(logTag, "h5播放超过${reloadCount}次，已销毁")
                reloadCount = 0
            }
        }
    }

    /**
     * Everything is dropped while low-RAM mode is on and the monitor flags low memory. Gift and
     * enter-room items also need a non-null `savePath` and their own setting switched on; preview
     * items skip those checks, and any other tag is ignored. Each accepted item calls
     * `playNextGift`, which may return at once if something is playing.
     */
    private fun enqueueSwf(swfInfo: SwfInfo) {
        if (isLowRamModeOn() && LowMemoryMonitor.lowMemoryFlag.get()) {
            return
        }
        val tag = swfInfo.tag
        if (tag == SwfInfo.TAG_GIFT) {
            swfInfo.savePath?.takeIf { isGiftEffectOn() }?.let {
                swfQueue.offer(swfInfo)
                playNextGift()
            }
        } else if (tag == SwfInfo.TAG_ENTER_ROOM) {
            swfInfo.savePath?.takeIf { isMountEffectOn() }?.let {
                swfQueue.offer(swfInfo)
                playNextGift()
            }
        } else if (tag == SwfInfo.TAG_PREVIEW) {
            swfQueue.offer(swfInfo)
            playNextGift()
        }
    }

    /**
     * Mount and gift effects default to on when unset, and low-RAM mode defaults to off.
     */
    private fun isMountEffectOn(): Boolean {
        return Preferences.getBoolean("mount_effect_on", true)
    }

    private fun isGiftEffectOn(): Boolean {
        return Preferences.getBoolean("gift_effect_on", true)
    }

    private fun isLowRamModeOn(): Boolean {
        return Preferences.getBoolean("gift_ram_on", false)
    }

    /**
     * Gate order matters: while the chat feed is open or an animation is playing, the item stays
     * queued. After polling, a path whose file name ends in none of the three extensions is
     * consumed without playing, and the rest wait for the next enqueue or stop.
     */
    private fun playNextGift() {
        if (BroadCastRoomActivity.isChatFeedOpen()) {
            LogUtils.info(logTag, "聊天feed打开，暂停播放礼物")
            return
        }
        if (isAnimPlaying()) {
            LogUtils.info(logTag, "当前动画正在播放")
            return
        }
        val swfInfo = swfQueue.poll()
        if (swfInfo != null) {
            currentSwfInfo = swfInfo
            val savePath = swfInfo.savePath
            // Reported before dispatch, so every polled item is recorded even if its player then
            // skips or fails it.
            reportReceiveEvent(savePath)
            when {
                UrlUtils.getFileName(savePath).endsWith(".html") -> {
                    playH5Gift(savePath, swfInfo)
                }
                UrlUtils.getFileName(savePath).endsWith(".svga") -> {
                    startSvga(swfInfo, savePath)
                }
                UrlUtils.getFileName(savePath).endsWith(".mp4") -> {
                    dealWithMp4PlaceHolder(swfInfo.savePath)
                }
            }
        }
    }

    /**
     * All items share the single `svgaGift` view; the path stored in its tag is what the duplicate
     * check below compares.
     */
    private fun startSvga(swfInfo: SwfInfo, savePath: String) {
        var svgaGiftView = getSvgaGiftView(swfInfo)
        svgaGiftView?.let { view ->
            val path = view.getTag(R.string.view_poll_res_id)?.toString()

            // When the view already carries this path and view.isAnimating is true, the polled item
            // is dropped, not requeued.
            if (path == savePath && view.isAnimating) {
                LogUtils.info(logTag, "动画与当前播放重复 等待当前动画播放完成 $savePath")
                return
            }
        }

        if (parseCallback == null) {
            parseCallback = object : SVGAParser.ParseCompletionDetailed {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The view is fetched again and shown; its finish callback calls
                    // `stopPlayback`, which chains to the next queued item.
                    svgaGiftView = getSvgaGiftView(swfInfo)
                    svgaGiftView?.let { view ->
                        view.visibility = View.VISIBLE
                        view.setVideoItem(videoItem)
                        view.setCallback(object : BaseSVGACallback() {
                            override fun onFinished() {
                                stopPlayback()
                            }
                        })
                        view.startAnimation()
                    }
                }

                // Reports the current item's path and stops, so the queue keeps moving after a bad
                // file.
                override fun onError() {
                    reportPlayError(currentSwfInfo?.savePath ?: savePath, "svga parse error")
                    stopPlayback()
                }
            }
        }

        // Tags the view before the asynchronous parse, so a repeat of this path polled while it
        // animates is recognised.
        svgaGiftView?.setTag(R.string.view_poll_res_id, savePath)
        LogUtils.info(logTag, "开始解析动画 $savePath")

        // Marked before decoding, so `isAnimPlaying` blocks other items during the parse as well
        // as the animation.
        markPlaybackStarted()
        // The cache lookup uses only the file-name part of `savePath` under the gift SVGA
        // directory; on a miss, `savePath` is parsed as a URL and the parser downloads it.
        val svgaCache = ShowConfig.getGiftSvgaDir() + File.separator + UrlUtils.getFileName(savePath)
        val file = File(svgaCache)
        if (file.exists()) {
            try {
                LogUtils.info(logTag, "svga 动画缓存命中")
                SVGAParser.shareParser().decodeFromInputStream(file.inputStream(), savePath, parseCallback, true)
            } catch (e: Exception) {
                // A decode exception is logged and reported; `playing` stays set until
                // `stopPlayback` runs or `maxTime` passes.
                Log.e(logTag, "onFailed errorType=${e.javaClass.simpleName} errorMsg=${e.message}")
                reportPlayError(savePath, "onFailed errorType=${e.javaClass.simpleName} errorMsg=${e.message}")
            }
        } else {
            LogUtils.info(logTag, "svga 动画缓存未命中，开始下载")
            SVGAParser.shareParser().decodeFromURL(URL(savePath), parseCallback)
        }
    }


    /**
     * The check runs before the increment. With `reloadTime` = 3, `reloadCount` reaches 4 on the
     * fourth load, so the fifth call destroys the view and plays on a new one.
     */
    private fun playH5Gift(path: String, swfInfo: SwfInfo) {
        var url = path
        if (reloadTime < reloadCount) {
            destroyWebView()
        }

        ensureWebViewAttached()

        webView?.let {
            it.visibility = View.VISIBLE

            if (!url.startsWith("http")) {
                url = "file://$url"
            }
            val currentTime = System.currentTimeMillis()
            // The same URL within 8000 ms is skipped and the item consumed: a repeat at t=5000 ms
            // is dropped, while one at t=9000 ms loads again.
            if (TextUtils.equals(it.url, url) && currentTime - playStartTime < maxTime) {
                LogUtils.info(logTag, "动画短时间内重复 $url  currUrl = ${it.url}")
                return
            }
            markPlaybackStarted()
            // The H5 player has no completion callback, so playback is always treated as finished
            // 8000 ms after loading.
            mHandler.postDelayed({
                stopPlayback()
            }, maxTime)
            reloadCount++
            LogUtils.info(logTag, "开始播放H5动画 $url  currUrl = ${it.url}")
            it.loadUrl(url)

            applyGiftArea(webView!!, swfInfo.giftPlayArea)
        }
    }

    /**
     * A view that is not animating is left untouched, including its visibility.
     */
    private fun clearSvgaView(svga: SVGAImageView?) {
        // Only an animating view is kept; otherwise `svgaView` is null and the block below is
        // skipped.
        val svgaView = svga?.let {
            if (it.isAnimating) {
                svga
            } else {
                null
            }
        }

        svgaView?.let {
            // Stops and clears frames, recycles through `ClearUtils`, and detaches the callback so
            // the stop cannot trigger another `stopPlayback`.
            it.stopAnimation(true)
            ClearUtils.recycleSvga(it)

            it.setCallback(null)
            it.visibility = View.GONE
        }
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    /**
     * The report uses the fixed label "mp4" in place of a path, then stops so the next queued item
     * can start.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        Log.e(logTag, "onFailed errorType=${errorType} errorMsg=${errorMsg}")
        reportPlayError("mp4", "onFailed errorType=${errorType} errorMsg=${errorMsg}")

        stopPlayback()
    }

    /**
     * Completion and view destruction both advance the queue the same way a failure does.
     */
    override fun onVideoComplete() {
        stopPlayback()
    }

    override fun onVideoDestroy() {
        stopPlayback()
    }

    override fun onVideoStart() {
        LogUtils.info(logTag, "开始播放mp4 gift onVideoStart")
    }

    /**
     * Both the receive and error reports are sent through `reportError` and flushed at once, once
     * per item.
     */
    private fun reportReceiveEvent(path: String) {
        EventParam().apply {
            event = gift_play
            event_type = gift_play_receive
            content = path
            MemeReporter.instance.reportError(this)
            MemeReporter.instance.flush()
        }
    }

    private fun reportPlayError(path: String, errorMessage: String) {
        EventParam().apply {
            event = gift_play
            event_type = gift_play_error
            content = "path = $path errmsg = $errorMessage"
            MemeReporter.instance.reportError(this)
            MemeReporter.instance.flush()
        }
    }

    /**
     * Unregisters first, then cancels pending mp4 placeholder work, then releases all players and
     * the web view.
     */
    fun destroy() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        coroutineScope.cancel()
        releaseGiftPlay()
        destroyWebView()
    }

    /**
     * If an mp4 is already running, the polled item is dropped, not requeued. The placeholder is
     * built on the Default dispatcher, and the result is checked on Main, where views may be
     * touched.
     */
    private fun dealWithMp4PlaceHolder(path: String) {
        giftView?.findViewById<AnimView>(R.id.mp4View)?.let {
            if (it.isRunning()) {
                LogUtils.info(logTag, "mp4gift isplaying right now,cannot play current gift before previous mp4 play finished ")
                return
            }
        }

        coroutineScope.launch(Dispatchers.Default) {
            if (placeHolderBitmap == null) {
                createDefaultBitmap()
            }
            withContext(Dispatchers.Main) {
                if (placeHolderBitmap == null) {
                    LogUtils.error(logTag, " 解码mp4占位图失败 ")
                    // Without a placeholder the whole queue is released instead of playing.
                    releaseGiftPlay()
                } else {
                    playMp4Gift(path)
                }
            }
        }
    }

    /**
     * Builds a transparent ARGB_8888 square `autoSizeInt(1)` pixels wide; it is stored in
     * `placeHolderBitmap` and also returned, so each `fetchImage` fallback replaces the stored
     * one.
     */
    private fun createDefaultBitmap(): Bitmap {
        val mDrawableDefaultAnchor = ColorDrawable()
        mDrawableDefaultAnchor.color = ContextCompat.getColor(myActivity, com.elvedor.android.R.color.transparent)
        val bitmapAnchor = Bitmap.createBitmap(
            DisplayUtils.autoSizeInt(1),
            DisplayUtils.autoSizeInt(1),
            Bitmap.Config.ARGB_8888
        )
        val canvasUser = Canvas(bitmapAnchor)
        mDrawableDefaultAnchor.setBounds(
            0,
            0,
            DisplayUtils.autoSizeInt(1),
            DisplayUtils.autoSizeInt(1)
        )
        mDrawableDefaultAnchor.draw(canvasUser)
        placeHolderBitmap = bitmapAnchor
        if (placeHolderBitmap == null) {
            LogUtils.error(logTag, "bitmapdefault ==null mp4 gift play failed")
        }
        return bitmapAnchor
    }

    private fun playMp4Gift(path: String) {
        // The view is made visible on Main before `startPlay` runs on the I/O executor.
        giftView?.findViewById<AnimView>(R.id.mp4View)?.run {
            visibility = View.VISIBLE
            var mp4File = File(path)
            // A missing file is only logged; `playing` is not set, so the queue waits for the next
            // enqueue.
            if (mp4File.exists()) {
                markPlaybackStarted()
                Manager.getInstance().executeIo(Runnable {
                    this.startPlay(mp4File)
                })
            } else {
                LogUtils.error(logTag, "${mp4File.absolutePath}mp4 file notfound,gift play failed")
            }
        }
    }

    private fun markPlaybackStarted() {
        playing = true
        LogUtils.info(logTag, "动画开始播放")
        playStartTime = System.currentTimeMillis()
    }

    /**
     * Uses peek, not poll; the posted `playNextGift` does the polling, so the next item starts
     * after the current callback returns.
     */
    private fun stopPlayback() {
        playing = false
        playStartTime = 0
        val poll = swfQueue.peek()
        LogUtils.info(logTag, "动画停止播放 ${poll == null}")
        if (poll != null) {
            giftView?.post {
                playNextGift()
            }
        }
    }

    /**
     * A stuck flag expires: with `playStartTime` = 1000 and now = 9500, the gap is 8500 > 8000, so
     * this returns false and the next item may start.
     */
    private fun isAnimPlaying(): Boolean {
        if (!playing) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - playStartTime > maxTime) {
            LogUtils.info(logTag, "播放时间过长${(currentTime - playStartTime) / 1000} 超过阈值5秒")
            return false
        }
        return playing
    }

    private fun getSvgaGiftView(swfInfo: SwfInfo?): SVGAImageView? {
        return giftView?.findViewById(R.id.svgaGift)
    }

    /**
     * The queue is cleared before `stopPlayback`, so its peek sees nothing and schedules no
     * further play.
     */
    fun releaseGiftPlay() {
        swfQueue.clear()
        stopPlayback()

        // Removes the pending H5 timeout along with any other posted work.
        mHandler?.removeCallbacksAndMessages(null)

        giftView?.findViewById<SVGAImageView>(R.id.svgaGift)?.let {
            clearSvgaView(it)
        }
        giftView?.findViewById<AnimView>(R.id.mp4View)?.let {
            it.stopPlay()
        }
        // Also runs when `destroy()` follows, which empties the web view container before
        // `ensureWebViewAttached` can build again.
        destroyWebView()
    }
}
