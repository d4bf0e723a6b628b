package com.elvedor.android.widget.roundview

import android.graphics.drawable.Drawable
import android.view.View

/**
 *
 * 功能：圆角控件背景设置
 *
 */
object RoundViewUtils {

    /**
     * The drawable replaces the view's background; a round view keeps no other background.
     */
    @JvmStatic
    fun applyBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }
}
