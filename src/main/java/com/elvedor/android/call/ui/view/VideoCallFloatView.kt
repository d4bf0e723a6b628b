/*
 * A floating small window for an ongoing video call; tapping it returns to the call page. It
 * renders into its own small TextureView and, while attached, observes the room's local and remote
 * live state, drawing whichever participant owns the large view as an avatar, a black mask or live
 * video. Observers are added with observeForever on attach and removed on detach, so these calls
 * must pair up or the room's LiveData keeps holding this view. The room is looked up anew each
 * time, and with no room every step does nothing.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.call.bean.PPCallUserLiveState
import com.elvedor.android.call.logic.PPCallLiveRoom
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.LayoutVideoFloatBinding

@NBSInstrumented
class VideoCallFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val logTag = "ZEGO_FLOAT_VIEW"

    private val binding = LayoutVideoFloatBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both observers skip states that are not on the large view, so the float window always
     * mirrors the large-view participant; the peer's avatar comes from the room's initial call
     * user.
     */
    private val peerStateObserver = Observer { state: PPCallUserLiveState ->
        //只处理对方渲染在大窗口的情况
        if (!state.useLargeView) return@Observer
        val user = getCallRoom()?.initCall?.user
        applyFloatState(state.isCameraOpen, user?.pic, state.blackView)
    }

    private val selfStateObserver = Observer { state: PPCallUserLiveState ->
        //只处理显示在大窗口的情况
        if (!state.useLargeView) return@Observer
        applyFloatState(state.isCameraOpen, UserUtils.getPicUrl(), state.blackView)
    }

    init {
        // The room is read only at construction; if none exists then, no texture is handed over
        // and the window shows no video.
        getCallRoom()?.zegoRoom?.let {
            it.setTextureViews(binding.textureSmall, null)
        }
        setOnClickListener {
            getCallRoom()?.returnToCallPage()
        }
    }

    private fun getCallRoom(): PPCallLiveRoom? {
        return PPCallManager.getInstance().getLiveRoom()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d(logTag, "onAttachedToWindow")
        getCallRoom()?.zegoRoom?.let {
            it.localState.observeForever(selfStateObserver)
            it.remoteState.observeForever(peerStateObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d(logTag, "onDetachedFromWindow")
        getCallRoom()?.zegoRoom?.let {
            it.localState.removeObserver(selfStateObserver)
            it.remoteState.removeObserver(peerStateObserver)
        }
    }

    private fun applyFloatState(cameraOpen: Boolean, url: String?, blackView: Boolean) {
        // With the camera open the avatar views are hidden and cleared, and blackView alone
        // decides the mask. With the camera closed the avatar picture is loaded into both images
        // and the mask is shown.
        if (cameraOpen) {
            binding.imageSmallBg.visibility = View.GONE
            binding.viewMaskSmallBg.visibility = View.GONE
            binding.imageSmallAvatar.visibility = View.GONE
            binding.imageSmallBg.setImageDrawable(null)
            binding.imageSmallAvatar.setImageDrawable(null)
            if (blackView) {
                binding.viewMaskSmallBg.visibility = View.VISIBLE
                binding.viewMaskSmallBg.setBackgroundColor(Color.BLACK)
            } else {
                binding.viewMaskSmallBg.visibility = View.GONE
                binding.viewMaskSmallBg.setBackgroundColor(Color.parseColor("#80000000"))
            }
        } else {
            binding.imageSmallBg.visibility = View.VISIBLE
            binding.viewMaskSmallBg.visibility = View.VISIBLE
            binding.imageSmallAvatar.visibility = View.VISIBLE
            binding.viewMaskSmallBg.setBackgroundColor(Color.parseColor("#80000000"))
            ImageUtils.loadImage(binding.imageSmallBg, url)
            ImageUtils.loadImage(binding.imageSmallAvatar, url)
        }
    }
}
