/*
 * Dialog click handler that finishes the given activity, whichever button was pressed.
 */
package com.welnotix.android.activity

import android.content.DialogInterface

class ShowDialogExitListener(private val activity: UnionApplicationActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
