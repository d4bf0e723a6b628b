package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.welnotix.android.utils.ZegoApiManager

/**
 * The star's own camera picture in his room. The preview runs while the view is attached; the
 * mic, camera and mirror buttons of the room toggle their state here (all on at first, mirror off).
 */
class RoomStarVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val previewView = TextureView(context)
    private var micEnabled = true
    private var cameraEnabled = true
    private var mirrorMode = false

    init {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val liveRoom = ZegoApiManager.getInstance().liveRoom
        liveRoom.setPreviewView(previewView)
        liveRoom.startPreview()
    }

    override fun onDetachedFromWindow() {
        ZegoApiManager.getInstance().liveRoom.stopPreview()
        super.onDetachedFromWindow()
    }

    fun enableMic() {
        micEnabled = !micEnabled
        ZegoApiManager.getInstance().setMicEnabled(micEnabled)
    }

    fun enableCamera() {
        cameraEnabled = !cameraEnabled
        ZegoApiManager.getInstance().setCameraEnabled(cameraEnabled)
    }

    fun enableMirrorMode() {
        mirrorMode = !mirrorMode
        ZegoApiManager.getInstance().setMirrorMode(mirrorMode)
    }
}
