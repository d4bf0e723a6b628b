/*
 * Builder step for PPTipDialog that attaches a close-button callback taking a Boolean.
 */
package com.elvedor.android.dialog

interface OnCloseBtnListener {
    fun setCloseBtnListener(listener: ((Boolean) -> Unit)? = null): PPTipDialog.DialogCharacterSteps
}
