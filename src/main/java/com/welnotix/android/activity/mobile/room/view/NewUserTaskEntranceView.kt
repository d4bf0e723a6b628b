/*
 * Shows the new-user task entry in a room and keeps it in step with the task state returned by the
 * server. fetchTaskInfo requests the entry info, resolveStatus maps it to one of five int states
 * held in mCurrentStatus, and applyStatus toggles the hint, layout and day-task icon for that
 * state. mCurrentResult keeps the last response so per-second updates can redraw the countdown.
 * prepare must run for the refresh and seconds broadcasts to reach onDataChanged, and release2
 * cancels requests tagged with TAG and drops those observers. Views are looked up through
 * findCachedView, and the heart icon is visible whenever the SVGA animation is not playing.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.result.NewUserEnterInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.requestNewUserEnterInfo
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

/**
 * 新人任务
 */
class NewUserTaskEntranceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        ControllerProxy, OnDataChangeObserver {
    /**
     * Tag passed to requestNewUserEnterInfo so that release2 can cancel a pending request through
     * RetrofitManager.unregister.
     */
    val TAG = "NewUserTaskEntranceView"
    /**
     * State codes stored in mCurrentStatus; resolveStatus picks one per response, and both
     * applyStatus and the click handler branch on them.
     */
    val WAIT_TO_GET = 1
    val COUNTDOWN_TO_GET = 2
    val ALREADY_TO_GET = 3
    val NONE_TO_GET = 4
    val NO_TASK_TODO = 5

