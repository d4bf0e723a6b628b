/*
 * Declares one method that builds PPTipDialog.DialogCharacterSteps from text that may be null.
 */
package com.elvedor.android.dialog

interface InjectContent {
	fun createStepsFromText(text: CharSequence?): PPTipDialog.DialogCharacterSteps
}
