/*
 * Renders one stage member in the centre slot of a multi-seat room as an empty seat, a waiting
 * spinner, an avatar over a blurred background, or a live video surface inside flCenter.
 * updateMembers is the entry point. It stores the member in mData, and for a selected seat it
 * calls release to set up the follow button, then bindStageMember, which fills in the mute icon
 * and rank and picks startPlay or stopPlay. updateStatus returns the view to the empty seat and
 * clears mData and currStreamId. Clicks and follow taps go out through DataChangeNotification or
 * CommandCenter, and sound levels are forwarded to MicWaveHelper under the current member's stage
 * key.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.RankChangeData
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.fragment.live.stage.FollowListFragment
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.MicWaveHelper
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import kotlinx.android.synthetic.main.layout_center_video.view.*

class VideoMultipPlayerCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundRelativeLayout(context, attrs), ControllerProxy, VideoControl {

    // The member bound to this seat, where null means an empty seat; later code uses mData!! only
    // after the same member was checked non-null.
    var mData: StageRoomInfoResult.MembersBean? = null
    // Holds the uid of the member whose stream updateMembers last started, or the streamId given
    // to setRemoteView, and is reset to 0 by updateStatus; updateMembers compares it with the
    // member uid so an already playing stream is not pulled again.
    var currStreamId = 0L
    lateinit var micWaveHelper: MicWaveHelper

    init {
        // Registers under the current room option so the router can call this view's
        // ControllerProxy methods.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // Inflation must come before updateStatus, which touches the synthetic views and
        // flCenter's first child.
        LayoutInflater.from(context).inflate(R.layout.layout_center_video, this, true)
        // Starts as an empty seat; mData is still null here, so no playWithOption call is made.
        updateStatus("")
        micWaveHelper = MicWaveHelper(context)
        micWaveHelper.attachImageView(imgMicWave)
        this.setOnClickListener {
            // An empty seat only asks observers to check the mic state, then returns before click
            // tracking.
            if (mData == null) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHECK_MIC_STATE, 1)
                return@setOnClickListener
            }
            mData?.also {
                if(it.uid == UserUtils.getUserId()){
                    // A tap on your own selected seat opens live control and returns untracked; an
                    // unselected own seat opens the preview and falls through to tracking.
                    if (VideoMultipPlayerView.isSelectedIndex(it.posStatus)){
                         DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_OPEN_CONTROL)
                         return@setOnClickListener
                    }else{
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, 1)
                    }
                }else {
                    // For another member's seat, stage rooms pass the gift recipient built from
                    // the giftUser fields, while other room types notify with no payload.
                    when (LiveCommonData.getRoomType()){
                        RoomType.STAGE -> {
                            val to = To()
                            to.id = it.giftUserId
                            to.nickName = it.giftUserNickName
                            to.pic = it.giftUserPicUrl
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_GIFT_DIALOG, to)
                        }
                        else -> {
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG)
                        }
                    }
                }
            }
            // Runs for every tap on an occupied seat except your own selected seat.
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b070")

        }

    }

    // Shows the follow button for an unfollowed star or in an interactive room, hides it otherwise
    override fun release() {
        mData?.also {
            if ((it.priv == 2 && !FollowedStarUtils.isFollowedOrSelf(it.uid)) || isInteractiveRoom()){
                tvFollow.setVisibleWithTag()
                // The room type is read again at tap time; in interactive rooms the follow list
                // opens only when the top activity is a BroadCastRoomActivity, otherwise the tap
                // does nothing.
                tvFollow.setOnClickListener {
                    if (isInteractiveRoom()) {
                        val activity = ActivityManager.instance().getTopActivity()
                        if (activity is BroadCastRoomActivity) {
                            val fragment = FollowListFragment.newInstance(LiveCommonData.getCurrentUserId().toString())
                            fragment.show(activity.supportFragmentManager, "FollowListFragment")
                        }

                    } else {
                        // The loading prompt is shown before the ADD_FAV_STAR command; a missing
                        // uid, name or picture falls back to 0 or an empty string, and picUrl
                        // fills two arguments.
                        PromptUtils.showLoadingPrompt(context, R.string.committing)
                        CommandCenter.getInstance().execute(Command(CommandID.ADD_FAV_STAR, context, mData?.uid ?: 0, mData?.nick_name ?: "", mData?.picUrl
                                ?: "", mData?.picUrl ?: "", LiveCommonData.getApiType(), 0L, true, Finance()))
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b069")
                    }
                }
            } else {
                tvFollow.visibility = View.GONE
            }

        } ?: let {
            tvFollow.visibility = View.GONE
        }

    }

    // The SVGA avatar is stopped and hidden only while it is animating; the loading indicator is
    // always hidden.
    private fun hideLoading() {
        if(svgaCentereAvatar.isAnimating){
            svgaCentereAvatar.stopAnimation()
            svgaCentereAvatar.visibility = View.GONE
        }
        avi?.hide()
        avi?.visibility = View.GONE
    }

    // Audio-only or video-off view: shows the member's avatar over a blurred copy of their
    // picture, with the SVGA animation around it.
    override fun stopPlay() {
        resetCenter()
        rlStarInfo.setVisibleWithTag()
        ImageUtils.loadBlurredUrlImage(imgBottomlBg, mData?.picUrl, 25, R.drawable.bg_room, 100, 200)
        ImageUtils.loadImage(imgCenterAvatar, mData?.picUrl, R.drawable.default_room_user)
        VideoMultipPlayerView.startSvga(svgaCentereAvatar)
        avi?.hide()
        avi?.visibility = View.GONE
    }

    // Swaps the video surface for the avatar and background layers and refreshes the name; it
    // loads no images itself.
    private fun resetCenter() {
        getLocalTextureView().visibility = View.GONE
        imgCenterAvatar.setVisibleWithTag()
        imgBottomlBg.setVisibleWithTag()
        tvCenterName.text = mData?.nick_name

    }

    // flCenter's first child must be a TextureView; the cast fails otherwise.
    override fun getLocalTextureView(): TextureView {
        return flCenter.getChildAt(0) as TextureView
    }

    // Detaches that TextureView from flCenter and hands it to the caller, so until setRemoteView
    // adds one back, getLocalTextureView sees whatever child is now first.
    override fun getRemoteTextureView(): TextureView {
        return getLocalTextureView().apply {
          flCenter.removeView(this)
        }
    }


    // Resets every layer to the add-member placeholder. The previous member's stage id is passed
    // to playWithOption with null views before mData is cleared, because clearing first would lose
    // that id.
    override fun updateStatus(notifyData: String) {
        hideLoading()
        rlStarInfo.visibility = View.GONE
        getLocalTextureView().visibility = View.GONE
        imgCenterAvatar.setVisibleWithTag()
        imgMic.visibility = View.GONE
        imgBottomlBg.setVisibleWithTag()
        ImageUtils.loadCachedResource(imgCenterAvatar, R.drawable.icon_star_add)
        ImageUtils.loadCachedResource(imgBottomlBg, R.drawable.bg_room)
        tvFollow.visibility = View.GONE
        mData?.also {
            StreamPlayerManager.playWithOption(LiveCommonData.getToStageId(it.uid), null, null)
        }
        mData = null
        currStreamId = 0
    }

    // The added view becomes child 0, which getLocalTextureView relies on, only when flCenter is
    // empty at this point.
    override fun setRemoteView(taget: TextureView, streamId: Long) {

        flCenter.addView(taget)
        currStreamId = streamId
    }

    override fun setMuted(isMute: Boolean) {
        if(isMute){
            imgMic.visibility = View.GONE
        }else{
            imgMic.setVisibleWithTag()
        }
    }

    // mData is assigned first, so the mData!! reads below refer to this non-null member.
    override fun updateMembers(member: StageRoomInfoResult.MembersBean?) {
        mData = member
        member?.also {
            if (VideoMultipPlayerView.isSelectedIndex(it.posStatus)) {
                release()
                bindStageMember(it)
                // Pull the stream only for other members whose stream is not already playing
                if (!(currStreamId == it.uid || it.uid == UserUtils.getUserId())){
                    StreamPlayerManager.play(LiveCommonData.getToStageId(it.uid), getLocalTextureView())
                    LogUtils.debug(playLiveTag, "开始拉流 = ${LiveCommonData.getToStageId(it.uid)}  index = ${mData!!.index}")
                    currStreamId = it.uid
                }
            } else {
                // On an unselected seat you still see your own card, while another member gets the
                // waiting spinner and waiting icon; the follow button stays hidden either way.
                if (UserUtils.getUserId() == mData!!.uid) {
                    bindStageMember(it)
                } else {
                    resetCenter()
                    rlStarInfo.visibility = View.GONE
                    avi.setVisibleWithTag()
                    avi.show()
                    ImageUtils.loadCachedResource(imgBottomlBg, R.drawable.bg_room)
                    imgCenterAvatar.setImageResource(R.drawable.icon_mc_waiting)
                }
                tvFollow.visibility = View.GONE
            }
        } ?: let {
            // A null member clears the seat the same way the init block does.
            updateStatus("")
        }
    }

    // The top three receiver pictures come from list indices 0 to 2, and a missing entry falls
    // back to the default avatar.
    override fun updateRank(rankChangeData: RankChangeData) {
        tvMoney.text = StringUtils.formatNumber(rankChangeData.total_value)
        ImageUtils.loadImage(imgTop1, getReceiveRankPicUrl(0, rankChangeData.rank_top3), R.drawable.default_room_user)
        ImageUtils.loadImage(imgTop2, getReceiveRankPicUrl(1, rankChangeData.rank_top3), R.drawable.default_room_user)
        ImageUtils.loadImage(imgTop3, getReceiveRankPicUrl(2, rankChangeData.rank_top3), R.drawable.default_room_user)
    }

    override fun updateSoundLevel(soundLevels: Array<out ZegoSoundLevelInfo>?) {
        // With no member bound, the stage key is built from uid 0.
        val stageKey = LiveCommonData.getToStageId(mData?.uid?:0)
        micWaveHelper.onSoundLevels(soundLevels,stageKey)
    }


    // Example: with a list of 2 entries and position 2, size <= position holds, so "" is returned;
    // an entry whose pic_url is null also gives "".
    private fun getReceiveRankPicUrl(position: Int, data: List<StageRoomInfoResult.MembersBean.ReceiveRankBean>?): String {
        return if (data == null || data.size <= position) {
            ""
        } else data[position].pic_url ?: ""
    }


    // voice, type and video come from the parameter, while the rank totals are read from mData;
    // updateMembers passes the same object for both.
    private fun bindStageMember(it: StageRoomInfoResult.MembersBean) {
        setMuted(it.voice)
        var rankChangeData = RankChangeData()
        rankChangeData.total_value = mData!!.receive_total;
        rankChangeData.rank_top3 = mData!!.receive_rank;
        updateRank(rankChangeData);
        // Only a video-type member with video on gets the live surface; every other case shows the
        // avatar view.
        if (VideoMultipPlayerView.isVideoType(it.type)) {
            if (it.video) {
                startPlay();
            } else {
                stopPlay();
            }
        } else {
            stopPlay();
        }
    }


    override fun setVideoEnabled(videoEnable: Boolean) {
        if(videoEnable){
            imGateBig.setVisibleWithTag()
        }else{
            imGateBig.visibility = View.GONE
        }
    }
    private fun isInteractiveRoom(): Boolean {
        return LiveCommonData.getRoomType() == RoomType.INTERACTIVE
    }

    // prepare starts the mic wave animation, show2 stops it, and release2 releases the helper; all
    // three need micWaveHelper, which is set in init.
    override fun prepare() {
        micWaveHelper.startWave()
    }

    override fun show2() {
        micWaveHelper.stopWave()
    }

    override fun release2() {
        micWaveHelper.release()
    }

    override fun roomDataLoad(isRefresh: Boolean) {
    }

    // Hides the avatar and background and clears their images, shows the star info and the
    // texture, then hides any loading indicator last.
    override fun startPlay() {
        imgCenterAvatar.visibility = View.GONE
        imgCenterAvatar.setImageResource(0)
        imgMic.visibility = View.GONE
        imgBottomlBg.visibility = View.GONE
        imgBottomlBg.setImageResource(0)
        rlStarInfo.setVisibleWithTag()
        getLocalTextureView().visibility = View.VISIBLE
        tvCenterName.text = mData?.nick_name

        hideLoading()

    }

}
