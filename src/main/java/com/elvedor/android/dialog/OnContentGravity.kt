/*
 * Takes the gravity value for the dialog's content and returns DialogCharacterSteps.
 */
package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

interface OnContentGravity {
    /** 设置内容的重心 */
    fun setContentGravity(gravity: Int): DialogCharacterSteps
}
