/*
 * Centred tips dialog that touches outside do not close; on screen, its iKnow button is what
 * dismisses it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogLoveStoryPublishTipsBinding

@NBSInstrumented
class LoveStoryPublishTipsDialog(context: Context) :
    BaseBindingDialog<DialogLoveStoryPublishTipsBinding>(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    ) {

    init {
        setCanceledOnTouchOutside(false)
        // iKnow is reached through a safe call, so when it is null no click handler is attached.
        binding.iKnow?.setOnClickListener { dismiss() }
    }
}
