/*
 * Sets the checkbox's initial checked state, false when called without an argument.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnCheckBoxIsCheck {
    /** 设置单选框是否选中*/
    fun isChecked(boolean: Boolean = false): DialogCharacterSteps
}
