/*
 * Shows a dialog, sized from DisplayUtils.getScreenWidth() minus DisplayUtils.dpToPx(80), for entering a
 * conversation topic. Confirm hands the trimmed text to the callback and then closes; cancel only
 * closes.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.ViewGroup
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.databinding.DialogConversationAddTopicsBinding

/**
 * 会话添加话题
 */
class ConversationAddTopicsDialog(
    context: Context,
    confirmListener: (content: String) -> Unit
) :
    BaseBindingDialog<DialogConversationAddTopicsBinding>(
        context,
        DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(80),
        ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    init {
        binding.tevConfirm.setOnClickListener {
            // Blank input is not filtered out and reaches the callback as an empty string.
            confirmListener(binding.editContent.text.toString().trim())
            dismiss()
        }
        binding.tevCancel.setOnClickListener {
            dismiss()
        }
    }
}
