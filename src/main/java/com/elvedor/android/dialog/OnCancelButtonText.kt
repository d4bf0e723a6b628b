/*
 * Sets the cancel button label, "取消" when called without text, and returns DialogCharacterSteps so
 * calls can chain.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnCancelButtonText {
    /** 设置取消按钮的文字 */
    fun setCancelText(
        text: CharSequence = "取消"
    ): DialogCharacterSteps
}
