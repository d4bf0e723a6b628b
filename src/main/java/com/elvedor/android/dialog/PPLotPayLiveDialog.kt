/*
 * Reuses the pay-live dialog but hides its input layout every time a required amount is set.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.dialog.PayLiveDialog
import com.elvedor.android.R

class PPLotPayLiveDialog(context: Context) : PayLiveDialog(context) {

    override fun setNeedMoney(needMoney: Int) {
        super.setNeedMoney(needMoney)
        // The base call runs first, so its view updates finish before the layout is hidden; if the
        // view is not found, nothing is hidden.
        val layout = findViewById<RoundRelativeLayout>(R.id.input_layout)
        if (layout != null) {
            layout.visibility = View.GONE
        }
    }

}
