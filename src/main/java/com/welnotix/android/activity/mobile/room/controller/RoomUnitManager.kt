/*
 * Holds one shared instance of each room feature view, plus the context stored by init. init must
 * run first, because every attach method returns early, or returns null, while no context is
 * stored. Each attach method creates its view once, removes it from any previous parent and adds
 * it to the new one, so the same instance moves between layouts. release detaches and releases
 * these views and clears the context, so init is needed again afterwards.
 */
package com.welnotix.android.activity.mobile.room.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.activity.mobile.room.MobileHybridManager
import com.welnotix.android.activity.mobile.room.RoomGiftPlayManager
import com.welnotix.android.activity.mobile.room.view.GiftTrackLayout
import com.welnotix.android.activity.mobile.room.view.NewUserGiftProgressView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.widget.RoomBannerRunwayView
import com.welnotix.android.widget.live.MobileHybridActivityView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

/**
 * 直播间管理类，只处理功能模块
 */
object RoomUnitManager {

    private var giftProgressView: NewUserGiftProgressView? = null
    private var appContext: Context? = null
    private var bannerRunwayView: RoomBannerRunwayView? = null
    private var hybridActivityView: MobileHybridActivityView? = null
    private var giftTrackLayout: GiftTrackLayout? = null
    private var planeSvgView: SVGAImageView? = null

    fun init(context: Context) {
        appContext = context
        giftProgressView = NewUserGiftProgressView(context)
    }

    fun stopGiftProgress() {
        giftProgressView?.requestRiskData()
    }

    fun showActSvga(rootLayout: ViewGroup) {
        // The view is looked up by the svgaRoomAct id, so repeated calls reuse the view already
        // added instead of adding another.
        var svgaView = rootLayout.findViewById<SVGAImageView>(R.id.svgaRoomAct)
        if (svgaView == null) {
            svgaView = SVGAImageView(rootLayout.context)
            // The view is a 250-unit square scaled by DisplayUtils.autoSizeInt, and it is centred
            // by constraining all four edges to ConstraintLayout's parent id 0.
            svgaView.layoutParams = ConstraintLayout.LayoutParams(
                DisplayUtils.autoSizeInt(250),DisplayUtils.autoSizeInt(250)
            ).apply {
                leftToLeft = 0
                rightToRight = 0
                topToTop = 0
                bottomToBottom = 0
            }
            svgaView.id = R.id.svgaRoomAct
            rootLayout.addView(svgaView)
        }
        playSvga(svgaView, true)
    }

    /**
     * 先播放开始动画，结束后再播放展示动画
     */
    private fun playSvga(svgaImageView: SVGAImageView, showMax: Boolean) {
        // With showMax true the start asset plays once, and its onFinished calls playSvga again
        // with false. Example: one showActSvga call plays the start asset, then the show asset,
        // then sets the view to GONE.
        val assetName = if (showMax) "svga/act_game_start.svga" else "svga/act_game_show.svga"
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                svgaImageView.visibility = View.VISIBLE
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.setLoops(1)
                svgaImageView.startAnimation()
                svgaImageView.callback = object : RoomGiftPlayManager.BaseSVGACallback() {
                    override fun onFinished() {
                        if (showMax) {
                            playSvga(svgaImageView, false)
                        } else {
                            svgaImageView.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onError() {
            }
        })
    }

    fun attachGiftTrack(parent: ViewGroup) {
        val context = appContext ?: return
        if (giftTrackLayout == null) {
            giftTrackLayout = GiftTrackLayout(context)
        }
        // Tracks are stopped before the layout moves, so a re-attached track layout starts without
        // running tracks.
        giftTrackLayout?.stopTracks()
        removeFromParent(giftTrackLayout)
        parent.addView(giftTrackLayout)
    }

    fun showGiftTrack(count: Int) {
        giftTrackLayout?.addGift(count)
    }

    fun clearGiftTrack() {
        giftTrackLayout?.stopTracks()
    }

    fun attachBannerRunway(parent: ViewGroup, rtcActSvga: ViewGroup? = null): RoomBannerRunwayView? {
        val context = appContext ?: return null
        if (bannerRunwayView == null) {
            bannerRunwayView = RoomBannerRunwayView(context)
        }
        removeFromParent(bannerRunwayView)
        parent.addView(bannerRunwayView)

        // The plane view is created once and always assigned to the runway; when rtcActSvga is
        // null, it is only removed from its old parent and not added anywhere.
        val planeSvgView = planeSvgView ?: SVGAImageView(context).also { planeSvgView = it }
        removeFromParent(planeSvgView)
        rtcActSvga?.addView(planeSvgView)
        bannerRunwayView?.planeSvga = planeSvgView
        return bannerRunwayView
    }

    fun attachHybridView(parent: ViewGroup, rootLayout: ViewGroup, isRtcRoom: Boolean = false) {
        val context = appContext ?: return
        if (hybridActivityView == null) {
            // configChecked is set only when the hybrid view is first created, so a later call
            // with a different isRtcRoom does not change it until release clears the view.
            MobileHybridActivityView.configChecked = isRtcRoom
            hybridActivityView = MobileHybridActivityView(context)
        }
        removeFromParent(hybridActivityView)
        parent.addView(hybridActivityView)
        // hybridActivityView is non-null here because the block above creates it whenever it is
        // missing.
        MobileHybridManager.attach(context, rootLayout, hybridActivityView!!, parent)
    }

    fun release() {
        // Each view is detached from its parent before its reference is cleared, so no layout
        // keeps an instance this object no longer tracks.
        giftProgressView?.release()
        giftProgressView = null
        removeFromParent(bannerRunwayView)
        bannerRunwayView?.release()
        bannerRunwayView = null
        removeFromParent(planeSvgView)
        planeSvgView = null

        removeFromParent(hybridActivityView)
        MobileHybridManager.release()
        hybridActivityView = null

        removeFromParent(giftTrackLayout)
        giftTrackLayout?.releaseTracks()
        giftTrackLayout = null
        // Clearing the context makes every attach method a no-op until init runs again.
        appContext = null
    }

    /**
     * Only a view whose parent is a ViewGroup is removed; a null view or one without a parent is
     * ignored.
     */
    fun removeFromParent(view: View?) {
        val parent = view?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }
}
