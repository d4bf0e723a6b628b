/*
 * Runs a six-seat stage. This view itself is seat 0's VideoControl, seat 1 is vcCenter and seats
 * 2–5 are children of llOther, all reached through getControl. updateStageRoom pushes each room
 * snapshot into every seat. Each seat's updateMembers then either pulls a remote stream into its
 * texture view, shows an avatar or shows a waiting state, and updateStatus clears a seat and stops
 * its stream. prepare registers data-change observers and the sound-level monitor, whose callbacks
 * send levels to every occupied seat; show2 removes those registrations and release2 releases the
 * mic-wave helper.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.LinearLayout
import com.faceunity.utils.DensityUtil
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.data.FavCallBack
import com.welnotix.android.cloudapi.data.RankChangeData
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.MicWaveHelper
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.widget.common.RoundView.TextureVideoViewOutlineProvider
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import kotlinx.android.synthetic.main.layout_video_multip_player.view.*

/**
 * Stage view with the host seat (index 0), the centre seat (index 1) and the other member seats.
 */
class VideoMultipPlayerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, ControllerProxy, VideoControl,
    OnDataChangeObserver {

    // Seat 0's current member. updateMembers sets it and updateStatus sets it back to null.
    var mData: StageRoomInfoResult.MembersBean? = null
    // Uid of the member whose stream plays in seat 0, where 0 means none. updateMembers compares
    // it with the member uid so a stream already playing is not started again.
    var currStreamId: Long = 0
    lateinit var micWaveHelper: MicWaveHelper

    // Last snapshot from updateStageRoom. updateStream, playOtherStreams, onDataChanged and both
    // sound-level callbacks walk its members.
    var mStageRoomInfoResult: StageRoomInfoResult? = null

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.layout_video_multip_player, this, true)

        initPresideClick()
        // Must follow inflation, because getControl reads vcCenter and llOther from the inflated
        // layout.
        applyOutlineClip()
        // Assigned here because prepare, updateSoundLevel, show2 and release2 all use this
        // lateinit helper.
        micWaveHelper = MicWaveHelper(context)
        micWaveHelper.attachImageView(imgRoomMicWave)
    }

    private fun initPresideClick() {
        // With a member on seat 0, a tap opens the gift dialog addressed to that member's giftUser
        // fields. With no member, only the click tracking fires.
        rlPreside.setOnClickListener {
            mData?.let {
                val gift = To()
                gift.id = it.giftUserId
                gift.nickName = it.giftUserNickName
                gift.pic = it.giftUserPicUrl
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.ISSUE_OPEN_GIFT_DIALOG, gift)
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick(
                "A087b062"
            )
        }
    }

    fun updateStageRoom(result: StageRoomInfoResult) {
        mStageRoomInfoResult = result
        result.members?.let {
            if (it.size > 1) {
                // Sorting by index makes the seats below update in ascending seat order.
                it.sortBy { it.index }
            }
        }

        // seats still holding their index afterwards have no member and get cleared
        var check = Array(6, { i -> i })
        result.members?.forEach {
            // When the member matching getLastGiftTrackId sits on another seat, seat 0 shows that
            // member's picture and is marked filled so the clear loop skips it. Example: that
            // member at index 3 shows on seat 0, seat 3 gets updateMembers with them, and empty
            // seats among 1, 2, 4 and 5 get null.
            if (it.uid == LiveCommonData.getLastGiftTrackId() && it.index != 0) {
                getControl(0).updateStatus(it.picUrl)
                check[0] = -1
            }
            getControl(it.index).updateMembers(it)
            // A member index must lie in 0–5, the range of check, or this write goes out of
            // bounds.
            check[it.index] = -1
        }
        for (chec in check.indices) {
            if (check[chec] != -1) {
                getControl(chec).updateMembers(null)
            }
        }

    }


    // Rebinds only the seats whose member's stage stream id equals stramId. For seat 0,
    // updateStatus("") stops the stream and zeroes currStreamId, so the following updateMembers
    // pulls the stream again.
    fun updateStream(stramId: String) {
        mStageRoomInfoResult?.members?.forEach {
            if (LiveCommonData.getToStageId(it.uid) == stramId) {
                getControl(it.index).apply {
                    updateStatus("")
                    updateMembers(it)
                }

            }
        }

    }

    fun getControl(i: Int): VideoControl {
        return when (i) {
            0 -> {
                this
            }
            1 -> {
                vcCenter
            }
            else -> {
                getOtherControl(i)
            }
        }
    }

    // Seat i maps to child i-2 of llOther, clamped at 0. Example: i=4 gives child 2 and i=1 gives
    // child 0. A missing child, or one that is not a VideoControl, falls back to this view, which
    // is seat 0.
    fun getOtherControl(i: Int): VideoControl {
        llOther?.apply {
            val index = Math.max(0, i - 2)
            llOther.getChildAt(index)?.let {
                if (it is VideoControl) {
                    return it
                }
            }

        }
        return this
    }

    fun resetMicStates() {
        vcCenter.setVideoEnabled(false)
        // Because of the clamp, getOtherControl(1) and getOtherControl(2) both reach child 0.
        // These calls therefore disable vcCenter and llOther children 0 to 3.
        getOtherControl(1).setVideoEnabled(false)
        getOtherControl(2).setVideoEnabled(false)
        getOtherControl(3).setVideoEnabled(false)
        getOtherControl(4).setVideoEnabled(false)
        getOtherControl(5).setVideoEnabled(false)
    }

    companion object {
        /**
         * updateMembers compares a member's posStatus against this value to decide whether the
         * member's stream is pulled.
         */
        var selectedIndex = 0

        /**
         * voiceType and videoType are the member type strings; isVideoType checks a type against
         * videoType.
         */
        var voiceType = "voice"

        var videoType = "video"

        @JvmStatic
        fun isSelectedIndex(index: Int) = index == selectedIndex

        fun isVideoType(type: String) = type == videoType

        fun startSvga(svag: SVGAImageView, path: String = "svga/audio_ripple.svga") {
            // Decodes the asset asynchronously. Only on success does the view become visible and
            // animate; onError leaves the view as it was.
            SVGAParser.shareParser().decodeFromAssets(path, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svag.setVisibleWithTag()
                    val drawable = SVGADrawable(videoItem)
                    svag.setImageDrawable(drawable)
                    svag.startAnimation()

                }

                override fun onError() {

                }

            })
        }
    }

    override fun onClick(v: View?) {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_PREVIEW)
    }

    // Switches seat 0 to video mode: the avatar and blurred background are hidden and their
    // drawables cleared, and flPreside, which holds the texture view, is shown.
    override fun startPlay() {
        imgPresideAvatar.setVisibility(View.GONE)
        flPreside.setVisibility(View.VISIBLE)
        imgPresideAvatar.setImageResource(0)
        imgToplBg.setVisibility(View.GONE)
        imgToplBg.setImageResource(0)
        tvPresideName.text = mData?.nick_name
        resetPresideLoading()
    }

    private fun resetPresideLoading() {
        // The ripple is stopped and hidden only while it animates; a stopped ripple keeps its
        // current visibility.
        if (svgaPresideAvatar.isAnimating) {
            svgaPresideAvatar.stopAnimation()
            svgaPresideAvatar.setVisibility(View.GONE)
        }
        aviPreside.hide()
        aviPreside.setVisibility(View.GONE)
    }

    // Switches seat 0 to audio mode: it shows the member avatar over a blurred background, hides
    // the spinner and starts the ripple.
    override fun stopPlay() {
        resetPresideView()
        ImageUtils.loadImage(imgPresideAvatar, mData?.picUrl, R.drawable.default_room_user)
        aviPreside.hide()
        aviPreside.setVisibility(View.GONE)
        startSvga(svgaPresideAvatar)
    }

    private fun resetPresideView() {
        imgPresideAvatar.setVisibleWithTag()
        flPreside.setVisibility(View.GONE)
        imgToplBg.setVisibleWithTag()
        // Blurs the member picture, with bg_room as the fallback drawable.
        ImageUtils.loadBlurredUrlImage(
            imgToplBg,
            mData?.picUrl,
            25,
            R.drawable.bg_room,
            100, 200
        )
        tvPresideName.text = mData?.nick_name
    }

    override fun updateRank(data: RankChangeData) {

    }

    // Clears seat 0. A url longer than 4 characters is loaded as the avatar; the "" passed by
    // updateStream, playOtherStreams and updateMembers(null) shows the icon_star_add_top
    // placeholder instead.
    override fun updateStatus(url: String) {
        resetPresideLoading()
        flPreside.setVisibility(View.GONE)
        imgToplBg.setVisibleWithTag()
        tvPresideName.setVisibleWithTag()
        imgPresideAvatar.setVisibleWithTag()
        if (url.length > 4) {
            tvPresideName.text = mData?.nick_name
            ImageUtils.loadImage(imgPresideAvatar, url, R.drawable.icon_star_add_top)
        } else {
            ImageUtils.loadCachedResource(imgPresideAvatar, R.drawable.icon_star_add_top)
        }
        // Stops the old stream before mData and currStreamId are reset below, so the key still
        // comes from the old uid.
        if (currStreamId != 0L) {
            val key = LiveCommonData.getToStageId(currStreamId)
            StreamPlayerManager.stopPlaying(key)
        }

        // When the host picture is known, the background switches to it.
        mStageRoomInfoResult?.host?.picUrl?.let {
            ImageUtils.loadBlurredUrlImage(imgToplBg, it, 10, 0, 100, 200)
        }

        mData = null
        currStreamId = 0
    }

    // Attaches a texture view taken from another seat and records its stream, so a later
    // updateMembers for that uid will not pull the stream again.
    override fun setRemoteView(taget: TextureView, streamId: Long) {
        flPreside.addView(taget)
        this.currStreamId = streamId
    }

    override fun roomDataLoad(isRefresh: Boolean) {
    }

    override fun setVideoEnabled(enabled: Boolean) {
    }

    override fun setMuted(muted: Boolean) {
        if (muted) {
            imgRoomMic.setVisibility(View.GONE)
        } else {
            imgRoomMic.setVisibleWithTag()
        }
    }

    // A member whose posStatus equals selectedIndex is bound, and their stream is pulled into
    // texturePreside unless they are the local user or already playing. Other members show the
    // waiting icon with a spinner, except the local user, who is still bound. A null member clears
    // the seat.
    override fun updateMembers(data: StageRoomInfoResult.MembersBean?) {
        mData = data
        if (data != null) {
            if (isSelectedIndex(data.posStatus)) {
                bindStageMember(data)

                if (currStreamId != data.uid && data.uid != UserUtils.getUserId()) {
                    LogUtils.debug(
                        playLiveTag,
                        "开始拉流 = ${LiveCommonData.getToStageId(data.uid)}  index = ${mData!!.index}"
                    )
                    StreamPlayerManager.play(LiveCommonData.getToStageId(data.uid), getLocalTextureView())
                    currStreamId = data.uid
                }
            } else {
                // mData was just assigned from the non-null data, so the assertion cannot fail
                // here.
                if (UserUtils.getUserId() == mData!!.uid) {
                    bindStageMember(data)
                } else {
                    resetPresideView()
                    imgPresideAvatar.setImageResource(R.drawable.icon_mc_waiting)
                    aviPreside.setVisibleWithTag()
                    aviPreside.show()
                }
            }
        } else {
            updateStatus("")
        }
    }

    override fun updateSoundLevel(infos: Array<out ZegoSoundLevelInfo>?) {
        // Seat 0 filters the levels by its member's stage stream id, using uid 0 when the seat is
        // empty.
        micWaveHelper.onSoundLevels(infos, LiveCommonData.getToStageId(mData?.uid ?: 0))
    }

    override fun release() {
    }

    private fun bindStageMember(bean: StageRoomInfoResult.MembersBean) {
        // bean.voice is passed as the muted flag, so true hides imgRoomMic. Video plays only when
        // the type is videoType and video is on.
        setMuted(bean.voice)
        if (isVideoType(bean.type) && bean.video) {
            startPlay()
        } else {
            stopPlay()
        }
    }

    override fun getLocalTextureView(): TextureView {
        return texturePreside
    }

    // Detaches texturePreside from flPreside so swapStreams can attach it to another seat.
    override fun getRemoteTextureView(): TextureView {
        val target = getLocalTextureView()
        flPreside.removeView(target)
        return target
    }

    // rounds the corners of every seat's texture view
    private fun applyOutlineClip() {
        // View outline clipping exists from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Walks seats 0–5. A missing other-seat child falls back to seat 0, whose texture is
            // then clipped again.
            for (i in 0 until 6) {
                getControl(i).getLocalTextureView().apply {
                    outlineProvider = TextureVideoViewOutlineProvider(
                        DensityUtil.dp2px(4.0f, context).toFloat()
                    )
                    clipToOutline = true
                }
            }
        }
    }

    // Only ADD_FOLLOWING_SUCCESS is handled. It dismisses the loading prompt and calls release on
    // the seat whose member uid equals starId; seat 0's release does nothing. The other registered
    // keys fall through.
    override fun onDataChanged(issue: IssueKey, data: Any?) {
        when (issue) {
            IssueKey.ADD_FOLLOWING_SUCCESS,
            -> {
                PromptUtils.dismissLoadingPrompt()
                if (data is FavCallBack) {
                    mStageRoomInfoResult?.members?.forEach {
                        if (it.uid == data.starId) {
                            getControl(it.index).release()
                        }
                    }
                }
            }
            else -> {
            }
        }

    }

    // Both texture views are detached before either is re-added, because Android's addView throws
    // for a child that still has a parent. Example: swapStreams(0,1,a,b) gives vcCenter
    // texturePreside with stream a, while seat 0 gets vcCenter's view with stream b.
    fun swapStreams(fromIndex: Int, toIndex: Int, fromS: Long, toS: Long) {
        getControl(fromIndex).apply {
            val from = getRemoteTextureView()
            val fromControl = this
            getControl(toIndex).apply {
                val to = getRemoteTextureView()
                setRemoteView(from, fromS)
                fromControl.setRemoteView(to, toS)
            }

        }

    }

    // Clears every seat held by another user and stops that user's stream. Seats of the local user
    // are left untouched.
    fun playOtherStreams() {
        mStageRoomInfoResult?.members?.forEach {
            if (it.uid != UserUtils.getUserId()) {
                getControl(it.index).apply {
                    updateStatus("")
                }
                StreamPlayerManager.stopPlaying(LiveCommonData.getToStageId(it.uid))
            }
        }
    }

    // Must run before show2, which undoes it. It starts the wave, registers three issue keys and
    // starts the sound-level monitor on a 1000 cycle.
    override fun prepare() {
        micWaveHelper.startWave()
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ADD_FOLLOWING_FAIL, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)

        ZegoSoundLevelMonitor.getInstance().setCycle(1000)
        ZegoSoundLevelMonitor.getInstance().start()
        ZegoSoundLevelMonitor.getInstance()
            .setCallback(object : IZegoSoundLevelCallback {
                override fun onCaptureSoundLevelUpdate(info: ZegoSoundLevelInfo?) {

                    // Null or non-positive capture levels are ignored.
                    if ((info?.soundLevel ?: 0f) <= 0f) {
                        return
                    }
                    mStageRoomInfoResult?.members?.forEach {
                        if (info != null) {
                            // Local capture carries no remote stream id, so it is stamped with the
                            // local user's stage id. The same info is then sent to every occupied
                            // seat, and each seat matches it against its own member.
                            info.streamID = LiveCommonData.getToStageId(UserUtils.getUserId())
                            val infos = arrayOf(info)
                            getControl(it.index).apply {
                                updateSoundLevel(infos)
                            }
                        }
                    }
                }

                override fun onSoundLevelUpdate(infos: Array<out ZegoSoundLevelInfo>?) {
                    // Remote levels go unfiltered to every occupied seat, and each seat picks its
                    // own stream id out of them.
                    mStageRoomInfoResult?.members?.forEach {
                        getControl(it.index).apply {
                            updateSoundLevel(infos)
                        }
                    }
                }

            })
    }

    override fun show2() {
        micWaveHelper.stopWave()
        // Removes this observer from all keys and detaches the monitor callback, so no further
        // level updates reach the seats.
        DataChangeNotification.getInstance().removeObserver(this)
        ZegoSoundLevelMonitor.getInstance().stop()
        ZegoSoundLevelMonitor.getInstance().setCallback(null)
    }

    override fun release2() {
        // Only the mic-wave helper is released here; observers and the monitor are handled in
        // show2.
        micWaveHelper.release()
    }

}
