/*
 * Shows the live-room video and runs stream playback for the current room. Inflating the layout
 * gives its texture view to StreamPlayerManager and registers the view with RoomRouter. prepare
 * subscribes to player callbacks and to a set of DataChangeNotification keys; show2 and release2
 * drop those subscriptions again. Room events such as mic-link start and stop, room open and
 * close, and screen-size changes arrive in onDataChanged, which updates the shared LiveCommonData
 * and calls refresh, startPlayback or stopVideo. Player callbacks feed retryPlay, which re-posts
 * refresh on mHandler until a limit is reached and then announces the star-closed state.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import com.welnotix.android.activity.mobile.room.SupportStarDialogFragment
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.LoveGroupApi
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.LianMaiStreamInfo
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.GMPlanResult
import com.welnotix.android.cloudapi.result.UserLoveGroupResult
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.ROOMROLE
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.modules.live.shenHaoRoomMode
import com.welnotix.android.framework.modules.live.soloInteractMode
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV4Service
import com.welnotix.android.framework.utils.streamPlayer.StreamOption
import com.welnotix.android.framework.utils.streamPlayer.onStreamPlayListener
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.dialog.RoomGmSlidePlanDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_video_view.view.*

class RoomVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver,
    onStreamPlayListener {
    // Player status callbacks are ignored here. Playback state is taken from the buffering, error,
    // stream-state and video-size callbacks further down.
    override fun onStatus(p0: Int, p1: String?) {

    }

    // Used as the request tag for RetrofitManager and LoveGroupApi calls, so that cancelWithTag
    // and unregister can drop this view's pending requests.
    val TAG: String = this.javaClass.simpleName
    // Handler() binds to the Looper of the constructing thread. It carries retryRunnable and the
    // delayed refresh after a V3 mic-link ends, and both are cleared in releaseResources and
    // show2.
    var mHandler: Handler = Handler()
    // Counts the retries posted since the last cancelRetry. It is reset to 0 when a first frame
    // arrives or playback stops.
    var retryCount = 0

    // Created lazily in showRecommendDialog and reused for every later show and dismiss.
    var mRoomRecommendDialog: SupportStarDialogFragment? = null
    // When this is non-null, startPlayback plays the mic-link stream instead of the star's own
    // stream. Stop events and stopVideo clear it.
    var mlianMaiInfo: LianMaiStreamInfo? = null
    var mGmPlanDialog: RoomGmSlidePlanDialog? = null
    // Gets onClosed(true) from stopVideo when it notifies, and onClosed(false) when playback is
    // requested or a first frame arrives.
    var closeStatusListener: OnCloseStatusListener? = null
    // Is true from init until the first roomDataLoad. roomDataLoad uses it to skip a second
    // trackStartWatching, because init has already reported one.
    var enterRoomByCreate: Boolean = false

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_video_view, this)
        // Must come after inflate, because mSurface is resolved from the inflated layout.
        StreamPlayerManager.textureView = mSurface
        SensorsUtils.getInstance().trackStartWatching()
        enterRoomByCreate = true
    }

    // ControllerProxy entry point. Subscriptions only begin here, not in init.
    override fun prepare() {
        registerListeners()
    }

    fun registerListeners() {
        StreamPlayerManager.streamPlayer.addListener(this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_LIVE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STOP_VIDEO_STREAM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.FORCE_KISS_ING_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_OFFITIAL_LIVEON, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_OFFITIAL_LIVEOFF, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_OPEN_ROOM_LIVE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_AUDIO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP_AUDIO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_END_V3, this)
        mSurface.setTag(R.id.tag_keep, 1)
    }

    override fun release2() {
        releaseResources()
    }

    // stopVideo(false) stops the stream without telling closeStatusListener. The player listener
    // and the texture view are released only after the stream has been stopped.
    fun releaseResources() {
        RetrofitManager.unregister(TAG)
        stopVideo(false)
        mHandler.removeCallbacksAndMessages(null)
        StreamPlayerManager.streamPlayer.removeListener(this)
        DataChangeNotification.getInstance().unregisterObserver(this)
        StreamPlayerManager.textureView = null
        dismissRecommendDialog()
    }


    // Dismisses only a dialog that is attached to a fragment manager and not detached. In any
    // other state the call does nothing.
    private fun dismissRecommendDialog() {
        if (mRoomRecommendDialog != null && mRoomRecommendDialog!!.isAdded && !mRoomRecommendDialog!!.isDetached) {
            mRoomRecommendDialog!!.dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun setScreenLayout(screen: Screen) {
        // This cast assumes that ivMemeLogo sits inside a RelativeLayout.
        val layoutParams = ivMemeLogo.layoutParams as RelativeLayout.LayoutParams
        // Clears both vertical alignments first, so that only the rule chosen below stays in
        // place. If removeRule is missing at runtime, addRule with 0 is used to clear the rule
        // instead.
        try {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        } catch (e: NoSuchMethodError) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
        }

        // Example: SCREEN_FULL pins the logo to the top with panelWidth as top margin. SCREEN_16_9
        // and SCREEN_4_3 pin it to the bottom with paddingSmall. SCREEN_PK pins it to the top with
        // paddingInner. Any other screen leaves no vertical rule and keeps the old margins.
        when (screen) {
            Screen.SCREEN_FULL -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.topMargin = panelWidth
            }
            Screen.SCREEN_16_9, Screen.SCREEN_4_3 -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.bottomMargin = paddingSmall
            }
            Screen.SCREEN_PK -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.topMargin = paddingInner
            }
            else -> {
            }
        }
        // Assigning the params back makes the view request a new layout with the changed rules.
        ivMemeLogo.layoutParams = layoutParams
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            // If the room is not visible and the payload is true, the closed-state view is
            // requested. If the room is visible and locked, playback is refreshed. In every case
            // the user's love-group data is fetched afterwards.
            IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS -> {
                LogUtils.info(playLiveTag, "主播信息请求完成")
                if (!LiveCommonData.isVisible()) {
                    if (value is Boolean && true == value) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW)
                    }
                } else if (LiveCommonData.isRoomLocked()) {
                    refresh()
                }
                LoveGroupApi.fetchUserLoveGroup(LiveCommonData.getCurrentUserId(), TAG, object : RequestCallback<UserLoveGroupResult> {
                    override fun onRequestFailure(result: UserLoveGroupResult?) {
                        handleLoveGroupFailure(result)
                    }

                    override fun onRequestSuccess(result: UserLoveGroupResult?) {
                        handleLoveGroupSuccess(result)
                    }

                    private fun handleLoveGroupSuccess(result: UserLoveGroupResult?) {
                        // Only result code 1 counts as success. That result is stored, observers
                        // are notified and the group toast runs for the current star.
                        if (result?.code == 1) {
                            LiveCommonData.setUserLoveGroupResult(result)
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOVE_GROUP_SUCCESS)
                            GroupToastUtil.getInstance().onEntry(LiveCommonData.getStarId())
                        }
                    }

                    private fun handleLoveGroupFailure(result: UserLoveGroupResult?) {
                    }

                })
            }
            // mlianMaiInfo must be set before startPlayback, because startPlayback reads it to
            // choose the mic-link stream. The layout is also switched to PK first.
            IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO -> {
                if (value == null) return
                mlianMaiInfo = value as LianMaiStreamInfo
                LogUtils.info(playLiveTag, "连麦开始消息...")
                LiveCommonData.setSpectating(true)
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, Screen.SCREEN_PK)
                startPlayback()
            }
            IssueKey.ISSUE_NOTIFY_LIANMAI_STOP -> {
                // The info is cleared before the null check, so even a null payload leaves no
                // stale mic-link stream for later refreshes.
                mlianMaiInfo = null
                if (value == null) return
                val stop = value as Message.LianMaiStop
                LogUtils.info(playLiveTag, "连麦结束消息..." + stop.toString())
                val beam = stop.getmData()
                // The star's own stream resumes only when the stopped star is the current one, and
                // the layout then returns to the room's stored screen.
                if (beam.stop_star_id == LiveCommonData.getStarId()) {
                    LiveCommonData.setSpectating(false)
                    startPlayback(LiveCommonData.getStarId())
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE, LiveCommonData.getScreen())
                }
            }
            // Same as the video start, but the screen size is not changed.
            IssueKey.ISSUE_NOTIFY_LIANMAI_START_AUDIO -> {
                if (value == null) return
                mlianMaiInfo = value as LianMaiStreamInfo
                LogUtils.info(playLiveTag, "用户语音连麦开始")
                LiveCommonData.setSpectating(true)
                startPlayback()
            }
            // Playback is not restarted here. Only spectating and the mic-link info are reset, and
            // star info is requested with both flags false.
            IssueKey.ISSUE_NOTIFY_LIANMAI_STOP_AUDIO -> {
                LogUtils.info(playLiveTag, "用户语音连麦结束")
                LiveCommonData.setSpectating(false)
                mlianMaiInfo = null
                CommandCenter.getInstance().execute(com.welnotix.android.framework.control.command.Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false))
            }
            IssueKey.ISSUE_CLOSE_LIVE_ROOM -> {
                LogUtils.info(playLiveTag, "关闭直播间")
                stopVideo()
            }
            IssueKey.ISSUE_STOP_VIDEO_STREAM -> {
                LogUtils.info(playLiveTag, "关闭视频流")
                stopVideo()
            }
            IssueKey.FORCE_KISS_ING_MESSAGE -> {
                LogUtils.info(playLiveTag, "强吻主播")
                handleForceKiss(value)
            }
            // Plays the new star by id and requests its info. Unlike handleGmPlanSuccess, this
            // branch does not write the star id into LiveCommonData.
            IssueKey.ISSUE_SHOW_OFFITIAL_LIVEON -> {
                LogUtils.info(playLiveTag, "官方直播间准备切换主播了")
                val liveOnlineData = value as Message.GMLiveMsg?
                if (liveOnlineData != null) {
                    val starId = liveOnlineData.getmData().getStar_id()
                    startPlayback(starId)
                    CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, starId, true, false))
                }
            }
            IssueKey.ISSUE_SHOW_OFFITIAL_LIVEOFF -> {
                LogUtils.info(playLiveTag, "官方直播间 下播")
                stopVideo()
            }
            IssueKey.MESSAGE_PARSE_OPEN_ROOM_LIVE -> {
                // The recommend dialog from an earlier close is dismissed before playback
                // restarts.
                dismissRecommendDialog()
                refresh()
                CommandCenter.getInstance().execute(com.welnotix.android.framework.control.command.Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), true, false))
            }
            IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE -> {
                // The watch time is recorded and a watch action of false is sent before the stream
                // is stopped.
                LiveWatchTimeRecoder.setLastWatchTime(System.currentTimeMillis())
                showRecommendDialog()
                MessageSendUtils.sendWatchAction(false)
                stopVideo()
            }
            // This key is also raised by this view itself: from star-info success, GM-plan failure
            // and an exhausted retryPlay.
            IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW -> {
                showRecommendDialog()
                stopVideo()
            }
            IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE -> {
                if (value != null && value is Screen) {
                    setScreenLayout(value)
                }
            }
            IssueKey.ISSUE_ROOM_REFRESH ->{
                // A refresh is done only when the room is not open.
                if(LiveCommonData.isRoomOpen()){
                    return
                }else{
                    refresh()
                }
            }
            IssueKey.ISSUE_LIANMAI_MIXFlow_V3_USERPLAYING ->{
                LogUtils.info(playLiveTag, "用户V3语音连麦混流成功，开始拉取")
                if (value is LianMaiStreamInfo) {
                    mlianMaiInfo = value
                    startPlayback()
                }
            }
            // The refresh runs 2000 ms later on mHandler. cancelRetry does not remove this delayed
            // refresh, which only removeCallbacksAndMessages in releaseResources or show2 drops.
            IssueKey.ISSUE_LIANMAI_END_V3 -> {
                mlianMaiInfo = null
                LogUtils.info(playLiveTag, "用户V3语音连麦结束")
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        refresh()
                    }
                }, 2000)
            }
            else -> {
            }
        }
    }

    // The dialog is shown only on a top activity that is a FragmentActivity and not finishing. It
    // must also not be added, visible, already listed in the fragment manager or being removed, so
    // it is never added twice.
    private fun showRecommendDialog() {
        if (mRoomRecommendDialog == null) {
            mRoomRecommendDialog = SupportStarDialogFragment()
        }
        val activity = ActivityManager.instance().topActivity
        if (activity is FragmentActivity) {
            if (!activity.isFinishing && mRoomRecommendDialog != null && !mRoomRecommendDialog!!.isAdded && !mRoomRecommendDialog!!.isVisible) {
                if (!activity.supportFragmentManager.fragments.contains(mRoomRecommendDialog)
                        && !mRoomRecommendDialog!!.isRemoving) {
                    mRoomRecommendDialog!!.show(activity.supportFragmentManager, "SupportStarDialogFragment")
                }
            }
        }
    }

    fun startPlayback(targetId: Long = LiveCommonData.getStarId()) {
        // The loading notification goes out before the stream source is chosen, on both paths.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_REFRESH_LOADING, soloInteractMode)
        mlianMaiInfo?.also { lianMaiInfo ->
            val option = StreamOption().apply {
                primaryUrls = arrayOf(lianMaiInfo.get_rtmp_url() ?: "")
                backupUrls = arrayOf(lianMaiInfo.get_flv_url() ?: "")
            }
            StreamPlayerManager.play(lianMaiInfo.get_stream_id() ?: targetId.toString(), mSurface, ROOMROLE.AUDIENCE, true, option)
            closeStatusListener?.onClosed(false)
        } ?: run {
            // Star path: only an RTMP URL is passed as an option. An empty URL or one with another
            // scheme leaves option null, and playback then goes by targetId alone.
            val streamUrl = LiveCommonData.getCurStereamUrl(targetId, LiveCommonData.getVideoType())
            var option: StreamOption? = null
            if (!TextUtils.isEmpty(streamUrl)) {
                option = StreamOption()
                if (streamUrl.startsWith("rtmp")) {
                    option.apply {
                        primaryUrls = arrayOf(streamUrl)
                        // With the test flag set and the room locked, each primary URL gets a
                        // suffix. For example, a URL ending in /abc becomes one ending in
                        // /abc_high-profile.
                        if (EnvironmentUtils.isTestSingleStreamUrl && LiveCommonData.isRoomLocked()){
                            primaryUrls?.apply {
                                for (i in indices) {
                                    set(i, "${get(i)}_high-profile")
                                }
                            }
                        }
                    }
                }
            }
            StreamPlayerManager.play(targetId.toString(), mSurface, ROOMROLE.AUDIENCE, true, option)
            closeStatusListener?.onClosed(false)
        }
    }

    // Clears the mic-link info and the room lock, optionally notifies the listener, stops the
    // stream and cancels retries. The surface and logo stay hidden until onVideoSizeChanged shows
    // them again.
    fun stopVideo(notifyStatus: Boolean = true) {
        mlianMaiInfo = null
        LiveCommonData.setRoomLocked(false)
        if (notifyStatus) {
            closeStatusListener?.onClosed(true)
        }
        StreamPlayerManager.stopStream()
        cancelRetry()
        mSurface.visibility = View.INVISIBLE
        ivMemeLogo.visibility = View.INVISIBLE
    }

    // Private rooms first ask the server which star to play. All other rooms play the current star
    // at once.
    fun refresh() {
        if (LiveCommonData.isPrivateRoom()) {
            requestGmPlan()
        } else {
            startPlayback()
        }
    }

    fun requestGmPlan() {
        val cryoliteApiV4Url = APIConfig.getCryoliteApiV4Url()
        // The request is tagged with TAG, so roomDataLoad, show2 and releaseResources can drop it.
        // The retry count of 3 applies before either callback runs.
        RetrofitManager.getApiService(cryoliteApiV4Url, ApiV4Service::class.java)
               .requestGmRoomPlan(LiveCommonData.getCurrentUserId().toString())
               .retry(3)
               .setTag(TAG)
               .enqueue(object : NetCallBack<BaseResult>() {
                   override fun onRequestFailure(result: BaseResult?) {
                       handleGmPlanFailure(result as GMPlanResult?)
                   }

                   override fun onRequestSuccess(result: BaseResult?) {
                       handleGmPlanSuccess(result as GMPlanResult?)
                   }

                   // Takes the first item with status 2 and a positive keep time. It makes that
                   // item the current star, requests its info, starts playback, adds the star to
                   // the recent-audience and audience lists and shows the plan dialog. With no
                   // items, or no item that matches, nothing plays.
                   private fun handleGmPlanSuccess(result: GMPlanResult?) {
                       if (result != null && !result.getItems().isEmpty()) {
                           LiveCommonData.setRoomAppNotice(result.nick_name)
                           LiveCommonData.setRoomSubtitle(result.app_pic_url)
                           for (item in result.getItems()) {
                               if (item.status == 2 && item.getKeep_time() > 0L) {
                                   LiveCommonData.setStarId(item.star_id)
                                   LiveCommonData.setRoomCategory(item.nick_name)
                                   LiveCommonData.setRoomTag(item.pic_url)
                                   LogUtils.info(playLiveTag, "准备播放官方直播间...准备播放 " + item.star_id)
                                   CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), true, false))
                                   startPlayback()
                                   val nickName = item.nick_name
                                   val picUrl = item.pic_url
                                   AudienceUtils.addTarget(LiveCommonData.getRecentAudiences(), LiveCommonData.getStarId(), nickName, picUrl, VipType.NONE, UserRole.STAR.getValue(), 0, true)
                                   AudienceUtils.addTarget(LiveCommonData.getAudienceList(), LiveCommonData.getStarId(), nickName, picUrl, VipType.NONE, UserRole.STAR.getValue(), 0, true)
                                   showGmPlanDialog()
                                   break
                               }
                           }
                       }
                   }

                   // The closed-state notification comes back to this view's onDataChanged, which
                   // shows the recommend dialog and stops the video.
                   private fun handleGmPlanFailure(result: GMPlanResult?) {
                       DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW)
                   }
               })
    }

    // Shows the dialog only in private rooms. One instance is created lazily and reused.
    fun showGmPlanDialog() {
        if (LiveCommonData.isPrivateRoom()) {
            if (mGmPlanDialog == null) {
                mGmPlanDialog = RoomGmSlidePlanDialog(context)
            }
            mGmPlanDialog?.show()
        }
    }

    fun cancelRetry() {
        // Removes only retryRunnable. The delayed refresh posted for a V3 mic-link end stays
        // queued.
        mHandler.removeCallbacks(retryRunnable)
        retryCount = 0
    }

    // Example with maxTime 2: the first call posts a retry and sets the count to 1, and the second
    // posts another and sets it to 2. The third call marks the room invisible, raises the
    // closed-state view and marks the star offline. Only cancelRetry resets the count.
    fun retryPlay(maxTime: Int = 1, interval: Long = 2000L) {
        LogUtils.debug(playLiveTag, "retryPlayZego:retryCount=" + retryCount)
        if (retryCount >= maxTime) {
            LiveCommonData.setVisible(false)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW)
            FollowedStarUtils.setLiveStatus(LiveCommonData.getStarId(), false)
            return
        } else {
            mHandler.postDelayed(retryRunnable, interval)
            retryCount++
        }
    }
    interface OnCloseStatusListener {
        fun onClosed(closed: Boolean)
    }

    // A single instance is needed so that cancelRetry can remove exactly this callback with
    // removeCallbacks.
    private val retryRunnable = object : Runnable {
        override fun run() {
            refresh()
        }
    }

    // When buffering stops, a retry is scheduled with the default 2000 ms interval. A first frame
    // arriving afterwards cancels it through cancelRetry.
    override fun onBufferingChanged(isBuffering: Boolean) {
        if(!isBuffering){ // 停止缓冲
            retryPlay(2)
        }
    }

    override fun onStreamReady() {

    }

    // First frame decoded: shows the surface and logo, resets the retry count and reports watching.
    override fun onVideoSizeChanged(streamName: String?, width: Int, height: Int) {
        mSurface.visibility = View.VISIBLE
        ivMemeLogo.visibility = View.VISIBLE
        // Together with startPlayback, this makes the listener hear "not closed" both when play is
        // requested and when frames arrive.
        closeStatusListener?.onClosed(false)
        cancelRetry()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_FIRSTFRAME_DECODE_SUCCESS)

        MessageSendUtils.sendWatchAction(true)
    }

    // Any player error schedules a retry, up to 2, with the default interval.
    override fun onError(code: Int, msg: String?) {
        retryPlay(2)
    }

    // A stream that stops playing is retried after 500 ms instead of 2000 ms. A stream that is
    // playing raises the loading notification with shenHaoRoomMode.
    override fun onStreamStateChanged(streamName: String?, isPlaying: Boolean) {
        if(!isPlaying){
            retryPlay(2,500)
        }else{
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_REFRESH_LOADING, shenHaoRoomMode)
        }
    }

    // Accepts either a full ForceKissMessage or a bare ForceKissBean, which it wraps into one. Any
    // other payload type is ignored.
    private fun handleForceKiss(value: Any?) {
        if (value != null) {
            var messageEntity: Message.ForceKissMessage? = null
            if (value is Message.ForceKissMessage) {
                messageEntity = value
            } else if (value is Message.ForceKissBean) {
                messageEntity = Message.ForceKissMessage()
                val dataBean = Message.ForceKissMessage.DataDBean()
                dataBean.force_kiss = value
                messageEntity.data_d = dataBean
            }
            if (messageEntity != null) {
                val entry = messageEntity.data_d
                val forceKiss = entry.force_kiss
                // A positive expires_sec turns the video off. A missing bean or zero or negative
                // seconds turns it back on.
                if (forceKiss != null && forceKiss.expires_sec > 0) {
                    StreamPlayerManager.streamPlayer.setVideoEnabled(false)
                } else {
                    StreamPlayerManager.streamPlayer.setVideoEnabled(true)
                }
            }
        }
    }


    // Drops listeners, requests, the dialog and queued callbacks. Unlike releaseResources, it
    // neither stops the stream nor clears the texture view, so prepare must run again before
    // events reach this view.
    override fun show2() {
        StreamPlayerManager.streamPlayer.removeListener(this)
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.cancelWithTag(TAG)
        dismissRecommendDialog()
        mHandler.removeCallbacksAndMessages(null)
    }

    // Pending requests are cancelled and the old stream stops without notifying the listener
    // before the new room is refreshed.
    override fun roomDataLoad(isRefresh: Boolean) {
        RetrofitManager.cancelWithTag(TAG)
        stopVideo(false)
        refresh()
        // The first load after init skips tracking, because init already reported watching. Later
        // loads count as slide switches unless the room was flagged as voice, and are then
        // tracked.
        if (!enterRoomByCreate) {
            if (!LiveCommonData.isVoice()) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.SLIDE_SWITCH_ROOM.value
            }
            SensorsUtils.getInstance().trackStartWatching()
        }
        // The voice flag and enterRoomByCreate are reset on every load, so only the first load
        // after construction is treated as the creating entry.
        LiveCommonData.setVoice(false)
        enterRoomByCreate = false
        SensorsUtils.getInstance().trackScreenStart("A087")
    }
}
