/*
 * A framed player tile for one member slot in a multi-member PK stage, driven by a controller
 * through the VideoControlPk interface. updatePkMember is the entry point: it stores the member in
 * mData, then moves the tile between its states, which are waiting placeholder (showPk), empty
 * slot (resetPk), live video (onPkStart) and avatar-only (onPkStop). It also starts the member's
 * remote stream into the tile's TextureView. setPkCountdown, setPkScore and setPkStatus then lay
 * the running score, the result badge and the winner mark over whichever state is showing. All
 * visibility changes go through setViewVisible, and taps are turned into app-wide notifications or
 * a follow command.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.setVisibleWithTag
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.common.StrokeTextView
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout
import com.welnotix.android.widget.common.nineoldandroids.animation.ObjectAnimator
import com.opensource.svgaplayer.SVGAImageView
import com.elvedor.android.R

class MultipStarPkPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FixedAspectRatioFrameLayout(context, attrs, defStyleAttr), VideoControlPk {
    /**
     * Member currently shown; it is set on every updatePkMember call (including to null), and the
     * click handlers and image loaders read it later.
     */
    var mData: StageRoomInfoResult.MembersBean? = null
    /**
     * Uid whose stream was last started here, so repeated updates for the same member do not
     * restart playback.
     */
    var currStreamId = 0L
    /**
     * Whichever sequence label (left or right) setSequence picked; the state methods re-show it on
     * each change.
     */
    var tvSequence:View? = null
    /**
     * Score at the last animated update; showScoreAnim animates the difference from this value.
     */
    var lastScore = 0L
    /**
     * Wall-clock millis of the last score animation, used to throttle animations to at most one
     * per second.
     */
    var lastScoreAnimTime = 0L
    /**
     * Deceleration interpolator (factor 2) shared by both score animators.
     */
    var mDecelerateInterpolator: DecelerateInterpolator

    /**
     * Inflates the tile layout into this view, reads the slot number from the styleable attribute
     * at index 0 (default 2), and installs the first click handler.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_multip_pk_player, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MultipStarPkPlayerView)
        val sequence = ta?.getInt(0,2)
        ta.recycle()
        setSequence(sequence!!)
        setOnClickListener {
            mData?.let {
                // Tapping your own tile goes to preview/control. Tapping anyone else's posts
                // ISSUE_OPEN_GIFT_DIALOG with a To built from the member's gift-user id, nickname
                // and picture.
                if(it.uid == UserUtils.getUserId()){
                    openPreview(sequence!!)
                }else{
                    val to = To()
                    to.id = it.giftUserId
                    to.nickName = it.giftUserNickName
                    to.pic = it.giftUserPicUrl
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_GIFT_DIALOG, to)
                }
                null
            }
        }
        // Starts in the waiting placeholder until the first updatePkMember call.
        showPk()
        mDecelerateInterpolator = DecelerateInterpolator(2f)
    }

    /**
     * Sends ISSUE_LIVE_OPEN_CONTROL when the member's status is a PK type, otherwise sends
     * ISSUE_OPEN_PREVIEW with the slot index. Requires mData to be non-null.
     */
    fun openPreview(index: Int) {
        if(VideoMultiPkPlayerView.isPkType(mData!!.status)){
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_OPEN_CONTROL)
        }else{
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, index)
        }
        // Replaces the listener from init. From here on, taps do nothing unless the member is the
        // current user, and the choice depends on status == 1 rather than isPkType.
        setOnClickListener {
            mData?.let {
                if (it.uid == UserUtils.getUserId()) {
                    if (it.status == 1) {
                        DataChangeNotification.getInstance()
                            .notifyDataChanged(IssueKey.ISSUE_LIVE_OPEN_CONTROL)
                    } else {
                        DataChangeNotification.getInstance()
                            .notifyObservers(IssueKey.ISSUE_OPEN_PREVIEW, index)
                    }
                }
            }
        }
    }

    /**
     * Even slot numbers use the right-hand label and odd ones the left. For example, 2 shows "2"
     * on tvSequenceRight and 3 shows "3" on tvSequenceLeft.
     */
    fun setSequence(index: Int){
        if(index %2 == 0){
            tvSequence = findViewById<RoundTextView>(R.id.tvSequenceRight)
            setViewVisible(findViewById<RoundTextView>(R.id.tvSequenceRight), true)
            findViewById<RoundTextView>(R.id.tvSequenceRight).text = index.toString()
        }else{
            tvSequence = findViewById<RoundTextView>(R.id.tvSequenceLeft)
            setViewVisible(findViewById<RoundTextView>(R.id.tvSequenceLeft), true)
            findViewById<RoundTextView>(R.id.tvSequenceLeft).text = index.toString()
        }
    }

    /**
     * Video state: clears the avatar and background images, hides the placeholder and result
     * badge, shows the video frame and info bar, and stops any voice animation.
     */
    override fun onPkStart() {
        findViewById<RoundImageView>(R.id.imgAvatar).setImageResource(0)
        findViewById<RoundImageView>(R.id.imgBg).setImageResource(0)
        findViewById<TextView>(R.id.tvNickName).text = mData?.nick_name
        findViewById<TextView>(R.id.tvParpare).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imResult).visibility = View.INVISIBLE
        setViewVisible(findViewById<RoundImageView>(R.id.imgBg), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgAvatar), false)
        findViewById<FrameLayout>(R.id.flVideo).visibility = View.VISIBLE
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), true)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        stopSvgaAnimation()
    }

    /**
     * Only acts when the SVGA avatar is animating; an idle animation view is left in its current
     * visibility.
     */
    private fun stopSvgaAnimation(){
        if (findViewById<SVGAImageView>(R.id.svgaStarAvatar).isAnimating){
            findViewById<SVGAImageView>(R.id.svgaStarAvatar).stopAnimation()
            setViewVisible(findViewById<SVGAImageView>(R.id.svgaStarAvatar), false)
        }
    }

    /**
     * Assumes the first child of flVideo is a TextureView; the cast throws if the layout holds
     * anything else there.
     */
    override fun getPkTextureView(): TextureView {
        return findViewById<FrameLayout>(R.id.flVideo).getChildAt(0) as TextureView
    }

    /**
     * staus 0 shows the placeholder whatever the member. Otherwise PK-type members get the follow
     * button, a state refresh and a stream start, while non-PK members are shown only to
     * themselves, and everyone else sees the waiting text.
     */
    override fun updatePkMember(bean: StageRoomInfoResult.MembersBean?, staus: Int) {
        mData = bean
        if (bean != null) {
            if(staus == 0){
                showPk()
            }else{
                if (VideoMultiPkPlayerView.isPkType(bean.status)) {  //pk模式
                    hidePk()
                    refreshMember(bean)
                    // Plays the remote stream at most once per uid. Your own tile is never pulled
                    // as a remote stream, so currStreamId stays unchanged for it.
                    if (currStreamId != bean.uid) {
                        if (bean.uid != UserUtils.getUserId()) {
                            LogUtils.debug(
                                playLiveTag,
                                "开始拉流 = " + LiveCommonData.getToPkStageId(bean.uid)
                            );
                            StreamPlayerManager.play(
                                LiveCommonData.getToPkStageId(bean.uid),
                                getPkTextureView()
                            )
                            currStreamId = bean.uid
                        }
                    }
                } else { //正常模式
                    if (bean.uid != UserUtils.getUserId()) {
                        showWaitingHost()
                    } else {
                        refreshMember(bean)
                    }
                }
                // Runs after refreshMember, which may have written nick_name through onPkStart or
                // showStarInfo; the label ends up showing nickName.
                if(findViewById<TextView>(R.id.tvNickName).text != bean.nickName){
                    findViewById<TextView>(R.id.tvNickName).text = bean.nickName
                }
            }
        } else {
            // A null member clears the slot to its empty state.
            resetPk()
        }
    }

    /**
     * Shows the info bar, sets the mic icon from the voice flag, and then picks the video or
     * avatar state from bean.video.
     */
    private fun refreshMember(bean: StageRoomInfoResult.MembersBean) {
        setVisibleWithTag(findViewById<RelativeLayout>(R.id.rlStarInfo))
        val voice = bean.voice
        setPkMode(voice)
        if (bean.video)
            onPkStart()
        else
            onPkStop()
    }

    /**
     * Avatar-only layout: background and avatar visible, and the video frame, placeholder text,
     * result badge and empty backdrop hidden.
     */
    private fun showStarInfo() {
        findViewById<TextView>(R.id.tvNickName).text = mData?.nick_name
        findViewById<TextView>(R.id.tvParpare).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imResult).visibility = View.INVISIBLE
        setViewVisible(findViewById<RoundImageView>(R.id.imgBg), true)
        setViewVisible(findViewById<RoundImageView>(R.id.imgAvatar), true)
        setViewVisible(findViewById<FrameLayout>(R.id.flVideo), false)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
    }

    /**
     * 结束视频流(pk阶段)
     */
    override fun onPkStop() {
        // Loads a blurred copy of the member picture as the background and the plain picture as
        // the avatar, each with its own fallback drawable. The SVGA voice animation runs only
        // while the member has voice on.
        showStarInfo()
        val bean = mData
        ImageUtils.loadBlurredUrlImage(
            findViewById<RoundImageView>(R.id.imgBg),
            bean?.picUrl,
            10,
            R.drawable.bg_room,
            100,
            200
        )
        ImageUtils.loadImage(
            findViewById<RoundImageView>(R.id.imgAvatar),
            bean?.picUrl,
            R.drawable.default_room_user
        )
        setVisibleWithTag(findViewById<RelativeLayout>(R.id.rlStarInfo))
        setViewVisible(findViewById<TextView>(R.id.tvParpare), false)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        setViewVisible(tvSequence,true)
        bean?.let {
            if (it.voice){
                VideoMultipPlayerView.startSvga(findViewById<SVGAImageView>(R.id.svgaStarAvatar))
            }else{
                stopSvgaAnimation()
            }
        }

    }

    /**
     * 主播正在准备中
     */
    private fun showWaitingHost() {
        // Hides the video, info bar and avatar, shows the waiting text over a blurred member
        // background, and stops the voice animation.
        setViewVisible(findViewById<FrameLayout>(R.id.flVideo), false)
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgAvatar), false)
        setViewVisible(findViewById<TextView>(R.id.tvParpare), true)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgBg), true)
        setViewVisible(tvSequence,true)
        findViewById<TextView>(R.id.tvParpare).text = "主播准备中"
        stopSvgaAnimation()
        ImageUtils.loadBlurredUrlImage(
            findViewById<RoundImageView>(R.id.imgBg),
            mData?.picUrl,
            10,
            R.drawable.bg_room,
            100,
            200
        )
    }

    /**
     * Despite its name, this method sets up the follow button. It is shown with a 20%-alpha white
     * fill and stroke when the member is neither followed nor yourself; otherwise it is hidden,
     * made unclickable and given fully transparent colors.
     */
    override fun hidePk() {
        val bean = mData
        if(bean != null && !FollowedStarUtils.isFollowedOrSelf(bean.uid)){
            setVisibleWithTag(findViewById<TextView>(R.id.imFollow))
            findViewById<RoundRelativeLayout>(R.id.layFollow).delegate.setBackgroundColor(
                Color.parseColor(
                    "#33ffffff"
                )
            )
            findViewById<RoundRelativeLayout>(R.id.layFollow).delegate.setStrokeColor(
                Color.parseColor(
                    "#33ffffff"
                )
            )
            // The click reads mData at tap time rather than the captured bean, so it follows
            // whichever member the tile holds then. It shows a loading prompt and runs
            // ADD_FAV_STAR.
            findViewById<RoundRelativeLayout>(R.id.layFollow).setOnClickListener {
                PromptUtils.showLoadingPrompt(
                    context,
                    R.string.committing
                )
                CommandCenter.getInstance().execute(
                    Command(
                        CommandID.ADD_FAV_STAR,
                        context,
                        mData?.uid,
                        mData?.nick_name,
                        mData?.picUrl,
                        mData?.picUrl,
                        LiveCommonData.getApiType(),
                        0L,
                        true,
                        Finance()
                    )
                )
            }
        }else{
            findViewById<TextView>(R.id.imFollow).visibility = View.GONE
            findViewById<RoundRelativeLayout>(R.id.layFollow).setOnClickListener(null)
            findViewById<RoundRelativeLayout>(R.id.layFollow).isClickable = false
            findViewById<RoundRelativeLayout>(R.id.layFollow).delegate.setBackgroundColor(
                Color.parseColor(
                    "#00000000"
                )
            )
            findViewById<RoundRelativeLayout>(R.id.layFollow).delegate.setStrokeColor(
                Color.parseColor(
                    "#00000000"
                )
            )
        }
    }

    /**
     * When the flag is true, the mic icon is hidden. When it is false, the icon is shown.
     * refreshMember passes the member's voice flag here.
     */
    override fun setPkMode(isMeizuSupport: Boolean) {
        if (isMeizuSupport)
            findViewById<ImageView>(R.id.imgMic).visibility = View.GONE
        else
            setVisibleWithTag(findViewById<ImageView>(R.id.imgMic))
    }

    /**
     * Updates the score text on every call, but animates at most once per second. For example,
     * starting from lastScore 0, a score of 100 animates "+100". A score of 150 half a second
     * later only updates the text. A score of 180 at 1.2 s then animates "+80", because lastScore
     * moves only when an animation runs.
     */
    override fun setPkCountdown(countdown: Long) {
        setViewVisible(findViewById<TextView>(R.id.tvParpare), false)
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), true)
        setViewVisible(findViewById<DinNumTextView>(R.id.tvGetMoney), true)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        setViewVisible(findViewById<ImageView>(R.id.imPk), true)
        setViewVisible(tvSequence,true)
        findViewById<DinNumTextView>(R.id.tvGetMoney).text = StringUtils.formatNumber(countdown)
        if(System.currentTimeMillis() - lastScoreAnimTime > 1000){
            lastScoreAnimTime = System.currentTimeMillis()
            showScoreAnim(countdown)
            lastScore = countdown
        }
    }
    /**
     * A zero delta skips the animation entirely, so the float-up label is not shown for unchanged
     * scores.
     */
    private fun showScoreAnim(score: Long) {
        val addScore = score - lastScore
        if(addScore==0L)
            return
        findViewById<LinearLayout>(R.id.layScoreAnim).visibility = View.VISIBLE
        findViewById<StrokeTextView>(R.id.tvScorePlus).text = StringUtils.formatNumber(addScore)
        // The label fades 0→1→0 while sliding up from an auto-sized 5-unit offset to 0. Both
        // animations run for 800 ms with the shared decelerating interpolator.
        val alphaAnimator = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(R.id.layScoreAnim), "alpha",
            *floatArrayOf(0f, 1f, 0f)
        )
        val yAnimator = ObjectAnimator.ofFloat(
            findViewById<LinearLayout>(R.id.layScoreAnim), "translationY",
            *floatArrayOf(DisplayUtils.autoSizeInt(5).toFloat(),0f)
        )
        alphaAnimator.setInterpolator(
            mDecelerateInterpolator
        )

        yAnimator.setInterpolator(
            mDecelerateInterpolator
        )
        alphaAnimator.setDuration(800)
        yAnimator.setDuration(800)
        alphaAnimator.start()
        yAnimator.start()
    }



    /**
     * Shows the result badge and hides the winner mark: win 0 means failed, 1 success and 2 no
     * winner. Any other value leaves the previous badge image in place.
     */
    override fun setPkScore(win: Int) {
        setViewVisible(findViewById<ImageView>(R.id.imResult), true)
        setViewVisible(findViewById<DinNumTextView>(R.id.tvGetMoney), true)
        setViewVisible(findViewById<ImageView>(R.id.imPk), true)
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), true)
        setViewVisible(findViewById<TextView>(R.id.tvParpare), false)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        setViewVisible(tvSequence,true)
        findViewById<ImageView>(R.id.imWinner).visibility = View.INVISIBLE
        setViewVisible(findViewById<ImageView>(R.id.imWinner), false)
        when(win){
            0 -> ImageUtils.setImageResourceSafe(findViewById<ImageView>(R.id.imResult), R.drawable.pic_star_failed)
            1 -> ImageUtils.setImageResourceSafe(findViewById<ImageView>(R.id.imResult), R.drawable.pic_star_success)
            2 -> ImageUtils.setImageResourceSafe(findViewById<ImageView>(R.id.imResult), R.drawable.pic_star_no_winner)
        }
    }

    /**
     * Status 1 shows the winner mark and one score colour; any other status hides the mark and
     * uses the other colour.
     */
    override fun setPkStatus(status: Int) {
        if(status == 1) {
            setViewVisible(findViewById<ImageView>(R.id.imWinner), true)
            findViewById<DinNumTextView>(R.id.tvGetMoney).setTextColor(ContextCompat.getColor(context,R.color.color_FF447E))
        }else{
            setViewVisible(findViewById<ImageView>(R.id.imWinner), false)
            findViewById<DinNumTextView>(R.id.tvGetMoney).setTextColor(ContextCompat.getColor(context,R.color.color_56FDFF))
        }
        setViewVisible(tvSequence,true)
    }

    /**
     * Waiting placeholder: only the prepare background, waiting text and sequence label stay
     * visible, the score resets to "0", and the voice animation stops.
     */
    override fun showPk() {
        setViewVisible(findViewById<FrameLayout>(R.id.flVideo), false)
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgAvatar), false)
        setViewVisible(findViewById<TextView>(R.id.tvParpare), true)
        setViewVisible(findViewById<ImageView>(R.id.imWinner), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgBg), true)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), false)
        setViewVisible(tvSequence,true)
        findViewById<TextView>(R.id.tvParpare).text = "主播准备中"
        findViewById<DinNumTextView>(R.id.tvGetMoney).text = "0"
        findViewById<RoundImageView>(R.id.imgBg).setImageResource(R.drawable.pic_star_prepare)
        stopSvgaAnimation()
    }

    /**
     * Empty-slot state: differs from showPk by hiding the background image, showing the empty
     * backdrop and using the no-member text.
     */
    override fun resetPk() {
        setViewVisible(findViewById<FrameLayout>(R.id.flVideo),  false)
        setViewVisible(findViewById<RelativeLayout>(R.id.rlStarInfo), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgAvatar), false)
        setViewVisible(findViewById<ImageView>(R.id.imWinner), false)
        setViewVisible(findViewById<RoundImageView>(R.id.imgBg), false)
        setViewVisible(findViewById<TextView>(R.id.tvParpare), true)
        setViewVisible(findViewById<ImageView>(R.id.bgEmpty), true)
        setViewVisible(tvSequence,true)
        findViewById<ImageView>(R.id.imWinner).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvParpare).text = "暂无主播"
        findViewById<DinNumTextView>(R.id.tvGetMoney).text = "0"
        stopSvgaAnimation()
    }

    /**
     * Null views are ignored, and a view is touched only when its state would actually change.
     * Showing goes through setVisibleWithTag, while hiding always uses GONE, so a hidden view
     * takes no layout space.
     */
    private fun setViewVisible(
        vieww: View?,
        visible: Boolean
    ) {
        if (vieww == null)
            return
        if (visible) {
            if (vieww.visibility != View.VISIBLE)
                setVisibleWithTag(vieww)
        } else {
            if (vieww.visibility != View.GONE)
                vieww.visibility = View.GONE
        }
    }
}
