/*
 * Builder step for PPTipDialog that sets the close button's text, which may be null.
 */
package com.elvedor.android.dialog

interface OnSetCloseBtnText {
    fun setCloseBtnText(string: CharSequence? = null): PPTipDialog.DialogCharacterSteps
}
