/*
 * Builds a full-screen dialog at the bottom of the screen with a blurred user backdrop and a
 * beauty-filter control panel. Construction prepares the video filter and plugins, initializes the
 * beauty filter manager and hands it to the control view. Each show repeats that setup and resumes
 * the manager, and stopping the dialog writes the current beauty parameters out as JSON. Button
 * clicks, show and dismiss are all forwarded to the optional listener.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.faceunity.ui.BeautyControlView
import com.faceunity.ui.entity.BeautyParameterData
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.R
import com.sensetime.SenseTimeManagerForFilter

class MicVideoDialog(context: Context?, layoutResID: Int = R.layout.layout_mc_video) :
    BaseDialog(
        context,
        layoutResID,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        Gravity.BOTTOM
    ) {

    init {
        StageVideoDialog.initVideoFilter()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { listener?.onClose() }
        ZegoApiManager.getInstance().initVideoPlugins()
        initBeautyFilter()
        // Uses an empty URL when no user info or picture is available.
        ImageUtils.loadBlurredUrlImage(
            findViewById<ImageView>(R.id.imgBg),
            UserUtils.getUserInfoResult()?.data?.picUrl ?: "",
            10,
            R.drawable.default_user_bg,
            100,
            200
        )

        // This local shadows the senseTimeManager property, and the show listener below uses this
        // captured instance, not the property.
        val senseTimeManager = ZegoApiManager.getInstance().senseTimeManager
        findViewById<BeautyControlView>(R.id.beautyControlView).setSenseTimeManagerForFilter(
            senseTimeManager
        )
        findViewById<BeautyControlView>(R.id.beautyControlView).setContentBackground(Color.WHITE)
        findViewById<TextView>(R.id.starLive).setOnClickListener { listener?.onStartLive() }
        findViewById<TextView>(R.id.closeCamera).setOnClickListener { listener?.onCloseCamera() }
        // Runs on every show: it re-initializes the filter, resumes the captured manager and
        // clears its filter style, then hands the root layout to the listener.
        this.setOnShowListener {
            initBeautyFilter()
            senseTimeManager?.onResume()
            senseTimeManager?.setFilterStyle(null)
            listener?.onShow2(findViewById<RelativeLayout>(R.id.rootlayout))
        }
        setOnDismissListener {
            listener?.onDismiss2()
        }
    }

    /**
     * Reads the manager again from ZegoApiManager on each call, then enables beauty and stickers.
     * Every step is skipped when no manager is available.
     */
    private fun initBeautyFilter() {
        //初始化美颜插件
        senseTimeManager = ZegoApiManager.getInstance().senseTimeManager
        senseTimeManager?.init()
        senseTimeManager?.setBeautyEnabled(true)
        senseTimeManager?.setStickerEnabled(true)
    }

    /**
     * Serializes the BeautyParameterData singleton and puts it into the preferences editor under
     * the BEAUTY_PARAMETER_DATA name, each time the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        //保存美颜数据
        val beautyParameterDataJson =
            JSONUtils.toJson2(
                BeautyParameterData.getInstance()
            )
        Preferences.getEditor().putString(
            ObjectCacheID.BEAUTY_PARAMETER_DATA.name,
            beautyParameterDataJson
        )
    }

    var senseTimeManager: SenseTimeManagerForFilter? = null

    interface MicDialogActionListener {

        fun onShow2(rootlayout: View)

        fun onClose()
        fun onStartLive()
        fun onCloseCamera()
        fun onDismiss2()
    }

    /**
     * Optional. With no listener set, the close, start and camera buttons do nothing.
     */
    var listener: MicDialogActionListener? = null

}
