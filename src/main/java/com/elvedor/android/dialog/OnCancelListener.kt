/*
 * Stores the cancel click callback, which receives the checkbox state; returns
 * DialogCharacterSteps for chaining.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnCancelListener {
    /** 设置取消按钮的点击监听器 */
    fun setCancelListener(listener: ((isChecked: Boolean) -> Unit)? = null): DialogCharacterSteps
}
