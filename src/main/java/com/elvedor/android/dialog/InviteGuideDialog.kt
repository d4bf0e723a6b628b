/*
 * Shows a centred, full-width, content-high guide for inviting friends. Its single button closes
 * the dialog and opens the page at PPConstant.INVITE_GUIDE_URL in CommonWebActivity.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.databinding.DialogInviteGuideBinding

@NBSInstrumented
/**  邀请好友的显示引导弹窗 **/
class InviteGuideDialog(context: Context) :
    BaseBindingDialog<DialogInviteGuideBinding>(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    ) {
    init {
        // The dialog is dismissed before the web page starts, and the dialog's own context
        // launches that page.
        binding.imageBt.setOnClickListener {
            dismiss()
            CommonWebActivity.startCommonWebActivity(
                context,
                PPConstant.INVITE_GUIDE_URL
            )
        }
    }
}
