/*
 * Sets the checkbox hint text, null when called without an argument.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnSetCheckBoxText {
    /** 设置单选框的提示文本*/
    fun setCheckBoxText(text: CharSequence? = null): DialogCharacterSteps
}
