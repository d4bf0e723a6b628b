/*
 * Shows a bottom-anchored, full-width panel of call controls for camera, microphone, camera
 * switching and effects. applyCallData decides which controls are visible from the call category
 * and a UserUtils.canGetInteractReward() check. updateStates copies the current device state
 * into each toggle's selected flag, label and icon. Each click dismisses the panel first and then
 * reports to the listener. The toggle handlers work out the requested state from the selected
 * flags, so updateStates should run before the panel is used, or the request is based on whatever
 * the flags held before.
 */
package com.elvedor.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.databinding.DialogCallEngagementSettingBinding

class CallEngagementSettingDialog(
    context: Context,
    listener: CallEngagementSettingListener
) : BaseBindingDialog<DialogCallEngagementSettingBinding>(
    context, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM
) {

    init {
        // The requested state is the inverse of the selected flag set in updateCameraState; for
        // example, a camera shown as on (selected true) sends onCameraToggled(false).
        binding.llBottomCamera.clickDelay {
            dismiss()
            listener.onCameraToggled(enabled = !binding.llBottomCamera.isSelected)
        }
        binding.llBottomMic.clickDelay {
            dismiss()
            // The same inversion applies here, using the flag set in updateMicState.
            listener.onMicToggled(enabled = !binding.llBottomMic.isSelected)
        }
        binding.llSwitchCamera.clickDelay {
            dismiss()
            listener.onSwitchCamera()
        }
        binding.llEffect.clickDelay {
            dismiss()
            listener.onEffectClick()
        }
    }

    @SuppressLint("SetTextI18n")
    fun applyCallData(initCallData: PPInitCall) {
        //初始化状态
        if (initCallData.isAudioCategory){
            // For audio calls only the mic toggle can appear, and it is hidden when
            // UserUtils.canGetInteractReward() is true.
            if (UserUtils.canGetInteractReward()){
                binding.llBottomMic.visibility = View.GONE
            }else{
                binding.llBottomMic.visibility = View.VISIBLE
            }
            binding.llBottomCamera.visibility = View.GONE
            binding.llEffect.visibility = View.GONE
            binding.llSwitchCamera.visibility = View.GONE
        }else{
            // For video calls the camera and mic toggles share one
            // UserUtils.canGetInteractReward() check, while effect and switch-camera are always shown.
            if (UserUtils.canGetInteractReward()){
                binding.llBottomCamera.visibility = View.GONE
                binding.llBottomMic.visibility = View.GONE
            }else{
                binding.llBottomCamera.visibility = View.VISIBLE
                binding.llBottomMic.visibility = View.VISIBLE
            }
            binding.llEffect.visibility = View.VISIBLE
            binding.llSwitchCamera.visibility = View.VISIBLE
        }
    }

    /**
     * Only updates the visuals and never calls the listener, so the listener hears nothing about
     * these changes.
     */
    fun updateStates(cameraOn: Boolean, micOn: Boolean) {
        updateCameraState(cameraOn)
        updateMicState(micOn)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCameraState(enabled: Boolean) {
        if (enabled) {
            binding.textBottomCameraState.text = "摄像头已开"
            // This selected flag is the value the click handler inverts to build the next request.
            binding.llBottomCamera.isSelected = true
            binding.imageBottomCameraState.isSelected = true
            // getDrawable can return null, hence the safe call; only the "on" icon is tinted, and
            // the "off" branch sets its resource untinted.
            val img = ContextCompat.getDrawable(context, R.drawable.ic_video_open_camera).apply {
                this?.setTint(Color.parseColor("#333333"))
            }
            binding.imageBottomCameraState.setImageDrawable(img)
        } else {
            binding.textBottomCameraState.text = "摄像头已关"
            binding.llBottomCamera.isSelected = false
            binding.imageBottomCameraState.isSelected = false
            binding.imageBottomCameraState.setImageResource(R.drawable.ic_video_close_camera)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateMicState(enabled: Boolean) {
        if (enabled) {
            binding.llBottomMic.isSelected = true
            binding.textBottomMicState.text = "麦克风已开"
            binding.imageBottomMicState.isSelected = true
            binding.imageBottomMicState.setImageResource(R.drawable.ic_video_open_mic)
        } else {
            binding.llBottomMic.isSelected = false
            binding.textBottomMicState.text = "麦克风已关"
            binding.imageBottomMicState.isSelected = false
            binding.imageBottomMicState.setImageResource(R.drawable.ic_video_close_mic)
        }
    }
}
