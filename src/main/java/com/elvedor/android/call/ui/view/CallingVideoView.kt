/*
 * Shows the two video surfaces of a one-to-one video call and lays avatar, mask and
 * sound-animation views over whichever surface, large or small, a participant is using. Callers
 * push state through CallingViewControl. setMyLiveState and setPeerLiveState each choose an avatar
 * placeholder, a black mask or live video, and keep the last state in liveStates so that
 * camera-driven avatar changes are applied only on a real change. setSoundLevelData reads the
 * stored peer state to pick whose speaking flag drives the large-surface animation. The
 * TextureViews are exposed so other code can render video into them.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.call.bean.CallRoomSoundLevelData
import com.elvedor.android.call.bean.DeviceStatus
import com.elvedor.android.call.bean.PPCallUserLiveState
import com.elvedor.android.databinding.LayoutCallingVideoViewBinding

/**
 * 视频通话界面
 */
class CallingVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CallingViewControl {
    private val binding = LayoutCallingVideoViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 0:自己
     * 1:对方
     */
    private val liveStates = arrayOfNulls<PPCallUserLiveState>(2)

    init {
        binding.soundAnimTarget.setStartSize(DisplayUtils.dpToPx(100))
    }

    val textureViewLarge: TextureView
        get() = binding.textureLarge

    val textureViewSmall: TextureView
        get() = binding.textureSmall

    val flSmallView: FrameLayout
        get() = binding.flSmallView

    /**
     * Until the first video frame is reported, the own avatar is always shown on the surface the
     * state names. After that, a black state only blackens the mask; otherwise the mask loses its
     * black and the avatar follows cameraState, but only when isStateChanged reports a difference. The
     * state is stored last, so each comparison uses the previous call's value.
     */
    override fun setMyLiveState(state: PPCallUserLiveState) {
        val oldState = liveStates[0]
        if (!state.firstVideoRender) {
            //首帧未上报，显示头像
            applyAvatarState(state.useLargeView, View.VISIBLE, UserUtils.getPicUrl())
        } else {
            if (state.blackView) {
                //显示黑色背景
                applyMaskState(state.useLargeView, true)
            } else {
                // Resetting the mask first restores its colour, so an avatar shown just after this
                // gets the normal tint rather than black.
                applyMaskState(state.useLargeView, false)
                //上报开始画面直播流后，状态发生改变处理
                if (state.isStateChanged(oldState)) {
                    //显示个人头像
                    applyAvatarState(
                        state.useLargeView,
                        if (state.cameraState == DeviceStatus.OPEN) View.GONE else View.VISIBLE,
                        UserUtils.getPicUrl()
                    )
                }
            }
        }
        liveStates[0] = state
    }

    /**
     * Works the same as setMyLiveState, but uses index 1 and the peer's picture; a null user
     * passes a null picture URL to the image loader.
     */
    override fun setPeerLiveState(state: PPCallUserLiveState, user: PPLiveUser?) {
        val oldState = liveStates[1]
        if (!state.firstVideoRender) {
            //首帧未上报，显示头像
            applyAvatarState(state.useLargeView, View.VISIBLE, user?.pic)
        } else {
            if (state.blackView) {
                //显示黑色背景
                applyMaskState(state.useLargeView, true)
            } else {
                applyMaskState(state.useLargeView, false)
                //上报开始画面直播流后，状态发生改变处理
                if (state.isStateChanged(oldState)) {
                    //显示对方头像
                    applyAvatarState(
                        state.useLargeView,
                        if (state.cameraState == DeviceStatus.OPEN) View.GONE else View.VISIBLE,
                        user?.pic
                    )
                }
            }
        }
        liveStates[1] = state
    }

    /**
     * Does nothing while the animation view is hidden, which is whenever live video fills the
     * large surface. If the peer owns the large surface, targetSound drives the animation;
     * otherwise localSound does, including before any peer state has arrived. For example, a null
     * peer state with localSound true calls startAnim.
     */
    override fun setSoundLevelData(data: CallRoomSoundLevelData) {
        if (binding.soundAnimTarget.visibility != View.VISIBLE) return
        val peerState = liveStates[1]
        if (peerState?.useLargeView == true) {
            if (data.targetSound) {
                binding.soundAnimTarget.start()
            } else {
                binding.soundAnimTarget.stop()
            }
        } else {
            if (data.localSound) {
                binding.soundAnimTarget.start()
            } else {
                binding.soundAnimTarget.stop()
            }
        }
    }

    /**
     * Shows or hides the background, mask and avatar of one surface together. Showing loads picUrl
     * into both images; hiding clears the drawables so no stale picture stays behind the video.
     */
    private fun applyAvatarState(isLarge: Boolean, visible: Int, picUrl: String?) {
        if (isLarge) {
            binding.imageLargeContentBg.visibility = visible
            binding.viewMaskLargeBg.visibility = visible
            binding.imageLargeAvatar.visibility = visible
            // Only the large surface has the sound animation, and its visibility is what
            // setSoundLevelData checks before animating.
            binding.soundAnimTarget.visibility = visible
            if (visible == View.VISIBLE) {
                ImageUtils.loadBackgroundImage(binding.imageLargeContentBg, picUrl, 4)
                ImageUtils.loadImage(binding.imageLargeAvatar, picUrl)
            } else {
                binding.imageLargeContentBg.setImageDrawable(null)
                binding.imageLargeAvatar.setImageDrawable(null)
                // Stops the animation so it does not keep running under live video.
                binding.soundAnimTarget.stop()
            }
        } else {
            binding.imageSmallBg.visibility = visible
            binding.viewMaskSmallBg.visibility = visible
            binding.imageSmallAvatar.visibility = visible
            if (visible == View.VISIBLE) {
                ImageUtils.loadBackgroundImage(binding.imageSmallBg, picUrl, 4)
                ImageUtils.loadImage(binding.imageSmallAvatar, picUrl)
            } else {
                binding.imageSmallBg.setImageDrawable(null)
                binding.imageSmallAvatar.setImageDrawable(null)
            }
        }
    }

    /**
     * With true, the mask covers the surface in solid black. With false, the mask follows the
     * avatar's visibility and its colour is reset, so that behind an avatar it is not
     * black.
     */
    private fun applyMaskState(isLarge: Boolean, black: Boolean) {
        if (black) {
            if (isLarge) {
                binding.viewMaskLargeBg.visibility = View.VISIBLE
                binding.viewMaskLargeBg.setBackgroundColor(Color.BLACK)
            } else {
                binding.viewMaskSmallBg.visibility = View.VISIBLE
                binding.viewMaskSmallBg.setBackgroundColor(Color.BLACK)
            }
        } else {
            if (isLarge) {
                binding.viewMaskLargeBg.visibility = binding.imageLargeAvatar.visibility
                binding.viewMaskLargeBg.setBackgroundColor(Color.parseColor("#80000000"))
            } else {
                binding.viewMaskSmallBg.visibility = binding.imageSmallAvatar.visibility
                binding.viewMaskSmallBg.setBackgroundColor(Color.parseColor("#80000000"))
            }
        }
    }
}
