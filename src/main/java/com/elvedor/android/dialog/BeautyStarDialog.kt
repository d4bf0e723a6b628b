/*
 * Centered prompt dialog with two buttons. The constructor fills in the title, the description and
 * both button labels. Each button runs its optional callback and then dismisses, and a button
 * whose callback was never set only dismisses. Callbacks are attached through setters that return
 * the dialog, so they chain onto the constructor call. Each click handler is wrapped in
 * performance-instrumentation enter and exit calls and also reports an analytics click event.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogPrivatePayTipBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

// Width is the screen width minus 80dp, shown centered
@NBSInstrumented
class BeautyStarDialog(
    context: Context,
    title: String,
    textDesc: String,
    cancelStr: String,
    submitStr: String
) : BaseBindingDialog<DialogPrivatePayTipBinding>(
    context,
    DisplayUtils.getScreenWidth() - DisplayUtils.dipToPx(80),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.CENTER
) {

    private val tag = "BeautyStarDialog"
    private var getListener : (() -> Unit)? = null
    private var openNobleListener : (() -> Unit)? = null

    init {
        binding.textGet.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            getListener?.invoke()
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvOpenNoble.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            openNobleListener?.invoke()
            dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.textTitle.text = title
        binding.textDesc.text = textDesc
        // cancelStr labels the textGet button and submitStr labels tvOpenNoble, so the first
        // button label runs getListener.
        binding.textGet.text = cancelStr
        binding.tvOpenNoble.text = submitStr
    }

    /**
     * Returns this so callers can chain both setters before calling show.
     */
    fun setGetListener(getListener: () -> Unit) :  BeautyStarDialog{
        this.getListener = getListener
        return this
    }

    fun setOpenNobleListener(openNobleListener: () -> Unit) :  BeautyStarDialog{
        this.openNobleListener = openNobleListener
        return this
    }

}
