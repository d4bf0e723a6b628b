/*
 * Shows a success message built from title after a fixed prefix, plus an image loaded from img, in
 * a dialog as wide as the screen minus 80dp with wrap-content height.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.ViewGroup
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogGetCsRedPacketSuccessBinding

@NBSInstrumented
class CsRedPacketGetDialog(context: Context, title: String, img: String) : BaseBindingDialog<DialogGetCsRedPacketSuccessBinding>(
    context,
    DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(80),
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    /**
     * Everything is bound in init, so title and image are fixed at construction; the confirm text
     * only dismisses.
     */
    init {
        binding.textTitle.text = "成功获得${title}"
        ImageUtils.loadImage(binding.imagePic, img)
        binding.tevConfirmText.setOnClickListener {
            dismiss()
        }
    }
}
