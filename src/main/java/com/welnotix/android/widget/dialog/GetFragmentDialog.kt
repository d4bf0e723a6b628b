/*
 * A centered full-screen dialog with three tap targets that all close it; only btnLeapfrog also
 * sets isLeapfrog, so code holding the dialog can tell afterwards which way it was closed.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class GetFragmentDialog(context: Context?) :
    BaseDialog(
        context,
        R.layout.get_fragment_dialog,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    ) {
    /**
     * Stays false when the background or btnAccept closes the dialog, and nothing here resets it
     * once it becomes true.
     */
    var isLeapfrog = false

    init {
        setCancelable(true)
        findViewById<RoundRelativeLayout>(R.id.rootlayout).setOnClickListener { dismiss() }
        findViewById<RoundTextView>(R.id.btnAccept).setOnClickListener { dismiss() }
        findViewById<RoundTextView>(R.id.btnLeapfrog).setOnClickListener {
            dismiss()
            isLeapfrog = true
        }
    }
}
