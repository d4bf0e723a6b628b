/*
 * Bottom-anchored, full-width panel with two choices: switching the camera and opening effects.
 * Each choice closes the panel and then calls the matching LiveVideoSettingListener method.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.databinding.DialogLiveVideoSettingBinding

class LiveVideoSettingDialog(context: Context, listener: LiveVideoSettingListener) : BaseBindingDialog<DialogLiveVideoSettingBinding>(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM) {

    init {
        // Both clicks go through clickDelay instead of setOnClickListener. Dismissal always comes
        // before the listener call.
        binding.llSwitchCamera.clickDelay {
            dismiss()
            listener.onSwitchCamera()
        }

        binding.llEffect.clickDelay {
            dismiss()
            listener.onEffectClick()
        }
    }

}
