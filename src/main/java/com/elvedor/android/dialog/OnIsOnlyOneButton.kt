/*
 * Chaining step returning DialogCharacterSteps; false, the default, keeps both buttons.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnIsOnlyOneButton {
    /** 是否隐藏取消按钮，设置为 true 后只有确定按钮 */
    fun isOnlyShowOneButton(boolean: Boolean = false): DialogCharacterSteps
}
