package com.elvedor.android.dialog

import com.elvedor.android.dialog.PPTipDialog.DialogCharacterSteps

/**
 * Note the order: add comes before multiplier, both as Float values.
 */
interface OnContentLineSpacingMultiplier {
    /**
     * 设置行间距
     * @param add  增加量
     * @param multiplier  倍率
     */
    fun setContentLineSpacingMultiplier(add: Float, multiplier: Float): DialogCharacterSteps
}