    /**
     * Stays NONE_TO_GET until the first successful fetch; a failed fetch hides the view but leaves
     * the old status and mCurrentResult in place.
     */
    var mCurrentStatus = NONE_TO_GET
    var mCurrentResult: NewUserEnterInfo? = null

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.new_user_task_entrance_view, this)
        clipChildren = false
        // Tapping reports the current state for tracking and then always broadcasts
        // ISSUE_SHOW_TASK_DIALOG, whatever the state.
        setOnClickListener {
            // NONE_TO_GET and NO_TASK_TODO both fall into the else label.
            val param = when (mCurrentStatus) {
                WAIT_TO_GET -> ",待完成"
                COUNTDOWN_TO_GET -> "观看进行"
                ALREADY_TO_GET -> ":可领取"
                else -> "无任务"
            }

            // NO_TASK_TODO is tracked under its own element id with no property; every other state
            // sends the label chosen above.
            if (mCurrentStatus == NO_TASK_TODO) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b029")
            } else {
                SensorsAutoTrackUtils.getInstance().trackElementClickWithProperty("A087b023", "display_contents_concretely", param)
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_TASK_DIALOG)
        }

        val svgaImageView = findCachedView(R.id.sivNewUserTask) as SVGAImageView

        // When a play run ends the heart icon comes back, mirroring playTaskAnim, which hides it
        // when play starts.
        svgaImageView.setCallback(object : SVGACallback {
            override fun onFinished() {
                val ivHeart = findCachedView(R.id.ivHeart) as ImageView
                ivHeart.visibility = View.VISIBLE
            }

            override fun onStep(i: Int, d: Double) {

            }


            override fun onPause() {
            }

            override fun onRepeat() {
            }

        })
    }

    /**
     * After each successful load the animation plays once, unless it is already running or the
     * state is ALREADY_TO_GET, where applyStatus has already asked playTaskAnim for its own loop
     * count; that play only starts in the decode callback, so isAnimating alone could miss it.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        fetchTaskInfo(object : RequestCallback<NewUserEnterInfo> {
            override fun onRequestSuccess(result: NewUserEnterInfo?) {
                if (!(findCachedView(R.id.sivNewUserTask) as SVGAImageView).isAnimating && mCurrentStatus != ALREADY_TO_GET) {
                    playTaskAnim(1)
                }
            }

            override fun onRequestFailure(result: NewUserEnterInfo?) {
            }

        })
    }

    /**
     * Must run before broadcasts are expected, since without these registrations onDataChanged
     * never receives refresh or per-second updates.
     */
    override fun prepare() {
        //注册新手任务状态刷新
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NEWUSER_TASK_ENTER_REFRESH, this)
        //注册任务进度时间刷新
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NEWUSER_TASK_UPDATE_SEC, this)
    }

    override fun show2() {
    }

    /**
     * Undoes prepare and any in-flight fetch tagged with TAG, and stops the animation.
     */
    override fun release2() {
        //解除所有任务
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
        stopTaskAnim()
    }

    /**
     * @param loops 循环次数
     */
    fun playTaskAnim(loops: Int) {
        LogUtils.error("newuser", "svga " + "playTaskAnim loops" + loops)
        // The asset is decoded on every call; the drawable, loop count and start are applied only
        // in onComplete, and on a decode error the heart is shown in place of the animation.
        SVGAParser.shareParser().decodeFromAssets("svga/newuser_task_anim.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                (findCachedView(R.id.sivNewUserTask) as SVGAImageView?)?.setImageDrawable(drawable)
                (findCachedView(R.id.sivNewUserTask) as SVGAImageView?)?.loops = loops
                (findCachedView(R.id.sivNewUserTask) as SVGAImageView?)?.startAnimation()
                val ivHeart = findCachedView(R.id.ivHeart) as ImageView
                ivHeart.visibility = View.GONE
                LogUtils.error("newuser", "svga " + "onComplete")
            }

            override fun onError() {
                LogUtils.error("newuser", "svga " + "onError")
                val ivHeart = findCachedView(R.id.ivHeart) as ImageView
                ivHeart.visibility = View.VISIBLE
            }

        })
    }

    /**
     * applyStatus calls this first, so each state is applied starting from a stopped animation.
     */
    fun stopTaskAnim() {
        (findCachedView(R.id.sivNewUserTask) as SVGAImageView?)?.stopAnimation(true)
        (findCachedView(R.id.sivNewUserTask) as SVGAImageView?)?.clearAnimation()
    }

    /**
     * 请求任务信息
     */
    fun fetchTaskInfo(callback: RequestCallback<NewUserEnterInfo>? = null) {
        // For the mobile room type and audio mode the entry is hidden and the request is sent
        // without a tag or callback, so the caller's callback is not invoked here and
        // mCurrentStatus is not updated.
        if (LiveCommonData.getRoomOption() == LiveCommonData.mobileRoomType
                || LiveCommonData.getRoomOption() == LiveCommonData.audioRoomMode) {
            //音频模式
            visibility = View.GONE
            requestNewUserEnterInfo()
            return
        }
        requestNewUserEnterInfo(TAG, 3,
                object : RequestCallback<NewUserEnterInfo?> {
                    // The result is stored, resolved and applied before the caller's callback
                    // runs, so the callback already sees the new mCurrentStatus.
                    override fun onRequestSuccess(result: NewUserEnterInfo?) {
                        mCurrentResult = result
                        mCurrentStatus = resolveStatus(result)
                        LogUtils.error("newuser", "status:$mCurrentStatus")
                        applyStatus(mCurrentStatus, result)
                        callback?.onRequestSuccess(mCurrentResult)
                    }

                    override fun onRequestFailure(result: NewUserEnterInfo?) {
                        //隐藏
                        visibility = View.GONE
                        callback?.onRequestFailure(result)
                    }
                }
        )
    }

    /**
     * A pending award takes precedence over items. Examples: isHas_award true gives
     * ALREADY_TO_GET; items[0].watch_time of 0 or 120 gives COUNTDOWN_TO_GET and -1 gives
     * WAIT_TO_GET; empty items with index 0 give NONE_TO_GET; empty items with any other index, or
     * a null response, give NO_TASK_TODO.
     */
    private fun resolveStatus(enterInfo: NewUserEnterInfo?): Int {
        if (enterInfo != null) {
            if (enterInfo.isHas_award) {
                return ALREADY_TO_GET
            }
            return if (enterInfo.items.isNotEmpty()) {
                //正在做任务
                val get = enterInfo.items[0]
                if (get.watch_time >= 0) COUNTDOWN_TO_GET
                else {
                    WAIT_TO_GET
                }
            } else {
                //无任务可做
                when {
                    enterInfo.index == 0 -> {
                        NONE_TO_GET
                    }
                    enterInfo.index == 1 -> {
                        NO_TASK_TODO
                    }
                    else -> {
                        //无任务可做
                        NO_TASK_TODO
                    }
                }
            }
        } else {
            return NO_TASK_TODO
        }
    }

    /**
     * Each branch makes the root visible and decides which of the task layout, hint text and
     * day-task icon show; NO_TASK_TODO swaps the task layout for the day-task icon and leaves the
     * hint untouched.
     */
    private fun applyStatus(status: Int, enterInfo: NewUserEnterInfo?) {
        stopTaskAnim()
        when (status) {
            WAIT_TO_GET -> {
                visibility = View.VISIBLE
                (findCachedView(R.id.layoutNewUserTask) as RelativeLayout).visibility = View.VISIBLE
                (findCachedView(R.id.ivDayTask) as ImageView).visibility = View.GONE
                (findCachedView(R.id.tvTaskHint) as TextView).visibility = View.VISIBLE
                (findCachedView(R.id.tvTaskHint) as TextView).text = "待领取"
            }

            COUNTDOWN_TO_GET -> {
                visibility = View.VISIBLE
                (findCachedView(R.id.layoutNewUserTask) as RelativeLayout).visibility = View.VISIBLE
                (findCachedView(R.id.ivDayTask) as ImageView).visibility = View.GONE
                // Without items the hint is hidden instead of showing a countdown; otherwise
                // items[0].watch_time is used as the seconds already watched, falling back to 0.
                if (enterInfo != null && enterInfo.items != null && enterInfo.items.isNotEmpty()) {
                    (findCachedView(R.id.tvTaskHint) as TextView).visibility = View.VISIBLE
                    val watchTime = enterInfo.items[0]
                    showCountdown(enterInfo, watchTime?.watch_time ?: 0)
                } else {
                    (findCachedView(R.id.tvTaskHint) as TextView).visibility = View.GONE
                }
            }

            ALREADY_TO_GET -> {
                // The award state starts its animation here with a loop count of 0, while
                // roomDataLoad uses 1.
                playTaskAnim(0)
                visibility = View.VISIBLE
                (findCachedView(R.id.layoutNewUserTask) as RelativeLayout).visibility = View.VISIBLE
                (findCachedView(R.id.ivDayTask) as ImageView).visibility = View.GONE
                (findCachedView(R.id.tvTaskHint) as TextView).visibility = View.VISIBLE
                (findCachedView(R.id.tvTaskHint) as TextView).text = "领取"
            }

            NONE_TO_GET -> {
                visibility = View.VISIBLE
                (findCachedView(R.id.layoutNewUserTask) as RelativeLayout).visibility = View.VISIBLE
                (findCachedView(R.id.ivDayTask) as ImageView).visibility = View.GONE
                (findCachedView(R.id.tvTaskHint) as TextView).visibility = View.GONE
            }

            NO_TASK_TODO -> {
                visibility = View.VISIBLE
                (findCachedView(R.id.layoutNewUserTask) as RelativeLayout).visibility = View.GONE
                (findCachedView(R.id.ivDayTask) as ImageView).visibility = View.VISIBLE
            }

        }
    }

    /**
     * 显示剩余倒计时
     * @param entranceInfo 入口信息
     * @param duration 已经看的秒数
     */
    fun showCountdown(entranceInfo: NewUserEnterInfo?, duration: Int) {
        // Remaining time is total minus watched seconds: total 300 with duration 120 passes 180 to
        // TimeUtils.formatSecondsMmSs. Null info or empty items leave the text unchanged.
        if (entranceInfo != null && !entranceInfo.items.isNullOrEmpty()) {
            val timeInfo = entranceInfo.items[0]
            val needSec = timeInfo.total - duration
            (findCachedView(R.id.tvTaskHint) as TextView).text = TimeUtils.formatSecondsMmSs(needSec)
        }
    }

    /**
     * A refresh broadcast refetches without a callback, so no extra animation run follows; a
     * seconds broadcast redraws the countdown only when data is an Int and the state is
     * COUNTDOWN_TO_GET, using the total from the last stored response.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_NEWUSER_TASK_ENTER_REFRESH -> {
                fetchTaskInfo()
            }

            IssueKey.ISSUE_NEWUSER_TASK_UPDATE_SEC -> {
                //更新时间数字
                val watchedSec = data
                if (watchedSec != null && watchedSec is Int && mCurrentStatus == COUNTDOWN_TO_GET) {
                    showCountdown(mCurrentResult, watchedSec)
                }
            }
            else -> {}
        }
    }

    /**
     * Created on first lookup; maps view ids to views found under this layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(viewId)
        // A null result is stored but reads back as null, so ids missing from the layout are
        // searched again on every call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache?.put(viewId, view)
        }
        return view
    }

    /**
     * Cached views are returned without re-checking, so this must be called after children change
     * to force fresh findViewById lookups.
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache?.clear()
        }
    }

}
