/*
 * Declares one method that builds PPTipDialog.DialogCharacterSteps from title text that may be
 * null.
 */
package com.elvedor.android.dialog

interface InjectTitle {
	fun createStepsForTitle(text: CharSequence?): PPTipDialog.DialogCharacterSteps
}
