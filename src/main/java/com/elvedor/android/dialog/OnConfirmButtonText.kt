/*
 * Sets the confirm button label, "确定" when called without text.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnConfirmButtonText {
    /** 设置确定按钮的文字 */
    fun setConfirmText(text: CharSequence = "确定"): DialogCharacterSteps
}
