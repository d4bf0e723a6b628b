/*
 * Renders one seat of a multi-seat live room and wires its taps to the room's sheets and dialogs.
 * The seat index comes from the view's tag at construction, and updateView reads that seat's
 * PosBean from liveManager. It then toggles the video surface, blurred background, family badge,
 * avatar or placeholder, mic icon and waiting animation. Taps are routed by whether the current
 * user owns the live and by the seat's status. liveManager must be assigned before updateView is
 * called, and sound-level updates only take effect after updateView has set mCurrentUserId.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.faceunity.utils.DensityUtil
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.MODE_0
import com.welnotix.android.activity.mobile.room.MODE_1
import com.welnotix.android.activity.mobile.room.MODE_2
import com.welnotix.android.activity.mobile.room.SEAT_0
import com.welnotix.android.activity.mobile.room.SEAT_1
import com.welnotix.android.activity.mobile.room.SEAT_2
import com.welnotix.android.activity.mobile.room.SEAT_7
import com.welnotix.android.activity.mobile.room.SEAT_NONE
import com.welnotix.android.activity.mobile.room.ShenHaoRoomLiveManager
import com.welnotix.android.activity.mobile.room.toStreamId
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.widget.common.RoundView.TextureVideoViewOutlineProvider
import com.welnotix.android.widget.live.LevelSpanUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import kotlinx.android.synthetic.main.room_shenhao_videoview.view.*

class RoomShenhaoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControllerProxy {

    // Read by updateView, showPlaceholder and bindAvatar; calling any of them before assignment
    // throws UninitializedPropertyAccessException.
    lateinit var liveManager: ShenHaoRoomLiveManager
    val TAG: String = "RoomShenhaoVideoView"
    // Seat index; seat 0 follows different placeholder and click rules from every other seat.
    var pos: Int = 0
    // Stays 0 until updateView runs, so updateSoundLevel ignores all reports until then.
    var mCurrentUserId: Long = 0L

    init {
        // Registers this view with RoomRouter as a ControllerProxy, passing the current room
        // option.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // The tag is already set by the FrameLayout super constructor from the layout's
        // android:tag, so a tag of "3" gives pos 3; a missing or non-numeric tag makes toInt
        // throw.
        pos = tag.toString().toInt()
        LayoutInflater.from(context).inflate(R.layout.room_shenhao_videoview, this, true)
        // Outline clipping exists only from API 21, so older devices show the video with square
        // corners instead of 4dp rounded ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            surface.outlineProvider = TextureVideoViewOutlineProvider(
                DensityUtil.dp2px(4f, context).toFloat()
            )
            surface.setClipToOutline(true)
        }
        // Marks the surface with tag_keep 1 and the container with 0; getSurface sets the surface
        // marker again before handing it out.
        surface.setTag(R.id.tag_keep, 1)
        this.setTag(R.id.tag_keep, 0)
    }

    fun getSurface(): TextureView {
        surface.setTag(R.id.tag_keep, 1)
        return surface
    }

    // Shows the dialog only when the top activity is a BroadCastRoomActivity; otherwise the
    // request is dropped without notice.
    private fun showFragment(dialogFragment: DialogFragment, str: String) {
        val topActivity = ActivityManager.instance().getTopActivity()
        if (topActivity is BroadCastRoomActivity) {
            dialogFragment.show(
                topActivity.supportFragmentManager,
                str
            )
        }
    }

    override fun prepare() {
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        // Each room data load cancels any requests still pending under this view's TAG.
        RetrofitManager.cancelWithTag(TAG)
    }

    override fun release2() {
    }

    override fun show2() {
        RetrofitManager.unregister(TAG)
    }

    fun updateSoundLevel(zegoSoundLevelInfo: ZegoSoundLevelInfo?) {
        // An empty seat (uid 0 or less) never animates.
        if (mCurrentUserId <= 0) return
        if (zegoSoundLevelInfo != null) {
            // Starts the ripple only while the avatar layer is showing (not video) and no ripple
            // is running, and only for a stream whose id contains this user's stream id; with
            // loops 1 each ripple plays once, and a later report starts the next.
            if (layoutHeadImg.visibility == View.VISIBLE && !svgaStarAvatar.isAnimating
                && zegoSoundLevelInfo.streamID.contains(toStreamId(mCurrentUserId))) {
                startSvga(svgaStarAvatar, "svga/audio_ripple.svga", 1)
            }
        }
    }

    // Decodes the asset asynchronously; the view is made visible and animated only in onComplete,
    // and a decode error leaves it unchanged. The waiting spinner passes loops 0 and the ripple
    // passes 1.
    fun startSvga(svag: SVGAImageView, path: String = "svga/audio_ripple.svga", loops: Int) {
        SVGAParser.shareParser().decodeFromAssets(path, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svag.visibility = View.VISIBLE
                svag.loops = loops
                val drawable = SVGADrawable(videoItem)
                svag.setImageDrawable(drawable)
                svag.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    fun updateView() {
        val posBean = liveManager.getPosBeanAt(pos)
        // Writes the index back into the bean because bindAvatar reads posInfo.pos for its
        // isVideoAt check.
        posBean.pos = pos
        mCurrentUserId = posBean.uid
        if (posBean.pic.length > 0) {
            ImageUtils.loadBlurredUrlImage(imgBottomlBg, posBean.pic, 20, R.drawable.bigr_video_bg, 200, 100)
        } else {
            ImageUtils.loadCachedResource(imgBottomlBg, R.drawable.bigr_video_bg)
        }

        // The video surface shows only when the seat is both a video seat and in status SEAT_7;
        // any other combination hides it.
        surface.visibility = if (posBean.isVideo && posBean.status == SEAT_7) {
            View.VISIBLE
        } else {
            View.GONE
        }

        tvNickName.text = posBean.nickname
        if (posBean.family != null) {
            layoutFamily.visibility = View.VISIBLE
            LevelSpanUtils.setBadgeText(context, tvFamily, posBean.family.weekSupport, 12, 8, posBean.family.badgeName)
            tvFamilyName.text = posBean.family.badgeName
        } else {
            layoutFamily.visibility = View.GONE
        }

        // Seat 0 chooses the placeholder by status SEAT_0, while other seats choose it by uid; for
        // example, seat 2 with uid 0 shows the placeholder whatever its status.
        if (pos == 0) {
            if (posBean.status == SEAT_0) {
                showPlaceholder()
            } else {
                bindAvatar(posBean)
            }
        } else if (posBean.uid > 0) {
            bindAvatar(posBean)
        } else {
            showPlaceholder()
        }
        if (liveManager.isLiveOwner()) {
            // The listener captures this call's posBean, so updateView must run again after the
            // seat changes, or taps act on stale data.
            videoItemLayout.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // currentPos is set before any sheet opens so liveManager acts on the tapped
                    // seat.
                    liveManager.currentPos = posBean
                    if (pos == 0) {
                        // 明星
                        if (posBean.status == SEAT_0) {
                            liveManager.showLianMaiTypeSheet()
                        } else {
                            liveManager.showMicActionSheet(MODE_0)
                        }
                    } else {
                        // Statuses other than SEAT_NONE, SEAT_1 and SEAT_7 do nothing on a
                        // non-zero seat.
                        if (posBean.status == SEAT_NONE) {
                            liveManager.showSearchDialog()
                        } else if (posBean.status == SEAT_1) {
                            liveManager.showCancelApplySheet()
                        } else if (posBean.status == SEAT_7) {
                            liveManager.showMicActionSheet(MODE_2)
                        }
                    }
                }
            })
        } else {
            videoItemLayout.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    liveManager.currentPos = posBean
                    // A viewer's own seat reacts only in SEAT_7. Another occupied seat posts
                    // ISSUE_OPEN_GIFT_DIALOG with that user's id, nickname and picture. An empty
                    // seat ignores the tap.
                    if (posBean.uid == UserUtils.getUserId()) {
                        if (posBean.status == SEAT_7) {
                            liveManager.showMicActionSheet(MODE_1)
                        }
                    } else if (posBean.uid > 0) {
                        val to= To()
                        to.id= posBean.uid
                        to.nickName=posBean.nickname
                        to.pic=posBean.pic
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_GIFT_DIALOG, to);
                    }
                }

            })
        }
    }


    // Stops and hides the waiting animation, then shows the avatar layer with an add icon for the
    // owner or a lock icon for viewers; the mic icon is always hidden here.
    private fun showPlaceholder() {
        sivConnecting?.stopAnimation(true)
        layoutConnecting.visibility = View.GONE
        layoutHeadImg.visibility = View.VISIBLE
        if (liveManager.isLiveOwner()) {
            ImageUtils.loadCachedResource(imgAvatar, R.drawable.icon_star_add)
        } else {
            ImageUtils.loadCachedResource(imgAvatar, R.drawable.icon_star_lock)
        }
        imgMic.visibility = View.GONE

    }

    // With uid 0 or less nothing is changed. This can happen on seat 0 when its status is not
    // SEAT_0, and the views then keep their previous state.
    private fun bindAvatar(posInfo: BigrRoomItemResult.PosBean) {
        val pos = posInfo.pos

        if (posInfo.uid > 0) {

            ImageUtils.loadImage(
                imgAvatar,
                posInfo.pic, R.drawable.default_room_user
            )


            // Any status other than SEAT_1 or SEAT_2 clears a waiting animation left from an
            // earlier update.
            if (posInfo.status == SEAT_1 || posInfo.status == SEAT_2) {
            } else {
                layoutConnecting.visibility = View.GONE
                sivConnecting.stopAnimation(true)
            }

            // Hiding the avatar layer for video seats also stops updateSoundLevel from starting
            // ripples there.
            if (liveManager.isVideoAt(pos)) {
                layoutHeadImg.visibility = View.GONE
            } else {
                layoutHeadImg.visibility = View.VISIBLE
            }

            updateMicIcon(posInfo)

            if (posInfo.status == SEAT_1 || posInfo.status == SEAT_2) {
                layoutConnecting.visibility = View.VISIBLE
                // The isAnimating check keeps repeated updates from restarting the looping
                // spinner.
                if (!sivConnecting.isAnimating) {
                    startSvga(sivConnecting, "svga/wait_loading.svga", 0)
                }
            }
        }
    }

    fun updateMicIcon(posInfo: BigrRoomItemResult.PosBean) {
        // The mic icon appears only in SEAT_7 with isVoice false; every other case hides it.
        if (posInfo.status == SEAT_7) {

            if (posInfo.isVoice) {
                imgMic.visibility = View.GONE
            } else {
                imgMic.visibility = View.VISIBLE
            }
        } else {
            imgMic.visibility = View.GONE
        }
    }

}
