/*
 * Click listener whose onClick ignores the tap and does nothing.
 */
package com.welnotix.android.widget.dialog

import android.view.View

internal object UserInfoDialogNewAddListener3 : View.OnClickListener {
    override fun onClick(v: View) {
        // 什么也不做
    }
}
