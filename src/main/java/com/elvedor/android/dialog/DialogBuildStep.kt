/*
 * Last step of a step-wise builder, returning the assembled PPTipDialog.
 */
package com.elvedor.android.dialog

interface DialogBuildStep {

    /**
     * 构建
     */
    fun build(): PPTipDialog
}
