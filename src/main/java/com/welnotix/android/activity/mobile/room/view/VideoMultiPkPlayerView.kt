/*
 * Shows a five-seat multi-host PK stage in one LinearLayout: seat 0 is drawn by this view itself,
 * and seats 1–4 by the child views pkView1 to pkView4. Every seat is reached through getPkView, so
 * the same VideoControlPk calls work on all of them. Room data enters through updateStageRoomInfo,
 * which pushes each member into its seat with updatePkMember and resets empty seats. Each seat
 * then switches between video, voice-avatar, waiting, unlive and empty layouts and starts a remote
 * stream once per user id. currStreamId guards against replaying, and resetStreamIds clears it on
 * all five seats; follow events reach onDataChanged only between prepare and release2 or show2.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.faceunity.utils.DensityUtil
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.FavCallBack
import com.welnotix.android.cloudapi.data.StarPKRankWarp
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.common.RoundView.TextureVideoViewOutlineProvider
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioLinearLayout
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * 多人连麦pk播放，共5个麦位
 * 第一个麦位为本布局的主持人，其余麦位为pkView1、pkView2、pkView3、pkView4
 */
class VideoMultiPkPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ControllerProxy,
    VideoControlPk, OnDataChangeObserver {
    /**
     * Last full room snapshot, set by updateStageRoomInfo and read by the click handler,
     * refreshMemberByStreamId, playAllStreams and onDataChanged.
     */
    var mStageRoomInfoResult: StageRoomInfoResult? = null //连麦房间所有成员信息
    /**
     * Member currently shown in seat 0, replaced on every updatePkMember call, including with null
     * for an empty seat.
     */
    var mData: StageRoomInfoResult.MembersBean? = null //主持人信息
    /**
     * User id whose stream is bound to this seat's texture, 0 when none; updatePkMember plays a
     * stream only when the member's uid differs from it.
     */
    var currStreamId: Long = 0

    /**
     * Gives the five seat textures (texturePreside for seat 0, then each child's texture) a 4dp
     * rounded outline; the views are looked up by id, so this must run after the layout is
     * inflated.
     */
    private fun applyOutlineClip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 圆角
            for (index in 0 until 5) {
                val view = getPkView(index).getPkTextureView()
                view?.apply {
                    outlineProvider = TextureVideoViewOutlineProvider(DensityUtil.dp2px(4f, context).toFloat())
                    clipToOutline = true
                }
            }
        }
    }

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // Inflation has to come before applyOutlineClip and every findViewById below, which would
        // otherwise find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_video_multip_pk_players, this, true)
        applyOutlineClip()
        // Opens the profile panel for the room host from the last snapshot, not for mData; with no
        // snapshot yet, only the click tracking runs.
        findViewById<RoundRelativeLayout>(R.id.rlPreside).setOnClickListener {
            mStageRoomInfoResult?.let {
                val chatUserInfo = Audience.User()
                chatUserInfo.id = it.host.uid
                chatUserInfo.nickName = it.host.nickName
                UserInfoDialogNew(context).showOperatePanel(chatUserInfo as ChatUserInfo)
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b071")
        }
    }

    /**
     * Video layout for seat 0: the avatar, blurred background and background avatar are hidden and
     * cleared, the video frame flPreside is shown, and any ripple or loading indicator stops.
     */
    override fun onPkStart() {
        findViewById<RoundImageView>(R.id.imgPresideAvatar).visibility = View.GONE
        setVisibleWithTag(findViewById<FrameLayout>(R.id.flPreside))
        findViewById<RoundImageView>(R.id.bgPresideAvatar).visibility = View.GONE
        findViewById<RoundImageView>(R.id.imgPresideAvatar).setImageResource(0)
        findViewById<RoundImageView>(R.id.imgToplBg).visibility = View.GONE
        findViewById<RoundImageView>(R.id.imgToplBg).setImageResource(0)
        findViewById<TextView>(R.id.tvPresideName).text = mData?.nick_name
        hideLoading()
    }

    /**
     * 获取主播播放器
     */
    override fun getPkTextureView(): TextureView {
        return findViewById(R.id.texturePreside)
    }

    /**
     * 连麦信息更新
     */
    fun updateStageRoomInfo(result: StageRoomInfoResult) {
        // Stores the snapshot, orders members by seat index and drives each seat. Example: members
        // in seats 0 and 2 turn indexArray into [-1, 1, -1, 3, 4], so seats 1, 3 and 4 then get
        // updatePkMember(null), which resets them to the empty layout.
        this.mStageRoomInfoResult = result
        result.members?.apply {
            if (size > 1) {
                sortBy { it.index } //按照麦位排序
            }
        }
        // Each value equals its seat index until it is marked -1, so the final loop can pass the
        // value straight to getPkView.
        val indexArray = arrayOf(0, 1, 2, 3, 4)
        //更新所有位置的pk麦位，如果这个麦位有成员的话
        result.members?.forEach { member ->
            if (member.uid == LiveCommonData.getLastGiftTrackId() && member.index != 0) {
                // When the member matching getLastGiftTrackId sits in a seat other than 0, seat 0
                // is also marked occupied, so it is not reset below even if no member has index 0.
                indexArray[0] = -1
            }
            // The seat's layout and stream are updated before the progress-dependent values below
            // are written.
            getPkView(member.index).updatePkMember(member, mStageRoomInfoResult?.progress ?: 0)
            //标记该麦位已有成员
            indexArray[member.index] = -1
            //根据pk阶段更新进度条数值等
            when (mStageRoomInfoResult!!.progress) {
                // The when subject is non-null because it was assigned at the top of the method.
                // Progress 3 and 4 write result as the score and score as the countdown; progress
                // 2 writes score as the countdown and result as the status; any other progress
                // leaves these values untouched.
                3 -> {
                    getPkView(member.index).setPkScore(member.result)
                    getPkView(member.index).setPkCountdown(member.score)
                }
                4 -> {
                    getPkView(member.index).setPkScore(member.result)
                    getPkView(member.index).setPkCountdown(member.score)
                }
                2 -> {
                    getPkView(member.index).setPkCountdown(member.score)
                    getPkView(member.index).setPkStatus(member.result)
                }
            }
        }
        //没有成员的麦位 恢复等待麦位状态
        indexArray.forEachIndexed { _, value ->
            if (value != -1) {
                getPkView(value).updatePkMember(null, mStageRoomInfoResult?.progress ?: 0)

            }
        }
    }

    /**
     * 刷新对应麦位成员，刷新流号
     */
    fun refreshMemberByStreamId(stramId: String) {
        // Refreshes only seats whose member's getToStageId equals the given id; because
        // currStreamId is kept, an already-bound stream is not replayed unless resetStreamIds ran
        // first.
        mStageRoomInfoResult?.members?.forEach {
            if (LiveCommonData.getToStageId(it.uid) == stramId) {
                getPkView(it.index).updatePkMember(it, mStageRoomInfoResult?.progress ?: 0)
            }
        }
    }

    /**
     * Writes each ranking item's score as the countdown and its result as the status; seat 0's
     * versions of these calls are empty, so only seats 1–4 change.
     */
    fun setPkValue(mStarPKRank: StarPKRankWarp) {
        mStarPKRank.items.forEach {
            getPkView(it.index).setPkCountdown(it.score)
            getPkView(it.index).setPkStatus(it.result)
        }
    }

    /**
     * 根据index 获取pkplayerView
     */
    fun getPkView(index: Int): VideoControlPk {
        // Seat 0 and any index outside 1–4 resolve to this view; for example, index 5 or -1
        // returns this, so such a member updates seat 0.
        when (index) {
            0 -> {
                return this
            }
            1 -> return findViewById<MultipStarPkPlayerView>(R.id.pkView1);
            2 -> return findViewById<MultipStarPkPlayerView>(R.id.pkView2);
            3 -> return findViewById<MultipStarPkPlayerView>(R.id.pkView3);
            4 -> return findViewById<MultipStarPkPlayerView>(R.id.pkView4);
        }
        return this
    }

    private fun hideLoading() {
        // The SVGA ripple is stopped and hidden only while it is animating; a stopped one keeps
        // its current visibility.
        findViewById<SVGAImageView>(R.id.svgaPresideAvatar).let {
            if (it.isAnimating) {
                findViewById<SVGAImageView>(R.id.svgaPresideAvatar).apply {
                    stopAnimation()
                    visibility = View.GONE
                }
            }
        }
        findViewById<AVLoadingIndicatorView>(R.id.aviStar)?.hide()
        findViewById<RoundImageView>(R.id.bgPresideAvatar).visibility = View.GONE
        findViewById<AVLoadingIndicatorView>(R.id.aviStar)?.visibility = View.GONE
    }

    /**
     * Avatar layout for a seat-0 member without video: the avatar and blurred background are
     * shown, plus the ripple while voice is on; with mData null, only the layout and default image
     * are set.
     */
    override fun onPkStop() {
        resetPresideLayout()
        ImageUtils.loadImage(findViewById<RoundImageView>(R.id.imgPresideAvatar), mData?.picUrl, R.drawable.default_room_user)
        mData?.let {
            if (it.voice) {
                startSvga(findViewById<SVGAImageView>(R.id.svgaPresideAvatar))
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Shared by onPkStop and the waiting state in updatePkMember; shows the avatar and blurred top
     * background from mData and hides the video frame.
     */
    private fun resetPresideLayout() {
        //显示主持人头像和模糊背景
        setVisibleWithTag(findViewById<RoundImageView>(R.id.imgPresideAvatar))
        findViewById<RoundImageView>(R.id.bgPresideAvatar).visibility = View.GONE
        findViewById<FrameLayout>(R.id.flPreside).visibility = View.GONE
        setVisibleWithTag(findViewById<RoundImageView>(R.id.imgToplBg))
        ImageUtils.loadBlurredUrlImage(findViewById<RoundImageView>(R.id.imgToplBg), mData?.picUrl, 25, R.drawable.bg_room, 100, 200)
        findViewById<TextView>(R.id.tvPresideName).text = mData?.nick_name
    }

    /**
     * Only a successful follow is handled: the loading prompt is dismissed and hidePk runs on the
     * followed user's seat. ADD_FOLLOWING_FAIL and other keys fall through with no effect.
     */
    override fun onDataChanged(key: IssueKey?, result: Any?) {
        when (key) {
            IssueKey.ADD_FOLLOWING_SUCCESS -> {
                PromptUtils.dismissLoadingPrompt()
                if (result != null && result is FavCallBack) {
                    mStageRoomInfoResult?.members?.forEach {
                        if (it.uid == result.starId) getPkView(it.index).hidePk()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * 更新麦位信息
     */
    override fun updatePkMember(member: StageRoomInfoResult.MembersBean?, mProgress: Int) {
        // A null member resets the seat. A member whose status matches the shared pkType gets the
        // live layout and media state, and its stream plays once. Any other status shows the
        // unlive notice, then the waiting avatar for another user or the media state for the
        // current user.
        mData = member
        if (member != null) {
            // Progress 0 first shows the background avatar; updateMediaState below may then
            // replace it with video.
            if (mProgress == 0) {
                showPk()
            }
            // Runs for every non-null member, so the unlive panel and player panels are toggled
            // before either branch.
            setUnliveState(!isPkType(member.status), member.nickName)
            if (isPkType(member.status)) {
                //更新该成员的媒体状态
                updateMediaState(member, mProgress)
                // Example: a repeat update for a uid already bound skips play; after
                // resetStreamIds sets 0, the next update plays it again. The current user's own
                // stream is never played here, and currStreamId stays unchanged for them.
                if (currStreamId != member.uid) {
                    if (member.uid != UserUtils.getUserId()) {// 非自己
                        StreamPlayerManager.play(
                            LiveCommonData.getToPkStageId(member.uid),
                            getPkTextureView()
                        )
                        currStreamId = member.uid
                    }
                }
            } else {//不是pk状态：该麦位不是自己时显示等待连麦，是自己时更新媒体状态
                // mData was just assigned from member, which is non-null in this branch.
                if (UserUtils.getUserId() != mData!!.uid) {
                    resetPresideLayout()
                    findViewById<RoundImageView>(R.id.imgPresideAvatar).setImageResource(R.drawable.icon_mc_waiting)
                    // show() runs only when the indicator was not already visible, so repeated
                    // waiting updates do not call it again.
                    if (findViewById<AVLoadingIndicatorView>(R.id.aviStar).visibility != View.VISIBLE) {
                        setVisibleWithTag(findViewById<AVLoadingIndicatorView>(R.id.aviStar))
                        findViewById<AVLoadingIndicatorView>(R.id.aviStar).show()
                    }
                } else {
                    updateMediaState(member, mProgress)
                }
            }
        } else {
            resetPk()
        }
    }

    /**
     * 设置音频
     */
    override fun setPkMode(voice: Boolean) {
        // Voice on hides the mic icon; voice off shows it.
        if (voice) {
            findViewById<ImageView>(R.id.imgRoomMic).visibility = View.GONE
        } else {
            setVisibleWithTag(findViewById<ImageView>(R.id.imgRoomMic))
        }
    }

    /**
     * Seat 0 does nothing on hidePk, so a follow event for its member leaves this view unchanged.
     */
    override fun hidePk() {
    }

    /**
     * Background-avatar layout: loading stops, the avatar loads into bgPresideAvatar, and the
     * plain avatar is hidden.
     */
    override fun showPk() {
        hideLoading()
        setVisibleWithTag(findViewById<RoundImageView>(R.id.bgPresideAvatar))
        findViewById<RoundImageView>(R.id.imgPresideAvatar).visibility = View.GONE
        ImageUtils.loadImage(findViewById<RoundImageView>(R.id.bgPresideAvatar), mData?.picUrl, R.drawable.default_room_user)
    }

    /**
     * 设置主播未开播状态
     */
    fun setUnliveState(show: Boolean, hostNick: String = "") {
        // A true value shows the unlive notice with the host nickname and hides both player
        // panels; false reverses that.
        if (show) {
            setVisibleWithTag(findViewById<LinearLayout>(R.id.layUnlive))
            findViewById<FixedAspectRatioLinearLayout>(R.id.layPlayerTop).visibility = View.GONE
            findViewById<FixedAspectRatioLinearLayout>(R.id.layPlayerBottom).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layUnlive).visibility = View.GONE
            setVisibleWithTag(findViewById<FixedAspectRatioLinearLayout>(R.id.layPlayerTop))
            setVisibleWithTag(findViewById<FixedAspectRatioLinearLayout>(R.id.layPlayerBottom))
        }
        if (show) {
            findViewById<TextView>(R.id.tvHost).text = "来晚了，${hostNick}今天下班啦，明天再来吧"
        }
        // The ranking bar is looked up in the grandparent layout and follows the same flag: hidden
        // while unlive, shown otherwise.
        if (parent.parent is ViewGroup) { //同步上层布局中排行条的显示状态
            val group = parent.parent as ViewGroup
            val llLiveRankingBarTop = group.findViewById<View>(R.id.llLiveRankingBarTop)
            if (show) {
                llLiveRankingBarTop.visibility = View.GONE
            } else {
                setVisibleWithTag(llLiveRankingBarTop)
            }
        }
    }

    /**
     * Empty-seat layout: the avatar and video frame are hidden and cleared, a blank top background
     * is shown, and loading stops.
     */
    override fun resetPk() {
        findViewById<RoundImageView>(R.id.imgPresideAvatar).visibility = View.GONE
        findViewById<FrameLayout>(R.id.flPreside).visibility = View.GONE
        findViewById<RoundImageView>(R.id.bgPresideAvatar).visibility = View.GONE
        findViewById<RoundImageView>(R.id.imgPresideAvatar).setImageResource(0)
        setVisibleWithTag(findViewById<RoundImageView>(R.id.imgToplBg))
        findViewById<RoundImageView>(R.id.imgToplBg).setImageResource(0)
        findViewById<TextView>(R.id.tvPresideName).text = mData?.nick_name
        hideLoading()
    }

    /**
     * release2 and show2 both remove this observer, and prepare adds it for both follow keys, so
     * follow events arrive only after prepare.
     */
    override fun release2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_FAIL, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
    }

    /**
     * 根据成员信息更新该麦位的媒体状态
     *
     * @param bean
     * @param mProgress
     */
    private fun updateMediaState(bean: StageRoomInfoResult.MembersBean, mProgress: Int) {
        // With video on, the seat takes the video layout; with video off, it switches to the
        // avatar layout only when progress is not 0, so at progress 0 the layout set by showPk
        // stays.
        setPkMode(bean.voice) //更新语音状态
        if (bean.video) {
            onPkStart()
        } else {
            if (mProgress != 0) {
                onPkStop()
            }
        }
    }

    /**
     * 连麦播放所有的流
     */
    fun playAllStreams() {
        // Clearing first lets the next updatePkMember on every seat bind its texture again.
        resetStreamIds()
        mStageRoomInfoResult?.members?.forEach { member ->
            if (member.uid != UserUtils.getUserId()) {// 非自己
                // Plays by getToStageId with null arguments, whereas updatePkMember plays
                // getToPkStageId onto a texture.
                StreamPlayerManager.playWithOption(
                    LiveCommonData.getToStageId(member.uid), null, null
                )
            }
        }
    }

    /**
     * 重置播放流信息
     */
    fun resetStreamIds() {
        // Zero is the "no stream bound" value checked in updatePkMember.
        currStreamId = 0
        findViewById<MultipStarPkPlayerView>(R.id.pkView1).currStreamId = 0;
        findViewById<MultipStarPkPlayerView>(R.id.pkView2).currStreamId = 0;
        findViewById<MultipStarPkPlayerView>(R.id.pkView3).currStreamId = 0;
        findViewById<MultipStarPkPlayerView>(R.id.pkView4).currStreamId = 0;
    }

    /***
     * 将其余麦位的pk数值置为0
     */
    fun stopPkStreams() {
        // Only zeroes the countdown on seats 1–4; no playback is stopped here.
        findViewById<MultipStarPkPlayerView>(R.id.pkView1).setPkCountdown(0);
        findViewById<MultipStarPkPlayerView>(R.id.pkView2).setPkCountdown(0);
        findViewById<MultipStarPkPlayerView>(R.id.pkView3).setPkCountdown(0);
        findViewById<MultipStarPkPlayerView>(R.id.pkView4).setPkCountdown(0);
    }

    /**
     * Seat 0 ignores countdown, status and score values.
     */
    override fun setPkCountdown(countdown: Long) {

    }

    override fun setPkStatus(status: Int) {
    }

    override fun setPkScore(score: Int) {
    }

    companion object {
        /**
         * Status value that counts as PK; it lives in the companion, so setPkType affects every
         * instance and every isPkType call.
         */
        private var pkType: Int = 1
        fun getPkType(): Int {
            return pkType
        }

        fun setPkType(pkType: Int) {
            this.pkType = pkType
        }

        /**
         * Shared across all instances like pkType; read only through getVoiceType.
         */
        private var voiceType = "voice"
        fun getVoiceType(): String {
            return voiceType
        }

        fun setVoiceType(voiceType: String) {
            this.voiceType = voiceType
        }

        private var videoType = "video"
        fun getVideoType(): String {
            return videoType
        }

        fun setVideoType(videoType: String) {
            this.videoType = videoType
        }

        @JvmStatic
        fun isPkType(status: Int): Boolean {
            return status == getPkType()
        }

        fun isVideoType(type: String): Boolean {
            // Compares against the shared videoType, which setVideoType can change for every
            // instance.
            return type == getVideoType()
        }

        /**
         * Decodes the bundled ripple asset asynchronously; on success the view is shown and
         * animated, and on error the view is left as it was.
         */
        fun startSvga(svag: SVGAImageView) {
            SVGAParser.shareParser().decodeFromAssets("svga/audio_ripple.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    setVisibleWithTag(svag)
                    val drawable = SVGADrawable(videoItem)
                    svag.setImageDrawable(drawable)
                    svag.startAnimation()
                }

                override fun onError() {
                    //no-op
                }
            })
        }
    }
}
