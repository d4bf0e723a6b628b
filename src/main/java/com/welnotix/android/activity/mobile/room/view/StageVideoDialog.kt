/*
 * Full-screen bottom dialog that previews the local camera with beauty and sticker filters and
 * lets the user ask for a stage slot. The constructor restarts the video SDK if the filter engine
 * is not ready, sets up the views and registers the button handlers. It also builds the filter
 * manager. showForLiveManager must be called to attach a RoomStageLiveManager and start the
 * preview, because both buttons do nothing while stageLiveManager is null. When the dialog stops,
 * the current beauty parameters are saved to Preferences as JSON.
 */
package com.welnotix.android.activity.mobile.room.view

import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.faceunity.ui.BeautyControlView
import com.faceunity.ui.entity.BeautyParameterData
import com.faceunity.utils.DensityUtil
import com.welnotix.android.activity.mobile.room.RoomStageLiveManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.common.RoundView.TextureVideoViewOutlineProvider
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.R
import com.sensetime.SenseTimeManagerForFilter

class StageVideoDialog(context: Context?, layoutResID: Int = R.layout.layout_mc_video) : BaseDialog(context, layoutResID, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM) {
    /**
     * Null until showForLiveManager runs. The starLive and closeCamera handlers skip their work
     * while it is null.
     */
    var stageLiveManager: RoomStageLiveManager? = null
    /**
     * Fetched again from ZegoApiManager each time initBeautyFilter runs, which happens in init and
     * in showForLiveManager.
     */
    var senseTimeManager: SenseTimeManagerForFilter?=null


     /**
      * The stream is set up only when the manager is not already live. setMode(getMode()) then
      * reapplies the current mode after initStream.
      */
     fun showForLiveManager(mcManager: RoomStageLiveManager) {
         super.show()
         stageLiveManager = mcManager
         initBeautyFilter()
         mcManager.setStarting(false)
         mcManager.setPreviewView2(findViewById<TextureView>(R.id.textureView))
         if (!mcManager.isLiving) {
             mcManager.initStream()
             mcManager.setMode(mcManager.getMode())
         }
         mcManager.startPreview()
         mcManager.updateCameraEnabled(true)
         mcManager.updateBeautyEnabled(true)
         senseTimeManager?.onResume()

         senseTimeManager?.setFilterStyle(null)
         // When not live, only starLive shows. When live, starLive is hidden and closeCamera is
         // shown for voice only; for video, closeCamera keeps whatever visibility it had before.
         if (mcManager.isLiving) {
             findViewById<TextView>(R.id.starLive).visibility = View.GONE
             if (mcManager.voice) {
                 findViewById<TextView>(R.id.closeCamera).visibility = View.VISIBLE
             }
         } else {
             findViewById<TextView>(R.id.starLive).visibility = View.VISIBLE
             findViewById<TextView>(R.id.closeCamera).visibility = View.GONE
         }
    }


    /**
     * init and setBeautyEnabled/setStickerEnabled run on every call, not only the first.
     */
    private fun initBeautyFilter() {
        senseTimeManager=ZegoApiManager.getInstance().senseTimeManager
        senseTimeManager?.init()
        senseTimeManager?.setBeautyEnabled(true)
        senseTimeManager?.setStickerEnabled(true)
    }



    /**
     * Runs each time the dialog stops. It writes the BeautyParameterData singleton as JSON under
     * the name of BEAUTY_PARAMETER_DATA.
     */
    override fun onStop() {
        super.onStop()
        val bundlePath: String = JSONUtils.toJson2(BeautyParameterData.getInstance())
        Preferences.getEditor().putString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, bundlePath)

    }



    companion object {
        /**
         * Does nothing when senseTimeReady is true. Otherwise it restarts the SDK, stops the
         * stream keyed by the current user's id and sends a room refresh notification.
         */
        fun initVideoFilter() {
            if(!com.welnotix.android.utils.ZegoApiManager.getInstance().senseTimeReady){
                LogUtils.debug("Zego","videoFilterCreate 没有初始化")
                com.welnotix.android.utils.ZegoApiManager.getInstance().restartSdk(false)
                StreamPlayerManager.stopStream(LiveCommonData.getCurrentUserId().toString())
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_REFRESH)
            }
        }
    }

    init {
        // Runs before initVideoPlugins and initBeautyFilter below, so any restart happens before
        // the filters are set up.
        initVideoFilter()

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        ZegoApiManager.getInstance().initVideoPlugins()
        initBeautyFilter()

        // If the user info or picUrl is missing, an empty URL is passed, and default_user_bg
        // serves as the fallback image.
        ImageUtils.loadBlurredUrlImage(findViewById(R.id.imgBg), UserUtils.getUserInfoResult()?.data?.picUrl ?: "", 10,R.drawable.default_user_bg,100, 200)

        // Outline clipping exists only from API 21. It rounds the preview's corners with an 18dp
        // radius converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<TextureView>(R.id.textureView)
                .outlineProvider = TextureVideoViewOutlineProvider(DensityUtil.dp2px(18f, context).toFloat())
            findViewById<TextureView>(R.id.textureView).clipToOutline = true
        }

        findViewById<BeautyControlView>(R.id.beautyControlView).setSenseTimeManagerForFilter(com.welnotix.android.utils.ZegoApiManager.getInstance().senseTimeManager)
        (findViewById<BeautyControlView>(R.id.beautyControlView)).setContentBackground(Color.WHITE);
        // The safe calls mean nothing happens if the layout lacks rlVideoContent.
        findViewById<RelativeLayout>(R.id.rlVideoContent)?.layoutParams?.height =
            DensityUtil.dp2px(466f)


        // setStarting(true) is set before every check. A stage id of 0, an active connection or a
        // pending request each stop the live stream and close the dialog. Otherwise the stage is
        // requested as "voice" or "video", with this dialog passed along.
        findViewById<TextView>(R.id.starLive).setOnClickListener {
            stageLiveManager?.let { mcManager ->
                mcManager.setStarting(true)
                if (mcManager.getStageId() == 0 || mcManager.isConnecting) {
                    mcManager.stopLive()
                    dismiss()
                    return@setOnClickListener
                }
                var StageType = "video"
                if (mcManager.voice) {
                    StageType = "voice"
                }

                if (mcManager.isPending) {
                    mcManager.stopLive()
                    dismiss()
                    return@setOnClickListener
                }

                mcManager.requestStage(mcManager.getStageId(), StageType, this)
            }
        }

        // Turns beauty off and marks the user as stopped. The dialog stays open.
        findViewById<TextView>(R.id.closeCamera).setOnClickListener {
            stageLiveManager?.updateBeautyEnabled(false)
            stageLiveManager?.setUserStopped(true)
        }
    }
}
