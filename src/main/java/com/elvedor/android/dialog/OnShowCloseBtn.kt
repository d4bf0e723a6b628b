/*
 * Builder step for PPTipDialog that chooses whether to show the close button, defaulting to false.
 */
package com.elvedor.android.dialog

interface OnShowCloseBtn {
    fun isShowCloseBtn(show: Boolean = false): PPTipDialog.DialogCharacterSteps
}
