/*
 * Shows a centered dialog with the user's avatar. It sends a show event when it is built and a
 * hide event on every dismiss. Each click handler is wrapped in NBSActionInstrumentation
 * enter/exit calls and is then reported to SensorsDataAutoTrackHelper. Only the get button and the
 * cancel text go beyond dismissing.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.databinding.LayoutRedPacketRetainDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

@NBSInstrumented
class RedPacketRetainDialog(context: Context, private val closeListener: () -> Unit) :
    BaseBindingDialog<LayoutRedPacketRetainDialogBinding>(context, -1, -2, Gravity.CENTER) {
    init {
        // Fires during construction, not when show() is called.
        SensorsUtils.getInstance().trackPageStart("Aftc011");
        // A tap on the root background dismisses without its own click event and without calling
        // closeListener.
        binding.bgRoot.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss();
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //头像
        val url = UserUtils.getPicUrl()
        ImageUtils.loadImage(binding.imageAvatar,url)

        binding.imageGet.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc011b001")
            dismiss()
            // The dialog is dismissed before navigating. The conversation starts only when both
            // exclusiveCSInfo and its groupId are non-null, and `it` here is the clicked view,
            // whose context opens the screen.
            PPUserGroupData.exclusiveCSInfo?.groupId?.let{groupId->
                RongIM.getInstance().startConversation(it.context, Conversation.ConversationType.GROUP, groupId.toString(), "")
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //取消按钮
        binding.textCancel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc011b002")
            dismiss()
            // Only this path invokes closeListener, after the dialog has already been dismissed.
            closeListener.invoke()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imageClose.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            // Reports the same click event as the cancel text, but does not invoke closeListener.
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc011b002")
            dismiss()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun dismiss() {
        // Every call to dismiss, including all four click handlers, sends the hide event after the
        // base class has dismissed.
        super.dismiss()
        SensorsUtils.getInstance().trackPageEnd("Aftc011");
    }

}
