/*
 * Runs the room screen for the SHENHAO room type: it inflates the layout, gathers four video slots
 * and hands them to a ShenHaoRoomLiveManager that prepare() creates. prepare() must run before
 * roomDataLoad(), show2() and the event handlers, because they all use the lateinit liveManager.
 * roomDataLoad() attaches the runway and gift track, connects the socket, sends entry commands,
 * fetches room info and starts a repeating SVGA background driven through mHandler. show2() undoes
 * the observer, handler, request and stream-listener registrations and releases the manager. Room
 * events arrive as IssueKey notifications in onDataChanged() and as stream callbacks from the
 * shared stream player.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.ShenHaoRoomLiveManager
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.streamPlayer.onStreamPlayListener
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.RoomBannerRunwayView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import java.lang.reflect.Method

class BigrRoomControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : BaseRoomControllerView(context, attrs, defStyleAttr), OnDataChangeObserver, onStreamPlayListener {

    /**
     * Stays null until roomDataLoad attaches a runway; on a refresh this null check decides
     * between reusing it and attaching a new one.
     */
    private var runwayView: RoomBannerRunwayView? = null
    //标签，用于取消网络请求
    val TAG = "BigrRoomControllerView"
    /**
     * Set only in prepare(); reading it earlier, for example in show2 or an event handler, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveManager: ShenHaoRoomLiveManager
    /**
     * Index order follows surfacePos0 to surfacePos3, as added in init; release2 empties it.
     */
    var videoList: MutableList<RoomShenhaoVideoView> = ArrayList()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view. Here it only
     * carries SVGA replays, and removeCallbacksAndMessages(null) drops every pending post at once.
     */
    val mHandler = Handler();

    init {
        // Registers with RoomRouter under the current room option at construction, before the
        // layout is inflated.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.fragment_shen_hao_room, this)
        // The close icon does not close anything itself; it only posts ISSUE_OPEN_TASK_MENU to
        // observers.
        val ivClose: ImageView = findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_TASK_MENU)
        }
        videoList.add(findViewById(R.id.surfacePos0))
        videoList.add(findViewById(R.id.surfacePos1))
        videoList.add(findViewById(R.id.surfacePos2))
        videoList.add(findViewById(R.id.surfacePos3))
        // Must run after inflate, since initView looks up the inflated views by id.
        initView()
    }

    override fun prepare() {
        super.prepare()
        ZegoApiManager.getInstance().restartSdk(false)
        subscribeIssues()
        LiveCommonData.setRoomType(RoomType.SHENHAO)
        LiveCommonData.setIsRecording(false)
        // Removed again in show2; until then stream state changes reach onStreamStateChanged
        // below.
        StreamPlayerManager.streamPlayer.addListener(this)
        liveManager = ShenHaoRoomLiveManager(context)
        // Every slot shares the one manager created just above, so mode switches and stream
        // replays act on all four slots together.
        videoList.forEach() { e ->
            e.liveManager = liveManager
        };
        liveManager.videoViews = videoList

        RoomUnitManager.attachGiftTrack(findViewById(R.id.layoutRoomGift))
        // Height is screen width times the 4:3 scale, truncated by toInt(); for example, a scale
        // of 0.75 on a 1080 px wide screen gives 810.
        val trackHeight = (DisplayUtils.getScreenWidth() * Screen.SCREEN_4_3.getScale()).toInt()
        RoomUnitManager.showGiftTrack(trackHeight)
    }


    override fun roomDataLoad(isRefresh: Boolean) {
        super.roomDataLoad(isRefresh)

        // On a refresh, an existing runway only reschedules its scroll and a new one is attached
        // just once. Otherwise the runway is attached again every time and scheduled at once.
        if (isRefresh) {
            if (runwayView != null) {
                runwayView?.scheduleScrollNext()
            } else {
                runwayView = RoomUnitManager.attachBannerRunway(findViewById(R.id.roomRunwayView), findViewById(R.id.planeSvga))
            }
        } else {
            runwayView = RoomUnitManager.attachBannerRunway(findViewById(R.id.roomRunwayView), findViewById(R.id.planeSvga))
            runwayView?.scheduleScrollNext()
        }
        // The gift track is emptied on every load, refresh included, before new data arrives.
        RoomUnitManager.clearGiftTrack()
        // Cancels any request still running under TAG, so replies from an earlier load cannot land
        // after this one starts.
        RetrofitManager.cancelWithTag(TAG);
        // The count rises on every load, refresh included, and the start and paused times both
        // take the same current moment.
        LiveWatchTimeRecoder.watchCount++
        LiveWatchTimeRecoder.setWatchStart(System.currentTimeMillis())
        LiveWatchTimeRecoder.setPausedTime(System.currentTimeMillis())
        // The socket connect command carries the current room user id and the follow state.
        CommandCenter.getInstance().sendCommand(Command(CommandID.CONNECT_SOCKET, LiveCommonData.getCurrentUserId(), LiveCommonData.isFollowed()))
        sendRoomRequests()

        ImageUtils.loadCachedResource(findViewById(R.id.ivbgUp), R.drawable.bg_shenhao_up_default)
        MessageSendUtils.sendWatchAction(true)
        ZegoApiManager.getInstance().initVideoPlugins()
        // The player's room id is the current room user id written as a string.
        StreamPlayerManager.streamPlayer.currentRoomId = LiveCommonData.getCurrentUserId().toString()


        requestLiveInfo()
        // The first play starts with no delay; each later play is posted 5000 ms after the
        // previous one finishes.
        startRepeatSvga(0, 5000, findViewById(R.id.ivSvgaBg), "https://img.media.example/swf/xlz01.svga");
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
    }

    override fun show2() {
        super.show2()
        // Drops this view from every issue key that subscribeIssues registered, so onDataChanged
        // stops firing.
        DataChangeNotification.getInstance().unregisterObserver(this);
        // Removes any queued SVGA replay, which ends the background loop.
        mHandler.removeCallbacksAndMessages(null)
        RetrofitManager.unregister(TAG);
        StreamPlayerManager.streamPlayer.removeListener(this)
        //记录观看的时间数据
        LiveWatchTimeRecoder.setLastWatchTime(System.currentTimeMillis())
        liveManager.release()

    }

    override fun release2() {
        super.release2()
        videoList.clear()
    }

    override fun onStreamReady() {

    }


    /**
     * The first run goes through mHandler after delay. Later runs are posted on mHandler too by
     * the callback.
     */
    fun startRepeatSvga(delay: Long, repeatDelay: Long, ivSvga: SVGAImageView, url: String) {
        // One runnable is reused for every replay, so each cycle decodes the same URL again.
        val runnable = SvgaRunnable(ivSvga, url);
        // Clears everything pending on mHandler, so calling this again replaces the running loop
        // rather than adding a second one.
        mHandler.removeCallbacksAndMessages(null)
        // 每次播放结束后，延迟 repeatDelay 再次播放
        ivSvga.setCallback(object : SVGACallback {
            override fun onFinished() {
                // onFinished closes the loop: finish, wait repeatDelay, decode and play once,
                // finish again.
                mHandler.postDelayed(runnable, repeatDelay)
            }

            override fun onRepeat() {
            }

            override fun onPause() {
            }

            override fun onStep(p0: Int, p1: Double) {
            }

        })
        mHandler.postDelayed(runnable, delay)
    }

    /**
     * Nested rather than inner, so it holds only the image view and the URL, not the enclosing
     * view.
     */
    class SvgaRunnable(var ivSvga: SVGAImageView, var url: String) : Runnable {
        override fun run() {
            val svgaParser = SVGAParser.shareParser()
            svgaParser.decodeFromURL(java.net.URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    LogUtils.error("svga", "onComplete：${url}")
                    ivSvga.visibility = View.VISIBLE
                    // A single loop makes each play end and fire onFinished, which schedules the
                    // next play.
                    ivSvga.setLoops(1)
                    ivSvga.setImageDrawable(SVGADrawable(videoItem))
                    ivSvga.startAnimation()
                }

                override fun onError() {
                    // Errors are only logged; nothing is reposted, so a failed decode ends the
                    // repeat loop.
                    LogUtils.error("svga", "onError：${url}")
                }

            })
        }
    }

    /**
     * notifyOnSuccess controls only the REQUEST_LIVE_STAR_INFO_SUCCESS broadcast; refreshLiveInfo
     * passes false to skip it.
     */
    fun requestLiveInfo(notifyOnSuccess: Boolean = true) {
        liveManager.fetchRoomInfo(true, true, object : RequestCallback<BigrRoomItemResult> {
            override fun onRequestSuccess(result: BigrRoomItemResult?) {
                onLiveInfoSuccess(result);
            }

            private fun onLiveInfoSuccess(result: BigrRoomItemResult?) {
                if (result != null) {
                    if (notifyOnSuccess) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS)
                    }
                    // Mode is switched only when the returned slot belongs to the logged-in user;
                    // for any other uid, nothing changes.
                    val pos = liveManager.getSelfPos()
                    if (pos.uid == UserUtils.getUserId()) {
                        liveManager.currentPos = pos
                        // The owner always gets video mode; anyone else follows the slot's isVideo
                        // flag, and voice mode is the fallback.
                        if (liveManager.isLiveOwner()) {
                            liveManager.switchToVideoMode()
                        } else if (pos.isVideo()) {
                            liveManager.switchToVideoMode()
                        } else {
                            liveManager.switchToVoiceMode()
                        }
                    }
                }
            }

            override fun onRequestFailure(result: BigrRoomItemResult?) {
                onLiveInfoFailure(result);
            }

            // A failed fetch is ignored: no mode change and no notification.
            private fun onLiveInfoFailure(result: BigrRoomItemResult?) {

            }
        })
    }

    override fun collectCommands(methods: MutableMap<CommandID, Method>?) {
        super.collectCommands(methods)
        // Commands are bound to methods by their name strings, so renaming onLoginFinish breaks
        // the lookup without a compile error.
        CommandMapBuilder.newBuilder(this, methods)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.MOBILE_BIND_SUCCESS, "onMobileBind")
    }

    fun refreshLiveInfo() {
        requestLiveInfo(false)
    }

    fun onLoginFinish(result: CommonResult<*, *>) {
        // Reacts only to a SUCCESS code with a logged-in user; on any other result, nothing
        // happens.
        if (result.code == ResultCode.SUCCESS && UserUtils.isLoggedIn()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFLESH_HYBRID)
        }
    }

    /**
     * Nine keys are registered. Those with no branch in onDataChanged below fall to else and are
     * handled only by super.onDataChanged.
     */
    fun subscribeIssues() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_GAME_WINDOW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_MODIFYINFO_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_NAME_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_CANCEL_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_TOLIVE_ON, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_REFRESH, this)

    }

    /**
     * The base class handles each issue first, then this view's when adds its own reaction.
     */
    override fun onDataChanged(issue: IssueKey, value: Any?) {
        super.onDataChanged(issue, value)
        when (issue) {
            // Both game keys make the same call, opening the game window over the activity's decor
            // view with the current keyboard height.
            IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB -> {
                GameUtils.showGameWindow(context, this.activity?.window?.decorView, value, true, KeyboardHeightProvider.getKeyboardHeight(context));
            }

            IssueKey.ISSUE_OPEN_GAME_WINDOW -> {
                GameUtils.showGameWindow(context, this.activity?.window?.decorView, value, true, KeyboardHeightProvider.getKeyboardHeight(context));
            }
            IssueKey.ISSUE_SHENHAO_NAME_CHANGE -> {
                // Only messages whose type equals nameKey update the title view and the stored
                // room name; other types are ignored.
                if (value != null && value is Message.ShenHaoModifyInfo) {
                    val shenHaoModifyInfo = value as? Message.ShenHaoModifyInfo
                    if (shenHaoModifyInfo?.type == ShenHaoRoomConfig.nameKey) {
                        val view = findViewById<TextView>(R.id.tvTitle)
                        view.text = shenHaoModifyInfo?.desc
                        LiveCommonData.getBigrRoom()?.name = shenHaoModifyInfo?.desc
                    }
                }
            }
            IssueKey.ISSUE_ROOM_REFRESH -> {
                // A refresh re-fetches room info with the manager's default arguments and no
                // callback, so no mode switch follows.
                liveManager.fetchRoomInfo()
            }
            IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM -> {
                // When not live, the activity finishes at once. When live, a confirm dialog
                // appears: the owner and a guest see different text, but confirming does the same
                // for both, stopLive then finish, and cancel keeps the room open.
                if (liveManager.isLiving) {
                    if (liveManager.isLiveOwner()) {
                        UiAlertDialog(context).setMessage("是否关闭房间").setNegativeButton("取消").setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                            dialog?.dismiss();
                            liveManager.stopLive()
                            activity?.finish()
                        }).show()
                    } else {
                        UiAlertDialog(context).setMessage("是否断开连麦").setNegativeButton("取消").setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                            dialog?.dismiss();
                            liveManager.stopLive();
                            activity?.finish()
                        }).show()
                    }
                } else {
                    activity?.finish()
                }
            }

            IssueKey.ISSUE_BIGR_TOLIVE_ON -> {
                // Re-runs the full info request with notification on, so the mode switch in
                // onLiveInfoSuccess can move this user into video or voice.
                requestLiveInfo()
            }
            else -> {}
        }
    }

    /**
     * Background, overlay image and bottom bar get tag_keep 1; the small-surface layout and the
     * four video slots get 0.
     */
    override fun initView() {
        // 通过 tag_keep 标记各视图是否保留
        findViewById<SVGAImageView>(R.id.ivSvgaBg).setTag(R.id.tag_keep, 1)
        findViewById<ImageView>(R.id.ivbgUp).setTag(R.id.tag_keep, 1)
        findViewById<RoomShenhaoBottomView>(R.id.bottomView).setTag(R.id.tag_keep, 1)
        findViewById<LinearLayout>(R.id.layoutSurfaceSmall).setTag(R.id.tag_keep, 0)
        findViewById<RoomShenhaoVideoView>(R.id.surfacePos0).setTag(R.id.tag_keep, 0)
        findViewById<RoomShenhaoVideoView>(R.id.surfacePos1).setTag(R.id.tag_keep, 0)
        findViewById<RoomShenhaoVideoView>(R.id.surfacePos2).setTag(R.id.tag_keep, 0)
        findViewById<RoomShenhaoVideoView>(R.id.surfacePos3).setTag(R.id.tag_keep, 0)
    }

    /**
     * 发送进入房间的一些请求
     */
    private fun sendRoomRequests() {
        // Entry checks for the current room user: a kick request and a shut-up request with false.
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_KICK, LiveCommonData.getCurrentUserId()))
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_SHUT_UP, LiveCommonData.getCurrentUserId(), false))

    }

    override fun onStreamStateChanged(streamName: String?, stopped: Boolean) {
        // TextUtils.isEmpty is true for null, so the !! below cannot fail; a stream is replayed
        // only when it has not stopped and has a name.
        if (!stopped && !TextUtils.isEmpty(streamName)) {
            liveManager.replayStream(streamName!!)
        }
    }

    override fun onStatus(code: Int, message: String?) {

    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onBufferingChanged(buffering: Boolean) {

    }

    override fun onVideoSizeChanged(streamName: String?, width: Int, height: Int) {

    }

}
