/*
 * Shared click listener that ignores every click it receives.
 */
package com.welnotix.android.widget.dialog

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        // 不执行任何操作
    }
}
