/*
 * Supplies a dismiss listener that takes no action when a dialog closes.
 */
package com.elvedor.android.fragment

import android.content.DialogInterface

/**
 * 提示弹窗的空关闭监听
 */
object PPTipDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
