/*
 * Chooses whether the checkbox prompt is shown, false when called without an argument.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnShowCheckBox {
    /** 是否显示选择提示框*/
    fun isShowCheckBox(isShow: Boolean = false): DialogCharacterSteps
}
