/*
 * Shows a tip dialog as wide as the screen minus 80 dp, with two buttons that each run an optional
 * action from the caller and then close. Callers chain setOnGetCallback and
 * setOnOpenNobleCallback, which return the dialog, before showing it. If a callback is unset, its
 * button only dismisses.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogUnSignVipTipBinding

@NBSInstrumented
class UnSignVipTipDialog(context: Context)
    : BaseBindingDialog<DialogUnSignVipTipBinding>(
    context,
    DisplayUtils.getScreenWidth() - DisplayUtils.dipToPx(80),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.CENTER
) {
    private val tag = "UnSignVipTipDialog"
    /**
     * Read when the button is clicked, so setting it after construction still takes effect; it
     * runs before dismiss().
     */
    private var onGetCallback: (() -> Unit)? = null
    private var onOpenNobleCallback: (() -> Unit)? = null


    init {
        binding.textGet.setOnClickListener {
            onGetCallback?.invoke()
            dismiss()
        }
        binding.tvOpenNoble.setOnClickListener {
            onOpenNobleCallback?.invoke()
            dismiss()
        }
    }

    fun setOnGetCallback(listener: () -> Unit): UnSignVipTipDialog {
        this.onGetCallback = listener
        return this
    }

    fun setOnOpenNobleCallback(listener: () -> Unit): UnSignVipTipDialog {
        this.onOpenNobleCallback = listener
        return this
    }
}
