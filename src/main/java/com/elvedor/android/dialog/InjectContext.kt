/*
 * Declares one method that builds PPTipDialog.DialogCharacterSteps from a Context that may be
 * null.
 */
package com.elvedor.android.dialog

import android.content.Context

interface InjectContext {
	fun createStepsForContext(context: Context?): PPTipDialog.DialogCharacterSteps
}
