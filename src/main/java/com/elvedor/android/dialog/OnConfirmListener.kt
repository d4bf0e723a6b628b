/*
 * Stores the confirm click callback, which receives the checkbox state; returns
 * DialogCharacterSteps for chaining.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnConfirmListener {
    /** 设置确定按钮的点击监听器 isChecked  是否勾选 */
    fun setConfirmListener(listener: ((isChecked: Boolean) -> Unit)? = null): DialogCharacterSteps
}
