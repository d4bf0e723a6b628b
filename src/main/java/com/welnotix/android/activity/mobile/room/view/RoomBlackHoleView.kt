/*
 * Shows a countdown overlay with a spinning mask and a name, and hides it when the countdown ends
 * or a stop event arrives. The countdown is started in one of two ways: a pushed spoof message
 * fixes it at 300 seconds, or roomDataLoad fetches an expiry time and converts it to seconds left
 * using the server timestamp. startCountDown is the only place that shows the view, and
 * hideSpoofView is the only place that hides it. Observers are added in prepare and removed in
 * show2 and release2.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.SpoofInfoResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * 类描述：黑洞状态
 */
class RoomBlackHoleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    /**
     * Used as the Retrofit tag, so cancelWithTag and unregister affect only this view's requests.
     */
    val TAG: String = javaClass.simpleName
    // 倒计时器
    var mCountWorker: CountDownWorker? = null

    init {
        // Registers with the router at construction, so the router can call prepare, roomDataLoad,
        // show2 and release2 on this view.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_black_hole_view, this)
    }

    /**
     * Issues without a branch here are ignored, even when prepare registered for them.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_SPOOF_VIEW -> {
                // Any other payload type under this key leaves the view unchanged.
                if (data is Message.Spoof) {
                    //固定倒计时300秒
                    startCountDown(300)
                    findViewById<TextView>(R.id.id_spoof_name).text = data.data.name
                }
            }
            IssueKey.ISSUE_STOP_SPOOF_VIEW -> hideSpoofView()
            else -> {}
        }
    }

    /**
     * 根据直播屏幕类型设置背景图和信息区的上边距
     */
    fun applyScreen(screen: Screen) {
        // The same params object is assigned back at the end, including for screens that fall into
        // the empty else branch.
        val params = findViewById<LinearLayout>(R.id.id_spoof_mask_info_layout).layoutParams as RelativeLayout.LayoutParams
        when (screen) {
            Screen.SCREEN_FULL -> {
                ImageUtils.loadCachedResource(findViewById<ImageView>(R.id.ivBg), R.drawable.img_live_spoof_mobile_bg)
                params.setMargins(0, DisplayUtils.autoSizeInt(97), 0, 0)
            }
            Screen.SCREEN_4_3,
            Screen.SCREEN_16_9 -> {
                ImageUtils.loadCachedResource(findViewById<ImageView>(R.id.ivBg), R.drawable.img_live_spoof_bg)
                params.setMargins(0, DisplayUtils.autoSizeInt(15), 0, 0)
            }
            else -> {}
        }
        findViewById<LinearLayout>(R.id.id_spoof_mask_info_layout).layoutParams = params
    }

    private fun requestSpoofInfo() {
        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java)
                .requestSpoofRoom(LiveCommonData.getCurrentUserId())
                .setTag(TAG)
                .enqueue(object : NetCallBack<SpoofInfoResult>() {
                    override fun onRequestSuccess(result: SpoofInfoResult?) {
                        result?.run {
                            // A time of zero or less means no countdown, so no timestamp request
                            // is made and the name is not set.
                            if (data.time > 0) {
                                //服务器给的是到期时间，结合服务器时戳换算成剩余时间
                                requestTimeStamp(data.time)
                                findViewById<TextView>(R.id.id_spoof_name).text = data.name
                            }
                        }
                    }

                    override fun onRequestFailure(result: SpoofInfoResult?) {
                    }
                })
    }

    /**
     * The target is an expiry time in seconds. For example, with a target of 1000 and a hex
     * timestamp of "3C0" (960 seconds), currentMillis is 961000 and the countdown gets (1000000 -
     * 961000) / 1000 = 39 seconds.
     */
    private fun requestTimeStamp(targetSecond: Long) {
        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java)
                .timeStamp()
                .setTag(TAG)
                .enqueue(object : NetCallBack<TimeStampResult>() {
                    override fun onRequestSuccess(result: TimeStampResult?) {
                        result?.run {
                            //服务器返回十六进制时戳，换算成毫秒后再加1秒
                            val currentMillis: Long = hexTimeStamp.toLong(16)*1000 + 1000
                            // An expiry that has already passed gives a zero or negative value,
                            // which startCountDown ignores.
                            startCountDown((targetSecond * 1000 - currentMillis) / 1000)
                        }
                    }
                    //请求失败时，用目标时间戳减去本地系统时间戳
                    override fun onRequestFailure(result: TimeStampResult?) = startCountDown(targetSecond - System.currentTimeMillis()/1000)
                })
    }

    /**
     * Non-positive input returns before any state changes, so a visible countdown keeps running in
     * that case.
     */
    private fun startCountDown(totalSeconds: Long) {
        if (totalSeconds <= 0) {
            return
        }
        val totalMillis = totalSeconds * 1000
        mCountWorker?.cancel()
        // The view is made visible before the animation starts, so the countdown shows even if the
        // view was hidden by hideSpoofView.
        setVisibleWithTag(this)
        startMaskAnimation()
        mCountWorker?.cancel()
        if (mCountWorker == null) {
            // The one-second interval drives onTick, which writes the remaining time after the
            // fixed label on every tick.
            mCountWorker = object : CountDownWorker(totalMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var label = "剩余时间"
                    label = label + TimeUtils.formatMinuteSecondClock(millisUntilFinished)
                    findViewById<RoundTextView>(R.id.id_spoof_time).text = label
                }

                override fun onFinish() {
                    hideSpoofView()
                }
            }
        }
        // The fresh total is passed to start, so a reused worker runs for the new duration rather
        // than the one it was built with.
        mCountWorker?.start(totalMillis)
    }

    /**
     * Cancels the worker, hides the view, clears the R.id.tag_remove tag and stops the mask, so a
     * hidden overlay leaves no timer or animation running.
     */
    private fun hideSpoofView() {
        mCountWorker?.cancel()
        visibility = View.GONE
        setTag(R.id.tag_remove, null)
        findViewById<ImageView>(R.id.video_spoof_mask_view)?.clearAnimation()
        findViewById<ImageView>(R.id.video_spoof_mask_view)?.visibility = GONE
    }

    private fun startMaskAnimation() {
        // One full turn around the image center every 3 seconds, restarting without end until
        // hideSpoofView clears it.
        val mMaskAnim: Animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter = true
            duration = 3000L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
        findViewById<ImageView>(R.id.video_spoof_mask_view).startAnimation(mMaskAnim)
        setVisibleWithTag(findViewById<ImageView>(R.id.video_spoof_mask_view))
    }

    /**
     * Must run before events arrive, since onDataChanged gets nothing until these registrations
     * are made.
     */
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SPOOF_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STOP_SPOOF_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
    }

    /**
     * Drops observers and pending requests before hiding, so a late response cannot show the view
     * again.
     */
    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.cancelWithTag(TAG)
        hideSpoofView()
    }

    /**
     * Cancels older requests and hides the current overlay first, so only the freshly fetched
     * expiry can start a countdown.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        RetrofitManager.cancelWithTag(TAG)
        hideSpoofView()
        requestSpoofInfo()
    }

    /**
     * Unregisters the tag from RetrofitManager and removes the observers, then hides the overlay,
     * which also stops the timer and the animation.
     */
    override fun release2() {
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
        hideSpoofView()
    }
}
